// Backend stand-in (not the real server): account endpoints (issue 3).
package standin.server;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
