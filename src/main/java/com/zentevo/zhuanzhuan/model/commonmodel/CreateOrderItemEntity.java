/*
 * Empty class; it declares no fields, constructors or methods.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class CreateOrderItemEntity {
}
