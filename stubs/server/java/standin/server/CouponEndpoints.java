// Backend stand-in (not the real server): coupon endpoints (issue 9).
package standin.server;

final class CouponEndpoints {

    private CouponEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
