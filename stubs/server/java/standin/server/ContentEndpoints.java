// Backend stand-in (not the real server): content endpoints (issue 11).
package standin.server;

final class ContentEndpoints {

    private ContentEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
