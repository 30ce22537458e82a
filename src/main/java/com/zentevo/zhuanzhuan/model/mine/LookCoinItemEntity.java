/*
 * Holds one int num, read through getNum, which stays 0 until set.
 */
package com.zentevo.zhuanzhuan.model.mine;

public class LookCoinItemEntity {
    private int num;

    public int getNum() {
        return num;
    }
}
