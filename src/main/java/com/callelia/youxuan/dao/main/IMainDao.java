/*
 * Declares the storage operations for HttpRecordModel rows: saving, deleting, lookup by species, a
 * deduplicated save for GPS track records, and lookups and deletes by planId.
 */
package com.callelia.youxuan.dao.main;

import com.callelia.youxuan.db.HttpRecordModel;

import java.util.List;

public interface IMainDao {

    void saveHttpRecordModel(HttpRecordModel model);

    boolean deleteHttpRecordModel(HttpRecordModel model);

    HttpRecordModel getHttpRecordModelBySpecies(final int species);

    List<HttpRecordModel> getHttpRecordModelsBySpecies(final int species);

    void saveGpsTrackRecordModel(HttpRecordModel model);

    List<HttpRecordModel> getHttpRecordModelsByPlanId(String planId);

    void deletePaidPlanRecordByPlanId(String id);
}
