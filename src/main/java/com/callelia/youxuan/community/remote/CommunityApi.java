/*
 * Declares the Retrofit endpoints for community data: the paged home feed, the list of themes, the
 * notes under one theme, and the detail of a single note. Each method returns an RxJava Observable
 * of the server's StCoreResponse envelope, which CommunityService unwraps. Query parameter names
 * differ in style between endpoints, for example user_id here versus userid elsewhere.
 */
package com.callelia.youxuan.community.remote;

import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.community.dto.CommunityMainDTO;
import com.callelia.youxuan.community.dto.NoteVO;
import com.callelia.youxuan.community.dto.ThemeDTO;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * RetrofitService
 *
 */

public interface CommunityApi {

    /**
     * The home feed is paged by both a last_id cursor and a page_no index, and both are sent on
     * every call.
     */
    @GET("/plan/v1/home/index4yanxuan")
    Observable<StCoreResponse<CommunityMainDTO>> getCommunityMain(@Query("user_id") String userId,
                                                                  @Query("last_id") String lastId,
                                                                  @Query("page_no") int pageIndex);

    /**
     * The integer type is a filter chosen by the caller; CommunityService always passes 999.
     */
    @GET("/ws/fit/v53/square/alltheme")
    Observable<StCoreResponse<List<ThemeDTO>>> getCommunityThemes(@Query("userid") String userId,
                                                                  @Query("type") int type);

    /**
     * Pages through one theme's notes by page index; the token id is sent as given.
     */
    @GET("/ws/fit/v53/square/themefitnote")
    Observable<StCoreResponse<List<NoteVO>>> getCommunityThemeNotes(@Query("tokenid") String tokenId,
                                                                    @Query("themeid") String themeId,
                                                                    @Query("userid") String userId,
                                                                    @Query("page") int pageIndex);


    /**
     * Timestamp and version travel as strings, so the caller formats them before calling.
     */
    @GET("/ws/fit/newforum/note/getnoteandcommbyid")
    Observable<StCoreResponse<NoteVO>> getCommunityThemeNoteDetail(@Query("noteid") String noteId,
                                                                   @Query("tokenid") String tokenId,
                                                                   @Query("userid") String userId,
                                                                   @Query("time") String timestamp,
                                                                   @Query("version") String version);

}
