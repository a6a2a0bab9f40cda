/*
 * Stores and queries HttpRecordModel rows through the ORMLite Dao that each method fetches from
 * the UserDBOpenHelper. Rows are split by an integer species column. Species 2 marks GPS track
 * records, which are saved at most once per url. Species 5 marks records looked up and deleted by
 * planId. Every method catches any exception, prints it and falls back to a default result
 * (nothing, false or null), so callers cannot tell a failed query from an empty one.
 */
package com.callelia.youxuan.dao.main;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.callelia.youxuan.dao.UserDBOpenHelper;
import com.callelia.youxuan.db.HttpRecordModel;
import com.callelia.youxuan.utils.QJDateUtils;

import java.util.ArrayList;
import java.util.List;

public class MainDaoImp implements IMainDao {

    /**
     * Source of the Dao; this is the only state the class holds.
     */
    private UserDBOpenHelper userHelper;

    private MainDaoImp(UserDBOpenHelper userHelper) {
        this.userHelper = userHelper;
    }

    /**
     * Returns a new instance on each call; instances share nothing but the helper passed in.
     */
    public static IMainDao getInstance(UserDBOpenHelper userHelper) {

        return new MainDaoImp(userHelper);
    }

    @Override
    public void saveHttpRecordModel(HttpRecordModel model) {

        // A null model is ignored rather than passed to create.
        if(model == null) return;

        try {

            Dao<HttpRecordModel, Integer> httpRecordModelDao = userHelper.getHttpRecordDao();
            httpRecordModelDao.create(model);

            LogUtils.e("saveHttpRecordModel", model.getId() + "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void saveGpsTrackRecordModel(HttpRecordModel model) {

        if(model == null) return;

        try {

            Dao<HttpRecordModel, Integer> httpRecordModelDao = userHelper.getHttpRecordDao();
            QueryBuilder<HttpRecordModel, Integer> queryBuilder = httpRecordModelDao.queryBuilder();

            // species 2: GPS track records, stored only once per url
            queryBuilder.where().eq("species", 2).and().eq("url",
                    model.getUrl());
            com.j256.ormlite.stmt.PreparedQuery<HttpRecordModel> preparedQuery = queryBuilder.prepare();

            // A null or empty result means no species-2 row with this url exists yet. Otherwise
            // the new model is dropped and the stored row is left unchanged, so saving url A twice
            // leaves one row.
            List<HttpRecordModel> list = httpRecordModelDao.query(preparedQuery);
            if(list == null || list.size() == 0) {
                httpRecordModelDao.create(model);
            }

            // Logged whether or not a row was inserted.
            LogUtils.e("saveHttpRecordModel", model.getId() + "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean deleteHttpRecordModel(HttpRecordModel model) {

        // A null model counts as already deleted, so the result is true.
        if(model == null) return true;

        try {

            Dao<HttpRecordModel, Integer> httpRecordModelDao = userHelper.getHttpRecordDao();
            httpRecordModelDao.delete(model);

            LogUtils.e("deleteHttpRecordModel", model.getId() + "");

            return true;
        }catch (Exception e){
            e.printStackTrace();
        }

        // Reached only when the delete threw.
        return false;
    }

    @Override
    public HttpRecordModel getHttpRecordModelBySpecies(int species) {

        HttpRecordModel m = null;

        try {

            Dao<HttpRecordModel, Integer> httpRecordModelDao = userHelper.getHttpRecordDao();
            QueryBuilder<HttpRecordModel, Integer> recordQueryBuilder = httpRecordModelDao.queryBuilder();
            // A species of 0 or less skips the filter, so the newest row of any species is
            // returned.
            if(species > 0)
                recordQueryBuilder.where().eq("species", species);
            // false sorts descending, so index 0 holds the latest time.
            recordQueryBuilder.orderBy("time", false);
            com.j256.ormlite.stmt.PreparedQuery<HttpRecordModel> preparedQuery =
                    recordQueryBuilder.prepare();

            List<HttpRecordModel> roles = httpRecordModelDao.query(preparedQuery);
            if(!ObjectUtils.isEmpty(roles)) {
                m = roles.get(0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return m;
    }

   @Override
    public List<HttpRecordModel> getHttpRecordModelsBySpecies(int species) {

        try {

            Dao<HttpRecordModel, Integer> httpRecordModelDao = userHelper.getHttpRecordDao();
            QueryBuilder<HttpRecordModel, Integer> recordQueryBuilder = httpRecordModelDao.queryBuilder();
            if(species > 0)
                recordQueryBuilder.where().eq("species", species);
            recordQueryBuilder.orderBy("time", false);
            com.j256.ormlite.stmt.PreparedQuery<HttpRecordModel> preparedQuery =
                    recordQueryBuilder.prepare();

            List<HttpRecordModel> roles = httpRecordModelDao.query(preparedQuery);
            if(!ObjectUtils.isEmpty(roles)) {
                return roles;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // No rows yield null, not an empty list, so callers must null-check.
        return null;
    }

    @Override
    public List<HttpRecordModel> getHttpRecordModelsByPlanId(String planId) {

       try {

           Dao<HttpRecordModel, Integer> httpRecordModelDao = userHelper.getHttpRecordDao();
           QueryBuilder<HttpRecordModel, Integer> recordQueryBuilder = httpRecordModelDao.queryBuilder();
           Where<HttpRecordModel, Integer> where = recordQueryBuilder.where();
           where.eq("species", 5);
           where.and().eq("planId", planId);
           recordQueryBuilder.orderBy("time", false);
           com.j256.ormlite.stmt.PreparedQuery<HttpRecordModel> preparedQuery =
                   recordQueryBuilder.prepare();

           List<HttpRecordModel> roles = httpRecordModelDao.query(preparedQuery);
           if(!ObjectUtils.isEmpty(roles)) {

               List<HttpRecordModel> list = new ArrayList<>();

               // Each createtime is formatted as yyyy-MM-dd and compared to this value by string
               // equality, so both must use that same pattern.
               String curDateStr = QJDateUtils.getCurrentDate();

               // keep today's records, delete older ones
               for(HttpRecordModel model : roles) {

                   String createTimeStr = QJDateUtils.formatDate(model.getCreatetime(),
                           "yyyy-MM-dd");

                   if(createTimeStr.equals(curDateStr)) {

                       list.add(model);
                   }else {

                       // Reading has a side effect: rows from earlier days are deleted from the
                       // table during the loop. Only the database changes here; the roles list
                       // being iterated is not modified.
                       httpRecordModelDao.delete(model);
                   }
               }

               // Can be empty when every matching row was older than today. Null comes back only
               // when no row matched or an exception occurred.
               return list;
           }

       }catch (Exception e) {
           e.printStackTrace();
       }

        return null;
    }

    /**
     * Removes every species-5 row with this planId in one DELETE statement, whatever its
     * createtime.
     */
    @Override
    public void deletePaidPlanRecordByPlanId(String planId) {

        try {

            Dao<HttpRecordModel, Integer> httpRecordModelDao = userHelper.getHttpRecordDao();
            DeleteBuilder<HttpRecordModel, Integer> deleteBuilder = httpRecordModelDao.deleteBuilder();
            Where<HttpRecordModel, Integer> where = deleteBuilder.where();
            where.eq("species", 5);
            where.and().eq("planId", planId);

            deleteBuilder.setWhere(where);

            com.j256.ormlite.stmt.PreparedDelete<HttpRecordModel> prepare = deleteBuilder.prepare();
            httpRecordModelDao.delete(prepare);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
