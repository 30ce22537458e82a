// Backend stand-in (not the real server): mall endpoints (issue 7).
package standin.server;

final class MallEndpoints {

    private MallEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
