/*
 * Carries a coupon exchange reply through getters alone, and no method here changes it after it is
 * filled.
 */
package com.zentevo.zhuanzhuan.model.mine;

import java.util.List;

/**
 * Reply to a coupon exchange: state 0 with the exchange's outcome in result, else message.
 */
public class ExChangeCouponEntity {
    private int state;
    private String message;
    private List<ExChangeCouponItemEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<ExChangeCouponItemEntity> getResult() {
        return result;
    }
}
