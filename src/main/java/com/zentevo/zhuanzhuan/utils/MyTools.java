/*
 * Format checks with patterns built once and reused; each check returns false for null.
 */
package com.zentevo.zhuanzhuan.utils;

import java.util.regex.Pattern;

/**
 * 手机号、邮箱、QQ 号格式校验
 */
public class MyTools {

    /**
     * Eleven digits in total: a 1, then a digit from 3 to 9, then nine more.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * Five to eleven digits with no leading zero.
     */
    private static final Pattern QQ = Pattern.compile("^[1-9]\\d{4,10}$");

    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && MOBILE.matcher(mobiles).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isQQ(String qq) {
        return qq != null && QQ.matcher(qq).matches();
    }
}
