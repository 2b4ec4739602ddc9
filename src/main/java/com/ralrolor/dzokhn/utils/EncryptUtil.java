/*
 * Encrypts a string with AES, using a key derived by hashing a passphrase, and returns the result
 * as Base64 text with no line breaks. Any failure is rethrown as an unchecked
 * IllegalStateException.
 */
package com.ralrolor.dzokhn.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 密码加密：AES（密钥取自key的SHA-256前16字节）后Base64，同一输入得到同一输出
 */
public class EncryptUtil {

    public static String encrypt(String content, String key) {
        try {
            // SHA-256 yields 32 bytes; only the first 16 are used below, which gives a 128-bit AES
            // key.
            byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, 0, 16, "AES"));
            byte[] out = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
