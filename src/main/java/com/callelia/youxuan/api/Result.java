package com.callelia.youxuan.api;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A reply of the backend read as {"head": {"ret": 0, "msg": "..."}, "data": ...}. The data is kept
 * as its JSON text (a string value as the string itself), for the caller to parse.
 */
public class Result implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * -1 until a reply was parsed; 0 means success.
     */
    private int ret = -1;

    private String msg;

    private String data;

    /**
     * Never returns null. A text that is not such a reply gives a Result with ret -1 and msg set
     * to a retry prompt.
     */
    public static Result parse(String json) {
        Result result = new Result();
        try {
            JSONObject object = new JSONObject(json);
            JSONObject head = object.optJSONObject("head");
            if (head != null) {
                result.ret = head.optInt("ret", -1);
                result.msg = head.optString("msg", null);
            }
            if (object.has("data") && !object.isNull("data")) {
                result.data = String.valueOf(object.get("data"));
            }
        } catch (Exception e) {
            result.ret = -1;
            result.msg = "数据解析失败，请重试";
        }
        return result;
    }

    public boolean OK() {
        return ret == 0;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
