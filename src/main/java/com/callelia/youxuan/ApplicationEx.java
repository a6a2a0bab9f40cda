package com.callelia.youxuan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alveren.stcore.StCoreAppContext;
import com.callelia.youxuan.common.helper.ServiceHelper;
import com.callelia.youxuan.dao.UserDaoHelper;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.injection.component.ApplicationComponent;
import com.callelia.youxuan.injection.component.DaggerApplicationComponent;
import com.callelia.youxuan.injection.module.ApplicationModule;
import com.callelia.youxuan.main.AppConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application: builds the application component, keeps the signed-in user (token, user id and
 * device id live in StCoreAppContext, where the network core reads them; the user row and the
 * per-user config live in the user's database) and a small object cache on disk.
 */
public class ApplicationEx extends Application {

    /**
     * Sent as tokenid by the requests that need no signed-in user.
     */
    public static final String tokenId_undefined = "undefined";

    /**
     * Folder under the cache directory that holds the objects of saveObject.
     */
    private static final String DATA_CACHE_DIR = "data_cache";

    private static ApplicationEx instance;

    /**
     * WeChat API, created by the first WeChat payment.
     */
    public static IWXAPI msgApi;

    /**
     * Order number of the payment in progress; cleared once its result page is shown.
     */
    public static String coach_order_no;

    /**
     * Camp type of the order being paid.
     */
    public static int campType;

    /**
     * Order type of the order being paid ("S" for a service package).
     */
    public static String orderType;

    /**
     * True while the WeChat client handles a payment.
     */
    public static boolean isWeixinPaying;

    /**
     * Whether the result page of the order being paid shows its extra page.
     */
    public static boolean isShowPage;

    /**
     * Text and link of the pay success page.
     */
    public static String successText;
    public static String successRedirectUri;

    /**
     * Open screens by name, so the pay flow can close the order screen it started from.
     */
    public static Map<String, Activity> mActivityMap = new HashMap<String, Activity>();

    /**
     * Pay screens that came to the front.
     */
    public List<Activity> mBeautyOnLineList = new ArrayList<Activity>();

    private ApplicationComponent mApplicationComponent;

    private UserDaoHelper mUserDaoHelper;

    private ServiceHelper mServiceHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Token, user id and device id are kept by the network core across starts.
        StCoreAppContext.getInstance().init(this);

        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        mApplicationComponent.inject(this);
    }

    public static ApplicationEx getInstance() {
        return instance;
    }

    public static ApplicationEx get(Context context) {
        return (ApplicationEx) context.getApplicationContext();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Work done off the main thread while the splash screen shows: opens the user's database
     * (creating it and its guest user on a first start) and reads the current user once.
     */
    public void initBasicData() {
        getUserDaoHelper();
        getCurrentUser();
    }

    // ------------------------------ signed-in user ------------------------------

    public String getAuthToken() {
        return StCoreAppContext.getInstance().getAuthToken();
    }

    public void setAuthToken(String authToken) {
        StCoreAppContext.getInstance().setAuthToken(authToken);
    }

    public String getAuthUserId() {
        return StCoreAppContext.getInstance().getAuthUserId();
    }

    public void setAuthUserId(String authUserId) {
        StCoreAppContext.getInstance().setAuthUserId(authUserId);
    }

    /**
     * The device id sent as mobileid.
     */
    public String getSid() {
        return StCoreAppContext.getInstance().getSid();
    }

    /**
     * The user row of the current database; null only when the database cannot be read.
     */
    public UserModel getCurrentUser() {
        return getUserDaoHelper().getUserDao().getCurrentUser();
    }

    /**
     * The helper of the database that AppConfig names, opened on first use.
     */
    public synchronized UserDaoHelper getUserDaoHelper() {
        if (mUserDaoHelper == null) {
            mUserDaoHelper = UserDaoHelper.getInstance(this, AppConfig.getAppConfig(this).getDataBaseName());
        }
        return mUserDaoHelper;
    }

    /**
     * Releases the open database and opens the one AppConfig names now. Called after the database
     * name changed (sign-in, sign-out).
     */
    public synchronized void refreshDaoHelper() {
        mUserDaoHelper = UserDaoHelper.getReleaseInstance(this, AppConfig.getAppConfig(this).getDataBaseName());
    }

    /**
     * A config value of the current user's database; null when absent.
     */
    public String getUserConfig(String key) {
        return getUserDaoHelper().getUserConfig(key);
    }

    public void setUserConfig(String key, String value) {
        getUserDaoHelper().setUserConfig(key, value);
    }

    public synchronized ServiceHelper getServiceHelper() {
        if (mServiceHelper == null) {
            mServiceHelper = ServiceHelper.getInstance(this);
        }
        return mServiceHelper;
    }

    // ------------------------------ object cache ------------------------------

    private File getDataCacheFile(String key) {
        File dir = new File(getCacheDir(), DATA_CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, key);
    }

    /**
     * Whether an object was saved under key.
     */
    public boolean isExistDataCache(String key) {
        return getDataCacheFile(key).exists();
    }

    /**
     * Whether the object saved under key can be read back.
     */
    public boolean isReadDataCache(String key) {
        return readObject(key) != null;
    }

    /**
     * Saves ser under key, replacing what was there. Returns false when it cannot be written.
     */
    public boolean saveObject(Serializable ser, String key) {
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(getDataCacheFile(key)));
            oos.writeObject(ser);
            oos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The object saved under key, or null when there is none or it cannot be read (an unreadable
     * file is removed).
     */
    public Serializable readObject(String key) {
        File file = getDataCacheFile(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(file));
            return (Serializable) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
            } catch (Exception e) {
            }
        }
    }
}
