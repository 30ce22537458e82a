package com.zentevo.zhuanzhuan.model.order;

import java.util.List;

public class SalesOrderDetailListNewEntity {
    private String orderStatus;
    private double sumPrice;
    private List<SalesOrderItemNewEntity> list;

    public String getOrderStatus() {
        return orderStatus;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public List<SalesOrderItemNewEntity> getList() {
        return list;
    }
}
