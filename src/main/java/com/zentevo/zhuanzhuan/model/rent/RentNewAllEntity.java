/*
 * Declares an empty class with no fields or methods in the rent model.
 */
package com.zentevo.zhuanzhuan.model.rent;

public class RentNewAllEntity {
}
