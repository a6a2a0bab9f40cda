// Stand-in for the unserved Qiyu customer-service SDK (com.qiyukf.unicorn): only the members this
// app calls, written from its calls.
package com.qiyukf.unicorn.api;

/** Where a consultation was started from: the page's uri, its title and custom information. */
public class ConsultSource {

    public final String uri;
    public final String title;
    public final String custom;
    /** The staff group the consultation goes to; 0 for none. */
    public long groupId;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }

    @Override
    public String toString() {
        return "ConsultSource{uri=" + uri + ", title=" + title + ", custom=" + custom + ", groupId=" + groupId + "}";
    }
}
