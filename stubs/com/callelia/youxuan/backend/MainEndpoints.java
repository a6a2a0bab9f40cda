// The backend stand-in for the tests and the start, not the app's code: the main screens'
// endpoints (main/remote/MainApi).
package com.callelia.youxuan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Splash picture, the register popup, the popup adverts (closing one hides it from that user
 * from then on), the new-member reminder and the notify records.
 */
public final class MainEndpoints {

    private MainEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
        // GET getindexpic?tokenid -> SplashPicDto
        router.get("/ws/fit/v45/common/getindexpic", (params, session) -> data.object("splash").deepCopy()).open();

        // GET popupwindows?userid -> the register activity popup, shown to new members only
        router.get("/ws/fit/v7/activities/register/popupwindows", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonObject popup = data.object("registerPopup").deepCopy();
            popup.addProperty("show", Json.bool(user, "newMember", false));
            return popup;
        });

        // GET ad/v7/popwindows/list?userId&channel -> the adverts of that channel the user hasn't closed
        router.get("/ad/v7/popwindows/list", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String channel = Json.str(params, "channel");
            JsonArray closed = data.userTable(user, "closedAdverts");
            JsonArray adverts = new JsonArray();
            for (JsonElement element : data.table("popupAdverts")) {
                JsonObject advert = element.getAsJsonObject();
                JsonArray channels = advert.has("channels") ? advert.getAsJsonArray("channels") : null;
                if (channels != null && channels.size() > 0 && (channel == null || !Json.contains(channels, channel))) {
                    continue;
                }
                if (!Json.contains(closed, Json.str(advert, "id"))) {
                    adverts.add(advert.deepCopy());
                }
            }
            return adverts;
        });

        // POST ad/v7/popwindows/close {ids: "a,b", userId}
        router.post("/ad/v7/popwindows/close", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String ids = Json.required(params, "ids", "缺少活动编号");
            JsonArray closed = data.userTable(user, "closedAdverts");
            int count = 0;
            for (String id : ids.split(",")) {
                id = id.trim();
                if (Json.find(data.table("popupAdverts"), "id", id) == null) {
                    throw new BackendException(1, "活动不存在: " + id);
                }
                if (!Json.contains(closed, id)) {
                    closed.add(id);
                    count++;
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("closed", count);
            return reply;
        });

        // GET /sytyou/api/v1/member/new-register-remind -> bare NewRegisterRemind, or null when
        // there is nothing to remind of (the app shows the dialog for any object)
        router.get("/sytyou/api/v1/member/new-register-remind", (params, session) -> {
            if (!Json.bool(session.getUser(), "newMember", false)) {
                return JsonNull.INSTANCE;
            }
            JsonObject remind = new JsonObject();
            remind.addProperty("remind", true);
            remind.add("popUpWindowUrlMap", data.object("newRegisterRemind").deepCopy());
            return remind;
        }).bare();

        // GET /sytyou/api/v1/notify/get-notify-record?type -> bare NotifyRecordDTO of the user, or null
        router.get("/sytyou/api/v1/notify/get-notify-record", (params, session) -> {
            JsonObject user = session.getUser();
            String type = Json.str(params, "type");
            JsonObject template = Json.find(data.table("notifyRecords"), "notifyType", type);
            if (template == null) {
                return JsonNull.INSTANCE;
            }
            JsonObject record = template.deepCopy();
            String status = Json.str(Json.object(user, "notifyStatus"), type);
            if (status != null) {
                record.addProperty("notifyStatus", status);
            }
            if ("NOT_NOTIFY".equals(status)) {
                // notified once: recorded, so the next ask answers HAD_NOTIFY
                Json.object(user, "notifyStatus").addProperty(type, "HAD_NOTIFY");
            }
            record.addProperty("userId", Json.str(user, "userid"));
            return record;
        }).bare();
    }
}
