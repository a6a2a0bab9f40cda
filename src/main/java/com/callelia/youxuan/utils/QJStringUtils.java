/*
 * Static string helpers with no shared state. They cover JSON escaping, reading one field of the
 * first entry in a "streams" array, and trimming zeros around a decimal point. They also append a
 * query parameter, build colored text either as spans on a SpannableStringBuilder or as font-tag
 * HTML parsed by Html.fromHtml, and convert between bytes and hex text, including an XOR check
 * value. Each method works only on its arguments, so they can be called in any order.
 */
package com.callelia.youxuan.utils;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QJStringUtils {

    /**
     * Escapes quotes, backslashes, forward slashes and the five listed control characters with a
     * backslash so the result can sit inside a JSON string literal. No surrounding quotes are
     * added, and every other character, including other control characters, is copied as is.
     * Example: a/b"c becomes a\/b\"c.
     */
    public static String stringToJson(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                case '\b':
                    sb.append("\\b"); //退格
                    break;
                case '\f':
                    sb.append("\\f"); //走纸换页
                    break;
                case '\n':
                    sb.append("\\n"); //换行
                    break;
                case '\r':
                    sb.append("\\r"); //回车
                    break;
                case '\t':
                    sb.append("\\t"); //横向跳格
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Parses message as a JSON object and returns the string under key in the first element of its
     * "streams" array. Returns an empty string when there is no "streams" member, when the array
     * is empty, or when parsing or the lookup throws JSONException, which getString does for an
     * absent key.
     */
    public static String getQiniuVideoInfo(String message, String key) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.has("streams")) {
                JSONArray streams = jsonObject.getJSONArray("streams");
                if (streams.length() > 0) {
                    return streams.getJSONObject(0).getString(key);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 去除浮点型数值小数点左右两边的0
     *
     * @param type 小数部分至少保留的位数，0 时只返回整数部分
     */
    public static String trimZero(String num,int type) throws IOException {

        // Splits on the literal dot; with no dot or more than one dot the input comes back
        // untouched, e.g. "5" or "1.2.3". "5." also splits into a single piece and is returned as
        // is.
        String[] vv = num.split("[.]");

        if (vv.length != 2) {
            return num;
        }

        vv[0] = vv[0].trim();
        // Drops leading zeros but keeps at least one digit, so "007" becomes "7" and "000" becomes
        // "0".
        while (vv[0].length() != 1 && vv[0].substring(0, 1).equals("0")) {
            vv[0] = vv[0].substring(1, vv[0].length());
        }
        vv[1] = vv[1].trim();
        // Drops trailing zeros from the fraction until it is empty, ends in a nonzero digit, or
        // has exactly type digits. With type 1, "500" becomes "50" and then "5", so "007.500"
        // gives "7.5"; with type 2 it stops at "50", giving "7.50". Shorter fractions are not
        // padded.
        while (vv[1].length() != type && vv[1].length() > 0 && vv[1].substring(vv[1].length() - 1, vv[1].length()).equals("0")) {
            vv[1] = vv[1].substring(0, vv[1].length() - 1);
        }

        // With type 0 the fraction is discarded without rounding, so "007.900" gives "7".
        return  type == 0?vv[0] :vv[0]+ "." + vv[1];
    }

    /**
     * Joins with & when the url already has a ?, otherwise with ?: "a?x=1" becomes "a?x=1&k=v" and
     * "a" becomes "a?k=v". Key and value are inserted verbatim.
     */
    public static String addUrlParams(String url, String key, String value) {
        if (url.contains("?")) {
            url += "&" + key + "=" + value;
        } else {
            url += "?" + key + "=" + value;
        }
        return url;
    }

    /**
     * Colors the half-open range [fromIndex, toIndex) of text. A range outside 0 <= fromIndex <
     * toIndex <= length leaves the text unstyled rather than letting setSpan throw.
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String text, int belowColor, int fromIndex, int toIndex) {
        SpannableStringBuilder spb = new SpannableStringBuilder(text);
        if (fromIndex >= 0 && toIndex > fromIndex && toIndex <= text.length()) {
            spb.setSpan(new ForegroundColorSpan(belowColor), fromIndex, toIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spb;
    }

    /**
     * Colors only the first occurrence of each word, using the color at the same index. Empty
     * words, words not found in text and words past the end of belowColor are skipped. Example:
     * text "ab ab" with words {"ab"} colors only characters 0 to 2.
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String text, String[] words, int[] belowColor) {
        SpannableStringBuilder spb = new SpannableStringBuilder(text);
        if (words != null) {
            for (int i = 0; i < words.length; i++) {
                String word = words[i];
                if (!TextUtils.isEmpty(word) && text.contains(word)) {
                    if (belowColor != null && belowColor.length > i) {
                        int fromIndex = text.indexOf(word);
                        int toIndex = fromIndex + word.length();
                        if (toIndex > fromIndex && toIndex <= text.length())
                            spb.setSpan(new ForegroundColorSpan(belowColor[i]), fromIndex, toIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        return spb;
    }

    /**
     * Concatenates the words and colors each one with its own index; fromIndex records where the
     * word starts before it is appended. Words with no matching color are still appended but left
     * uncolored.
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String[] words, int[] belowColor) {
        SpannableStringBuilder spb = new SpannableStringBuilder();
        if (words != null) {
            for (int i = 0; i < words.length; i++) {
                int fromIndex = spb.length();
                spb.append(words[i]);
                if (belowColor != null && belowColor.length > i) {
                    spb.setSpan(new ForegroundColorSpan(belowColor[i]), fromIndex, spb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return spb;
    }

    /**
     * Wraps every occurrence of word in a font tag carrying color, then lets Html.fromHtml parse
     * the result, so any other HTML markup already in text is interpreted as well.
     */
    public static Spanned getSpanned(String text, String word, String color) {
        String html = text.replace(word, "<font color=" + color + ">" + word + "</font>");
        return Html.fromHtml(html);
    }

    /**
     * Applies the single-word replacement in index order. Words with no matching color stay
     * unwrapped, and when either array is null the text is only parsed as HTML.
     */
    public static Spanned getSpanned(String text, String[] words, String[] colors) {
        String html = text;
        if (words != null && colors != null) {
            for (int i = 0; i < words.length; i++) {
                if (colors.length > i) {
                    html = html.replace(words[i], "<font color=" + colors[i] + ">" + words[i] + "</font>");
                }
            }
        }

        return Html.fromHtml(html);
    }

    /**
     * Joins the words as font-tagged runs. Unlike the SpannableStringBuilder version, a word with
     * no matching color is dropped from the output altogether; null arrays give an empty result.
     */
    public static Spanned getSpanned(String[] words, String[] colors) {
        String html = "";
        StringBuffer object = new StringBuffer();
        if (words != null && colors != null) {
            for (int i = 0; i < words.length; i++) {
                if (colors.length > i) {
                    object.append("<font color=" + colors[i] + ">" + words[i] + "</font>");
                }
            }
        }

        html = object.toString();
        return Html.fromHtml(html);
    }

    /**
     * 计算字节数组的异或校验值（BCC），返回两位大写十六进制
     */
    public static String getBCC(byte[] data) {
        // XORs every byte into a one-byte accumulator: {0x01, 0x02, 0x04} gives 0x07, returned as
        // "07". An empty array gives "00".
        byte[] bcc = new byte[1];
        for (int i = 0; i < data.length; i++) {
            bcc[0] ^= data[i];
        }
        // Masking with 0xff maps a negative byte into 0 to 255 before formatting, so 0x80 prints
        // as "80" rather than a sign-extended value. The zero pad keeps the result two characters
        // long.
        String s = Integer.toHexString(bcc[0] & 0xff);
        if (s.length() == 1) {
            s = "0" + s;
        }
        return (s + "").toUpperCase();
    }

    /**
     * 此方法是byte转成十六进制方法
     */
    public static String byte2hex(byte b) {
        StringBuffer buffer = new StringBuffer();
        char[] hex = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        // Masking before shifting avoids sign extension for negative bytes. For 0xAB, the high
        // nibble 0xA picks 'A' and the low nibble 0xB picks 'B', giving "AB".
        char c0 = hex[(b & 0xf0) >> 4];
        char c1 = hex[b & 0xf];
        buffer.append(c0).append(c1);
        return buffer.toString();
    }

    /**
     * Reads the string two characters at a time, high nibble first, accepting upper- or lower-case
     * hex: "1a2B" gives {0x1A, 0x2B} and "" gives an empty array. An odd length, a non-hex
     * character or a null string throws inside the try, so the method returns null instead of a
     * partial array.
     */
    public static byte[] hexStringToByteArray(String hexString) {
        int b;
        int i;
        int count = 0;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        while (true) {
            try {
                if (count >= hexString.length()) {
                    return buffer.toByteArray();
                }
                char c0 = hexString.charAt(count);
                count++;
                if (count >= hexString.length()) {
                    throw new IllegalArgumentException("hexUtil.odd");
                }
                char c1 = hexString.charAt(count);
                if (c0 >= '0' && c0 <= '9') {
                    i = c0 - 48;
                } else if (c0 >= 'a' && c0 <= 'f') {
                    i = (c0 - 97) + 10;
                } else if (c0 < 'A' || c0 > 'F') {
                    throw new IllegalArgumentException("hexUtil.bad");
                } else {
                    i = (c0 - 65) + 10;
                }
                // The first digit becomes the high nibble. For 'F' this is 0xF0, which the cast
                // makes negative (-16). Adding the low digit still yields the right bits after the
                // final cast: -16 + 15 = -1, which is 0xFF.
                byte b2 = (byte) (i << 4);
                if (c1 >= '0' && c1 <= '9') {
                    b = c1 - '0';
                } else if (c1 >= 'a' && c1 <= 'f') {
                    b = (c1 - 'a') + 10;
                } else if (c1 < 'A' || c1 > 'F') {
                    throw new IllegalArgumentException("hexUtil.bad");
                } else {
                    b = (c1 - 'A') + 10;
                }
                buffer.write((byte) (b + b2));
                count++;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * 此方法是16进制转成10进制方法
     */
    public static int hexToTen(String str) {
        int num = 0;
        // A null or empty string gives 0; anything else is parsed as base 16, so "ff" gives 255.
        // Non-hex text, or a value beyond the int range such as "80000000", throws
        // NumberFormatException to the caller.
        if (str == null || (str != null && ("".equals(str)))) {
            return num;
        }
        num = Integer.valueOf(str, 16);
        return num;
    }
}
