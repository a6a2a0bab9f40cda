package com.callelia.youxuan.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

import rx.Observable;
import rx.Subscriber;

/**
 * Facts about the installed app and its media.
 */
public class QJAppInfoUtils {

    /**
     * The app's package info; an empty one (no version) when the package cannot be found.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            PackageInfo info = new PackageInfo();
            info.versionName = "";
            return info;
        }
    }

    /**
     * The Chinese name of the channel the app was built for.
     */
    public static String getAppCHChannel(Context context) {
        return QJUtils.getAppCHChannel(context);
    }

    /**
     * Emits the duration of the video or audio at url, in milliseconds as text (null when the
     * source gives none). The source is read when subscribed, on the subscriber's scheduler.
     */
    public static Observable<String> getRingDuring(final String url) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    if (url != null && url.startsWith("http")) {
                        retriever.setDataSource(url, new HashMap<String, String>());
                    } else {
                        retriever.setDataSource(url);
                    }
                    subscriber.onNext(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }
}
