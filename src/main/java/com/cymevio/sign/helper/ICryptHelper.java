package com.cymevio.sign.helper;

public interface ICryptHelper {

    /**
     * 加密数据
     * @param plainText 明文
     * @param key  密钥
     * @return 密文
     * @throws Exception
     */
    String encrypt(String plainText, String key) throws Exception;

    /**
     * 解密数据
     * @param cipherText 密文
     * @param key 密钥
     * @return 明文
     * @throws Exception
     */
    String decrypt(String cipherText, String key) throws Exception;
}
