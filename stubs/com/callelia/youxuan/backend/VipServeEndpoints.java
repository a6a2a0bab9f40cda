// The backend stand-in for the tests and the start, not the app's code: the Service tab endpoints (vipserve/remote/VipServeApi, vipserve/fatscale/remote/MyDeviceApi).
package com.callelia.youxuan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The Service tab: its home (reward money, health-manage rows, the three-step health monitor with
 * the latest body record), a step marked done, the user's dietitian; and the fat scale: its home
 * (the latest weighing, whether the user has a scale), a weighing analysed into body data and
 * rated, a weighing saved, the history by day and the trend of one value by day. All replies are
 * bare (the APIs return the DTOs themselves).
 * <p>
 * A weighing's body data is worked out as the scale maker's server would: BMI from weight and
 * height; on the impedance scale ("AliWeight", weight and impedance between the legs) the fat-free
 * mass from height, weight and impedance (FFM = -10.68 + 0.65 H²/R + 0.26 W + 0.02 R for men,
 * -9.53 + 0.69 H²/R + 0.17 W + 0.02 R for women), and from it body fat, water (73% of FFM), bone
 * (5.5% of FFM), muscle (FFM less bone) and BMR (370 + 21.6 FFM); the scale that computes its own
 * body data ("esWeight") sends those values, which are kept. A weighing without impedance (entered
 * by hand) has weight and BMI only. Visceral fat level and body age are estimated from BMI, body
 * fat and age. The rating thresholds of each value are the seed's vipserveFatScaleStandards.
 */
public final class VipServeEndpoints {

    static final String IMPEDANCE_SCALE = "AliWeight";
    static final String COMPOSITION_SCALE = "esWeight";

    private static final String RECORD_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY_TEXT = "yyyy年MM月dd日";

    /** The FatScaleBodyDataDto fields a trend may be drawn from (FatScaleDataTypeEnums' tabType). */
    private static final List<String> TREND_TYPES = Arrays.asList("weight", "BMI", "bodyfatPercentage", "muscle",
            "waterPercentage", "boneKg", "VFAL", "BMR", "bodyAge");
    private static final int DEFAULT_TREND_PAGE_SIZE = 30;
    private static final int MAX_TREND_PAGE_SIZE = 100;

    /** The health-monitor step that saving a weighing finishes. */
    private static final int FAT_SCALE_STEP = 3;

    private VipServeEndpoints() {
    }

    public static void register(Router router, final BackendData data) {
        // Seeded weighings are analysed as a new one would be.
        for (JsonElement element : data.table("vipserveBodyRecords")) {
            JsonObject seeded = element.getAsJsonObject();
            if (!seeded.has("BMI")) {
                JsonObject analysed = analyse(seeded, null, data.object("vipserveFatScaleStandards"));
                for (Map.Entry<String, JsonElement> entry : analysed.entrySet()) {
                    seeded.add(entry.getKey(), entry.getValue());
                }
            }
        }

        // GET specialty-serve/home -> VipServeIndexDTO of the user
        router.get("/sytyou/api/specialty-serve/home", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String userId = Json.str(user, "userid");
            JsonObject home = data.object("vipserveHome");
            JsonObject latest = latestRecord(data, userId);

            JsonArray finished = data.userTable(user, "vipserveFinishedSteps");
            JsonArray steps = new JsonArray();
            int finishAmount = 0;
            for (JsonElement element : Json.array(home, "monitorSteps")) {
                JsonObject step = element.getAsJsonObject().deepCopy();
                int number = Json.integer(step, "step", 0);
                boolean done = finished.contains(new JsonPrimitive(String.valueOf(number)))
                        || (number == FAT_SCALE_STEP && latest != null);
                step.addProperty("status", done ? 1 : 0);
                finishAmount += done ? 1 : 0;
                steps.add(step);
            }
            JsonObject monitor = new JsonObject();
            monitor.addProperty("finishAmount", finishAmount);
            monitor.add("data", steps);
            if (latest != null) {
                monitor.add("bodyfatRecordLogDto", rated(data, latest));
            }

            JsonObject reply = new JsonObject();
            // the reward money is the balance of the user's dividends, as MyProfitDetailActivity totals it
            reply.addProperty("bonus", QMallEndpoints.profitBalance(data, user));
            reply.add("healthManages", Json.array(home, "healthManages").deepCopy());
            reply.add("healthMonitor", monitor);
            return reply;
        }).bare();

