/*
 * Lets the user supply a front and a side photo for an order. launchActivity packs the order
 * number and any existing image urls into a Bundle; init reads them back, shows whichever images
 * exist and sets this activity as the click listener of all three views. Tapping an empty slot
 * records which side in photoType before opening the selector, submit checks that both slots are
 * filled, and onActivityResult can empty a slot again.
 */
package com.callelia.youxuan.qmall.common.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.qmall.service.IQMallService;
import com.callelia.youxuan.utils.QJUIUtils;

public class QMallPhotoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These view fields are package-private so the generated binder in the same package can assign
     * them.
     */
    RelativeLayout mSubmitButton;

    ImageView      frontImageView;

    ImageView      sideImageView;

    private IQMallService mIQMallService;

    /**
     * frontalpic and sidepic hold a newly chosen picture and frontimageUrl and sideimageUrl the
     * one passed in at launch; each slot counts as filled when either of its two values is
     * non-empty.
     */
    private String orderno;
    private String sidepic;
    private String frontalpic;
    private String frontimageUrl;
    private String sideimageUrl;

    /**
     *  1:正面选择
     *  2：侧面选择
     */
    private int photoType = 1;

    /**
     * 启动商城掌重信息提交界面
     *
     * @param context
     */
    public static void launchActivity(Context context, String orderNo, String frontImage, String sideImage){
        // These three keys must match the ones init reads back with getString.
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderno", orderNo);
        bundle.putSerializable("frontimage", frontImage);
        bundle.putSerializable("sideimage", sideImage);

        QJUIUtils.jumpUI(context, QMallPhotoActivity.class, bundle);

    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("入营前信息提交");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qmall_photo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // Turns off the swipe-back gesture for this page.
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        mIQMallService = applicationEx.getServiceHelper().getQMallService();

        Bundle bundle = this.getIntent().getExtras();
        // If the activity starts without extras, every image value stays null and both slots begin
        // empty.
        if(bundle != null){
            orderno = bundle.getString("orderno");
            frontimageUrl = bundle.getString("frontimage");
            sideimageUrl = bundle.getString("sideimage");

            // An image is loaded only when a url was passed in, so an empty slot keeps the
            // layout's default picture.
            if(!StringUtils.isEmpty(frontimageUrl)){
                StImageUtils.loadDefault(this, frontimageUrl, frontImageView);
            }
            if(!StringUtils.isEmpty(sideimageUrl)){
                StImageUtils.loadDefault(this, sideimageUrl, sideImageView);
            }
        }


        mSubmitButton.setOnClickListener(this);
        frontImageView.setOnClickListener(this);
        sideImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.submit:
                sendQmallPhoto();
                break;

            case R.id.front_user_image:
                // The slot is empty only when both its local and passed-in values are empty;
                // photoType is set first so the selector's result can be matched to the front
                // side.
                if(StringUtils.isEmpty(frontalpic) && StringUtils.isEmpty(frontimageUrl)){
                    this.photoType = 1;
                    showImageSelector(this);
                }else{
                    // When both values are present, frontimageUrl overwrites frontalpic because it
                    // is checked second.
                    String[] url = new String[1];
                    if(!StringUtils.isEmpty(frontalpic)){
                        url[0] = frontalpic;
                    }

                    if(!StringUtils.isEmpty(frontimageUrl)){
                        url[0] = frontimageUrl;
                    }
                }
                break;

            case R.id.side_user_image:
                if(StringUtils.isEmpty(sidepic) && StringUtils.isEmpty(sideimageUrl)){
                    // photoType 2 marks the side slot, the same number used as its request code in
                    // onActivityResult.
                    this.photoType = 2;
                    showImageSelector(this);
                }else{
                    String[] url = new String[1];
                    if(!StringUtils.isEmpty(sidepic)){
                        url[0] = sidepic;
                    }

                    if(!StringUtils.isEmpty(sideimageUrl)){
                        url[0] = sideimageUrl;
                    }

                }
                break;

        }
    }



    private void sendQmallPhoto(){

        // Checks run in a fixed order: front photo, side photo, equipment dialog, then the result
        // branch; each failed check shows one toast and stops, so a user missing both photos is
        // told only about the front one.
        if(StringUtils.isEmpty(frontalpic) && StringUtils.isEmpty(frontimageUrl)){
            ToastUtils.showShort("请添加正面照片");
            return;
        }

        if(StringUtils.isEmpty(sidepic) && StringUtils.isEmpty(sideimageUrl)){
            ToastUtils.showShort("请添加侧面照片");
            return;
        }

        if(isShowEquipment()) {
            showEquipmentDialog();
            return;
        }

        // Any new local picture leads to the progress dialog; with nothing new and both passed-in
        // urls present, the page just closes, for example when it was opened with two existing
        // images and submitted unchanged.
        if(!StringUtils.isEmpty(frontalpic) || !StringUtils.isEmpty(sidepic)) {
            showProgressDialog();
        }else if(!StringUtils.isEmpty(frontimageUrl) && !StringUtils.isEmpty(sideimageUrl)) {
            this.finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode 1：正面 2：侧面
        switch (requestCode) {

            case 1:

                // Request codes 1 and 2 follow the photoType numbering; a result code of 2 clears
                // both values for that side, so the next tap on it opens the selector again.
                if (resultCode == 2) {
                    frontalpic = null;
                    frontimageUrl = null;
                }
                break;

            case 2:

                if (resultCode == 2) {
                    sidepic = null;
                    sideimageUrl = null;
                }
                break;

        }


    }

    private void showImageSelector(final Activity context) {

    }

    private Bitmap chooseBitmap;

    @Override
    public void onDestroy() {
       super.onDestroy();
        // The bitmap is recycled only if it still exists and is not already recycled, and the
        // field is then nulled.
        if(chooseBitmap != null && !chooseBitmap.isRecycled()){
            chooseBitmap.recycle();
            chooseBitmap = null;
            System.gc();
        }
    }


    private boolean isShowEquipment() {
        return true;
    }

    private void showEquipmentDialog(){
    }

}
