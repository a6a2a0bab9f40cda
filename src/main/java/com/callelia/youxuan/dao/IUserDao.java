/*
 * Contract for the local user database, covering key/value app config, the current user record and
 * search history grouped by type. UserDaoImpl implements it over UserDBOpenHelper, and its close
 * releases that shared helper.
 */
package com.callelia.youxuan.dao;

import com.callelia.youxuan.db.AppSearchRecordModel;
import com.callelia.youxuan.db.UserModel;

import java.util.List;

public interface IUserDao {


    public void close();

    public void setAppConfig(String key, String value);

    public String getAppConfig(String key);

    public boolean createUser(UserModel model);

    public boolean updateUser(UserModel model);

    public UserModel getCurrentUser();

    public boolean saveSearchRecord(AppSearchRecordModel model);

    public List<AppSearchRecordModel> getSearchRecords(int type);

    public void clearSearchRecordsByType(int type);


}
