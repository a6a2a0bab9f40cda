/*
 * Hands out one cached ICryptHelper per CryptEnum key, creating it on first request through the
 * no-argument constructor of the enum's class and storing it in a concurrent map. Later calls with
 * the same key return that stored instance, and creation or cast failures are rethrown as
 * SignException.
 */
package com.cymevio.sign.helper;

import com.cymevio.sign.common.CryptEnum;
import com.cymevio.sign.exception.SignException;
import com.cymevio.sign.util.SignUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CryptHelperFactory {

    private static Map<String, ICryptHelper> helperMap = new ConcurrentHashMap<String, ICryptHelper>();

    public static ICryptHelper getInstance(CryptEnum cryptEnum) {
        ICryptHelper cryptHelper = helperMap.get(cryptEnum.getKey());
        if(SignUtil.isEmpty(cryptHelper)) {
            try {
                cryptHelper = (ICryptHelper) cryptEnum.getClazz().newInstance();
                if(SignUtil.isNotEmpty(cryptHelper)) {
                    helperMap.put(cryptEnum.getKey(), cryptHelper);
                }
            }catch (Exception e) {
                throw new SignException(e.getMessage(), e);
            }
        }
        return cryptHelper;
    }


}
