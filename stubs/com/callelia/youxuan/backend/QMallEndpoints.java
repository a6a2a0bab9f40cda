// The backend stand-in for the tests and the start, not the app's code: the QMall endpoints (qmall/remote/QMallApi and the legacy api/URLs requests).
package com.callelia.youxuan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The mall's orders, pay, comments, welfare (coupons, share codes, dividends) and successful cases,
 * from the tables of seed-qmall.json (its _qmallComment describes them). The legacy requests of
 * QMallServiceImpl come unsigned, GET with query parameters and POST with a JSON body, each with
 * the user's token as its tokenid parameter; the QMallApi ones come signed. Every answer is in the
 * head/data envelope except the courier tracking, which the app reads as it is.
 * <p>
 * An order keeps what it was bought as (items or package, receiver, prices, coupons) and its
 * status: A unpaid, B paid, H shipped, F done, C closed. Payment never completes here (the payment
 * SDKs answer unpaid), so a new order stays unpaid until it is closed by the user or, after
 * qmallSettings.payMinutes, by the time limit; its coupons then come back.
 */
public final class QMallEndpoints {

    static final String UNPAID = "A";
    static final String PAID = "B";
    static final String SHIPPED = "H";
    static final String DONE = "F";
    static final String CLOSED = "C";

    private static final String SHOP = "shop";
    private static final String CAMP = "camp";
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60L * 1000L;

    private QMallEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
        prepareSeed(data);

        // ---- pay: service packages (QMallPayActivity), orders paid again, their state ----------

