package com.callelia.youxuan.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Reading the parameters of links and of the H5 pages' events.
 */
public class UrlParseUtils {

    /**
     * The query parameters of url (the part after its first "?"), e.g. "a.html?x=1&y=2" gives
     * {x=1, y=2}. Never null; a link without "?" has none.
     */
    public static Map<String, String> URLRequest(String url) {
        if (url == null) {
            return new HashMap<String, String>();
        }
        int index = url.indexOf('?');
        if (index < 0) {
            return new HashMap<String, String>();
        }
        return urlParamParse(url.substring(index + 1));
    }

    /**
     * Parameters written as "k1=v1&k2=v2" (a "#" fragment ends them); a key without "=" maps to
     * "". Never null.
     */
    public static Map<String, String> urlParamParse(String params) {
        Map<String, String> map = new HashMap<String, String>();
        if (params == null) {
            return map;
        }
        int hash = params.indexOf('#');
        if (hash >= 0) {
            params = params.substring(0, hash);
        }
        for (String pair : params.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                map.put(pair, "");
            } else {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }

    /**
     * The value under key, or null when map is null or has no such key.
     */
    public static String getValueFormMap(Map<String, String> map, String key) {
        if (map == null) {
            return null;
        }
        return map.get(key);
    }

    /**
     * url with its %-escapes decoded as UTF-8; the text as it is when it cannot be decoded.
     */
    public static String decodeUrl(String url) {
        if (url == null) {
            return null;
        }
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return url;
        }
    }
}
