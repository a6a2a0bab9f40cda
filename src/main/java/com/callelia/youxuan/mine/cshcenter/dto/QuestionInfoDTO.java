/*
 * Holds a question with its id and answer text and moves it between Android components as a
 * Parcel. writeToParcel writes id, question and answer as strings, and CREATOR rebuilds the object
 * through the Parcel constructor, which reads them back in that same order.
 */
package com.callelia.youxuan.mine.cshcenter.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One question and its answer. Parcelable so the answer screen can receive it.
 */
public class QuestionInfoDTO implements Parcelable {

    private String id;
    private String question;
    private String answer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read at the same position in the Parcel
        // constructor. A mismatch shifts every later value. A null string is written as null and
        // comes back as null.
        dest.writeString(this.id);
        dest.writeString(this.question);
        dest.writeString(this.answer);
    }

    public QuestionInfoDTO() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected QuestionInfoDTO(Parcel in) {
        this.id = in.readString();
        this.question = in.readString();
        this.answer = in.readString();
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<QuestionInfoDTO> CREATOR = new Parcelable.Creator<QuestionInfoDTO>() {
        @Override
        public QuestionInfoDTO createFromParcel(Parcel source) {
            return new QuestionInfoDTO(source);
        }

        @Override
        public QuestionInfoDTO[] newArray(int size) {
            return new QuestionInfoDTO[size];
        }
    };
}
