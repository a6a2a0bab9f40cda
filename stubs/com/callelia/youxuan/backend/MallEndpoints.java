// The backend stand-in for the tests and the start, not the app's code: the mall endpoints
// (mall/remote/MallApi); the home page's tab list for now.
package com.callelia.youxuan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The mall's tabs ("mallTabs": itemId, itemName, type, sort, online, categoryIds) with their
 * categories ("mallCategories": id, name, coverImg, linkType, linkUrl, online).
 */
public final class MallEndpoints {

    private MallEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
        // GET yx-category-config -> bare List<MallDesignTabInfoDto>: the online tabs in their order
        router.get("/sytyoumall/api/open/exter/yx-category-config", (params, session) -> {
            List<JsonObject> tabs = new ArrayList<JsonObject>();
            for (JsonElement element : data.table("mallTabs")) {
                if (Json.bool(element.getAsJsonObject(), "online", true)) {
                    tabs.add(element.getAsJsonObject());
                }
            }
            Collections.sort(tabs, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Json.integer(a, "sort", 0) - Json.integer(b, "sort", 0);
                }
            });
            JsonArray reply = new JsonArray();
            for (JsonObject tab : tabs) {
                reply.add(tabInfo(data, tab));
            }
            return reply;
        }).open().bare();
    }

    /** MallDesignTabInfoDto: the tab with its online categories as secondItems. */
    static JsonObject tabInfo(BackendData data, JsonObject tab) {
        JsonObject info = new JsonObject();
        info.addProperty("itemId", Json.str(tab, "itemId"));
        info.addProperty("itemName", Json.str(tab, "itemName"));
        info.addProperty("type", Json.integer(tab, "type", 0));
        JsonArray categories = new JsonArray();
        for (JsonElement id : Json.array(tab, "categoryIds")) {
            JsonObject category = Json.find(data.table("mallCategories"), "id", id.getAsString());
            if (category != null && Json.bool(category, "online", true)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Json.str(category, "id"));
                item.addProperty("name", Json.str(category, "name"));
                item.addProperty("coverImg", Json.str(category, "coverImg"));
                item.addProperty("linkType", Json.integer(category, "linkType", 10));
                item.addProperty("linkUrl", Json.str(category, "linkUrl"));
                categories.add(item);
            }
        }
        info.add("secondItems", categories);
        return info;
    }
}
