// Backend stand-in (not the real server): review endpoints (issue 5).
package standin.server;

final class ReviewEndpoints {

    private ReviewEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
