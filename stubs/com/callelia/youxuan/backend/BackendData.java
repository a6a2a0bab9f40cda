// The backend stand-in for the tests and the start, not the app's code: its in-memory data.
package com.callelia.youxuan.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in knows, in memory: the tables seeded from seed.json (users, mall tabs,
 * categories, ...; each module's endpoints read and change their own), the tokens it issued and
 * the SMS codes it "sent". Handlers run one at a time under this object's lock (BackendServer
 * takes it), so they may change the tables freely.
 */
public class BackendData {

    /** -Dbackend.seed=/path/to/seed.json overrides the seed file. */
    public static final String SEED_PROPERTY = "backend.seed";
    public static final String SEED_RESOURCE = "seed.json";
    private static final String SEED_SOURCE_DIR = "stubs/com/callelia/youxuan/backend/";

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final long HOUR = 60L * 60L * 1000L;
    private static final long MINUTE = 60L * 1000L;

    private final JsonObject mSeed;
    private final SecureRandom mRandom = new SecureRandom();
    private final Map<String, Token> mTokens = new HashMap<String, Token>();
    private final Map<String, SmsCode> mSmsCodes = new HashMap<String, SmsCode>();
    private final Map<String, String> mSmsOutbox = new HashMap<String, String>();
    /** The seed's texts and the ids given out, which newId gives no more. */
    private final Set<String> mTaken = new HashSet<String>();
    private int mNextId = 1;

    public BackendData(JsonObject seed) {
        mSeed = seed;
        addTexts(seed, mTaken);
        int maxUser = 100000;
        for (JsonElement element : table("users")) {
            String id = Json.str(element.getAsJsonObject(), "userid");
            try {
                maxUser = Math.max(maxUser, Integer.parseInt(id));
            } catch (NumberFormatException e) {
                // a non-numeric seeded id takes no part in numbering
            }
        }
        Json.object(mSeed, "counters").addProperty("userid", maxUser);
    }

    /** Each module's own seed, merged into the main one when it is there. */
    private static final String[] MODULE_SEEDS = {"seed-mall.json", "seed-cart.json", "seed-member.json",
            "seed-mine.json", "seed-qmall.json", "seed-vipserve.json", "seed-shell.json"};

    /**
     * Reads the seed: the file named by -Dbackend.seed, else seed.json on the class path beside
     * this class, else the source file under stubs/ (from the project root or a module under it);
     * then merges in the top-level tables of each module seed found the same way.
     */
    public static BackendData load() {
        String override = System.getProperty(SEED_PROPERTY);
        try {
            JsonObject seed = override != null && !override.isEmpty()
                    ? parse(new FileInputStream(override)) : read(SEED_RESOURCE);
            if (seed == null) {
                throw new IllegalStateException("No backend seed: put " + SEED_RESOURCE + " on the class path "
                        + "(com/callelia/youxuan/backend/), run from the project root or set -D" + SEED_PROPERTY);
            }
            for (String name : MODULE_SEEDS) {
                JsonObject module = read(name);
                if (module != null) {
                    for (Map.Entry<String, JsonElement> entry : module.entrySet()) {
                        seed.add(entry.getKey(), entry.getValue());
                    }
                }
            }
            return new BackendData(seed);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the backend seed", e);
        }
    }

    /** A seed file from the class path beside this class, else from stubs/; null when neither has it. */
    private static JsonObject read(String name) throws IOException {
        InputStream in = open(name);
        return in == null ? null : parse(in);
    }

