/*
 * Shows a three-page guide carousel at launch, with a row of dot indicators, a caption, and a
 * register button that leaves the guide. init registers with RxBus and builds the pager, and
 * onDestroy unregisters. The adapter supplies three image pages, and the pager loops and
 * auto-scrolls. Each page selection maps its position modulo 3 onto one caption and one
 * highlighted dot. Register opens the main screen when logged in, or login otherwise, and then
 * finishes. An RxBus event carrying true under TAG_EVENT_FINISHLOADGUIDE also finishes the guide,
 * and back exits the app.
 */
package com.callelia.youxuan.main.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.AppManager;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.main.MainActivity;
import com.callelia.youxuan.main.auth.LoginActvity;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJUtils;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;

public class LoadGuideActivity extends BaseActivity implements View.OnClickListener {

	UltraViewPager mViewPager;

	LinearLayout mPageTabLayout;

	TextView load_guide_regist;

	TextView load_guide_text;

	/**
	 * Tag that finishLoadGuide listens for, so other screens can close the guide through RxBus.
	 */
	public static final String TAG_EVENT_FINISHLOADGUIDE = "FINISHLOADGUIDE";

	private boolean isSystemUpgrade;

	private ArrayList<ImageView> mBackGroundViewList = new ArrayList<ImageView>();

	/** 页面指示布局组件集合 */
	private ArrayList<View> mGuidePageTabList = new ArrayList<View>();

	SPUtils spUtils = SPUtils.getInstance("API_SECELT");

	public static void launchActivity(Context context) {
		Intent entry = new Intent();
		entry.setClass(context, LoadGuideActivity.class);
		context.startActivity(entry);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_load_guide;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// 去掉 Activity 上面的状态栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Both window settings come before super.onCreate, because requestWindowFeature throws
		// once content has been added to the window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);

		AppManager.getAppManager().removeActivity(this);
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);

		setSwipeBackEnable(false);

		// Required for finishLoadGuide to receive events, and paired with the unregister in
		// onDestroy.
		RxBus.getDefault().register(this);
		this.isSystemUpgrade = appConfig.isSystemUpgrade();

		initViewPager();

	}

	@Override
	public void onDestroy() {
		// Unregistering before super.onDestroy keeps RxBus from delivering events to a dying
		// activity.
		RxBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public void onBackPressedSupport() {
		// Back exits through AppManager rather than returning to the previous screen.
		AppManager.getAppManager().AppExit(this, true);
	}

	private void initViewPager() {

		// bottom dot view
		for (int i = 0; i < 3; i++) {
			createPageTab();
		}

		// ViewPager Adaper
		LoadGuidePagerAdapter adapter = new LoadGuidePagerAdapter();
		mViewPager.setAdapter(adapter);
		mViewPager.setOnPageChangeListener(mPageChangeListener);
		
		// With infinite looping, onPageSelected can receive positions beyond 2, which is why the
		// listener reduces them modulo 3.
		mViewPager.setInfiniteLoop(true);
		// Advances one page every 2000 ms.
		mViewPager.setAutoScroll(2000);
	}

	/**
	 * Only the first dot gets the selected drawable, because the list is empty only on the first
	 * call. Each dot has 3 dp of margin on both sides, so adjacent dots sit 6 dp apart. List index
	 * i matches the dot's order in the layout.
	 */
	private void createPageTab() {

		int padding = SizeUtils.dp2px(3);

		ImageView imageView = new ImageView(this);
		imageView.setBackgroundResource(R.drawable.icon_load_guide_s);

		if (mGuidePageTabList.size() != 0) {
			imageView.setBackgroundResource(R.drawable.icon_load_guide_n);
		}

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(padding, 0, padding, 0);
		imageView.setLayoutParams(layoutParams);

		mGuidePageTabList.add(imageView);
		mPageTabLayout.addView(imageView);
	}

	private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {

			// For example, position 4 gives pos 1, which selects the second caption and highlights
			// the second dot.
			int pos = position % 3;

			switch (pos) {
			case 0:

				load_guide_text.setText("会员制9大特权");
				break;
			case 1:
				load_guide_text.setText("只做靠谱厚道的健康产品");
				break;

			case 2:

				load_guide_text.setText("专业服务 良心产品");
				break;
			default:
				break;
			}

			// Assumes mGuidePageTabList holds three entries; with fewer, get(i) would throw.
			for (int i = 0; i < 3; i++) {
				if (pos == i) {
					mGuidePageTabList.get(i).setBackgroundResource(R.drawable.icon_load_guide_s);
				} else {
					mGuidePageTabList.get(i).setBackgroundResource(R.drawable.icon_load_guide_n);
				}
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};

	/**
	 * Finishing after the start keeps the guide out of the back stack, whichever screen opens.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.load_guide_regist:
			if (QJUtils.isLogin()) {
				ActivityUtils.startActivity(this, MainActivity.class);
			} else {
				ActivityUtils.startActivity(this, LoginActvity.class);
			}
			finish();
			break;
		}
	}

	/**
	 * RxBus calls this for Boolean events with the guide's tag; a false value leaves the guide
	 * open.
	 */
	@RxBusReact(clazz = Boolean.class, tag = TAG_EVENT_FINISHLOADGUIDE)
	public void finishLoadGuide(Boolean isFinish, String tag) {
		if (isFinish) {
			finish();
		}
	}

	/**
	 * Each page is a freshly inflated layout that is added to the container and returned as its
	 * own key, so isViewFromObject can compare by identity.
	 */
	public class LoadGuidePagerAdapter extends PagerAdapter {

		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			LinearLayout layout = (LinearLayout) LayoutInflater.from(container.getContext())
					.inflate(R.layout.layout_guide_page_child, null);

			ImageView imageBg = (ImageView) layout.findViewById(R.id.guide_image_background);

			int width = ScreenUtils.getScreenWidth();
			// The cast requires the background image's parent in layout_guide_page_child to be a
			// LinearLayout.
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageBg.getLayoutParams();
			layoutParams.width = width;
			// Height keeps a 375:294 aspect ratio; for example, width 1080 gives 1080 × 0.784 =
			// 846.72, which is truncated to 846.
			layoutParams.height = (int) ((layoutParams.width * QJDoubleUtils.div(294.0d, 375.0d)));
			imageBg.setLayoutParams(layoutParams);

			// Positions 0 to 2 each load one guide image; any other position leaves the image
			// empty.
			switch (position) {
			case 0:
                StImageUtils.loadResource(LoadGuideActivity.this,R.mipmap.qbuy_guide_pic_01_large,imageBg);
				break;
			case 1:
                StImageUtils.loadResource(LoadGuideActivity.this,R.mipmap.qbuy_guide_pic_02_large,imageBg);
				break;
			case 2:
                StImageUtils.loadResource(LoadGuideActivity.this,R.mipmap.qbuy_guide_pic_03_large,imageBg);
				break;
			}

			container.addView(layout);
			return layout;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The object is the layout returned by instantiateItem.
			container.removeView((LinearLayout) object);
		}

		@Override
		public int getCount() {
			return 3;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}

}
