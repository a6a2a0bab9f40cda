/*
 * Parcelable id and name pair. writeToParcel and the Parcel constructor handle the two strings in
 * the same order, and QuestionCategoryRsDTO uses CREATOR to rebuild lists of these objects.
 */
package com.callelia.youxuan.mine.cshcenter.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A question sub-category; its id selects the questions listed on its tab.
 */
public class QuestionCategoryDTO implements Parcelable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so a missing id or name
        // survives the round trip as null.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public QuestionCategoryDTO() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected QuestionCategoryDTO(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    /**
     * Android finds this through a public static field named CREATOR, so renaming it breaks
     * unparceling.
     */
    public static final Parcelable.Creator<QuestionCategoryDTO> CREATOR = new Parcelable.Creator<QuestionCategoryDTO>() {
        @Override
        public QuestionCategoryDTO createFromParcel(Parcel source) {
            return new QuestionCategoryDTO(source);
        }

        @Override
        public QuestionCategoryDTO[] newArray(int size) {
            return new QuestionCategoryDTO[size];
        }
    };
}
