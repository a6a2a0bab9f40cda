/*
 * Carries one note, with author, text, media, counters, playback position and comments, and passes
 * it between Android components as a Parcelable. writeToParcel and the Parcel constructor walk the
 * fields in the same order, and the comments go through CommentVO.CREATOR. Null handling differs
 * by type: null strings and lists come back null, while a null videoMap comes back as an empty
 * map.
 */
package com.callelia.youxuan.community.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A community note. noteTagType picks the tag drawn on the card. A note with a productId or an
 * h5Url opens as a web page, any other in the native detail, which lists its comments (items).
 */
public class NoteVO implements Parcelable {

    private String id;
    private String productId;
    private String h5Url;
    private String title;
    private String content;
    private String username;
    private String userpic;
    private String usersex;
    /**
     * "yyyy-MM-dd HH:mm"
     */
    private String createtime;
    /**
     * Read and parceled as a plain int; the class itself gives no meaning to its values.
     */
    private int noteTagType;
    private int praiseCount;
    /**
     * Number of comments
     */
    private int comm;
    private String officialRecommendPic;
    /**
     * Both lists are parceled with writeStringList, so a null list stays null and an empty one
     * stays empty after the round trip.
     */
    private List<String> thumbnail;
    private List<String> pic;
    private String videoSource;
    private String videoCover;
    /**
     * Video descriptions keyed by the lower-case MD5 of the video url
     */
    private Map<String, Object> videoMap;
    /**
     * Position (ms) playback starts from
     */
    private long playPosition;
    /**
     * Comments of the note
     */
    private List<CommentVO> items;

    /**
     * Leaves every field at its default: strings, lists and the map null, counters and
     * playPosition 0.
     */
    public NoteVO() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getUsersex() {
        return usersex;
    }

    public void setUsersex(String usersex) {
        this.usersex = usersex;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getNoteTagType() {
        return noteTagType;
    }

    public void setNoteTagType(int noteTagType) {
        this.noteTagType = noteTagType;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getComm() {
        return comm;
    }

    public void setComm(int comm) {
        this.comm = comm;
    }

    public String getOfficialRecommendPic() {
        return officialRecommendPic;
    }

    public void setOfficialRecommendPic(String officialRecommendPic) {
        this.officialRecommendPic = officialRecommendPic;
    }

    public List<String> getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(List<String> thumbnail) {
        this.thumbnail = thumbnail;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public Map<String, Object> getVideoMap() {
        return videoMap;
    }

    public void setVideoMap(Map<String, Object> videoMap) {
        this.videoMap = videoMap;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(long playPosition) {
        this.playPosition = playPosition;
    }

    public List<CommentVO> getItems() {
        return items;
    }

    public void setItems(List<CommentVO> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors among the fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.id);
        dest.writeString(this.productId);
        dest.writeString(this.h5Url);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.username);
        dest.writeString(this.userpic);
        dest.writeString(this.usersex);
        dest.writeString(this.createtime);
        dest.writeInt(this.noteTagType);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.comm);
        dest.writeString(this.officialRecommendPic);
        dest.writeStringList(this.thumbnail);
        dest.writeStringList(this.pic);
        dest.writeString(this.videoSource);
        dest.writeString(this.videoCover);
        // writeMap writes each value with writeValue, so every value must be a type Parcel can
        // write, such as a string, number, list or nested map, or writing fails.
        dest.writeMap(this.videoMap);
        // Written as a long to keep the full millisecond range.
        dest.writeLong(this.playPosition);
        // Comments go last, each with its own nested replies through CommentVO.
        dest.writeTypedList(this.items);
    }

    /**
     * Only reached through CREATOR; each read must match the write at the same place, or every
     * later field is read from the wrong bytes.
     */
    protected NoteVO(Parcel in) {
        this.id = in.readString();
        this.productId = in.readString();
        this.h5Url = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.username = in.readString();
        this.userpic = in.readString();
        this.usersex = in.readString();
        this.createtime = in.readString();
        this.noteTagType = in.readInt();
        this.praiseCount = in.readInt();
        this.comm = in.readInt();
        this.officialRecommendPic = in.readString();
        // createStringArrayList builds a new list, so the rebuilt note does not share its lists
        // with the note that was written.
        this.thumbnail = in.createStringArrayList();
        this.pic = in.createStringArrayList();
        this.videoSource = in.readString();
        this.videoCover = in.readString();
        // readMap fills an existing map instead of returning one, so a fresh HashMap is made
        // first; if null was written, the -1 count adds nothing and the field ends up an empty
        // map.
        this.videoMap = new HashMap<>();
        // NoteVO's class loader is used to load any custom class among the map values.
        in.readMap(this.videoMap, NoteVO.class.getClassLoader());
        this.playPosition = in.readLong();
        // A -1 count from a null list gives null here, not an empty list.
        this.items = in.createTypedArrayList(CommentVO.CREATOR);
    }

    /**
     * Android finds this field by name when unparceling a NoteVO; newArray only allocates the
     * array.
     */
    public static final Creator<NoteVO> CREATOR = new Creator<NoteVO>() {
        @Override
        public NoteVO createFromParcel(Parcel source) {
            return new NoteVO(source);
        }

        @Override
        public NoteVO[] newArray(int size) {
            return new NoteVO[size];
        }
    };
}
