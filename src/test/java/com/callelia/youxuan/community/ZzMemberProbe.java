package com.callelia.youxuan.community;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callelia.youxuan.start.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Scratch probe (to be deleted). */
@RunWith(RobolectricTestRunner.class)
public class ZzMemberProbe {

    @Test
    public void probe() throws Exception {
        AppHost host = AppHost.launch(AppHost.SILENT);
        host.taps(AppHost.FIRST_START_TAPS);
        android.app.Activity main = host.current();
        for (String note : new String[]{"n1", "n5", "n8", "n404"}) {
            android.content.Intent intent = new android.content.Intent(main, FeedDetailActivity.class);
            intent.putExtra("noteid", note);
            main.startActivity(intent);
            host.settle();
            System.out.println("### FeedDetail " + note + " -> " + host.screen());
            views(host.current().getWindow().getDecorView(), "  ", 0);
            host.tap("back");
        }
        main.startActivity(new android.content.Intent(main, com.callelia.youxuan.member.MemberLeverConditionActivity.class));
        host.settle();
        System.out.println("### LeverCondition -> " + host.screen());
        views(host.current().getWindow().getDecorView(), "  ", 0);
        host.tap("back");
        java.util.ArrayList<com.callelia.youxuan.member.dto.TabDTO> tabs = new java.util.ArrayList<>();
        for (String id : new String[]{"NEWBIE", "ADVANCED"}) {
            com.callelia.youxuan.member.dto.TabDTO t = new com.callelia.youxuan.member.dto.TabDTO();
            t.setId(id);
            t.setText(id);
            tabs.add(t);
        }
        com.callelia.youxuan.member.MemberLectureActivity.launchActivity(main, tabs);
        host.settle();
        System.out.println("### Lecture -> " + host.screen());
        dump(((FragmentActivity) host.current()).getSupportFragmentManager().getFragments(), "");
        host.tap("back");
        host.tap("tab:1");
        ViewPager pager = (ViewPager) host.current().findViewById(com.callelia.youxuan.R.id.viewpager);
        pager.setCurrentItem(3);
        host.settle();
        dump(((FragmentActivity) host.current()).getSupportFragmentManager().getFragments(), "");
    }

    private static void dump(java.util.List<Fragment> fragments, String indent) throws Exception {
        for (Fragment f : fragments) {
            if (f == null) continue;
            View v = f.getView();
            System.out.println(indent + f.getClass().getSimpleName() + " added=" + f.isAdded() + " hidden=" + f.isHidden()
                    + " view=" + (v == null ? "null" : v.getWidth() + "x" + v.getHeight() + " shown=" + v.isShown()));
            if (v != null) views(v, indent + "  ", 0);
            dump(f.getChildFragmentManager().getFragments(), indent + "    ");
        }
    }

    private static void views(View v, String indent, int depth) {
        if (depth > 12) return;
        String extra = "";
        if (v instanceof TextView) extra = " text=" + ((TextView) v).getText();
        if (v instanceof RecyclerView) extra = " items=" + (((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount());
        if (v instanceof ViewPager) extra = " pages=" + (((ViewPager) v).getAdapter() == null ? -1 : ((ViewPager) v).getAdapter().getCount());
        if (v instanceof RecyclerView || v instanceof ViewPager || v instanceof TextView && ((TextView) v).getText().length() > 0 || v.getClass().getName().contains("Tab"))
            System.out.println(indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + extra);
        if (v instanceof ViewGroup && !(v instanceof RecyclerView && false)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) views(g.getChildAt(i), indent, depth + 1);
        }
    }
}
