/*
 * Provides encoding helpers: AES decryption of Base64 ciphertext with a built-in Base64 key, UTF-8
 * Base64 encoding and decoding with `NO_WRAP`, and SHA-256 hashing to a hex string. `aseDecrypt`
 * chains `decode2byte` twice, once for the key and once for the data, then decrypts.
 */
package com.zalmelix.module_app.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptHelper {
    /**
     * Holds the key as Base64 text. It is decoded on every decrypt call, and the decoded length
     * must be a valid AES key size or `SecretKeySpec` creation or `init` will fail.
     */
    private static final String key = "BASE64_AES_KEY_PLACEHOLDER";
    private static final String ALGORITHM = "AES";

    public static String aseDecrypt(String data) throws Exception {
        // 解密密钥
        byte[] encryptionKey = decode2byte(key);
        // 根据密钥，创建解密方式
        SecretKeySpec secretKey = new SecretKeySpec(encryptionKey, ALGORITHM);
        // 创建解密的实例
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        // 默认解码格式为base64
        byte[] dataBytes = decode2byte(data);

        // The plaintext bytes are turned into a string with the platform default charset, not with
        // the UTF-8 used elsewhere in this class.
        return new String(cipher.doFinal(dataBytes));
    }

    public static String encode2Str(String data) {
        // 默认编码格式是base64
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode2Str(String data) {
        // 默认编码格式是base64
        return new String(Base64.decode(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    public static byte[] decode2byte(String data) {
        return Base64.decode(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String sha256(String data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hashBytes = digest.digest(data.getBytes(StandardCharsets.UTF_8));

            StringBuilder sb = new StringBuilder();
            for (byte b : hashBytes) {
                // `%02x` applied to a `Byte` prints the unsigned value, so -1 becomes "ff". The
                // result is always 64 lowercase hex characters.
                sb.append(String.format("%02x", b));
            }

            return sb.toString();
        } catch (Exception e) {
            // The checked `NoSuchAlgorithmException` is rethrown unchecked, so callers do not need
            // a `try` block.
            throw new RuntimeException("SHA-256 hashing failed", e);
        }
    }
}
