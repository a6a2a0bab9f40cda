/*
 * Shows the mall shopping cart: it loads the cart items and a recommendation grid from the mall
 * service, lets the user select items, and then either checks out the selection or, in edit mode,
 * deletes it. The adapter's isEdit flag and chooseMap are state shared with shoppingCartList and
 * isChooseAll. updateChooseAll writes the selection into chooseMap, updateChooseShoppingPrice
 * totals it, and settlementOrDelete turns it into the payment list or a delete request. Each price
 * update ends in updateShoppingCartService, which posts the cart back with saveCart and announces
 * success on an RxBus tag. The cart reloads on every resume; recommendations load once in init.
 */
package com.callelia.youxuan.mall.cart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.mall.cart.adapter.MallCartAdapter;
import com.callelia.youxuan.mall.cart.adapter.MallRecommendGridAdapter;
import com.callelia.youxuan.mall.cart.dto.MallCartDTO;
import com.callelia.youxuan.mall.cart.dto.MallCartListDTO;
import com.callelia.youxuan.mall.cart.dto.MallRecommendDTO;
import com.callelia.youxuan.mall.pay.ui.QMallShoppingPayActivity;
import com.callelia.youxuan.mall.remote.MallService;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.widget.ScrollGridView;
import com.callelia.youxuan.widget.ScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 商城购物车
 */
public class MallCartActivity extends BaseActivity {

    /**
     * Tag under which the value true is posted on RxBus after each successful saveCart.
     */
    public static final String RXBUS_REFRESH_UPDATE_SHOPPING_CART = "RXBUS_REFRESH_UPDATE_SHOPPING_CART";

    /**
     * Request code that onActivityResult checks before deciding whether to reload the cart.
     */
    private static final int REQUEST_FOR_SHOP_ERROR = 0;

    @Bind(R.id.shoppingcart_listview)
    ScrollListView shoppingcartListview;//购物车商品列表
    @Bind(R.id.shoppingcart_recommend_layout)
    LinearLayout shoppingcart_recommend_layout;//推荐商品布局
    @Bind(R.id.shoppingcart_gridview)
    ScrollGridView shoppingcartGridview;//推荐商品列表
    @Bind(R.id.all_choose_layout)
    LinearLayout allChooseLayout;//全选布局
    @Bind(R.id.checkbox_all_choose)
    public CheckBox allChooseCheckBox;//全选单选框
    @Bind(R.id.total_price_tv)
    TextView totalPriceTextview;//总价格
    @Bind(R.id.settlement_button)
    Button settlementButton;//结算按钮
    @Bind(R.id.all_pay_layout)
    RelativeLayout all_pay_layout;//全选与结算布局
    @Bind(R.id.qm_shoppingcart_empty_layout)
    RelativeLayout emptyLayout;//空布局
    @Bind(R.id.go_shopping_btn)
    TextView goShoppingTextview;//去逛逛按钮

    //初始化数据
    private MallCartListDTO mMallCartListDTO = new MallCartListDTO();
    /**
     * The adapter is built over this same list instance, so the clear and addAll on reload change
     * the adapter's data in place.
     */
    private List<MallCartDTO> shoppingCartList = new ArrayList<MallCartDTO>();
    private MallCartAdapter adapter;
    private MallRecommendGridAdapter recommendGridAdapter;
    /**
     * The timer is non-null only while a delayed save is pending. delayUpdateCartService,
     * updateShoppingCartService and onDestroy each cancel it and drop it.
     */
    Timer timer;

    @Inject
    MallService mallService;

    private UserModel userModel;

    {
        // Initializers run in text order, and the declaration below has no initializer of its own,
        // so items keeps this list.
        items = new ArrayList<>();
    }

    /**
     * Request body for saveCart. Each entry is a map keyed by itemId and count, plus price and
     * itemType when built by updateShoppingCartService.
     */
    List<Map<String, Object>> items;


    /**
     * The state the next updateChooseAll call toggles away from. A load sets it to false and then
     * calls updateChooseAll, so every successful load ends with everything selected.
     */
    public boolean isChooseAll = false;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("购物车");
        mTitleBar.setRightText("编辑");

        mTitleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty cart shows a toast instead of entering edit mode. This also keeps the
                // adapter from being read before a non-empty load has created it.
                if (shoppingCartList == null || shoppingCartList.size() == 0) {
                    ToastUtils.showShort("购物车这么空，快去轻优选挑选你的宝贝吧！");
                    return;
                }

