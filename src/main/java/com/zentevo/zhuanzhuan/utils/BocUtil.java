/*
 * Holds a shared base URL and user list. It also turns a string into hex of its AES encryption,
 * keyed with the MD5 text of a fixed seed.
 */
package com.zentevo.zhuanzhuan.utils;

import com.zentevo.zhuanzhuan.model.commonmodel.RegisterContentEntity;

import java.util.ArrayList;
import java.util.List;

public class BocUtil {

    public static String BASEURL = "http://203.0.113.10:8098/";

    public static List<RegisterContentEntity> user = new ArrayList<>();

    public static String addSecureToStr(String str) {
        byte[] result = null;
        try {

            String keys;
            keys = Times.md5("KEY_SEED_PLACEHOLDER"); // 以固定字符串的MD5作为AES密钥
            // The key is the bytes of the string Times.md5 returns, not a raw digest.
            byte[] key = keys.getBytes();

            result = AES256Encryption.encrypt(str.getBytes(), key);// 加密

        } catch (Exception e) {
            e.printStackTrace();
        }
        // If encryption throws, result stays null and the method returns null.
        return BocUtil.bytesToHexString(result);
    }

    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Pads single-digit values, so 0x0A becomes 0a rather than a.
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    public static String toMd5() {
        String keys = Times.md5("KEY_SEED_PLACEHOLDER");
        return keys;
    }
}
