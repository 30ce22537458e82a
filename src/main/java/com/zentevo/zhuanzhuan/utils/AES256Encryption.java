/*
 * Encrypts a byte array in one step with the AES transformation named in the constant.
 */
package com.zentevo.zhuanzhuan.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密，密钥长度 32 字节时即 AES-256（ECB，PKCS5 填充）
 */
public class AES256Encryption {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // AES needs a 16, 24 or 32 byte key or init throws; PKCS5 pads to the next 16-byte block
        // and adds a whole block when already aligned: 20 bytes become 32, 32 become 48.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }
}
