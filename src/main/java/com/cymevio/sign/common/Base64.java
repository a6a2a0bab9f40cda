/*
 * Converts bytes to standard padded Base64 characters and back. Decoding uses a reverse table that
 * is built once from the alphabet.
 */
package com.cymevio.sign.common;

/**
 * @Package: com.cymevio.sign.common
 * @Description: Base64编解码（标准字母表，带'='填充，不换行）
 */
public class Base64 {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Reverse table of the 7-bit character codes: each alphabet character maps to its 6-bit value,
     * and every other code maps to -1, which decode skips.
     */
    private static final int[] CODES = new int[128];

    static {
        for (int i = 0; i < CODES.length; i++) {
            CODES[i] = -1;
        }
        for (int i = 0; i < ALPHABET.length; i++) {
            CODES[ALPHABET[i]] = i;
        }
    }

    /**
     * 编码，每3个字节转为4个字符，不足3字节时以'='补齐
     * @param data
     * @return
     */
    public static char[] encode(byte[] data) {
        int len = data.length;
        // Every 3 bytes, including a partial last group, give 4 characters; for example, 4 bytes
        // give (4+2)/3*4 = 8.
        char[] out = new char[((len + 2) / 3) * 4];
        int index = 0;
        for (int i = 0; i < len; i += 3) {
            int b0 = data[i] & 0xFF;
            int b1 = i + 1 < len ? data[i + 1] & 0xFF : 0;
            int b2 = i + 2 < len ? data[i + 2] & 0xFF : 0;
            out[index++] = ALPHABET[b0 >> 2];
            out[index++] = ALPHABET[((b0 & 0x03) << 4) | (b1 >> 4)];
            // A group with one byte ends in two '=' and a group with two bytes ends in one '='.
            out[index++] = i + 1 < len ? ALPHABET[((b1 & 0x0F) << 2) | (b2 >> 6)] : '=';
            out[index++] = i + 2 < len ? ALPHABET[b2 & 0x3F] : '=';
        }
        return out;
    }

    /**
     * 解码，跳过换行、空白等不属于字母表的字符，遇到'='结束
     * @param data
     * @return
     */
    public static byte[] decode(char[] data) {
        // An upper bound of 3 bytes per 4 characters plus one spare group; the result is trimmed
        // to the bytes actually written.
        byte[] buffer = new byte[(data.length / 4 + 1) * 3];
        int index = 0;
        int accumulator = 0;
        int bits = 0;
        for (char c : data) {
            if (c == '=') {
                break;
            }
            // Characters above 127 or outside the alphabet are skipped, not rejected.
            int value = c < 128 ? CODES[c] : -1;
            if (value < 0) {
                continue;
            }
            accumulator = (accumulator << 6) | value;
            bits += 6;
            // Every 6-bit value adds to the accumulator, and a byte is emitted once 8 bits are
            // held. The leftover bits stay in the accumulator, so 4 characters (24 bits) give 3
            // bytes, and fewer than 8 bits left at the end are dropped.
            if (bits >= 8) {
                bits -= 8;
                buffer[index++] = (byte) (accumulator >> bits);
                accumulator &= (1 << bits) - 1;
            }
        }
        byte[] out = new byte[index];
        System.arraycopy(buffer, 0, out, 0, index);
        return out;
    }
}
