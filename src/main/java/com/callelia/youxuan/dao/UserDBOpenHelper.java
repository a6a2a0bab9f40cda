/*
 * ORMLite open helper for the user database, with four tables: users, config, search records and
 * HTTP records. It is kept as a process-wide instance through getHelper and setHelper. DAOs are
 * created lazily and cached in fields, and close clears that cache so the next getter fetches them
 * again. When a database file is first created, onCreate builds the tables and inserts a default
 * guest user; upgrades only log.
 */
package com.callelia.youxuan.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.LogUtils;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.callelia.youxuan.db.AppSearchRecordModel;
import com.callelia.youxuan.db.ConfigModel;
import com.callelia.youxuan.db.HttpRecordModel;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.main.AppConfig;
import com.callelia.youxuan.utils.QJDateUtils;

import java.sql.SQLException;

/**
 * 本地数据源帮助类，数据库创建及更新，表的初始化都在本类实现
 */
public class UserDBOpenHelper extends OrmLiteSqliteOpenHelper {

    public static final String TAG = "UserDBOpenHelper";

    /**
     * Process-wide instance; once it is set, getHelper ignores any new dbName, so switching
     * databases requires setHelper(null) first.
     */
    private static UserDBOpenHelper helper;

    // DB名
    public static final String DATABASE_NAME = "user.db";

    // DB版本号
    public static final int DATABASE_VERSION = 1;

    /**
     * Kept only so that onCreate can reach AppConfig.
     */
    private Context context;

    // 表 DAO
    private Dao<UserModel, Integer> userDao;
    private Dao<ConfigModel, Integer> configDao;
    private Dao<AppSearchRecordModel, Integer> searchRecordDao;
    private Dao<HttpRecordModel, Integer> httpRecordModelDao;


    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public UserDBOpenHelper(Context context, String dbName) {
        // Passes a null cursor factory and the version constant, which SQLite compares with the
        // stored version to decide whether onCreate or onUpgrade runs.
        super(context, dbName, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * 单实例获取该Helper
     *
     * @param context 上下文
     * @return DBHelper
     */
    public static synchronized UserDBOpenHelper getHelper(Context context, String dbName) {
        if (helper == null) {
            helper = new UserDBOpenHelper(context, dbName);
            // Opening for writing at once runs onCreate on a new file, so the tables and the
            // default user exist before any DAO is used.
            helper.getWritableDatabase();
        }
        return helper;
    }

    /**
     * Replaces the instance without closing the old one; passing null makes the next getHelper
     * build a fresh helper.
     */
    public static void setHelper(UserDBOpenHelper helper) {
        UserDBOpenHelper.helper = helper;
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVer, int newVer) {
        // Only logs; no schema changes are applied when the version rises.
        LogUtils.i(UserDBOpenHelper.class.getName(), "onUpgrade");
    }

    /**
     * 创建数据库时调用,调用此方法创建各个表结构
     *
     * @param sqLiteDatabase
     * @param connectionSource
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // Runs before the tables are created, so the flag is written even if table creation then
        // fails.
        AppConfig.getAppConfig(context).setConfigSystemUpgrade(false);

        try {
            LogUtils.i(UserDBOpenHelper.class.getName(), "onCreate");
            // The user table must exist before initUserDefault inserts into it at the end of this
            // block.
            TableUtils.createTable(connectionSource, UserModel.class);
            TableUtils.createTable(connectionSource, ConfigModel.class);
            TableUtils.createTable(connectionSource, AppSearchRecordModel.class);
            TableUtils.createTable(connectionSource, HttpRecordModel.class);
            initUserDefault();
        } catch (SQLException e) {
            LogUtils.e(UserDBOpenHelper.class.getName(), "Can't create database", e);
            // onCreate cannot declare SQLException, so the error is rethrown unchecked and
            // surfaces from getWritableDatabase in getHelper.
            throw new RuntimeException(e);
        }


    }

    /**
     * UserDao DAO
     *
     * @return
     * @throws java.sql.SQLException
     */
    public Dao<UserModel, Integer> getUserDAO() throws SQLException {
        // Lazily fetched and cached; the same pattern is used for the other three DAO getters.
        if (userDao == null) {
            userDao = getDao(UserModel.class);
        }
        return userDao;
    }

    public Dao<ConfigModel, Integer> getConfigDao() throws SQLException {
        if (configDao == null) {
            configDao = getDao(ConfigModel.class);
        }
        return configDao;
    }

    public Dao<AppSearchRecordModel, Integer> getSearchRecordDao() throws SQLException {
        if (searchRecordDao == null) {
            searchRecordDao = getDao(AppSearchRecordModel.class);
        }
        return searchRecordDao;
    }

    public Dao<HttpRecordModel, Integer> getHttpRecordDao() throws SQLException {
        if (httpRecordModelDao == null) {
            httpRecordModelDao = getDao(HttpRecordModel.class);
        }
        return httpRecordModelDao;
    }

    /**
     * 释放资源
     */
    @Override
    public void close() {
        // Clearing the cached DAOs makes each getter ask getDao again after a reopen.
        super.close();
        userDao = null;
        configDao = null;
        searchRecordDao = null;
        httpRecordModelDao = null;
    }

    /**
     * Called only from onCreate, so the guest row is seeded once for each new database file, with
     * current set to 1.
     */
    private void initUserDefault() throws SQLException {
        Dao<UserModel, Integer> userDao = getUserDAO();
        UserModel model = new UserModel();
        model.setCurrent(1);
        model.setNickName("游客");
        model.setCityId("北京");
        model.setCity("北京");
        model.setBirthday(QJDateUtils.parseDate("1990-08-26"));
        model.setGender("女");
        model.setDeclaration("轻生活 悦自己");
        model.setExperience(0);
        model.setGold(0);
        model.setGem(0);
        model.setHeight(160);
        model.setCurrentWeight(60d);
        model.setPlanBeginWeight(60d);
        model.setPlanEndWeight(0d);
        userDao.createIfNotExists(model);
    }
}
