/*
 * Holds one orderId string, which is read-only and null until set.
 */
package com.zentevo.zhuanzhuan.model.repair;

public class RepairConfirmOrderNextItemEntity {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
