/*
 * Wraps CommunityApi so that callers receive plain DTOs instead of response envelopes. Each method
 * builds an API proxy through RxService.createApi, issues one request, and then applies RxHelper's
 * scheduler transformer followed by its result handler. That turns Observable<StCoreResponse<T>>
 * into Observable<T>. The class holds no state and is injected as a singleton through its empty
 * constructor.
 */
package com.callelia.youxuan.community.remote;

import com.alveren.stcore.hepler.RxHelper;
import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.community.dto.CommunityMainDTO;
import com.callelia.youxuan.community.dto.NoteVO;
import com.callelia.youxuan.community.dto.ThemeDTO;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class CommunityService {

    @Inject
    public CommunityService() {

    }

    /**
     * 获取首页热门推荐
     *
     * @param userId
     * @param lastId
     * @param pageIndex
     * @return
     */
    public Observable<CommunityMainDTO> getCommunityMain(String userId, String lastId, int pageIndex) {
        // The scheduler transformer is applied first and handleResult second; without handleResult
        // the chain would not match the declared Observable<CommunityMainDTO> type.
        return RxService.createApi(CommunityApi.class)
                .getCommunityMain(userId, lastId, pageIndex)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取所有话题集合
     *
     * @return
     */
    public Observable<List<ThemeDTO>> getCommunityThemes(String userId) {
        // The type filter is fixed at 999, so callers can choose only the user.
        return RxService.createApi(CommunityApi.class).getCommunityThemes(userId, 999)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取话题相关Notes
     *
     * @param themeId
     * @param userId
     * @param pageIndex
     * @return
     */
    public Observable<List<NoteVO>> getCommunityThemeNotes(String themeId, String userId, int pageIndex) {
        // The token argument is a fixed literal string, so only themeId, userId and pageIndex vary
        // between calls.
        return RxService.createApi(CommunityApi.class).getCommunityThemeNotes("tokenid_undefined", themeId, userId, pageIndex)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

    /**
     * 获取话题详情
     *
     * @param noteId
     * @param userId
     * @return
     */
    public Observable<NoteVO> getCommunityThemeNoteDetail(String noteId, String userId) {
        // The time parameter is the current epoch milliseconds as a decimal string, taken again on
        // every call; the version string is a fixed literal.
        return RxService.createApi(CommunityApi.class)
                .getCommunityThemeNoteDetail(noteId, "tokenid_undefined", userId, System.currentTimeMillis() + "", "6.4.7")
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult());
    }

}