        // PUT specialty-serve/health-monitor-record {userId, step, status}: status 1 marks the step
        // done, 0 undone; no reply body
        router.add("PUT", "/sytyou/api/specialty-serve/health-monitor-record", (params, session) -> {
            JsonObject user = session.requireUser(params);
            int step = Json.integer(params, "step", 0);
            if (step < 1 || step > Json.array(data.object("vipserveHome"), "monitorSteps").size()) {
                throw new BackendException(1, "健康监测步骤不存在");
            }
            JsonArray finished = data.userTable(user, "vipserveFinishedSteps");
            JsonPrimitive value = new JsonPrimitive(String.valueOf(step));
            if (Json.integer(params, "status", 0) == 1) {
                if (!finished.contains(value)) {
                    finished.add(value);
                }
            } else {
                finished.remove(value);
            }
            return JsonNull.INSTANCE;
        }).bare();

        // GET open/specialty-serve/dietitian-pic?userid -> CustomServeDTO: the dietitian the users
        // are shared out to by their id
        router.get("/sytyou/api/open/specialty-serve/dietitian-pic", (params, session) -> {
            String userId = Json.required(params, "userid", "缺少用户信息");
            if (data.findUserById(userId) == null) {
                throw new BackendException(1, "用户不存在");
            }
            JsonArray dietitians = data.table("vipserveDietitians");
            if (dietitians.size() == 0) {
                throw new BackendException(1, "暂无营养师");
            }
            int index;
            try {
                index = (int) (Long.parseLong(userId) % dietitians.size());
            } catch (NumberFormatException e) {
                index = Math.abs(userId.hashCode() % dietitians.size());
            }
            JsonObject dietitian = dietitians.get(index).getAsJsonObject();
            JsonObject reply = new JsonObject();
            reply.addProperty("weChat", Json.str(dietitian, "weChat"));
            reply.addProperty("weChatPic", Json.str(dietitian, "weChatPic"));
            return reply;
        }).open().bare();

