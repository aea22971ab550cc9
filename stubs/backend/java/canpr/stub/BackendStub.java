/*
 * Stand-in for the app's backend, a host that is not reachable from here. It serves, on this
 * machine's loopback, GET {base}uc?export=download&id=X with the JSON document X.json of a
 * documents folder (stubs/backend/documents), and 404 for an id it does not hold.
 */
package canpr.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendStub implements AutoCloseable {
    private static final Pattern ID = Pattern.compile("(?:^|&)id=([A-Za-z0-9_-]+)(?:&|$)");

    private final HttpServer mServer;
    private final AtomicInteger mRequests = new AtomicInteger();

    public BackendStub(Path documents) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/uc", exchange -> {
            mRequests.incrementAndGet();
            String query = exchange.getRequestURI().getRawQuery();
            Matcher id = ID.matcher(query == null ? "" : query);
            Path document = id.find() ? documents.resolve(id.group(1) + ".json") : null;
            if (!"GET".equals(exchange.getRequestMethod()) || document == null || !Files.isRegularFile(document)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(document);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        mServer.start();
    }

    /**
     * The base address to give the app, ending in a slash.
     */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public int requestCount() {
        return mRequests.get();
    }

    @Override
    public void close() {
        mServer.stop(0);
    }
}
