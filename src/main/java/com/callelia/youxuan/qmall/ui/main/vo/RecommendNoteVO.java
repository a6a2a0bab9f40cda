/*
 * Holds one recommended note: its text, picture, title, feed id, praise flag and two counters.
 * equals and hashCode both use all seven fields, so two notes with the same values match in
 * hash-based collections.
 */
package com.callelia.youxuan.qmall.ui.main.vo;

public class RecommendNoteVO {

    private String  content;
    private String  pic;
    private int     praiseCount;//点赞数量
    private int     comm;
    private String  title;
    private String  feedId;
    private String  isPraise;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    /**
     * Compares every field by value and treats two nulls as equal. The getClass check means a
     * subclass instance never equals a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        RecommendNoteVO that = (RecommendNoteVO) o;

        if (praiseCount != that.praiseCount)
            return false;
        if (comm != that.comm)
            return false;
        if (content != null ? !content.equals(that.content) : that.content != null)
            return false;
        if (pic != null ? !pic.equals(that.pic) : that.pic != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        if (feedId != null ? !feedId.equals(that.feedId) : that.feedId != null)
            return false;
        return isPraise != null ? isPraise.equals(that.isPraise) : that.isPraise == null;

    }

    /**
     * Folds the same seven fields as equals with a multiplier of 31, so equal notes always hash
     * alike. For example, with only praiseCount = 2 set and every other field 0 or null, the steps
     * give 0, 0, 2, 62, 1922, 59582 and then 1847042. Because the setters change these fields, a
     * note must not be changed while it sits in a HashSet or serves as a HashMap key. Any field
     * added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        int result = content != null ? content.hashCode() : 0;
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + praiseCount;
        result = 31 * result + comm;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (feedId != null ? feedId.hashCode() : 0);
        result = 31 * result + (isPraise != null ? isPraise.hashCode() : 0);
        return result;
    }
}
