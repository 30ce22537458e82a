/*
 * Brand tile record holding a brand name, an image string and a list of attributes typed as
 * RentFilterNewEntity from the rent package.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import com.zentevo.zhuanzhuan.model.rent.RentFilterNewEntity;

import java.util.List;

public class MainPhoneItemEntity {
    private String brandName;
    private String image;
    private List<RentFilterNewEntity> attributes;

    public String getBrandName() {
        return brandName;
    }

    public String getImage() {
        return image;
    }

    public List<RentFilterNewEntity> getAttributes() {
        return attributes;
    }
}
