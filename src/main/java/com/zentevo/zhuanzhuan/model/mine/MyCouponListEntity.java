/*
 * Wrapper that pairs an int state and a message with a list of coupon items; getResult returns
 * that list itself.
 */
package com.zentevo.zhuanzhuan.model.mine;

import java.util.List;

public class MyCouponListEntity {
    private int state;
    private String message;
    private List<MyCouponItemEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<MyCouponItemEntity> getResult() {
        return result;
    }
}
