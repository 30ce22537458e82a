// Backend stand-in (not the real server): message endpoints (issue 10).
package standin.server;

final class MessageEndpoints {

    private MessageEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