                // isEdit changes what the adapter shows and how the price and settlement code
                // treat items whose status is not 0. The title and bottom-button labels switch
                // together with it.
                if (!adapter.isEdit) {//点击编辑
                    adapter.isEdit = true;
                    adapter.notifyDataSetChanged();
                    mTitleBar.setRightText("完成");
                    settlementButton.setText("删除");
                } else {//点击完成
                    adapter.isEdit = false;
                    adapter.notifyDataSetChanged();
                    mTitleBar.setRightText("编辑");
                    settlementButton.setText("结算");
                }

            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come first because getShoppingCartRecommendList below calls mallService.
        getActivityComponent().inject(this);
        RxBus.getDefault().register(this);
        // Read once here. updateChooseShoppingPrice uses isMember to pick between privilege and
        // normal prices.
        userModel = applicationEx.getCurrentUser();
        getShoppingCartRecommendList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_cart;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Disabled so the checkbox only shows state; selection toggles through clicks on
        // all_choose_layout.
        allChooseCheckBox.setEnabled(false);
        // Reloads on every resume, so returning from payment or any other screen shows the
        // server's current cart.
        getShoppingCartList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in init. Cancelling the timer drops any delayed save still pending.
        RxBus.getDefault().unregister(this);

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 获取购物车商品列表
     */
    private void getShoppingCartList() {

        showProgressDialog();
        mRxManager.add(mallService.getCartlist(applicationEx.getAuthUserId()).subscribe(new ResponseSubscriber<MallCartListDTO>() {
            @Override
            public void responseOnError(int code, String message) {
                dismissProgressDialog();
                ToastUtils.showShort("查询购物车失败了");
                all_pay_layout.setVisibility(View.GONE);
            }

            @Override
            public void responseOnNext(MallCartListDTO mallCartListDTO) {
                dismissProgressDialog();
                mMallCartListDTO = mallCartListDTO;
                if (mMallCartListDTO != null) {
                    if (adapter != null) {
                        // Edit mode is reset before the labels below are set back to edit and
                        // settle, so adapter and labels agree even when the adapter is kept.
                        adapter.isEdit = false;
                    }
                    mTitleBar.setRightText("编辑");
                    settlementButton.setText("结算");

                    shoppingCartList.clear();
                    shoppingCartList.addAll(mMallCartListDTO.getItems());
                    if (shoppingCartList == null || shoppingCartList.size() == 0) {
                        // An empty cart hides the list, the payment bar and the edit action, and
                        // shows the empty layout instead.
                        emptyLayout.setVisibility(View.VISIBLE);
                        all_pay_layout.setVisibility(View.GONE);
                        shoppingcartListview.setVisibility(View.GONE);
                        mTitleBar.setRightVisible(false);
                    } else {

                        mTitleBar.setRightVisible(true);
                        shoppingcartListview.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                        all_pay_layout.setVisibility(View.VISIBLE);
                        // Each non-empty load creates a new adapter, which replaces the previous
                        // one together with its chooseMap.
                        adapter = new MallCartAdapter(MallCartActivity.this, shoppingCartList);
                        shoppingcartListview.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        Map<String, Object> map;
                        // Appends each item's id and count to items. updateShoppingCartService
                        // clears items before it builds its own request.
                        for (MallCartDTO mMallCartDTO : shoppingCartList) {
                            map = new HashMap<>();
                            map.put("itemId", mMallCartDTO.getItemId());
                            map.put("count", mMallCartDTO.getCount());
                            items.add(map);
                        }

                    }

                    // Because isChooseAll is false here, updateChooseAll takes its select-all
                    // branch, recomputes the total and saves the cart. If no adapter has been
                    // created yet, nothing happens.
                    isChooseAll = false;
                    updateChooseAll();

                } else {
                    ToastUtils.showShort("查询购物车失败了");
                    all_pay_layout.setVisibility(View.GONE);
                }
            }
        }));
    }

    /**
     * 购物车商品推荐列表
     */
    private void getShoppingCartRecommendList() {

        mRxManager.add(mallService.getCartRecommend(applicationEx.getAuthUserId())
                .subscribe(new ResponseSubscriber<List<MallRecommendDTO>>() {
                    @Override
                    protected void responseOnNext(List<MallRecommendDTO> mallRecommendDTOs) {

                        // The recommendation section stays hidden when the list is null or empty,
                        // and also on error below.
                        if (mallRecommendDTOs == null || mallRecommendDTOs.size() == 0) {
                            shoppingcart_recommend_layout.setVisibility(View.GONE);
                        } else {
                            shoppingcart_recommend_layout.setVisibility(View.VISIBLE);
                            recommendGridAdapter = new MallRecommendGridAdapter(MallCartActivity.this, mallRecommendDTOs);
                            shoppingcartGridview.setAdapter(recommendGridAdapter);

                        }

                    }

                    @Override
                    protected void responseOnError(int code, String msg) {
                        shoppingcart_recommend_layout.setVisibility(View.GONE);
                    }
                }));
    }

