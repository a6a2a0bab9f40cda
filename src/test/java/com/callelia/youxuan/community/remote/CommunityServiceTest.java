package com.callelia.youxuan.community.remote;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.community.dto.CommentVO;
import com.callelia.youxuan.community.dto.CommunityMainDTO;
import com.callelia.youxuan.community.dto.NoteVO;
import com.callelia.youxuan.community.dto.ThemeDTO;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.SignedIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The community through CommunityService against the backend stand-in: the recommended feed page
 * by page, the themes and a theme's notes, and a note's detail with its comment threads.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityServiceTest {

    private final CommunityService communityService = new CommunityService();
    private String userId;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
        // The feed and detail calls take the signed-in user's server id, not the phone number.
        userId = SignedIn.as("13800138000", null).getServerId();
    }

    @Test
    public void theFeedComesPageByPageNewestFirst() throws Exception {
        CommunityMainDTO first = Awaited.of(communityService.getCommunityMain(userId, "", 1)).value();
        CommunityMainDTO second = Awaited.of(communityService.getCommunityMain(userId, "", 2)).value();
        // Page 3 is past the end of the six feed notes: four come on page 1 and two on page 2.
        CommunityMainDTO past = Awaited.of(communityService.getCommunityMain(userId, "", 3)).value();

        assertEquals(2, first.getBanner().size());
        List<NoteVO> notes = first.getThinList().get(0).getData(NoteVO.class);
        assertEquals(4, notes.size());
        // Newest first: page 1 runs from n6 down to n3, and page 2 continues from n2.
        assertEquals("n6", notes.get(0).getId());
        assertEquals("n3", notes.get(3).getId());
        List<NoteVO> next = second.getThinList().get(0).getData(NoteVO.class);
        assertEquals(2, next.size());
        assertEquals("n2", next.get(0).getId());
        // a note without thumbnails has an empty list, which the detail's content model reads
        assertTrue(next.get(0).getThumbnail().isEmpty());
        assertEquals(1, next.get(0).getPic().size());
        assertEquals(4, next.get(1).getComm());
        // past the end: an empty column, so the list knows it has everything
        assertTrue(past.getThinList().get(0).getData(NoteVO.class).isEmpty());
        // the community home asks for page 0 for its banners
        assertEquals(2, Awaited.of(communityService.getCommunityMain(userId, "", 0)).value().getBanner().size());
    }

    @Test
    public void themesAndATabsNotesPageByPage() throws Exception {
        List<ThemeDTO> themes = Awaited.of(communityService.getCommunityThemes(userId)).value();

        assertEquals(2, themes.size());
        assertEquals("减脂日记", themes.get(0).getName());
        assertEquals(0, themes.get(0).getIsSubscribe());
        assertEquals(1, themes.get(1).getIsSubscribe());

        // Theme th1 pages by three. Page 1 runs from n8 to n5, and page 2 holds the two notes
        // ending with n1.
        List<NoteVO> first = Awaited.of(communityService.getCommunityThemeNotes("th1", userId, 1)).value();
        List<NoteVO> second = Awaited.of(communityService.getCommunityThemeNotes("th1", userId, 2)).value();
        assertEquals(3, first.size());
        assertEquals("n8", first.get(0).getId());
        assertEquals("n5", first.get(2).getId());
        assertEquals(2, second.size());
        assertEquals("n1", second.get(1).getId());
    }

    @Test
    public void aNotesDetailHoldsItsCommentThreads() throws Exception {
        NoteVO note = Awaited.of(communityService.getCommunityThemeNoteDetail("n1", userId)).value();

        // The count of 4 covers replies as well: two top-level comments plus the two replies in
        // the second thread.
        assertEquals(4, note.getComm());
        List<CommentVO> comments = note.getItems();
        assertEquals(2, comments.size());
        assertEquals("一起加油", comments.get(0).getContent());
        CommentVO thread = comments.get(1);
        assertEquals(2, thread.getPraiseAmount());
        assertEquals("Y", thread.getIsPraise());
        assertEquals(2, thread.getComm());
        // Each reply names who it answers, in the order the thread lists them.
        assertEquals("阿福", thread.getCommentList().get(0).getReceivename());
        assertEquals("晴天", thread.getCommentList().get(1).getReceivename());
        assertEquals("N", comments.get(0).getIsPraise());

        // a video's play count, keyed as the content model looks it up, read as text
        NoteVO video = Awaited.of(communityService.getCommunityThemeNoteDetail("n5", userId)).value();
        // The play-count map is keyed by the lowercase hex MD5 of the video URL's UTF-8 bytes.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(video.getVideoSource().getBytes("UTF-8"));
        // %032x zero-pads the number, because BigInteger drops leading zero digits and a short key
        // would miss.
        String key = String.format("%032x", new BigInteger(1, md5));
        // The count is stored as the string "1523", not as a number, so it is cast to String.
        assertEquals("1523", (String) video.getVideoMap().get(key));
        assertTrue(video.getItems().isEmpty());

        // Not calling value() here leaves the failure in Awaited, where failed() and errorMsg()
        // expose it.
        Awaited<NoteVO> missing = Awaited.of(communityService.getCommunityThemeNoteDetail("n404", userId));
        assertTrue(missing.failed());
        assertEquals("动态不存在或已删除", missing.errorMsg());
    }
}
