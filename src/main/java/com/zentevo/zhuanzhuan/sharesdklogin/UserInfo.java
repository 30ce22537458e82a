/*
 * Empty class in the sharesdklogin package, with no fields or methods.
 */
package com.zentevo.zhuanzhuan.sharesdklogin;

public class UserInfo {
}
