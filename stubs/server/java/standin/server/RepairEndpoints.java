// Backend stand-in (not the real server): repair endpoints (issue 8).
package standin.server;

final class RepairEndpoints {

    private RepairEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
