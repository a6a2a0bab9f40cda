// Stand-in for the unserved VerticalTabLayout (q.rorbin) library: only the members this app calls, written from its calls.
package q.rorbin.verticaltablayout.widget;

/**
 * A tab of a VerticalTabLayout, described by its badge, icon and title.
 */
public interface ITabView {

    /** A tab's badge. */
    class TabBadge {
    }

    /** A tab's icon. */
    class TabIcon {
    }

    /** A tab's title text. */
    class TabTitle {

        private final String mContent;

        private TabTitle(Builder builder) {
            mContent = builder.mContent;
        }

        public String getContent() {
            return mContent;
        }

        public static class Builder {

            private String mContent = "";

            public Builder setContent(String content) {
                mContent = content;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
