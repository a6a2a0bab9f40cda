package com.callelia.youxuan.mine.setting;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.alveren.stcore.hepler.RxHelper;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.main.auth.AccountInfoActivity;

import java.io.File;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * 设置: account and security (where the user signs out), clearing the cache, and the about page.
 */
public class SettingActivity extends BaseActivity {

    TextView setting_cache_size_tv;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("设置");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        initCacheSize();
    }

    /**
     * Receives clicks from the three rows the binder wires up.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_account_layout://账号与安全
                ActivityUtils.startActivity(this, AccountInfoActivity.class);
                break;

            case R.id.setting_cache_layout://清除缓存
                clearCache();
                break;

            case R.id.setting_about_layout://关于
                ActivityUtils.startActivity(this, AboutActivity.class);
                break;
        }
    }

    /**
     * Sizes the app's cache folders off the main thread and shows the total, e.g. "2.35 MB".
     */
    private void initCacheSize() {
        mRxManager.add(Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                return getCacheSize();
            }
        }).compose(RxHelper.<Long>rxSchedulerHelper())
                .subscribe(new ResponseSubscriber<Long>() {
                    @Override
                    protected void responseOnNext(Long size) {
                        setting_cache_size_tv.setText(Formatter.formatFileSize(SettingActivity.this, size));
                    }

                    @Override
                    protected void responseOnError(int code, String msg) {

                    }
                }));
    }

    /**
     * Empties the image cache and the cache folders (the object cache of ApplicationEx lives there
     * too), then shows the size that is left.
     */
    private void clearCache() {
        showProgressDialog();
        // The memory cache must be cleared on the main thread, the disk caches off it.
        Glide.get(this).clearMemory();
        mRxManager.add(Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                Glide.get(applicationEx).clearDiskCache();
                deleteChildren(getCacheDir());
                deleteChildren(getExternalCacheDir());
                return getCacheSize();
            }
        }).compose(RxHelper.<Long>rxSchedulerHelper())
                .subscribe(new ResponseSubscriber<Long>() {
                    @Override
                    protected void responseOnNext(Long size) {
                        dismissProgressDialog();
                        setting_cache_size_tv.setText(Formatter.formatFileSize(SettingActivity.this, size));
                        ToastUtils.showShort("缓存已清除");
                    }

                    @Override
                    protected void responseOnError(int code, String msg) {
                        dismissProgressDialog();
                        ToastUtils.showShort("清除缓存失败");
                    }
                }));
    }

    private long getCacheSize() {
        return getFolderSize(getCacheDir()) + getFolderSize(getExternalCacheDir());
    }

    /**
     * Total length of the files under the folder; 0 for a null or missing folder.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything under the folder and keeps the folder itself.
     */
    private static void deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }
}
