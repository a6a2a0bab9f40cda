package com.alveren.stcore.net;

/**
 * The backend's reply envelope: {"head": {"ret": 0, "msg": "..."}, "data": ...}.
 * ret 0 means success; any other value is a failure described by msg.
 */
public class StCoreResponse<T> {

    private Head head;
    private T data;

    public Head getHead() {
        return head;
    }

    public T getData() {
        return data;
    }

    public static class Head {

        private int ret;
        private String msg;

        public int getRet() {
            return ret;
        }

        public String getMsg() {
            return msg;
        }
    }
}
