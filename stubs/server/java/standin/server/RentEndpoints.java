// Backend stand-in (not the real server): rent endpoints (issue 5).
package standin.server;

final class RentEndpoints {

    private RentEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
