// The backend stand-in for the tests and the start, not the app's code: the Mine endpoints (mine/remote/MineApi).
package com.callelia.youxuan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The Mine tab: the member's home figures (MineDTO), delivery addresses and the area picker, bank
 * cards, identity validation and the trainer contract, earnings by day and month with their
 * commission records, the account's withdrawable amount after tax, growth records, the team,
 * service-centre stores (near a place, by city, the keeper's own, their profits, the application
 * to open one), the customer-service centre's FAQ and the teacher / own WeChat.
 * <p>
 * Tables: "mineProfiles" (one per user, created on first use: level, invitation code, coupons,
 * teachers, withdrawn sum, and the user's "addresses", "bankCards", "identity", "contract",
 * "myWeChat", "storeApplication"), "mineEarnings", "mineGrowthOrders", "mineTeamMembers",
 * "mineStores", "mineStoreProfits", "mineAreas", "mineFaqCategories", "mineFaqQuestions",
 * "mineTeachers" and the objects "mineSettings", "mineEarningTabs", "mineGroupTargets",
 * "mineCsHome", "mineContract", "mineServantSlogans". An address's isDefault 0 marks the default.
 */
public final class MineEndpoints {

    private static final String LEVEL_MORTAL = "MORTAL";
    private static final String KIND_RED_PACKETS = "redPackets";
    private static final String KIND_SALES_AWARD = "salesAward";
    private static final String TAB_SETTLED = "SETTLED";
    private static final String TAB_PENDING = "PENDING";
    private static final String KIND_ALL = "ALL";
    private static final String PROFIT_NORMAL = "NORMAL";
    private static final String GROWTH_SELF = "CONSUMPTION_SELF";
    private static final int DEFAULT_ADDRESS = 0;
    private static final int ORDINARY_ADDRESS = 1;

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern DAY = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$");
    private static final Pattern MONTH = Pattern.compile("^\\d{4}-\\d{2}(-\\d{2})?$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final Pattern BANK_CARD = Pattern.compile("^\\d{16,19}$");
    private static final Pattern WECHAT = Pattern.compile("^([a-zA-Z][-_a-zA-Z0-9]{5,19}|1\\d{10})$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";
    private static final double EARTH_RADIUS_KM = 6371.0;

    private MineEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
        registerMember(router, data);
        registerAddresses(router, data);
        registerValidation(router, data);
        registerEarnings(router, data);
        registerTeam(router, data);
        registerStores(router, data);
        registerCustomerService(router, data);
    }

    // ---- member home ---------------------------------------------------------------------------

    private static void registerMember(Router router, final BackendData data) {
        // GET is-member?userId -> bare "true" / "false"
        router.get("/sytyou/api/v1/member/is-member", (params, session) -> {
            JsonObject user = session.requireUser(params);
            return new JsonPrimitive(!LEVEL_MORTAL.equals(Json.str(profile(data, user), "levelCode")));
        }).bare();

        // GET member/{userId} -> bare MineDTO: makes the member record (invitation code) on first call
        router.get("/sytyou/api/v1/member/{userId}", (params, session) ->
                mineDto(data, session.requireUser(params))).bare();

        // GET member/home/{userId} -> bare MineDTO: the Mine tab's figures
        router.get("/sytyou/api/v1/member/home/{userId}", (params, session) ->
                mineDto(data, session.requireUser(params))).bare();

        // POST upload-we-chat-info {weChat, weChatPic} -> bare MineDTO with the user's own WeChat
        router.post("/sytyou/api/v1/member/upload-we-chat-info", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String weChat = Json.required(params, "weChat", "请输入微信号");
            if (!WECHAT.matcher(weChat).matches()) {
                throw new BackendException(1, "微信号格式不正确");
            }
            String pic = Json.required(params, "weChatPic", "请上传微信二维码");
            JsonObject myWeChat = new JsonObject();
            myWeChat.addProperty("weChat", weChat);
            myWeChat.addProperty("weChatPic", pic);
            profile(data, user).add("myWeChat", myWeChat);
            return mineDto(data, user);
        }).bare();

        // GET growth/record?userId -> bare GrowthRecordDTO: own and promoted orders against the target
        router.get("/sytyou/api/v1/growth/record", (params, session) -> {
            JsonObject user = session.requireUser(params);
            List<JsonObject> orders = Json.findAll(data.table("mineGrowthOrders"), "userId", userId(user));
            sortDesc(orders, "orderDate");
            BigDecimal self = BigDecimal.ZERO;
            BigDecimal promote = BigDecimal.ZERO;
            JsonArray list = new JsonArray();
            for (JsonObject order : orders) {
                BigDecimal value = decimal(order, "orderValue");
                if (GROWTH_SELF.equals(Json.str(order, "growthOrderType"))) {
                    self = self.add(value);
                } else {
                    promote = promote.add(value);
                }
                JsonObject dto = new JsonObject();
                dto.addProperty("growthOrderType", Json.str(order, "growthOrderType"));
                dto.add("orderValue", new JsonPrimitive(value));
                dto.addProperty("orderDate", Json.str(order, "orderDate"));
                dto.addProperty("orderNo", Json.str(order, "orderNo"));
                if (order.has("orderDetail")) {
                    dto.add("orderDetailDTO", order.get("orderDetail").deepCopy());
                }
                list.add(dto);
            }
            JsonObject record = new JsonObject();
            record.add("currentValue", new JsonPrimitive(self.add(promote)));
            record.add("selfValue", new JsonPrimitive(self));
            record.add("promoteValue", new JsonPrimitive(promote));
            record.add("targetValue", new JsonPrimitive(growthTarget(data)));
            record.addProperty("growthDesc", Json.str(settings(data), "growthDesc"));
            record.add("growthOrderDTOS", list);
            return record;
        }).bare();
    }

