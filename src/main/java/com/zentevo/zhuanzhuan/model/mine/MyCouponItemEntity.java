/*
 * Plain mutable record of one voucher entry: two string identifiers, a money amount, start and end
 * times held as text, and an integer status. Its accessors read and write the fields with no
 * checks.
 */
package com.zentevo.zhuanzhuan.model.mine;

public class MyCouponItemEntity {

    private String cmvId;
    private String memberId;
    /**
     * A double, so amounts are binary floating point, and a value such as 0.1 is not held exactly.
     */
    private double voucherMoney;
    /**
     * Both times are stored as raw strings. Nothing parses them or checks that the start falls
     * before the end.
     */
    private String timeVoucherStart;
    private String timeVoucherEnd;
    /**
     * An int that defaults to 0 when never set. The class gives no meaning to its values.
     */
    private int cmvStatus;

    public String getCmvId() {
        return cmvId;
    }

    public void setCmvId(String cmvId) {
        this.cmvId = cmvId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public double getVoucherMoney() {
        return voucherMoney;
    }

    public void setVoucherMoney(double voucherMoney) {
        this.voucherMoney = voucherMoney;
    }

    public String getTimeVoucherStart() {
        return timeVoucherStart;
    }

    public void setTimeVoucherStart(String timeVoucherStart) {
        this.timeVoucherStart = timeVoucherStart;
    }

    public String getTimeVoucherEnd() {
        return timeVoucherEnd;
    }

    public void setTimeVoucherEnd(String timeVoucherEnd) {
        this.timeVoucherEnd = timeVoucherEnd;
    }

    public int getCmvStatus() {
        return cmvStatus;
    }

    public void setCmvStatus(int cmvStatus) {
        this.cmvStatus = cmvStatus;
    }
}
