// The backend stand-in for the tests and the start, not the app's code: the mall endpoints
// (mall/remote/MallApi): home tabs and their content, categories, new products, gift bags, search.
package com.callelia.youxuan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The mall's tabs ("mallTabs": itemId, itemName, type, sort, online, categoryIds) with their
 * categories ("mallCategories": id, name, coverImg, linkType, linkUrl, online), the product
 * catalogue ("mallProducts", read by CartEndpoints too), what each tab shows ("mallTabPages"), the
 * gift bags ("mallGiftBags"), the sign-in coupon and the search words (seed-mall.json).
 */
public final class MallEndpoints {

    /** View types of mall/index/dto/MallViewTypeEnums that the blocks expand. */
    private static final int TYPE_BANNER = 5;
    private static final int TYPE_SECKILL = 22;
    private static final int TYPE_CATEGORY_TAB = 25;
    private static final int TYPE_CATEGORIES = 30;
    private static final int[] PRODUCT_TYPES = {1, 2, 3, 4, 6, 8, 10, 11};

    /** QJJumpUtils: linkType 0 opens the product detail with linkUrl as the product id. */
    private static final int LINK_PRODUCT = 0;
    /** SearchResultDto.searchType of the mall's products. */
    private static final int SEARCH_MALL = 4;
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /** Marks the coupon the sign-in gift bag gave, one a user. */
    private static final String SIGN_COUPON_SOURCE = "signGiftBag";

    private MallEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
        // GET yx-category-config -> bare List<MallDesignTabInfoDto>: the online tabs in their order
        router.get("/sytyoumall/api/open/exter/yx-category-config", (params, session) -> {
            JsonArray reply = new JsonArray();
            for (JsonObject tab : onlineTabs(data)) {
                reply.add(tabInfo(data, tab));
            }
            return reply;
        }).open().bare();

        // GET yx-category-config/all -> bare List<MallDesignTabInfoDto>: the all-categories page,
        // the online tabs that have online categories
        router.get("/sytyoumall/api/open/exter/yx-category-config/all", (params, session) -> {
            JsonArray reply = new JsonArray();
            for (JsonObject tab : onlineTabs(data)) {
                JsonObject info = tabInfo(data, tab);
                if (info.getAsJsonArray("secondItems").size() > 0) {
                    reply.add(info);
                }
            }
            return reply;
        }).open().bare();

        // GET yx-category-config/get-content?itemId&type&page -> bare List<MallViewTypeDto>: a type 0
        // tab is one page of its designed blocks; another type shows its categories' products page
        // by page (from 0) as view type 25, the first page with the banners and categories; past
        // the last page the list is empty
        router.get("/sytyoumall/api/open/exter/yx-category-config/get-content", (params, session) -> {
            String itemId = Json.required(params, "itemId", "缺少页签编号");
            JsonObject tab = Json.find(data.table("mallTabs"), "itemId", itemId);
            if (tab == null || !Json.bool(tab, "online", true)) {
                throw new BackendException(1, "页签不存在: " + itemId);
            }
            int type = Json.integer(params, "type", Json.integer(tab, "type", 0));
            int page = Json.integer(params, "page", 0);
            JsonObject design = Json.find(data.table("mallTabPages"), "itemId", itemId);
            JsonArray reply = new JsonArray();
            if (type == 0) {
                if (page == 0 && design != null) {
                    for (JsonElement block : Json.array(design, "blocks")) {
                        JsonObject viewType = expandBlock(data, tab, block.getAsJsonObject());
                        if (viewType != null) {
                            reply.add(viewType);
                        }
                    }
                }
                return reply;
            }
            List<JsonObject> products = page(productsOfCategories(data, Json.array(tab, "categoryIds")), page, pageSize(data));
            JsonObject content = new JsonObject();
            if (page == 0) {
                content.add("bannerList", banners(data, design == null ? new JsonArray() : Json.array(design, "banners")));
                content.add("yxCategoryLevel2DtoList", Json.array(tabInfo(data, tab), "secondItems"));
            } else if (products.isEmpty()) {
                return reply;
            }
            content.add("productList", productDtos(products));
            reply.add(viewType(TYPE_CATEGORY_TAB, content));
            return reply;
        }).open().bare();

