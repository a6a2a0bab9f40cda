/*
 * Runs one body-fat scale measurement over Bluetooth and shows its progress and result.
 * Initialisation creates a main-looper BleHandler and a scale helper that is given that handler,
 * starts the wave animation and calls connectBle after one second. connectBle checks location
 * permission, Bluetooth and, from API 23, location services, then starts the helper's scan.
 * Numbered messages reaching BleHandler switch which layouts are visible, and code 4 hands the raw
 * reading to AnalysisBodyData, which parses it per device name into mFatScaleBodyDataDto. A
 * non-zero weight is sent to the server, and the returned data is displayed and saved back.
 * mFatScaleBodyDataDto is the shared state, recreated at every connectBle.
 */
package com.callelia.youxuan.vipserve.fatscale.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.google.gson.JsonObject;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.utils.BodyDataUtil;
import com.callelia.youxuan.utils.QJDateUtils;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJFatScaleUtils;
import com.callelia.youxuan.utils.QJScaleBluetoothHelper;
import com.callelia.youxuan.utils.QJStringUtils;
import com.callelia.youxuan.vipserve.fatscale.FatScaleResultsActivity;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleDataTypeEnums;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleIndicatorEnums;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;
import com.callelia.youxuan.vipserve.fatscale.view.FatScaleSingleDataLayout;
import com.callelia.youxuan.widget.dialog.CommonTipsDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.Locale;

import javax.inject.Inject;

import jaygoo.widget.wlv.WaveLineView;

/**
 * 与秤蓝牙连接
 */
public class QJScaleConnectFragment extends BaseFragment {

    /**
     * The view fields from here down to the see button are set by the view binder and set back to
     * null on unbind, so code running after the view is torn down must not assume they exist.
     */
    TextView fatscale_connect_weight_tv;

    Button fatscale_current_bodytype_btn;

    LinearLayout fatscale_connect_ing_layout;

    WaveLineView fatscale_connect_waveLineView;

    TextView fatscale_connect_info_tv;

    TextView fatscale_connect_retry_btn;

    FatScaleSingleDataLayout fatscale_connect_bmi_data_layout;

    LinearLayout fatscale_connect_success_layout;

    LinearLayout fatscale_connect_result_layout;

    LinearLayout fatscale_connect_result_info_layout;

    FatScaleSingleDataLayout fatscale_connect_fat_data_layout;
    FatScaleSingleDataLayout fatscale_connect_muscle_data_layout;

    TextView fatscale_connect_see_btn;

    /**
     * Filled by getActivityComponent().inject in init; used only for the two server calls.
     */
    @Inject
    MyDeviceService myDeviceService;

    private QJScaleBluetoothHelper mQJScaleBluetoothHelper;

    private Typeface fontFace;

    /**
     * Recreated empty at each connectBle. AnalysisBodyData fills it, the server response replaces
     * it, and BleHandler's code 2 reads its isUpdate flag.
     */
    private FatScaleBodyDataDto mFatScaleBodyDataDto;
    private UserModel user;
    /**
     * Starts as the profile weight rounded to one decimal and is overwritten by each parsed
     * reading. A value of exactly 0 after parsing marks the reading as failed.
     */
    private double mWeight = 0;
    /**
     * Profile height, copied into the record and used to compute BMI for the second device type.
     */
    private int mHeight = 0;

    /**
     * Posted on the wave view one second after init and removed on pause and on view destruction,
     * so the first connect never fires into a hidden or torn-down fragment.
     */
    private Runnable waveRunnable = new Runnable() {
        @Override
        public void run() {
            connectBle();
        }
    };

    BleHandler mBleHandler;

    public static QJScaleConnectFragment newInstance() {
        return new QJScaleConnectFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fatscale_connect;
    }

    @Override
    public void init() {
        // Injection has to come first because myDeviceService and applicationEx are used later in
        // the measurement flow.
        getActivityComponent().inject(this);
        // Paired with the unregister in onDestroyView; registering again without that unregister
        // would deliver bus events twice.
        RxBus.getDefault().register(this);

        // Needs the bound views, because it colours and animates the wave view.
        initBleManager();

        user = applicationEx.getCurrentUser();
        mHeight = user.getHeight();
        mWeight = QJDoubleUtils.round(user.getCurrentWeight(), 1);

        fontFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Fitness.ttf");
        fatscale_connect_weight_tv.setTypeface(fontFace);
    }

