// Backend stand-in (not the real server): address endpoints (issue 9).
package standin.server;

final class AddressEndpoints {

    private AddressEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
