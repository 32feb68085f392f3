/*
 * Collects fixed headers, a headers provider, a headers listener, logging and timeouts, and
 * build() turns them into an OkHttpClient. The request interceptor merges fixed and provided
 * headers into each request and drops Token for certain paths. The response interceptor hands each
 * response's headers to the listener. Both interceptors read the builder's fields when a call
 * runs, not when build() runs, so setter calls made later on the same builder still affect clients
 * already built.
 */
package app.http;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import app.util.StringUtils;

public final class HttpClientBuilder {

    /**
     * Stays null until addHeader or addHeaders is called; either call creates the map even when it
     * adds nothing.
     */
    private Map<String, String> headers;

    /**
     * Timeouts in seconds; zero means build() leaves OkHttp's default in place.
     */
    private int connectTimeout = 0;
    private int readTimeout = 0;
    private int writeTimeout = 0;

    private HttpLoggingInterceptor loggingInterceptor;
    private HeadersProvider headersProvider;
    private HeadersListener headersListener;

    /**
     * Adds one header per map key, taking each value from map.get.
     */
    private Headers toHeaders(Map<String, String> map) {
        Headers.Builder headersBuilder = new Headers.Builder();
        for (String key : map.keySet()) {
            headersBuilder.add(key, map.get(key));
        }
        return headersBuilder.build();
    }

    private Interceptor createHeaderInterceptor() {
        return chain -> HttpClientBuilder.this.interceptRequest(chain);
    }

    private Interceptor createListenerInterceptor() {
        return chain -> HttpClientBuilder.this.interceptResponse(chain);
    }

    /**
     * Rebuilds each request's headers in order: the fixed map, then provider values over it, then
     * Token removal; the result replaces every header the request already carried.
     */
    private Response interceptRequest(Interceptor.Chain c) throws IOException {
        Request request = c.request();
        Request.Builder reqBuilder = request.newBuilder();
        // Repeated at call time because the fields may change after build(); when it fails, the
        // request proceeds unchanged.
        if (StringUtils.isNotEmpty(this.headers) || this.headersProvider != null) {
            Map<String, String> requestHeaders = new HashMap<>();
            if (this.headers != null) {
                requestHeaders.putAll(this.headers);
            }
            if (headersProvider != null) {
                // Provider headers are merged into a per-request copy of the builder's map and
                // overwrite fixed headers with the same key.
                Map<String, String> provided = headersProvider.getHeaders();
                if (StringUtils.isNotEmpty(provided)) {
                    requestHeaders.putAll(provided);
                }
            }

            // These endpoints are called without the Token header
            List<String> segments = request.url().pathSegments();
            // && binds tighter than ||, so the Account test is one group; for
            // /api/v1/Account/Login segment 2 is Account and Login is not among the five exempt
            // actions, so Token is removed. Paths need at least three segments, and four when
            // segment 2 is Account, because get(3) is only reached then.
            if (segments.get(2).equals("Account") && !segments.get(3).equals("GetInviteCode") && !segments.get(3).equals("SetDriverType") && !segments.get(3).equals("RefreshFcm") && !segments.get(3).equals("Profile") && !segments.get(3).equals("Logout") || segments.get(2).equals("Inquiry") || segments.get(2).equals("BaseInfo")) {
                // This removes Token from this request's headers only.
                requestHeaders.remove("Token");
            }

            reqBuilder.headers(this.toHeaders(requestHeaders));
        }

        return c.proceed(reqBuilder.build());
    }

    /**
     * Proceeds first so the listener sees the headers of the actual response, which is returned
     * untouched.
     */
    private Response interceptResponse(Interceptor.Chain c) throws IOException {
        Response response = c.proceed(c.request());

        if (this.headersListener != null) {
            this.headersListener.onHeaders(response.headers());
        }

        return response;
    }

    public HttpClientBuilder setConnectTimeout(int timeout) {
        connectTimeout = timeout;
        return this;
    }

    /**
     * Drops pairs that StringUtils.hasText rejects; a repeated key replaces the earlier value.
     */
    public HttpClientBuilder addHeader(String key, String value) {
        if (this.headers == null) {
            this.headers = new HashMap();
        }

        if (StringUtils.hasText(key) && StringUtils.hasText(value)) {
            this.headers.put(key, value);
        }

        return this;
    }

    /**
     * Duplicate keys take the new value; when StringUtils.isNotEmpty rejects the map, only the
     * field is created.
     */
    public HttpClientBuilder addHeaders(Map<String, String> headers) {
        if (this.headers == null) {
            this.headers = new HashMap();
        }

        if (StringUtils.isNotEmpty(headers)) {
            this.headers.putAll(headers);
        }

        return this;
    }

    public HttpClientBuilder enableBodyLogging() {
        return this.setLoggingLevel(HttpLoggingInterceptor.Level.BODY);
    }

    /**
     * Each call replaces the stored interceptor; enableBodyLogging passes BODY.
     */
    public HttpClientBuilder setLoggingLevel(HttpLoggingInterceptor.Level level) {
        this.loggingInterceptor = (new HttpLoggingInterceptor()).setLevel(level);
        return this;
    }

    public HttpClientBuilder setReadTimeout(int timeout) {
        this.readTimeout = timeout;
        return this;
    }

    public HttpClientBuilder setHeadersProvider(HeadersProvider provider) {
        this.headersProvider = provider;
        return this;
    }

    public HttpClientBuilder setHeadersListener(HeadersListener listener) {
        this.headersListener = listener;
        return this;
    }

    public HttpClientBuilder setWriteTimeout(int timeout) {
        this.writeTimeout = timeout;
        return this;
    }

    /**
     * The header interceptor is added before the listener interceptor, so OkHttp runs header
     * rewriting first; a timeout of 3 becomes 3 seconds, and zero is skipped.
     */
    public OkHttpClient build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (StringUtils.isNotEmpty(this.headers) || this.headersProvider != null) {
            builder.addInterceptor(this.createHeaderInterceptor());
        }

        if (this.headersListener != null) {
            builder.addInterceptor(this.createListenerInterceptor());
        }

        if (this.connectTimeout != 0) {
            builder.connectTimeout((long)this.connectTimeout, TimeUnit.SECONDS);
        }

        if (this.readTimeout != 0) {
            builder.readTimeout((long)this.readTimeout, TimeUnit.SECONDS);
        }

        if (this.writeTimeout != 0) {
            builder.writeTimeout((long)this.writeTimeout, TimeUnit.SECONDS);
        }

        return builder.build();
    }
}
