/*
 * Implements IUserDao on ORMLite DAOs taken from the shared UserDBOpenHelper. Config entries are
 * upserted and read by CONFIGKEY, and the current user is the first row the user table returns.
 * Search history keeps one row per (TYPE, CONTENT) pair and refreshes that row when the same
 * search repeats. SQLExceptions are caught and then logged or printed, so callers see false, null
 * or no effect instead of an exception.
 */
package com.callelia.youxuan.dao;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.callelia.youxuan.db.AppSearchRecordModel;
import com.callelia.youxuan.db.ConfigModel;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.utils.QJDateUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDaoImpl implements IUserDao {

    private static final String LOG_TAG = "UserDaoImpl";

    private UserDBOpenHelper userHelper;

    private UserDaoImpl(UserDBOpenHelper userHelper) {
        this.userHelper = userHelper;
    }

    /**
     * Builds a new object on each call, so instances share state only through the helper passed
     * in.
     */
    public static IUserDao getInstance(UserDBOpenHelper userHelper) {
        return new UserDaoImpl(userHelper);
    }


    @Override
    public void close() {

        if (userHelper != null) {
            // Releases the helper reference and clears the field; any later method on this
            // instance dereferences userHelper, so a new instance is needed after close.
            OpenHelperManager.releaseHelper();
            userHelper = null;
        }

    }

    @Override
    public void setAppConfig(String key, String value)  {
        try {
            Map<String, Object> kVMap = new HashMap<String, Object>();
            kVMap.put("CONFIGKEY", key);
            Dao<ConfigModel, Integer> dao = userHelper
                    .getConfigDao();
            // Matches on the CONFIGKEY column; when duplicates exist, only the first row is
            // changed.
            List<ConfigModel> list =  dao.queryForFieldValues(kVMap);
            if(null != list && list.size() > 0) {
                ConfigModel model = list.get(0);
                model.setConfigValue(value);
                dao.update(model);
            } else {
                ConfigModel model = new ConfigModel();
                model.setConfigKey(key);
                model.setConfigValue(value);
                // Reached when no row has this key, so the first set of a key inserts and later
                // sets update.
                dao.create(model);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getAppConfig(String key) {

        try {
            Map<String, Object> kVMap = new HashMap<String, Object>();
            kVMap.put("CONFIGKEY", key);
            Dao<ConfigModel, Integer> dao = userHelper
                    .getConfigDao();
            // Returns null when the key is missing or the query throws.
            List<ConfigModel> list =  dao.queryForFieldValues(kVMap);
            if(null != list && list.size() > 0) {
                ConfigModel model = list.get(0);
                return model.getConfigValue();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;

    }

    @Override
    public boolean createUser(UserModel model) {
        try {
            // createOrUpdate inserts when the model's id is not yet stored and updates otherwise,
            // so this also overwrites an existing user with the same id.
            userHelper.getUserDAO().createOrUpdate(
                    model);
            return true;
        } catch (SQLException e) {
            LogUtils.e(LOG_TAG, e.getMessage() );
        }
        return false;
    }

    @Override
    public boolean updateUser(UserModel model) {
        try {
            // Returns true whenever no exception occurs; the count of updated rows is not checked.
            userHelper.getUserDAO().update(model);
            return true;
        } catch (SQLException e) {
            LogUtils.e(LOG_TAG, e.getMessage());
        }
        return false;
    }

    @Override
    public UserModel getCurrentUser() {
        try {
            Dao<UserModel, Integer> dao = userHelper.getUserDAO();
            // Reads every row and returns the first; the current flag is not used as a filter. An
            // empty table or an error yields null.
            List<UserModel> list = dao.queryForAll();
            if(!ObjectUtils.isEmpty(list)) {
                return list.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean saveSearchRecord(AppSearchRecordModel model) {

        // A null model returns false before any database access.
        if(null == model) {
            return false;
        }

        try {
            Dao<AppSearchRecordModel, Integer> dao = userHelper.getSearchRecordDao();
            QueryBuilder<AppSearchRecordModel, Integer> query = dao.queryBuilder();
            // Finds an existing record with the same type and content, so each pair is stored at
            // most once.
            Where<AppSearchRecordModel, Integer> where = query.where();
            where.eq("TYPE", model.getType()).and().eq("CONTENT", model.getContent());
            AppSearchRecordModel tempModel = dao.queryForFirst(query.prepare());
            if(null == tempModel) {
                // True is returned only when a new record is inserted.
                dao.create(model);
                return true;
            } else {
                // Reuses the stored id so that the update overwrites that row and moves its date
                // to now. This branch returns false, so saving the same type and content twice
                // gives true and then false.
                model.setId(tempModel.getId());
                model.setDate(QJDateUtils.getCurrentLong());
                dao.update(model);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public List<AppSearchRecordModel> getSearchRecords(int type) {

        try {
            Dao<AppSearchRecordModel, Integer> dao = userHelper.getSearchRecordDao();
            QueryBuilder<AppSearchRecordModel, Integer> builder = dao.queryBuilder();
            Where<AppSearchRecordModel, Integer> where = builder.where();
            where.eq("TYPE", type);
            builder.setWhere(where);
            // Limits the result to 10 rows, and the next line orders them by DATE descending, so
            // only the ten most recent searches of this type are returned.
            builder.limit(10);
            builder.orderBy("DATE", false);
            return dao.query(builder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Null is returned only on error; no matching rows gives the query's own result instead.
        return null;
    }

    @Override
    public void clearSearchRecordsByType(int type) {

        try {
            Dao<AppSearchRecordModel, Integer> dao = userHelper.getSearchRecordDao();
            DeleteBuilder<AppSearchRecordModel, Integer> builder = dao.deleteBuilder();
            // Deletes every record of the given type and leaves other types untouched; failures
            // are only printed.
            Where<AppSearchRecordModel, Integer> where = builder.where();
            where.eq("TYPE", type);
            builder.setWhere(where);
            dao.delete(builder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }
}
