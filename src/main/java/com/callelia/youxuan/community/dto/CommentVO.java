/*
 * Holds one comment with its sender, text, time, praise state and nested replies, and moves it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share one
 * field order, and the replies go through CREATOR again, so a whole reply tree crosses in one
 * parcel.
 */
package com.callelia.youxuan.community.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A comment on a note, with its replies in commentList. isPraise is "Y" once the user has
 * praised it.
 */
public class CommentVO implements Parcelable {

    private String sendernickname;
    private String senderpic;
    private String senderSex;
    /**
     * Name of the user replied to
     */
    private String receivename;
    private String content;
    /**
     * "yyyy-MM-dd HH:mm"
     */
    private String createtime;
    /**
     * Kept as a string and copied as is; this class never compares it with "Y".
     */
    private String isPraise;
    private int praiseAmount;
    /**
     * Number of replies
     */
    private int comm;
    /**
     * Each reply is itself a CommentVO and may carry its own commentList, so parceling walks the
     * tree depth first.
     */
    private List<CommentVO> commentList;

    public CommentVO() {
    }

    public String getSendernickname() {
        return sendernickname;
    }

    public void setSendernickname(String sendernickname) {
        this.sendernickname = sendernickname;
    }

    public String getSenderpic() {
        return senderpic;
    }

    public void setSenderpic(String senderpic) {
        this.senderpic = senderpic;
    }

    public String getSenderSex() {
        return senderSex;
    }

    public void setSenderSex(String senderSex) {
        this.senderSex = senderSex;
    }

    public String getReceivename() {
        return receivename;
    }

    public void setReceivename(String receivename) {
        this.receivename = receivename;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public int getPraiseAmount() {
        return praiseAmount;
    }

    public void setPraiseAmount(int praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    public int getComm() {
        return comm;
    }

    public void setComm(int comm) {
        this.comm = comm;
    }

    public List<CommentVO> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentVO> commentList) {
        this.commentList = commentList;
    }

    @Override
    public int describeContents() {
        // 0: none of the fields hold file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.sendernickname);
        dest.writeString(this.senderpic);
        dest.writeString(this.senderSex);
        dest.writeString(this.receivename);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeString(this.isPraise);
        dest.writeInt(this.praiseAmount);
        dest.writeInt(this.comm);
        // A null list is written as a -1 count, which createTypedArrayList turns back into null
        // rather than an empty list.
        dest.writeTypedList(this.commentList);
    }

    /**
     * Only reached through CREATOR; reading any field out of order would shift later values, e.g.
     * swapping the two readInt calls would swap praiseAmount and comm.
     */
    protected CommentVO(Parcel in) {
        this.sendernickname = in.readString();
        this.senderpic = in.readString();
        this.senderSex = in.readString();
        this.receivename = in.readString();
        this.content = in.readString();
        this.createtime = in.readString();
        this.isPraise = in.readString();
        this.praiseAmount = in.readInt();
        this.comm = in.readInt();
        this.commentList = in.createTypedArrayList(CommentVO.CREATOR);
    }

    /**
     * Android looks this field up by name to rebuild a CommentVO; createFromParcel delegates to
     * the Parcel constructor and newArray only allocates.
     */
    public static final Creator<CommentVO> CREATOR = new Creator<CommentVO>() {
        @Override
        public CommentVO createFromParcel(Parcel source) {
            return new CommentVO(source);
        }

        @Override
        public CommentVO[] newArray(int size) {
            return new CommentVO[size];
        }
    };
}
