/*
 * Collects comments for every item of a shop order and submits them together. init injects the
 * service, reads the order from the intent and adds one OrderProductView per item to the
 * container. Submitting waits three seconds, stops if any view still has photos not uploaded, then
 * gathers each view's comment and sends the list with the order number. RxBus is registered for
 * the activity's lifetime so deletePhoto can remove a photo when another screen posts its path.
 * Leaving through either back path first asks for confirmation.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.qmall.remote.QMallService;
import com.callelia.youxuan.qmall.ui.my.order.dto.BaseOrderCommentDto;
import com.callelia.youxuan.qmall.ui.my.order.view.OrderProductView;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderShopVO;
import com.callelia.youxuan.qmall.ui.my.order.vo.QmallOrderItemVO;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.widget.dialog.CommonTipsDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MallOrderCommentActivity extends BaseActivity {

    /**
     * deletePhoto listens for this tag.
     */
    public static final String             DELETE_COMMENT_PHOTO = "rxbug_event_delete_photo";
    /**
     * launchActivity writes the order under this key and init reads it back.
     */
    public static final String             BUNDLE_KEY_ORDER     = "order_data";

    /**
     * Stays null until init calls inject.
     */
    @Inject
    QMallService qMallService;

    LinearLayout productContainer;

    private CommonTipsDialog           mCommonTipsDialog;

    /**
     * Keeps the same views, in item order, that are added to productContainer.
     */
    private List<OrderProductView>     productViews         = new ArrayList<>(5);
    /**
     * Rebuilt from scratch on each submit.
     */
    private List<BaseOrderCommentDto>  userComments         = new ArrayList<>(5);

    /**
     * Shared by every product view: full width, height fitted to content.
     */
    private final LinearLayout.LayoutParams params               = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private QMallOrderShopVO           order ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order_comment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Paired with unregister in onDestroy, so the bus stops calling deletePhoto after the
        // activity is gone.
        RxBus.getDefault().register(this);
        getActivityComponent().inject(this);
        // With swiping off, the exits set up here both go through back() and its dialog.
        setSwipeBackEnable(false);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            order = (QMallOrderShopVO) bundle.getSerializable(BUNDLE_KEY_ORDER);
        }
        // With no order or no items, the container stays empty, and submitting then stops at the
        // order null check.
        if(order != null){
            List<QmallOrderItemVO> products = order.getItems();
            if (!ObjectUtils.isEmpty(products)) {
                for (int i = 0; i < products.size(); i++) {
                    addOneProduct(products.get(i));
                }
            }
        }
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("发表评价");
        mTitleBar.setRightText("提交");
        // The right text submits. The left text and the system back button both lead to the exit
        // confirmation.
        mTitleBar.setOnRightTextClickListener(v -> submitComment());
        mTitleBar.setOnLeftTextClickListener(v -> back());
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void submitComment() {

        showProgressDialog();
        // The work runs 3000 ms after the tap, so photo uploads still in progress get that long to
        // finish before isAllPicUploaded is checked.
        new Handler().postDelayed(() -> {
             // Clearing first keeps a second tap from sending the earlier comments twice.
             if (userComments == null) {
                 userComments = new ArrayList<>();
             } else if (userComments.size() > 0) {
                 userComments.clear();
             }
             for (int i = 0; i < productViews.size(); i++) {
                 OrderProductView view = productViews.get(i);
                 if (view != null) {
                     // One view with an unfinished upload cancels the whole submit, so a partial
                     // set of comments is never sent.
                     if(!view.isAllPicUploaded()){
                         dismissProgressDialog();
                         ToastUtils.showLong("检测到当前网络不佳，导致您的评论图片未上传成功，请您稍候片刻再次尝试");
                         return;
                     }
                     userComments.add(view.getComment());
                 }
             }
             if (order == null) {
                 dismissProgressDialog();
                 return;
             }
             // The subscription is added to mRxManager. The comment list keeps the order of the
             // product views.
             mRxManager.add(
                     qMallService.submitOrderCommit(userComments,order.getOrderNo()).subscribe(new ResponseSubscriber<String>() {
                         @Override
                         protected void responseOnNext(String s) {
                             dismissProgressDialog();
                             // On success, the shop order list gets a refresh signal and the
                             // screen closes. On error, the server message is shown and the screen
                             // stays open, so the user can try again.
                             RxBus.getDefault().post(true, "RXBUS_REFRESH_ORDER_FRAGMENT");
                             finish();
                         }

                         @Override
                         protected void responseOnError(int errorCode, String errorMessage) {
                             dismissProgressDialog();
                             ToastUtils.showLong(errorMessage);
                         }
                     })
             );

        }, 3000);

    }

    //start this Activity
    public static void launchActivity(Context context, QMallOrderShopVO order) {
        // A null order adds no extras, so init finds no order and shows no products.
        Intent intent = new Intent(context, MallOrderCommentActivity.class);
        if (order != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(BUNDLE_KEY_ORDER, order);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Each view is kept in productViews for submit and added to the container for display. This
     * needs productContainer to be bound before init runs.
     */
    private void addOneProduct(QmallOrderItemVO product) {
        OrderProductView productView = new OrderProductView(this,product);
        productViews.add(productView);
        productContainer.addView(productView,params);
    }

    @Override
    public void onBackPressedSupport() {
        back();
    }

    private void back(){
        showCommonTipDialog();
    }

    private void showCommonTipDialog() {
        // The dialog is built on the first back and reused after that.
        if (mCommonTipsDialog == null) {
            String title = getString(R.string.name_feed_dialog_title);
            String content = getString(R.string.name_feed_dialog_tips);
            String confirm = getString(R.string.name_feed_dialog_comfir);
            String cancel = getString(R.string.name_feed_dialog_cancel);

            mCommonTipsDialog = QJDialogUtils.getCommonTipsDialog(this, title, content, confirm, cancel, v -> {
                int viewId = v.getId();

                switch (viewId) {
                    // Cancel and any other control only dismiss the dialog. Confirm closes it and
                    // finishes the screen, which discards the unsent comments.
                    case R.id.cancle_btn:
                        mCommonTipsDialog.dismiss();
                        break;
                    case R.id.confirm_btn:
                        mCommonTipsDialog.close();
                        finish();
                        break;
                    default:
                        mCommonTipsDialog.dismiss();
                        break;
                }
            });
        }
        mCommonTipsDialog.show();
    }

    /**
     * Checks the container's children in order and removes the path from the first one whose local
     * pictures contain it, then stops. Every child is cast to OrderProductView, so the container
     * must hold only those views.
     */
    @RxBusReact(clazz = String.class, tag = DELETE_COMMENT_PHOTO)
    public void deletePhoto(String pathUrl, String tag) {
        for (int i = 0; i < productContainer.getChildCount(); i++) {
            OrderProductView productView = (OrderProductView) productContainer.getChildAt(i);
            if (productView != null) {
                List<String> pics = productView.getLocalPics();
                if (pics.contains(pathUrl)) {
                    productView.removePhoto(pics.indexOf(pathUrl));
                    return;
                }
            }
        }
    }

}
