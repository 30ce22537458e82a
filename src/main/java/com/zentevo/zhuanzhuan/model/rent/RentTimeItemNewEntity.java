/*
 * Holds one rent-time option: a hold price, a month price, the rent time as an int, and a
 * selection flag that can be changed through setIsSelect.
 */
package com.zentevo.zhuanzhuan.model.rent;

public class RentTimeItemNewEntity {
    private double holdPrice;
    private double monthPrice;
    private int rentTime;
    /**
     * Starts false; the getter isSelect and the setter setIsSelect both act on this one field.
     */
    private boolean isSelect;

    public double getHoldPrice() {
        return holdPrice;
    }

    public void setHoldPrice(double holdPrice) {
        this.holdPrice = holdPrice;
    }

    public double getMonthPrice() {
        return monthPrice;
    }

    public void setMonthPrice(double monthPrice) {
        this.monthPrice = monthPrice;
    }

    public int getRentTime() {
        return rentTime;
    }

    public void setRentTime(int rentTime) {
        this.rentTime = rentTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
