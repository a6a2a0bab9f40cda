/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, producing and accepting
 * Base64 text. The public methods convert between UTF-8 text and bytes and delegate to static
 * synchronized byte-level methods, which serialize use of the single shared Cipher that each call
 * re-initializes with the given password. The password's bytes are the raw key, so their count
 * must be a valid AES key length, for example 32 one-byte characters giving a 256-bit key.
 */
package com.cymevio.sign.helper;

import com.cymevio.sign.common.Base64;
import com.cymevio.sign.common.CryptEnum;
import com.cymevio.sign.exception.SignException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES是一种可逆加密算法，对用户的敏感信息加密处理 对原始数据进行AES加密后，在进行Base64编码转化；
 */
public class AESHelper  implements ICryptHelper {
 
    /**
     * Created once at class load; if that fails the trace is printed and the field stays null, so
     * every later call fails inside its try block.
     */
    private static Cipher cipher;
     
    static {
       try {
    	   cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
	    } catch (Exception e) {
	         e.printStackTrace();
	    }
    }
    
    public static void main(String[] args) throws Exception {
        System.out.println("AES加解密测试：");
        AESHelper instance = new AESHelper();
        
        System.out.println("加密前："+"AES加解密测试");
        
        
        String encrypt = instance.encrypt("AES加解密测试", "8360bb7e1bf74572b0925e0c00683600");
        System.out.println("Base64 format:" + encrypt);
        String decrypt = instance.decrypt(encrypt, "8360bb7e1bf74572b0925e0c00683600");
        System.out.println("解密后：" + decrypt);
    }
 
    /**
     * 加密，返回Base64编码的密文
     */
    @Override
    public String encrypt(String encryptContent, String password) throws Exception {
        byte[] encryptResult = encrypt(encryptContent.getBytes("UTF-8"), password);
        return new String(Base64.encode(encryptResult));
    }
    /**
     * 加密
     * @param content
     * @param password
     * @return
     */
    private static synchronized byte[] encrypt(byte[] content, String password) {
        try {            
            // getBytes() uses the platform default charset; a byte length other than 16, 24 or 32
            // makes init throw, which is rethrown as SignException.
            SecretKeySpec key = new SecretKeySpec(password.getBytes(), CryptEnum.AES.getValue());
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] result = cipher.doFinal(content);
            return result; 
        }catch (Exception e) {
        	throw new SignException(e.getMessage(), e);
        }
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
     * 解密，失败时返回空字符串
     */
    private static synchronized String decrypt(byte[] content, String password) {
        String decryptResult = "";
        try {
            SecretKeySpec key = new SecretKeySpec(password.getBytes(), CryptEnum.AES.getValue());
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] result = cipher.doFinal(content);
            decryptResult = new String(result, "UTF-8");
        }catch (Exception ex) {
        	ex.printStackTrace();
        }
        return decryptResult;
    }
    

    /**
     * @param str
     * @return 过滤后的字符串
     */
    public static String filter(String str) {
        // Drops every line feed (10) and carriage return (13) and keeps the other characters in
        // order, e.g. "ab\r\ncd" becomes "abcd"; a null input throws NullPointerException.
        String output = null;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            int asc = str.charAt(i);
            if(asc!=10&&asc!=13){
                sb.append(str.subSequence(i, i+1));
            }
        }
        output = new String(sb);
        return output;
    }
}
