// Backend stand-in: a small working replacement of the app's server for tests and the start
// command. Not the real server.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves the app API under /phoneTribe_interface/ on 127.0.0.1. Each path maps to one handler;
 * the endpoint classes register theirs. Handlers run one at a time, holding the store's lock, so a
 * test may change the store while synchronized on it.
 */
public class BackendServer {

    public static final String PREFIX = "/phoneTribe_interface/";

    /** Turns one request into the reply body (already Base64, see Envelope). */
    public interface Handler {
        String handle(Request req);
    }

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public BackendServer(Store store) {
        this.store = store;
        HomeEndpoints.register(this);
        DictionaryEndpoints.register(this);
        AccountEndpoints.register(this);
        LinkEndpoints.register(this);
        RentEndpoints.register(this);
        OrderEndpoints.register(this);
        RecycleEndpoints.register(this);
        MallEndpoints.register(this);
        RepairEndpoints.register(this);
        AddressEndpoints.register(this);
        CouponEndpoints.register(this);
        MineEndpoints.register(this);
        MessageEndpoints.register(this);
        ContentEndpoints.register(this);
        CatalogueEndpoints.register(this);
        ReviewEndpoints.register(this);
    }

    /** Starts on the given port (0 = a free one) with the store seeded from seed.json. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(Store.load());
        server.listen(port);
        return server;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(PREFIX, this::serve);
        http.start();
        System.out.println("[stand-in] listening on " + baseUrl());
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** A route whose caller reads any result, even an empty one, as success: refusals carry none. */
    public void routeWithoutResultOnFailure(String path, Handler handler) {
        route(path, req -> {
            try {
                return handler.handle(req);
            } catch (Envelope.Failure f) {
                return Envelope.failWithoutResult(f.getMessage());
            }
        });
    }

    public Store store() {
        return store;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String body = "";
        try {
            Request req = Request.parse(ex, PREFIX);
            System.out.println("[stand-in] " + req);
            Handler handler = routes.get(req.path());
            if (handler == null && req.path().indexOf('/') > 0) {
                // A path ending in an id, e.g. app_user/{id}: the handler reads the id from the path.
                handler = routes.get(req.path().substring(0, req.path().lastIndexOf('/')) + "/{id}");
            }
            if (handler == null) {
                code = 404;
            } else {
                synchronized (store) {
                    try {
                        body = handler.handle(req);
                    } catch (Envelope.Failure f) {
                        body = Envelope.fail(f.getMessage());
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        String path = ex.getRequestURI().getPath();
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".html") ? "text/html; charset=utf-8"
                : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }
}
