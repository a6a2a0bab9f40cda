/*
 * Describes one shared material post: author name, nickname and avatar, a status, text content and
 * type, the products it features, a release time, a share count, a suggestion and a title.
 * Instances are passed through an Android Parcel. writeToParcel writes eleven values and the
 * protected Parcel constructor reads them back in exactly the same order. CREATOR is the entry
 * point Android uses to rebuild an instance from a Parcel. The product list is nested, so each
 * product is parcelled by ShareProductDTO's own writeToParcel and rebuilt through
 * ShareProductDTO.CREATOR.
 */
package com.callelia.youxuan.faquan.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShareMaterialDTO implements Parcelable {

    private String authorName;
    private String authorNick;
    private String avatar;
    private String bilStatus;
    private String content;
    private String materialType;
    /**
     * Nested Parcelable list; each element is serialized by ShareProductDTO, so a change there
     * changes this class's parcel layout too.
     */
    private List<ShareProductDTO> products;
    private String releaseTime;
    /**
     * Primitive int, so it is 0 when never set and never null after unparcelling.
     */
    private int shareTimes;
    private String suggest;
    private String title;


    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorNick() {
        return authorNick;
    }

    public void setAuthorNick(String authorNick) {
        this.authorNick = authorNick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBilStatus() {
        return bilStatus;
    }

    public void setBilStatus(String bilStatus) {
        this.bilStatus = bilStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public List<ShareProductDTO> getProducts() {
        return products;
    }

    public void setProducts(List<ShareProductDTO> products) {
        this.products = products;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(int shareTimes) {
        this.shareTimes = shareTimes;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must mirror the Parcel constructor one to one; two String fields swapped here
     * would silently swap their values, and moving products or shareTimes would misalign every
     * read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authorName);
        dest.writeString(this.authorNick);
        dest.writeString(this.avatar);
        dest.writeString(this.bilStatus);
        dest.writeString(this.content);
        dest.writeString(this.materialType);
        // writeTypedList lets each product write itself; a null list is written as a marker so the
        // reader gets null back rather than an empty list.
        dest.writeTypedList(this.products);
        dest.writeString(this.releaseTime);
        dest.writeInt(this.shareTimes);
        dest.writeString(this.suggest);
        dest.writeString(this.title);
    }

    public ShareMaterialDTO() {
    }

    /**
     * Reads the values in the order writeToParcel wrote them; products are rebuilt through
     * ShareProductDTO.CREATOR.
     */
    protected ShareMaterialDTO(Parcel in) {
        this.authorName = in.readString();
        this.authorNick = in.readString();
        this.avatar = in.readString();
        this.bilStatus = in.readString();
        this.content = in.readString();
        this.materialType = in.readString();
        this.products = in.createTypedArrayList(ShareProductDTO.CREATOR);
        this.releaseTime = in.readString();
        this.shareTimes = in.readInt();
        this.suggest = in.readString();
        this.title = in.readString();
    }

    /**
     * Android locates this static field by the name CREATOR when unparcelling, so it must stay
     * public, static and named this way.
     */
    public static final Creator<ShareMaterialDTO> CREATOR = new Creator<ShareMaterialDTO>() {
        @Override
        public ShareMaterialDTO createFromParcel(Parcel source) {
            return new ShareMaterialDTO(source);
        }

        @Override
        public ShareMaterialDTO[] newArray(int size) {
            return new ShareMaterialDTO[size];
        }
    };
}
