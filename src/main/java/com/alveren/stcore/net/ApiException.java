package com.alveren.stcore.net;

/**
 * A reply whose head.ret is not 0: carries the server's ret code and message to
 * ResponseSubscriber.responseOnError.
 */
public class ApiException extends RuntimeException {

    private final int mCode;

    public ApiException(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