    /** MineDTO: the user's level, earnings, growth, team size, cards, identity and WeChats. */
    private static JsonObject mineDto(BackendData data, JsonObject user) {
        JsonObject profile = profile(data, user);
        String userId = userId(user);
        String levelCode = Json.str(profile, "levelCode");
        String today = day(data.now());
        BigDecimal inDay = BigDecimal.ZERO;
        BigDecimal inMonth = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject earning : earnings(data, userId)) {
            BigDecimal amount = decimal(earning, "earning");
            String time = Json.str(earning, "time");
            total = total.add(amount);
            if (time.startsWith(today)) {
                inDay = inDay.add(amount);
            }
            if (time.startsWith(today.substring(0, 7))) {
                inMonth = inMonth.add(amount);
            }
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("id", "M" + userId);
        dto.addProperty("userId", userId);
        dto.add("amountInDay", money(inDay));
        dto.add("amountInMonth", money(inMonth));
        dto.add("totalAmount", money(total));
        dto.add("withdrawalAmount", money(withdrawable(data, profile)[2]));
        dto.addProperty("growthNote", Json.str(settings(data), "growthDesc"));
        dto.add("currentGrowthValue", new JsonPrimitive(growthValue(data, userId)));
        dto.add("targetGrowthValue", new JsonPrimitive(growthTarget(data)));
        dto.add("centerBanners", data.table("mineCenterBanners").deepCopy());
        // the coupons usable now, as the coupon list shows them (a coupon given away is no longer counted)
        int couponNumbers = 0;
        for (JsonObject coupon : CartEndpoints.coupons(data, userId)) {
            couponNumbers += CartEndpoints.couponState(data, coupon) == CartEndpoints.COUPON_USABLE ? 1 : 0;
        }
        dto.addProperty("couponNumbers", couponNumbers);
        dto.addProperty("image", Json.str(user, "pic"));
        dto.addProperty("invitationCode", Json.str(profile, "invitationCode"));
        dto.addProperty("levelCode", levelCode);
        dto.addProperty("levelName", levelName(data, levelCode));
        dto.addProperty("member", !LEVEL_MORTAL.equals(levelCode));
        dto.addProperty("memberNums", Json.findAll(data.table("mineTeamMembers"), "leaderId", userId).size());
        dto.add("bankCardBizDTOS", bankCards(profile));
        JsonObject identity = profile.has("identity") ? profile.getAsJsonObject("identity") : null;
        dto.addProperty("idCardNo", Json.str(identity, "idCardNo"));
        dto.addProperty("realName", Json.str(identity, "realName"));
        dto.addProperty("phone", identity != null ? Json.str(identity, "phone") : Json.str(user, "mobilephone"));
        dto.add("myWeChat", profile.has("myWeChat") ? profile.get("myWeChat").deepCopy() : JsonNull.INSTANCE);
        dto.add("myClientWeChat", teacherWeChat(data, Json.str(profile, "clientTeacherId")));
        dto.add("myServerWeChat", teacherWeChat(data, Json.str(profile, "serverTeacherId")));
        return dto;
    }

