/*
 * Encrypts and decrypts strings with single DES in ECB mode without padding, exchanging ciphertext
 * as Base64 text. getKey cuts or zero-extends the key string to exactly 8 bytes, and both
 * directions init and run one shared static Cipher inside a lock on the class so concurrent calls
 * cannot interleave. Because there is no padding, encrypt accepts only plaintexts whose UTF-8
 * length is a multiple of 8, and decryption yields exactly as many bytes as it was given.
 */
package com.cymevio.sign.helper;

import com.cymevio.sign.common.Base64;
import com.cymevio.sign.common.CryptEnum;
import com.cymevio.sign.exception.SignException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * @description   （DES是一种可逆加密算法，DES加解密特点是，文密文长度相同）
 */
public class DESHelper  implements ICryptHelper {
 
    /**
     * Created at class load; a failure is only printed, leaving the field null.
     */
    private static Cipher cipher;
     
    static {
       try {
           cipher = Cipher.getInstance("DES/ECB/NoPadding");           
       } catch (Exception e) {
           e.printStackTrace();
       }
    }
    
    public static void main(String[] args) throws Exception {
        System.out.println("DES加解密测试：");
        DESHelper instance = new DESHelper();
        // Five CJK characters at three UTF-8 bytes each plus one space make 16 bytes, which passes
        // the multiple-of-8 check.
        String message = "中国人是我 ";
        System.out.println(""+message.getBytes().length+"            加密前:" + message );
        String encrypt = instance.encrypt(message, "8360bb7e1bf74572b0925e0c00683600");
        System.out.println("加密后:" + encrypt);

        String decrypt = instance.decrypt(encrypt, "8360bb7e1bf74572b0925e0c00683600");
        System.out.println("解密后:" + decrypt);
    }
 
    /**
     * 加密
     *     
     * 获取的字节数(message.getBytes)必须是8的倍数
     * 
     * @param message
     * @param strKey
     * @return
     * @throws Exception
     */
    @Override
    public String encrypt(String message, String strKey) throws Exception {
        // Without padding a partial block cannot be encrypted, e.g. "abcdefgh" (8 bytes) is
        // accepted and "abc" (3 bytes) is rejected here.
        if(message.getBytes("UTF-8").length % 8 != 0) {
            throw new SignException("message length not multiple of 8 bytes");
        }                 
        byte[] encrypted = encrypt(message.getBytes("UTF-8"), strKey);
        return new String(Base64.encode(encrypted));
    }
    /**
     * 加密
     * @param datasource 明文
     * @param strKey 密码
     * @return
     */
    private byte[] encrypt(byte[] datasource, String strKey) throws Exception {
        SecretKeySpec key = new SecretKeySpec(getKey(strKey), CryptEnum.DES.getValue());
        // 实现DES算法
        synchronized (DESHelper.class) {
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(datasource);
        }
    }
    

    /**
     * DES需要的密钥长度是8字节长
     * 如果输入的字符串：小于8位，则补0填充， 大于8位则截取前8位
     */
    public  byte[] getKey(String strKey) {
        // getBytes() uses the platform default charset; "abc" yields a, b, c followed by five zero
        // bytes, and only the first 8 bytes of a longer key are used.
        byte b[] = strKey.getBytes();
        byte b8[] = new byte[8];
        for (int i = 0; i < b8.length; i++) {
            if (i < b.length)
                b8[i] = b[i];
            else
                b8[i] = (byte)0x00;
        }
        SecretKey secKey = new SecretKeySpec(b8, CryptEnum.DES.getValue());
        return secKey.getEncoded();
    }


    /**
     * 解密
     * @param content
     * @param password
     * @return
     * @throws Exception
     */
    private String decrypt(byte[] content, String password) throws Exception {
        SecretKeySpec key = new SecretKeySpec(getKey(password), CryptEnum.DES.getValue());
        // 实现DES算法
        byte[] decrypted;
        synchronized (DESHelper.class) {
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Ciphertext length must also be a multiple of 8; the output is decoded as UTF-8 with
            // no bytes removed.
            decrypted = cipher.doFinal(content);
        }
        return new String(decrypted, "UTF-8");        
    }
    /**
     * 解密
     * @param encryptContent
     * @param password
     * @return
     * @throws Exception
     */
    @Override
    public  String decrypt(String encryptContent, String password) throws Exception {
        return decrypt(Base64.decode(encryptContent.toCharArray()), password);
    }
}
