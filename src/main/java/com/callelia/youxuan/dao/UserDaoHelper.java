/*
 * Links the user database helper to its DAO objects and to key/value config access. Each factory
 * call creates a new wrapper around the shared UserDBOpenHelper instance. The release variant
 * first clears that instance so the lookup opens the named database again. getUserDao and
 * getMainDao hand the same helper to their DAO implementations, and the config methods upsert and
 * read rows keyed on CONFIGKEY.
 */
package com.callelia.youxuan.dao;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.callelia.youxuan.dao.main.IMainDao;
import com.callelia.youxuan.dao.main.MainDaoImp;
import com.callelia.youxuan.db.ConfigModel;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDaoHelper {

	private Context mContext;

	/**
	 * 用户表的Dao
	 */
	private UserDBOpenHelper userHelper;

	private UserDaoHelper(Context context, String dbName, boolean isRealeas) {
		this.mContext = context;
		if (isRealeas) {
			if (userHelper != null) {
				OpenHelperManager.releaseHelper();
			}
			// Clearing the static instance makes the getHelper call below build a helper for
			// dbName instead of returning the earlier one.
			userHelper = null;
			UserDBOpenHelper.setHelper(userHelper);
		}
		// Without a prior release, this returns whatever helper already exists, whatever dbName is
		// passed.
		userHelper = UserDBOpenHelper.getHelper(context, dbName);
	}

	/**
	 * 获取UserDaoHelper
	 * @param context
	 * @return
     */
	public static UserDaoHelper getInstance(Context context, String dbName) {
		// Reuses the existing helper when there is one, so dbName matters only on first use.
		return new UserDaoHelper(context, dbName, false);
	}

	/**
	 * 获取UserDaoHelper<br/>
	 * 释放之前数据库操作类实例，重新加载
	 * 
	 * @param context
	 * @return
	 */
	public static UserDaoHelper getReleaseInstance(Context context, String dbName) {
		return new UserDaoHelper(context, dbName, true);
	}

	public void close() {
		if (userHelper != null) {
			// After close, getUserHelper returns null, and DAOs obtained afterwards receive a null
			// helper.
			OpenHelperManager.releaseHelper();
			userHelper = null;
		}
	}

	/**
	 * 获取帮助类
	 * @return
     */
	public UserDBOpenHelper getUserHelper() {
		return userHelper;
	}


	/**
	 * 获取UserDAO
	 * @return
     */
	public IUserDao getUserDao() {
		return UserDaoImpl.getInstance(userHelper);
	}

	/**
	 * 获取MainDAO
	 * @return
     */
	public IMainDao getMainDao() {
		return MainDaoImp.getInstance(userHelper);
	}

	/**
	 * 添加或更新配置信息
	 * @param key
	 * @param value
     */
	public void setUserConfig(String key, String value) {
		try {
			Map<String, Object> kVMap = new HashMap<String, Object>();
			kVMap.put("CONFIGKEY", key);
			Dao<ConfigModel, Integer> dao = userHelper.getConfigDao();
			// Looks up rows whose CONFIGKEY column equals key; if several match, only the first is
			// updated.
			List<ConfigModel> list =  dao.queryForFieldValues(kVMap);
			if(null != list && list.size() > 0) {
				ConfigModel model = list.get(0);
				model.setConfigValue(value);
				dao.update(model);
			} else {
				// With no match, a new row is inserted. A SQLException is only printed, so the
				// value is then silently not saved.
				ConfigModel model = new ConfigModel();
				model.setConfigKey(key);
				model.setConfigValue(value);
				dao.create(model);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据Key查询配置信息
	 * @param key
	 * @return
     */
	public String getUserConfig(String key) {
		try {
			Map<String, Object> kVMap = new HashMap<String, Object>();
			kVMap.put("CONFIGKEY", key);
			Dao<ConfigModel, Integer> dao = userHelper.getConfigDao();
			List<ConfigModel> list =  dao.queryForFieldValues(kVMap);
			if(null != list && list.size() > 0) {
				ConfigModel model = list.get(0);
				return model.getConfigValue();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Null means the key is absent or the query failed; callers cannot tell which.
		return null;
	}


}
