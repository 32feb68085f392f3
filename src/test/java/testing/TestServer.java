/*
 * Keeps every test server of one run on the same port. The first server's URL is recorded in the
 * app.baseUrl system property, and later starts read the port back from it.
 */
package testing;

import java.io.IOException;
import java.net.URI;

import server.Server;

/**
 * The app's Retrofit reads app.baseUrl once per run, so every test's server takes the port of the first one;
 * each test stops its server when it ends.
 */
public final class TestServer {
    private TestServer() {
    }

    /** The run's server port: the first server's, or 0 (a free one) before any has started. */
    public static int port() {
        String url = System.getProperty("app.baseUrl");
        // A URL without a port gives -1 from getPort, which max turns into 0.
        return url == null ? 0 : Math.max(URI.create(url).getPort(), 0);
    }

    /** Points the app at a server of this machine on the port. */
    public static void use(int port) {
        System.setProperty("app.baseUrl", "http://127.0.0.1:" + port + "/service/api/");
    }

    /** Starts the server replacement for one test. */
    public static Server start() throws IOException {
        // With port 0 the server picks a free port, and use() then records the port it actually
        // took.
        Server server = Server.start(port());
        use(server.port());
        return server;
    }
}