    @Override
    public void onResume() {
        super.onResume();

        fatscale_connect_waveLineView.onResume();
    }

    @Override
    public void onPause() {

        // Drops any scale connection as soon as the fragment leaves the foreground. Clearing the
        // handler's queue below stops queued state changes from landing later.
        BleManager.getInstance().disconnectAllDevice();

        if (fatscale_connect_waveLineView != null) {
            fatscale_connect_waveLineView.onPause();
            fatscale_connect_waveLineView.removeCallbacks(waveRunnable);
        }

        if (mBleHandler != null)
            mBleHandler.removeCallbacksAndMessages(null);

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);

        if (fatscale_connect_waveLineView != null) {
            fatscale_connect_waveLineView.release();
            fatscale_connect_waveLineView.removeCallbacks(waveRunnable);
        }
        if (mBleHandler != null)
            mBleHandler.removeCallbacksAndMessages(null);
        BleManager.getInstance().disconnectAllDevice();
        // Destroying the BleManager instance after disconnecting releases its Bluetooth resources.
        // AnalysisBodyData does the same once a reading is parsed.
        BleManager.getInstance().destroy();
        super.onDestroyView();
    }

    private void initBleManager() {

        // Built on the main looper so that handleMessage runs on the UI thread and can change
        // views directly.
        mBleHandler = new BleHandler(getActivity().getMainLooper(), QJScaleConnectFragment.this);

        // The helper receives the handler, which is how scan and connection progress gets back to
        // this fragment as message codes.
        mQJScaleBluetoothHelper = new QJScaleBluetoothHelper(getActivity().getApplication(), mBleHandler);

        fatscale_connect_waveLineView.setLineColor(getResources().getColor(R.color.colorPrimary));
        fatscale_connect_waveLineView.startAnim();

        // The one-second delay lets the animation start before the permission and Bluetooth checks
        // run.
        fatscale_connect_waveLineView.postDelayed(waveRunnable, 1000);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Again starts a fresh measurement from the result screen, so it hides the success and
            // result layouts as well as the retry button.
            case R.id.fatscale_connect_again_btn:
                fatscale_connect_waveLineView.startAnim();
                fatscale_connect_retry_btn.setVisibility(View.GONE);
                fatscale_connect_success_layout.setVisibility(View.GONE);
                fatscale_connect_result_layout.setVisibility(View.GONE);

                connectBle();
                break;
            // Retry comes from an error state, where the result layouts are already hidden, so
            // only the retry button is reset.
            case R.id.fatscale_connect_retry_btn:
                fatscale_connect_waveLineView.startAnim();
                fatscale_connect_retry_btn.setVisibility(View.GONE);

                connectBle();
                break;
            case R.id.fatscale_connect_see_btn:

                // Passes the current record, which is the server's version once a measurement
                // succeeded.
                FatScaleResultsActivity.launchActivity(getActivity(), mFatScaleBodyDataDto);
                break;
        }
    }

    public void connectBle() {
        // Hides the body-type badge from any earlier result until displayBodyData shows it again.
        fatscale_current_bodytype_btn.setVisibility(View.GONE);
        //开始连接设备
        BleManager.getInstance().disconnectAllDevice();
        // Discards the previous record so that values from an earlier reading cannot leak into
        // this one.
        mFatScaleBodyDataDto = new FatScaleBodyDataDto();
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // Scanning needs location permission. The lambda runs once the user answers, and on a
        // denial it only shows a toast, leaving the animation running.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(permisson -> {

            if (!permisson) {
                ToastUtils.showShort(R.string.permission_bluetooth_scan);
                return;
            }

            // Recreates the handler and helper if they are missing, so this method also works when
            // initBleManager did not set them.
            if (mBleHandler == null)
                mBleHandler = new BleHandler(getActivity().getMainLooper(), QJScaleConnectFragment.this);

            if (mQJScaleBluetoothHelper == null)
                mQJScaleBluetoothHelper = new QJScaleBluetoothHelper(getActivity().getApplication(), mBleHandler);
            // With Bluetooth off, cancelling sends code 6, which shows the timeout state and the
            // retry button. Going to settings returns through onActivityResult, which calls
            // connectBle again and repeats these checks.
            if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                final CommonTipsDialog commonTipsDialog = QJDialogUtils.getCommonTipsDialog(getActivity(), "提示", "请先开启蓝牙。", "前往设置", "取消");
                commonTipsDialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonTipsDialog.dismiss();
                        mBleHandler.sendEmptyMessage(6);
                    }
                });
                commonTipsDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonTipsDialog.dismiss();
                        Intent bleIntent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                        startActivityForResult(bleIntent, REQUEST_CODE_OPEN_GPS);
                    }
                });
                commonTipsDialog.show();
                return;
            }
            // From API 23 a Bluetooth scan also needs location services on, so that is checked
            // after the Bluetooth check and before scanning.
            if (Build.VERSION.SDK_INT >= 23) {
                boolean isOpenGPS = QJScaleBluetoothHelper.checkGPSIsOpen(getActivity());
                if (!isOpenGPS) {
                    final CommonTipsDialog commonTipsDialog = QJDialogUtils.getCommonTipsDialog(getActivity(), "提示", "手机扫描蓝牙需要打开定位功能。", "前往设置", "取消");
                    commonTipsDialog.setOnNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonTipsDialog.dismiss();
                            mBleHandler.sendEmptyMessage(6);
                        }
                    });
                    commonTipsDialog.setOnPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonTipsDialog.dismiss();
                            Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(locationIntent, REQUEST_CODE_OPEN_GPS);
                        }
                    });
                    commonTipsDialog.show();
                } else {
                    //开启扫描
                    mQJScaleBluetoothHelper.startScanAndConnect();
                }
            } else {
                //开启扫描
                mQJScaleBluetoothHelper.startScanAndConnect();
            }
        });
    }

    /**
     * Both settings screens use this one code, so returning from either one restarts the
     * connection.
     */
    private static final int REQUEST_CODE_OPEN_GPS = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_OPEN_GPS:
                connectBle();//重新开始连接
                break;
        }
    }

    /**
     * Only strings starting with "cf" are read: the two-character prefix is dropped and the hex
     * substring [start, end) of the rest is parsed. For example, start 6 and end 10 read
     * characters 8 to 11 of the full string. Any other prefix returns 0.
     */
    private int subStringData(String result, int start, int end) {
        int value = 0;
        if (result.startsWith("cf")) {
            String imp = result.substring(2);
            value = Integer.valueOf(imp.substring(start, end), 16);
        }
        return value;
    }

    /**
     * Profile fields are written into the record before the device-specific parsing, so they are
     * present even when the weight turns out to be zero.
     */
    private void AnalysisBodyData(Message msg){
        if(msg!=null){
            if(msg.getData()!=null){
                String readMessage = msg.getData().getString("data");
                String deviceName = msg.getData().getString("deviceName");
                LogUtils.i("AnalysisBodyData : readMessage=", readMessage);
                LogUtils.i("AnalysisBodyData : deviceName=", deviceName);

                double impedance = 0;

                mFatScaleBodyDataDto.setDevice(deviceName);

                mFatScaleBodyDataDto.setUserid(user.getServerId());
                mFatScaleBodyDataDto.setAge(user.getAge());
                mFatScaleBodyDataDto.setHeight(mHeight);
                mFatScaleBodyDataDto.setSex(user.getGender());
                // Set to 1 for now; it is lowered to 0 only when the weight is zero, which
                // BleHandler's code 2 then shows as a disconnect.
                mFatScaleBodyDataDto.setIsUpdate(1);
                mFatScaleBodyDataDto.setRealRecordDate(QJDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));

                // The first device's reading is hex text whose multi-byte values arrive low byte
                // first, so byte pairs are reversed before conversion.
                if (QJScaleBluetoothHelper.AliWeightName.equals(deviceName)) {
                    if (StringUtils.isEmpty(readMessage))
                        return;

                    // A 22-character frame carries a weight and a two-character lock flag. Weight
                    // example: characters 6 to 9 equal to "E803" become "03E8" = 1000, times 0.01
                    // = 10.00.
                    if (readMessage.length() == 22) {
                        String LockData = readMessage.substring(18, 20);
                        LogUtils.i("AnalysisBodyData : lockData = " + LockData);
                        LogUtils.i("AnalysisBodyData : weightData = " + readMessage.substring(6, 10));
                        mWeight = 0.01 * QJStringUtils.hexToTen(readMessage.substring(8, 10) + readMessage.substring(6, 8));
                        LogUtils.i("AnalysisBodyData : weight = " + mWeight);
                        fatscale_connect_weight_tv.setText("" + QJDoubleUtils.round(mWeight, 1));
                        // Lock "01" means an unsettled reading: the weight is shown live, but the
                        // method returns before disconnecting or calling the server, so later
                        // frames keep arriving.
                        if (LockData.equals("01")) {
                            return;
                        }

                        // Only lock "00" reads the three-byte impedance, reversed the same way.
                        // Any other lock value leaves the impedance at 0 and still goes on to
                        // finish the measurement.
                        if (LockData.equals("00")) {
                            impedance = QJStringUtils.hexToTen(readMessage.substring(14, 16) + readMessage.substring(12, 14) + readMessage.substring(10, 12));
                            LogUtils.i("AnalysisBodyData : impedanceData = " + readMessage.substring(10, 16));
                            LogUtils.i("AnalysisBodyData : impedance = " + impedance);
                        }

                    } else if (readMessage.length() == 40) {
                        String weightData = "" + readMessage.substring(24, 26) + readMessage.substring(22, 24);
                        mWeight = QJStringUtils.hexToTen(weightData) * 0.01;
                        String impedanceData = "" + readMessage.substring(34, 36) + readMessage.substring(32, 34) + readMessage.substring(30, 32);
                        impedance = QJStringUtils.hexToTen(impedanceData);
                        LogUtils.i("AnalysisBodyData : impedanceData = " + readMessage.substring(34, 36) + readMessage.substring(32, 34) + readMessage.substring(30, 32));
                        LogUtils.i("AnalysisBodyData : impedance = " + impedance);
                    }

                    mFatScaleBodyDataDto.setWeight(mWeight);
                    mFatScaleBodyDataDto.setZTwoLegs(impedance);

                } else if (QJScaleBluetoothHelper.esWeightName.equals(deviceName)) {
                    // The second device's values are tenths. For example, a weight field of 0x0271
                    // = 625 gives 62.5. Formatting to one decimal with Locale.US keeps the decimal
                    // point parseable whatever the phone's locale.
                    mWeight = Float.parseFloat(String.format(Locale.US, "%.1f", subStringData(readMessage, 6, 10) / 10.0f).trim());
                    double boneKg = subStringData(readMessage, 14, 16) / 10.0;
                    // BMI is computed here from the profile height. The first device's path leaves
                    // BMI to the server.
                    mFatScaleBodyDataDto.setBMI(BodyDataUtil.caculateBMI(mHeight, mWeight));
                    mFatScaleBodyDataDto.setWeight(mWeight);
                    mFatScaleBodyDataDto.setBodyfatPercentage(subStringData(readMessage, 10, 14) / 10.0);
                    mFatScaleBodyDataDto.setWaterPercentage(subStringData(readMessage, 22, 26) / 10.0);
                    mFatScaleBodyDataDto.setBoneKg(boneKg);
                    mFatScaleBodyDataDto.setMuscle(subStringData(readMessage, 16, 20) / 10.0);
                    // Visceral fat and BMR are stored as raw integers without the divide by ten.
                    mFatScaleBodyDataDto.setVFAL(subStringData(readMessage, 20, 22));
                    mFatScaleBodyDataDto.setBMR(subStringData(readMessage, 26, 30));
                }

                // Runs after every complete parse, so each measurement needs a fresh connectBle.
                BleManager.getInstance().disconnectAllDevice();
                BleManager.getInstance().destroy();

                // A zero weight means no usable reading, and code 2 with isUpdate 0 shows the
                // disconnected retry state.
                if (mWeight == 0) {
                    mFatScaleBodyDataDto.setIsUpdate(0);
                    mBleHandler.sendEmptyMessage(2);
                    return;
                }

                getUserBodyfatData();//获取体脂信息
            }
        }
    }

    /**
     * 请求服务器获取脂肪信息
     */
    private void getUserBodyfatData() {
        // Sends the partly filled record, with its weight, impedance and profile, and gets back a
        // complete record computed by the server.
        mRxManager.add(myDeviceService.getUserBodyfatData(mFatScaleBodyDataDto).subscribe(new ResponseSubscriber<FatScaleBodyDataDto>() {
            @Override
            protected void responseOnNext(FatScaleBodyDataDto data) {
                // The response replaces the local record, so userid and isUpdate are set again on
                // the new object before it is shown and saved.
                mFatScaleBodyDataDto = data;
                mFatScaleBodyDataDto.setUserid(user.getServerId());
                mFatScaleBodyDataDto.setIsUpdate(1);//更新服务器
                displayBodyData();//显示身体信息
                submitBodyData();//上传身体信息

                // A result without a body-fat percentage still shows the data, but code 7 also
                // reveals the result info layout.
                if(mFatScaleBodyDataDto.getBodyfatPercentage() == 0){
                    mBleHandler.sendEmptyMessage(7);
                }
            }

            @Override
            protected void responseOnError(int code, String msg) {
                // A failed request puts the screen back into the retry state with the disconnected
                // message.
                fatscale_connect_waveLineView.stopAnim();
                fatscale_connect_retry_btn.setVisibility(View.VISIBLE);
                fatscale_connect_ing_layout.setVisibility(View.VISIBLE);
                fatscale_connect_success_layout.setVisibility(View.GONE);
                fatscale_connect_result_layout.setVisibility(View.GONE);
                fatscale_connect_info_tv.setText("连接已断开，请重试~");
            }
        }));

    }

    private void updateQQHealth(FatScaleBodyDataDto fatScaleBodyDataDto) {
    }

    /**
     * 显示身体信息
     */
    private void displayBodyData(){
        fatscale_connect_weight_tv.setText(""+ QJDoubleUtils.round(mFatScaleBodyDataDto.getWeight(),1));
        fatscale_current_bodytype_btn.setVisibility(View.VISIBLE);
        double currentBMI = mFatScaleBodyDataDto.getBMI();
        // The rating comes from comparing the BMI against the rating list that came in the server
        // record.
        FatScaleIndicatorEnums fatScaleIndicatorEnums = QJFatScaleUtils.checkBMI(currentBMI, mFatScaleBodyDataDto.getBMIRatingList());
        Drawable drawable;
        int color;
        //判断是否有 BMI 数据，有则显示红色边框，否则显示灰色边框
        if(currentBMI > 0){
            color = getResources().getColor(R.color.colorPrimary);
            drawable = getResources().getDrawable(R.drawable.button_red_border_circle_selector);
        }else{
            color = getResources().getColor(R.color.text_disable);
            drawable = getResources().getDrawable(R.drawable.button_gray_border_circle_selector);
        }
        fatscale_current_bodytype_btn.setText(fatScaleIndicatorEnums.getName() + "");
        fatscale_current_bodytype_btn.setTextColor(color);
        fatscale_current_bodytype_btn.setBackground(drawable);

        // Each summary card reads its own value out of the same record, chosen by the data type.
        fatscale_connect_bmi_data_layout.setData(FatScaleDataTypeEnums.DataType_BMI,mFatScaleBodyDataDto);
        fatscale_connect_fat_data_layout.setData(FatScaleDataTypeEnums.DataType_Fat,mFatScaleBodyDataDto);
        fatscale_connect_muscle_data_layout.setData(FatScaleDataTypeEnums.DataType_Muscle,mFatScaleBodyDataDto);

        // Hidden as well as stopped, so only the result is visible. connectBle does not make it
        // visible again.
        fatscale_connect_waveLineView.stopAnim();
        fatscale_connect_waveLineView.setVisibility(View.GONE);

        fatscale_connect_retry_btn.setVisibility(View.GONE);
        fatscale_connect_ing_layout.setVisibility(View.GONE);
        fatscale_connect_success_layout.setVisibility(View.VISIBLE);
        fatscale_connect_result_layout.setVisibility(View.VISIBLE);
    }

    /**
     * 保存脂肪信息到服务器
     */
    private void submitBodyData(){
        // Saves the complete server-computed record. On success, two bus events with fixed tags
        // are posted, which other screens can use to refresh their data.
        mRxManager.add(myDeviceService.saveUserBodyfatData(mFatScaleBodyDataDto).subscribe(new ResponseSubscriber<JsonObject>() {
            @Override
            protected void responseOnNext(JsonObject data) {
                mFatScaleBodyDataDto.setIsUpdate(1);//更新服务器成功

                RxBus.getDefault().post(true, "TAG_EVENT_ONREFRESHFATSCALEDATA");
                RxBus.getDefault().post(2, "TAG_EVENT_ONMAINTABRESELECTED");

            }

            @Override
            protected void responseOnError(int code, String msg) {
                // A save failure only shows the server message; the result stays on screen.
                ToastUtils.showShort(msg);
            }
        }));
    }

    /**
     * Receives the numbered progress codes on the main thread and switches which layouts are
     * visible. The fragment is held weakly so pending messages do not keep it alive.
     */
    static class BleHandler extends Handler {

        private WeakReference<QJScaleConnectFragment> mActivity = null;

        public BleHandler(Looper looper, QJScaleConnectFragment activity) {
            super(looper);
            mActivity = new WeakReference<QJScaleConnectFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            // Messages that arrive after the fragment has been collected or marked destroyed are
            // dropped, because its views may no longer exist.
            if (mActivity == null || mActivity.get() == null)
                return;

            if (mActivity.get().isDestroy)
                return;

            switch (msg.what) {
                case 1://传输数据
                    mActivity.get().fatscale_connect_retry_btn.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_ing_layout.setVisibility(View.VISIBLE);
                    mActivity.get().fatscale_connect_success_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_result_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_result_info_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_info_tv.setText("连接成功，正在传输数据~~");
                    break;
                case 6://连接超时
                    mActivity.get().fatscale_connect_waveLineView.stopAnim();
                    mActivity.get().fatscale_connect_retry_btn.setVisibility(View.VISIBLE);
                    mActivity.get().fatscale_connect_ing_layout.setVisibility(View.VISIBLE);
                    mActivity.get().fatscale_connect_success_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_result_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_result_info_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_info_tv.setText("连接超时，请重试~~");
                    break;

                // Reads isUpdate from the current record. After AnalysisBodyData it is 0 only for
                // a zero weight, which shows the retry state. Otherwise the success layouts are
                // shown.
                case 2:    //传输结束，已上传则显示结果，否则提示重试
                    if (mActivity.get().mFatScaleBodyDataDto.getIsUpdate() != 1) {
                        mActivity.get().fatscale_connect_waveLineView.stopAnim();
                        mActivity.get().fatscale_connect_retry_btn.setVisibility(View.VISIBLE);
                        mActivity.get().fatscale_connect_ing_layout.setVisibility(View.VISIBLE);
                        mActivity.get().fatscale_connect_success_layout.setVisibility(View.GONE);
                        mActivity.get().fatscale_connect_result_layout.setVisibility(View.GONE);
                        mActivity.get().fatscale_connect_result_info_layout.setVisibility(View.GONE);
                        mActivity.get().fatscale_connect_info_tv.setText("连接已断开，请重试~");
                    } else {
                        mActivity.get().fatscale_connect_waveLineView.stopAnim();
                        mActivity.get().fatscale_connect_retry_btn.setVisibility(View.GONE);
                        mActivity.get().fatscale_connect_ing_layout.setVisibility(View.GONE);
                        mActivity.get().fatscale_connect_success_layout.setVisibility(View.VISIBLE);
                        mActivity.get().fatscale_connect_result_layout.setVisibility(View.VISIBLE);
                        mActivity.get().fatscale_connect_result_info_layout.setVisibility(View.GONE);
                    }
                    break;

                case 3://连接中
                    mActivity.get().fatscale_connect_info_tv.setText("连接中，请光脚站上秤哦~~");
                    mActivity.get().fatscale_connect_retry_btn.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_ing_layout.setVisibility(View.VISIBLE);
                    mActivity.get().fatscale_connect_success_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_result_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_result_info_layout.setVisibility(View.GONE);
                    break;

                // Shows the transfer message first, then parses on the UI thread, which may move
                // straight on to the server call.
                case 4://连接成功，解析数据
                    mActivity.get().fatscale_connect_retry_btn.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_ing_layout.setVisibility(View.VISIBLE);
                    mActivity.get().fatscale_connect_success_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_result_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_result_info_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_info_tv.setText("连接成功，正在传输数据~~");

                    mActivity.get().AnalysisBodyData(msg);
                    break;

                case 5:    //脂肪秤搜索中
                    mActivity.get().fatscale_connect_retry_btn.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_ing_layout.setVisibility(View.VISIBLE);
                    mActivity.get().fatscale_connect_success_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_result_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_result_info_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_info_tv.setText("正在搜索设备，请唤醒脂肪秤~~");
                    break;
                // Like the success state, but with the result info layout also visible. It is sent
                // when the server returns no body-fat percentage.
                case 7://有结果但缺少体脂数据
                    mActivity.get().fatscale_connect_waveLineView.stopAnim();
                    mActivity.get().fatscale_connect_waveLineView.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_retry_btn.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_ing_layout.setVisibility(View.GONE);
                    mActivity.get().fatscale_connect_success_layout.setVisibility(View.VISIBLE);
                    mActivity.get().fatscale_connect_result_layout.setVisibility(View.VISIBLE);
                    mActivity.get().fatscale_connect_result_info_layout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }
}
