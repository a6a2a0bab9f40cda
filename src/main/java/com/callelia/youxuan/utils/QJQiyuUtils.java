package com.callelia.youxuan.utils;

import android.content.Context;

import com.callelia.youxuan.db.UserModel;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

/**
 * Opens the customer-service chat. The consultation carries who asks (the signed-in user's id,
 * nickname and mobile) and, for a question category, the staff group (csId) it goes to.
 */
public class QJQiyuUtils {

    private static final String TITLE_SERVICE = "在线客服";

    private static final String TITLE_GUIDANCE = "专业指导";

    private static final String SOURCE_URI = "youxuan://app";

    /**
     * The general customer service.
     */
    public static void showQiYu(UserModel userModel, Context context) {
        openService(context, TITLE_SERVICE, userModel, 0);
    }

    /**
     * The staff group of a question category of the customer-service centre.
     */
    public static void showQiYu(String name, long csId, UserModel userModel, Context context) {
        openService(context, name == null || name.length() == 0 ? TITLE_SERVICE : name, userModel, csId);
    }

    /**
     * The teachers' professional guidance (专业指导).
     */
    public static void showQiYuZY(UserModel userModel, Context context) {
        openService(context, TITLE_GUIDANCE, userModel, 0);
    }

    private static void openService(Context context, String title, UserModel userModel, long csId) {
        StringBuilder custom = new StringBuilder();
        if (userModel != null) {
            custom.append("userid=").append(nullToEmpty(userModel.getServerId()))
                    .append(";nickname=").append(nullToEmpty(userModel.getNickName()))
                    .append(";mobile=").append(nullToEmpty(userModel.getMobile()));
        }
        if (csId > 0) {
            if (custom.length() > 0) {
                custom.append(';');
            }
            custom.append("groupid=").append(csId);
        }
        ConsultSource source = new ConsultSource(SOURCE_URI, title, custom.toString());
        if (csId > 0) {
            source.groupId = csId;
        }
        Unicorn.openServiceActivity(context, title, source);
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
