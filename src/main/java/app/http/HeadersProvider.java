package app.http;

import java.util.Map;

/**
 * Interface to provide custom request Headers
 * invoked on every request
 */
public interface HeadersProvider {

    /**
     * called on every request
     * @return the headers to add to the request
     */
    Map<String,String> getHeaders();
}
