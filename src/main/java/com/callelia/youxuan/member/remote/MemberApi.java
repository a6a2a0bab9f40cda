/*
 * Retrofit declaration of the member endpoints under /sytyou/api/v1; each method returns an RxJava
 * Observable that issues its GET when subscribed, and MemberService creates it through
 * RxService.createApi.
 */
package com.callelia.youxuan.member.remote;

import com.callelia.youxuan.member.dto.BusinessSchoolHomePageDTO;
import com.callelia.youxuan.member.dto.LectureDTO;
import com.callelia.youxuan.member.dto.LeverDTO;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The category argument is substituted into the URL path, while userId and page are sent as query
 * parameters.
 */
public interface MemberApi {

    //获取成员首页信息
    @GET("/sytyou/api/v1/business-school/get-home-page")
    Observable<BusinessSchoolHomePageDTO> getMemberMain(@Query("userId") String userId);

    //获取会员课程
    @GET("/sytyou/api/v1/lectures/category/{category}")
    Observable<List<LectureDTO>> getMemberLecturesByCategory(@Path("category") String category, @Query("page") int page);

    //获取等级列表
    @GET("/sytyou/api/v1/level/MEMBER")
    Observable<LeverDTO> getMemberLever();

    //获取等级条件
    @GET("/sytyou/api/v1/business-school/get-level-condition")
    Observable<LeverDTO> getLevelConditions();

}
