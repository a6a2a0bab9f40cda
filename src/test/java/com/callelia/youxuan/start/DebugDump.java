package com.callelia.youxuan.start;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DebugDump {
    @Test
    public void dump() {
        AppHost host = AppHost.launch(AppHost.SILENT);
        host.taps(AppHost.FIRST_START_TAPS);
        for (String t : System.getProperty("dump.taps", "tab:1").split(",")) {
            host.tap(t);
            System.out.println("##### after " + t);
            dump(host.current().getWindow().getDecorView(), "");
        }
    }

    private void dump(View v, String indent) {
        Rect r = new Rect();
        boolean vis = v.getGlobalVisibleRect(r);
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        System.out.println(indent + v.getClass().getSimpleName() + " shown=" + v.isShown() + " vis=" + vis + " " + v.getWidth() + "x" + v.getHeight() + " at " + loc[0] + "," + loc[1]
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup && v.isShown()) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