        // GET yx-category-product-relation?itemId&page -> bare List<MallProductDto>: the online
        // products of an online category in their order, page by page from 0
        router.get("/sytyoumall/api/open/exter/yx-category-product-relation", (params, session) -> {
            String itemId = Json.required(params, "itemId", "缺少分类编号");
            JsonObject category = Json.find(data.table("mallCategories"), "id", itemId);
            if (category == null || !Json.bool(category, "online", true)) {
                return new JsonArray();
            }
            JsonArray ids = new JsonArray();
            ids.add(itemId);
            return productDtos(page(productsOfCategories(data, ids), Json.integer(params, "page", 0), pageSize(data)));
        }).open().bare();

        // GET getproductlist?mallType&mallDis&allowhost -> MallNewRecommendDataDto: the new products
        // page, a banner (type 5) over the online new arrivals (type 2)
        router.get("/ws/mall/shop/getproductlist", (params, session) -> {
            JsonObject settings = data.object("mallNewRecommend");
            JsonObject reply = new JsonObject();
            JsonArray sections = new JsonArray();
            reply.add("data", sections);
            String mallType = Json.str(settings, "mallType");
            if (mallType == null || !mallType.equals(Json.str(params, "mallType"))) {
                return reply;
            }
            reply.addProperty("bgImg", Json.str(settings, "bgImg"));
            reply.addProperty("bgContent", Json.str(settings, "bgContent"));
            JsonObject banner = new JsonObject();
            banner.addProperty("squarePic", Json.str(settings, "bannerPic"));
            banner.addProperty("linkType", 4);
            banner.addProperty("linkUrl", "");
            JsonArray bannerItems = new JsonArray();
            bannerItems.add(banner);
            sections.add(recommendSection("nr-banner", "新品海报", TYPE_BANNER, 1, bannerItems));
            JsonArray items = new JsonArray();
            for (JsonObject product : onlineProducts(data)) {
                if (Json.bool(product, "newArrival", false)) {
                    items.add(recommendProduct(product));
                }
            }
            sections.add(recommendSection("nr-products", "新品推荐", 2, 2, items));
            return reply;
        }).open();

