/*
 * Lets the user set a body weight on a ruler widget and record it to the server. launchActivity
 * passes the last known weight as an extra, init injects the service and reads the current user,
 * and initData places the ruler at that weight after a delay. Dragging the ruler updates
 * mRulerWeight through onScaleChanging. The record button sends a two-step request:
 * getUserBodyfatData posts the new weight and, on success, updateCurrentWeight saves the returned
 * data, stores the weight on the local user, broadcasts refresh events and closes the screen.
 */
package com.callelia.youxuan.vipserve.fatscale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.utils.BodyDataUtil;
import com.callelia.youxuan.utils.QJDateUtils;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJScaleBluetoothHelper;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;
import com.callelia.youxuan.widget.QJRuler;

import javax.inject.Inject;

import yanzhikai.ruler.RulerCallback;
import yanzhikai.ruler.Utils.RulerStringUtil;

public class BodyWeightRecordActivity extends BaseActivity implements RulerCallback {

    @Inject
    MyDeviceService myDeviceService;

    TextView body_weight_current_value_tv;
    TextView body_weight_ruler_value_tv;
    QJRuler body_weight_rulerview;

    /**
     * mCurrentWeight is the last recorded weight and the baseline for the gain or loss message;
     * mRulerWeight is the value the ruler now shows and the one that gets sent.
     */
    private double mCurrentWeight;
    private double mRulerWeight;
    private UserModel currentUser;

    private FatScaleBodyDataDto mFatScaleBodyDataDto;

    public static void launchActivity(Activity activity, double weight) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putDouble("currentWeight", weight);
        intent.putExtras(bundle);
        intent.setClass(activity, BodyWeightRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setDividerVisible(false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);
        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // activity's lifetime.
        RxBus.getDefault().register(this);

        currentUser = applicationEx.getCurrentUser();

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        RxBus.getDefault().unregister(this);
    }

    private void initData() {

        Bundle bundle = getIntent().getExtras();
        // With no extras both weights stay 0.0 and the ruler starts at zero.
        if (bundle != null) {
            mCurrentWeight = bundle.getDouble("currentWeight");
            mRulerWeight = mCurrentWeight;
        }

        //延迟一下,保证view画完
        body_weight_rulerview.postDelayed(() -> {
            initWeightView();

            if (body_weight_rulerview != null) {
                // The callback is attached only after initWeightView has placed the ruler, so
                // onScaleChanging cannot run before the initial value is shown.
                body_weight_rulerview.setCallback(BodyWeightRecordActivity.this);
            }
        }, 500);

    }

    private void initWeightView() {

        // The ruler works in tenths of a unit, so the rounded weight is multiplied by 10; for
        // example, if rounding gives 65.4, the scale is 654.0.
        float scale = (float) (QJDoubleUtils.round(mCurrentWeight, 1) * 10);
        if (body_weight_rulerview != null) {
            body_weight_rulerview.setCurrentScale(scale);
        }

        if (body_weight_ruler_value_tv != null) {
            body_weight_ruler_value_tv.setText(QJDoubleUtils.round(mCurrentWeight, 1) + "");
        }

        if (body_weight_current_value_tv != null) {
            // The top value shows "-" until the ruler is moved; onScaleChanging then fills it with
            // the ruler's value.
            body_weight_current_value_tv.setText("-");
        }
    }

    @Override
    public void onScaleChanging(float scale) {
        // The ruler's string is written to both labels and parsed back into mRulerWeight, so the
        // recorded weight matches the displayed text.
        String s = RulerStringUtil.resultValueOf(scale, body_weight_rulerview.getFactor());
        body_weight_ruler_value_tv.setText(s);
        body_weight_current_value_tv.setText(s);

        mRulerWeight = Double.parseDouble(s);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.body_weight_reset_layout:
                // Reset moves the ruler back to mCurrentWeight and shows "-" again in the top
                // label.
                initWeightView();
                break;
            case R.id.body_weight_record_button:
                getUserBodyfatData();
                break;

            default:
                break;
        }
    }

    /**
     * currentUser must be non-null here, because its getters are called directly. The request
     * carries the ruler weight, not mCurrentWeight.
     */
    private void getUserBodyfatData() {

        mFatScaleBodyDataDto = new FatScaleBodyDataDto();
        mFatScaleBodyDataDto.setDevice(QJScaleBluetoothHelper.AliWeightName);
        mFatScaleBodyDataDto.setUserid(currentUser.getServerId());
        mFatScaleBodyDataDto.setAge(currentUser.getAge());
        mFatScaleBodyDataDto.setHeight(currentUser.getHeight());
        mFatScaleBodyDataDto.setSex(currentUser.getGender());

        // BMI comes from the user's stored height and the weight on the ruler.
        double bmi = BodyDataUtil.caculateBMI(currentUser.getHeight(), mRulerWeight);
        mFatScaleBodyDataDto.setBMI(bmi);

        mFatScaleBodyDataDto.setIsUpdate(1);
        mFatScaleBodyDataDto.setRealRecordDate(QJDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        mFatScaleBodyDataDto.setWeight(mRulerWeight);

        mRxManager.add(myDeviceService.getUserBodyfatData(mFatScaleBodyDataDto).subscribe(new ResponseSubscriber<FatScaleBodyDataDto>() {
            @Override
            protected void responseOnNext(FatScaleBodyDataDto response) {
                //重新赋值
                mFatScaleBodyDataDto = response;
                // The server response replaces the whole DTO, so the user id and update flag are
                // set on it again before it is saved.
                mFatScaleBodyDataDto.setUserid(currentUser.getServerId());
                mFatScaleBodyDataDto.setIsUpdate(1);

                updateCurrentWeight();
            }

            @Override
            protected void responseOnError(int code, String errMsg) {
                ToastUtils.showShort(errMsg);
            }
        }));
    }

    private void updateCurrentWeight() {
        // The progress dialog covers only the save step and is dismissed on both success and
        // error.
        showProgressDialog();

        mRxManager.add(myDeviceService.saveUserBodyfatData(mFatScaleBodyDataDto).subscribe(new ResponseSubscriber<JsonObject>() {
            @Override
            protected void responseOnNext(JsonObject rsult) {

                dismissProgressDialog();
                //更新界面
                double result = QJDoubleUtils.round(mRulerWeight - mCurrentWeight, 1);
                if (result > 0) {
                    ToastUtils.showShort("比上次重了" + String.format("%.1f", result) + "公斤，糟糕！");
                } else if (result < 0) {
                    ToastUtils.showShort("比上次轻了" + String.format("%.1f", (-result)) + "公斤，开心！");

                } else {
                    ToastUtils.showShort("体重没有变化，继续努力！");
                }

                // The new weight becomes the baseline and is written to the local user record
                // before the events are posted, so listeners that reload the data see the saved
                // value.
                mCurrentWeight = mRulerWeight;
                body_weight_current_value_tv.setText(QJDoubleUtils.round(mCurrentWeight, 1) + "");

                //更新本地数据库
                currentUser.setCurrentWeight(mCurrentWeight);
                applicationEx.getUserDaoHelper().getUserDao().updateUser(currentUser);

                //刷新界面
                RxBus.getDefault().post(true, "TAG_EVENT_ONREFRESHFATSCALEDATA");

                // Posts tab index 2 under the main-tab reselect tag, then finish closes this
                // screen.
                RxBus.getDefault().post(2, "TAG_EVENT_ONMAINTABRESELECTED");

                finish();
            }

            @Override
            protected void responseOnError(int code, String errMsg) {
                dismissProgressDialog();
                ToastUtils.showShort(errMsg);
            }
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_weight_record;
    }
}
