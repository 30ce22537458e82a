/*
 * Empty class with no members; it carries no data.
 */
package com.zentevo.zhuanzhuan.model.mine;

public class AboutSJBLItemEntity {
}
