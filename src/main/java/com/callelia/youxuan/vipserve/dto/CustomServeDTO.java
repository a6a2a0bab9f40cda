package com.callelia.youxuan.vipserve.dto;

/**
 * WeChat account of the user's dietitian.
 */
public class CustomServeDTO {

    private String weChat;
    /**
     * QR code of the WeChat account.
     */
    private String weChatPic;

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getWeChatPic() {
        return weChatPic;
    }

    public void setWeChatPic(String weChatPic) {
        this.weChatPic = weChatPic;
    }
}
