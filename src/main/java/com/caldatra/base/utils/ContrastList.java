package com.caldatra.base.utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Look-up tables of the converters. MORSE_CODE_MAP_LIST maps each upper-case letter, digit and
 * punctuation mark to its international Morse code ('.' dit, '-' dah); every code is unique.
 */
public final class ContrastList {

    public static final Map<Character, String> MORSE_CODE_MAP_LIST;

    static {
        // The first character of each entry is the key, the rest its code: "--....-" maps '-' to
        // "-....-", "..-.-.-" maps '.' to ".-.-.-".
        String[] table = {
                "A.-", "B-...", "C-.-.", "D-..", "E.", "F..-.", "G--.", "H....", "I..", "J.---",
                "K-.-", "L.-..", "M--", "N-.", "O---", "P.--.", "Q--.-", "R.-.", "S...", "T-",
                "U..-", "V...-", "W.--", "X-..-", "Y-.--", "Z--..",
                "0-----", "1.----", "2..---", "3...--", "4....-", "5.....", "6-....", "7--...",
                "8---..", "9----.",
                "..-.-.-", ",--..--", "?..--..", "'.----.", "!-.-.--", "/-..-.", "(-.--.",
                ")-.--.-", "&.-...", ":---...", ";-.-.-.", "=-...-", "+.-.-.", "--....-",
                "_..--.-", "\".-..-.", "$...-..-", "@.--.-."};
        // Keeps the table's order for iteration; letters are keys only in upper case.
        Map<Character, String> map = new LinkedHashMap<>();
        for (String entry : table) {
            map.put(entry.charAt(0), entry.substring(1));
        }
        // Callers get a read-only view; put throws.
        MORSE_CODE_MAP_LIST = Collections.unmodifiableMap(map);
    }

    private ContrastList() {
    }
}
