// The backend stand-in for the tests and the start, not the app's code: the business school, community and share-material endpoints (member/remote/MemberApi, community/remote/CommunityApi, faquan/remote/FaquanApi).
package com.callelia.youxuan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The business school: the shop level ("memberLevels": code, levelConditions, privilege pics),
 * the user's growth and its target and note as the Mine endpoints keep them ("mineGrowthOrders",
 * "mineSettings"), banners by column, rolling messages and the lectures of each tab
 * ("memberLectureTabs", "memberLectures").
 * The community: banners, themes (with the users' subscriptions), notes and their comments
 * ("communityComments": a reply names the comment it answers in replyTo).
 * The share material: tabs, banners by tab, materials of a type with their products, short links
 * and the mini-program codes made for them.
 */
public final class MemberEndpoints {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /** The level the business school leads a plain user to (the app asks for /level/MEMBER). */
    private static final String LEVEL_SHOP = "MEMBER";
    /** CommunityService asks for the themes of every type with this value. */
    private static final int THEME_TYPE_ALL = 999;
    /** The type of the share-material list that holds every type. */
    private static final String MATERIAL_TYPE_ALL = "ALL";
    private static final String SHARE_TAB_RECOMMEND = "MERCHANDISE_RECOMMEND";
    private static final String SHARE_TAB_MATERIAL = "MARKETING_MATERIAL";

    private MemberEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
        registerBusinessSchool(router, data);
        registerCommunity(router, data);
        registerShareMaterial(router, data);
    }

    // ---- business school ----------------------------------------------------------------------

    private static void registerBusinessSchool(Router router, final BackendData data) {
        // GET get-home-page?userId -> bare BusinessSchoolHomePageDTO: the shop level (its
        // conditions: how a plain user gets there and what a member sells; its privileges), the
        // user's growth towards it as the Mine tab counts it, the lecture tabs, the rolling
        // messages and the banners in use
        router.get("/sytyou/api/v1/business-school/get-home-page", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonObject mineSettings = data.object("mineSettings");
            JsonObject page = new JsonObject();
            page.add("levelDto", leverDto(shopLevel(data)));
            page.add("currentGrowthValue", new JsonPrimitive(growth(data, Json.str(user, "userid"))));
            page.add("targetGrowthValue", new JsonPrimitive(decimal(mineSettings, "growthTarget")));
            page.addProperty("growthNote", Json.str(mineSettings, "growthDesc"));
            page.add("tabs", data.table("memberLectureTabs").deepCopy());
            page.add("messages", data.table("memberMessages").deepCopy());
            page.add("topBanners", banners(data, "memberBanners", "TOP"));
            page.add("banners", banners(data, "memberBanners", "SCHOOL"));
            page.add("adBanners", banners(data, "memberBanners", "AD"));
            return page;
        }).bare();

        // GET get-level-condition -> bare LeverDTO: the shop level's conditions (the gift bags)
        router.get("/sytyou/api/v1/business-school/get-level-condition", (params, session) ->
                leverDto(shopLevel(data))).bare();

        // GET level/{code} -> bare LeverDTO of that level (the app asks for MEMBER)
        for (JsonElement level : data.table("memberLevels")) {
            final String code = Json.str(level.getAsJsonObject(), "code");
            router.get("/sytyou/api/v1/level/" + code, (params, session) ->
                    leverDto(Json.find(data.table("memberLevels"), "code", code))).open().bare();
        }

        // GET lectures/category/{category}?page -> bare List<LectureDTO>: that tab's lectures in
        // their order, pages counted from 0
        for (JsonElement tab : data.table("memberLectureTabs")) {
            final String category = Json.str(tab.getAsJsonObject(), "id");
            router.get("/sytyou/api/v1/lectures/category/" + category, (params, session) -> {
                int page = Json.integer(params, "page", 0);
                if (page < 0) {
                    throw new BackendException(1, "页码错误");
                }
                List<JsonObject> lectures = new ArrayList<JsonObject>();
                for (JsonElement element : data.table("memberLectures")) {
                    if (category.equals(Json.str(element.getAsJsonObject(), "category"))) {
                        lectures.add(element.getAsJsonObject());
                    }
                }
                sortBy(lectures, "sort", false);
                JsonArray reply = new JsonArray();
                for (JsonObject lecture : page(lectures, page, setting(data, "lecturePageSize", 10))) {
                    JsonObject dto = new JsonObject();
                    dto.addProperty("desc", Json.str(lecture, "desc"));
                    dto.addProperty("titlePic", Json.str(lecture, "titlePic"));
                    dto.addProperty("url", Json.str(lecture, "url"));
                    reply.add(dto);
                }
                return reply;
            }).open().bare();
        }
    }

    /** The level a plain user reaches by opening a shop; an empty one when the seed has none. */
    private static JsonObject shopLevel(BackendData data) {
        JsonObject level = Json.find(data.table("memberLevels"), "code", LEVEL_SHOP);
        return level != null ? level : new JsonObject();
    }

    /** The user's growth as the Mine tab counts it: the sum of the user's growth orders. */
    private static BigDecimal growth(BackendData data, String userId) {
        BigDecimal growth = BigDecimal.ZERO;
        for (JsonElement element : data.table("mineGrowthOrders")) {
            if (userId.equals(Json.str(element.getAsJsonObject(), "userId"))) {
                growth = growth.add(decimal(element.getAsJsonObject(), "orderValue"));
            }
        }
        return growth;
    }

    private static BigDecimal decimal(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? BigDecimal.ZERO : value.getAsBigDecimal();
    }

    /** LeverDTO: the level's conditions and privilege pictures. */
    private static JsonObject leverDto(JsonObject level) {
        JsonObject dto = new JsonObject();
        dto.add("levelConditions", Json.array(level, "levelConditions").deepCopy());
        dto.add("pics", Json.array(level, "pics").deepCopy());
        return dto;
    }

    // ---- community ----------------------------------------------------------------------------

    private static void registerCommunity(Router router, final BackendData data) {
        // GET index4yanxuan?user_id&last_id&page_no -> CommunityMainDTO: the banners and one
        // column of the recommended notes, newest first, pages counted from 1 (the community home
        // asks for page 0 for its banners: the first page too). A page past the end has an empty
        // column, which tells the list it has everything.
        router.get("/plan/v1/home/index4yanxuan", (params, session) -> {
            int page = Math.max(1, Json.integer(params, "page_no", 1));
            List<JsonObject> notes = new ArrayList<JsonObject>();
            for (JsonElement element : data.table("communityNotes")) {
                if (Json.bool(element.getAsJsonObject(), "recommend", false)) {
                    notes.add(element.getAsJsonObject());
                }
            }
            sortBy(notes, "createtime", true);
            JsonArray column = new JsonArray();
            for (JsonObject note : page(notes, page - 1, setting(data, "feedPageSize", 10))) {
                column.add(noteVO(data, note, false, null));
            }
            JsonObject list = new JsonObject();
            list.addProperty("type", 1);
            list.addProperty("viewName", "精选推荐");
            list.add("data", column);
            JsonArray thinList = new JsonArray();
            thinList.add(list);

            JsonObject main = new JsonObject();
            main.add("banner", banners(data, "communityBanners", null));
            main.add("thinList", thinList);
            return main;
        }).open();

        // GET alltheme?userid&type -> List<ThemeDTO>: the shown themes of that type (999: every
        // type) in their order, isSubscribe 1 for those the user follows
        router.get("/ws/fit/v53/square/alltheme", (params, session) -> {
            int type = Json.integer(params, "type", THEME_TYPE_ALL);
            String userId = userId(params, session, "userid");
            List<JsonObject> themes = new ArrayList<JsonObject>();
            for (JsonElement element : data.table("communityThemes")) {
                JsonObject theme = element.getAsJsonObject();
                if (Json.integer(theme, "isShow", 1) == 1
                        && (type == THEME_TYPE_ALL || Json.integer(theme, "type", 0) == type)) {
                    themes.add(theme);
                }
            }
            sortBy(themes, "sort", false);
            JsonArray reply = new JsonArray();
            for (JsonObject theme : themes) {
                JsonObject dto = new JsonObject();
                String themeId = Json.str(theme, "themeId");
                dto.addProperty("themeId", themeId);
                dto.addProperty("name", Json.str(theme, "name"));
                dto.addProperty("icon", Json.str(theme, "icon"));
                dto.addProperty("pic", Json.str(theme, "pic"));
                dto.addProperty("isShow", 1);
                dto.addProperty("isSubscribe", subscribed(data, userId, themeId) ? 1 : 0);
                reply.add(dto);
            }
            return reply;
        }).open();

        // GET themefitnote?tokenid&themeid&userid&page -> List<NoteVO>: the theme's notes, newest
        // first, pages counted from 1
        router.get("/ws/fit/v53/square/themefitnote", (params, session) -> {
            String themeId = Json.required(params, "themeid", "缺少话题编号");
            if (Json.find(data.table("communityThemes"), "themeId", themeId) == null) {
                throw new BackendException(1, "话题不存在");
            }
            int page = Math.max(1, Json.integer(params, "page", 1));
            List<JsonObject> notes = new ArrayList<JsonObject>();
            for (JsonElement element : data.table("communityNotes")) {
                if (themeId.equals(Json.str(element.getAsJsonObject(), "themeId"))) {
                    notes.add(element.getAsJsonObject());
                }
            }
            sortBy(notes, "createtime", true);
            JsonArray reply = new JsonArray();
            for (JsonObject note : page(notes, page - 1, setting(data, "themeNotePageSize", 10))) {
                reply.add(noteVO(data, note, false, null));
            }
            return reply;
        }).open();

        // GET getnoteandcommbyid?noteid&tokenid&userid&time&version -> NoteVO with its comments
        router.get("/ws/fit/newforum/note/getnoteandcommbyid", (params, session) -> {
            String noteId = Json.required(params, "noteid", "缺少动态编号");
            JsonObject note = Json.find(data.table("communityNotes"), "id", noteId);
            if (note == null) {
                throw new BackendException(1, "动态不存在或已删除");
            }
            return noteVO(data, note, true, userId(params, session, "userid"));
        }).open();
    }

    /**
     * NoteVO of a note: the picture lists always lists, comm the number of its comments, a
     * video's play count keyed by the lower-case MD5 of its url; in the detail, items holds the
     * comments as the reader (or no one) sees them.
     */
    private static JsonObject noteVO(BackendData data, JsonObject note, boolean withComments, String reader) {
        JsonObject vo = new JsonObject();
        for (String name : new String[]{"id", "productId", "h5Url", "title", "content", "username", "userpic",
                "usersex", "createtime", "officialRecommendPic", "videoSource", "videoCover"}) {
            if (note.has(name)) {
                vo.addProperty(name, Json.str(note, name));
            }
        }
        vo.addProperty("noteTagType", Json.integer(note, "noteTagType", 0));
        vo.addProperty("praiseCount", Json.integer(note, "praiseCount", 0));
        vo.addProperty("playPosition", Json.integer(note, "playPosition", 0));
        vo.add("thumbnail", copyOrEmpty(note, "thumbnail"));
        vo.add("pic", copyOrEmpty(note, "pic"));
        String video = Json.str(note, "videoSource");
        if (video != null && !video.isEmpty()) {
            JsonObject videoMap = new JsonObject();
            // The app reads the value as a String.
            videoMap.addProperty(md5(video), String.valueOf(Json.integer(note, "playCount", 0)));
            vo.add("videoMap", videoMap);
        }
        String noteId = Json.str(note, "id");
        List<JsonObject> comments = new ArrayList<JsonObject>();
        for (JsonElement element : data.table("communityComments")) {
            if (noteId.equals(Json.str(element.getAsJsonObject(), "noteId"))) {
                comments.add(element.getAsJsonObject());
            }
        }
        vo.addProperty("comm", comments.size());
        if (withComments) {
            vo.add("items", comments(comments, reader));
        }
        return vo;
    }

    /**
     * The note's comments, newest first, each with the replies of its thread (a reply to a reply
     * too) oldest first, naming whom they answer.
     */
    private static JsonArray comments(List<JsonObject> comments, String reader) {
        List<JsonObject> roots = new ArrayList<JsonObject>();
        for (JsonObject comment : comments) {
            if (Json.str(comment, "replyTo") == null) {
                roots.add(comment);
            }
        }
        sortBy(roots, "createtime", true);
        JsonArray all = toArray(comments);
        JsonArray items = new JsonArray();
        for (JsonObject root : roots) {
            List<JsonObject> replies = new ArrayList<JsonObject>();
            for (JsonObject comment : comments) {
                if (comment != root && root.equals(threadRoot(all, comment))) {
                    replies.add(comment);
                }
            }
            sortBy(replies, "createtime", false);
            JsonArray replyList = new JsonArray();
            for (JsonObject reply : replies) {
                JsonObject vo = commentVO(reply, reader);
                JsonObject answered = Json.find(all, "id", Json.str(reply, "replyTo"));
                vo.addProperty("receivename", Json.str(answered, "sendernickname"));
                replyList.add(vo);
            }
            JsonObject vo = commentVO(root, reader);
            vo.addProperty("comm", replies.size());
            vo.add("commentList", replyList);
            items.add(vo);
        }
        return items;
    }

    private static JsonObject threadRoot(JsonArray all, JsonObject comment) {
        JsonObject current = comment;
        for (int i = 0; i <= all.size() && current != null; i++) {
            String replyTo = Json.str(current, "replyTo");
            if (replyTo == null) {
                return current;
            }
            current = Json.find(all, "id", replyTo);
        }
        return null;
    }

    /** CommentVO: praiseAmount counted, isPraise "Y" when the reader praised it. */
    private static JsonObject commentVO(JsonObject comment, String reader) {
        JsonObject vo = new JsonObject();
        for (String name : new String[]{"sendernickname", "senderpic", "senderSex", "content", "createtime"}) {
            vo.addProperty(name, Json.str(comment, name));
        }
        JsonArray praisedBy = Json.array(comment, "praisedBy");
        vo.addProperty("praiseAmount", praisedBy.size());
        vo.addProperty("isPraise", reader != null && Json.contains(praisedBy, reader) ? "Y" : "N");
        vo.addProperty("comm", 0);
        return vo;
    }

    private static boolean subscribed(BackendData data, String userId, String themeId) {
        if (userId == null) {
            return false;
        }
        for (JsonElement element : data.table("communitySubscriptions")) {
            JsonObject subscription = element.getAsJsonObject();
            if (userId.equals(Json.str(subscription, "userid")) && themeId.equals(Json.str(subscription, "themeId"))) {
                return true;
            }
        }
        return false;
    }

    // ---- share material -----------------------------------------------------------------------

    private static void registerShareMaterial(Router router, final BackendData data) {
        // GET share-materials/home-page -> bare ShareHomePageDTO: the tabs and each tab's banners
        router.get("/sytyou/api/v1/share-materials/home-page", (params, session) -> {
            JsonObject page = new JsonObject();
            page.add("recommendBanners", banners(data, "shareBanners", SHARE_TAB_RECOMMEND));
            page.add("materialBanners", banners(data, "shareBanners", SHARE_TAB_MATERIAL));
            page.add("tabs", data.table("shareTabs").deepCopy());
            return page;
        }).open().bare();

        // GET marketing-materials-new?type&page&keyWord -> bare List<ShareMaterialDTO>: the online
        // materials of that type (ALL: every type) whose title, text or a product's name holds the
        // keyword, newest first, pages counted from 0
        router.get("/sytyou/api/v1/share-materials/marketing-materials-new", (params, session) -> {
            String type = Json.required(params, "type", "缺少素材类型");
            if (!MATERIAL_TYPE_ALL.equals(type) && Json.find(data.table("shareTabs"), "id", type) == null) {
                throw new BackendException(1, "素材类型不存在: " + type);
            }
            int page = Json.integer(params, "page", 0);
            if (page < 0) {
                throw new BackendException(1, "页码错误");
            }
            String keyWord = Json.str(params, "keyWord");
            keyWord = keyWord == null ? "" : keyWord.trim().toLowerCase(Locale.ROOT);
            List<JsonObject> materials = new ArrayList<JsonObject>();
            for (JsonElement element : data.table("shareMaterials")) {
                JsonObject material = element.getAsJsonObject();
                if (!Json.bool(material, "online", true)) {
                    continue;
                }
                if (!MATERIAL_TYPE_ALL.equals(type) && !type.equals(Json.str(material, "materialType"))) {
                    continue;
                }
                if (keyWord.isEmpty() || matches(data, material, keyWord)) {
                    materials.add(material);
                }
            }
            sortBy(materials, "releaseTime", true);
            JsonArray reply = new JsonArray();
            for (JsonObject material : page(materials, page, setting(data, "materialPageSize", 10))) {
                reply.add(materialDto(data, material));
            }
            return reply;
        }).open().bare();

        // POST /qm/v7/s/generate {url: "{productId, type?, shareUserId?}", allowhost} ->
        // ShareGenerateDTO: the short link's key, the same key for the same link
        router.post("/qm/v7/s/generate", (params, session) -> {
            session.requireUser(params);
            String url = Json.required(params, "url", "缺少链接");
            String allowHost = Json.str(params, "allowhost");
            JsonObject target;
            try {
                target = new JsonParser().parse(url).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new BackendException(1, "链接格式错误");
            }
            Json.required(target, "productId", "缺少商品编号");
            JsonObject link = null;
            for (JsonElement element : data.table("shareLinks")) {
                JsonObject existing = element.getAsJsonObject();
                if (target.equals(existing.get("target")) && equal(allowHost, Json.str(existing, "allowhost"))) {
                    link = existing;
                }
            }
            if (link == null) {
                link = new JsonObject();
                link.addProperty("key", data.newId("s"));
                link.add("target", target);
                link.addProperty("allowhost", allowHost);
                link.addProperty("createdAt", data.now());
                data.table("shareLinks").add(link);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("key", Json.str(link, "key"));
            return reply;
        });

        // POST /console/wx/qrcode/youxuan {page, allowhost, skey} -> the url of the mini-program
        // code that opens the page with that short link
        router.post("/console/wx/qrcode/youxuan", (params, session) -> {
            String key = Json.required(params, "skey", "缺少链接编号");
            String page = Json.required(params, "page", "缺少小程序页面");
            if (Json.find(data.table("shareLinks"), "key", key) == null) {
                throw new BackendException(1, "链接不存在: " + key);
            }
            return new JsonPrimitive(BackendServer.URL + "/static/qrcode/" + key + ".png?page=" + page);
        }).open();
    }

    private static boolean matches(BackendData data, JsonObject material, String keyWord) {
        if (contains(Json.str(material, "title"), keyWord) || contains(Json.str(material, "content"), keyWord)) {
            return true;
        }
        for (JsonElement id : Json.array(material, "productIds")) {
            JsonObject product = Json.find(data.table("shareProducts"), "productId", id.getAsString());
            if (product != null && contains(Json.str(product, "name"), keyWord)) {
                return true;
            }
        }
        return false;
    }

    /** ShareMaterialDTO with its products (their pics always a list). */
    private static JsonObject materialDto(BackendData data, JsonObject material) {
        JsonObject dto = new JsonObject();
        for (String name : new String[]{"authorName", "authorNick", "avatar", "content", "materialType",
                "releaseTime", "suggest", "title"}) {
            dto.addProperty(name, Json.str(material, name));
        }
        dto.addProperty("shareTimes", Json.integer(material, "shareTimes", 0));
        JsonArray products = new JsonArray();
        for (JsonElement id : Json.array(material, "productIds")) {
            JsonObject product = Json.find(data.table("shareProducts"), "productId", id.getAsString());
            if (product != null) {
                JsonObject item = product.deepCopy();
                item.add("pics", copyOrEmpty(product, "pics"));
                products.add(item);
            }
        }
        dto.add("products", products);
        return dto;
    }

    // ---- shared -------------------------------------------------------------------------------

    /**
     * BannerDTOs of a table in use now (isUse 1, inside their effective time when they have one),
     * of the column when one is given, in their order.
     */
    private static JsonArray banners(BackendData data, String table, String column) {
        long now = data.now();
        List<JsonObject> banners = new ArrayList<JsonObject>();
        for (JsonElement element : data.table(table)) {
            JsonObject banner = element.getAsJsonObject();
            if (Json.integer(banner, "isUse", 1) != 1
                    || column != null && !Json.contains(Json.array(banner, "column"), column)) {
                continue;
            }
            String start = Json.str(banner, "effectiveStartTime");
            String end = Json.str(banner, "effectiveEndTime");
            if (start != null && time(start) > now || end != null && time(end) < now) {
                continue;
            }
            banners.add(banner);
        }
        sortBy(banners, "sort", false);
        JsonArray reply = new JsonArray();
        for (JsonObject banner : banners) {
            JsonObject dto = banner.deepCopy();
            StringBuilder columns = new StringBuilder();
            for (JsonElement name : Json.array(banner, "column")) {
                columns.append(columns.length() == 0 ? "" : ",").append(name.getAsString());
            }
            dto.addProperty("columnStr", columns.toString());
            reply.add(dto);
        }
        return reply;
    }

    /** The signed-in user's id, else the one the request names. */
    private static String userId(JsonObject params, Session session, String name) {
        String userId = session.getUserId();
        if (userId == null) {
            userId = Json.str(params, name);
        }
        return userId == null || userId.isEmpty() ? null : userId;
    }

    private static int setting(BackendData data, String name, int defaultValue) {
        return Math.max(1, Json.integer(data.object("memberSettings"), name, defaultValue));
    }

    /** The items of one page (index from 0); none past the end. */
    private static List<JsonObject> page(List<JsonObject> items, int index, int size) {
        int from = Math.min(items.size(), index * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    /** Sorts by a member: numbers as numbers, text as text; ties keep their order. */
    private static void sortBy(List<JsonObject> items, final String name, final boolean descending) {
        Collections.sort(items, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int order;
                JsonElement x = a.get(name);
                JsonElement y = b.get(name);
                if (x != null && y != null && x.isJsonPrimitive() && y.isJsonPrimitive()
                        && x.getAsJsonPrimitive().isNumber() && y.getAsJsonPrimitive().isNumber()) {
                    order = x.getAsBigDecimal().compareTo(y.getAsBigDecimal());
                } else {
                    String s = Json.str(a, name);
                    String t = Json.str(b, name);
                    order = (s == null ? "" : s).compareTo(t == null ? "" : t);
                }
                return descending ? -order : order;
            }
        });
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    private static JsonArray copyOrEmpty(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static boolean contains(String text, String keyWord) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyWord);
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static long time(String value) {
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.US).parse(value).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("Bad time in the member seed: " + value, e);
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(UTF8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
