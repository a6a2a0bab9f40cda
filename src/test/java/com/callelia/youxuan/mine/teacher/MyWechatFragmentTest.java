/*
 * Checks that the own-WeChat page of TeacherMainActivity keeps a saved WeChat id after saving,
 * after the system re-creates the activity, and when the activity is opened again. The test queues
 * a picked media pointing at a cache file in PictureSelector, so the click on the add-QR layout
 * gets that picture without any picker UI. It then waits for the upload to show the QR image,
 * types an id and saves it. openOnMyWechat opens the activity on the page through the
 * "firstPosition" extra and waits until that page's views exist.
 */
package com.callelia.youxuan.mine.teacher;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.mine.remote.MineSignIn;
import com.callelia.youxuan.testing.MainLooper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * The teacher screen's own-WeChat page: a QR picture picked and a WeChat id typed, then saved,
 * show the saved id at once, when the system re-creates the screen, and when it is opened anew.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWechatFragmentTest {

    @Test
    public void theSavedWechatIdIsShownAfterSavingRecreatingAndReopening() throws Exception {
        // There is no @Before in this class, so the test itself starts the backend and signs in a
        // new user.
        MineSignIn.startBackend();
        MineSignIn.newUser();
        File qrCode = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qrcode.png");
        FileOutputStream out = new FileOutputStream(qrCode);
        // Writes a few bytes so the picked file exists and is not empty when it is uploaded.
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        out.close();
        LocalMedia media = new LocalMedia();
        media.setPath(qrCode.getPath());
        // Queued before the page opens, so the later click on the add-QR layout receives this
        // media.
        PictureSelector.setResultMedia(Collections.singletonList(media));

        ActivityController<TeacherMainActivity> controller = openOnMyWechat();
        TeacherMainActivity teacher = controller.get();
        teacher.findViewById(R.id.my_wechat_addqrcode_layout).performClick();
        // The upload is asynchronous; the QR image view becomes shown only after it succeeds.
        MainLooper.until("the QR picture is uploaded", () -> teacher.findViewById(R.id.my_wechat_qrcode_iv).isShown());
        ((EditText) teacher.findViewById(R.id.my_wechat_code_et)).setText("lin_xiaoyou99");
        teacher.findViewById(R.id.my_wechat_save_btn).performClick();
        MainLooper.until("the id is shown", () -> teacher.findViewById(R.id.my_wechat_code_tv).isShown());
        assertEquals("我的微信号: lin_xiaoyou99", ((TextView) teacher.findViewById(R.id.my_wechat_code_tv)).getText().toString());

        // recreate() replaces the activity instance, so from here on the test reads through
        // controller.get() and no longer through the teacher variable.
        controller.recreate();
        MainLooper.until("the id is shown again", () -> controller.get().findViewById(R.id.my_wechat_code_tv).isShown());
        assertEquals("我的微信号: lin_xiaoyou99", ((TextView) controller.get().findViewById(R.id.my_wechat_code_tv)).getText().toString());

        // A second, separate activity; the text is asserted without waiting for isShown, so it
        // must already be set when openOnMyWechat returns.
        TeacherMainActivity reopened = openOnMyWechat().get();
        assertEquals("我的微信号: lin_xiaoyou99", ((TextView) reopened.findViewById(R.id.my_wechat_code_tv)).getText().toString());
    }

    private static ActivityController<TeacherMainActivity> openOnMyWechat() throws InterruptedException {
        // Position 2 makes the activity open directly on the own-WeChat page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherMainActivity.class).putExtra("firstPosition", 2);
        ActivityController<TeacherMainActivity> teacher = Robolectric.buildActivity(TeacherMainActivity.class, intent).setup();
        // findViewById returns null until the page's fragment view is attached, so this wait
        // ensures the page's views exist before the test continues.
        MainLooper.until("the own-WeChat page is open", () -> teacher.get().findViewById(R.id.my_wechat_code_tv) != null);
        return teacher;
    }
}