        // GET fat-scale/home?userId&deviceType -> FatScaleMainIndexDto: the latest weighing, state 0
        // when the user has weighed on a scale (else 1 with the page that sells that scale), and
        // the columns
        router.get("/sytyou/api/v1/fat-scale/home", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String userId = Json.str(user, "userid");
            JsonObject device = device(data, Json.str(params, "deviceType"));
            boolean ownsScale = false;
            for (JsonObject record : records(data, userId)) {
                ownsScale |= Json.number(record, "zTwoLegs") > 0 || COMPOSITION_SCALE.equals(Json.str(record, "device"));
            }
            JsonObject latest = latestRecord(data, userId);

            JsonObject metrical = new JsonObject();
            metrical.addProperty("state", ownsScale ? 0 : 1);
            metrical.addProperty("buyUrl", Json.str(device, "buyUrl"));
            if (latest != null) {
                metrical.add("bodyData", rated(data, latest));
            }
            JsonObject reply = new JsonObject();
            reply.add("metricalData", metrical);
            reply.add("indexCloums", data.table("vipserveFatScaleColumns").deepCopy());
            return reply;
        }).bare();

        // POST fat-scale/body-data/analysis FatScaleBodyDataDto -> the same with its body data and
        // rating lists (nothing saved)
        router.post("/sytyou/api/v1/fat-scale/body-data/analysis", (params, session) -> {
            JsonObject user = session.requireUser(params);
            return rated(data, analyse(params, user, data.object("vipserveFatScaleStandards")));
        }).bare();

        // POST fat-scale/body-data FatScaleBodyDataDto -> {"id"}: the weighing saved for the user
        router.post("/sytyou/api/v1/fat-scale/body-data", (params, session) -> {
            JsonObject user = session.requireUser(params);
            JsonObject record = analyse(params, user, data.object("vipserveFatScaleStandards"));
            // kept at the scale's 0.1 kg (a float weight arrives widened: 57.2 -> 57.20000076293945)
            record.addProperty("weight", round1(Json.number(record, "weight")));
            record.addProperty("id", data.newId("bd"));
            record.addProperty("userid", Json.str(user, "userid"));
            record.addProperty("isUpdate", 1);
            data.table("vipserveBodyRecords").add(record);
            if (latestRecord(data, Json.str(user, "userid")) == record) {
                user.addProperty("weight", Json.number(record, "weight"));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("id", Json.str(record, "id"));
            return reply;
        }).bare();

        // GET fat-scale/body-data/history?userId&page -> List<FatScaleHistoryDto>: the weighings by
        // day, newest first, settings.fatScaleHistoryDaysPerPage days a page from page 1
        router.get("/sytyou/api/v1/fat-scale/body-data/history", (params, session) -> {
            JsonObject user = session.requireUser(params);
            int page = Math.max(1, Json.integer(params, "page", 1));
            int daysPerPage = Math.max(1, data.setting("fatScaleHistoryDaysPerPage", 7));

            Map<String, JsonArray> days = new LinkedHashMap<String, JsonArray>();
            for (JsonObject record : newestFirst(records(data, Json.str(user, "userid")))) {
                String day = dayText(Json.str(record, "realRecordDate"));
                JsonArray items = days.get(day);
                if (items == null) {
                    items = new JsonArray();
                    days.put(day, items);
                }
                items.add(rated(data, record));
            }
            List<String> dayList = new ArrayList<String>(days.keySet());
            JsonArray reply = new JsonArray();
            for (int i = (page - 1) * daysPerPage; i < dayList.size() && i < page * daysPerPage; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("date", dayList.get(i));
                day.add("items", days.get(dayList.get(i)));
                reply.add(day);
            }
            return reply;
        }).bare();

        // GET fat-scale/body-trend?userId&type&pageNo&pageSize -> BodyTrendDto: one point a day
        // (that day's last weighing that has the value), newest first, page 0 the newest; with the
        // page's statistics
        router.get("/sytyou/api/v1/fat-scale/body-trend", (params, session) -> {
            JsonObject user = session.requireUser(params);
            String type = Json.required(params, "type", "缺少身体指标");
            if (!TREND_TYPES.contains(type)) {
                throw new BackendException(1, "不支持的身体指标: " + type);
            }
            int pageNo = Math.max(0, Json.integer(params, "pageNo", 0));
            int pageSize = Json.integer(params, "pageSize", DEFAULT_TREND_PAGE_SIZE);
            pageSize = pageSize <= 0 ? DEFAULT_TREND_PAGE_SIZE : Math.min(pageSize, MAX_TREND_PAGE_SIZE);

            List<String> dayList = new ArrayList<String>();
            List<Double> values = new ArrayList<Double>();
            for (JsonObject record : newestFirst(records(data, Json.str(user, "userid")))) {
                String day = dayText(Json.str(record, "realRecordDate"));
                double value = Json.number(record, type);
                if (value > 0 && !dayList.contains(day)) {
                    dayList.add(day);
                    values.add(value);
                }
            }

            JsonArray items = new JsonArray();
            double max = 0;
            double min = 0;
            int from = pageNo * pageSize;
            int to = Math.min(dayList.size(), from + pageSize);
            for (int i = from; i < to; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("dateStr", dayList.get(i));
                item.addProperty("value", values.get(i));
                items.add(item);
                max = i == from ? values.get(i) : Math.max(max, values.get(i));
                min = i == from ? values.get(i) : Math.min(min, values.get(i));
            }
            JsonObject reply = new JsonObject();
            reply.add("items", items);
            if (items.size() > 0) {
                double newest = values.get(from);
                double oldest = values.get(to - 1);
                JsonObject statistics = new JsonObject();
                statistics.addProperty("day", String.valueOf(items.size()));
                double change = round1((newest - oldest) / oldest * 100);
                statistics.addProperty("change", (change > 0 ? "+" : "") + text(change));
                statistics.addProperty("maxVal", text(max));
                statistics.addProperty("minVal", text(min));
                reply.add("statistics", statistics);
            }
            return reply;
        }).bare();
    }

    // ---- weighings ----------------------------------------------------------------------------

    private static List<JsonObject> records(BackendData data, String userId) {
        return Json.findAll(data.table("vipserveBodyRecords"), "userid", userId);
    }

    /** Latest weighing time first; of two at the same time, the one saved later. */
    private static List<JsonObject> newestFirst(List<JsonObject> records) {
        List<JsonObject> sorted = new ArrayList<JsonObject>(records);
        Collections.reverse(sorted);
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return String.valueOf(Json.str(b, "realRecordDate")).compareTo(String.valueOf(Json.str(a, "realRecordDate")));
            }
        });
        return sorted;
    }

    private static JsonObject latestRecord(BackendData data, String userId) {
        List<JsonObject> sorted = newestFirst(records(data, userId));
        return sorted.isEmpty() ? null : sorted.get(0);
    }

    /** The scale of that device type; the first one when none is named. */
    private static JsonObject device(BackendData data, String deviceType) {
        JsonArray devices = data.table("vipserveFatScaleDevices");
        if (deviceType == null || deviceType.isEmpty()) {
            return devices.size() > 0 ? devices.get(0).getAsJsonObject() : new JsonObject();
        }
        JsonObject device = Json.find(devices, "deviceType", deviceType);
        if (device == null) {
            throw new BackendException(1, "不支持的设备: " + deviceType);
        }
        return device;
    }

    /**
     * The weighing with its body data worked out (see the class comment). Sex and height missing
     * from the request are the user's (when one is given); the time, when missing or not
     * yyyy-MM-dd HH:mm:ss, is now.
     */
    static JsonObject analyse(JsonObject params, JsonObject user, JsonObject standards) {
        double weight = Json.number(params, "weight");
        if (weight <= 0) {
            throw new BackendException(1, "体重数据无效");
        }
        String sex = Json.str(params, "sex");
        if ((sex == null || sex.isEmpty()) && user != null) {
            sex = Json.str(user, "sex");
        }
        int height = Json.integer(params, "height", 0);
        if (height <= 0 && user != null) {
            height = Json.integer(user, "height", 0);
        }
        int age = Json.integer(params, "age", 0);
        String device = Json.str(params, "device");
        double impedance = Json.number(params, "zTwoLegs");
        boolean male = isMale(sex);

        double bmi = height > 0 ? round1(weight / ((height / 100.0) * (height / 100.0))) : 0;
        double fat = 0;
        double water = 0;
        double muscle = 0;
        double bone = 0;
        int vfal = 0;
        int bmr = 0;
        if (IMPEDANCE_SCALE.equals(device) && impedance > 0 && height > 0) {
            double h2r = height * height / impedance;
            double ffm = male ? -10.68 + 0.65 * h2r + 0.26 * weight + 0.02 * impedance
                    : -9.53 + 0.69 * h2r + 0.17 * weight + 0.02 * impedance;
            ffm = Math.max(0.5 * weight, Math.min(0.97 * weight, ffm));
            fat = round1((weight - ffm) / weight * 100);
            water = round1(0.73 * ffm / weight * 100);
            bone = round1(0.055 * ffm);
            muscle = round1(ffm - bone);
            bmr = (int) Math.round(370 + 21.6 * ffm);
            vfal = visceralFatLevel(bmi, age);
        } else if (COMPOSITION_SCALE.equals(device)) {
            fat = Json.number(params, "bodyfatPercentage");
            water = Json.number(params, "waterPercentage");
            muscle = Json.number(params, "muscle");
            bone = Json.number(params, "boneKg");
            vfal = Json.integer(params, "VFAL", 0);
            bmr = Json.integer(params, "BMR", 0);
        }

        JsonObject record = new JsonObject();
        copy(params, record, "id", "userid", "device");
        record.addProperty("sex", sex);
        record.addProperty("age", age);
        record.addProperty("height", height);
        record.addProperty("weight", weight);
        record.addProperty("zTwoLegs", impedance);
        record.addProperty("BMI", bmi);
        record.addProperty("bodyfatPercentage", fat);
        record.addProperty("waterPercentage", water);
        record.addProperty("muscle", muscle);
        record.addProperty("boneKg", bone);
        record.addProperty("VFAL", vfal);
        record.addProperty("BMR", bmr);
        record.addProperty("bodyAge", age > 0 && fat > 0 ? bodyAge(age, fat, band(Json.object(standards, "bodyfat"), age, male)) : 0);
        record.addProperty("realRecordDate", recordTime(Json.str(params, "realRecordDate")));
        record.addProperty("isUpdate", Json.integer(params, "isUpdate", 0));
        return record;
    }

    /** About 1 a BMI point above 15, 1 more a decade past 40, from 1 to 30. */
    private static int visceralFatLevel(double bmi, int age) {
        if (bmi <= 0) {
            return 0;
        }
        long level = Math.round(bmi - 15 + Math.max(0, age - 40) / 10.0);
        return (int) Math.max(1, Math.min(30, level));
    }

    /** The age, a year older for each 1.5 points of body fat above the middle of its normal range. */
    private static int bodyAge(int age, double fat, JsonArray normal) {
        double middle = (normal.get(0).getAsDouble() + normal.get(1).getAsDouble()) / 2;
        long bodyAge = age + Math.round((fat - middle) / 1.5);
        return (int) Math.max(Math.max(1, age - 10), Math.min(age + 10, bodyAge));
    }

    /** A copy of the weighing with the rating lists for its sex, age, height and weight. */
    private static JsonObject rated(BackendData data, JsonObject record) {
        JsonObject standards = data.object("vipserveFatScaleStandards");
        boolean male = isMale(Json.str(record, "sex"));
        int age = Json.integer(record, "age", 0);
        double weight = Json.number(record, "weight");

        JsonObject reply = record.deepCopy();
        reply.add("BMIRatingList", Json.array(standards, "bmi").deepCopy());
        reply.add("bodyfatRatingList", band(Json.object(standards, "bodyfat"), age, male).deepCopy());
        reply.add("waterRatingList", band(Json.object(standards, "water"), 0, male).deepCopy());
        reply.add("muscleRatingList", band(Json.object(standards, "muscle"), Json.integer(record, "height", 0), male).deepCopy());
        reply.add("boneRatingList", band(Json.object(standards, "bone"), weight, male).deepCopy());
        reply.add("VFALRatingList", Json.array(standards, "vfal").deepCopy());
        JsonArray bmr = new JsonArray();
        JsonObject perKg = bandEntry(Json.object(standards, "bmrPerKg"), age, male);
        bmr.add((double) Math.round(Json.number(perKg, "kcal") * weight));
        reply.add("BMRRatingList", bmr);
        return reply;
    }

    /** The thresholds of the band for the key (age, height or weight) in the sex's bands. */
    private static JsonArray band(JsonObject bySex, double key, boolean male) {
        return Json.array(bandEntry(bySex, key, male), "list");
    }

    /** The first band whose upTo is at or above the key, else the last. */
    private static JsonObject bandEntry(JsonObject bySex, double key, boolean male) {
        JsonArray bands = Json.array(bySex, male ? "male" : "female");
        if (bands.size() == 0) {
            throw new IllegalStateException("vipserveFatScaleStandards lacks a band");
        }
        for (JsonElement element : bands) {
            JsonObject band = element.getAsJsonObject();
            if (!band.has("upTo") || key <= band.get("upTo").getAsDouble()) {
                return band;
            }
        }
        return bands.get(bands.size() - 1).getAsJsonObject();
    }

    // ---- small helpers ------------------------------------------------------------------------

    private static boolean isMale(String sex) {
        return sex != null && ("男".equals(sex) || "1".equals(sex) || "male".equalsIgnoreCase(sex) || "m".equalsIgnoreCase(sex));
    }

    private static void copy(JsonObject from, JsonObject to, String... names) {
        for (String name : names) {
            if (from.has(name) && !from.get(name).isJsonNull()) {
                to.add(name, from.get(name).deepCopy());
            }
        }
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }

    /** One decimal, none for a whole number: 58.5, 1350. */
    private static String text(double value) {
        double rounded = round1(value);
        return rounded == Math.rint(rounded) ? String.valueOf((long) rounded) : String.valueOf(rounded);
    }

    private static String recordTime(String text) {
        SimpleDateFormat format = new SimpleDateFormat(RECORD_TIME, Locale.US);
        if (text != null) {
            try {
                format.setLenient(false);
                return format.format(format.parse(text.trim()));
            } catch (ParseException e) {
                // not a weighing time: now instead
            }
        }
        return format.format(new Date());
    }

    /** The day of a weighing time, as the screens show it: 2026年12月02日. */
    private static String dayText(String recordTime) {
        try {
            return new SimpleDateFormat(DAY_TEXT, Locale.US).format(new SimpleDateFormat(RECORD_TIME, Locale.US).parse(recordTime));
        } catch (ParseException e) {
            return recordTime;
        }
    }
}
