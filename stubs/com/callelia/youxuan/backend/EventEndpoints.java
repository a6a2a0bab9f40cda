// The backend stand-in for the tests and the start, not the app's code: the event reports
// (main/remote/EventApi).
package com.callelia.youxuan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reports the app makes about the signed-in user: plan video downloads and shares (kept in the
 * user's "events"), the plan started (the user's "scheme") and the days active.
 */
public final class EventEndpoints {

    private EventEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
        // POST schemedl {schemeId, userId}
        router.post("/plan/v1/event/schemedl", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonObject event = event(data, "schemedl");
            event.addProperty("schemeId", Json.required(params, "schemeId", "缺少方案编号"));
            data.userTable(user, "events").add(event);
            return new JsonPrimitive("记录成功");
        });

        // POST share {url, userId}
        router.post("/plan/v1/event/share", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonObject event = event(data, "share");
            event.addProperty("url", Json.required(params, "url", "缺少分享链接"));
            data.userTable(user, "events").add(event);
            return new JsonPrimitive("记录成功");
        });

        // GET startscheme?userid&schemenumber&stagecode&day
        router.get("/plan/v1/scheme/startscheme", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonObject scheme = new JsonObject();
            scheme.addProperty("schemenumber", Json.required(params, "schemenumber", "缺少方案编号"));
            scheme.addProperty("stagecode", Json.integer(params, "stagecode", 0));
            scheme.addProperty("day", Json.integer(params, "day", 0));
            scheme.addProperty("startedAt", data.now());
            user.add("scheme", scheme);
            return new JsonPrimitive("开始成功");
        });

        // GET dayactive?userid -> the number of days the user has been active
        router.get("/ws/fit/v4/task/dayactive", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(data.now()));
            JsonArray days = data.userTable(user, "activeDays");
            if (!Json.contains(days, today)) {
                days.add(today);
            }
            return new JsonPrimitive(String.valueOf(days.size()));
        });
    }

    private static JsonObject event(BackendData data, String type) {
        JsonObject event = new JsonObject();
        event.addProperty("id", data.newId("ev"));
        event.addProperty("type", type);
        event.addProperty("time", data.now());
        return event;
    }
}
