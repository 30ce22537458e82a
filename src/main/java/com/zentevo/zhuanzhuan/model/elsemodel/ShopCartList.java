/*
 * Groups cart items under a restaurant name. The item list starts empty and is never null, and
 * getShopCartItems returns that same list, so callers add items through it directly.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

import com.zentevo.zhuanzhuan.model.mine.ShopCartItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ShopCartList {
    private String restaurantName;
    private List<ShopCartItemEntity> shopCartItems = new ArrayList<>();

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public List<ShopCartItemEntity> getShopCartItems() {
        return shopCartItems;
    }
}
