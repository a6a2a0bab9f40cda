/*
 * Holds the data for one share action (title, text, icon, link, gift and dialog wording) and moves
 * it between components as JSON read by fastjson in parseObject, as a Parcel, or through Java
 * serialization. getContent, getIconUrl and getShareUrl fall back to desc, pic and url when their
 * own field is empty, and they store that fallback in the field. A later writeToParcel or
 * serialization therefore carries the filled value. The Parcel constructor and writeToParcel read
 * and write the same eighteen values in the same order, so both must change together.
 */
package com.callelia.youxuan.community.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class ShareInfoDto implements Serializable,Parcelable {


    /**
     * Fixed so that Java-serialized instances stay readable after compatible field changes;
     * changing the value makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Rebuilds an instance from a Parcel through the protected constructor; Android looks up this
     * static field by name, so it must stay public, static and named CREATOR.
     */
    public static final Creator<ShareInfoDto> CREATOR = new Creator<ShareInfoDto>() {
        @Override
        public ShareInfoDto createFromParcel(Parcel in) {
            return new ShareInfoDto(in);
        }

        @Override
        public ShareInfoDto[] newArray(int size) {
            return new ShareInfoDto[size];
        }
    };

    private String url;
    private String pic;// 图片
    private String desc;// 描述

    private String title;
    private String content;
    private String iconUrl;
    private String shareUrl;
    private String type;
    private String callbackUrl;
    /**
     * Starts at 1 for instances made with the no-arg constructor, so JSON without this key keeps
     * 1; the Parcel constructor overwrites it with the stored value.
     */
    private int shareGift = 1;
    private String shareGiftDesc;//赠送描述
    private String shareGiftHighlightedDesc;//赠送描述高亮
    private String shareGiftTitle;
    /**
     * Same default of 1 as shareGift, kept when the JSON omits the key.
     */
    private int goLottery = 1;
    private int shareFrom;

    private String eventId;

    private String dialogTitle;// 弹窗标题
    private String dilogSubTitle;// 弹窗副标题

    public int getShareFrom() {
        return shareFrom;
    }

    public void setShareFrom(int shareFrom) {
        this.shareFrom = shareFrom;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * An empty content (null or "") is replaced by desc and kept, so after one call the field no
     * longer shows whether content was set directly; e.g. content null and desc "sale" returns
     * "sale", and content becomes "sale".
     */
    public String getContent() {
        if(StringUtils.isEmpty(content))
            content = desc;
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Same fallback as getContent, with pic filling an empty iconUrl.
     */
    public String getIconUrl() {
        if(StringUtils.isEmpty(iconUrl))
            iconUrl = pic;
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Same fallback, with url filling an empty shareUrl; if url is also empty, the result is url's
     * value, which may be null.
     */
    public String getShareUrl() {
        if(StringUtils.isEmpty(shareUrl))
            shareUrl = url;
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public int getShareGift() {
        return shareGift;
    }

    public void setShareGift(int shareGift) {
        this.shareGift = shareGift;
    }


    public String getShareGiftDesc() {
        return shareGiftDesc;
    }

    public void setShareGiftDesc(String shareGiftDesc) {
        this.shareGiftDesc = shareGiftDesc;
    }

    public String getShareGiftHighlightedDesc() {
        return shareGiftHighlightedDesc;
    }

    public void setShareGiftHighlightedDesc(String shareGiftHighlightedDesc) {
        this.shareGiftHighlightedDesc = shareGiftHighlightedDesc;
    }

    public String getShareGiftTitle() {
        return shareGiftTitle;
    }

    public void setShareGiftTitle(String shareGiftTitle) {
        this.shareGiftTitle = shareGiftTitle;
    }

    public int getGoLottery() {
        return goLottery;
    }

    public void setGoLottery(int goLottery) {
        this.goLottery = goLottery;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public String getDilogSubTitle() {
        return dilogSubTitle;
    }

    public void setDilogSubTitle(String dilogSubTitle) {
        this.dilogSubTitle = dilogSubTitle;
    }

    public ShareInfoDto() {

    }

    /**
     * Reads values in exactly the order writeToParcel writes them (title first, dilogSubTitle
     * last); a Parcel keeps no field names, so any mismatch shifts every later value into the
     * wrong field.
     */
    protected ShareInfoDto(Parcel in) {
        title = in.readString();
        content = in.readString();
        iconUrl = in.readString();
        shareUrl = in.readString();
        type = in.readString();
        callbackUrl = in.readString();
        shareGift = in.readInt();
        shareGiftDesc = in.readString();
        shareGiftHighlightedDesc = in.readString();
        shareGiftTitle = in.readString();
        url = in.readString();
        pic = in.readString();
        desc = in.readString();
        goLottery = in.readInt();
        shareFrom = in.readInt();
        eventId = in.readString();
        dialogTitle = in.readString();
        dilogSubTitle = in.readString();
    }

    /**
     * Maps JSON keys onto the setters by fastjson's rules; keys absent from the JSON leave fields
     * at their defaults (null, 1 for shareGift and goLottery, 0 for shareFrom).
     */
    public static ShareInfoDto parseObject(String json){
        return JSON.parseObject(json,ShareInfoDto.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(iconUrl);
        dest.writeString(shareUrl);
        dest.writeString(type);
        dest.writeString(callbackUrl);
        dest.writeInt(shareGift);
        dest.writeString(shareGiftDesc);
        dest.writeString(shareGiftHighlightedDesc);
        dest.writeString(shareGiftTitle);
        dest.writeString(url);
        dest.writeString(pic);
        dest.writeString(desc);
        dest.writeInt(goLottery);
        dest.writeInt(shareFrom);
        dest.writeString(eventId);
        dest.writeString(dialogTitle);
        dest.writeString(dilogSubTitle);
    }
}
