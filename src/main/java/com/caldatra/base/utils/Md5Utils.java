package com.caldatra.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string (its UTF-8 bytes) as 32 lowercase hex digits; CheckAesUtils takes its key from it.
 */
public class Md5Utils {
    public static String getMD5String(String source) {
        try {
            // A null source throws here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask reads the byte as unsigned, so (byte) -1 prints as "ff" and every byte
                // gives exactly two digits.
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected.
            throw new RuntimeException(e);
        }
    }
}
