// Stand-in for the maker's servers, which cannot be had here. Both listen on this machine only:
// the ad-blocker probe answers like any reachable server, and the configuration server is a
// licence-type check that always refuses.
package servers;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class StandInServers {
    /** Where Endpoints.BASE_URL points. */
    public static final int PROBE_PORT = 18080;
    /** Where the api_url setting points. */
    public static final int CONFIG_PORT = 18081;

    private StandInServers() {
    }

    public static HttpServer startProbe() throws IOException {
        return start(PROBE_PORT, 200, "OK");
    }

    public static HttpServer startConfig() throws IOException {
        return start(CONFIG_PORT, 403, "{\"message\":\"refused\"}");
    }

    private static HttpServer start(int port, int status, String body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }
}
