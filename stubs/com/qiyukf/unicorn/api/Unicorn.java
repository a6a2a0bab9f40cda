// Stand-in for the unserved Qiyu customer-service SDK (com.qiyukf.unicorn): only the members this
// app calls, written from its calls. A plain stand-in: no chat service is reached and no screen
// opens; it logs what it was asked (android.util.Log, tag "Unicorn").
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public final class Unicorn {

    private static final String TAG = "Unicorn";

    private Unicorn() {
    }

    /** Records the request to open the service chat titled title, started from source. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i(TAG, "openServiceActivity title=" + title + " source=" + source);
    }

    public static void logout() {
        Log.i(TAG, "logout");
    }
}
