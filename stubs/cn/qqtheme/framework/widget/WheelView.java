// Stand-in for the unserved WheelPicker library (cn.qqtheme.framework): only the members this app
// calls, written from its calls. The app uses the wheel only for its divider settings.
package cn.qqtheme.framework.widget;

public final class WheelView {

    private WheelView() {
    }

    /** The lines drawn around the selected row of a wheel. */
    public static class DividerConfig {

        int color = 0xff83cde6;
        int alpha = 220;
        float ratio = 0f;

        public void setColor(int color) {
            this.color = color;
        }

        /** 0 (invisible) to 255 (opaque). */
        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        /** Share of the width left blank at each end of the line, e.g. 1/8. */
        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        /** The line color with the alpha applied. */
        public int getArgb() {
            return (Math.max(0, Math.min(255, alpha)) << 24) | (color & 0x00ffffff);
        }

        public float getRatio() {
            return ratio;
        }
    }
}
