// Backend stand-in (not the real server): members' coupons (api.md §13), seeded from Coupons.json.
package standin.server;

import java.util.ArrayList;
import java.util.List;

/** Coupons; cmvStatus 1 = unused, 2 = used, 0 = expired. */
public class Coupons {

    public List<Coupon> coupons = new ArrayList<>();

    public static class Coupon {
        public String cmvId;
        public String memberId;
        public double voucherMoney;
        public String timeVoucherStart;
        public String timeVoucherEnd;
        public int cmvStatus;
    }

    /**
     * Uses the member's unused coupon for an order and gives its amount; an empty cmvId uses none
     * and gives 0.
     */
    public double redeem(String memberId, String cmvId) {
        if (cmvId == null || cmvId.isEmpty()) {
            return 0;
        }
        for (Coupon c : coupons) {
            if (c.cmvId.equals(cmvId) && c.memberId.equals(memberId)) {
                if (c.cmvStatus != 1) {
                    throw new Envelope.Failure("优惠券不可用");
                }
                c.cmvStatus = 2;
                return c.voucherMoney;
            }
        }
        throw new Envelope.Failure("优惠券不存在");
    }
}
