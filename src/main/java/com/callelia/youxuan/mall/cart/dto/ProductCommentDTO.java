/*
 * Holds one product comment: nickname, user picture, text, time and a list of picture urls. It
 * passes them through a Parcel as four strings followed by the pics list.
 */
package com.callelia.youxuan.mall.cart.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A buyer's comment on a product.
 */
public class ProductCommentDTO implements Parcelable {

    private String nickName;
    private String userPic;
    private String content;
    /**
     * Stays as the text received; nothing here parses or formats it.
     */
    private String evaluateTime;
    /**
     * May be null or empty; both survive a Parcel round trip, since a null list is written as
     * length -1 and read back as null.
     */
    private List<String> pics;

    public ProductCommentDTO() {
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public List<String> getPics() {
        return pics;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it show up in getPics.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.nickName);
        dest.writeString(this.userPic);
        dest.writeString(this.content);
        dest.writeString(this.evaluateTime);
        dest.writeStringList(this.pics);
    }

    /**
     * A new field must be read here at the same spot where writeToParcel writes it, or every later
     * value shifts.
     */
    protected ProductCommentDTO(Parcel in) {
        this.nickName = in.readString();
        this.userPic = in.readString();
        this.content = in.readString();
        this.evaluateTime = in.readString();
        // createStringArrayList returns a fresh list, so the rebuilt comment shares no list with
        // the written one.
        this.pics = in.createStringArrayList();
    }

    public static final Creator<ProductCommentDTO> CREATOR = new Creator<ProductCommentDTO>() {
        @Override
        public ProductCommentDTO createFromParcel(Parcel source) {
            return new ProductCommentDTO(source);
        }

        @Override
        public ProductCommentDTO[] newArray(int size) {
            return new ProductCommentDTO[size];
        }
    };
}
