/*
 * Describes a banner entry with a click URL, a jump type and a parameter string, and builds one
 * from JSON through fastjson. The TYPE_ constants list the jumpType values the code names.
 */
package com.callelia.youxuan.qmall.ui.main.vo;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class QMallBannerVO implements Serializable {

    public static int TYPE_QMALL = 0;// 微商城
    public static int TYPE_H5 = 1;
    public static int TYPE_TOPIC = 2;
    public static int TYPE_FEED = 3;

    private String clickUrl;
    private int jumpType;
    private String param;

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getParam() {
        return param;
    }

    /**
     * fastjson fills the fields through the setters. Any exception during parsing is printed and
     * null is returned, so callers must check for null.
     */
    public static QMallBannerVO parseObject(String bannerJson){
        try {
            return JSON.parseObject(bannerJson,QMallBannerVO.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
