package com.alveren.stcore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * What the network core reads about the running app: the signed-in user's token and id, the
 * device id (sid), the ua flag and the client IP the server last reported. The application calls
 * init(Context) once; token, user id and sid are then kept in SharedPreferences across starts.
 * Before init they live in memory only. None of the getters returns null, as they go into headers.
 */
public class StCoreAppContext {

    private static final String PREFS_NAME = "stcore_app_context";
    private static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_AUTH_USER_ID = "auth_user_id";
    private static final String KEY_SID = "sid";
    private static final String UA_ANDROID = "ANDROID";

    private static StCoreAppContext sInstance;

    private Context mContext;
    private SharedPreferences mPreferences;
    private String mAuthToken = "";
    private String mAuthUserId = "";
    private String mSid;
    private String mIPAddress = "0.0.0.0";

    private StCoreAppContext() {
    }

    public static synchronized StCoreAppContext getInstance() {
        if (sInstance == null) {
            sInstance = new StCoreAppContext();
        }
        return sInstance;
    }

    /**
     * Keeps the application context and loads the stored token, user id and sid.
     */
    public synchronized void init(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mPreferences = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        mAuthToken = mPreferences.getString(KEY_AUTH_TOKEN, mAuthToken);
        mAuthUserId = mPreferences.getString(KEY_AUTH_USER_ID, mAuthUserId);
        mSid = mPreferences.getString(KEY_SID, mSid);
        if (mSid != null) {
            mPreferences.edit().putString(KEY_SID, mSid).apply();
        }
    }

    public Context getContext() {
        return mContext;
    }

    public synchronized String getAuthToken() {
        return mAuthToken;
    }

    public synchronized void setAuthToken(String authToken) {
        mAuthToken = authToken == null ? "" : authToken;
        save(KEY_AUTH_TOKEN, mAuthToken);
    }

    public synchronized String getAuthUserId() {
        return mAuthUserId;
    }

    public synchronized void setAuthUserId(String authUserId) {
        mAuthUserId = authUserId == null ? "" : authUserId;
        save(KEY_AUTH_USER_ID, mAuthUserId);
    }

    /**
     * The device id: made once (a random UUID) and kept from then on.
     */
    public synchronized String getSid() {
        if (mSid == null) {
            mSid = UUID.randomUUID().toString().replace("-", "");
            save(KEY_SID, mSid);
        }
        return mSid;
    }

    /**
     * The ua-flag header: the client platform.
     */
    public String getUA() {
        return UA_ANDROID;
    }

    public synchronized String getIPAddress() {
        return mIPAddress;
    }

    public synchronized void setIPAddress(String IPAddress) {
        mIPAddress = IPAddress;
    }

    private void save(String key, String value) {
        if (mPreferences != null) {
            mPreferences.edit().putString(key, value).apply();
        }
    }
}