    /** A file beside this class: on the class path, else under stubs/; null when neither has it. */
    static InputStream open(String name) throws IOException {
        InputStream resource = BackendData.class.getResourceAsStream(name);
        if (resource != null) {
            return resource;
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (int i = 0; i < 3 && dir != null; i++, dir = dir.getParentFile()) {
            File file = new File(dir, SEED_SOURCE_DIR + name);
            if (file.isFile()) {
                return new FileInputStream(file);
            }
        }
        return null;
    }

    private static JsonObject parse(InputStream in) throws IOException {
        Reader reader = new InputStreamReader(in, UTF8);
        try {
            return new JsonParser().parse(reader).getAsJsonObject();
        } finally {
            reader.close();
        }
    }

    // ---- tables -------------------------------------------------------------------------------

    /** A top-level array of the data (created empty when the seed has none). */
    public synchronized JsonArray table(String name) {
        return Json.array(mSeed, name);
    }

    /** A top-level object of the data (created empty when the seed has none). */
    public synchronized JsonObject object(String name) {
        return Json.object(mSeed, name);
    }

    /** A list kept in a user's record (addresses, events, ...), created empty when absent. */
    public synchronized JsonArray userTable(JsonObject user, String name) {
        return Json.array(user, name);
    }

    public synchronized int setting(String name, int defaultValue) {
        return Json.integer(object("settings"), name, defaultValue);
    }

    /** A new id unique within this run and unlike any text of the seed, e.g. newId("ad") -> "ad17". */
    public synchronized String newId(String prefix) {
        String id;
        do {
            id = prefix + (mNextId++);
        } while (!mTaken.add(id));
        return id;
    }

    /** Every text that the element holds, at any depth. */
    private static void addTexts(JsonElement element, Set<String> texts) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
                addTexts(member.getValue(), texts);
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                addTexts(item, texts);
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            texts.add(element.getAsString());
        }
    }

    public long now() {
        return System.currentTimeMillis();
    }

    // ---- users --------------------------------------------------------------------------------

    public synchronized JsonObject findUserById(String userId) {
        return Json.find(table("users"), "userid", userId);
    }

    /** The user whose phone, e-mail or a bound account is the given account. */
    public synchronized JsonObject findUserByAccount(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        for (JsonElement element : table("users")) {
            JsonObject user = element.getAsJsonObject();
            if (account.equals(Json.str(user, "mobilephone")) || account.equalsIgnoreCase(nullToEmpty(Json.str(user, "email")))) {
                return user;
            }
            if (Json.find(Json.array(user, "bindings"), "account", account) != null) {
                return user;
            }
        }
        return null;
    }

    /** The user bound to this third-party identity (same login way and union id or open id). */
    public synchronized JsonObject findUserByBinding(String loginWay, String openId, String unionId) {
        for (JsonElement element : table("users")) {
            JsonObject user = element.getAsJsonObject();
            for (JsonElement b : Json.array(user, "bindings")) {
                JsonObject binding = b.getAsJsonObject();
                if (!loginWay.equals(Json.str(binding, "loginway"))) {
                    continue;
                }
                if (matches(unionId, Json.str(binding, "unionid")) || matches(openId, Json.str(binding, "openid"))) {
                    return user;
                }
            }
        }
        return null;
    }

    /** Adds a new user with the given fields, a new user id and code id, marked as a new member. */
    public synchronized JsonObject createUser(JsonObject fields) {
        JsonObject counters = object("counters");
        int number = Json.integer(counters, "userid", 100000) + 1;
        counters.addProperty("userid", number);
        JsonObject user = fields.deepCopy();
        user.addProperty("userid", String.valueOf(number));
        user.addProperty("codeid", "YX" + number);
        user.addProperty("registeredAt", now());
        user.addProperty("newMember", true);
        Json.array(user, "bindings");
        table("users").add(user);
        return user;
    }

    // ---- tokens -------------------------------------------------------------------------------

    /** A new token for the user on that device, valid for settings.tokenLifetimeHours. */
    public synchronized String issueToken(JsonObject user, String deviceId) {
        byte[] bytes = new byte[16];
        mRandom.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        long lifetime = setting("tokenLifetimeHours", 72) * HOUR;
        mTokens.put(token.toString(), new Token(Json.str(user, "userid"), nullToEmpty(deviceId), now() + lifetime));
        return token.toString();
    }

    /** The session of a request carrying this token: with its user only while the token is valid. */
    public synchronized Session sessionFor(String token) {
        Token record = token == null ? null : mTokens.get(token);
        if (record == null || record.mRevoked || record.mExpiresAt < now()) {
            return new Session(token, null, null);
        }
        return new Session(token, findUserById(record.mUserId), record.mDeviceId);
    }

    /** Ends a token at once (later requests carrying it get the expired answer). */
    public synchronized void expireToken(String token) {
        Token record = mTokens.get(token);
        if (record != null) {
            record.mExpiresAt = 0;
        }
    }

    /**
     * The quick login: a token this stand-in issued to that user on that device (expired or not,
     * but not yet renewed) is exchanged for a new one. Null when they don't match.
     */
    public synchronized String renewToken(String userId, String oldToken, String deviceId) {
        Token record = oldToken == null ? null : mTokens.get(oldToken);
        if (record == null || record.mRevoked || !record.mUserId.equals(userId)
                || !record.mDeviceId.equals(nullToEmpty(deviceId))) {
            return null;
        }
        JsonObject user = findUserById(userId);
        if (user == null) {
            return null;
        }
        record.mRevoked = true;
        return issueToken(user, deviceId);
    }

    // ---- SMS codes ----------------------------------------------------------------------------

    /** Makes a new 6-digit code for the account, "sends" it (printed in the request log) and returns it. */
    public synchronized String sendCode(String account) {
        String code = String.format(Locale.US, "%06d", mRandom.nextInt(1000000));
        long validMinutes = setting("smsCodeValidMinutes", 5);
        mSmsCodes.put(account, new SmsCode(code, now() + validMinutes * MINUTE));
        mSmsOutbox.put(account, "【优选】您的验证码是" + code + "，" + validMinutes + "分钟内有效，请勿泄露。");
        System.out.println("[backend] SMS to " + account + ": " + mSmsOutbox.get(account));
        return code;
    }

    /** Checks (and on success uses up) the account's code; a failure is a ret 1 with the reason. */
    public synchronized void checkCode(String account, String code) {
        SmsCode sent = mSmsCodes.get(account);
        if (sent == null) {
            throw new BackendException(1, "请先获取验证码");
        }
        if (sent.mExpiresAt < now()) {
            mSmsCodes.remove(account);
            throw new BackendException(1, "验证码已过期，请重新获取");
        }
        if (code == null || !sent.mCode.equals(code.trim())) {
            if (++sent.mFailures >= setting("smsCodeMaxAttempts", 5)) {
                mSmsCodes.remove(account);
                throw new BackendException(1, "验证码错误次数过多，请重新获取");
            }
            throw new BackendException(1, "验证码错误");
        }
        mSmsCodes.remove(account);
    }

    /** The text of the last SMS sent to the account (what its owner reads on the phone), or null. */
    public synchronized String lastSmsTo(String account) {
        return mSmsOutbox.get(account);
    }

    private static boolean matches(String wanted, String stored) {
        return wanted != null && !wanted.isEmpty() && wanted.equals(stored);
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    private static class Token {

        final String mUserId;
        final String mDeviceId;
        long mExpiresAt;
        boolean mRevoked;

        Token(String userId, String deviceId, long expiresAt) {
            mUserId = userId;
            mDeviceId = deviceId;
            mExpiresAt = expiresAt;
        }
    }

    private static class SmsCode {

        final String mCode;
        final long mExpiresAt;
        int mFailures;

        SmsCode(String code, long expiresAt) {
            mCode = code;
            mExpiresAt = expiresAt;
        }
    }
}
