package app.http;

import okhttp3.Headers;

/**
 * Interface to listen for response headers
 * invoked on every response
 */
public interface HeadersListener {

    /**
     * called on every response header
     * @param headers the headers received from server
     */
    void onHeaders(Headers headers);
}
