package testing;

import java.io.IOException;
import java.net.URI;

import server.Server;

/**
 * Starts the server replacement for one test. The app's Retrofit reads app.baseUrl once per run, so every
 * test's server takes the port of the first one; each test stops its server when it ends.
 */
public final class TestServer {
    private TestServer() {
    }

    public static Server start() throws IOException {
        String url = System.getProperty("app.baseUrl");
        Server server = Server.start(url == null ? 0 : Math.max(URI.create(url).getPort(), 0));
        System.setProperty("app.baseUrl", server.baseUrl());
        return server;
    }
}
