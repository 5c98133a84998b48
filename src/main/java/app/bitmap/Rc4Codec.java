/*
 * Applies the RC4 stream cipher to byte arrays, keyed by a password string's default-charset
 * bytes, and also converts bytes to and from hex text and checks whether text is made of digits of
 * a given base. rc4Crypt builds fresh state through initKeyState on every call, so encrypting and
 * decrypting are the same call.
 */
package app.bitmap;

public class Rc4Codec {

    /**
     * For each byte, x steps by one, y adds the unsigned s[x], the two entries swap, and
     * s[(s[x]+s[y]) mod 256] is XORed into the output; the 0xFF masks read signed bytes as indices
     * 0 to 255.
     */
    public static byte[] rc4Crypt(byte[] data, String pwd) {
        byte s[] = initKeyState(pwd);
        byte[] b = new byte[data.length];
        byte x = 0, y = 0, temp;
        int z = 0;
        for (int i = 0; i < data.length; i++) {
            x = (byte) (x + 1);
            x = (byte) (x & 0xFF);
            y = (byte) ((s[(x & 0xFF)] & 0xFF) + y);
            y = (byte) (y & 0xFF);


            temp = s[(x & 0xFF)];
            s[(x & 0xFF)] = s[(y & 0xFF)];
            s[(y & 0xFF)] = temp;
            z = ((s[(x & 0xFF)] & 0xFF) + (s[(y & 0xFF)] & 0xFF)) & 0xFF;
            b[i] = (byte) (data[i] ^ s[z & 0xFF]);
        }
        return b;
    }


    /**
     * Values below 16 get a leading zero, so 0x0A becomes "0a" and the output is twice the input
     * length.
     */
    public static String toHexString(byte b[]) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            String plainText = Integer.toHexString(0xff & b[i]);
            if (plainText.length() < 2) {
                buffer.append(0);
            }
            buffer.append(plainText);
        }

        return buffer.toString();
    }


    /**
     * Odd-length input is left-padded, so "abc" parses as "0abc" into {0x0a, 0xbc}; non-hex
     * characters make parseInt throw NumberFormatException.
     */
    public static byte[] hexToBytes(String hexString) {
        int len = hexString.length();
        byte[] bytes;
        int i;

        if (len % 2 == 1) {
            bytes = new byte[(len + 1) / 2];
            hexString = "0" + hexString;
            len++;
        } else {
            bytes = new byte[len / 2];
        }

        for (i = 0; i < len; i += 2) {
            bytes[i / 2] = (byte) Integer.parseInt(hexString.substring(i, i + 2), 16);
        }
        return bytes;
    }


    /**
     * Fills key by repeating the password bytes cyclically, then swaps s[i] with s[j], with j
     * accumulating s[i]+key[i] mod 256; an empty password returns null.
     */
    public static byte[] initKeyState(String pwd) {
        byte md5Pwd[] = pwd.getBytes();
        byte s[] = new byte[256];
        byte key[] = new byte[256];
        for (int i = 0; i < 256; i++) {
            s[i] = (byte) i;
        }

        for (int i = 0, j = 0; i < 256; i++, j++) {
            if (md5Pwd.length != 0) {
                j = (j % md5Pwd.length);
            } else {
                return null;
            }
            j = (j % md5Pwd.length);
            key[i] = md5Pwd[j];
        }
        byte tmp;
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + (s[i] & 0xFF) + (key[i] & 0xFF)) & 0xFF;
            tmp = s[i];
            s[i] = s[j];
            s[j] = tmp;
        }
        return s;
    }

    /**
     * @param password the text to check
     * @param type     0 2进制  1 8进制  2 10进制  3 16进制
     * @return whether every character is a digit of the given base
     */
    public static boolean isValidDigits(String password, int type) {
        if (password.length() == 0) {
            return false;
        }
        char[] chars = password.toCharArray();
        for (char s : chars) {
            // A type outside 0 to 3 matches no case, so every character passes.
            switch (type) {
                case 0:
                    if (s != '0' && s != '1') {
                        return false;
                    }
                    break;
                case 1:
                    if (s < '0' || s > '7') {
                        return false;
                    }
                    break;
                case 2:
                    if (s < '0' || s > '9') {
                        return false;
                    }
                    break;
                case 3:
                    // Adding 32 lowercases A to F, which makes the hex check case-insensitive.
                    if ('A' <= s && s <= 'F') {
                        s += 32;
                    }
                    if (!(('0' <= s && s <= '9') || ('a' <= s && s <= 'f')))
                        return false;

                    break;
            }

        }

        return true;
    }


}
