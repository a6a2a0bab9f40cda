package com.callelia.youxuan.common.upload;

import com.alveren.stcore.net.RxService;
import com.alveren.stcore.net.StCoreResponse;
import com.callelia.youxuan.ApplicationEx;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.main.auth.dto.SyncDataDto;
import com.callelia.youxuan.main.auth.remote.AuthService;
import com.callelia.youxuan.testing.Awaited;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Uploading a picture as the screens do (UploadService.uploadFile): a signed-in user gets an OSS
 * token from the backend stand-in, the file is put into its bucket under the folder, and the URL
 * given back serves the same bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadServiceTest {

    private static final String PHONE = "13800138000";

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
        AuthService authService = new AuthService();
        Awaited.of(authService.getSmsCode(PHONE)).value();
        Matcher code = Pattern.compile("\\d{6}").matcher(BackendServer.getInstance().lastSmsTo(PHONE));
        assertTrue(code.find());
        StCoreResponse<SyncDataDto> signIn = Awaited.of(authService.mobileRegister(PHONE, "youxuan123", code.group())).value();
        // Without the token and user id stored here, the upload in the test would be made as
        // nobody.
        ApplicationEx.getInstance().setAuthToken(signIn.getData().getTokenid());
        ApplicationEx.getInstance().setAuthUserId(signIn.getData().getUserid());
    }

    @Test
    public void aPictureIsPutIntoTheBucketAndItsUrlServesIt() throws Exception {
        // The eight-byte PNG signature followed by three more bytes, so the download can be
        // compared byte for byte.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "comment.png");
        FileOutputStream out = new FileOutputStream(file);
        out.write(picture);
        out.close();

        List<String> urls = Awaited.of(UploadService.uploadFile(Collections.singletonList(file.getPath()), "evaluate")).value();

        assertEquals(1, urls.size());
        assertTrue(urls.get(0), urls.get(0).matches("https://127\\.0\\.0\\.1:\\d+/evaluate/\\d{8}/[0-9a-f]{32}\\.png"));
        Response response = new OkHttpClient().newCall(new Request.Builder().url(urls.get(0)).build()).execute();
        assertEquals(200, response.code());
        assertArrayEquals(picture, response.body().bytes());
        response.close();
    }
}
