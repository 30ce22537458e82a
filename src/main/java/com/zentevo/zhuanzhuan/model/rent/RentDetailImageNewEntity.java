/*
 * Holds a single image reference string for a rent detail, null until setIntroductionImg1 stores
 * one.
 */
package com.zentevo.zhuanzhuan.model.rent;

public class RentDetailImageNewEntity {
    private String introductionImg1;

    public String getIntroductionImg1() {
        return introductionImg1;
    }

    public void setIntroductionImg1(String introductionImg1) {
        this.introductionImg1 = introductionImg1;
    }
}
