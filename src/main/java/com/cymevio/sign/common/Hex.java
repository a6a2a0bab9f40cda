/*
 * Converts between byte arrays and upper-case hexadecimal text, using two characters per byte with
 * the high nibble first.
 */
package com.cymevio.sign.common;

/**
 * @Package: com.cymevio.sign.common
 */
public class Hex {

    /**
     * Reads the characters in pairs, so a string of odd length drops its last character; for
     * example, "ABC" yields the single byte 0xAB.
     */
    public static byte[] hexStringToByte(String hex) {
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        char[] achar = hex.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));
        }
        return result;
    }
    private static byte toByte(char c) {
        byte b = (byte) "0123456789ABCDEF".indexOf(Character.toUpperCase(c));
        return b;
    }


    /**
     * Masking with 0xFF makes -1 print as "FF", and values under 16 get a leading zero, so 10
     * becomes "0A". Null input returns "".
     */
    public final static String bytesToHexString(byte[] bArray) {
        if (bArray == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }
}
