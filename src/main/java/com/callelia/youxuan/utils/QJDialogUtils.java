package com.callelia.youxuan.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.callelia.youxuan.widget.dialog.CommonDescDialog;
import com.callelia.youxuan.widget.dialog.CommonTipsDialog;
import com.callelia.youxuan.widget.dialog.TipsDialog;

/**
 * Builds the app's tip dialogs. An empty title hides the title; an empty button text hides that
 * button. The dialogs are returned unshown unless the method says otherwise.
 */
public class QJDialogUtils {

    /**
     * A tip dialog whose close icon dismisses it; the caller sets the buttons' listeners.
     */
    public static CommonTipsDialog getCommonTipsDialog(Context context, String title, String content,
                                                       String confirm, String cancel) {
        final CommonTipsDialog dialog = new CommonTipsDialog(context);
        if (TextUtils.isEmpty(title)) {
            dialog.hideTitle(true);
        } else {
            dialog.setTitleMsg(title);
        }
        dialog.setTipsContent(content);
        dialog.setConfirmMsg(confirm);
        dialog.setCancleMsg(cancel);
        dialog.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * As above, with one listener for the confirm, cancel and close views; it tells them apart by
     * id and closes the dialog itself.
     */
    public static CommonTipsDialog getCommonTipsDialog(Context context, String title, String content,
                                                       String confirm, String cancel,
                                                       View.OnClickListener listener) {
        CommonTipsDialog dialog = getCommonTipsDialog(context, title, content, confirm, cancel);
        dialog.setListener(listener);
        return dialog;
    }

    /**
     * A tip dialog that can show a checkbox (isShowCheck); its close icon dismisses it.
     */
    public static TipsDialog getTipsDialog(Context context, String title, String content,
                                           String confirm, String cancel, boolean isShowCheck) {
        final TipsDialog dialog = new TipsDialog(context);
        if (TextUtils.isEmpty(title)) {
            dialog.hideTitle(true);
        } else {
            dialog.setTitleMsg(title);
        }
        dialog.setTipsContent(content);
        dialog.setConfirmMsg(confirm);
        dialog.setCancleMsg(cancel);
        dialog.setIsShowCheck(isShowCheck);
        dialog.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * As above, with one listener for the confirm, cancel and close views.
     */
    public static TipsDialog getTipsDialog(Context context, String title, String content,
                                           String confirm, String cancel, boolean isShowCheck,
                                           View.OnClickListener listener) {
        TipsDialog dialog = getTipsDialog(context, title, content, confirm, cancel, isShowCheck);
        dialog.setListener(listener);
        return dialog;
    }

    /**
     * Shows a titled explanation; its close icon closes it.
     */
    public static CommonDescDialog showDescDialog(Context context, String title, String content) {
        final CommonDescDialog dialog = new CommonDescDialog(context);
        if (TextUtils.isEmpty(title)) {
            dialog.hideTitle(true);
        } else {
            dialog.setTitleMsg(title);
        }
        dialog.setTipsContent(content);
        dialog.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.close();
            }
        });
        dialog.show();
        return dialog;
    }
}
