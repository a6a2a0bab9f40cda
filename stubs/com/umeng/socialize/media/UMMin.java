// Stand-in for the unserved Umeng share SDK: only the members this app calls, written from its
// calls.
package com.umeng.socialize.media;

/** A WeChat mini program card: the fallback web page, thumb, title, page path and program id. */
public class UMMin {

    private final String mWebUrl;
    private UMImage mThumb;
    private String mTitle;
    private String mPath;
    private String mUserName;

    public UMMin(String webUrl) {
        mWebUrl = webUrl;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    @Override
    public String toString() {
        return "UMMin{url=" + mWebUrl + ", title=" + mTitle + ", path=" + mPath + ", userName=" + mUserName
                + ", thumb=" + mThumb + "}";
    }
}
