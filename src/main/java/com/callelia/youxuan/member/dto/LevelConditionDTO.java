/*
 * Describes one level condition: a background picture, a type code, optional product content, a
 * description and introduces text. It is parcelled as a Parcelable with the content nested inside.
 * MemberPrivilegeAdapter draws bgUrl as the row image and treats conditionType 0 as a product
 * condition that uses content. Other types ignore the content.
 */
package com.callelia.youxuan.member.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelConditionDTO implements Parcelable {

    private String bgUrl;
    /**
     * Defaults to 0 when unset, which the adapter treats as a product condition.
     */
    private int conditionType;
    private ConditionContentDTO content;
    private String desc;
    private String introduces;

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public int getConditionType() {
        return conditionType;
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public ConditionContentDTO getContent() {
        return content;
    }

    public void setContent(ConditionContentDTO content) {
        this.content = content;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIntroduces() {
        return introduces;
    }

    public void setIntroduces(String introduces) {
        this.introduces = introduces;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bgUrl);
        dest.writeInt(this.conditionType);
        // The nested content goes through writeParcelable, which also accepts null. The
        // constructor reads it back at the same position.
        dest.writeParcelable(this.content, flags);
        dest.writeString(this.desc);
        dest.writeString(this.introduces);
    }

    public LevelConditionDTO() {
    }

    protected LevelConditionDTO(Parcel in) {
        this.bgUrl = in.readString();
        this.conditionType = in.readInt();
        // ConditionContentDTO's class loader resolves the class name stored with the content.
        this.content = in.readParcelable(ConditionContentDTO.class.getClassLoader());
        this.desc = in.readString();
        this.introduces = in.readString();
    }

    public static final Parcelable.Creator<LevelConditionDTO> CREATOR = new Parcelable.Creator<LevelConditionDTO>() {
        @Override
        public LevelConditionDTO createFromParcel(Parcel source) {
            return new LevelConditionDTO(source);
        }

        @Override
        public LevelConditionDTO[] newArray(int size) {
            return new LevelConditionDTO[size];
        }
    };
}
