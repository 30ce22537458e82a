// Backend stand-in (not the real server): order endpoints (issue 5).
package standin.server;

final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