        // GET getpayorderinfo?camptypeid&userid&mallDis&body -> PayOrderInfoVO
        router.get("/ws/qm/pay/getpayorderinfo", (params, session) -> payOrderInfo(data, params, session));
        // POST buyservicepackage (BuyServicePackageVO) -> BuyServicePackageBackVO: an unpaid camp order
        router.post("/ws/qm/pay/buyservicepackage", (params, session) -> buyServicePackage(data, params, session));
        // GET updateorderstatus?ordernum&userid: succeeds only once the order is paid
        router.get("/ws/qm/pay/updateorderstatus", (params, session) -> {
            JsonObject order = ownOrder(data, session.requireUser(params), Json.required(params, "ordernum", "缺少订单号"), null);
            String status = Json.str(order, "status");
            if (UNPAID.equals(status)) {
                throw new BackendException(1, "订单未支付");
            }
            if (CLOSED.equals(status)) {
                throw new BackendException(1, "订单已关闭");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("orderNo", Json.str(order, "orderNo"));
            reply.addProperty("status", status);
            return reply;
        });
        // GET getorderstatus?orderNo&userId (QMallApi) -> {hasHandlingOrder: 1 while it waits for payment}
        router.get("/ws/qm/order/getorderstatus", (params, session) -> {
            JsonObject order = ownOrder(data, session.requireUser(params), Json.required(params, "orderNo", "缺少订单号"), null);
            JsonObject reply = new JsonObject();
            reply.addProperty("hasHandlingOrder", UNPAID.equals(Json.str(order, "status")) ? 1 : 0);
            reply.addProperty("status", Json.str(order, "status"));
            return reply;
        });
        // GET repayment?orderno&userid&paysystem -> BuyServicePackageBackVO of an order still unpaid
        router.get("/ws/qm/order/repayment", (params, session) -> {
            JsonObject order = ownOrder(data, session.requireUser(params), Json.required(params, "orderno", "缺少订单号"), null);
            String status = Json.str(order, "status");
            if (CLOSED.equals(status)) {
                throw new BackendException(1, "订单已超时关闭，请重新下单");
            }
            if (!UNPAID.equals(status)) {
                throw new BackendException(1, "订单已支付，无需再次支付");
            }
            return payReply(data, order);
        });
        // GET getgeneratecoupons?type&camptypeid&userid&couponno&price&userqq&itemids&mallDis: the
        // coupons of the account with that phone usable here, by coupon type (count and the best one)
        router.get("/ws/qm/coupons/getgeneratecoupons", (params, session) -> generateCoupons(data, params, session));

        // ---- orders (MyOrderListActivity, OrderDetailActivity, the view holders) ----------------

        router.get("/ws/qm/order/getordershoplist", (params, session) -> orderList(data, params, session, SHOP));
        router.get("/ws/qm/order/getordercamplist", (params, session) -> orderList(data, params, session, CAMP));
        router.get("/ws/qm/order/getordershopdetail", (params, session) ->
                orderDetail(data, ownOrder(data, session.requireUser(params), Json.required(params, "orderno", "缺少订单号"), SHOP)));
        router.get("/ws/qm/order/getordercampdetail", (params, session) ->
                orderDetail(data, ownOrder(data, session.requireUser(params), Json.required(params, "orderno", "缺少订单号"), CAMP)));
        // POST closeorder {orderno, userid}: only an unpaid order is cancelled
        router.post("/ws/qm/order/closeorder", (params, session) -> {
            JsonObject order = ownOrder(data, session.requireUser(params), Json.required(params, "orderno", "缺少订单号"), null);
            if (!UNPAID.equals(Json.str(order, "status"))) {
                throw new BackendException(1, "当前订单状态不能取消");
            }
            close(data, order, "用户取消");
            return new JsonPrimitive("订单已取消");
        });
        // POST confirmorder {orderNo, userId} (QMallApi): a shipped order is received, so done
        router.post("/ws/qm/order/confirmorder", (params, session) -> {
            JsonObject order = ownOrder(data, session.requireUser(params), Json.required(params, "orderNo", "缺少订单号"), null);
            if (!SHIPPED.equals(Json.str(order, "status"))) {
                throw new BackendException(1, "当前订单状态不能确认收货");
            }
            order.addProperty("status", DONE);
            order.addProperty("finishTime", format(data.now()));
            return new JsonPrimitive("确认收货成功");
        });
        // GET getlogistics?nu&com -> LogisticsInfoVO itself (read without the envelope); a waybill
        // that is not on one of the user's orders, or not tracked yet, has no data
        router.get("/ws/qm/order/getlogistics", (params, session) -> logistics(data, params, session)).bare();

        // ---- comments (MallOrderCommentActivity, OrderCommentShowActivity, CampOrderCommentActivity)

        // POST saveitemevaluations {orderNo, userId, evaluations: [{itemId, content, star, pics}]}
        router.post("/ws/qm/order/saveitemevaluations", (params, session) -> saveItemEvaluations(data, params, session));
        // GET getitemevaluations?orderNo -> List<OrderCommentShowDto>
        router.get("/ws/qm/order/getitemevaluations", (params, session) -> {
            JsonObject order = ownOrder(data, session.requireUser(params), Json.required(params, "orderNo", "缺少订单号"), SHOP);
            JsonArray reply = new JsonArray();
            for (JsonElement element : Json.array(order, "evaluations")) {
                JsonObject evaluation = element.getAsJsonObject();
                JsonObject item = Json.find(Json.array(order, "items"), "itemId", Json.str(evaluation, "itemId"));
                JsonObject dto = new JsonObject();
                dto.addProperty("itemId", Json.str(evaluation, "itemId"));
                dto.addProperty("content", Json.str(evaluation, "content"));
                dto.addProperty("star", Json.integer(evaluation, "star", 0));
                dto.add("pics", Json.array(evaluation, "pics").deepCopy());
                dto.addProperty("itemName", Json.str(item, "itemName"));
                dto.addProperty("itemPic", Json.str(item, "itemPic"));
                dto.add("attributes", item == null ? new JsonArray() : Json.array(item, "attributes").deepCopy());
                dto.addProperty("redirectUrl", item == null ? null : Json.str(item, "redirectUri"));
                reply.add(dto);
            }
            return reply;
        });
        // POST saveorderevaluate {orderNo, content, evaluateListDto: [{type 0 overall, 1 supervise, 2 coach; attitude}], ...}
        router.post("/ws/qm/order/saveorderevaluate", (params, session) -> saveCampEvaluation(data, params, session));
        // GET getevaluatebyorderno?orderno&userid -> {content, evaluateListDto}
        router.get("/ws/qm/order/getevaluatebyorderno", (params, session) -> {
            JsonObject order = ownOrder(data, session.requireUser(params), Json.required(params, "orderno", "缺少订单号"), CAMP);
            JsonObject evaluate = order.has("campEvaluate") ? order.getAsJsonObject("campEvaluate") : null;
            if (evaluate == null) {
                throw new BackendException(1, "该订单暂无评价");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("content", Json.str(evaluate, "content"));
            reply.add("evaluateListDto", Json.array(evaluate, "evaluateListDto").deepCopy());
            return reply;
        });

        // ---- welfare: coupons, share codes, dividends (MyCouponListActivity, MyWelfareActivity)

        // GET couponslist?userid&page&currtype: 0 the coupons still usable, 1 the used or expired ones
        router.get("/ws/qm/coupons/couponslist", (params, session) -> {
            JsonObject user = session.requireUser(params);
            final boolean past = Json.integer(params, "currtype", 0) == 1;
            List<JsonObject> coupons = new ArrayList<JsonObject>();
            for (JsonObject coupon : userCoupons(data, user)) {
                if (isUsable(data, coupon) != past) {
                    coupons.add(coupon);
                }
            }
            sortBy(coupons, "effectiveEndDate", past);
            return couponPage(data, coupons, params);
        });
        // GET getcouponslistbytype?userid&type&camptypeid&page&customercouponsid&malltype&itemid:
        // the usable coupons of that coupon type for the package or product, without the one chosen
        router.get("/ws/qm/coupons/getcouponslistbytype", (params, session) -> {
            JsonObject user = session.requireUser(params);
            int type = Json.integer(params, "type", 0);
            String chosen = Json.str(params, "customercouponsid");
            String scope = isEmpty(Json.str(params, "camptypeid")) ? SHOP : CAMP;
            List<JsonObject> coupons = new ArrayList<JsonObject>();
            for (JsonObject coupon : userCoupons(data, user)) {
                JsonObject couponType = couponType(data, coupon);
                if (isUsable(data, coupon) && Json.integer(couponType, "type", 0) == type
                        && fitsScope(couponType, scope) && !Json.str(coupon, "id").equals(chosen)) {
                    coupons.add(coupon);
                }
            }
            sortBy(coupons, "effectiveEndDate", false);
            return couponPage(data, coupons, params);
        });
        // POST exchangecoupons {code, userid}: another user's share code gives a coupon
        router.post("/ws/qm/coupons/exchangecoupons", (params, session) -> exchangeCoupon(data, params, session));
        // GET getexchangecode?userid -> {exchangecode, url}
        router.get("/ws/qm/coupons/getexchangecode", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String code = exchangeCodeOf(data, user);
            JsonObject reply = new JsonObject();
            reply.addProperty("exchangecode", code);
            reply.addProperty("url", Json.str(settings(data), "shareUrl") + "?code=" + code);
            return reply;
        });
        // GET getprofitlist?userid&page: page 1 {profitNum: the balance, list}, later pages the list
        router.get("/ws/qm/profit/getprofitlist", (params, session) -> {
            JsonObject user = session.requireUser(params);
            List<JsonObject> profits = new ArrayList<JsonObject>();
            for (JsonElement element : data.table("qmallProfits")) {
                if (Json.str(user, "userid").equals(Json.str(element.getAsJsonObject(), "userId"))) {
                    profits.add(element.getAsJsonObject());
                }
            }
            sortBy(profits, "buyTime", true);
            int page = Json.integer(params, "page", 1);
            JsonArray list = page(data, profits, page);
            if (page > 1) {
                return list;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("profitNum", profitBalance(data, user));
            reply.add("list", list);
            return reply;
        });

        // ---- successful cases (SuccessfulCaseActivity, SuccessfulCaseListFragment) -------------

        router.get("/ws/qm/camp/getsuccessfulcasetypes", (params, session) -> {
            List<JsonObject> types = objects(data.table("qmallCaseTypes"));
            sortBy(types, "sort", false);
            JsonArray reply = new JsonArray();
            for (JsonObject type : types) {
                JsonObject vo = new JsonObject();
                vo.addProperty("type", Json.integer(type, "type", 0));
                vo.addProperty("name", Json.str(type, "name"));
                vo.addProperty("enable", Json.bool(type, "enable", true));
                reply.add(vo);
            }
            return reply;
        }).open();
        // GET recommendhistory?page&type&casetype&userid -> List<RecommendNoteVO>; case type 0: every offered type
        router.get("/ws/fit/v51/editor/recommendhistory", (params, session) -> {
            int caseType = Json.integer(params, "casetype", 0);
            List<JsonObject> cases = new ArrayList<JsonObject>();
            for (JsonObject item : objects(data.table("qmallCases"))) {
                int type = Json.integer(item, "caseType", 0);
                JsonObject typeRecord = Json.find(data.table("qmallCaseTypes"), "type", String.valueOf(type));
                if (caseType == 0 ? typeRecord != null && Json.bool(typeRecord, "enable", true) : type == caseType) {
                    cases.add(item);
                }
            }
            sortBy(cases, "sort", false);
            JsonArray reply = new JsonArray();
            for (JsonElement element : page(data, cases, Json.integer(params, "page", 1))) {
                JsonObject item = element.getAsJsonObject();
                JsonObject vo = new JsonObject();
                for (String field : new String[]{"feedId", "title", "content", "pic", "praiseCount", "comm"}) {
                    vo.add(field, item.get(field));
                }
                vo.addProperty("isPraise", "N");
                reply.add(vo);
            }
            return reply;
        }).open();

        // ---- the mall's shop orders (mall/pay through IQMallService and QMallApi), unless the
        // mall's own endpoints serve these paths already ---------------------------------------

        if (router.find(Router.POST, "/ws/qm/pay/getshoppingpayorderinfo") == null) {
            router.post("/ws/qm/pay/getshoppingpayorderinfo", (params, session) -> shoppingPayOrderInfo(data, params, session));
        }
        if (router.find(Router.POST, "/ws/qm/pay/buyshopitems") == null) {
            router.post("/ws/qm/pay/buyshopitems", (params, session) -> buyShopItems(data, params, session));
        }
        if (router.find(Router.POST, "/ws/mall/v1/pay/getcarriage") == null) {
            // POST getcarriage {district, body, userId, items} -> {totalPrice}
            router.post("/ws/mall/v1/pay/getcarriage", (params, session) -> {
                session.requireUser(params);
                JsonObject reply = new JsonObject();
                reply.addProperty("totalPrice", carriage(data, shopLines(data, itemsOf(params, "items"))));
                return reply;
            });
        }
    }

    // ---- pay -----------------------------------------------------------------------------------

    private static JsonElement payOrderInfo(BackendData data, JsonObject params, Session session) {
        JsonObject user = session.requireUser(params);
        JsonObject pack = servicePackage(data, Json.str(params, "camptypeid"));
        double price = number(pack, "price");
        JsonObject info = new JsonObject();
        addReceiver(info, lastReceiver(data, user));
        for (String field : new String[]{"campTypeName", "campTypePic", "tips", "isChat", "privilegeScheme", "campType",
                "serviceItemDto", "skuSpec", "deliveryDate", "citysAndReceivingTime", "citysArea", "receivingDesc"}) {
            if (pack.has(field)) {
                info.add(field, pack.get(field).deepCopy());
            }
        }
        info.addProperty("price", price);
        info.addProperty("privilegePrice", number(pack, "privilegePrice"));
        info.addProperty("profitNum", profitBalance(data, user));
        JsonArray coupons = new JsonArray();
        for (JsonObject coupon : userCoupons(data, user)) {
            JsonObject type = couponType(data, coupon);
            if (isUsable(data, coupon) && fitsScope(type, CAMP) && reachesCondition(type, price)) {
                coupons.add(couponVO(data, coupon));
            }
        }
        info.add("canUseCoupons", coupons);
        return info;
    }

    private static JsonElement buyServicePackage(BackendData data, JsonObject params, Session session) {
        JsonObject user = session.requireUser(params);
        JsonObject pack = servicePackage(data, Json.str(params, "campTypeId"));
        JsonObject order = newOrder(data, user, CAMP, params);
        if (Json.integer(pack, "isChat", 1) == 0 && isEmpty(Json.str(params, "userQq"))) {
            throw new BackendException(1, "为保证服务人员准确联系，请输入收货人微信号");
        }
        if (Json.integer(pack, "campType", 0) == 3) {
            checkDelivery(pack, params);
            order.addProperty("deliveryDate", Json.str(params, "deliveryDate"));
            order.addProperty("receivingTime", Json.str(params, "receivingTime"));
        }
        if (Json.integer(pack, "privilegeScheme", 0) == 1 && !isMember(data, user)) {
            String sharer = Json.str(params, "shareUserId");
            JsonObject inviter = isEmpty(sharer) ? null : data.findUserById(sharer.trim());
            if (inviter == null || Json.str(inviter, "userid").equals(Json.str(user, "userid"))) {
                throw new BackendException(1, "请输入正确的邀请码");
            }
            order.addProperty("shareUserId", sharer.trim());
        }
        order.addProperty("campTypeId", Json.str(pack, "campTypeId"));
        order.addProperty("campRecruitId", Json.str(params, "campRecruitId"));
        campSnapshot(data, order);
        double price = isMember(data, user) ? number(pack, "privilegePrice") : number(pack, "price");
        settle(data, user, order, price, 0, CAMP, params);
        data.table("qmallOrders").add(order);
        return payReply(data, order);
    }

    /** The payment of an unpaid order: Alipay's order string or WeChat's pay request. */
    private static JsonObject payReply(BackendData data, JsonObject order) {
        String orderNo = Json.str(order, "orderNo");
        double paid = number(order, "paid");
        String amount = String.format(Locale.US, "%.2f", paid);
        JsonObject reply = new JsonObject();
        reply.addProperty("orderNum", orderNo);
        reply.addProperty("price", amount);
        reply.addProperty("payType", Json.str(order, "payType"));
        reply.addProperty("orderType", CAMP.equals(Json.str(order, "kind")) ? "S" : "M");
        reply.addProperty("showPage", true);
        if (CAMP.equals(Json.str(order, "kind"))) {
            JsonObject pack = Json.find(data.table("qmallPackages"), "campTypeId", Json.str(order, "campTypeId"));
            reply.addProperty("privilegeScheme", Json.integer(pack, "privilegeScheme", 0));
        }
        if (paid <= 0) {
            return reply;
        }
        String subject = CAMP.equals(Json.str(order, "kind")) ? Json.str(order, "itemName") : "轻加商城订单";
        if ("W".equals(Json.str(order, "payType"))) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx0000000000000000");
            wx.addProperty("partnerid", "1900000109");
            wx.addProperty("prepayid", "wx" + orderNo);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Integer.toHexString(orderNo.hashCode()));
            wx.addProperty("timestamp", String.valueOf(data.now() / 1000));
            // The sign here is the upper-case hex of Java's hashCode of the order number followed
            // by the amount. WeChat Pay's sign, by contrast, is computed over the request's fields
            // together with the merchant's key.
            wx.addProperty("sgin", Integer.toHexString((orderNo + amount).hashCode()).toUpperCase(Locale.US));
            reply.addProperty("wxAppJson", wx.toString());
            JsonObject vo = wx.deepCopy();
            vo.add("packagewx", vo.remove("package"));
            reply.add("wxAppVO", vo);
        } else {
            // The sign here is the URL-encoded hex of Java's hashCode of the order number followed
            // by the amount. In Alipay's order string, sign_type RSA instead calls for an RSA
            // signature of the other fields, made with the merchant's private key.
            reply.addProperty("payInfo", "partner=\"2088000000000000\"&seller_id=\"pay@shop.example\"&out_trade_no=\""
                    + orderNo + "\"&subject=\"" + subject + "\"&body=\"" + subject + "\"&total_fee=\"" + amount
                    + "\"&notify_url=\"" + urlEncode(BackendServer.URL + "/ws/qm/pay/notify") + "\"&service=\"mobile.securitypay.pay\""
                    + "&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"" + Json.integer(settings(data), "payMinutes", 30)
                    + "m\"&sign_type=\"RSA\"&sign=\"" + urlEncode(Integer.toHexString((orderNo + amount).hashCode())) + "\"");
        }
        return reply;
    }

    /**
     * A new order of the user from the receiver and payment fields of the request, with its number
     * and time; the caller adds what was bought and settles the price.
     */
    private static JsonObject newOrder(BackendData data, JsonObject user, String kind, JsonObject params) {
        String payType = Json.str(params, "payType");
        if (!"Z".equals(payType) && !"W".equals(payType)) {
            throw new BackendException(1, "请选择支付方式");
        }
        String[] receiver = {Json.str(params, "userName"), Json.str(params, "userTel"), Json.str(params, "userAddress"),
                Json.str(params, "district")};
        for (String value : receiver) {
            if (isEmpty(value)) {
                throw new BackendException(1, "请先完善您的收货地址");
            }
        }
        long now = data.now();
        JsonObject counters = data.object("counters");
        int number = Json.integer(counters, "qmallOrder", 0) + 1;
        counters.addProperty("qmallOrder", number);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "QM" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(now))
                + String.format(Locale.US, "%07d", 1000000 + number));
        order.addProperty("userId", Json.str(user, "userid"));
        order.addProperty("kind", kind);
        order.addProperty("status", UNPAID);
        order.addProperty("createdAt", now);
        order.addProperty("buyDate", format(now));
        order.addProperty("payType", payType);
        order.addProperty("userName", receiver[0].trim());
        order.addProperty("userTel", receiver[1].trim());
        order.addProperty("address", receiver[2].trim());
        order.addProperty("district", receiver[3].trim());
        order.addProperty("userQq", Json.str(params, "userQq"));
        order.addProperty("identity", Json.str(params, "identity"));
        order.addProperty("channel", Json.str(params, "channel"));
        order.addProperty("isGroup", 1);
        return order;
    }

    /**
     * What the user pays: the price less the chosen coupons (each taken off the price as the pay
     * screen does) and, when asked for (isUseProfit 0), the dividend balance; the coupons are used
     * up and the dividend spent with the order. A free order is paid at once.
     */
    private static void settle(BackendData data, JsonObject user, JsonObject order, double price, double delivery,
                               String scope, JsonObject params) {
        double discount = 0;
        JsonArray used = new JsonArray();
        for (Map.Entry<String, JsonElement> chosen : couponChoice(params).entrySet()) {
            JsonObject coupon = Json.find(data.table("qmallCoupons"), "id", chosen.getKey());
            if (coupon == null || !Json.str(user, "userid").equals(Json.str(coupon, "userId"))
                    || !isUsable(data, coupon) || !fitsScope(couponType(data, coupon), scope)) {
                throw new BackendException(1, "所选优惠券不可用，请重新选择");
            }
            discount += price - payPrice(price, couponType(data, coupon));
            used.add(chosen.getKey());
        }
        discount = round(Math.min(discount, price));
        double due = round(price + delivery - discount);
        double profit = 0;
        if (Json.integer(params, "isUseProfit", 1) == 0) {
            profit = round(Math.min(profitBalance(data, user), due));
        }
        for (JsonElement id : used) {
            JsonObject coupon = Json.find(data.table("qmallCoupons"), "id", id.getAsString());
            coupon.addProperty("isUse", 0);
            coupon.addProperty("usedOrderNo", Json.str(order, "orderNo"));
            markShareCouponUsed(data, coupon);
        }
        if (profit > 0) {
            JsonObject spending = new JsonObject();
            spending.addProperty("id", data.newId("pf"));
            spending.addProperty("userId", Json.str(user, "userid"));
            spending.addProperty("name", Json.str(user, "nickname"));
            spending.addProperty("pic", Json.str(user, "pic"));
            spending.addProperty("type", 2);
            spending.addProperty("price", profit);
            spending.addProperty("giveStatus", 2);
            spending.addProperty("buyTime", Json.str(order, "buyDate"));
            spending.addProperty("orderNo", Json.str(order, "orderNo"));
            spending.add("profitLogList", new JsonArray());
            data.table("qmallProfits").add(spending);
        }
        order.add("couponIds", used);
        order.addProperty("price", round(price));
        order.addProperty("deliveryPrice", round(delivery));
        order.addProperty("rebate", round(discount + profit));
        order.addProperty("paid", round(due - profit));
        if (number(order, "paid") <= 0) {
            order.addProperty("status", PAID);
            order.addProperty("payTime", Json.str(order, "buyDate"));
        }
    }

    /** The delivered package's date, the city of the address and the receiving time must all be offered. */
    private static void checkDelivery(JsonObject pack, JsonObject params) {
        if (!Json.contains(Json.array(pack, "deliveryDate"), nullToEmpty(Json.str(params, "deliveryDate")))) {
            throw new BackendException(1, "请先选择您的配送日期");
        }
        String[] district = Json.str(params, "district").split(",");
        JsonObject cities = Json.object(pack, "citysAndReceivingTime");
        if (district.length < 2 || !cities.has(district[1])) {
            throw new BackendException(1, "您所在的地区尚未开通配送服务");
        }
        if (!Json.contains(cities.getAsJsonArray(district[1]), nullToEmpty(Json.str(params, "receivingTime")))) {
            throw new BackendException(1, "请先选择您的收货时间");
        }
    }

    private static JsonElement generateCoupons(BackendData data, JsonObject params, Session session) {
        JsonObject user = session.requireUser(params);
        String phone = Json.str(params, "couponno");
        JsonObject owner = isEmpty(phone) ? user : data.findUserByAccount(phone.trim());
        if (owner == null || !Json.str(owner, "userid").equals(Json.str(user, "userid"))) {
            throw new BackendException(10008, "该手机号暂无可用优惠券");
        }
        String scope = isEmpty(Json.str(params, "camptypeid")) ? SHOP : CAMP;
        double price = number(params, "price");
        JsonObject counts = new JsonObject();
        JsonObject best = new JsonObject();
        for (JsonObject coupon : userCoupons(data, owner)) {
            JsonObject type = couponType(data, coupon);
            if (!isUsable(data, coupon) || !fitsScope(type, scope) || !reachesCondition(type, price)) {
                continue;
            }
            String key = String.valueOf(Json.integer(type, "type", 0));
            JsonObject count = Json.object(counts, key);
            count.addProperty("name", Json.str(type, "couponsName"));
            count.addProperty("count", Json.integer(count, "count", 0) + 1);
            JsonObject current = best.has(key) ? best.getAsJsonObject(key) : null;
            if (current == null || payPrice(price, type) < payPrice(price, couponType(data,
                    Json.find(data.table("qmallCoupons"), "id", Json.str(current, "id"))))) {
                best.add(key, couponVO(data, coupon));
            }
        }
        if (counts.size() == 0) {
            throw new BackendException(10008, "该手机号暂无可用优惠券");
        }
        JsonObject reply = new JsonObject();
        reply.add("customerCouponsNum", counts);
        reply.add("customerCouponsDto", best);
        return reply;
    }

    // ---- the mall's shop orders ------------------------------------------------------------------

    private static JsonElement shoppingPayOrderInfo(BackendData data, JsonObject params, Session session) {
        JsonObject user = session.requireUser(params);
        List<JsonObject> lines = shopLines(data, itemsOf(params, "items"));
        double price = 0;
        double privilegePrice = 0;
        JsonArray items = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject product = line.getAsJsonObject("product");
            int count = Json.integer(line, "count", 1);
            price += number(product, "presentPrice") * count;
            privilegePrice += memberPrice(product) * count;
            JsonObject item = new JsonObject();
            item.addProperty("itemName", Json.str(product, "name"));
            item.addProperty("iconUrl", Json.str(product, "squarePic"));
            item.addProperty("itemType", 0);
            item.addProperty("count", count);
            item.addProperty("price", number(product, "presentPrice"));
            item.addProperty("privilegePrice", memberPrice(product));
            item.add("attributes", new JsonArray());
            items.add(item);
        }
        JsonObject info = new JsonObject();
        addReceiver(info, lastReceiver(data, user));
        info.add("shopItemList", items);
        info.addProperty("price", String.format(Locale.US, "%.2f", price));
        info.addProperty("privilegePrice", String.format(Locale.US, "%.2f", privilegePrice));
        info.addProperty("profitNum", profitBalance(data, user));
        double carriage = carriage(data, lines);
        info.addProperty("deliveryPrice", carriage);
        info.addProperty("deliveryPriceDesc", carriage > 0
                ? "满" + Json.integer(settings(data), "freeShippingFrom", 99) + "元包邮" : "包邮");
        info.addProperty("privilegeScheme", 0);
        info.addProperty("isChat", 1);
        JsonArray coupons = new JsonArray();
        for (JsonObject coupon : userCoupons(data, user)) {
            JsonObject type = couponType(data, coupon);
            if (isUsable(data, coupon) && fitsScope(type, SHOP) && reachesCondition(type, price)) {
                coupons.add(couponVO(data, coupon));
            }
        }
        info.add("canUseCoupons", coupons);
        return info;
    }

    private static JsonElement buyShopItems(BackendData data, JsonObject params, Session session) {
        JsonObject user = session.requireUser(params);
        List<JsonObject> lines = shopLines(data, itemsOf(params, "shopItems"));
        JsonObject order = newOrder(data, user, SHOP, params);
        double price = 0;
        JsonArray items = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject product = line.getAsJsonObject("product");
            int count = Json.integer(line, "count", 1);
            double itemPrice = isMember(data, user) ? memberPrice(product) : number(product, "presentPrice");
            price += itemPrice * count;
            JsonObject item = new JsonObject();
            item.addProperty("itemId", Json.str(product, "id"));
            item.addProperty("itemName", Json.str(product, "name"));
            item.addProperty("itemPic", Json.str(product, "squarePic"));
            item.addProperty("itemPrice", itemPrice);
            item.addProperty("itemNum", count);
            item.addProperty("itemType", 0);
            item.add("attributes", new JsonArray());
            items.add(item);
        }
        order.add("items", items);
        settle(data, user, order, round(price), carriage(data, lines), SHOP, params);
        data.table("qmallOrders").add(order);
        return payReply(data, order);
    }

    /** The request's {itemId, count} lines with their items, which must be on sale and in stock. */
    private static List<JsonObject> shopLines(BackendData data, JsonArray items) {
        List<JsonObject> lines = new ArrayList<JsonObject>();
        for (JsonElement element : items) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject item = element.getAsJsonObject();
            // a SKU's item id (the cart and the product page send those), else a catalogue product id
            JsonObject product = CartEndpoints.shopItem(data, Json.str(item, "itemId"));
            if (product == null) {
                product = Json.find(data.table("mallProducts"), "id", Json.str(item, "itemId"));
            }
            if (product == null || !Json.bool(product, "online", true)) {
                throw new BackendException(1, "商品已下架");
            }
            int count = Json.integer(item, "count", 1);
            if (count <= 0) {
                continue;
            }
            if (count > Json.integer(product, "stock", Integer.MAX_VALUE)) {
                throw new BackendException(1, Json.str(product, "name") + "库存不足");
            }
            JsonObject line = new JsonObject();
            line.add("product", product);
            line.addProperty("count", count);
            lines.add(line);
        }
        if (lines.isEmpty()) {
            throw new BackendException(1, "请选择要购买的商品");
        }
        return lines;
    }

    /** Free from qmallSettings.freeShippingFrom on; below it the highest freight of the products. */
    private static double carriage(BackendData data, List<JsonObject> lines) {
        double total = 0;
        double freight = 0;
        for (JsonObject line : lines) {
            JsonObject product = line.getAsJsonObject("product");
            total += number(product, "presentPrice") * Json.integer(line, "count", 1);
            freight = Math.max(freight, number(product, "freight"));
        }
        return total >= Json.integer(settings(data), "freeShippingFrom", 99) ? 0 : freight;
    }

    private static double memberPrice(JsonObject product) {
        return product.has("privilegePrice") ? number(product, "privilegePrice") : number(product, "presentPrice");
    }

    /** A list member of the request, sent as a JSON array or as its text. */
    private static JsonArray itemsOf(JsonObject params, String name) {
        JsonElement items = params.get(name);
        if (items != null && items.isJsonPrimitive()) {
            try {
                items = new JsonParser().parse(items.getAsString());
            } catch (JsonParseException e) {
                items = null;
            }
        }
        return items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray();
    }

    // ---- orders --------------------------------------------------------------------------------

    private static JsonElement orderList(BackendData data, JsonObject params, Session session, String kind) {
        JsonObject user = session.requireUser(params);
        List<JsonObject> orders = new ArrayList<JsonObject>();
        for (JsonObject order : objects(data.table("qmallOrders"))) {
            if (Json.str(user, "userid").equals(Json.str(order, "userId")) && kind.equals(Json.str(order, "kind"))) {
                expire(data, order);
                orders.add(order);
            }
        }
        sortBy(orders, "createdAt", true);
        JsonArray reply = new JsonArray();
        for (JsonElement element : page(data, orders, Json.integer(params, "page", 1))) {
            reply.add(SHOP.equals(kind) ? shopListItem(data, element.getAsJsonObject()) : campListItem(data, element.getAsJsonObject()));
        }
        return reply;
    }

    /** QMallOrderShopVO. */
    private static JsonObject shopListItem(BackendData data, JsonObject order) {
        JsonObject vo = listItem(data, order);
        int count = 0;
        for (JsonElement item : Json.array(order, "items")) {
            count += Json.integer(item.getAsJsonObject(), "itemNum", 1);
        }
        vo.addProperty("count", count);
        vo.addProperty("isGroup", Json.integer(order, "isGroup", 1));
        vo.addProperty("groupOrderStatus", Json.integer(order, "groupOrderStatus", 0));
        vo.addProperty("groupUrl", Json.str(order, "groupUrl"));
        vo.add("items", items(order));
        return vo;
    }

    /** QMallOrderCampVO. */
    private static JsonObject campListItem(BackendData data, JsonObject order) {
        JsonObject vo = listItem(data, order);
        vo.addProperty("itemName", Json.str(order, "itemName"));
        vo.addProperty("itemPic", Json.str(order, "itemPic"));
        vo.addProperty("itemPrice", number(order, "price"));
        vo.addProperty("itemNum", 1);
        vo.addProperty("campType", Json.integer(order, "campType", 0));
        for (String field : new String[]{"campTypeId", "slimCampId", "recruitCycle", "recruitName"}) {
            vo.addProperty(field, Json.str(order, field));
        }
        return vo;
    }

    /** What both kinds of order show in the list. */
    private static JsonObject listItem(BackendData data, JsonObject order) {
        String status = Json.str(order, "status");
        JsonObject vo = new JsonObject();
        vo.addProperty("orderNo", Json.str(order, "orderNo"));
        vo.addProperty("status", status);
        vo.addProperty("statusInfo", statusInfo(order));
        vo.addProperty("statusColor", statusColor(status));
        vo.addProperty("buyDate", Json.str(order, "buyDate"));
        vo.addProperty("amonutPrice", paid(order));
        vo.addProperty("rebate", number(order, "rebate"));
        vo.addProperty("canEvaluate", DONE.equals(status) && evaluationId(order) == null);
        vo.addProperty("campEvaluateId", evaluationId(order));
        vo.addProperty("share", false);
        vo.addProperty("menuUrl", Json.str(order, "menuUrl"));
        vo.add("expressList", expressList(data, order));
        return vo;
    }

    /** QMallOrderDetailVO. */
    private static JsonElement orderDetail(BackendData data, JsonObject order) {
        String status = Json.str(order, "status");
        JsonObject vo = new JsonObject();
        for (String field : new String[]{"orderNo", "status", "buyDate", "payTime", "payType", "userName", "userTel",
                "userQq", "district", "address", "identity", "itemName", "itemPic", "redirectUri", "menuUrl",
                "deliveryDate", "receivingTime", "groupUrl"}) {
            vo.addProperty(field, Json.str(order, field));
        }
        vo.addProperty("statusInfo", statusInfo(order));
        long left = UNPAID.equals(status) ? (payDeadline(data, order) - data.now()) / 1000 : 0;
        vo.addProperty("closingTime", (int) Math.max(0, left));
        vo.addProperty("paid", paid(order));
        vo.addProperty("rebate", number(order, "rebate"));
        vo.addProperty("price", goodsPrice(order));
        vo.addProperty("deliveryPrice", number(order, "deliveryPrice"));
        vo.add("items", items(order));
        vo.add("serviceItemDto", Json.array(order, "serviceItemDto").deepCopy());
        vo.add("expressList", expressList(data, order));
        vo.addProperty("campType", Json.integer(order, "campType", 0));
        vo.addProperty("isGroup", Json.integer(order, "isGroup", 1));
        vo.addProperty("scheduleStatus", false);
        vo.addProperty("groupOrderStatus", Json.integer(order, "groupOrderStatus", 0));
        return vo;
    }

    private static JsonArray items(JsonObject order) {
        JsonArray items = new JsonArray();
        for (JsonElement element : Json.array(order, "items")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            Json.array(item, "attributes");
            items.add(item);
        }
        return items;
    }

    /** ExpressVO of each parcel: the waybill with its courier's name, phone and logo. */
    private static JsonArray expressList(BackendData data, JsonObject order) {
        JsonArray list = new JsonArray();
        for (JsonElement element : Json.array(order, "expressList")) {
            JsonObject express = element.getAsJsonObject().deepCopy();
            JsonObject courier = Json.find(data.table("qmallCouriers"), "com", Json.str(express, "com"));
            if (courier != null) {
                express.addProperty("name", Json.str(courier, "name"));
                express.addProperty("tel", Json.str(courier, "tel"));
                express.addProperty("iconUrl", Json.str(courier, "iconUrl"));
            }
            list.add(express);
        }
        return list;
    }

    private static JsonElement logistics(BackendData data, JsonObject params, Session session) {
        JsonObject user = session.requireUser(params);
        String nu = Json.str(params, "nu");
        String com = Json.str(params, "com");
        JsonObject reply = new JsonObject();
        reply.addProperty("nu", nu);
        reply.addProperty("com", com);
        JsonObject track = null;
        for (JsonObject order : objects(data.table("qmallOrders"))) {
            if (Json.str(user, "userid").equals(Json.str(order, "userId"))
                    && findExpress(order, nu, com) != null) {
                for (JsonObject candidate : objects(data.table("qmallTracks"))) {
                    if (nullToEmpty(nu).equals(Json.str(candidate, "nu")) && nullToEmpty(com).equals(Json.str(candidate, "com"))) {
                        track = candidate;
                    }
                }
            }
        }
        if (track == null) {
            reply.addProperty("state", 0);
            reply.addProperty("message", "暂无物流信息");
            return reply;
        }
        reply.addProperty("state", Json.integer(track, "state", 0));
        JsonArray steps = new JsonArray();
        for (JsonElement element : Json.array(track, "data")) {
            JsonObject step = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("time", Json.str(step, "time"));
            item.addProperty("ftime", Json.str(step, "time"));
            item.addProperty("context", Json.str(step, "context"));
            steps.add(item);
        }
        reply.add("data", steps);
        return reply;
    }

    private static JsonObject findExpress(JsonObject order, String nu, String com) {
        for (JsonObject express : objects(Json.array(order, "expressList"))) {
            if (nullToEmpty(nu).equals(Json.str(express, "nu")) && nullToEmpty(com).equals(Json.str(express, "com"))) {
                return express;
            }
        }
        return null;
    }

    /** The user's order of that number (and kind, when given), its time limit applied. */
    private static JsonObject ownOrder(BackendData data, JsonObject user, String orderNo, String kind) {
        JsonObject order = Json.find(data.table("qmallOrders"), "orderNo", orderNo);
        if (order == null || !Json.str(user, "userid").equals(Json.str(order, "userId"))
                || (kind != null && !kind.equals(Json.str(order, "kind")))) {
            throw new BackendException(1, "订单不存在");
        }
        expire(data, order);
        return order;
    }

    /** Closes an unpaid order whose time to pay has run out. */
    private static void expire(BackendData data, JsonObject order) {
        if (UNPAID.equals(Json.str(order, "status")) && data.now() >= payDeadline(data, order)) {
            close(data, order, "超时未支付");
        }
    }

    private static long payDeadline(BackendData data, JsonObject order) {
        return createdAt(order) + Json.integer(settings(data), "payMinutes", 30) * MINUTE;
    }

    /** Closes the order; its coupons come back and the dividend it spent is returned. */
    private static void close(BackendData data, JsonObject order, String reason) {
        order.addProperty("status", CLOSED);
        order.addProperty("closeReason", reason);
        for (JsonElement id : Json.array(order, "couponIds")) {
            JsonObject coupon = Json.find(data.table("qmallCoupons"), "id", id.getAsString());
            if (coupon != null) {
                coupon.addProperty("isUse", 1);
                coupon.remove("usedOrderNo");
            }
        }
        JsonArray profits = data.table("qmallProfits");
        for (int i = profits.size() - 1; i >= 0; i--) {
            JsonObject profit = profits.get(i).getAsJsonObject();
            if (Json.integer(profit, "type", 0) == 2 && Json.str(order, "orderNo").equals(Json.str(profit, "orderNo"))) {
                profits.remove(i);
            }
        }
    }

    private static String statusInfo(JsonObject order) {
        boolean camp = CAMP.equals(Json.str(order, "kind"));
        switch (nullToEmpty(Json.str(order, "status"))) {
            case UNPAID:
                return "等待买家付款";
            case PAID:
                return camp ? "已支付，等待开营" : "买家已付款，等待发货";
            case SHIPPED:
                return "卖家已发货";
            case DONE:
                return camp ? "服务已完成" : "交易完成";
            case CLOSED:
                return "交易关闭";
            default:
                return "";
        }
    }

    private static String statusColor(String status) {
        if (UNPAID.equals(status)) {
            return "#FF508A";
        }
        if (PAID.equals(status) || SHIPPED.equals(status)) {
            return "#FF8A00";
        }
        return DONE.equals(status) ? "#64AC52" : "#999999";
    }

    /** The goods (or the package) before delivery and discounts. */
    private static double goodsPrice(JsonObject order) {
        if (order.has("price")) {
            return number(order, "price");
        }
        double total = 0;
        for (JsonElement element : Json.array(order, "items")) {
            JsonObject item = element.getAsJsonObject();
            total += number(item, "itemPrice") * Json.integer(item, "itemNum", 1);
        }
        return round(total);
    }

    private static double paid(JsonObject order) {
        if (order.has("paid")) {
            return number(order, "paid");
        }
        return round(Math.max(0, goodsPrice(order) + number(order, "deliveryPrice") - number(order, "rebate")));
    }

    /** The id of the comment written on the order, or null. */
    private static String evaluationId(JsonObject order) {
        if (CAMP.equals(Json.str(order, "kind"))) {
            return order.has("campEvaluate") ? Json.str(order.getAsJsonObject("campEvaluate"), "evaluateId") : null;
        }
        JsonArray evaluations = Json.array(order, "evaluations");
        return evaluations.size() == 0 ? null : Json.str(evaluations.get(0).getAsJsonObject(), "evaluateId");
    }

    // ---- comments ------------------------------------------------------------------------------

    /** One comment per product of a done shop order, each with a rating from 0 to 5 stars, once. */
    private static JsonElement saveItemEvaluations(BackendData data, JsonObject params, Session session) {
        JsonObject order = ownOrder(data, session.requireUser(params), Json.required(params, "orderNo", "缺少订单号"), SHOP);
        checkCommentable(order, evaluationId(order) != null);
        JsonArray items = Json.array(order, "items");
        Set<String> commented = new HashSet<String>();
        JsonArray evaluations = new JsonArray();
        for (JsonObject comment : objects(itemsOf(params, "evaluations"))) {
            String itemId = Json.str(comment, "itemId");
            if (Json.find(items, "itemId", itemId) == null || !commented.add(itemId)) {
                throw new BackendException(1, "评价的商品不在该订单中");
            }
            int star = Json.integer(comment, "star", -1);
            if (star < 0 || star > 5) {
                throw new BackendException(1, "请为商品打出0到5星的评分");
            }
            JsonObject evaluation = new JsonObject();
            evaluation.addProperty("evaluateId", data.newId("ev"));
            evaluation.addProperty("itemId", itemId);
            evaluation.addProperty("content", nullToEmpty(Json.str(comment, "content")).trim());
            evaluation.addProperty("star", star);
            evaluation.add("pics", itemsOf(comment, "pics"));
            evaluation.addProperty("time", format(data.now()));
            evaluations.add(evaluation);
        }
        if (commented.size() != items.size()) {
            throw new BackendException(1, "请评价订单中的每件商品");
        }
        order.add("evaluations", evaluations);
        return new JsonPrimitive("评价成功");
    }

    /** The overall, supervision and coach ratings (0 to 5) and a text, on a done camp order, once. */
    private static JsonElement saveCampEvaluation(BackendData data, JsonObject params, Session session) {
        JsonObject user = session.requireUser(params);
        String customer = Json.str(params, "customerId");
        if (!isEmpty(customer) && !customer.equals(Json.str(user, "userid"))) {
            throw new BackendException(1, "用户信息不一致");
        }
        JsonObject order = ownOrder(data, user, Json.required(params, "orderNo", "缺少订单号"), CAMP);
        checkCommentable(order, evaluationId(order) != null);
        String content = Json.required(params, "content", "评价不能为空");
        JsonArray ratings = new JsonArray();
        Set<Integer> types = new HashSet<Integer>();
        for (JsonObject rating : objects(itemsOf(params, "evaluateListDto"))) {
            int type = Json.integer(rating, "type", -1);
            double attitude = rating.has("attitude") ? rating.get("attitude").getAsDouble() : -1;
            if (type < 0 || type > 2 || !types.add(type) || attitude < 0 || attitude > 5) {
                throw new BackendException(1, "请为每项服务打出0到5星的评分");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("type", type);
            entry.addProperty("attitude", attitude);
            ratings.add(entry);
        }
        if (types.size() != 3) {
            throw new BackendException(1, "请为每项服务打出0到5星的评分");
        }
        JsonObject evaluate = new JsonObject();
        evaluate.addProperty("evaluateId", data.newId("ce"));
        evaluate.addProperty("content", content);
        evaluate.add("evaluateListDto", ratings);
        evaluate.addProperty("time", format(data.now()));
        order.add("campEvaluate", evaluate);
        return new JsonPrimitive("评价成功");
    }

    private static void checkCommentable(JsonObject order, boolean commented) {
        if (!DONE.equals(Json.str(order, "status"))) {
            throw new BackendException(1, "订单完成后才能评价");
        }
        if (commented) {
            throw new BackendException(1, "该订单已评价");
        }
    }

    // ---- welfare -------------------------------------------------------------------------------

    private static JsonElement exchangeCoupon(BackendData data, JsonObject params, Session session) {
        JsonObject user = session.requireUser(params);
        String code = Json.required(params, "code", "请输入兑换码").toUpperCase(Locale.US);
        JsonObject record = Json.find(data.table("qmallExchangeCodes"), "exchangecode", code);
        JsonObject owner = record == null ? null : data.findUserById(Json.str(record, "userId"));
        if (owner == null) {
            throw new BackendException(1, "兑换码不存在");
        }
        if (Json.str(owner, "userid").equals(Json.str(user, "userid"))) {
            throw new BackendException(1, "不能兑换自己的邀请码");
        }
        for (JsonObject coupon : userCoupons(data, user)) {
            if (code.equals(Json.str(coupon, "inviteCodeId"))) {
                throw new BackendException(1, "您已兑换过该兑换码");
            }
        }
        JsonObject type = Json.find(data.table("qmallCouponTypes"), "typeId", Json.str(settings(data), "exchangeCouponTypeId"));
        long now = data.now();
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", data.newId("cp"));
        coupon.addProperty("userId", Json.str(user, "userid"));
        coupon.addProperty("typeId", Json.str(type, "typeId"));
        coupon.addProperty("codeId", 8000 + data.table("qmallCoupons").size());
        coupon.addProperty("isUse", 1);
        coupon.addProperty("effectiveStartDate", format(now));
        coupon.addProperty("effectiveEndDate", format(now + Json.integer(type, "validDays", 30) * 24L * 60L * MINUTE));
        coupon.addProperty("inviteCodeId", code);
        coupon.addProperty("inviteName", Json.str(owner, "nickname"));
        data.table("qmallCoupons").add(coupon);

        // The owner's dividend for the friend won, in review until that friend's order is paid.
        JsonObject profit = new JsonObject();
        profit.addProperty("id", data.newId("pf"));
        profit.addProperty("userId", Json.str(owner, "userid"));
        profit.addProperty("name", Json.str(user, "nickname"));
        profit.addProperty("pic", Json.str(user, "pic"));
        profit.addProperty("type", 1);
        profit.addProperty("price", number(type, "value"));
        profit.addProperty("giveStatus", 1);
        profit.addProperty("buyTime", format(now));
        profit.addProperty("couponId", Json.str(coupon, "id"));
        JsonArray log = new JsonArray();
        log.add(profitLog(1, format(now)));
        profit.add("profitLogList", log);
        data.table("qmallProfits").add(profit);
        return new JsonPrimitive("兑换成功");
    }

    /** A share coupon used on an order shows in its owner's dividend record. */
    private static void markShareCouponUsed(BackendData data, JsonObject coupon) {
        JsonObject profit = Json.find(data.table("qmallProfits"), "couponId", Json.str(coupon, "id"));
        if (profit != null) {
            Json.array(profit, "profitLogList").add(profitLog(2, format(data.now())));
        }
    }

    private static JsonObject profitLog(int status, String date) {
        JsonObject log = new JsonObject();
        log.addProperty("status", status);
        log.addProperty("date", date);
        return log;
    }

    private static String exchangeCodeOf(BackendData data, JsonObject user) {
        JsonObject record = Json.find(data.table("qmallExchangeCodes"), "userId", Json.str(user, "userid"));
        if (record == null) {
            record = new JsonObject();
            record.addProperty("userId", Json.str(user, "userid"));
            record.addProperty("exchangecode", "QJ" + Json.str(user, "userid"));
            data.table("qmallExchangeCodes").add(record);
        }
        return Json.str(record, "exchangecode");
    }

    /** Dividends paid out less what was spent. */
    static double profitBalance(BackendData data, JsonObject user) {
        double balance = 0;
        for (JsonObject profit : objects(data.table("qmallProfits"))) {
            if (!Json.str(user, "userid").equals(Json.str(profit, "userId"))) {
                continue;
            }
            if (Json.integer(profit, "type", 1) == 2) {
                balance -= number(profit, "price");
            } else if (Json.integer(profit, "giveStatus", 0) == 2) {
                balance += number(profit, "price");
            }
        }
        return round(Math.max(0, balance));
    }

    private static List<JsonObject> userCoupons(BackendData data, JsonObject user) {
        List<JsonObject> coupons = new ArrayList<JsonObject>();
        for (JsonObject coupon : objects(data.table("qmallCoupons"))) {
            if (Json.str(user, "userid").equals(Json.str(coupon, "userId"))) {
                coupons.add(coupon);
            }
        }
        return coupons;
    }

    /** What the coupon is: its qmallCouponTypes record, with the fields the coupon holds itself winning. */
    private static JsonObject couponType(BackendData data, JsonObject coupon) {
        JsonObject type = Json.find(data.table("qmallCouponTypes"), "typeId", Json.str(coupon, "typeId"));
        JsonObject merged = type == null ? new JsonObject() : type.deepCopy();
        for (String field : new String[]{"type", "useType", "condition", "value", "scope", "couponsName", "useMall",
                "pic", "remark", "redirectUri", "shareAble"}) {
            if (coupon.has(field)) {
                merged.add(field, coupon.get(field));
            }
        }
        return merged;
    }

    private static boolean isOverdue(BackendData data, JsonObject coupon) {
        return parse(Json.str(coupon, "effectiveEndDate")) < data.now();
    }

    /** Not used, begun and not expired. */
    private static boolean isUsable(BackendData data, JsonObject coupon) {
        return Json.integer(coupon, "isUse", 1) == 1 && !isOverdue(data, coupon)
                && parse(Json.str(coupon, "effectiveStartDate")) <= data.now();
    }

    private static boolean fitsScope(JsonObject type, String scope) {
        String own = Json.str(type, "scope");
        return own == null || "all".equals(own) || own.equals(scope);
    }

    /** A coupon off a minimum spend applies only from that spend on. */
    private static boolean reachesCondition(JsonObject type, double price) {
        return Json.integer(type, "useType", 2) != 1 || price >= number(type, "condition");
    }

    /** The price after the coupon, as the pay screens compute it. */
    private static double payPrice(double price, JsonObject type) {
        double value = number(type, "value");
        switch (Json.integer(type, "useType", 2)) {
            case 1:
                return price >= number(type, "condition") ? Math.max(0, price - value) : price;
            case 2:
                return Math.max(0, price - value);
            case 3:
                return round(price * value / 100);
            default:
                return price;
        }
    }

    /** QMallCouponVO: the user's coupon with what its type says. */
    private static JsonObject couponVO(BackendData data, JsonObject coupon) {
        JsonObject type = couponType(data, coupon);
        JsonObject vo = new JsonObject();
        vo.addProperty("id", Json.str(coupon, "id"));
        vo.addProperty("typeId", Json.str(coupon, "typeId"));
        vo.addProperty("userId", Json.str(coupon, "userId"));
        vo.addProperty("codeId", Json.integer(coupon, "codeId", 0));
        vo.addProperty("type", Json.integer(type, "type", 0));
        vo.addProperty("useType", Json.integer(type, "useType", 2));
        vo.addProperty("condition", number(type, "condition"));
        vo.addProperty("value", number(type, "value"));
        vo.addProperty("isUse", Json.integer(coupon, "isUse", 1));
        vo.addProperty("effectiveStartDate", Json.str(coupon, "effectiveStartDate"));
        vo.addProperty("effectiveEndDate", Json.str(coupon, "effectiveEndDate"));
        vo.addProperty("inviteCodeId", Json.str(coupon, "inviteCodeId"));
        vo.addProperty("inviteName", Json.str(coupon, "inviteName"));
        vo.addProperty("couponsName", Json.str(type, "couponsName"));
        vo.addProperty("isOverdue", isOverdue(data, coupon) ? "Y" : "N");
        vo.addProperty("useMall", Json.str(type, "useMall"));
        vo.addProperty("pic", Json.str(type, "pic"));
        vo.addProperty("remark", Json.str(type, "remark"));
        vo.addProperty("redirectUri", Json.str(type, "redirectUri"));
        vo.addProperty("shareAble", Json.integer(type, "shareAble", 0));
        return vo;
    }

    private static JsonArray couponPage(BackendData data, List<JsonObject> coupons, JsonObject params) {
        JsonArray reply = new JsonArray();
        for (JsonElement coupon : page(data, coupons, Json.integer(params, "page", 1))) {
            reply.add(couponVO(data, coupon.getAsJsonObject()));
        }
        return reply;
    }

    /** The coupon ids chosen, sent as the text of a JSON object {id: coupon type}. */
    private static JsonObject couponChoice(JsonObject params) {
        String text = Json.str(params, "customerCouponsIds");
        if (isEmpty(text)) {
            return new JsonObject();
        }
        try {
            JsonElement choice = new JsonParser().parse(text);
            return choice.isJsonObject() ? choice.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException e) {
            throw new BackendException(1, "优惠券参数错误");
        }
    }

    // ---- packages, receivers, users ------------------------------------------------------------

    private static JsonObject servicePackage(BackendData data, String campTypeId) {
        JsonObject pack = Json.find(data.table("qmallPackages"), "campTypeId", campTypeId);
        if (pack == null) {
            throw new BackendException(1, "服务包不存在或已下架");
        }
        return pack;
    }

    /** What a camp order shows of its package and recruitment. */
    private static void campSnapshot(BackendData data, JsonObject order) {
        JsonObject pack = Json.find(data.table("qmallPackages"), "campTypeId", Json.str(order, "campTypeId"));
        if (pack == null) {
            return;
        }
        order.addProperty("itemName", Json.str(pack, "campTypeName"));
        order.addProperty("itemPic", Json.str(pack, "campTypePic"));
        order.addProperty("campType", Json.integer(pack, "campType", 0));
        if (!order.has("price")) {
            order.addProperty("price", number(pack, "price"));
        }
        order.add("serviceItemDto", Json.array(pack, "serviceItemDto").deepCopy());
        JsonObject recruit = Json.find(Json.array(pack, "recruits"), "campRecruitId", Json.str(order, "campRecruitId"));
        if (recruit != null) {
            for (String field : new String[]{"recruitName", "recruitCycle", "slimCampId"}) {
                order.addProperty(field, Json.str(recruit, field));
            }
        }
    }

    /**
     * The receiver a new order starts with: the user's default address of the Mine profile
     * (mineProfiles addresses, isDefault 0), else the receiver of the user's latest order; null when
     * there is neither.
     */
    private static JsonObject lastReceiver(BackendData data, JsonObject user) {
        JsonObject profile = Json.find(data.table("mineProfiles"), "userId", Json.str(user, "userid"));
        JsonObject address = profile == null ? null : Json.find(Json.array(profile, "addresses"), "isDefault", "0");
        if (address != null) {
            JsonObject receiver = new JsonObject();
            receiver.addProperty("userName", Json.str(address, "name"));
            receiver.addProperty("userTel", Json.str(address, "phone"));
            receiver.addProperty("userQq", Json.str(address, "wechat"));
            receiver.addProperty("district", Json.str(address, "district"));
            receiver.addProperty("address", Json.str(address, "address"));
            return receiver;
        }
        JsonObject latest = null;
        for (JsonObject order : objects(data.table("qmallOrders"))) {
            if (Json.str(user, "userid").equals(Json.str(order, "userId")) && !isEmpty(Json.str(order, "address"))
                    && (latest == null || createdAt(order) > createdAt(latest))) {
                latest = order;
            }
        }
        return latest;
    }

    private static void addReceiver(JsonObject info, JsonObject order) {
        info.addProperty("userName", order == null ? "" : Json.str(order, "userName"));
        info.addProperty("userTel", order == null ? "" : Json.str(order, "userTel"));
        info.addProperty("userQq", order == null ? "" : nullToEmpty(Json.str(order, "userQq")));
        info.addProperty("district", order == null ? "" : Json.str(order, "district"));
        info.addProperty("address", order == null ? "" : Json.str(order, "address"));
    }

    /** A member has a level other than MORTAL in the Mine profile (mineProfiles, as the Mine tab shows it). */
    private static boolean isMember(BackendData data, JsonObject user) {
        JsonObject profile = Json.find(data.table("mineProfiles"), "userId", Json.str(user, "userid"));
        String level = profile == null ? null : Json.str(profile, "levelCode");
        return !isEmpty(level) && !"MORTAL".equals(level);
    }

    private static JsonObject settings(BackendData data) {
        return data.object("qmallSettings");
    }

    /**
     * Gives the seeded orders their times (placedMinutesAgo before this start) and the camp ones
     * what their package shows.
     */
    private static void prepareSeed(BackendData data) {
        long now = data.now();
        for (JsonObject order : objects(data.table("qmallOrders"))) {
            if (order.has("placedMinutesAgo")) {
                long placed = now - order.remove("placedMinutesAgo").getAsLong() * MINUTE;
                order.addProperty("createdAt", placed);
                order.addProperty("buyDate", format(placed));
                if (order.has("paidMinutesAfter")) {
                    order.addProperty("payTime", format(placed + order.remove("paidMinutesAfter").getAsLong() * MINUTE));
                }
            }
            if (CAMP.equals(Json.str(order, "kind"))) {
                campSnapshot(data, order);
            }
        }
    }

    // ---- small helpers -------------------------------------------------------------------------

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement element : array) {
            if (element.isJsonObject()) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    /** Page n (from 1) of qmallSettings.pageSize. */
    private static JsonArray page(BackendData data, List<JsonObject> list, int page) {
        int size = Json.integer(settings(data), "pageSize", 10);
        JsonArray reply = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < list.size() && i < page * size; i++) {
            reply.add(list.get(i));
        }
        return reply;
    }

    /** Sorts by a member read as a number, or else as text. */
    private static void sortBy(List<JsonObject> list, final String member, final boolean descending) {
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int order = key(a).compareTo(key(b));
                return descending ? -order : order;
            }

            private String key(JsonObject object) {
                if ("createdAt".equals(member)) {
                    return String.format(Locale.US, "%020d", createdAt(object));
                }
                String value = nullToEmpty(Json.str(object, member));
                return value.matches("\\d+") ? String.format(Locale.US, "%020d", Long.parseLong(value)) : value;
            }
        });
    }

    private static long createdAt(JsonObject order) {
        return order.has("createdAt") ? order.get("createdAt").getAsLong() : parse(Json.str(order, "buyDate"));
    }

    private static String format(long time) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date(time));
    }

    private static long parse(String date) {
        if (isEmpty(date)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static double number(JsonObject object, String name) {
        String value = Json.str(object, name);
        if (isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
