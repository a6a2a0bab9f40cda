/*
 * Holds the fields of an app payment request and builds them from a JSON string. parse maps each
 * JSON key onto its field, with the key "package" stored in packagewx, and returns null when there
 * is nothing to read or the text is not valid JSON. The class implements Serializable, so a parsed
 * instance can be carried as a serialized object.
 */
package com.callelia.youxuan.qmall.ui.main.pay.vo;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WXAppVO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible edits to the
     * class.
     */
    private static final long serialVersionUID = 4568389960202018216L;

    private String timestamp;
    private String partnerid;
    private String noncestr;
    private String prepayid;
    private String packagewx;
    private String appid;
    private String sgin;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackagewx() {
        return packagewx;
    }

    public void setPackagewx(String packagewx) {
        this.packagewx = packagewx;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getSgin() {
        return sgin;
    }

    public void setSgin(String sgin) {
        this.sgin = sgin;
    }


    /**
     * Returns null for null or empty input, and also when the text is not valid JSON (the stack
     * trace is printed first). optString turns any missing key into an empty string rather than
     * null, so a partial object still comes back whole.
     */
    public static WXAppVO parse(String data){
        if (StringUtils.isEmpty(data)){
            return null;
        }
        try {
            WXAppVO wxAppVO = new WXAppVO();
            JSONObject jsonObject = new JSONObject(data);
            wxAppVO.setAppid(jsonObject.optString("appid"));
            wxAppVO.setNoncestr(jsonObject.optString("noncestr"));
            wxAppVO.setPackagewx(jsonObject.optString("package"));
            wxAppVO.setPartnerid(jsonObject.optString("partnerid"));
            wxAppVO.setPrepayid(jsonObject.optString("prepayid"));
            wxAppVO.setSgin(jsonObject.optString("sgin"));
            wxAppVO.setTimestamp(jsonObject.optString("timestamp"));
            return wxAppVO;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
