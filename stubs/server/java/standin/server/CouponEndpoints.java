// Backend stand-in (not the real server): coupon endpoints.
package standin.server;

import java.util.Collections;

final class CouponEndpoints {

    private CouponEndpoints() {
    }

    static void register(BackendServer s) {
        Coupons coupons = s.store().part(Coupons.class);

        s.route("app_mb_ticket/myTickets", req -> {
            req.needInt("phoneType");
            return Envelope.ok(coupons.of(req.need("memberId"), req.needInt("status")));
        });

        s.route("app_mb_ticket/exchangeTicket", req -> {
            req.needInt("phoneType");
            Coupons.Coupon c = coupons.exchange(req.need("memberId"), req.need("exchangeCode"));
            return Envelope.ok(Collections.singletonList(Envelope.map("exchangeStatus",
                    "兑换成功，获得" + HomeEndpoints.plain(c.voucherMoney) + "元优惠券")));
        });
    }
}
