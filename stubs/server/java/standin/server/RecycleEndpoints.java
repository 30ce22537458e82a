// Backend stand-in (not the real server): recycle endpoints (issue 6).
package standin.server;

final class RecycleEndpoints {

    private RecycleEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
