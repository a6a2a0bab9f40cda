/*
 * Shows a screen of case categories as a vertical set of radio buttons above a list fragment. On
 * start it reads the requested case type from the launch extras and fetches the category list.
 * When the reply arrives it builds one button per enabled category and pre-checks the button
 * matching that type. It then adds a SuccessfulCaseListFragment for that type. Later taps post the
 * chosen type over RxBus under the fragment's tag, which makes the fragment reload.
 */
package com.callelia.youxuan.qmall.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.api.Result;
import com.callelia.youxuan.api.ValidationHttpResponseHandler;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ServiceHelper;
import com.callelia.youxuan.utils.QJUIUtils;
import com.callelia.youxuan.widget.EmptyLayout;

import java.util.List;

public class SuccessfulCaseActivity extends BaseActivity {

    /**
     * Requested case type from the "casetype" extra; it stays 0 when the activity starts without
     * extras.
     */
    int caseType;

    List<SuccessfulCaseTypeVO> types;

    RadioGroup radioGroup;
    EmptyLayout mEmptyLayout;

    /**
     * Maps each generated button id to its category type, so a checked id can be turned back into
     * the type the server expects.
     */
    SparseIntArray map = new SparseIntArray();

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("精选案例");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the activity is on the bus only while
        // it exists.
        RxBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            caseType = bundle.getInt("casetype");
        }

        getCaseTypeList();
    }

    /**
     * Returns false only when no category list arrived. It returns true even if every category is
     * disabled, in which case no button is added.
     */
    private boolean initRadioGroup() {

        if (ObjectUtils.isEmpty(types)) {
            return false;
        }

        for (SuccessfulCaseTypeVO successfulCaseTypeVO : types) {

            if (!successfulCaseTypeVO.isEnable()) {
                continue;
            }

            // Inflated with a null parent, so the layout params are built by hand below.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_slim_camp_case_type_radiobutton, null);
            radioButton.setText(successfulCaseTypeVO.getName());

            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(55));

            int id;
            // View.generateViewId exists only from API 17, so older devices use the app's own id
            // generator.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                radioButton.setId(QJUIUtils.generateViewId());
                id = radioButton.getId();
            }else{
                radioButton.setId(View.generateViewId());
                id = radioButton.getId();
            }
            map.put(id, successfulCaseTypeVO.getType());

            lp.gravity = Gravity.CENTER;
            lp.leftMargin = SizeUtils.dp2px(10);
            radioGroup.addView(radioButton, lp);

        }

        // SparseIntArray.get returns 0 for an id it does not hold, so an unknown id would post
        // type 0.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {

            LogUtils.i("caselog", "check : " + map.get(i));

            RxBus.getDefault().post(map.get(i), SuccessfulCaseListFragment.TAG_EVENT_CASE_CHECK);
        });

        return true;
    }


    private void getCaseTypeList() {

        ServiceHelper.getInstance(applicationEx).getQMallService().getCampSuccessfulCaseTypeList(new ValidationHttpResponseHandler() {
            @Override
            public void onComplete(Result result) {
                super.onComplete(result);

                // An empty payload leaves the screen as it is, with no buttons and no fragment.
                if (StringUtils.isEmpty(result.getData())) {
                    return;
                }
                types = JSON.parseArray(result.getData(), SuccessfulCaseTypeVO.class);

                if (initRadioGroup()) {
                    mEmptyLayout.setErrorType(4);
                    mEmptyLayout.setVisibility(View.GONE);

                    // Keys are iterated in ascending id order, and the loop stops at the first
                    // match. For example, categories {type 3, enabled}, {type 5, disabled} and
                    // {type 7, enabled} give two buttons mapped to 3 and 7. With caseType 7 the
                    // second button is checked. If nothing matches, no button is checked, but the
                    // fragment is still added.
                    int size = map.size();
                    for (int i = 0; i < size; i++) {
                        // 从小到大排列
                        int key = map.keyAt(i);
                        // get the value by the key.
                        int value = map.get(key);

                        if (value == caseType) {
                            // Checking fires the change listener and posts an event, but the
                            // fragment does not exist yet. The fragment gets the initial type from
                            // its arguments instead.
                            radioGroup.check(key);
                            break;
                        }
                    }
                    addFragment(R.id.successful_case_content_layout, SuccessfulCaseListFragment.newInstance(caseType), SuccessfulCaseListFragment.class.getSimpleName());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String strUrl) {
                super.onFailure(errorNo, strMsg, strUrl);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_successful_case;
    }

    /**
     * Entry point: puts the type under "casetype", the key that init reads back.
     */
    public static void launchActivity(Context context, int caseType) {
        Bundle bundle = new Bundle();
        bundle.putInt("casetype", caseType);
        QJUIUtils.jumpUI(context, SuccessfulCaseActivity.class, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }
}
