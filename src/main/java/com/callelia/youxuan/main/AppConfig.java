/*
 * Keeps app-wide settings as key/value pairs in a java.util.Properties file named "config" inside
 * the app-private directory "config", and groups constant keys, path strings and platform
 * parameters for the rest of the app. A lazily created singleton binds to the ApplicationEx
 * instance. Every read loads the whole file again, and every write loads it, changes it and stores
 * the full set back, so no values are cached in memory. Typed getters add defaults on top:
 * "user.db" for the database name and true for the system-upgrade flag when nothing is stored.
 */
package com.callelia.youxuan.main;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.StringUtils;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.utils.QJUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * 项目的其他常量
 *
 */
public class AppConfig {
    /**
     * Used both as the private directory name passed to getDir and as the file name inside it, so
     * the file sits at <dir>/config.
     */
    private final static String APP_CONFIG = "config";

    public static final String CONF_DATABASE_NAME = "perf_database_name";
    public static final String CONF_SYSTEM_UPGRADE = "perf_system_upgrade";
    public static final String CONF_SCALE_DEVICE_QINGJIA = "scale_device_qingjia";
    public static final String CONF_SCALE_DEVICE_YUNKANGBAO = "scale_device_yunkangbao"; //云康宝小秤
    public static final String CONF_SCALE_DEVICE_SELECT = "scale_device_select"; //体重秤品牌选择
    public static final String CONF_M7_UPDATE_ORDER_NO = "m7_update_orderno";
    public static final String CONF_M7_UPDATE_ORDER_SUCCESS = "m7_update_order_success";
    public static final String CONF_M7_UPDATE_ORDER_TYPE = "m7_update_ordertype";
    public static final String CONF_QMALL_UPDATE_ORDER_NO = "qmall_update_orderno";
    public static final String CONF_QMALL_UPDATE_ORDER_SUCCESS = "qmall_update_order_success";
    public static final String CONF_QMALL_UPDATE_ORDER_TYPE = "qmall_update_ordertype";

    private ApplicationEx mContext;

    private static AppConfig appConfig;

    public static AppConfig getAppConfig() {
        return getAppConfig(null);
    }

    /**
     * The context argument is not used; the instance is bound to ApplicationEx.getInstance(), so
     * this must run after the application object exists.
     */
    public static AppConfig getAppConfig(Context context) {
        if (appConfig == null) {
            appConfig = new AppConfig();
            appConfig.mContext = ApplicationEx.getInstance();

        }
        return appConfig;
    }

    public static final class  ThirdpartyPlatformParam{

        public static final String WX_APP_ID="YOUR_WX_APP_ID";
        public static final String WX_MCH_ID="YOUR_WX_MCH_ID";

    }

    /**
     * true,false用1和0表示
     */
    public static final class BooleanType {
        public static final int TRUE = 0;
        public static final int FALSE = 1;
    }

    /**
     * 文件路径名
     */
    public static final class Path {
        public static final String THUMBNAILS = "/DCIM/.thumbnails";
        public static final String IAMGEFOLDER = "/Images";
        public static final String APPWALLFOLDER = "/fitness/appdownload";
        /**
         * These values are computed once, when Path is first touched; a later change of storage
         * state or cache directory is not reflected.
         */
        public static final boolean HASSDCARD = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
        public static final String SDCARDPATH = Environment
                .getExternalStorageDirectory().getAbsolutePath();
        /**
         * Example: with external storage mounted and a root of /storage/emulated/0, APPPATH is
         * /storage/emulated/0/fitness and VIDEOPATH adds /mp4 to it; otherwise the fixed internal
         * path is used.
         */
        public static final String APPPATH = HASSDCARD ? (SDCARDPATH + "/fitness")
                : ("/data/data/com.callelia.fitness/files/fitness");
        public static final String VIDEOPATH = APPPATH + "/mp4";
        /**
         * Unlike APPPATH, this builds on the external storage root regardless of HASSDCARD.
         */
        public static final String VIDEOPATHTRAINING = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fitness/training";
        public static final String IAMGESPATH = APPPATH + IAMGEFOLDER;
        public static final String DEVICEROMPATH = APPPATH + "/rom";
        /**
         * Requires ApplicationEx.getInstance() to return the application before Path is first
         * loaded.
         */
        public static final String HTMLPATH = ApplicationEx.getInstance().getExternalCacheDir() + "/htmls";
        public static final String APPDOWNLOAD = ApplicationEx.getInstance().getExternalCacheDir() + "/appFile";
        public static final String EXERCISE_PIC_PATH = IAMGESPATH + "/.exercise_pics";

    }

    /**
     * 字体名
     */
    public static final class FontName {
        public static final String RUNNING_FONT = "fonts/Fitness.ttf";
    }


    /**
     * 获取data库名称
     */
    public String getDataBaseName(){
        String id = get(CONF_DATABASE_NAME);
        // A missing key gives null from get(key), and an empty stored value counts as unset too;
        // both yield "user.db".
        return StringUtils.isEmpty(id) ? "user.db":id;
    }

    /**
     * 设置data库名称
     */
    public void setDataBaseName(String dbName) {
        set(CONF_DATABASE_NAME, dbName);
    }

    /**
     * 获取系统升级信息
     */
    public boolean isSystemUpgrade() {
        String id = get(CONF_SYSTEM_UPGRADE);
        // Missing or empty means true, so before anything is stored the upgrade is reported as
        // pending.
        if (StringUtils.isEmpty(id)){
            return true;
        }
        return QJUtils.toBool(id);
    }

    /**
     * 设置系统升级标识信息
     */
    public void setConfigSystemUpgrade(boolean id) {
        set(CONF_SYSTEM_UPGRADE, String.valueOf(id));
    }

    /**
     * get() never returns null, so a null result here means the key is not stored.
     */
    public String get(String key) {
        Properties props = get();
        return (props != null) ? props.getProperty(key) : null;
    }

    /**
     * Reads the file fresh on each call and returns an empty Properties when the file does not
     * exist yet or cannot be parsed, since every exception is swallowed.
     */
    public Properties get() {
        FileInputStream fis = null;
        Properties props = new Properties();
        try {
            File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
            fis = new FileInputStream(dirConf.getPath() + File.separator + APP_CONFIG);
            props.load(fis);
        } catch (Exception e) {
        } finally {
            // When the file could not be opened fis is still null; the exception from close is
            // caught and ignored in that case as well.
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return props;
    }

    /**
     * Replaces the whole file with the given set; a failure is only printed, so callers cannot
     * tell whether the write succeeded.
     */
    private void setProps(Properties p) {
        FileOutputStream fos = null;
        try {
            File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
            File conf = new File(dirConf, APP_CONFIG);
            fos = new FileOutputStream(conf);
            p.store(fos, null);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Merges ps into the stored set; for a key present in both, the value from ps wins.
     */
    public void set(Properties ps) {
        Properties props = get();
        props.putAll(ps);
        setProps(props);
    }

    /**
     * value must not be null, because Properties rejects null values with an exception.
     */
    public void set(String key, String value) {
        Properties props = get();
        props.setProperty(key, value);
        setProps(props);
    }

    /**
     * Keys that are not stored are ignored; even with no keys given, the file is rewritten.
     */
    public void remove(String... key) {
        Properties props = get();
        for (String k : key) {
            props.remove(k);
        }
        setProps(props);
    }
}
