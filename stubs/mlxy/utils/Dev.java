// Stand-in for the unserved mlxy utils (shipped with JDAddressSelector): only the members this app calls, written from its calls.
package mlxy.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Device helpers.
 */
public class Dev {

    /**
     * dp to whole pixels on this device.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
