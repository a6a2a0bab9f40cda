package com.callelia.youxuan.mine.tmpsmoke;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callelia.youxuan.mine.remote.MineSignIn;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.testing.Awaited;
import com.callelia.youxuan.testing.MainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineSmokeTmpTest {

    @Test
    public void screens() throws Exception {
        MineSignIn.startBackend();
        String userId = MineSignIn.seededUser();
        Class<?>[] screens = {
                com.callelia.youxuan.mine.earn.EarnMonthRecordActivity.class,
                com.callelia.youxuan.mine.earn.EarnDayRecordActivity.class,
                com.callelia.youxuan.mine.earn.WithdrawalActivity.class,
                com.callelia.youxuan.mine.earn.GrowthRecordActivity.class,
                com.callelia.youxuan.mine.group.GroupConsultantActivity.class,
                com.callelia.youxuan.mine.group.GroupMemberActivity.class,
                com.callelia.youxuan.mine.group.GroupExpertActivity.class,
                com.callelia.youxuan.mine.cshcenter.CshCenterMainActivity.class,
                com.callelia.youxuan.mine.store.MyStoreCenterActivity.class,
                com.callelia.youxuan.mine.store.StoreCityActivity.class,
                com.callelia.youxuan.mine.store.OpenStoreActivity.class,
                com.callelia.youxuan.mine.address.AddressListManageActivity.class,
                com.callelia.youxuan.mine.bankcard.BankcardListActivity.class,
                com.callelia.youxuan.mine.setting.SettingActivity.class,
                com.callelia.youxuan.mine.setting.AboutActivity.class,
        };
        for (Class<?> screen : screens) {
            run(new Intent(org.robolectric.RuntimeEnvironment.application, screen));
        }
        Intent earn = new Intent(org.robolectric.RuntimeEnvironment.application, com.callelia.youxuan.mine.store.StoreEarnActivity.class);
        earn.putExtra("serviceCenterId", "st1");
        run(earn);
        Intent teacher = new Intent(org.robolectric.RuntimeEnvironment.application, com.callelia.youxuan.mine.teacher.TeacherMainActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("mineDTO", Awaited.of(new MineService().getMineMain(userId)).value());
        teacher.putExtras(b);
        run(teacher);
    }

    @SuppressWarnings("unchecked")
    private void run(Intent intent) throws Exception {
        String name = intent.getComponent().getShortClassName();
        try {
            Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            for (int i = 0; i < 40; i++) { MainLooper.settle(); }
            StringBuilder sb = new StringBuilder();
            texts(a.getWindow().getDecorView(), sb);
            System.out.println("SMOKE OK " + name + ": " + (sb.length() > 600 ? sb.substring(0, 600) : sb));
        } catch (Throwable t) {
            System.out.println("SMOKE FAIL " + name + ": " + t);
            t.printStackTrace(System.out);
        }
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }
}
