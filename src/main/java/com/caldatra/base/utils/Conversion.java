/*
 * Each public method passes its text to convert, which trims it, parses it in the source radix
 * into an exact BigDecimal and then writes that value in the target radix. A null argument, or any
 * RuntimeException from either step, returns "".
 */
package com.caldatra.base.utils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;

/**
 * Radix conversions between decimal, binary, octal and hexadecimal numbers written as text, with
 * an optional sign and fraction ("-101.011"). An empty or malformed number converts to "". A
 * decimal fraction that has no end in binary is cut after 32 binary places.
 */
public final class Conversion {

    /**
     * The cap applies to whichever target radix format writes, not only binary.
     */
    private static final int FRACTION_PLACES = 32;

    private Conversion() {
    }

    public static String z10_2(String decimal) {
        return convert(decimal, 10, 2);
    }

    public static String z2_8(String binary) {
        return convert(binary, 2, 8);
    }

    public static String z2_16(String binary) {
        return convert(binary, 2, 16);
    }

    public static String z2_10(String binary) {
        return convert(binary, 2, 10);
    }

    public static String z8_2(String octal) {
        return convert(octal, 8, 2);
    }

    public static String z16_2(String hex) {
        return convert(hex, 16, 2);
    }

    private static String convert(String number, int from, int to) {
        try {
            return format(parse(number.trim(), from), to);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The exact value of the number; throws NumberFormatException if it is not one. */
    private static BigDecimal parse(String number, int radix) {
        boolean negative = number.startsWith("-");
        String digits = negative ? number.substring(1) : number;
        int dot = digits.indexOf('.');
        String whole = dot < 0 ? digits : digits.substring(0, dot);
        String fraction = dot < 0 ? "" : digits.substring(dot + 1);
        // Rejects a bare "." or "", a leading "+", and a second sign such as "--1". BigInteger
        // would otherwise accept a sign in the whole part.
        if (whole.isEmpty() && fraction.isEmpty() || whole.startsWith("+") || whole.startsWith("-")) {
            throw new NumberFormatException(number);
        }
        BigDecimal value = new BigDecimal(whole.isEmpty() ? BigInteger.ZERO : new BigInteger(whole, radix));
        BigDecimal place = BigDecimal.ONE;
        BigDecimal base = BigDecimal.valueOf(radix);
        for (char c : fraction.toCharArray()) {
            int digit = Character.digit(c, radix);
            // Character.digit gives -1 for a character outside the radix, including a sign inside
            // the fraction.
            if (digit < 0) {
                throw new NumberFormatException(number);
            }
            // 1/2, 1/8 and 1/16 are finite decimals, so every place is exact.
            place = place.divide(base);
            // Tracing binary "101.011": the whole part gives 5, and the fraction adds 0*0.5,
            // 1*0.25 and 1*0.125, so the value is 5.375.
            value = value.add(place.multiply(BigDecimal.valueOf(digit)));
        }
        return negative ? value.negate() : value;
    }

    private static String format(BigDecimal value, int radix) {
        StringBuilder text = new StringBuilder();
        // A zero value, such as from "-0", has signum 0 and so gets no minus sign.
        if (value.signum() < 0) {
            text.append('-');
            value = value.negate();
        }
        BigInteger whole = value.toBigInteger();
        text.append(whole.toString(radix).toUpperCase(Locale.ROOT));
        BigDecimal fraction = value.subtract(new BigDecimal(whole));
        if (fraction.signum() != 0) {
            text.append('.');
            BigDecimal base = BigDecimal.valueOf(radix);
            // Each pass shifts one digit left of the point. For 0.375 to binary it gives 0.75 (0),
            // 1.5 (1) and 1.0 (1), then the remainder is zero and the loop ends with ".011".
            for (int i = 0; i < FRACTION_PLACES && fraction.signum() != 0; i++) {
                fraction = fraction.multiply(base);
                // fraction is below base here, so intValue truncates it to one digit from 0 to
                // radix-1.
                int digit = fraction.intValue();
                text.append(Character.toUpperCase(Character.forDigit(digit, radix)));
                fraction = fraction.subtract(BigDecimal.valueOf(digit));
            }
        }
        return text.toString();
    }
}