    @OnClick({R.id.go_shopping_btn, R.id.all_choose_layout, R.id.settlement_button})
    public void onClick(View view) {
        // One handler serves the three bound ids. The go-shopping button simply finishes this
        // screen.
        switch (view.getId()) {
            case R.id.go_shopping_btn: //去逛逛按钮
                finish();
                break;
            case R.id.all_choose_layout: //全选布局
                updateChooseAll();
                break;
            case R.id.settlement_button: //结算按钮
                settlementOrDelete();
                break;
        }
    }

    /**
     * 全选或取消全选购物车商品
     */
    public void updateChooseAll() {
        // The adapter is null until the first non-empty cart load, so before that neither
        // selection nor price is updated.
        if (adapter != null) {
            // Selecting all behaves differently by mode. Take items A, B and C with statuses 0, 1
            // and 0: outside edit mode only A and C are checked, while in edit mode all three are
            // checked so that unavailable B can be deleted.
            if (!isChooseAll) {// 全选
                for (MallCartDTO mallCartDTO : shoppingCartList) {

                    if (!adapter.isEdit) {
                        if (mallCartDTO.getStatus() == 0) {
                            mallCartDTO.setCheck(true);
                        } else {
                            mallCartDTO.setCheck(false);
                        }
                    } else {
                        mallCartDTO.setCheck(true);
                    }
                    // Every item is written into chooseMap under its itemId, checked or not, so
                    // afterwards the map covers the whole cart and later steps filter on isCheck.
                    // Two items with the same itemId would share one entry.
                    adapter.chooseMap.put(mallCartDTO.getItemId(), mallCartDTO);
                }
                isChooseAll = true;
                allChooseCheckBox.setChecked(true);
            } else {// 取消全选
                for (MallCartDTO mallCartDTO : shoppingCartList) {
                    mallCartDTO.setCheck(false);
                    adapter.chooseMap.put(mallCartDTO.getItemId(), mallCartDTO);
                }
                isChooseAll = false;
                allChooseCheckBox.setChecked(false);
            }
            adapter.notifyDataSetChanged();
            updateChooseShoppingPrice();
        }

    }

    /**
     * 更新选中商品的总价格
     */
    public void updateChooseShoppingPrice() {

        // Only checked entries count, and outside edit mode those with status other than 0 are
        // skipped. Members pay privilegePrice. Example: a member with checked available items at
        // 12.5 x 2 and 3.0 x 1 gets 28.0, rounded to two places for the label. An empty chooseMap
        // leaves the label text unchanged.
        if (adapter.chooseMap != null && adapter.chooseMap.size() != 0) {

            double totalPrice = 0.00;
            for (Map.Entry<String, MallCartDTO> map : adapter.chooseMap.entrySet()) {
                if (map.getValue() != null && map.getValue().isCheck()) {

                    if (!adapter.isEdit) {
                        if (map.getValue().getStatus() != 0) {
                            continue;
                        }
                        if (userModel.isMember()) {
                            totalPrice += (map.getValue().getPrivilegePrice() * map.getValue().getCount());
                        } else {
                            totalPrice += (map.getValue().getPrice() * map.getValue().getCount());
                        }
                    } else {
                        if (userModel.isMember()) {
                            totalPrice += (map.getValue().getPrivilegePrice() * map.getValue().getCount());
                        } else {
                            totalPrice += (map.getValue().getPrice() * map.getValue().getCount());
                        }
                    }
                }
            }

            totalPriceTextview.setText("￥" + QJDoubleUtils.round(totalPrice, 2));
        }

        // The save runs even when nothing is selected. It sends every cart item's count, with no
        // delete and no reload.
        updateShoppingCartService(false, false);
    }

