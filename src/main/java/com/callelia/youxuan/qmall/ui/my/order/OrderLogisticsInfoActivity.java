/*
 * Shows the shipment tracking screen for one order: launchActivity packs an ExpressVO into the
 * intent, and init reads it back, shows a progress dialog and asks the QMall service for tracking
 * data by number and company code. On a 200 response whose JSON parses into a LogisticsInfoVO with
 * non-null data, that list feeds LogisticsInfoAdapter; otherwise queryError feeds it a single
 * placeholder item marked with the TAG value. The adapter shows one HeadViewHolder at position 0
 * followed by one LogisticsInfoViewHolder per item. Both holders read the activity fields
 * expressVO and logisticsInfoVO directly, so expressVO must be set before any adapter is attached.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.api.NaturalHttpResponseHandler;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.base.BaseRecyclerViewHolder;
import com.callelia.youxuan.qmall.ui.my.order.vo.ExpressVO;
import com.callelia.youxuan.qmall.ui.my.order.vo.LogisticsInfoVO;
import com.callelia.youxuan.qmall.ui.my.order.vo.LogisticsItemVO;
import com.callelia.youxuan.utils.QJDialogUtils;
import com.callelia.youxuan.utils.QJUIUtils;
import com.callelia.youxuan.widget.dialog.CommonTipsDialog;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单物流信息
 */

public class OrderLogisticsInfoActivity extends BaseActivity {

    /**
     * Shipment descriptor from the launch intent; it supplies the tracking number and company code
     * for the request and the texts shown in the header row.
     */
    private ExpressVO expressVO;
    //recycleView的数据源
    private LogisticsInfoVO logisticsInfoVO;

    RecyclerView recyclerView;

    //提示
    CommonTipsDialog mTipsDialog;
    /**
     * Sentinel value: queryError writes the same text into the placeholder item's ftime, and
     * LogisticsInfoViewHolder compares ftime against it to hide that row's time and lines.
     */
    private final String TAG = "you are my best sunshine" ;