    /** The user's Mine record, made on first use as a plain user with the first teachers. */
    private static JsonObject profile(BackendData data, JsonObject user) {
        String userId = userId(user);
        JsonArray profiles = data.table("mineProfiles");
        JsonObject profile = Json.find(profiles, "userId", userId);
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("userId", userId);
            profile.addProperty("levelCode", LEVEL_MORTAL);
            String invitation = Json.str(user, "invitationId");
            profile.addProperty("invitationCode", invitation != null ? invitation : "INV" + userId);
            profile.addProperty("clientTeacherId", firstTeacher(data, "client"));
            profile.addProperty("serverTeacherId", firstTeacher(data, "server"));
            profile.addProperty("withdrawn", 0);
            profiles.add(profile);
        }
        return profile;
    }

    private static String firstTeacher(BackendData data, String kind) {
        JsonObject teacher = Json.find(data.table("mineTeachers"), "kind", kind);
        return Json.str(teacher, "id");
    }

    private static JsonElement teacherWeChat(BackendData data, String teacherId) {
        JsonObject teacher = Json.find(data.table("mineTeachers"), "id", teacherId);
        if (teacher == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject weChat = new JsonObject();
        weChat.addProperty("weChat", Json.str(teacher, "weChat"));
        weChat.addProperty("weChatPic", Json.str(teacher, "weChatPic"));
        return weChat;
    }

    private static String levelName(BackendData data, String levelCode) {
        return Json.str(Json.find(data.table("mineLevels"), "code", levelCode), "name");
    }

    private static BigDecimal growthValue(BackendData data, String userId) {
        BigDecimal value = BigDecimal.ZERO;
        for (JsonObject order : Json.findAll(data.table("mineGrowthOrders"), "userId", userId)) {
            value = value.add(decimal(order, "orderValue"));
        }
        return value;
    }

    private static BigDecimal growthTarget(BackendData data) {
        return decimal(settings(data), "growthTarget");
    }

    // ---- addresses and areas -------------------------------------------------------------------

    private static void registerAddresses(Router router, final BackendData data) {
        // GET getcustomeraddresslist?userid -> the user's addresses, the default first, then newest first
        router.get("/ws/qm/customer/getcustomeraddresslist", (params, session) -> {
            JsonArray addresses = addresses(data, session.requireUser(params));
            List<JsonObject> sorted = new ArrayList<JsonObject>();
            for (int i = addresses.size() - 1; i >= 0; i--) {
                sorted.add(addresses.get(i).getAsJsonObject());
            }
            Collections.sort(sorted, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Json.integer(a, "isDefault", ORDINARY_ADDRESS) - Json.integer(b, "isDefault", ORDINARY_ADDRESS);
                }
            });
            JsonArray reply = new JsonArray();
            for (JsonObject address : sorted) {
                reply.add(address.deepCopy());
            }
            return reply;
        });

        // POST savecustomeraddress {id?, userId, name, phone, district, address, isDefault} -> the id
        router.post("/ws/qm/customer/savecustomeraddress", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonArray addresses = addresses(data, user);
            String name = Json.required(params, "name", "请先填写您的姓名");
            if (name.length() < 2) {
                throw new BackendException(1, "您填写的姓名过短，请重新输入");
            }
            String phone = Json.required(params, "phone", "请先填写您的手机号码");
            if (!PHONE.matcher(phone).matches()) {
                throw new BackendException(1, "请输入正确的手机号码");
            }
            String district = Json.required(params, "district", "请先选择您的城市");
            checkDistrict(data, district);
            String street = Json.required(params, "address", "请先填写您的街道地址");
            String id = Json.str(params, "id");
            JsonObject address;
            if (id == null || id.trim().isEmpty()) {
                address = new JsonObject();
                address.addProperty("id", data.newId("mad"));
                address.addProperty("userId", userId(user));
                addresses.add(address);
            } else {
                address = Json.find(addresses, "id", id);
                if (address == null) {
                    throw new BackendException(1, "地址不存在");
                }
            }
            address.addProperty("name", name);
            address.addProperty("phone", phone);
            address.addProperty("district", district);
            address.addProperty("address", street);
            if (params.has("wechat")) {
                address.addProperty("wechat", Json.str(params, "wechat"));
            }
            if (Json.integer(params, "isDefault", ORDINARY_ADDRESS) == DEFAULT_ADDRESS) {
                makeDefault(addresses, address);
            } else {
                address.addProperty("isDefault", ORDINARY_ADDRESS);
                keepOneDefault(addresses);
            }
            return new JsonPrimitive(Json.str(address, "id"));
        });

        // POST defaultcustomeraddress {id, userId}: that address becomes the only default
        router.post("/ws/qm/customer/defaultcustomeraddress", (params, session) -> {
            JsonArray addresses = addresses(data, session.requireUser(params));
            makeDefault(addresses, findAddress(addresses, params));
            return new JsonPrimitive("设置成功");
        });

        // POST deletecustomeraddress {id, userId}: a deleted default passes to the newest one left
        router.post("/ws/qm/customer/deletecustomeraddress", (params, session) -> {
            JsonArray addresses = addresses(data, session.requireUser(params));
            addresses.remove(findAddress(addresses, params));
            keepOneDefault(addresses);
            return new JsonPrimitive("删除成功");
        });

        // GET getareas?id -> the regions under id (provinces for an empty id; none under a street)
        router.get("/ws/mall/v7/area/getareas", (params, session) -> {
            String parentId = Json.str(params, "id");
            JsonArray areas = new JsonArray();
            for (JsonElement element : data.table("mineAreas")) {
                JsonObject area = element.getAsJsonObject();
                if ((parentId == null ? "" : parentId.trim()).equals(Json.str(area, "parentId"))) {
                    JsonObject dto = new JsonObject();
                    dto.addProperty("id", Json.str(area, "id"));
                    dto.addProperty("name", Json.str(area, "name"));
                    areas.add(dto);
                }
            }
            return areas;
        }).open();
    }

    private static JsonArray addresses(BackendData data, JsonObject user) {
        return Json.array(profile(data, user), "addresses");
    }

    private static JsonObject findAddress(JsonArray addresses, JsonObject params) {
        JsonObject address = Json.find(addresses, "id", Json.required(params, "id", "缺少地址编号"));
        if (address == null) {
            throw new BackendException(1, "地址不存在");
        }
        return address;
    }

    private static void makeDefault(JsonArray addresses, JsonObject address) {
        for (JsonElement element : addresses) {
            element.getAsJsonObject().addProperty("isDefault", ORDINARY_ADDRESS);
        }
        address.addProperty("isDefault", DEFAULT_ADDRESS);
    }

    /** A list that has addresses has one default: the newest takes it when none is left. */
    private static void keepOneDefault(JsonArray addresses) {
        for (JsonElement element : addresses) {
            if (Json.integer(element.getAsJsonObject(), "isDefault", ORDINARY_ADDRESS) == DEFAULT_ADDRESS) {
                return;
            }
        }
        if (addresses.size() > 0) {
            makeDefault(addresses, addresses.get(addresses.size() - 1).getAsJsonObject());
        }
    }

    /** "Province,City[,County[,Street]]": each name a region under the one before it. */
    private static void checkDistrict(BackendData data, String district) {
        String[] names = district.split(",");
        if (names.length < 2) {
            throw new BackendException(1, "请选择完整的省市区");
        }
        String parentId = "";
        for (String name : names) {
            JsonObject found = null;
            for (JsonElement element : data.table("mineAreas")) {
                JsonObject area = element.getAsJsonObject();
                if (parentId.equals(Json.str(area, "parentId")) && name.trim().equals(Json.str(area, "name"))) {
                    found = area;
                    break;
                }
            }
            if (found == null) {
                throw new BackendException(1, "不支持的配送区域: " + district);
            }
            parentId = Json.str(found, "id");
        }
    }

    // ---- validation, contract and bank cards ---------------------------------------------------

    private static void registerValidation(Router router, final BackendData data) {
        // GET sms/yanxuan/validatorcode?account&from&allowhost -> sends a code to the phone
        router.get("/wsbyte/fit/v4/sms/yanxuan/validatorcode", (params, session) -> {
            session.requireUser(params);
            String account = Json.required(params, "account", "请输入手机号码");
            if (!PHONE.matcher(account).matches()) {
                throw new BackendException(1, "手机号码格式不正确");
            }
            data.sendCode(account);
            return new JsonPrimitive("验证码已发送");
        });

        // POST identity-cards {cardName, cardNo, frontPic, rearPic, phone, validateCode, userId}
        router.post("/sytyou/api/v1/identity-card/identity-cards", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonObject profile = profile(data, user);
            if (profile.has("identity")) {
                throw new BackendException(1, "您已完成实名认证");
            }
            String name = Json.required(params, "cardName", "请输入真实姓名");
            if (name.length() < 2) {
                throw new BackendException(1, "请输入正确的真实姓名");
            }
            String cardNo = Json.required(params, "cardNo", "请输入身份证号码").toUpperCase(Locale.US);
            if (!isIdCard(cardNo)) {
                throw new BackendException(1, "请输入正确的身份证号码");
            }
            for (JsonElement element : data.table("mineProfiles")) {
                JsonObject other = element.getAsJsonObject();
                if (other.has("identity") && cardNo.equals(Json.str(other.getAsJsonObject("identity"), "idCardNo"))) {
                    throw new BackendException(1, "该身份证已被其他账号认证");
                }
            }
            String front = Json.required(params, "frontPic", "请上传身份证正面照");
            String rear = Json.required(params, "rearPic", "请上传身份证反面照");
            String phone = Json.required(params, "phone", "请输入手机号码");
            data.checkCode(phone, Json.str(params, "validateCode"));
            JsonObject identity = new JsonObject();
            identity.addProperty("realName", name);
            identity.addProperty("idCardNo", cardNo);
            identity.addProperty("phone", phone);
            identity.addProperty("frontPic", front);
            identity.addProperty("rearPic", rear);
            profile.add("identity", identity);
            return new JsonPrimitive(true);
        }).bare();

        // GET contracts/consultant-expert/last?userId -> bare ContractSignDTO: provider (A), the user (B)
        router.get("/sytyou/api/v1/contracts/consultant-expert/last", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonObject identity = identity(data, user);
            JsonObject contract = data.object("mineContract");
            JsonObject sign = new JsonObject();
            JsonObject dto = new JsonObject();
            dto.addProperty("id", Json.str(contract, "id"));
            dto.addProperty("title", Json.str(contract, "title"));
            dto.addProperty("content", Json.str(contract, "content"));
            sign.add("contract", dto);
            sign.addProperty("contractId", Json.str(contract, "id"));
            sign.add("userA", Json.object(contract, "provider").deepCopy());
            JsonObject userB = new JsonObject();
            userB.addProperty("userId", userId(user));
            userB.addProperty("userName", Json.str(identity, "realName"));
            userB.addProperty("cardNumbers", Json.str(identity, "idCardNo"));
            sign.add("userB", userB);
            return sign;
        }).bare();

        // POST contracts/sign {contractId, userAId, userAName, userANo, userBId, userBName, userBNo}
        router.post("/sytyou/api/v1/contracts/sign", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonObject identity = identity(data, user);
            JsonObject contract = data.object("mineContract");
            JsonObject provider = Json.object(contract, "provider");
            if (!Json.str(contract, "id").equals(Json.str(params, "contractId"))) {
                throw new BackendException(1, "合同不存在或已更新，请刷新后重试");
            }
            if (!Json.str(provider, "userId").equals(Json.str(params, "userAId"))
                    || !Json.str(provider, "cardNumbers").equals(Json.str(params, "userANo"))) {
                throw new BackendException(1, "服务商信息不一致");
            }
            if (!userId(user).equals(Json.str(params, "userBId"))
                    || !Json.str(identity, "realName").equals(Json.str(params, "userBName"))
                    || !Json.str(identity, "idCardNo").equals(Json.str(params, "userBNo"))) {
                throw new BackendException(1, "签署人信息与实名认证信息不一致");
            }
            JsonObject profile = profile(data, user);
            if (profile.has("contract")) {
                throw new BackendException(1, "您已签署该合同");
            }
            JsonObject signed = new JsonObject();
            signed.addProperty("contractId", Json.str(contract, "id"));
            signed.addProperty("signedAt", data.now());
            profile.add("contract", signed);
            return new JsonPrimitive(true);
        }).bare();

        // POST bank-card/save {cardNo, code, phone, userId}: a card checked by its Luhn digit and the SMS code
        router.post("/sytyou/api/v1/bank-card/save", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String cardNo = Json.required(params, "cardNo", "请输入银行卡号码").replace(" ", "");
            if (!BANK_CARD.matcher(cardNo).matches() || !luhn(cardNo)) {
                throw new BackendException(1, "银行卡号码有误，请核对后重新输入");
            }
            String phone = Json.required(params, "phone", "请输入手机号码");
            if (!PHONE.matcher(phone).matches()) {
                throw new BackendException(1, "手机号码格式不正确");
            }
            for (JsonElement element : data.table("mineProfiles")) {
                JsonObject other = element.getAsJsonObject();
                if (Json.find(Json.array(other, "bankCards"), "cardNo", cardNo) != null) {
                    throw new BackendException(1, userId(user).equals(Json.str(other, "userId"))
                            ? "该银行卡已绑定" : "该银行卡已被其他账号绑定");
                }
            }
            data.checkCode(phone, Json.str(params, "code"));
            JsonObject card = new JsonObject();
            card.addProperty("cardNo", cardNo);
            card.addProperty("phone", phone);
            card.addProperty("boundAt", time(data.now()));
            Json.array(profile(data, user), "bankCards").add(card);
            return new JsonPrimitive(true);
        }).bare();

        // GET bank-card/list?userId -> bare List<BankCardBizDTO>, in the order bound
        router.get("/sytyou/api/v1/bank-card/list", (params, session) ->
                bankCards(profile(data, session.requireUser(params)))).bare();
    }

    private static JsonObject identity(BackendData data, JsonObject user) {
        JsonObject profile = profile(data, user);
        if (!profile.has("identity")) {
            throw new BackendException(1, "请先完成实名认证");
        }
        return profile.getAsJsonObject("identity");
    }

    private static JsonArray bankCards(JsonObject profile) {
        JsonArray cards = new JsonArray();
        for (JsonElement element : Json.array(profile, "bankCards")) {
            JsonObject card = new JsonObject();
            card.addProperty("cardNo", Json.str(element.getAsJsonObject(), "cardNo"));
            card.addProperty("phone", Json.str(element.getAsJsonObject(), "phone"));
            cards.add(card);
        }
        return cards;
    }

    /** 18-digit resident ID: a real birth day and the ISO 7064 check character. */
    static boolean isIdCard(String cardNo) {
        if (!ID_CARD.matcher(cardNo).matches()) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date birth = format.parse(cardNo.substring(6, 14));
            if (birth.after(new Date()) || Integer.parseInt(cardNo.substring(6, 10)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (cardNo.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(cardNo.charAt(17));
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    // ---- earnings and the account --------------------------------------------------------------

    private static void registerEarnings(Router router, final BackendData data) {
        // GET member-account/member/{userId}/time/{time} -> bare MonthEarningSumDTO of time's month, its
        // days newest first
        router.get("/sytyou/api/v1/member-account/member/{userId}/time/{time}", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String month = Json.required(params, "time", "缺少查询时间");
            if (!MONTH.matcher(month).matches()) {
                throw new BackendException(1, "查询时间格式错误");
            }
            month = month.substring(0, 7);
            JsonObject profile = profile(data, user);
            Map<String, BigDecimal[]> days = new LinkedHashMap<String, BigDecimal[]>();
            BigDecimal[] sum = {BigDecimal.ZERO, BigDecimal.ZERO};
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject earning : earnings(data, userId(user))) {
                BigDecimal amount = decimal(earning, "earning");
                total = total.add(amount);
                String time = Json.str(earning, "time");
                if (time.startsWith(month)) {
                    int kind = KIND_RED_PACKETS.equals(Json.str(earning, "kind")) ? 0 : 1;
                    BigDecimal[] day = days.get(time.substring(0, 10));
                    if (day == null) {
                        day = new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO};
                        days.put(time.substring(0, 10), day);
                    }
                    day[kind] = day[kind].add(amount);
                    sum[kind] = sum[kind].add(amount);
                }
            }
            List<String> newestFirst = new ArrayList<String>(days.keySet());
            Collections.reverse(newestFirst);
            JsonArray daily = new JsonArray();
            for (String day : newestFirst) {
                daily.add(daySum(day, days.get(day)));
            }
            JsonObject reply = new JsonObject();
            reply.add("dailyEarningSums", daily);
            reply.add("earning", money(sum[0].add(sum[1])));
            reply.add("redPackets", money(sum[0]));
            reply.add("salesAward", money(sum[1]));
            reply.add("totalEarning", money(total));
            reply.add("withdrawalAmount", money(withdrawable(data, profile)[2]));
            JsonObject next = nextLevel(data, Json.str(profile, "levelCode"));
            if (next == null) {
                reply.addProperty("needEarning", "您已是最高等级");
            } else {
                BigDecimal need = decimal(next, "upgradeEarning").subtract(total);
                reply.addProperty("higherLevel", Json.str(next, "name"));
                reply.addProperty("needEarning", need.signum() > 0
                        ? "再累计收益" + plain(need) + "元可升级为" + Json.str(next, "name")
                        : "累计收益已达到" + Json.str(next, "name") + "标准");
            }
            return reply;
        }).bare();

        // GET member-account/day/{userId}/{time} -> bare DailyFrameworkDTO: the day's sums and the tabs
        router.get("/sytyou/api/v1/member-account/day/{userId}/{time}", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String day = Json.required(params, "time", "缺少查询时间");
            if (!DAY.matcher(day).matches()) {
                throw new BackendException(1, "查询时间格式错误");
            }
            BigDecimal[] sum = {BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonObject earning : earnings(data, userId(user))) {
                if (Json.str(earning, "time").startsWith(day)) {
                    int kind = KIND_RED_PACKETS.equals(Json.str(earning, "kind")) ? 0 : 1;
                    sum[kind] = sum[kind].add(decimal(earning, "earning"));
                }
            }
            JsonObject tabs = data.object("mineEarningTabs");
            JsonObject reply = new JsonObject();
            reply.add("dailyEarningSumDTO", daySum(day, sum));
            reply.add("redPacketsTabs", Json.array(tabs, KIND_RED_PACKETS).deepCopy());
            reply.add("salesAwardTabs", Json.array(tabs, KIND_SALES_AWARD).deepCopy());
            return reply;
        }).bare();

        // GET commission-log/{userId}/{typeCode}?time&page -> bare List<DailyEarningDetailDTO>: the
        // records of one earning type (or the account's settled / pending ones), of the day when a
        // time is given, newest first, page by page from 0
        router.get("/sytyou/api/v1/commission-log/{userId}/{typeCode}", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String typeCode = Json.str(params, "typeCode");
            JsonObject tabs = data.object("mineEarningTabs");
            boolean accountTab = Json.find(Json.array(tabs, "account"), "id", typeCode) != null;
            if (!accountTab && Json.find(Json.array(tabs, KIND_RED_PACKETS), "id", typeCode) == null
                    && Json.find(Json.array(tabs, KIND_SALES_AWARD), "id", typeCode) == null) {
                throw new BackendException(1, "未知的收益类型: " + typeCode);
            }
            String day = Json.str(params, "time");
            int page = Math.max(0, Json.integer(params, "page", 0));
            int size = Json.integer(settings(data), "commissionPageSize", 10);
            List<JsonObject> records = new ArrayList<JsonObject>();
            for (JsonObject earning : earnings(data, userId(user))) {
                boolean ofType = accountTab
                        ? Json.bool(earning, "settled", false) == TAB_SETTLED.equals(typeCode)
                        : typeCode.equals(Json.str(earning, "typeCode"));
                if (ofType && (day == null || day.isEmpty() || Json.str(earning, "time").startsWith(day))) {
                    records.add(earning);
                }
            }
            Collections.reverse(records);
            JsonArray reply = new JsonArray();
            for (int i = page * size; i < records.size() && i < (page + 1) * size; i++) {
                JsonObject earning = records.get(i);
                JsonObject dto = new JsonObject();
                dto.addProperty("title", Json.str(earning, "title"));
                dto.addProperty("desc", Json.str(earning, "desc"));
                dto.addProperty("earning", plain(decimal(earning, "earning")));
                dto.addProperty("time", Json.str(earning, "time"));
                dto.addProperty("type", Json.integer(earning, "type", 1));
                dto.addProperty("orderNo", Json.str(earning, "orderNo"));
                dto.addProperty("remainTime", Json.bool(earning, "settled", false) ? "已到账" : Json.str(earning, "remainTime"));
                if (earning.has("orderDetail")) {
                    dto.add("orderDetailDTO", earning.get("orderDetail").deepCopy());
                }
                reply.add(dto);
            }
            return reply;
        }).bare();

        // GET member-account/{id} -> bare AccountDTO: settled earnings not yet withdrawn, the tax on
        // them and what is left to withdraw
        router.get("/sytyou/api/v1/member-account/{id}", (params, session) -> {
            JsonObject user = session.requireUser(params);
            if (!userId(user).equals(Json.str(params, "id"))) {
                throw new BackendException(1, "用户信息不一致");
            }
            BigDecimal[] account = withdrawable(data, profile(data, user));
            JsonObject reply = new JsonObject();
            reply.add("notTaxAmount", money(account[0]));
            reply.add("tax", money(account[1]));
            reply.add("withdraw", money(account[2]));
            reply.add("tabs", Json.array(data.object("mineEarningTabs"), "account").deepCopy());
            return reply;
        }).bare();
    }

    /**
     * The user's earnings in time order, each with its "time" (yyyy-MM-dd HH:mm:ss; a seeded
     * daysAgo + clock is put on the day that many days before today).
     */
    private static List<JsonObject> earnings(BackendData data, String userId) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject earning : Json.findAll(data.table("mineEarnings"), "userId", userId)) {
            JsonObject copy = earning.deepCopy();
            if (!copy.has("time") && copy.has("daysAgo")) {
                long dayMillis = 24L * 60L * 60L * 1000L;
                String clock = Json.str(copy, "clock");
                copy.addProperty("time", day(data.now() - Json.integer(copy, "daysAgo", 0) * dayMillis) + " "
                        + (clock == null ? "00:00:00" : clock));
            }
            list.add(copy);
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Json.str(a, "time").compareTo(Json.str(b, "time"));
            }
        });
        return list;
    }

    private static JsonObject daySum(String day, BigDecimal[] sum) {
        JsonObject dto = new JsonObject();
        dto.add("earning", money(sum[0].add(sum[1])));
        dto.add("redPackets", money(sum[0]));
        dto.add("salesAward", money(sum[1]));
        dto.addProperty("time", day);
        return dto;
    }

    /**
     * {before tax, tax, after tax} of the settled earnings not yet withdrawn. The tax is that on
     * labour pay: none up to taxFreeAmount, taxRate on the part above it, and above
     * taxAllowanceAbove taxRate on the amount less taxAllowanceRate of it.
     */
    private static BigDecimal[] withdrawable(BackendData data, JsonObject profile) {
        BigDecimal settled = BigDecimal.ZERO;
        for (JsonObject earning : earnings(data, Json.str(profile, "userId"))) {
            if (Json.bool(earning, "settled", false)) {
                settled = settled.add(decimal(earning, "earning"));
            }
        }
        BigDecimal amount = settled.subtract(decimal(profile, "withdrawn")).max(BigDecimal.ZERO);
        JsonObject settings = settings(data);
        BigDecimal rate = decimal(settings, "taxRate");
        BigDecimal tax;
        if (amount.compareTo(decimal(settings, "taxFreeAmount")) <= 0) {
            tax = BigDecimal.ZERO;
        } else if (amount.compareTo(decimal(settings, "taxAllowanceAbove")) <= 0) {
            tax = amount.subtract(decimal(settings, "taxFreeAmount")).multiply(rate);
        } else {
            tax = amount.multiply(BigDecimal.ONE.subtract(decimal(settings, "taxAllowanceRate"))).multiply(rate);
        }
        tax = tax.setScale(2, RoundingMode.HALF_UP);
        return new BigDecimal[]{amount, tax, amount.subtract(tax)};
    }

    private static JsonObject nextLevel(BackendData data, String levelCode) {
        JsonArray levels = data.table("mineLevels");
        for (int i = 0; i < levels.size() - 1; i++) {
            if (levelCode.equals(Json.str(levels.get(i).getAsJsonObject(), "code"))) {
                return levels.get(i + 1).getAsJsonObject();
            }
        }
        return null;
    }

    // ---- team ----------------------------------------------------------------------------------

    private static void registerTeam(Router router, final BackendData data) {
        // GET member/group?userId -> bare TeamInfoDTO: counts and sales of the team against the
        // targets of the user's level, and one tab per member kind
        router.get("/sytyou/api/v1/member/group", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonObject targets = groupTargets(data, user);
            List<JsonObject> members = Json.findAll(data.table("mineTeamMembers"), "leaderId", userId(user));
            BigDecimal sales = BigDecimal.ZERO;
            for (JsonObject member : members) {
                sales = sales.add(decimal(member, "salesAmount"));
            }
            JsonObject amountTarget = Json.object(targets, "amountTarget").deepCopy();
            amountTarget.add("thisValue", money(sales));
            JsonArray numTargets = new JsonArray();
            for (JsonElement element : Json.array(targets, "numTargets")) {
                JsonObject target = element.getAsJsonObject();
                JsonObject dto = new JsonObject();
                dto.addProperty("title", Json.str(target, "title"));
                dto.addProperty("unit", Json.str(target, "unit"));
                dto.addProperty("targetValue", Json.integer(target, "targetValue", 0));
                dto.addProperty("thisValue", ofKind(members, Json.str(target, "kind")).size());
                numTargets.add(dto);
            }
            JsonArray tabs = new JsonArray();
            for (JsonElement element : Json.array(targets, "tabs")) {
                JsonObject tab = element.getAsJsonObject();
                JsonObject dto = new JsonObject();
                dto.addProperty("title", Json.str(tab, "title") + "(" + ofKind(members, Json.str(tab, "kind")).size() + ")");
                dto.addProperty("kind", Json.str(tab, "kind"));
                tabs.add(dto);
            }
            JsonObject reply = new JsonObject();
            reply.add("amountTargetDTO", amountTarget);
            reply.add("targetInfoList", numTargets);
            reply.add("tabInfoList", tabs);
            return reply;
        }).bare();

        // GET member/group/tab?userId&kind -> bare TeamTabDetailDTO: that kind's members, newest first
        router.get("/sytyou/api/v1/member/group/tab", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String kind = Json.required(params, "kind", "缺少成员类型");
            JsonObject tab = Json.find(Json.array(groupTargets(data, user), "tabs"), "kind", kind);
            if (tab == null) {
                throw new BackendException(1, "未知的成员类型: " + kind);
            }
            List<JsonObject> members = ofKind(Json.findAll(data.table("mineTeamMembers"), "leaderId", userId(user)), kind);
            sortDesc(members, "joinDate");
            JsonArray details = new JsonArray();
            for (JsonObject member : members) {
                JsonObject dto = new JsonObject();
                dto.addProperty("title", levelName(data, Json.str(member, "levelCode")));
                dto.addProperty("name", Json.str(member, "name"));
                JsonArray notes = new JsonArray();
                notes.add("加入时间：" + Json.str(member, "joinDate"));
                String phone = Json.str(member, "phone");
                notes.add("手机号：" + (phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : ""));
                notes.add("累计消费：¥" + plain(decimal(member, "salesAmount")));
                dto.add("noteList", notes);
                details.add(dto);
            }
            JsonObject reply = new JsonObject();
            reply.add("details", details);
            reply.addProperty("emptyNote", "暂无" + Json.str(tab, "title"));
            return reply;
        }).bare();
    }

    private static JsonObject groupTargets(BackendData data, JsonObject user) {
        JsonObject all = data.object("mineGroupTargets");
        String levelCode = Json.str(profile(data, user), "levelCode");
        return all.has(levelCode) ? all.getAsJsonObject(levelCode) : all.getAsJsonObject("MEMBER");
    }

    private static List<JsonObject> ofKind(List<JsonObject> members, String kind) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject member : members) {
            if (KIND_ALL.equals(kind) || kind.equals(Json.str(member, "levelCode"))) {
                list.add(member);
            }
        }
        return list;
    }

    // ---- stores --------------------------------------------------------------------------------

    private static void registerStores(Router router, final BackendData data) {
        // GET get-home -> bare ServantHomeDTO: a store keeper is a MANAGER, anyone else ORDINARY
        router.get("/sytyoustore/api/v1/you-store/get-home", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String level = Json.findAll(data.table("mineStores"), "keeperUserId", userId(user)).isEmpty() ? "ORDINARY" : "MANAGER";
            JsonObject reply = new JsonObject();
            reply.addProperty("servantLevel", level);
            reply.addProperty("slogan", Json.str(data.object("mineServantSlogans"), level));
            return reply;
        }).bare();

        // GET get-my-center -> bare List<YouStoreLocationDTO>: the stores the user keeps
        router.get("/sytyoustore/api/v1/you-store/get-my-center", (params, session) -> {
            JsonArray reply = new JsonArray();
            for (JsonObject store : Json.findAll(data.table("mineStores"), "keeperUserId", userId(session.requireUser(params)))) {
                reply.add(storeDto(store));
            }
            return reply;
        }).bare();

        // GET get-near-you-store?area&city&latitude&longitude&province -> bare List<YouStoreLocationDTO>:
        // the stores within mineSettings.nearStoreKm of the place, nearest first
        router.get("/sytyoustore/api/v1/you-store/get-near-you-store", (params, session) -> {
            session.requireUser(params);
            final double latitude = coordinate(params, "latitude", 90);
            final double longitude = coordinate(params, "longitude", 180);
            double radius = decimal(settings(data), "nearStoreKm").doubleValue();
            List<JsonObject> near = new ArrayList<JsonObject>();
            for (JsonElement element : data.table("mineStores")) {
                JsonObject store = element.getAsJsonObject();
                if (distanceKm(latitude, longitude, store) <= radius) {
                    near.add(store);
                }
            }
            Collections.sort(near, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Double.compare(distanceKm(latitude, longitude, a), distanceKm(latitude, longitude, b));
                }
            });
            JsonArray reply = new JsonArray();
            for (JsonObject store : near) {
                reply.add(storeDto(store));
            }
            return reply;
        }).bare();

        // GET get-center-location -> bare List<StoreCityDTO>: the cities with stores, each with its
        // areas and their store
        router.get("/sytyoustore/api/v1/you-store/get-center-location", (params, session) -> {
            session.requireUser(params);
            Map<String, JsonArray> cities = new LinkedHashMap<String, JsonArray>();
            for (JsonElement element : data.table("mineStores")) {
                JsonObject store = element.getAsJsonObject();
                JsonArray areas = cities.get(Json.str(store, "city"));
                if (areas == null) {
                    areas = new JsonArray();
                    cities.put(Json.str(store, "city"), areas);
                }
                JsonObject area = new JsonObject();
                area.addProperty("name", Json.str(store, "area"));
                area.add("locationDetail", storeDto(store));
                areas.add(area);
            }
            JsonArray reply = new JsonArray();
            for (Map.Entry<String, JsonArray> city : cities.entrySet()) {
                JsonObject dto = new JsonObject();
                dto.addProperty("name", city.getKey());
                dto.add("areas", city.getValue());
                reply.add(dto);
            }
            return reply;
        }).bare();

        // GET get-profit-records?month&serviceCenterId -> bare StoreEarnProfitPageDTO of a store the
        // user keeps: the month's profits (refunds listed, not counted) and the store's total
        router.get("/sytyoustore/api/v1/you-store/get-profit-records", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonObject store = Json.find(data.table("mineStores"), "id", Json.required(params, "serviceCenterId", "缺少服务中心"));
            if (store == null || !userId(user).equals(Json.str(store, "keeperUserId"))) {
                throw new BackendException(1, "无权查看该服务中心的收益");
            }
            String month = Json.required(params, "month", "缺少查询月份");
            if (!MONTH.matcher(month).matches()) {
                throw new BackendException(1, "查询月份格式错误");
            }
            month = month.substring(0, 7);
            List<JsonObject> profits = Json.findAll(data.table("mineStoreProfits"), "storeId", Json.str(store, "id"));
            sortDesc(profits, "consumerDate");
            BigDecimal monthEarning = BigDecimal.ZERO;
            BigDecimal total = BigDecimal.ZERO;
            JsonArray items = new JsonArray();
            for (JsonObject profit : profits) {
                boolean counted = PROFIT_NORMAL.equals(Json.str(profit, "status"));
                BigDecimal amount = counted ? decimal(profit, "profit") : BigDecimal.ZERO;
                total = total.add(amount);
                if (Json.str(profit, "consumerDate").startsWith(month)) {
                    monthEarning = monthEarning.add(amount);
                    JsonObject item = profit.deepCopy();
                    item.remove("storeId");
                    items.add(item);
                }
            }
            JsonObject main = new JsonObject();
            main.addProperty("month", month);
            main.add("monthEarning", money(monthEarning));
            main.add("profitItems", items);
            JsonObject top = new JsonObject();
            top.addProperty("serviceCenterName", Json.str(store, "youStoreName"));
            top.add("totalEarning", money(total));
            JsonObject reply = new JsonObject();
            reply.add("mainBanner", main);
            reply.add("topBanner", top);
            return reply;
        }).bare();

        // GET have-submit-before -> bare true when the user has applied to open a store
        router.get("/sytyoustore/api/v1/you-store/have-submit-before", (params, session) ->
                new JsonPrimitive(profile(data, session.requireUser(params)).has("storeApplication"))).bare();

        // POST submit-data {realName, address, phone, verifyCode, weChat} -> bare StoreInfoDTO, once per user
        router.post("/sytyoustore/api/v1/you-store/submit-data", (params, session) -> {
            JsonObject profile = profile(data, session.requireUser(params));
            if (profile.has("storeApplication")) {
                throw new BackendException(1, "您已提交过资料，请耐心等待审核");
            }
            String realName = Json.required(params, "realName", "请输入真实姓名");
            String address = Json.required(params, "address", "请输入开店地址");
            String phone = Json.required(params, "phone", "请输入手机号码");
            if (!PHONE.matcher(phone).matches()) {
                throw new BackendException(1, "手机号码格式不正确");
            }
            data.checkCode(phone, Json.str(params, "verifyCode"));
            JsonObject application = new JsonObject();
            application.addProperty("realName", realName);
            application.addProperty("address", address);
            application.addProperty("phone", phone);
            application.addProperty("weChat", Json.str(params, "weChat"));
            JsonObject reply = application.deepCopy();
            application.addProperty("submittedAt", data.now());
            profile.add("storeApplication", application);
            return reply;
        }).bare();
    }

    private static JsonObject storeDto(JsonObject store) {
        JsonObject dto = new JsonObject();
        dto.addProperty("id", Json.str(store, "id"));
        dto.addProperty("youStoreName", Json.str(store, "youStoreName"));
        dto.addProperty("address", Json.str(store, "address"));
        JsonObject position = new JsonObject();
        position.add("latitude", store.get("latitude"));
        position.add("longitude", store.get("longitude"));
        dto.add("addressDTO", position);
        dto.add("images", Json.array(store, "images").deepCopy());
        dto.addProperty("userName", Json.str(store, "userName"));
        dto.addProperty("phone", Json.str(store, "phone"));
        dto.addProperty("introduction", Json.str(store, "introduction"));
        return dto;
    }

    private static double coordinate(JsonObject params, String name, double limit) {
        try {
            double value = Double.parseDouble(Json.required(params, name, "缺少定位信息"));
            if (Math.abs(value) <= limit) {
                return value;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new BackendException(1, "定位信息有误");
    }

    /** Great-circle distance from the place to the store. */
    private static double distanceKm(double latitude, double longitude, JsonObject store) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(store.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(store.get("longitude").getAsDouble() - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    // ---- customer service ----------------------------------------------------------------------

    private static void registerCustomerService(Router router, final BackendData data) {
        // GET customerservice/home?device -> bare CustomerServiceDTO: hours, notice, service groups,
        // the common questions and each question category with its sub-categories and questions
        router.get("/sytcss/api/customerservice/home", (params, session) -> {
            JsonObject reply = data.object("mineCsHome").deepCopy();
            JsonArray common = new JsonArray();
            for (JsonElement element : data.table("mineFaqQuestions")) {
                if (Json.bool(element.getAsJsonObject(), "common", false)) {
                    common.add(question(element.getAsJsonObject()));
                }
            }
            JsonObject commonGroup = new JsonObject();
            commonGroup.addProperty("name", "常见问题");
            commonGroup.add("questionCategoryDTOS", new JsonArray());
            commonGroup.add("questionInfoDTOS", common);
            JsonArray commonGroups = new JsonArray();
            commonGroups.add(commonGroup);
            reply.add("questionInfoRsDTOS", commonGroups);
            JsonArray categories = new JsonArray();
            for (JsonElement element : data.table("mineFaqCategories")) {
                JsonObject category = element.getAsJsonObject();
                JsonArray subs = new JsonArray();
                JsonArray questions = new JsonArray();
                for (JsonElement sub : Json.array(category, "subCategories")) {
                    subs.add(sub.deepCopy());
                    questions.addAll(questionsOf(data, Json.str(sub.getAsJsonObject(), "id")));
                }
                JsonObject dto = new JsonObject();
                dto.addProperty("name", Json.str(category, "name"));
                dto.add("questionCategoryDTOS", subs);
                dto.add("questionInfoDTOS", questions);
                categories.add(dto);
            }
            reply.add("questionCategoryRsDTOS", categories);
            return reply;
        }).open().bare();

        // GET customerservice/questions?categoryId -> bare List<QuestionInfoDTO> of the sub-category
        // (all questions without one)
        router.get("/sytcss/api/customerservice/questions", (params, session) -> {
            String categoryId = Json.str(params, "categoryId");
            if (categoryId == null) {
                JsonArray all = new JsonArray();
                for (JsonElement element : data.table("mineFaqQuestions")) {
                    all.add(question(element.getAsJsonObject()));
                }
                return all;
            }
            boolean known = false;
            for (JsonElement element : data.table("mineFaqCategories")) {
                known |= Json.find(Json.array(element.getAsJsonObject(), "subCategories"), "id", categoryId) != null;
            }
            if (!known) {
                throw new BackendException(1, "问题分类不存在");
            }
            return questionsOf(data, categoryId);
        }).open().bare();
    }

    private static JsonArray questionsOf(BackendData data, String categoryId) {
        JsonArray questions = new JsonArray();
        for (JsonObject question : Json.findAll(data.table("mineFaqQuestions"), "categoryId", categoryId)) {
            questions.add(question(question));
        }
        return questions;
    }

    private static JsonObject question(JsonObject question) {
        JsonObject dto = new JsonObject();
        dto.addProperty("id", Json.str(question, "id"));
        dto.addProperty("question", Json.str(question, "question"));
        dto.addProperty("answer", Json.str(question, "answer"));
        return dto;
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static JsonObject settings(BackendData data) {
        return data.object("mineSettings");
    }

    private static String userId(JsonObject user) {
        return Json.str(user, "userid");
    }

    /** The records of the table whose member has the value, in table order. */
    private static void sortDesc(List<JsonObject> list, final String name) {
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return String.valueOf(Json.str(b, name)).compareTo(String.valueOf(Json.str(a, name)));
            }
        });
    }

    private static BigDecimal decimal(JsonObject object, String name) {
        String value = Json.str(object, name);
        try {
            return value == null || value.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            throw new BackendException(1, "参数格式错误: " + name);
        }
    }

    /** An amount as a JSON number of yuan, rounded to the fen. */
    private static JsonPrimitive money(BigDecimal amount) {
        return new JsonPrimitive(amount.setScale(2, RoundingMode.HALF_UP).doubleValue());
    }

    /** An amount as text with two decimals, e.g. "35.60". */
    private static String plain(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
