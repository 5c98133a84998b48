/*
 * Computes the SHA-1 digest of a string and renders it as lowercase hexadecimal. SHA1Encode hashes
 * the string's bytes in the platform default charset, and getFormattedText turns the 20-byte
 * digest into 40 hex characters through the HEX table. Null input returns null, and any digest
 * failure is rethrown as an unchecked RuntimeException.
 */
package com.caldatra.base.utils;

import java.security.MessageDigest;

public class SHA1Utils {
    private final static char HEX[] = {
            '0', '1', '2', '3',
            '4', '5', '6', '7',
            '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };

    public SHA1Utils() {
        super();
    }

    public static String SHA1Encode(String sourceString) {

        if (null == sourceString) {
            return null;
        }

        String resultString = null;
        resultString = new String(sourceString);

        MessageDigest md = null;

        try {
            md = MessageDigest.getInstance("SHA1");
            md.update(resultString.getBytes());
            resultString = getFormattedText(md.digest());
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        return resultString;
    }

    private static String getFormattedText(byte[] bytes) {
        final int len = bytes.length;
        final StringBuilder buf = new StringBuilder(len * 2);

        for (int j = 0; j < len; j++) {
            // The & 0x0f removes the sign bits that >> copies in for negative bytes: byte 0xff is
            // -1, -1 >> 4 is still -1, and masking gives 15, which is 'f'.
            buf.append(HEX[(bytes[j] >> 4) & 0x0f]);
            buf.append(HEX[bytes[j] & 0x0f]);
        }

        return buf.toString();
    }
}