    /**
     * 启动物流信息界面
     * */
    public static void launchActivity(Activity activity ,ExpressVO expressVO){
        Bundle bundle = new Bundle() ;
        // The key must match the one init reads back.
        bundle.putSerializable("expressVO", expressVO);
        QJUIUtils.jumpUI(activity, OrderLogisticsInfoActivity.class, bundle);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("物流状态");
        mTitleBar.setRightText("联系客服");
        mTitleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedback();
            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Precondition: the activity was started through launchActivity, which stores the
        // ExpressVO under this key.
        expressVO = (ExpressVO) getIntent().getExtras().getSerializable("expressVO") ;

        //1.显示dialog
        showProgressDialog();
        //2.请求数据
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The request is asynchronous; the list stays empty until onSuccess attaches an adapter,
        // and the progress dialog shown above is dismissed there.
        applicationEx.getServiceHelper().getQMallService().getOrderLogisticsInfo(this,expressVO.getNu(),expressVO.getCom(),new NaturalHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                dismissProgressDialog();
                LogUtils.i("HTTP-response",""+responseString);
                // Any status other than 200 falls through to the placeholder row.
                if(statusCode == 200){
                    try {
                        logisticsInfoVO = JSON.parseObject(responseString,LogisticsInfoVO.class);
                    } catch (RuntimeException e) {
                        // Malformed JSON is handled like a missing result and leads to the
                        // placeholder row.
                        logisticsInfoVO = null;
                    }
                    LogUtils.i("nieqi",String.valueOf(logisticsInfoVO));
                    // The adapter keeps this same list, so logisticsInfoVO.getData().size() used
                    // by the rows equals the adapter's item count minus one.
                    if(logisticsInfoVO!=null&&logisticsInfoVO.getData()!=null){
                        List<LogisticsItemVO> list = logisticsInfoVO.getData() ;
                        LogisticsInfoAdapter logisticsInfoAdapter = new LogisticsInfoAdapter(OrderLogisticsInfoActivity.this, list);
                        recyclerView.setAdapter(logisticsInfoAdapter);
                    }else {
                        //快递单号查询有误
                        queryError();
                    }

                }else{
                    queryError();
                }


            }
        });
    }

    /**
     *显示未查询到物流信息
     * */
    private void queryError() {
        // A one-item list keeps the header visible with the carrier details while the single row
        // says no tracking was found.
        List<LogisticsItemVO> list = new ArrayList<LogisticsItemVO>();
        LogisticsItemVO logisticsItemVO = new LogisticsItemVO() ;
        logisticsItemVO.setContext("未查询到物流信息,\n请致电客服");
        logisticsItemVO.setTime("");
        // This literal must equal TAG for LogisticsInfoViewHolder to treat the row as a
        // placeholder.
        logisticsItemVO.setFtime("you are my best sunshine");
        list.add(logisticsItemVO) ;
        LogisticsInfoAdapter logisticsInfoAdapter = new LogisticsInfoAdapter(OrderLogisticsInfoActivity.this, list);
        recyclerView.setAdapter(logisticsInfoAdapter);
    }

    /**
     * 联系客服
     * */
    private void feedback() {
        // The dialog is built once and reused on later clicks.
        if (mTipsDialog == null) {
            mTipsDialog = QJDialogUtils.getCommonTipsDialog(this, "温馨提示", "是否联系客服？", "是", "否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Either button only dismisses the dialog.
                    switch (v.getId()) {
                        case R.id.cancle_btn:
                            if (mTipsDialog != null) {
                                mTipsDialog.dismiss();
                            }
                            break;
                        case R.id.confirm_btn:
                            if (mTipsDialog != null) {
                                mTipsDialog.dismiss();
                            }
                            break;
                    }
                }
            });
        }
        mTipsDialog.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.qm_activity_order_logistics_info;
    }

    /**
     * recycleView的adapter
     * */
    class LogisticsInfoAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder>{
        Context context ;
        private List<LogisticsItemVO> itemVOList ;
        /**
         * Position 0 is always the header type and every later position a content row.
         */
        private final int ITEM_VIEW_TYPE_HEAD =1 ;
        private final int ITEM_VIEW_TYPE_CONTENT =2 ;

        public LogisticsInfoAdapter(Context context,List<LogisticsItemVO> itemVOList){
            this.context=context ;
            this.itemVOList = itemVOList;
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(viewType== ITEM_VIEW_TYPE_HEAD){
                View view = LayoutInflater.from(context).inflate(R.layout.layout_head_order_logistics_info,parent,false) ;
                return new HeadViewHolder(view);
            }else{
                View view = LayoutInflater.from(context).inflate(R.layout.layout_item_order_logistics_info,parent,false) ;
                return new LogisticsInfoViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
            // Content rows are offset by the header: adapter position p shows list item p-1. For a
            // 3-item list, getItemCount gives 4, position 0 is the header and positions 1 to 3
            // show items 0 to 2.
            if(holder instanceof LogisticsInfoViewHolder){
                ((LogisticsInfoViewHolder) holder).bindData(position,itemVOList.get(position-1));
            }else{
                ((HeadViewHolder) holder).bindData(position,expressVO);
            }
        }

        @Override
        public int getItemCount() {
            // An empty list still yields one row, the header.
            return itemVOList.size()+1;
        }

        @Override
        public int getItemViewType(int position) {
            if(position==0){
                return ITEM_VIEW_TYPE_HEAD ;
            }else{
                return ITEM_VIEW_TYPE_CONTENT ;
            }
        }
    }

    /**
     * 物流信息viewholder
     * */
    class LogisticsInfoViewHolder extends BaseRecyclerViewHolder<LogisticsItemVO>{

        TextView contentText ;//详细内容
        TextView timeText ;//时间
        ImageView progressImage ;//进度图片
        View topView ;//上面看不见的一条线
        View bottomView ;//下面看不见的一条线
        View bottomLineView ;//底部分割线



        public LogisticsInfoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, LogisticsItemVO itemVO) {
            super.bindData(position, itemVO);
            // Position 1 is the first content row: it shows the progress image and hides the line
            // above it, while every other row shows the line instead.
            if(position==1){
                topView.setVisibility(View.GONE);
                progressImage.setVisibility(View.VISIBLE);
            }else{
                topView.setVisibility(View.VISIBLE);
                progressImage.setVisibility(View.GONE);
            }
            // The last row hides the line below it: with 3 items, position 3 equals the size and
            // loses bottomView. When logisticsInfoVO or its data is null, bottomView keeps the
            // visibility it already had.
            if(logisticsInfoVO!=null&&logisticsInfoVO.getData()!=null){
                if(position==logisticsInfoVO.getData().size()){
                    bottomView.setVisibility(View.GONE);
                }else{
                    bottomView.setVisibility(View.VISIBLE);
                }
            }
            contentText.setText(itemVO.getContext());
            timeText.setText(itemVO.getFtime());
            // Runs after the position checks so the placeholder row overrides them; it sits at
            // position 1, so its progress image still shows.
            if(TextUtils.equals(TAG,itemVO.getFtime())){
                //如果时间为标示为you are my best sunshine，则表无物流信息
                bottomView.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                bottomLineView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 头部的view
     * 只有一个
     * */
    class HeadViewHolder extends BaseRecyclerViewHolder<ExpressVO>{
        TextView stateText ;//物流状态
        TextView companyNameText ;//承运物流名字
        TextView serialNoText ;//运单编号
        TextView telNoText ;//客服电话
        TextView hintText ;//提示数据来源
        ImageView logoImageView ;//物流logo

        public HeadViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, ExpressVO itemVO) {
            super.bindData(position, itemVO);
            // itemVO is the activity's expressVO passed in by the adapter, so the icon URL and the
            // texts below come from the same object.
            StImageUtils.loadDefault(getContext(),itemVO.getIconUrl(),logoImageView);
            // Default state text; it is replaced below by the server's state text when
            // logisticsInfoVO is set at bind time.
            stateText.setText(Html.fromHtml("物流状态："+"<font color='#64AC52'>已签收</font>"));//初始为已签收
            companyNameText.setText("承运来源："+expressVO.getName());
            serialNoText.setText("运单编号："+expressVO.getNu());
            telNoText.setText(Html.fromHtml("官方客服："+"<font color='#EEA68B'>"+expressVO.getTel()+"</font>"));
            hintText.setText(Html.fromHtml("以下数据由&nbsp;<font color='#EEA68B'>"+expressVO.getName()+"</font>&nbsp;提供"));
            // After a parse failure logisticsInfoVO is null and the default stays; with a parsed
            // response but null data, the error row shows while the header still uses
            // getStateInfo().
            if(logisticsInfoVO!=null){
                //更新物流状态
                stateText.setText(Html.fromHtml("物流状态："+"<font color='#64AC52'>"+logisticsInfoVO.getStateInfo()+"</font>"));
            }
        }
    }
}
