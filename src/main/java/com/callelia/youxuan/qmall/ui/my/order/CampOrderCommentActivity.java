/*
 * Shows a rating form for a camp order. It is either a new evaluation the user fills in or, when
 * the order already carries an evaluation id, a read-only view of the saved one. getLayoutId reads
 * the order passed under "vo" and chooses the layout from it. init then calls loadComment, which,
 * in read-only mode, locks the inputs and fills them from the server. In edit mode, the right
 * title button calls sendComment. That method posts three typed ratings plus the text and order
 * and user details, then signals a list refresh and closes on success.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.api.Result;
import com.callelia.youxuan.api.ValidationHttpResponseHandler;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.qmall.ui.my.order.vo.QMallOrderCampVO;
import com.callelia.youxuan.utils.QJUIUtils;

public class CampOrderCommentActivity extends BaseActivity {

    /**
     * These views are assigned by the view binder during binding and set back to null by its
     * unbind.
     */
    TextView                titleRight;
    RatingBar               overallServiceAttitudeBar;
    RatingBar               superviseServiceAttitudeBar;
    RatingBar               coachServiceAttitudeBar;
    EditText                commentEdit;

    /**
     * This field is assigned only in getLayoutId, so everything that runs later relies on that
     * call having happened first.
     */
    private QMallOrderCampVO qMallOrderListVO;

    @Override
    protected int getLayoutId() {

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            qMallOrderListVO = (QMallOrderCampVO) bundle.getSerializable("vo");

            // A non-empty campEvaluateId means the order has already been evaluated, so the view
            // layout is used. Otherwise the editable comment layout is used.
            if (!StringUtils.isEmpty(qMallOrderListVO.getCampEvaluateId())) {
                return R.layout.activity_view_order_comment;
            }

            return R.layout.qm_activity_order_comment;
        }
        return R.layout.qm_activity_order_comment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        loadComment();
    }

    /**
     * The binder sends both title buttons here: left closes the screen, right submits.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                sendComment();
                break;
        }
    }

    private void loadComment() {
        // Read-only mode hides the submit button. It also makes the bars indicators that the user
        // cannot change and disables the text field before the saved data arrives.
        if (!StringUtils.isEmpty(qMallOrderListVO.getCampEvaluateId())) {
            titleRight.setVisibility(View.GONE);
            overallServiceAttitudeBar.setIsIndicator(true);
            superviseServiceAttitudeBar.setIsIndicator(true);
            coachServiceAttitudeBar.setIsIndicator(true);
            commentEdit.setEnabled(false);

            // The saved evaluation is fetched by order number. Its data holds the comment content
            // and an evaluateListDto array of typed ratings.
            applicationEx.getServiceHelper().getQMallService().getEvaluateByOrderno(qMallOrderListVO.getOrderNo(), new ValidationHttpResponseHandler() {
                @Override
                public void onComplete(Result result) {
                    super.onComplete(result);

                    JSONObject jsonObject = JSON.parseObject(result.getData());
                    JSONArray evaluateListDto = jsonObject.getJSONArray("evaluateListDto");
                    String content = jsonObject.getString("content");
                    commentEdit.setText(content);

                    // The entry's type picks the bar: 0 overall, 1 supervise, 2 coach. Other types
                    // are skipped. getFloatValue gives 0 for a missing attitude.
                    for (int i = 0; i < evaluateListDto.size(); i++) {
                        JSONObject evaluateDto = evaluateListDto.getJSONObject(i);
                        int type = evaluateDto.getIntValue("type");
                        float attitude = evaluateDto.getFloatValue("attitude");

                        switch (type) {
                            case 0: // 总体
                                overallServiceAttitudeBar.setRating(attitude);
                                break;
                            case 1:// 督促
                                superviseServiceAttitudeBar.setRating(attitude);
                                break;
                            case 2:// 教练
                                coachServiceAttitudeBar.setRating(attitude);
                                break;
                        }
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMessage, String t) {
                    // A failure is only passed to the base handler, so the bars and text keep
                    // their layout defaults.
                    super.onFailure(errorCode, errorMessage, t);
                }

            });
        }
    }

    private void sendComment() {
        String content = commentEdit.getText().toString();

        // An empty comment is rejected with a toast before the progress dialog is shown, so no
        // request is made.
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("评价不能为空");
            return;
        }

        // RatingBar gives floats, which are widened to double. A bar at four and a half stars is
        // sent as 4.5.
        double overall = overallServiceAttitudeBar.getRating();
        double supervise = superviseServiceAttitudeBar.getRating();
        double coach = coachServiceAttitudeBar.getRating();

        // The dialog is dismissed only in the request callbacks below.
        showProgressDialog();

        // The payload holds one entry per bar, typed 0, 1 and 2. loadComment uses the same mapping
        // when it reads the ratings back.
        final org.json.JSONObject evaluate = new org.json.JSONObject();
        final org.json.JSONArray evaluateListDto = new org.json.JSONArray();
        final org.json.JSONObject evaluateDto0 = new org.json.JSONObject();
        final org.json.JSONObject evaluateDto1 = new org.json.JSONObject();
        final org.json.JSONObject evaluateDto2 = new org.json.JSONObject();
        try {
            // 总体评价0
            evaluateDto0.put("attitude", overall);
            evaluateDto0.put("type", 0);
            // 监督评价1
            evaluateDto1.put("attitude", supervise);
            evaluateDto1.put("type", 1);
            // 教练评价2
            evaluateDto2.put("attitude", coach);
            evaluateDto2.put("type", 2);

            evaluateListDto.put(evaluateDto0);
            evaluateListDto.put(evaluateDto1);
            evaluateListDto.put(evaluateDto2);

            evaluate.put("evaluateListDto", evaluateListDto);
            evaluate.put("content", content);

            // The camp details come from the order passed in, so the server can match the
            // evaluation to that camp booking.
            evaluate.put("campType", qMallOrderListVO.getCampType());
            evaluate.put("orderNo", qMallOrderListVO.getOrderNo());
            evaluate.put("slimCampId", qMallOrderListVO.getSlimCampId());
            evaluate.put("campTypeId", qMallOrderListVO.getCampTypeId());
            evaluate.put("recruitCycle", qMallOrderListVO.getRecruitCycle());
            evaluate.put("recruitName", qMallOrderListVO.getRecruitName());

            // The reviewer's avatar, nickname, id and gender are taken from the logged-in user and
            // sent with the evaluation.
            UserModel userModel = applicationEx.getCurrentUser();
            evaluate.put("pic", userModel.getAvatarUrl());
            evaluate.put("nickname", userModel.getNickName());
            evaluate.put("customerId", userModel.getServerId());
            evaluate.put("sex", userModel.getGender());
            applicationEx.getServiceHelper().getQMallService().saveOrderEvaluate(evaluate, new ValidationHttpResponseHandler() {

                @Override
                public void onFailure(int errorCode, String errorMessage, String t) {
                    super.onFailure(errorCode, errorMessage, t);
                    dismissProgressDialog();
                }

                @Override
                public void onComplete(Result result) {
                    super.onComplete(result);

                    ToastUtils.showShort("评论成功");
                    dismissProgressDialog();
                    // Posting true under this tag lets a subscriber to it refresh the camp order
                    // list before this screen closes.
                    RxBus.getDefault().post(true, "RXBUS_REFRESH_CAMP_ORDER_FRAGMENT");

                    finish();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the order under "vo", the key getLayoutId reads back.
     */
    public static void launchActivity(Context context, QMallOrderCampVO qMallOrderList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("vo", qMallOrderList);
        QJUIUtils.jumpUI(context, CampOrderCommentActivity.class, bundle);
    }
}
