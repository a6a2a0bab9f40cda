/*
 * Shows the signed-in user's shipping addresses as an Epoxy list, puts addresses inside the
 * allowed province/city/district scope first and the rest after a header, and lets the user add,
 * edit, delete, set a default or pick one. ListPageHelper drives loading: loadData fetches the
 * list from MineService, data2Model turns it into models, and ensureList hands them to the shared
 * adapter; delete, set-default and a successful return with request code 11 all reload through
 * onRefresh. Edit, pick, default and delete requests arrive as RxBus events tagged with the
 * RX_ENEVTS constants, so init registers with the bus and onDestroy unregisters. What picking does
 * depends on pageType.
 */
package com.callelia.youxuan.mine.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.CommonViewModel;
import com.callelia.youxuan.common.models.CommonViewModel_;
import com.callelia.youxuan.mine.address.dto.OrderAddressDTO;
import com.callelia.youxuan.mine.address.models.AddressItemModel_;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.qmall.ui.main.pay.vo.PayOrderUserInfoVO;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.widget.dialog.CommonTipsDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.Bind;

public class AddressListManageActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    /**
     * Extra key under which checkAddress puts the PayOrderUserInfoVO in the result Intent.
     */
    public static final String REQUEST_DATA_KEY_USERINFO = "userInfoVO";
    public static final String RX_ENEVTS_EDIT_ADDRESS = "editAddress";
    public static final String RX_ENEVTS_CHECK_ADDRESS = "checkAddress";
    public static final String RX_ENEVTS_SET_DEFAULT_ADDRESS = "setDefaultAddress";
    public static final String RX_ENEVTS_DELETE_ADDRESS = "deleteAddress";

    /**
     * Request code passed to startActivityForResult by launchActivity(Activity, Map), so callers
     * can recognise the result in their own onActivityResult.
     */
    public static final int REQUEST_CODE_SELECTE_ADDRESS = 12;

    /**
     * Any other pageType, including 0 when no type extra was given, is treated by checkAddress as
     * picking an address for an order.
     */
    public static final int PAGE_TYPE_MANAGE = 1;
    public static final int PAGE_TYPE_WEBVIEW = 2;

    /**
     * Intent extra keys read in init; each launchActivity overload sets only one of them.
     */
    static final String BUNDLE_KEY_TYPE = "type";
    static final String BUNDLE_KEY_CITYSAREAMAP = "citysAreaMap";

    /**
     * Stays 0 when launched through launchActivity(Activity, Map), since that overload sets no
     * type extra.
     */
    private int pageType;

    //可选city对应的区域，为空时只要下拉列表有就可选
    private Map<String, Map<String, List<String>>> citysAreaMap;

    @Inject
    MineService mineService;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created in init; every reload of the list goes through it.
     */
    private ListPageHelper listPageHelper;

    /**
     * Shared with ListPageHelper, which fills it; setAddressIfOnlyOne reads its models directly.
     */
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("收货地址管理");
        mTitleBar.setRightText("新增地址");

        // The left title-bar action goes through setAddressIfOnlyOne, which also finishes the
        // activity.
        mTitleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAddressIfOnlyOne();
            }
        });

        mTitleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressEditActivity.launchActivity(AddressListManageActivity.this, null);
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // Extras may be absent; then citysAreaMap stays null (every address counts as in scope)
        // and pageType stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(BUNDLE_KEY_CITYSAREAMAP)) {
                citysAreaMap = (Map<String, Map<String, List<String>>>) bundle.getSerializable(BUNDLE_KEY_CITYSAREAMAP);
            }
            if (bundle.containsKey(BUNDLE_KEY_TYPE)) {
                pageType = bundle.getInt(BUNDLE_KEY_TYPE);
            }
        }

        if (PAGE_TYPE_MANAGE == pageType) {
            mTitleBar.setTitleMainText("收货地址管理");
        } else {
            mTitleBar.setTitleMainText("收货地址");
        }

        // mineService is injected and the bus registered before the first refresh at the end of
        // init, so the load and the event handlers have what they need.
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);

        listPageHelper = new ListPageHelper(recyclerView, adapter, this);
        // The whole address list comes from a single call, so paging is switched off.
        listPageHelper.setIsLoadMoreEnabled(false);
        // The empty-state row is set before the first refresh so an empty result can show it.
        setEmptyModel();
        listPageHelper.onRefresh();
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setEmptyModel() {
        // Empty-state row whose click opens the edit screen with a null address, the same action
        // as the right title-bar text.
        CommonViewModel_ emptyModel = new CommonViewModel_(R.layout.model_address_manage_list_empty)
                .clickListener(v -> {
                    AddressEditActivity.launchActivity(AddressListManageActivity.this, null);
                });

        listPageHelper.setEmptyModel(emptyModel);
    }

    /**
     * 如果只有一个地址，返回时将该地址回传
     */
    private boolean hasAddAddress;
    /**
     * Only after a successful return with request code 11 and when the adapter holds exactly one
     * item. For example, one in-scope address gives one row and is posted; one out-of-scope
     * address gives a header plus a row, count 2, so nothing is posted. The instanceof check skips
     * a lone row that is not an address model.
     */
    private void setAddressIfOnlyOne() {
        if (hasAddAddress && adapter.getItemCount() == 1) {
            EpoxyModel target = adapter.getModel(0);
            if (target instanceof AddressItemModel_) {
                AddressItemModel_ model_ = (AddressItemModel_)target;
                OrderAddressDTO address = model_.address();

                // This activity is itself registered for this tag, so checkAddress also reacts to
                // the post.
                RxBus.getDefault().post(address, RX_ENEVTS_CHECK_ADDRESS);
            }
        }
        // Finishes whether or not an address was posted.
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        // setAddressIfOnlyOne already calls finish before the base back handling runs.
        setAddressIfOnlyOne();

        super.onBackPressedSupport();
    }

    @Override
    public void loadData(boolean isRetresh) {
        // The subscription is kept in mRxManager together with the other requests of this screen.
        mRxManager.add(mineService.getAddressList(applicationEx.getAuthUserId())
                .subscribe(new ResponseSubscriber<List<OrderAddressDTO>>() {
                    @Override
                    protected void responseOnNext(List<OrderAddressDTO> data) {
                        listPageHelper.ensureList(data2Model(data));
                    }

                    @Override
                    protected void responseOnError(int code, String msg) {

                    }
                })
        );
    }

    /**
     * Puts in-scope addresses first, then one header only if any address is out of scope, then the
     * out-of-scope addresses, keeping server order within each group. Example: A in, B out, C in
     * gives [A, C, header, B]. Null data gives an empty list.
     */
    private List<EpoxyModel<?>> data2Model(List<OrderAddressDTO> data) {
        List<EpoxyModel<?>> models = new ArrayList<>();

        if (data != null) {
            List<OrderAddressDTO> inScopeList = new ArrayList<>();
            List<OrderAddressDTO> outScopeList = new ArrayList<>();
            for (OrderAddressDTO address : data) {
                if (isInScope(address.getDistrict())) {
                    inScopeList.add(address);
                } else {
                    outScopeList.add(address);
                }
            }

            for (OrderAddressDTO address : inScopeList) {
                AddressItemModel_ model_ = new AddressItemModel_()
                        .isInScope(true)
                        .address(address);
                models.add(model_);
            }

            if (outScopeList.size() > 0) {
                CommonViewModel header = new CommonViewModel(R.layout.model_out_scope_address);
                models.add(header);
            }
            for (OrderAddressDTO address : outScopeList) {
                AddressItemModel_ model_ = new AddressItemModel_()
                        .isInScope(false)
                        .address(address);
                models.add(model_);
            }
        }

        return models;
    }

    /**
     * 判断地址是否在区域范围内
     */
    boolean isInScope(String district) {
        // An address with an empty or missing district counts as in scope.
        boolean isInScope = true;
        if (!StringUtils.isEmpty(district)) {

            String[] split = district.split(",");
            String province = "";
            String city = "";
            String area = "";
            // The district is read as "province,city,area"; fields past the third overwrite area,
            // so "P,C,A,B" gives area "B", and "P" alone leaves city and area empty.
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    province = split[i];
                } else if (i == 1) {
                    city = split[i];
                } else {
                    area = split[i];
                }
            }

            // With no map, or an empty one, every address is in scope; otherwise an address is out
            // of scope unless a rule below matches it.
            isInScope = citysAreaMap == null || citysAreaMap.size() <= 0;
            // Example with map {P: {C: [A1, A2]}}: "P,C,A2" is in scope, "P,C,A3" and "Q,C,A1" are
            // not, and "P,C" is in scope because its area is empty. A null area list leaves the
            // result false when the map is not empty.
            if (citysAreaMap != null && citysAreaMap.containsKey(province)) {
                    Map<String, List<String>> stringListMap = citysAreaMap.get(province);
                    if (stringListMap.containsKey(city) ) {
                        // An empty city counts only when the province's map has an empty-string
                        // key.
                        if (StringUtils.isEmpty(city)) {
                            isInScope = true;
                        } else {
                            List<String> areaList = stringListMap.get(city);
                            if (areaList != null) {
                                if (StringUtils.isEmpty(area)) {
                                    isInScope = true;
                                } else {
                                    isInScope = false;
                                    for (String cityArea : areaList) {
                                        if (area.equals(cityArea)) {
                                            isInScope = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
        }

        return isInScope;
    }

    @RxBusReact(clazz = OrderAddressDTO.class, tag = RX_ENEVTS_EDIT_ADDRESS)
    public void editAddress(OrderAddressDTO address, String tag) {
        AddressEditActivity.launchActivity(this, address);
    }

    //选择地址
    @RxBusReact(clazz = OrderAddressDTO.class, tag = RX_ENEVTS_CHECK_ADDRESS)
    public void checkAddress(OrderAddressDTO address, String tag) {

        // Manage mode ignores picks; webview mode finishes without setting a result; any other
        // mode returns the address to the caller.
        if (PAGE_TYPE_MANAGE == pageType) {
            return;
        } else if (PAGE_TYPE_WEBVIEW == pageType) {
            finish();
        } else {
            // Copies the address into the order user-info object; note that the wechat value goes
            // into the QQ field.
            PayOrderUserInfoVO userInfoVO = new PayOrderUserInfoVO();
            userInfoVO.setDistrict(address.getDistrict());
            userInfoVO.setUserAddress(address.getAddress());
            userInfoVO.setUserName(address.getName());
            userInfoVO.setUserPhone(address.getPhone());
            userInfoVO.setUserQq(address.getWechat());

            Intent intent = new Intent();
            intent.putExtra(REQUEST_DATA_KEY_USERINFO, userInfoVO);
            // The caller reads the object under REQUEST_DATA_KEY_USERINFO when the result is
            // RESULT_OK.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @RxBusReact(clazz = OrderAddressDTO.class, tag = RX_ENEVTS_SET_DEFAULT_ADDRESS)
    public void setDefaultAddress(OrderAddressDTO address, String tag) {

        // Requests whose getIsDefault() is 0 are ignored; any other value sends the request.
        if (address.getIsDefault() == 0) {
            return;
        }
        // The progress dialog is dismissed on both success and error, and only success reloads the
        // list.
        showProgressDialog();
        mRxManager.add(mineService.setDefaultAddress(applicationEx.getAuthUserId(), address.getId())
                .subscribe(new ResponseSubscriber<String> () {
                    @Override
                    protected void responseOnNext(String data) {
                        dismissProgressDialog();
                        listPageHelper.onRefresh();
                    }

                    @Override
                    protected void responseOnError(int code, String msg) {
                        dismissProgressDialog();
                    }
                })
        );
    }

    @RxBusReact(clazz = OrderAddressDTO.class, tag = RX_ENEVTS_DELETE_ADDRESS)
    public void showDeleteDialog(OrderAddressDTO address, String tag) {
        // The listener fires for both buttons: it always closes the dialog and deletes only when
        // confirm_btn was pressed.
        final CommonTipsDialog dialog = QJDialogUtils.getCommonTipsDialog(this, null, "确定删除该地址吗？", "确定", "取消");
        dialog.setListener(v -> {
            dialog.dismiss();
            if (v.getId() == R.id.confirm_btn) {
                deleteAddress(address);
            }
        });
        dialog.show();
    }

    private void deleteAddress(OrderAddressDTO address) {
        // Same pattern as setDefaultAddress: progress dialog dismissed on either outcome, list
        // reloaded only on success.
        showProgressDialog();
        mRxManager.add(mineService.deleteAddress(applicationEx.getAuthUserId(), address.getId())
                .subscribe(new ResponseSubscriber<String> () {
                    @Override
                    protected void responseOnNext(String data) {
                        dismissProgressDialog();
                        listPageHelper.onRefresh();
                    }

                    @Override
                    protected void responseOnError(int code, String msg) {
                        dismissProgressDialog();
                    }
                })
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only RESULT_OK with request code 11 sets hasAddAddress and reloads; other results
            // leave the list as it is.
            if (requestCode == 11) {
                hasAddAddress = true;
                listPageHelper.onRefresh();
            }
        }
    }

    /**
     * @param type 1：管理收货地址，不能选择，2：webview设置收货地址，可以选择；3：提交订单时选择收货地址
     */
    public static void launchActivity(Context context, int type) {
        // Sets only the type and gives no scope map, so every address counts as in scope; started
        // without expecting a result.
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_TYPE, type);
        ActivityUtils.startActivity(bundle, AddressListManageActivity.class);
    }

    /**
     * 选择收货地址，结果通过onActivityResult返回
     */
    public static void launchActivity(Activity activity, Map<String, Map<String, List<String>>> citysAreaMap) {
        // Sets no type extra, so pageType stays 0 and picking an address returns it through
        // setResult; the map is cast to Serializable and must be a serializable implementation.
        Intent intent = new Intent(activity, AddressListManageActivity.class);
        intent.putExtra(BUNDLE_KEY_CITYSAREAMAP, (Serializable) citysAreaMap);
        activity.startActivityForResult(intent, REQUEST_CODE_SELECTE_ADDRESS);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list_manage;
    }
}