    /**
     * 结算或删除
     */
    private void settlementOrDelete() {

        //将选中的商品打包并传递到正式订单
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        list.clear();
        // With no selection at all, settlement does nothing and shows no message.
        if (adapter.chooseMap == null || adapter.chooseMap.size() == 0) {
            return;
        }

        for (Map.Entry<String, MallCartDTO> map : adapter.chooseMap.entrySet()) {
            // An entry qualifies if it is checked and either edit mode is on or its status is 0.
            // Unavailable items can therefore be deleted but never reach checkout.
            if (map.getValue() != null && map.getValue().isCheck()
                    && (adapter.isEdit || map.getValue().getStatus() == 0)) {

                Map<String, Object> itMap = new HashMap<>();
                itMap.put("itemId", map.getValue().getItemId());
                itMap.put("itemType", map.getValue().getItemType());
                itMap.put("count", map.getValue().getCount());
                itMap.put("price", map.getValue().getPrice());
                list.add(itMap);
            }
        }

        // The empty-selection toast differs by mode: one for checkout, one for deletion.
        if (list.size() == 0) {
            if (!adapter.isEdit) {
                ToastUtils.showShort("请选择要结算的商品");
            } else {
                ToastUtils.showShort("请选择要删除的商品");
            }
            return;
        }

        if (adapter.isEdit) {//删除

            // Both flags are true, so the save sends the deletion and then reloads the cart from
            // the server.
            updateShoppingCartService(true, true);

        } else {//结算
            // Checkout passes the built list of itemId, itemType, count and price maps to the
            // payment screen.
            QMallShoppingPayActivity.launchActivity(MallCartActivity.this, list, "");
        }

    }

    /**
     * 延迟更新购物车数量
     */
    public void delayUpdateCartService() {
        // Each call cancels any pending run and schedules a new one: the first run comes 1000 ms
        // later, then every 1500 ms. The first run reaches updateShoppingCartService, which
        // cancels the timer, so several calls within a second normally collapse into one save
        // about a second after the last call.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timer == null) {
            timer = new Timer();
        }

        timer.schedule(new DelayUpdateCartServiceTask(), 1000, 1500);
    }

    /**
     * 更新购物车
     */
    public void updateShoppingCartService(boolean isDelete, boolean isRefresh) {

        // Any pending delayed save is cancelled because this call sends the full cart right away.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // items is rebuilt from scratch on every call, so entries appended during a load are not
        // sent twice.
        items.clear();
        if (isDelete) {//删除
            // In the delete request, checked entries are sent with count 0 and unchecked ones keep
            // their current count. After updateChooseAll, chooseMap holds every item, so the
            // request normally lists the whole cart.
            for (Map.Entry<String, MallCartDTO> map : adapter.chooseMap.entrySet()) {
                if (map.getValue() != null) {
                    Map<String, Object> itMap = new HashMap<>();
                    itMap.put("itemId", map.getValue().getItemId());
                    itMap.put("count", map.getValue().getCount());
                    itMap.put("price", map.getValue().getPrice());
                    itMap.put("itemType", map.getValue().getItemType());
                    //将删除的商品数量设为0
                    if (map.getValue().isCheck()) {
                        itMap.put("count", 0);
                    }
                    items.add(itMap);
                }
            }
        } else {//不删除只修改数量

            Map<String, Object> map;
            // Without delete, every cart item is sent with its current count, price and type, so
            // quantities changed through the adapter are saved.
            for (MallCartDTO mallCartDTO : shoppingCartList) {
                map = new HashMap<>();
                map.put("itemId", mallCartDTO.getItemId());
                map.put("count", mallCartDTO.getCount());
                map.put("price", mallCartDTO.getPrice());
                map.put("itemType", mallCartDTO.getItemType());
                items.add(map);
            }
        }

        mRxManager.add(mallService.saveCart(applicationEx.getAuthUserId(), items)
                .subscribe(new ResponseSubscriber<String>() {
                    @Override
                    protected void responseOnNext(String rst) {
                        // A reload happens only when asked for; on any success the change is
                        // announced on the RxBus tag.
                        if (isRefresh) {
                            getShoppingCartList();
                        }
                        RxBus.getDefault().post(true, RXBUS_REFRESH_UPDATE_SHOPPING_CART);
                    }

                    @Override
                    protected void responseOnError(int code, String msg) {

                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cart reloads only for this request code, an OK result and a non-empty errorMsg
        // extra.
        if (requestCode == REQUEST_FOR_SHOP_ERROR && resultCode == RESULT_OK) {
            if (!StringUtils.isEmpty(data.getStringExtra("errorMsg"))) {
                getShoppingCartList();
            }
        }
    }

    /**
     * 更新购物车定时器
     */
    class DelayUpdateCartServiceTask extends TimerTask {

        @Override
        public void run() {
            // TimerTask.run executes on the Timer's own thread, but the save touches views, so the
            // work is posted to the main looper. The extra thread only does the posting. The save
            // reloads the cart afterwards.
            new Thread(() -> new Handler(Looper.getMainLooper()).post(() -> updateShoppingCartService(false, true))).start();
        }
    }
}
