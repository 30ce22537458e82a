// Backend stand-in (not the real server): link endpoints (issue 4).
package standin.server;

final class LinkEndpoints {

    private LinkEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
