/*
 * Describes one member row of a group tab by a title, a name and a list of short notes, and can be
 * passed through a Parcel. The two strings go first and the note list last, and the Parcel
 * constructor used by CREATOR reads them in that order.
 */
package com.callelia.youxuan.mine.group.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One member row of a group tab.
 */
public class TabDetailInfoDTO implements Parcelable {

    private String title;
    private String name;
    /**
     * Short notes shown two to a row.
     */
    private List<String> noteList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getNoteList() {
        return noteList;
    }

    public void setNoteList(List<String> noteList) {
        this.noteList = noteList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.name);
        // A null list is written as a null marker, and createStringArrayList then returns null
        // rather than an empty list, so readers of noteList must still check for null.
        dest.writeStringList(this.noteList);
    }

    public TabDetailInfoDTO() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected TabDetailInfoDTO(Parcel in) {
        this.title = in.readString();
        this.name = in.readString();
        // Yields an ArrayList whatever List type was set before parceling, so code must not rely
        // on the original list class or instance.
        this.noteList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<TabDetailInfoDTO> CREATOR = new Parcelable.Creator<TabDetailInfoDTO>() {
        @Override
        public TabDetailInfoDTO createFromParcel(Parcel source) {
            return new TabDetailInfoDTO(source);
        }

        @Override
        public TabDetailInfoDTO[] newArray(int size) {
            return new TabDetailInfoDTO[size];
        }
    };
}
