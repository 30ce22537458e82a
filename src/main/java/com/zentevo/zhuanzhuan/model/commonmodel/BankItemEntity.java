/*
 * Holds one name string, read through its only getter.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class BankItemEntity {
    private String name;

    public String getName() {
        return name;
    }
}
