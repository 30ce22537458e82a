/*
 * Holds a callback that passes a select-all flag and a price.
 */
package com.zentevo.zhuanzhuan.utils;

public class Method {

    public interface ShopCartPrice {
        public void shopCartPrice(boolean isSeletedAll, double price);
    }
}