        // GET checkisshowactivityicon?userId&type -> MallIndexActivityDto: status "0" (show the icon)
        // while the user may still buy that online gift bag, "1" once bought or when there is none
        router.get("/ws/mall/v7/orientationactivity/checkisshowactivityicon", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonObject bag = giftBag(data, Json.str(params, "type"));
            JsonObject reply = new JsonObject();
            boolean show = bag != null && !hasBought(bag, user);
            reply.addProperty("status", show ? "0" : "1");
            reply.addProperty("icon", bag == null ? "" : Json.str(bag, "icon"));
            return reply;
        });

        // GET getorientationactivitydata?userId&type -> GiftBagDto: the online gift bag of that type
        // with its online products at the bag's price
        router.get("/ws/mall/v7/orientationactivity/getorientationactivitydata", (params, session) -> {
            session.requireUser(params);
            JsonObject bag = giftBag(data, Json.str(params, "type"));
            if (bag == null) {
                throw new BackendException(1, "活动已结束");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("id", Json.str(bag, "id"));
            reply.addProperty("itemType", Json.integer(bag, "itemType", 0));
            reply.add("bannerUrls", Json.array(bag, "bannerUrls").deepCopy());
            JsonArray products = new JsonArray();
            for (JsonElement element : Json.array(bag, "products")) {
                JsonObject item = element.getAsJsonObject();
                JsonObject product = onlineProduct(data, Json.str(item, "productId"));
                if (product == null) {
                    continue;
                }
                JsonObject dto = new JsonObject();
                dto.addProperty("productId", Json.str(product, "id"));
                dto.addProperty("name", Json.str(product, "name"));
                dto.addProperty("describe", Json.str(item, "describe") != null
                        ? Json.str(item, "describe") : Json.str(product, "introduce"));
                dto.addProperty("productPicUrl", Json.str(product, "squarePic"));
                dto.addProperty("price", item.has("price") ? number(item, "price") : number(product, "presentPrice"));
                products.add(dto);
            }
            reply.add("productList", products);
            return reply;
        });

        // GET isbuyorientationproduct?userId&type -> {isBuy}: "0" when the user has bought the gift
        // bag of that type, else "1"
        router.get("/ws/mall/v1/pay/isbuyorientationproduct", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String type = Json.required(params, "type", "缺少活动类型");
            JsonObject bag = Json.find(data.table("mallGiftBags"), "type", type);
            JsonObject reply = new JsonObject();
            reply.addProperty("isBuy", bag != null && hasBought(bag, user) ? "0" : "1");
            return reply;
        });

        // POST receivecheckcoupon {userId} -> QMallCouponVO: the sign-in gift bag's coupon (of the
        // type mallSignCoupon names), added to the user's coupons (the one store, qmall's
        // "qmallCoupons") on the first call, the same one from then on
        router.post("/ws/qm/coupons/receivecheckcoupon", (params, session) -> {
            JsonObject user = session.requireUser(params);
            for (JsonObject coupon : CartEndpoints.coupons(data, session.getUserId())) {
                if (SIGN_COUPON_SOURCE.equals(Json.str(coupon, "source"))) {
                    return CartEndpoints.couponVO(data, coupon);
                }
            }
            String typeId = Json.str(data.object("mallSignCoupon"), "typeId");
            JsonObject type = Json.find(data.table("qmallCouponTypes"), "typeId", typeId);
            if (type == null) {
                throw new BackendException(1, "签到优惠券已领完");
            }
            JsonArray coupons = data.table("qmallCoupons");
            long now = data.now();
            JsonObject coupon = new JsonObject();
            coupon.addProperty("id", data.newId("cp"));
            coupon.addProperty("userId", Json.str(user, "userid"));
            coupon.addProperty("typeId", typeId);
            coupon.addProperty("codeId", 9500 + coupons.size());
            coupon.addProperty("isUse", 1);
            coupon.addProperty("effectiveStartDate", format(now));
            coupon.addProperty("effectiveEndDate", format(now + Json.integer(type, "validDays", 7) * 24L * 3600L * 1000L));
            coupon.addProperty("source", SIGN_COUPON_SOURCE);
            coupons.add(coupon);
            return CartEndpoints.couponVO(data, coupon);
        });

        // POST main/search {key, type, page, mallDis, userid} -> List<SearchResultDto>: for type 4 the
        // online products whose name holds every word of the key, page by page from 1
        router.post("/ws/mall/v7/main/search", (params, session) -> {
            String key = Json.required(params, "key", "请输入搜索内容");
            int type = Json.integer(params, "type", SEARCH_MALL);
            int page = Math.max(1, Json.integer(params, "page", 1));
            List<JsonObject> found = new ArrayList<JsonObject>();
            if (type == SEARCH_MALL) {
                String[] words = key.toLowerCase(Locale.ROOT).split("\\s+");
                for (JsonObject product : onlineProducts(data)) {
                    String name = Json.str(product, "name").toLowerCase(Locale.ROOT);
                    boolean all = true;
                    for (String word : words) {
                        all &= name.contains(word);
                    }
                    if (all) {
                        found.add(product);
                    }
                }
                if (!found.isEmpty()) {
                    JsonObject counts = data.object("mallSearchCounts");
                    counts.addProperty(key, Json.integer(counts, key, 0) + 1);
                }
            }
            JsonArray reply = new JsonArray();
            reply.add(searchResult(type, page(found, page - 1, Json.integer(data.object("mallSettings"), "searchPageSize", 20))));
            return reply;
        }).open();

        // GET search/v1/main/recommend?mallDis -> SearchResultDto: the best-selling online products
        // in stock
        router.get("/search/v1/main/recommend", (params, session) -> {
            List<JsonObject> products = new ArrayList<JsonObject>();
            for (JsonObject product : onlineProducts(data)) {
                if (Json.integer(product, "stock", 0) > 0) {
                    products.add(product);
                }
            }
            sortBySales(products);
            return searchResult(SEARCH_MALL, page(products, 0, Json.integer(data.object("mallSettings"), "recommendSize", 4)));
        }).open();

        // GET search/v1/main/defaultname?mallDis -> the word the search box offers
        router.get("/search/v1/main/defaultname", (params, session) ->
                new JsonPrimitive(Json.str(data.object("mallSearch"), "defaultName"))).open();

        // GET /sytyou/api/hotSearch/hot-searches?type&allowhost -> bare {data: [words]}: the words
        // searched (with results) most often in this run, then the seeded hot words
        router.get("/sytyou/api/hotSearch/hot-searches", (params, session) -> {
            final JsonObject counts = data.object("mallSearchCounts");
            List<String> words = new ArrayList<String>(counts.keySet());
            Collections.sort(words, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return Json.integer(counts, b, 0) - Json.integer(counts, a, 0);
                }
            });
            for (JsonElement word : Json.array(data.object("mallSearch"), "hotWords")) {
                if (!words.contains(word.getAsString())) {
                    words.add(word.getAsString());
                }
            }
            JsonArray list = new JsonArray();
            for (String word : page(words, 0, Json.integer(data.object("mallSettings"), "hotSearchSize", 8))) {
                list.add(word);
            }
            JsonObject reply = new JsonObject();
            reply.add("data", list);
            return reply;
        }).open().bare();
    }

    // ---- tabs and categories ------------------------------------------------------------------

    private static List<JsonObject> onlineTabs(BackendData data) {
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
        return tabs;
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

    /** One MallViewTypeDto of a designed tab page, or null when it has nothing to show. */
    private static JsonObject expandBlock(BackendData data, JsonObject tab, JsonObject block) {
        int type = Json.integer(block, "type", -1);
        if (type == TYPE_BANNER) {
            JsonArray banners = banners(data, Json.array(block, "banners"));
            return banners.size() == 0 ? null : viewType(type, banners);
        }
        if (type == TYPE_CATEGORIES) {
            JsonArray categories = Json.array(tabInfo(data, tab), "secondItems");
            return categories.size() == 0 ? null : viewType(type, categories);
        }
        if (type == TYPE_SECKILL) {
            JsonObject seckill = seckill(data, Json.object(block, "seckill"));
            return seckill == null ? null : viewType(type, seckill);
        }
        for (int productType : PRODUCT_TYPES) {
            if (type == productType) {
                JsonArray items = new JsonArray();
                for (JsonObject product : blockProducts(data, block)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Json.str(product, "id"));
                    item.add("linkData", linkData(LINK_PRODUCT, productDto(product)));
                    items.add(item);
                }
                return items.size() == 0 ? null : viewType(type, items);
            }
        }
        return viewType(type, block.has("data") ? block.get("data").deepCopy() : new JsonArray());
    }

    /** The online products a block names: its productIds, or "newArrival" / "hot" up to its limit. */
    private static List<JsonObject> blockProducts(BackendData data, JsonObject block) {
        List<JsonObject> products = new ArrayList<JsonObject>();
        if (block.has("productIds")) {
            for (JsonElement id : Json.array(block, "productIds")) {
                JsonObject product = onlineProduct(data, id.getAsString());
                if (product != null) {
                    products.add(product);
                }
            }
            return products;
        }
        String rule = Json.str(block, "products");
        for (JsonObject product : onlineProducts(data)) {
            if (!"newArrival".equals(rule) || Json.bool(product, "newArrival", false)) {
                products.add(product);
            }
        }
        if ("hot".equals(rule)) {
            sortBySales(products);
        }
        return page(products, 0, Json.integer(block, "limit", products.size()));
    }

    /** MallBannerDto list; a banner to a product that is off sale is left out. */
    private static JsonArray banners(BackendData data, JsonArray seeded) {
        JsonArray banners = new JsonArray();
        for (JsonElement element : seeded) {
            JsonObject banner = element.getAsJsonObject();
            int linkType = Json.integer(banner, "linkType", LINK_PRODUCT);
            JsonObject linkInfo;
            if (linkType == LINK_PRODUCT) {
                JsonObject product = onlineProduct(data, Json.str(banner, "productId"));
                if (product == null) {
                    continue;
                }
                linkInfo = productDto(product);
            } else {
                linkInfo = new JsonObject();
                linkInfo.addProperty("linkType", linkType);
                linkInfo.addProperty("linkUrl", Json.str(banner, "linkUrl") == null ? "" : Json.str(banner, "linkUrl"));
            }
            JsonObject dto = new JsonObject();
            dto.addProperty("id", Json.str(banner, "id"));
            dto.addProperty("eventId", Json.str(banner, "id"));
            dto.addProperty("squarePic", Json.str(banner, "squarePic"));
            dto.add("linkData", linkData(linkType, linkInfo));
            banners.add(dto);
        }
        return banners;
    }

    /**
     * MallViewType22Dto: the session running now (the latest of the day's sessions that has begun,
     * else yesterday's last) with the start of the next one, and its items at their seckill prices.
     */
    private static JsonObject seckill(BackendData data, JsonObject seeded) {
        JsonArray sessions = Json.array(seeded, "sessions");
        if (sessions.size() == 0) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(data.now());
        Calendar current = null;
        Calendar next = null;
        for (int day = -1; day <= 1 && next == null; day++) {
            for (JsonElement element : sessions) {
                String[] time = element.getAsString().split(":");
                Calendar start = (Calendar) now.clone();
                start.add(Calendar.DAY_OF_MONTH, day);
                start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
                start.set(Calendar.MINUTE, Integer.parseInt(time[1]));
                start.set(Calendar.SECOND, 0);
                start.set(Calendar.MILLISECOND, 0);
                if (!start.after(now)) {
                    current = start;
                } else {
                    next = start;
                    break;
                }
            }
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("title", Json.str(seeded, "title"));
        dto.addProperty("session", new SimpleDateFormat("HH:mm", Locale.US).format(current.getTime()));
        dto.addProperty("nextTime", format(next.getTimeInMillis()));
        dto.addProperty("linkType", Json.integer(seeded, "linkType", LINK_PRODUCT));
        dto.addProperty("linkUrl", "");
        JsonArray items = new JsonArray();
        int sort = 0;
        for (JsonElement element : Json.array(seeded, "items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject product = onlineProduct(data, Json.str(item, "productId"));
            if (product == null) {
                continue;
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("id", Json.str(item, "id"));
            detail.addProperty("productId", Json.str(product, "id"));
            detail.addProperty("linkUrl", Json.str(product, "id"));
            detail.addProperty("name", Json.str(product, "name"));
            detail.addProperty("subTitle", Json.str(product, "introduce"));
            detail.addProperty("showPic", Json.str(product, "showPic"));
            detail.addProperty("price", number(item, "price"));
            detail.addProperty("sourcePrice", number(product, "presentPrice"));
            detail.addProperty("privilegePrice", number(item, "privilegePrice"));
            detail.addProperty("privilegeSourcePrice", number(product, "privilegePrice"));
            detail.addProperty("totalCount", Json.integer(item, "totalCount", 0));
            detail.addProperty("salesCount", Json.integer(item, "salesCount", 0));
            detail.addProperty("seckillType", "1");
            detail.addProperty("startTime", format(current.getTimeInMillis()));
            detail.addProperty("remindMe", 0);
            detail.addProperty("subscribe", 0);
            detail.addProperty("sort", ++sort);
            items.add(detail);
        }
        if (items.size() == 0) {
            return null;
        }
        dto.add("seckillDetailDtoList", items);
        return dto;
    }

    private static JsonObject viewType(int type, JsonElement content) {
        JsonObject viewType = new JsonObject();
        viewType.addProperty("type", type);
        viewType.add("data", content);
        return viewType;
    }

    private static JsonObject linkData(int linkType, JsonObject linkInfo) {
        JsonObject linkData = new JsonObject();
        linkData.addProperty("linkType", linkType);
        linkData.add("linkInfo", linkInfo);
        return linkData;
    }

    // ---- products -----------------------------------------------------------------------------

    /** The catalogue's products on sale, in their order. */
    static List<JsonObject> onlineProducts(BackendData data) {
        List<JsonObject> products = new ArrayList<JsonObject>();
        for (JsonElement element : data.table("mallProducts")) {
            if (Json.bool(element.getAsJsonObject(), "online", true)) {
                products.add(element.getAsJsonObject());
            }
        }
        Collections.sort(products, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Json.integer(a, "sort", 0) - Json.integer(b, "sort", 0);
            }
        });
        return products;
    }

    /** The product when it is on sale, else null. */
    static JsonObject onlineProduct(BackendData data, String id) {
        JsonObject product = Json.find(data.table("mallProducts"), "id", id);
        return product != null && Json.bool(product, "online", true) ? product : null;
    }

    private static List<JsonObject> productsOfCategories(BackendData data, JsonArray categoryIds) {
        List<JsonObject> products = new ArrayList<JsonObject>();
        for (JsonObject product : onlineProducts(data)) {
            for (JsonElement id : Json.array(product, "categoryIds")) {
                JsonObject category = Json.find(data.table("mallCategories"), "id", id.getAsString());
                if (categoryIds.contains(id) && category != null && Json.bool(category, "online", true)) {
                    products.add(product);
                    break;
                }
            }
        }
        return products;
    }

    private static void sortBySales(List<JsonObject> products) {
        Collections.sort(products, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Json.integer(b, "saleSum", 0) - Json.integer(a, "saleSum", 0);
            }
        });
    }

    /** MallProductDto: a card that opens the product's detail. */
    private static JsonObject productDto(JsonObject product) {
        JsonObject dto = new JsonObject();
        dto.addProperty("id", Json.str(product, "id"));
        dto.addProperty("name", Json.str(product, "name"));
        dto.addProperty("shortTitle", Json.str(product, "shortTitle"));
        dto.addProperty("introduce", Json.str(product, "introduce"));
        if (product.has("labelVo")) {
            dto.add("labelVo", product.get("labelVo").deepCopy());
        }
        dto.addProperty("linkType", LINK_PRODUCT);
        dto.addProperty("linkUrl", Json.str(product, "id"));
        dto.addProperty("showPrice", number(product, "showPrice"));
        dto.addProperty("presentPrice", number(product, "presentPrice"));
        dto.addProperty("privilegePrice", number(product, "privilegePrice"));
        dto.addProperty("squarePic", Json.str(product, "squarePic"));
        return dto;
    }

    private static JsonArray productDtos(List<JsonObject> products) {
        JsonArray dtos = new JsonArray();
        for (JsonObject product : products) {
            dtos.add(productDto(product));
        }
        return dtos;
    }

    /** MallNewRecommendDto: one section of the new products page. */
    private static JsonObject recommendSection(String id, String name, int type, int sort, JsonArray items) {
        JsonObject section = new JsonObject();
        section.addProperty("id", id);
        section.addProperty("name", name);
        section.addProperty("type", type);
        section.addProperty("sort", sort);
        section.addProperty("displayOnWap", "1");
        section.add("qMallProductDtoList", items);
        return section;
    }

    /** MallNewRecommendProductDto */
    private static JsonObject recommendProduct(JsonObject product) {
        JsonObject dto = new JsonObject();
        dto.addProperty("id", Json.str(product, "id"));
        dto.addProperty("name", Json.str(product, "name"));
        dto.addProperty("introduce", Json.str(product, "introduce"));
        dto.addProperty("labelType", product.has("labelVo") ? Json.integer(product.getAsJsonObject("labelVo"), "type", 0) : 0);
        dto.addProperty("linkType", LINK_PRODUCT);
        dto.addProperty("linkUrl", Json.str(product, "id"));
        dto.addProperty("openPopup", 0);
        dto.addProperty("pViews", Json.integer(product, "saleSum", 0));
        dto.addProperty("showPrice", number(product, "showPrice"));
        dto.addProperty("presentPrice", number(product, "presentPrice"));
        dto.addProperty("privilegePrice", number(product, "privilegePrice"));
        dto.addProperty("sort", Json.integer(product, "sort", 0));
        dto.addProperty("squarePic", Json.str(product, "squarePic"));
        return dto;
    }

    /** SearchResultDto: a group of SearchItemDto. */
    private static JsonObject searchResult(int searchType, List<JsonObject> products) {
        JsonArray items = new JsonArray();
        for (JsonObject product : products) {
            JsonObject item = new JsonObject();
            item.addProperty("productId", Json.str(product, "id"));
            item.addProperty("name", Json.str(product, "name"));
            item.addProperty("introduce", Json.str(product, "introduce"));
            item.addProperty("squarePic", Json.str(product, "squarePic"));
            item.addProperty("showPrice", number(product, "showPrice"));
            item.addProperty("privilegePrice", number(product, "privilegePrice"));
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("searchType", searchType);
        result.add("items", items);
        return result;
    }

    // ---- gift bags ----------------------------------------------------------------------------

    /** The online gift bag of that type ("1" new member, "2" sign-in), or null. */
    private static JsonObject giftBag(BackendData data, String type) {
        JsonObject bag = Json.find(data.table("mallGiftBags"), "type", type);
        return bag != null && Json.bool(bag, "online", true) ? bag : null;
    }

    private static boolean hasBought(JsonObject bag, JsonObject user) {
        return Json.contains(Json.array(bag, "buyers"), Json.str(user, "userid"));
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static int pageSize(BackendData data) {
        return Json.integer(data.object("mallSettings"), "pageSize", 10);
    }

    /** The page'th slice (from 0) of size items. */
    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, page) * size;
        if (from >= list.size() || size <= 0) {
            return new ArrayList<T>();
        }
        return new ArrayList<T>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static double number(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? 0 : element.getAsDouble();
    }

    private static String format(long millis) {
        return new SimpleDateFormat(TIME_PATTERN, Locale.US).format(new Date(millis));
    }
}
