// Backend stand-in (not the real server): members' coupons and exchange codes,
// seeded from Coupons.json.
package standin.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Coupons; cmvStatus 1 = unused, 2 = used, 0 = expired (an unused one past its end date). */
public class Coupons {

    public List<Coupon> coupons = new ArrayList<>();
    /** Exchange codes; each gives one coupon, once. */
    public List<Code> codes = new ArrayList<>();

    public static class Coupon {
        public String cmvId;
        public String memberId;
        public double voucherMoney;
        public String timeVoucherStart;
        public String timeVoucherEnd;
        public int cmvStatus;
    }

    public static class Code {
        public String exchangeCode;
        public double voucherMoney;
        /** How long the coupon it gives stays valid. */
        public int days;
        /** The member who exchanged it; null while unused. */
        public String usedBy;
    }

    /** The coupon's state today: an unused coupon whose last day has passed is expired. */
    public static int status(Coupon c) {
        return c.cmvStatus == 1 && c.timeVoucherEnd.compareTo(LocalDate.now().toString()) < 0 ? 0 : c.cmvStatus;
    }

    /** The member's coupons in that state. */
    public List<Coupon> of(String memberId, int status) {
        List<Coupon> out = new ArrayList<>();
        for (Coupon c : coupons) {
            if (c.memberId.equals(memberId) && status(c) == status) {
                c.cmvStatus = status; // records an expiry
                out.add(c);
            }
        }
        return out;
    }

    /** Turns an unused code into a new coupon of the member; an unknown or used code fails. */
    public Coupon exchange(String memberId, String exchangeCode) {
        for (Code code : codes) {
            if (code.exchangeCode.equalsIgnoreCase(exchangeCode.trim())) {
                if (code.usedBy != null) {
                    throw new Envelope.Failure("兑换码已被使用");
                }
                code.usedBy = memberId;
                Coupon c = new Coupon();
                c.cmvId = String.valueOf(coupons.size() + 1);
                c.memberId = memberId;
                c.voucherMoney = code.voucherMoney;
                c.timeVoucherStart = LocalDate.now().toString();
                c.timeVoucherEnd = LocalDate.now().plusDays(code.days).toString();
                c.cmvStatus = 1;
                coupons.add(c);
                return c;
            }
        }
        throw new Envelope.Failure("兑换码不存在");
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
                if (status(c) != 1) {
                    throw new Envelope.Failure("优惠券不可用");
                }
                c.cmvStatus = 2;
                return c.voucherMoney;
            }
        }
        throw new Envelope.Failure("优惠券不存在");
    }
}
