// Stand-in for the unserved FastBle library: only the members this app calls, written from its calls.
package com.clj.fastble.utils;

/**
 * Bytes as hex text.
 */
public class HexUtil {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    /**
     * data as lower-case hex, two digits a byte, no separator; null for null.
     */
    public static String formatHexString(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder text = new StringBuilder(data.length * 2);
        for (byte b : data) {
            text.append(DIGITS[(b >> 4) & 0xf]).append(DIGITS[b & 0xf]);
        }
        return text.toString();
    }
}
