/*
 * Parcelable holder of a category name, its sub-categories and its questions. writeToParcel writes
 * the name, then the sub-category list, then the question list, and the Parcel constructor has to
 * read them back in exactly that order. Both lists go through writeTypedList and come back through
 * the element type's CREATOR, so both element classes have to stay Parcelable.
 */
package com.callelia.youxuan.mine.cshcenter.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A question category with its sub-categories and its questions. Parcelable so the category screen
 * can receive it.
 */
public class QuestionCategoryRsDTO implements Parcelable {

    private String name;
    private List<QuestionCategoryDTO> questionCategoryDTOS;
    private List<QuestionInfoDTO> questionInfoDTOS;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<QuestionCategoryDTO> getQuestionCategoryDTOS() {
        return questionCategoryDTOS;
    }

    public void setQuestionCategoryDTOS(List<QuestionCategoryDTO> questionCategoryDTOS) {
        this.questionCategoryDTOS = questionCategoryDTOS;
    }

    public List<QuestionInfoDTO> getQuestionInfoDTOS() {
        return questionInfoDTOS;
    }

    public void setQuestionInfoDTOS(List<QuestionInfoDTO> questionInfoDTOS) {
        this.questionInfoDTOS = questionInfoDTOS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeTypedList marks a null list with a length of -1, and createTypedArrayList turns
        // that back into null, so a missing list stays null instead of becoming empty.
        dest.writeTypedList(this.questionCategoryDTOS);
        dest.writeTypedList(this.questionInfoDTOS);
    }

    public QuestionCategoryRsDTO() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected QuestionCategoryRsDTO(Parcel in) {
        this.name = in.readString();
        // The elements read here are new instances built from the parcel, not the objects that
        // were written.
        this.questionCategoryDTOS = in.createTypedArrayList(QuestionCategoryDTO.CREATOR);
        this.questionInfoDTOS = in.createTypedArrayList(QuestionInfoDTO.CREATOR);
    }

    public static final Parcelable.Creator<QuestionCategoryRsDTO> CREATOR = new Parcelable.Creator<QuestionCategoryRsDTO>() {
        @Override
        public QuestionCategoryRsDTO createFromParcel(Parcel source) {
            return new QuestionCategoryRsDTO(source);
        }

        @Override
        public QuestionCategoryRsDTO[] newArray(int size) {
            return new QuestionCategoryRsDTO[size];
        }
    };
}
