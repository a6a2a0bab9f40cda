/*
 * Singleton wrapper that turns MemberApi calls into ready-to-subscribe streams. Each method
 * obtains the API through RxService.createApi on every call, invokes the matching endpoint with
 * its arguments unchanged, and applies RxHelper.rxSchedulerHelper so callers receive the thread
 * handling that helper defines.
 */
package com.callelia.youxuan.member.remote;

import com.alveren.stcore.hepler.RxHelper;
import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.member.dto.BusinessSchoolHomePageDTO;
import com.callelia.youxuan.member.dto.LectureDTO;
import com.callelia.youxuan.member.dto.LeverDTO;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class MemberService {

    /**
     * Empty injectable constructor; the class holds no fields, so one shared instance can serve
     * every caller.
     */
    @Inject
    public MemberService() {

    }

    /**
     * 获取成员首页信息
     */
    public Observable<BusinessSchoolHomePageDTO> getMemberMain(String userId) {
        return RxService.createApi(MemberApi.class).getMemberMain(userId).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * 获取课程列表
     */
    public Observable<List<LectureDTO>> getMemberLecturesByCategory(String category, int page) {
        // page is forwarded as given; no range check is made here.
        return RxService.createApi(MemberApi.class).getMemberLecturesByCategory(category, page).compose(RxHelper.rxSchedulerHelper());
    }

    //获取等级列表
    public Observable<LeverDTO> getMemberLever() {
        return RxService.createApi(MemberApi.class).getMemberLever().compose(RxHelper.rxSchedulerHelper());
    }

    //获取等级条件
    public Observable<LeverDTO> getLevelConditions() {
        return RxService.createApi(MemberApi.class).getLevelConditions().compose(RxHelper.rxSchedulerHelper());
    }

}
