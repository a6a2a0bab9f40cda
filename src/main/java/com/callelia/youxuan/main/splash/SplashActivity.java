/*
 * Shows the launch screen, picks the next screen, and leaves it after a wait. If the activity was
 * brought to the front of an existing task, init finishes at once. Otherwise it records the start
 * time, reads the login state, and shows a cached or default background. It then requests fresh
 * splash settings and builds the next intent. initData runs initBasicData on an io thread. Back on
 * the main thread, it either waits out the rest of 2000 ms or, when type exceeds 100, counts down
 * the rest of 4000 ms with a skip button. Every path ends in jumpUi, which leaves only once.
 */
package com.callelia.youxuan.main.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.hepler.StImageUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.main.remote.MainService;
import com.callelia.youxuan.main.splash.dto.SplashPicDto;
import com.callelia.youxuan.utils.QJUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {

	public static final String KEY_PERFSTARTUPBG = "perf_startup_bg";
	public static final String KEY_STARTUPTITLE = "startup_title";
	public static final String KEY_SPLASH_JUMPTYPE = "KEY_SPLASH_JUMPTYPE";
	public static final String KEY_SPLASH_JUMPFLAG = "KEY_SPLASH_JUMPFLAG";
	public static final int MSG_COUNTDOWN = 1;
	public static final int MSG_NORMAL = 2;

	private final int MIN_TIME = 0;

	/**
	 * Set in init; initData subtracts it to learn how long startup already took.
	 */
	private long startTime;
	/**
	 * Milliseconds still to wait; the countdown path lowers it by 1000 per tick.
	 */
	private long maxWaitTime;

	private boolean isLogin;
	private String flag;
	/**
	 * At 0 or below, no click handlers are set. From 1 to 100 the screen waits silently. Above 100
	 * it shows a skippable countdown.
	 */
	private int type;

	@Inject
	MainService mainService;

	ImageView startupBgImageView;

    private Intent intent;

	Button jumpButton;

	@Override
	public int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	public void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		getActivityComponent().inject(this);

		// Activity在栈中已经存在的情况下，不重新启动一个新的。ActivityA-->ActivityB-->ActivityA
		// 会重新启动 正常情况下不会。比如在应用存活情况下点击桌面图标
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			finish();
			return;
		}

		startTime = System.currentTimeMillis();
		isLogin = QJUtils.isLogin();

		initStartUpStatic();

		loadStartUpBg();

		initJumpIntent();

		//异步初始化
		getWindow().getDecorView().postDelayed(this::initData, 1);
	}

	public void initData() {

		Observable.create(subscriber -> {
			applicationEx.initBasicData();

			subscriber.onNext(null);

		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {

			// Covers everything since init, including initBasicData on the io thread.
			long waitTime = System.currentTimeMillis() - startTime;

			if (jumpButton != null) {
				jumpButton.setEnabled(true);
				startupBgImageView.setEnabled(true);
			}
			LogUtils.e("waitTime", waitTime + "ms");

			if (type <= 100) {
                // For example, if startup took 600 ms the screen waits 1400 ms more; if it took
                // 2500 ms the wait clamps to 0 and the jump is queued immediately.
                maxWaitTime = 2000 - waitTime;

                if (maxWaitTime < 0) {
                    maxWaitTime = 0;
                }

                handler.sendEmptyMessageDelayed(MSG_NORMAL, maxWaitTime);
                return;
            }

			if (jumpButton != null) {
				jumpButton.setVisibility(View.VISIBLE);
			}

			// For example, a waitTime of 700 ms leaves 3300 ms, and the first tick is sent without
			// delay.
			maxWaitTime = 4000 - waitTime;

			if (maxWaitTime < 0) {
                maxWaitTime = 0;
            }

            handler.sendEmptyMessage(MSG_COUNTDOWN);
		});
	}

    /**
     * Shows whole seconds left and jumps once they reach 0. For example, 3300 shows 3, then 2300
     * shows 2, 1300 shows 1, and 300 gives 0, an empty number and jumpUi. Ticks keep being
     * scheduled after that, but later jumpUi calls return at the enabled guard, and onDestroy
     * removes the pending messages.
     */
    private void countDown() {
        int time = (int) (maxWaitTime / 1000);

        jumpButton.setText(String.format("跳过%s", time <= 0 ? "" : time));

        if (time <= 0) {
            jumpUi();
        }

        maxWaitTime -= 1000;
        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
    }

	/**
	 * The background comes from the URL cached by an earlier launch, or from the bundled image
	 * when none is cached; a cached mp4 loads nothing here. The request then refreshes the cache
	 * for later launches.
	 */
	private void loadStartUpBg() {
		String bg = appConfig.get(KEY_PERFSTARTUPBG);

		if (StringUtils.isEmpty(bg)) {

			StImageUtils.loadResource(this, R.mipmap.splash, startupBgImageView);
		} else {
			if (!bg.contains(".mp4")) {// 视频格式不做处理
				startupBgImageView.setScaleType(ImageView.ScaleType.FIT_XY);

				StImageUtils.loadDefault(this, bg, startupBgImageView);
			}

		}


        mRxManager.add(mainService.getSplashImage().subscribe(new ResponseSubscriber<SplashPicDto>() {
            @Override
            protected void responseOnNext(SplashPicDto splashPicDto) {
                // Besides caching the values, this overwrites the type and flag fields, which
                // initData and the intent read if they have not yet used them.
                if (splashPicDto != null) {
                    type = splashPicDto.getType();
                    flag = splashPicDto.getFlag();

                    appConfig.set(KEY_STARTUPTITLE, splashPicDto.getTitle());
                    ScreenUtils.getScreenWidth();
                    ScreenUtils.getScreenHeight();
                    appConfig.set(KEY_PERFSTARTUPBG, splashPicDto.getLoadingpic());
                    appConfig.set(KEY_SPLASH_JUMPTYPE, "" + type);
                    // A null flag is stored as an empty string.
                    appConfig.set(KEY_SPLASH_JUMPFLAG, flag == null ? "" : flag);

                    appConfig.set("wandroidpic", splashPicDto.getWandroidpic());
                    appConfig.set("mandroidpic", splashPicDto.getMandroidpic());
                }
            }

            @Override
            protected void responseOnError(int code, String errorMsg) {
            }
        }));

        initAd();
	}

	private void initAd() {

        // The stored type was written as a number, so parseInt gets a numeric string here.
        if (!StringUtils.isEmpty(appConfig.get(KEY_SPLASH_JUMPTYPE))) {
            type = Integer.parseInt(appConfig.get(KEY_SPLASH_JUMPTYPE));
        }

        flag = appConfig.get(KEY_SPLASH_JUMPFLAG);

		// Click handlers are set only when type > 0. Tapping the background opens the next
		// screen.
		if (type > 0) {
			startupBgImageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					jumpUi();
				}
			});

			jumpButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
                    jumpUi();
				}
			});
		}

	}

    /**
     * Only a logged-in user without a system upgrade goes to MainActivity. That path carries type
     * and flag as they stand at this call. Every other case goes to the guide.
     */
    private void initJumpIntent() {
        intent = new Intent();

        if (isLogin) {
			// 系统升级
            if (appConfig.isSystemUpgrade()) {
                intent.setClass(this, LoadGuideActivity.class);
            } else {
                intent.putExtra("type", type);
                intent.putExtra("flag", flag);
                intent.setClass(this, MainActivity.class);
            }
        } else {
            intent.setClass(this, LoadGuideActivity.class);
        }
    }

	private void initStartUpStatic() {
	}

    /**
     * The button's enabled state doubles as a once-only flag. Calls return here after the first
     * jump, and also before initData sets the button enabled.
     */
    private void jumpUi() {
        //多次点击操作
        if (!jumpButton.isEnabled()) {
            return;
        }

        jumpButton.setEnabled(false);

        startActivity(intent);
        finish();
    }

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		//取消其它消息除销毁
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Created during construction on the main thread, so its messages run there and can touch the
	 * views.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
				case MSG_COUNTDOWN:
                    countDown();
					break;

				case MSG_NORMAL:
					jumpUi();
					break;
			}

		}
	};

}
