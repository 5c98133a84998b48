/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, using a key computed once
 * at class load from the running app's version name and a fixed IV. AESencrypt turns UTF-8 text
 * into Base64 ciphertext, and AESdecrypt reverses those steps in the opposite order, so the output
 * of one is the input of the other under the same key.
 */
package com.caldatra.base.utils;

import com.caldatra.base.LeanCloudApp;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.base.AppPackageHelper;

import java.util.Base64;

public class CheckAesUtils {
    /**
     * Evaluated when the class first loads, so LeanCloudApp.getInstance() must already return the
     * app by then; the ASCII bytes of this string become the DES key.
     */
    private static final String KEY = Md5Utils.getMD5String(AppPackageHelper.getVersionName(LeanCloudApp.getInstance()));
    /**
     * Eight characters give the 8-byte IV that matches the DES block size CBC mode requires.
     */
    private static final String OFFSET = "12055296";
    private static final String ENCODING = "UTF-8";
    private static final String CIPHER_ALGORITHM = "DES/CBC/PKCS5Padding";
    private static final String ALGORITHM = "DES";

    /**
     * 解密
     */
    public static String AESdecrypt(String sSrc) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM); // 创建密码器
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes("ASCII"), ALGORITHM),
                new IvParameterSpec(OFFSET.getBytes()));
        byte[] encrypted1 = Base64.getDecoder().decode(sSrc); // 先用Base64解码
        // Throws when the decoded length is not a multiple of 8 bytes or the padding does not
        // check out.
        byte[] original = cipher.doFinal(encrypted1);

        return new String(original, ENCODING);// 明文
    }

    /**
     * 加密
     */
    public static String AESencrypt(String in) throws Exception {

        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);

        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("ASCII"), ALGORITHM),
                new IvParameterSpec(OFFSET.getBytes()));

        byte[] encrypted = cipher.doFinal(in.getBytes(ENCODING)); // 先用UTF-8编码，再加密

        return Base64.getEncoder().encodeToString(encrypted);// 再使用Base64编码
    }
}
