// The backend stand-in for the tests and the start, not the app's code: the mall product, comment, camp, cart and coupon endpoints (mall/remote/MallApi), and the SKUs that orders are priced by.
package com.callelia.youxuan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Product detail with its SKUs, product comments, the cart (add, list, save counts, remove), the
 * cart page's recommendations, the user's coupons by state, giving a coupon to another user, and
 * the slimming camps. The catalogue is mall's "mallProducts" (seed-mall.json) and the coupons are
 * qmall's "qmallCoupons" with their "qmallCouponTypes" (seed-qmall.json: one store for the mall's
 * and the welfare pages' coupons and the orders that use them); the SKUs, detail extras, comments
 * and camps are this module's tables (seed-cart.json); a user's cart lines live in the user's
 * record as "cartLines" [{itemId, count, itemType}].
 * <p>
 * The item ids that the cart and the product page send on to the order (QMallShoppingPayActivity)
 * are SKU item ids; a product without variants has one SKU whose item id is the product id. An
 * order prices an item id through shopItem (the product's fields, for that SKU), or findItem /
 * itemPrice / itemStatus / maxCount.
 */
public final class CartEndpoints {

    /** Coupon states, as the coupon list's overdue parameter names them (CouponActivity's tabs). */
    public static final int COUPON_USABLE = 0;
    public static final int COUPON_EXPIRED = 2;
    public static final int COUPON_USED = 3;

    /** Cart line states (MallCartDTO.status). */
    public static final int ITEM_ON_SALE = 0;
    public static final int ITEM_OFF_SHELF = 1;
    public static final int ITEM_SOLD_OUT = 2;

    private static final int COMMENT_PAGE_SIZE = 10;
    private static final int COUPON_PAGE_SIZE = 10;
    private static final int RECOMMEND_SIZE = 6;
    private static final String EVALUATION_ALL = "ALL";
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String PRODUCT_PAGE = "https://127.0.0.1/html/mall/product.html?productId=";

    private CartEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
        // GET getitemdetailbyproductid?userid&productid&activityId -> MallProductDetailDTO
        router.get("/mall/youxuan/getitemdetailbyproductid", (params, session) ->
                productDetail(data, Json.required(params, "productid", "缺少商品编号"), Json.str(params, "activityId"))).open();

        // GET getevaluations?evaluationType&mallDis&productId&pageNo -> ProductCommentListDTO (pages of 10 from 1)
        router.get("/ws/mall/youxuan/getevaluations", (params, session) -> {
            String type = Json.str(params, "evaluationType");
            if (type != null && !type.isEmpty() && !EVALUATION_ALL.equals(type)) {
                throw new BackendException(1, "不支持的评价类型: " + type);
            }
            String productId = Json.required(params, "productId", "缺少商品编号");
            if (product(data, productId) == null) {
                throw new BackendException(1, "商品不存在");
            }
            List<JsonObject> comments = new ArrayList<JsonObject>();
            for (JsonElement element : data.table("cartComments")) {
                if (productId.equals(Json.str(element.getAsJsonObject(), "productId"))) {
                    comments.add(element.getAsJsonObject());
                }
            }
            Collections.sort(comments, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return nullToEmpty(Json.str(b, "evaluateTime")).compareTo(nullToEmpty(Json.str(a, "evaluateTime")));
                }
            });
            JsonArray result = new JsonArray();
            for (JsonObject comment : page(comments, Json.integer(params, "pageNo", 1), COMMENT_PAGE_SIZE)) {
                JsonObject dto = new JsonObject();
                dto.addProperty("nickName", Json.str(comment, "nickName"));
                dto.addProperty("userPic", Json.str(comment, "userPic"));
                dto.addProperty("content", Json.str(comment, "content"));
                dto.addProperty("evaluateTime", Json.str(comment, "evaluateTime"));
                dto.add("pics", Json.array(comment, "pics").deepCopy());
                result.add(dto);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("totalCount", comments.size());
            reply.addProperty("totalPages", (comments.size() + COMMENT_PAGE_SIZE - 1) / COMMENT_PAGE_SIZE);
            reply.add("result", result);
            return reply;
        }).open();

        // GET getcart?userId -> MallCartListDTO: the user's lines, priced and stocked as they are now
        router.get("/ws/mall/youxuan/getcart", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonArray items = new JsonArray();
            for (JsonElement element : data.userTable(user, "cartLines")) {
                JsonObject line = cartLine(data, element.getAsJsonObject());
                if (line != null) {
                    items.add(line);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("userId", Json.str(user, "userid"));
            reply.add("items", items);
            return reply;
        });

        // GET addtocart?userId&itemId&itemType&count: adds count of the item to its line (or a new line)
        router.get("/mall/youxuan/addtocart", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String itemId = Json.required(params, "itemId", "缺少商品编号");
            int count = Json.integer(params, "count", 0);
            if (count < 1) {
                throw new BackendException(1, "购买数量有误");
            }
            JsonObject sku = findItem(data, itemId);
            if (sku == null) {
                throw new BackendException(1, "商品不存在");
            }
            if (itemStatus(data, sku) == ITEM_OFF_SHELF) {
                throw new BackendException(1, "商品已下架");
            }
            if (Json.integer(productDetailExtras(data, Json.str(sku, "productId")), "canUseShopCart", 0) != 0) {
                throw new BackendException(1, "该商品不支持加入购物车，请直接购买");
            }
            if (itemStatus(data, sku) == ITEM_SOLD_OUT) {
                throw new BackendException(1, "商品已售罄");
            }
            JsonArray lines = data.userTable(user, "cartLines");
            JsonObject line = Json.find(lines, "itemId", itemId);
            int inCart = line == null ? 0 : Json.integer(line, "count", 0);
            int maxCount = maxCount(data, sku);
            if (inCart + count > maxCount) {
                throw new BackendException(1, "库存不足，最多还能加入" + Math.max(0, maxCount - inCart) + "件");
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("itemId", itemId);
                lines.add(line);
            }
            line.addProperty("count", inCart + count);
            line.addProperty("itemType", Math.max(0, Json.integer(params, "itemType", 0)));
            return new JsonPrimitive("加入购物车成功");
        });

        // POST savecart {userId, userid, items: [{itemId, count, ...}], mallDis}: sets the count of each
        // line named that the cart holds; a count of 0 removes the line. A count may only rise within
        // the stock.
        router.post("/ws/mall/youxuan/savecart", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonElement items = params.get("items");
            if (items == null || !items.isJsonArray()) {
                throw new BackendException(1, "缺少购物车商品");
            }
            JsonArray lines = data.userTable(user, "cartLines");
            for (JsonElement element : items.getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                String itemId = Json.required(item, "itemId", "缺少商品编号");
                int count = Json.integer(item, "count", -1);
                if (count < 0) {
                    throw new BackendException(1, "商品数量有误");
                }
                JsonObject line = Json.find(lines, "itemId", itemId);
                if (line == null) {
                    // removed meanwhile (the screen saves its whole list, also before it reloads)
                    continue;
                }
                JsonObject sku = findItem(data, itemId);
                if (count > Json.integer(line, "count", 0) && (sku == null || count > maxCount(data, sku))) {
                    throw new BackendException(1, "库存不足，" + (sku == null ? itemId : Json.str(sku, "itemName"))
                            + "最多可购买" + (sku == null ? 0 : maxCount(data, sku)) + "件");
                }
            }
            for (JsonElement element : items.getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                JsonObject line = Json.find(lines, "itemId", Json.str(item, "itemId"));
                if (line == null) {
                    continue;
                }
                int count = Json.integer(item, "count", 0);
                if (count == 0) {
                    lines.remove(line);
                } else {
                    line.addProperty("count", count);
                }
            }
            return new JsonPrimitive("保存成功");
        });

        // GET getcartpagerecommendforyouxuan?userId -> List<MallRecommendDTO>: the best sellers on
        // sale and in stock that the user's cart doesn't hold
        router.get("/ws/mall/v7/recommend/getcartpagerecommendforyouxuan", (params, session) -> {
            JsonObject user = session.requireUser(params);
            Set<String> inCart = new HashSet<String>();
            for (JsonElement element : data.userTable(user, "cartLines")) {
                JsonObject sku = findItem(data, Json.str(element.getAsJsonObject(), "itemId"));
                if (sku != null) {
                    inCart.add(Json.str(sku, "productId"));
                }
            }
            List<JsonObject> products = new ArrayList<JsonObject>();
            for (JsonElement element : data.table("mallProducts")) {
                JsonObject product = element.getAsJsonObject();
                if (Json.bool(product, "online", true) && !inCart.contains(Json.str(product, "id"))
                        && inStock(data, product)) {
                    products.add(product);
                }
            }
            Collections.sort(products, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Json.integer(b, "saleSum", 0) - Json.integer(a, "saleSum", 0);
                }
            });
            JsonArray reply = new JsonArray();
            for (JsonObject product : products.subList(0, Math.min(RECOMMEND_SIZE, products.size()))) {
                JsonObject dto = new JsonObject();
                dto.addProperty("id", Json.str(product, "id"));
                dto.addProperty("name", Json.str(product, "name"));
                dto.addProperty("introduce", Json.str(product, "introduce"));
                dto.addProperty("showPrice", Json.number(product, "showPrice"));
                dto.addProperty("presentPrice", Json.number(product, "presentPrice"));
                dto.addProperty("privilegePrice", Json.number(product, "privilegePrice"));
                dto.addProperty("squarePic", Json.str(product, "squarePic"));
                dto.addProperty("linkUrl", Json.str(product, "id"));
                reply.add(dto);
            }
            return reply;
        });

        // GET couponslist?userid&malltype&overdue&pageno -> List<QMallCouponVO>: the user's coupons in
        // that state (0 usable, 2 expired, 3 used), pages of 10 from 1
        router.get("/qm/customer/couponslist", (params, session) -> {
            JsonObject user = session.requireUser(params);
            final int state = Json.integer(params, "overdue", COUPON_USABLE);
            if (state != COUPON_USABLE && state != COUPON_EXPIRED && state != COUPON_USED) {
                throw new BackendException(1, "优惠券状态有误");
            }
            List<JsonObject> list = new ArrayList<JsonObject>();
            for (JsonObject coupon : coupons(data, Json.str(user, "userid"))) {
                if (couponState(data, coupon) == state) {
                    list.add(coupon);
                }
            }
            // usable ones ending soonest first; used and expired ones latest first
            Collections.sort(list, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    int order = nullToEmpty(Json.str(a, "effectiveEndDate")).compareTo(nullToEmpty(Json.str(b, "effectiveEndDate")));
                    return state == COUPON_USABLE ? order : -order;
                }
            });
            JsonArray reply = new JsonArray();
            for (JsonObject coupon : page(list, Json.integer(params, "pageno", 1), COUPON_PAGE_SIZE)) {
                reply.add(couponVO(data, coupon));
            }
            return reply;
        });

        // GET getcustomerinfo?userCodeId -> CustomerInfoDTO of the user with that code id, or null
        router.get("/ws/qm/customer/getcustomerinfo", (params, session) -> {
            session.requireUser(params);
            JsonObject target = findUserByCode(data, Json.required(params, "userCodeId", "请输入用户ID"));
            if (target == null) {
                return JsonNull.INSTANCE;
            }
            JsonObject dto = new JsonObject();
            dto.addProperty("customerCodeId", Json.str(target, "codeid"));
            dto.addProperty("customerName", Json.str(target, "nickname"));
            dto.addProperty("customerPic", Json.str(target, "pic"));
            dto.addProperty("customerSex", Json.str(target, "sex"));
            return dto;
        });

        // GET couponsshare?couponId&fromUserId&userCodeId: gives a usable, givable coupon of the
        // signed-in user to the user with that code id
        router.get("/ws/qm/coupons/couponsshare", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String userId = Json.str(user, "userid");
            String from = Json.str(params, "fromUserId");
            if (from != null && !from.isEmpty() && !from.equals(userId)) {
                throw new BackendException(1, "用户信息不一致");
            }
            JsonObject coupon = Json.find(data.table("qmallCoupons"), "id", Json.required(params, "couponId", "缺少优惠券编号"));
            if (coupon == null || !userId.equals(Json.str(coupon, "userId"))) {
                throw new BackendException(1, "优惠券不存在");
            }
            if (couponState(data, coupon) != COUPON_USABLE) {
                throw new BackendException(1, "优惠券已使用或已过期，不能转赠");
            }
            if (shareAble(data, coupon) != 0) {
                throw new BackendException(1, "该优惠券不支持转赠");
            }
            JsonObject target = findUserByCode(data, Json.required(params, "userCodeId", "请选择转赠的用户"));
            if (target == null) {
                throw new BackendException(1, "用户不存在");
            }
            if (userId.equals(Json.str(target, "userid"))) {
                throw new BackendException(1, "不能转赠给自己");
            }
            coupon.addProperty("userId", Json.str(target, "userid"));
            coupon.addProperty("inviteCodeId", Json.str(user, "codeid"));
            coupon.addProperty("inviteName", Json.str(user, "nickname"));
            return new JsonPrimitive("转赠成功");
        });

        // GET camp/list?allowhost&mallDis&popuptype&group -> List<MallCampDTO>: the camps on sale for
        // that host, popup type and group, in their order, each with its openings still recruiting
        router.get("/qm/camp/list", (params, session) -> {
            int allowhost = Json.integer(params, "allowhost", -1);
            int popuptype = Json.integer(params, "popuptype", 0);
            int group = Json.integer(params, "group", 0);
            List<JsonObject> camps = new ArrayList<JsonObject>();
            for (JsonElement element : data.table("cartCamps")) {
                JsonObject camp = element.getAsJsonObject();
                if (Json.bool(camp, "online", true) && containsNumber(Json.array(camp, "allowhosts"), allowhost)
                        && Json.integer(camp, "popuptype", 0) == popuptype && Json.integer(camp, "group", 0) == group) {
                    camps.add(camp);
                }
            }
            Collections.sort(camps, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Json.integer(a, "sort", 0) - Json.integer(b, "sort", 0);
                }
            });
            JsonArray reply = new JsonArray();
            for (JsonObject camp : camps) {
                reply.add(campDto(data, camp));
            }
            return reply;
        }).open();
    }

    // ---- products and SKUs ----------------------------------------------------------------------

    static JsonObject product(BackendData data, String productId) {
        return Json.find(data.table("mallProducts"), "id", productId);
    }

    /** What the detail page adds to the catalogue for a product (empty when nothing). */
    static JsonObject productDetailExtras(BackendData data, String productId) {
        JsonObject extras = Json.find(data.table("cartProductDetails"), "productId", productId);
        return extras == null ? new JsonObject() : extras;
    }

    /** The SKUs of a product: its seeded ones, else one without attributes made from the catalogue. */
    public static List<JsonObject> skus(BackendData data, JsonObject product) {
        String productId = Json.str(product, "id");
        List<JsonObject> skus = new ArrayList<JsonObject>();
        for (JsonElement element : data.table("cartSkus")) {
            if (productId.equals(Json.str(element.getAsJsonObject(), "productId"))) {
                skus.add(element.getAsJsonObject());
            }
        }
        if (skus.isEmpty()) {
            JsonObject sku = new JsonObject();
            sku.addProperty("itemId", productId);
            sku.addProperty("productId", productId);
            sku.addProperty("itemName", Json.str(product, "name"));
            sku.add("attributes", new JsonArray());
            sku.addProperty("price", Json.number(product, "presentPrice"));
            sku.addProperty("sourcePrice", Json.number(product, "showPrice"));
            sku.addProperty("privilegePrice", Json.number(product, "privilegePrice"));
            sku.addProperty("privilegeSourcePrice", Json.number(product, "presentPrice"));
            sku.addProperty("stock", Json.integer(product, "stock", 0));
            sku.addProperty("iconUrl", Json.str(product, "squarePic"));
            skus.add(sku);
        }
        return skus;
    }

    /** The SKU with that item id (a seeded one, or the one of a product without variants), or null. */
    public static JsonObject findItem(BackendData data, String itemId) {
        if (itemId == null) {
            return null;
        }
        JsonObject sku = Json.find(data.table("cartSkus"), "itemId", itemId);
        if (sku != null) {
            return sku;
        }
        // a product without variants: its one SKU has the product's id
        JsonObject product = product(data, itemId);
        if (product == null) {
            return null;
        }
        List<JsonObject> skus = skus(data, product);
        return skus.size() == 1 && itemId.equals(Json.str(skus.get(0), "itemId")) ? skus.get(0) : null;
    }

    /**
     * The item as an order reads a catalogue product (id, productId, name, squarePic, presentPrice,
     * privilegePrice, stock, freight, online, attributes), for that SKU; null when there is no such
     * item. Its stock is how many one order may hold.
     */
    public static JsonObject shopItem(BackendData data, String itemId) {
        JsonObject sku = findItem(data, itemId);
        if (sku == null) {
            return null;
        }
        JsonObject product = product(data, Json.str(sku, "productId"));
        JsonObject item = new JsonObject();
        item.addProperty("id", Json.str(sku, "itemId"));
        item.addProperty("productId", Json.str(sku, "productId"));
        item.addProperty("name", Json.str(sku, "itemName"));
        item.addProperty("squarePic", Json.str(sku, "iconUrl"));
        item.addProperty("presentPrice", Json.number(sku, "price"));
        item.addProperty("privilegePrice", Json.number(sku, "privilegePrice"));
        item.addProperty("stock", maxCount(data, sku));
        item.addProperty("freight", Json.str(product, "freight"));
        item.addProperty("online", itemStatus(data, sku) != ITEM_OFF_SHELF);
        JsonArray attributes = new JsonArray();
        for (JsonElement element : Json.array(sku, "attributes")) {
            attributes.add(Json.str(element.getAsJsonObject(), "value"));
        }
        item.add("attributes", attributes);
        return item;
    }

    /** What the user pays for one of the item: the member price for members, else the price. */
    public static double itemPrice(JsonObject sku, boolean member) {
        return Json.number(sku, member ? "privilegePrice" : "price");
    }

    /** ITEM_ON_SALE, ITEM_OFF_SHELF (the product is off the shop) or ITEM_SOLD_OUT (no stock). */
    public static int itemStatus(BackendData data, JsonObject sku) {
        JsonObject product = product(data, Json.str(sku, "productId"));
        if (product == null || !Json.bool(product, "online", true)) {
            return ITEM_OFF_SHELF;
        }
        return Json.integer(sku, "stock", 0) > 0 ? ITEM_ON_SALE : ITEM_SOLD_OUT;
    }

    /** How many of the item one order may hold: its stock, within the product's limit per order. */
    public static int maxCount(BackendData data, JsonObject sku) {
        int stock = Math.max(0, Json.integer(sku, "stock", 0));
        int maxSize = Json.integer(productDetailExtras(data, Json.str(sku, "productId")), "maxSize", 0);
        return maxSize > 0 ? Math.min(stock, maxSize) : stock;
    }

    private static boolean inStock(BackendData data, JsonObject product) {
        for (JsonObject sku : skus(data, product)) {
            if (Json.integer(sku, "stock", 0) > 0) {
                return true;
            }
        }
        return false;
    }

    /** MallProductDetailDTO of the product, with the gift-bag activity it was opened from, if any. */
    private static JsonObject productDetail(BackendData data, String productId, String activityId) {
        JsonObject product = product(data, productId);
        if (product == null) {
            throw new BackendException(1, "商品不存在");
        }
        JsonObject extras = productDetailExtras(data, productId);
        List<JsonObject> skus = skus(data, product);

        JsonObject productDto = new JsonObject();
        productDto.addProperty("productId", productId);
        productDto.addProperty("name", Json.str(product, "name"));
        productDto.addProperty("subTitle", Json.str(product, "shortTitle"));
        productDto.addProperty("introduce", Json.str(product, "introduce"));
        productDto.add("bannerUrl", Json.array(product, "bannerUrls").deepCopy());
        productDto.addProperty("showPic", Json.str(product, "showPic"));
        productDto.addProperty("squarePic", Json.str(product, "squarePic"));
        productDto.addProperty("price", Json.number(product, "presentPrice"));
        productDto.addProperty("presentPrice", Json.number(product, "presentPrice"));
        productDto.addProperty("privilegePrice", Json.number(product, "privilegePrice"));
        productDto.addProperty("showPrice", Json.number(product, "showPrice"));
        productDto.addProperty("freight", Json.str(product, "freight"));
        productDto.addProperty("saleSum", Json.integer(product, "saleSum", 0));
        productDto.addProperty("sort", Json.integer(product, "sort", 0));
        productDto.addProperty("isUse", Json.bool(product, "online", true) ? 0 : 1);
        productDto.addProperty("canUseShopCart", Json.integer(extras, "canUseShopCart", 0));
        productDto.addProperty("bodyParams", Json.str(extras, "bodyParams"));
        productDto.addProperty("outSeaType", "0");
        // what a member saves on the first SKU
        JsonObject first = skus.get(0);
        productDto.addProperty("yanxuanCommission", Math.round((Json.number(first, "price") - Json.number(first, "privilegePrice")) * 100) / 100.0);
        JsonArray explains = new JsonArray();
        for (JsonElement element : Json.array(extras, "explains")) {
            explains.add(element.deepCopy());
        }
        productDto.add("productExplainDto", explains);
        productDto.add("productPromotionDto", Json.array(extras, "promotions").deepCopy());
        JsonArray serviceInfo = Json.array(extras, "serviceInfo");
        productDto.add("serviceInfo", (serviceInfo.size() > 0 ? serviceInfo : Json.array(product, "bannerUrls")).deepCopy());
        productDto.add("serviceDescs", Json.array(extras, "serviceDescs").deepCopy());

        JsonArray attributeDto = new JsonArray();
        for (JsonObject sku : skus) {
            attributeDto.add(skuDto(sku));
        }
        JsonArray activityDescDtos = new JsonArray();
        for (JsonElement desc : Json.array(extras, "activityDescs")) {
            JsonObject dto = new JsonObject();
            dto.addProperty("desc", desc.getAsString());
            activityDescDtos.add(dto);
        }

        JsonObject reply = new JsonObject();
        reply.add("productDto", productDto);
        reply.add("attributeDto", attributeDto);
        reply.add("activityDescDtos", activityDescDtos);
        reply.addProperty("maxSize", Json.integer(extras, "maxSize", 0));
        reply.addProperty("privilegeScheme", Json.integer(extras, "privilegeScheme", 0));
        reply.addProperty("productTestContentUrl", Json.str(extras, "productTestContentUrl"));
        JsonObject activity = activityId == null || activityId.isEmpty() ? null : giftBag(data, activityId);
        if (activity != null) {
            JsonObject info = new JsonObject();
            // the gift bag's type: "1" (the newcomers' bag) is bought on its own, not through the cart
            info.addProperty("activityType", Json.str(activity, "type"));
            reply.add("orientationActivityInfoDto", info);
        }
        return reply;
    }

    /** The gift bag (mall's "mallGiftBags") with that id, or null. */
    private static JsonObject giftBag(BackendData data, String activityId) {
        return Json.find(data.table("mallGiftBags"), "id", activityId);
    }

    /** Sku as the app reads it: stock as count, each attribute as a name with one value below it. */
    private static JsonObject skuDto(JsonObject sku) {
        JsonObject dto = new JsonObject();
        dto.addProperty("itemId", Json.str(sku, "itemId"));
        dto.addProperty("itemName", Json.str(sku, "itemName"));
        dto.addProperty("sku", Json.str(sku, "sku"));
        dto.addProperty("iconUrl", Json.str(sku, "iconUrl"));
        dto.addProperty("count", Math.max(0, Json.integer(sku, "stock", 0)));
        dto.addProperty("price", Json.number(sku, "price"));
        dto.addProperty("sourcePrice", Json.number(sku, "sourcePrice"));
        dto.addProperty("privilegePrice", Json.number(sku, "privilegePrice"));
        dto.addProperty("privilegeSourcePrice", Json.number(sku, "privilegeSourcePrice"));
        JsonArray attributes = new JsonArray();
        int sort = 0;
        for (JsonElement element : Json.array(sku, "attributes")) {
            JsonObject attribute = element.getAsJsonObject();
            JsonObject value = new JsonObject();
            value.addProperty("name", Json.str(attribute, "value"));
            value.addProperty("isRootNode", false);
            JsonArray values = new JsonArray();
            values.add(value);
            JsonObject name = new JsonObject();
            name.addProperty("attributeId", Json.str(sku, "productId") + "-" + sort);
            name.addProperty("name", Json.str(attribute, "name"));
            name.addProperty("isRootNode", true);
            name.addProperty("sort", String.valueOf(sort++));
            name.add("attributeValueDto", values);
            attributes.add(name);
        }
        dto.add("attributeValueDto", attributes);
        if (Json.str(sku, "seckillDetailId") != null) {
            dto.addProperty("seckillDetailId", Json.str(sku, "seckillDetailId"));
            dto.addProperty("activityType", Json.str(sku, "activityType"));
            dto.addProperty("totalCount", Json.integer(sku, "totalCount", 0));
            dto.addProperty("salesCount", Json.integer(sku, "salesCount", 0));
            dto.addProperty("startTime", Json.str(sku, "startTime"));
            dto.addProperty("endTime", Json.str(sku, "endTime"));
        }
        return dto;
    }

    // ---- the cart -------------------------------------------------------------------------------

    /** MallCartDTO of a stored line (null when the item is gone from the catalogue). */
    public static JsonObject cartLine(BackendData data, JsonObject line) {
        JsonObject sku = findItem(data, Json.str(line, "itemId"));
        if (sku == null) {
            return null;
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("itemId", Json.str(sku, "itemId"));
        dto.addProperty("productId", Json.str(sku, "productId"));
        dto.addProperty("itemName", Json.str(sku, "itemName"));
        dto.addProperty("iconUrl", Json.str(sku, "iconUrl"));
        dto.addProperty("itemUrl", PRODUCT_PAGE + Json.str(sku, "productId"));
        dto.addProperty("itemType", Json.integer(line, "itemType", 0));
        dto.addProperty("status", itemStatus(data, sku));
        dto.addProperty("count", Json.integer(line, "count", 1));
        dto.addProperty("maxCount", maxCount(data, sku));
        dto.addProperty("price", Json.number(sku, "price"));
        dto.addProperty("privilegePrice", Json.number(sku, "privilegePrice"));
        JsonArray attributes = new JsonArray();
        for (JsonElement element : Json.array(sku, "attributes")) {
            attributes.add(Json.str(element.getAsJsonObject(), "value"));
        }
        dto.add("attributes", attributes);
        return dto;
    }

    // ---- coupons --------------------------------------------------------------------------------

    /** The coupons the user holds, in any state (the one store: qmall's "qmallCoupons"). */
    public static List<JsonObject> coupons(BackendData data, String userId) {
        return Json.findAll(data.table("qmallCoupons"), "userId", userId);
    }

    /** COUPON_USED once used, else COUPON_EXPIRED after its end date, else COUPON_USABLE. */
    public static int couponState(BackendData data, JsonObject coupon) {
        if (Json.integer(coupon, "isUse", 1) == 0) {
            return COUPON_USED;
        }
        return time(Json.str(coupon, "effectiveEndDate"), Long.MAX_VALUE) < data.now() ? COUPON_EXPIRED : COUPON_USABLE;
    }

    /** What the coupon is (name, useType, condition, value, ...): its qmallCouponTypes record. */
    private static JsonObject couponType(BackendData data, JsonObject coupon) {
        JsonObject type = Json.find(data.table("qmallCouponTypes"), "typeId", Json.str(coupon, "typeId"));
        return type == null ? new JsonObject() : type;
    }

    /** 0 when the coupon may be given away (as the app reads a coupon that doesn't say), else 1. */
    private static int shareAble(BackendData data, JsonObject coupon) {
        return Json.integer(coupon, "shareAble", Json.integer(couponType(data, coupon), "shareAble", 0));
    }

    /**
     * QMallCouponVO: the coupon with what its type says (a field the coupon holds itself wins),
     * isOverdue "Y" when it has expired.
     */
    public static JsonObject couponVO(BackendData data, JsonObject coupon) {
        JsonObject type = couponType(data, coupon);
        JsonObject vo = new JsonObject();
        for (String field : new String[]{"id", "typeId", "userId", "effectiveStartDate", "effectiveEndDate",
                "inviteCodeId", "inviteName"}) {
            vo.addProperty(field, Json.str(coupon, field));
        }
        vo.addProperty("codeId", Json.integer(coupon, "codeId", 0));
        vo.addProperty("isUse", Json.integer(coupon, "isUse", 1));
        vo.addProperty("type", Json.integer(coupon, "type", Json.integer(type, "type", 0)));
        vo.addProperty("useType", Json.integer(coupon, "useType", Json.integer(type, "useType", 2)));
        vo.addProperty("condition", Json.number(coupon.has("condition") ? coupon : type, "condition"));
        vo.addProperty("value", Json.number(coupon.has("value") ? coupon : type, "value"));
        for (String field : new String[]{"couponsName", "useMall", "pic", "remark", "redirectUri"}) {
            vo.addProperty(field, Json.str(coupon.has(field) ? coupon : type, field));
        }
        vo.addProperty("shareAble", shareAble(data, coupon));
        vo.addProperty("isOverdue", couponState(data, coupon) == COUPON_EXPIRED ? "Y" : "N");
        return vo;
    }

    /** The user whose code id is that text (any case, spaces around ignored), or null. */
    private static JsonObject findUserByCode(BackendData data, String code) {
        String wanted = code.trim();
        for (JsonElement element : data.table("users")) {
            JsonObject user = element.getAsJsonObject();
            if (wanted.equalsIgnoreCase(nullToEmpty(Json.str(user, "codeid")))) {
                return user;
            }
        }
        return null;
    }

    // ---- camps ----------------------------------------------------------------------------------

    /** MallCampDTO: the camp without its selection fields, its openings still recruiting first-opening first. */
    private static JsonObject campDto(BackendData data, JsonObject camp) {
        JsonObject dto = camp.deepCopy();
        dto.remove("allowhosts");
        dto.remove("popuptype");
        dto.remove("group");
        dto.remove("sort");
        dto.remove("online");
        final long now = data.now();
        List<JsonObject> recruits = new ArrayList<JsonObject>();
        for (JsonElement element : Json.array(camp, "campRecruits")) {
            JsonObject recruit = element.getAsJsonObject();
            if (time(Json.str(recruit, "endDate"), Long.MAX_VALUE) >= now
                    && time(Json.str(recruit, "opencamptime"), Long.MAX_VALUE) > now) {
                recruits.add(recruit);
            }
        }
        Collections.sort(recruits, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return nullToEmpty(Json.str(a, "opencamptime")).compareTo(nullToEmpty(Json.str(b, "opencamptime")));
            }
        });
        JsonArray open = new JsonArray();
        for (JsonObject recruit : recruits) {
            open.add(recruit.deepCopy());
        }
        dto.add("campRecruits", open);
        return dto;
    }

    private static boolean containsNumber(JsonArray array, int value) {
        for (JsonElement element : array) {
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber() && element.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** Page pageNo (from 1; 0 or less is the first) of the list. */
    private static List<JsonObject> page(List<JsonObject> list, int pageNo, int size) {
        int from = (Math.max(1, pageNo) - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<JsonObject>();
        }
        return list.subList(from, Math.min(list.size(), from + size));
    }

    /** A "yyyy-MM-dd HH:mm:ss" time in this machine's zone, or the default when absent. */
    private static long time(String text, long defaultValue) {
        if (text == null || text.isEmpty()) {
            return defaultValue;
        }
        try {
            return new SimpleDateFormat(TIME_PATTERN, Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("Bad time in the seed: " + text, e);
        }
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

}
