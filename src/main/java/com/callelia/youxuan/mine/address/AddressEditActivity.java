/*
 * Lets the user add a new address or edit one passed in the launch intent. init reads the optional
 * address, hooks up the confirm button and fills the form. The district row opens a
 * JDAddressDialog, and the chosen region is kept in originalDistrict as a comma-joined string. On
 * confirm, updateData checks the inputs in a fixed order, copies them onto the address object and
 * saves it through MineService, returning RESULT_OK and closing on success. The province, city,
 * county and street lists the dialog last reported are kept and handed to every new dialog.
 */
package com.callelia.youxuan.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.address.dto.OrderAddressDTO;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.utils.QJUIUtils;
import com.callelia.youxuan.widget.dialog.JDAddressDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 编辑地址
 */
public class AddressEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for the parcelable OrderAddressDTO; launchActivity writes it and init reads
     * it, so both must use this constant.
     */
    static final String BUNDLE_KEY_ADDRESS = "address";

    /**
     * Request code given to startActivityForResult; callers match it to know this screen returned,
     * with RESULT_OK only after a successful save.
     */
    public static final int REQUEST_CODE_SAVE_ADDRESS = 11;

    EditText mNameEt;
    LinearLayout mNameLayout;
    LinearLayout mAddressLayout;
    EditText mPhoneEt;
    EditText mQqEt;
    EditText mAddressEt;
    TextView mDistrictTv;
    LinearLayout mDistrictLayout;
    LinearLayout mQQLayout;
    Button mSureBtn;

    @Inject
    MineService mineService;

    /**
     * Null means a new address is being created; it is set from the intent or created in
     * updateData on the first save.
     */
    private OrderAddressDTO addressVO;
    private Map<String, Map<String, List<String>>> citysAreaMap;

    /**
     * Selected region as comma-separated names, province first; empty or null until a region is
     * chosen, which blocks saving.
     */
    private String originalDistrict;


    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        // Default title; bindAddress replaces it with the edit title when an address was passed
        // in.
        mTitleBar.setTitleMainText("新增地址");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // Injection comes before init() so mineService is set before any save can start.
        getActivityComponent().inject(this);

        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    private void init() {
        // Without extras or without the key, addressVO stays null and the screen works in add
        // mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(BUNDLE_KEY_ADDRESS)) {
                addressVO = bundle.getParcelable(BUNDLE_KEY_ADDRESS);
            }
        }

        mSureBtn.setOnClickListener(this);
        QJUIUtils.setRxViewClicks(mSureBtn, this);

        bindAddress();
    }

    private void bindAddress() {
        if (addressVO == null) {
            mTitleBar.setTitleMainText("新增地址");
        } else {
            mTitleBar.setTitleMainText("编辑地址");
            mNameEt.setText(addressVO.getName());
            mPhoneEt.setText(addressVO.getPhone());
            mAddressEt.setText(addressVO.getAddress());
            // The stored comma form is kept, so a save without reopening the dialog sends it
            // unchanged; only the label swaps commas for spaces, e.g. "A,B,C" shows as "A B C".
            originalDistrict = addressVO.getDistrict();
            if (!StringUtils.isEmpty(originalDistrict)) {
                mDistrictTv.setText(originalDistrict.replace(",", " "));
            }
        }
    }

    private void updateData() {
        // Inputs are trimmed, so a name made only of spaces counts as empty.
        String name = mNameEt.getText().toString().trim();
        String phone = mPhoneEt.getText().toString().trim();
        String address = mAddressEt.getText().toString().trim();

        // Checks stop at the first failure with one toast: name present, at least two characters,
        // phone present, phone passing RegexUtils.isMobileSimple, district chosen, street address
        // present.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请先填写您的姓名");
            return;
        }

        if (name.length() < 2) {
            ToastUtils.showShort("您填写的姓名过短，请重新输入");
            return;
        }

        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请先填写您的手机号码");
            return;
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }

        if (StringUtils.isEmpty(originalDistrict)) {
            ToastUtils.showShort("请先选择您的城市");
            return;
        }

        if (StringUtils.isEmpty(address)) {
            ToastUtils.showShort("请先填写您的街道地址");
            return;
        }

        // An edited address is updated in place, so any fields it arrived with that are not set
        // below are sent back unchanged.
        if (addressVO == null) {
            addressVO = new OrderAddressDTO();
        }
        // The owner is set to the currently authenticated user, also when editing.
        addressVO.setUserId(applicationEx.getAuthUserId());
        addressVO.setPhone(phone);
        addressVO.setName(name);
        addressVO.setAddress(address);
        addressVO.setDistrict(originalDistrict);

        showProgressDialog();
        // The subscription is handed to mRxManager; the progress dialog shown above is dismissed
        // in both outcomes.
        mRxManager.add(mineService.saveAddress(addressVO)
                .subscribe(new ResponseSubscriber<String>() {

                    @Override
                    protected void responseOnNext(String address) {
                        dismissProgressDialog();

                        // The returned string is not used; the caller only learns of success
                        // through RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void responseOnError(int code, String msg) {
                        dismissProgressDialog();
                        // Falls back to a generic failure toast when the message is empty; the
                        // screen stays open so the user can try again.
                        if (StringUtils.isEmpty(msg)) {
                            ToastUtils.showShort("保存失败");
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                }));

    }

    /**
     * Lists last reported by the dialog, passed into every new JDAddressDialog.
     */
    List<Province> lastProvinces = new ArrayList<>();
    List<City> lastCities = new ArrayList<>();
    List<County> lastCounties = new ArrayList<>();
    List<Street> lastStreets = new ArrayList<>();

    /**
     * Counts selection callbacks within one opening of the dialog; reset to 0 whenever the dialog
     * is dismissed.
     */
    int onSelectTimes = 0;

    @Override
    public void onClick(View v) {
        // The confirm button and the district row both arrive here, told apart by view id; other
        // ids are ignored.
        switch (v.getId()) {
            case R.id.user_update_sure_button:
                updateData();
                break;
            case R.id.user_district_layout:
                showJdDistriceDialog();
                break;
        }
    }

    /**
     * 显示京东的地址选择器
     */
    private void showJdDistriceDialog() {
        final JDAddressDialog dialog = new JDAddressDialog(this, originalDistrict, lastProvinces, lastCities, lastCounties, lastStreets);
        // Captured once when the dialog opens: whether a district existed beforehand decides how
        // many selection callbacks it takes to close the dialog.
        final boolean hasOriginal = !StringUtils.isEmpty(originalDistrict);
        dialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(Province province, City city, County county, Street street) {
                onSelectTimes++;
                // Missing parts are skipped, e.g. province A and city B with no county or street
                // give "A,B"; all four null give an empty string, which later blocks saving.
                originalDistrict = (province == null ? "" : province.name)
                        + (city == null ? "" : ("," + city.name))
                        + (county == null ? "" : ("," + county.name))
                        + (street == null ? "" : ("," + street.name));

                // Only a string containing a comma updates the label, so a province alone is
                // stored while the label keeps its old text.
                if (!StringUtils.isEmpty(originalDistrict) && originalDistrict.contains(",")) {
                    mDistrictTv.setText(originalDistrict.replace(",", " "));
                }
                if (dialog != null) {
                    // With a prior district the first callback leaves the dialog open and the
                    // second closes it; with none, the first callback closes it.
                    if (hasOriginal) {
                        if (onSelectTimes > 1) {
                            dialog.dismiss();
                            onSelectTimes = 0;
                        }
                    } else {
                        dialog.dismiss();
                        onSelectTimes = 0;
                    }
                }
            }

            @Override
            public void onAddressListSelected(List<Province> lastProvinces, List<City> lastCities, List<County> lastCounties, List<Street> lastStreets) {
                // Contents are copied into the activity's own list instances rather than replacing
                // them, because those instances are what the next dialog receives.
                AddressEditActivity.this.lastProvinces.clear();
                AddressEditActivity.this.lastCities.clear();
                AddressEditActivity.this.lastCounties.clear();
                AddressEditActivity.this.lastStreets.clear();

                AddressEditActivity.this.lastProvinces.addAll(lastProvinces);
                AddressEditActivity.this.lastCities.addAll(lastCities);
                AddressEditActivity.this.lastCounties.addAll(lastCounties);
                AddressEditActivity.this.lastStreets.addAll(lastStreets);
            }

            @Override
            public void onCancle() {
                if (dialog != null) {
                    // Resetting here keeps a cancelled opening from carrying its count into the
                    // next one.
                    onSelectTimes = 0;
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    public static void launchActivity(Activity activity, OrderAddressDTO addressVO) {
        Bundle bundle = new Bundle();
        // With no address the bundle stays empty, so the screen opens in add mode.
        if (addressVO != null) {
            bundle.putParcelable(AddressEditActivity.BUNDLE_KEY_ADDRESS, addressVO);
        }
        Intent intent = new Intent(activity, AddressEditActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, AddressEditActivity.REQUEST_CODE_SAVE_ADDRESS);
    }
}
