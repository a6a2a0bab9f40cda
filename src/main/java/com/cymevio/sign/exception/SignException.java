package com.cymevio.sign.exception;

/**
 * @Package: com.cymevio.sign.exception
 * @Description: 签名、加解密过程中的异常
 */
public class SignException extends RuntimeException {

    public SignException(String message) {
        super(message);
    }

    /**
     * @param errorCode 错误码，放在消息之前
     * @param message
     */
    public SignException(String errorCode, String message) {
        super(errorCode + ": " + message);
    }

    public SignException(String message, Throwable cause) {
        super(message, cause);
    }

    public SignException(Throwable cause) {
        super(cause);
    }
}
