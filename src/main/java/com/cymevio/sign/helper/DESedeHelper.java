/*
 * Encrypts and decrypts strings with triple DES in CBC mode with PKCS5 padding, exchanging
 * ciphertext as Base64 text. getKeyBytes hashes a key text of any length into a 24-byte key, and
 * both directions re-initialize one shared static Cipher with a fixed eight-byte IV inside a lock
 * on the class. encrypt wraps failures in SignException, while decrypt lets them propagate.
 */
package com.cymevio.sign.helper;

import com.cymevio.sign.common.Base64;
import com.cymevio.sign.common.CryptEnum;
import com.cymevio.sign.exception.SignException;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * @description   （DESede是一种可逆加密算法）
 */
public class DESedeHelper implements ICryptHelper {
 
    // initialize vector
    private static IvParameterSpec iv;
    /**
     * Used for both encryption and decryption; every use holds the class lock because init and
     * doFinal change its state.
     */
    private static Cipher decipher;
    static {
       try {
           // Eight bytes matches the DESede block size, which CBC requires for its IV.
           iv = new IvParameterSpec(new byte[8]);
           decipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
       } catch (Exception e) {
           e.printStackTrace();
       }
    }
    
    public static void main(String[] args) throws Exception {
        System.out.println("DESede加解密测试：");
        DESedeHelper instance = new DESedeHelper();
        String message = "12345678";
        System.out.println("加密前:" + message);
        /**
         *  Key可为任意长度；
         *  要采用MD5将key转化为24字节的byte数组（PKC5填充得符合8个字节倍数）；
         */
        String encrypt = instance.encrypt(message, "588f47aa4925c71cdd27b3cf");
        System.out.println("加密后:" + encrypt);

        String decrypt = instance.decrypt(encrypt, "588f47aa4925c71cdd27b3cf");
        System.out.println("解密后:" + decrypt);
    }
 
    /**
     * 加密
     * @param datasource
     * @param strKey
     * @return
     */
    private byte[] encrypt(byte[] datasource, String strKey) {
        try {
            SecretKey key = new SecretKeySpec(getKeyBytes(strKey), CryptEnum.DESede.getValue());
            synchronized (DESedeHelper.class) {
                decipher.init(Cipher.ENCRYPT_MODE, key, iv);
                return decipher.doFinal(datasource);
            }
        }catch (Exception e) {
            throw new SignException(e.getMessage(), e);
        }
    }
    /**
     * 加密
     * @param message
     * @param strKey
     * @return
     * @throws Exception
     */
    @Override
    public String encrypt(String message, String strKey) throws Exception {
        // PKCS5 padding always adds 1 to 8 bytes, so the 8-byte "12345678" encrypts to 16 bytes
        // before Base64.
        byte[] encrypted = encrypt(message.getBytes("UTF-8"), strKey);
        return new String(Base64.encode(encrypted));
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
    /**
     * @param datasource
     * @param strKey
     * @return
     * @throws Exception
     */
    private String decrypt(byte[] datasource, String strKey) throws Exception {
        byte[] keysBytes = getKeyBytes(strKey);
        SecretKey key = new SecretKeySpec(keysBytes, CryptEnum.DESede.getValue());
        byte[] decrypted;
        synchronized (DESedeHelper.class) {
            decipher.init(Cipher.DECRYPT_MODE, key, iv);
            // doFinal strips the padding; a wrong key typically yields a BadPaddingException that
            // reaches the caller.
            decrypted = decipher.doFinal(datasource);
        }
        return new String(decrypted, "UTF-8");
    }
    /**
     * 将密钥文本的MD5摘要扩展为DESede需要的24字节密钥（后8字节取摘要的前8字节）
     * @param keysText
     * @return
     * @throws Exception
     */
    private byte[] getKeyBytes( String keysText) throws Exception {
        // MD5 gives 16 bytes whatever the key text's length, and copyOf extends them to 24 with
        // zero bytes at positions 16 to 23.
        byte[] key = MessageDigest.getInstance("MD5").digest(keysText.getBytes("UTF-8")); 
        // 长度后修改为24
        byte[] key2 = Arrays.copyOf(key, 24);  
        // 补全24位
        for (int j = 0, k = 16; j < 8;) {
            // Digest d0..d15 becomes d0..d15,d0..d7, so the third DES key equals the first.
            key2[k++] = key2[j++];
        }
        return key2;
    }

}
