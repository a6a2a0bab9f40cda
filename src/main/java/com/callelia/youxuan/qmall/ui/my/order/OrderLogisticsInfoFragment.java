/*
 * Shows a shipment's tracking history as a list with one header row followed by one row per
 * tracking entry. init reads the shipment and purchase date from the arguments and asks the mall
 * service for tracking data using the shipment's nu and com values. It then installs an adapter
 * over the returned entries, or over a single placeholder entry when the reply is not 200 or
 * carries no data. The parsed reply is kept in logisticsInfoVO, which both view holders read while
 * binding. When no ExpressVO is available, nothing is requested and no adapter is set.
 */
package com.callelia.youxuan.qmall.ui.my.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.api.NaturalHttpResponseHandler;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.base.BaseRecyclerViewHolder;
import com.callelia.youxuan.qmall.ui.my.order.vo.ExpressVO;
import com.callelia.youxuan.qmall.ui.my.order.vo.LogisticsInfoVO;
import com.callelia.youxuan.qmall.ui.my.order.vo.LogisticsItemVO;

import butterknife.Bind;
import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class OrderLogisticsInfoFragment extends BaseFragment {

    private final String TAG = "you are my best sunshine";

    /**
     * Shipment being tracked; its nu and com values key the request, and its other fields fill the
     * header row.
     */
    private ExpressVO expressVO;
    /**
     * Parsed server reply, assigned only by a 200 response; holders read it during binding and
     * fall back to fixed text while it is null.
     */
    private LogisticsInfoVO logisticsInfoVO;

    /**
     * Purchase date, shown as the time of the placeholder entry when no tracking data can be
     * displayed.
     */
    private String buyDate;
    @Bind(R.id.logistics_info_list)
    RecyclerView recyclerView;

    public OrderLogisticsInfoFragment() {
    }

    /**
     * Sets the fields directly and also copies them into the arguments Bundle, because init
     * reloads them from there; a fragment recreated through the empty constructor gets its values
     * only from the arguments.
     */
    public static OrderLogisticsInfoFragment newInstance(ExpressVO expressVO, String buyDate) {
        OrderLogisticsInfoFragment fragment = new OrderLogisticsInfoFragment();
        fragment.expressVO = expressVO;
        fragment.buyDate = buyDate;
        Bundle args = new Bundle();
        args.putSerializable("expressVO", expressVO);
        args.putString("buyDate", buyDate);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void init() {
        // Arguments override the fields set in newInstance; without arguments, those fields keep
        // their current values.
        if (getArguments() != null) {
            expressVO = (ExpressVO) getArguments().getSerializable("expressVO");
            buyDate = getArguments().getString("buyDate");
        }
        super.init();
        // The progress dialog shown here is dismissed in onSuccess whatever the status code.
        if (expressVO != null) {
            showProgressDialog();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            applicationEx.getServiceHelper().getQMallService().getOrderLogisticsInfo(getContext(), expressVO.getNu(), expressVO.getCom(), new NaturalHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    dismissProgressDialog();
                    LogUtils.i("HTTP-response", "" + responseString);
                    // Only a 200 reply is parsed; a reply that parses to null or has no data list
                    // ends in the same placeholder as any other status.
                    if (statusCode == 200) {
                        logisticsInfoVO = JSON.parseObject(responseString, LogisticsInfoVO.class);
                        LogUtils.i("logistics", String.valueOf(logisticsInfoVO));
                        if (logisticsInfoVO != null && logisticsInfoVO.getData() != null) {
                            LogisticsInfoAdapter adapter = new LogisticsInfoAdapter(getContext(),
                                    logisticsInfoVO.getData());
                            recyclerView.setAdapter(adapter);
                        } else {
                            queryError();
                        }

                    } else {
                        queryError();
                    }
                }
            });
        }
    }

    /**
     * Builds a one-entry list with fixed text and buyDate as ftime, which is the value timeText
     * displays. With this one entry getItemCount returns 2: the header at position 0 and this
     * entry at position 1, which the row holder treats as the first entry.
     */
    private void queryError() {
        List<LogisticsItemVO> list = new ArrayList<>();
        LogisticsItemVO itemVO = new LogisticsItemVO();
        itemVO.setContext("商品待揽收");
        itemVO.setTime("");
        itemVO.setFtime(buyDate);
        list.add(itemVO);
        LogisticsInfoAdapter adapter = new LogisticsInfoAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.qm_fragment_order_logistics_info;
    }

    /**
     * Adapter that puts the ExpressVO header before the tracking entries, so adapter positions run
     * one ahead of list indexes.
     */
    class LogisticsInfoAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

        private final int ITEM_VIEW_TYPE_HEAD = 1;
        private final int ITEM_VIEW_TYPE_CONTENT = 2;


        Context context;
        private List<LogisticsItemVO> itemVOList;

        public LogisticsInfoAdapter(Context context, List<LogisticsItemVO> itemVOList) {
            this.context = context;
            this.itemVOList = itemVOList;
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any view type other than the head type inflates an entry row.
            if (viewType == ITEM_VIEW_TYPE_HEAD) {
                return new HeadViewHolder(LayoutInflater.from(context).inflate(
                        R.layout.layout_head_order_logistics_info, parent, false));
            } else {
                return new LogisticsInfoViewHolder(LayoutInflater.from(context).inflate(
                        R.layout.layout_item_order_logistics_info, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
            // position 0 is the header, so list items are shifted by one
            if (holder instanceof LogisticsInfoViewHolder) {
                holder.bindData(position, itemVOList.get(position - 1));
            } else {
                // The header binds the fragment's expressVO rather than a list element.
                holder.bindData(position, expressVO);
            }
        }

        @Override
        public int getItemCount() {
            // One extra slot for the header: three entries give a count of 4, and an empty list
            // still shows the header.
            return itemVOList.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? ITEM_VIEW_TYPE_HEAD : ITEM_VIEW_TYPE_CONTENT;
        }
    }

    /**
     * Header row describing the carrier and shipment from expressVO.
     */
    class HeadViewHolder extends BaseRecyclerViewHolder<ExpressVO> {

        @Bind(R.id.logistics_state)
        TextView stateText;
        @Bind(R.id.logistics_company_name)
        TextView companyNameText;
        @Bind(R.id.logistics_company_serial_no)
        TextView serialNoText;
        @Bind(R.id.logistics_company_tel_no)
        TextView telNoText;
        @Bind(R.id.logistics_hint_text)
        TextView hintText;
        @Bind(R.id.logistics_company_logo)
        ImageView logoImageView;
        @Bind(R.id.logistics_item_text)
        TextView itemsTextView;

        public HeadViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, ExpressVO bean) {
            super.bindData(position, bean);
            // bean is the same expressVO that onBindViewHolder passes in, so the lines below read
            // the field directly.
            StImageUtils.loadDefault(getContext(), bean.getIconUrl(), logoImageView);
            // Both branches set visibility, so the item names appear only when they are non-empty.
            if (!StringUtils.isEmpty(expressVO.getItemNames())) {
                itemsTextView.setText(expressVO.getItemNames());
                itemsTextView.setVisibility(View.VISIBLE);
            } else {
                itemsTextView.setVisibility(View.GONE);
            }
            // Fixed status text in a colored font span, kept only while logisticsInfoVO is null;
            // otherwise the block below replaces it with the server's state info.
            stateText.setText(Html.fromHtml("物流状态：" +
                    "<font color='#64AC52'>已签收</font>"));
            companyNameText.setText("承运来源：" + expressVO.getName());
            serialNoText.setText("运单编号：" + expressVO.getNu());
            telNoText.setText(Html.fromHtml("官方客服：" +
                    "<font color='#FF508A'>" + expressVO.getTel() + "</font>"));
            hintText.setText(Html.fromHtml("以下数据由&nbsp;" +
                    "<font color='#FF508A'>" + expressVO.getName() + "</font>&nbsp;提供"));
            if (logisticsInfoVO != null) {
                stateText.setText(Html.fromHtml("物流状态：" +
                        "<font color='#64AC52'>" + logisticsInfoVO.getStateInfo() + "</font>"));
            }

        }

    }

    /**
     * Row for one tracking entry, with connector views above and below and a progress image.
     */
    class LogisticsInfoViewHolder extends BaseRecyclerViewHolder<LogisticsItemVO> {

        @Bind(R.id.item_context)
        TextView contentText;

        @Bind(R.id.item_time)
        TextView timeText;

        @Bind(R.id.progress_image)
        ImageView progressImage;

        @Bind(R.id.top_line)
        View topView;
        @Bind(R.id.bottom_line)
        View bottomView;
        @Bind(R.id.line_view)
        View bottomLineView;

        public LogisticsInfoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, LogisticsItemVO bean) {
            super.bindData(position, bean);
            // Position 1 is the first entry, so it hides the upper connector and shows the
            // progress image; every other row does the reverse. Setting both views in each branch
            // resets recycled holders.
            if (position == 1) {
                topView.setVisibility(View.GONE);
                progressImage.setVisibility(View.VISIBLE);
            } else {
                topView.setVisibility(View.VISIBLE);
                progressImage.setVisibility(View.GONE);
            }
            if (logisticsInfoVO != null && logisticsInfoVO.getData() != null) {
                // Entries occupy positions 1 to n, so position n is the last; with 4 entries, the
                // row at position 4 hides its lower connector. When logisticsInfoVO or its data is
                // null, this check is skipped and bottomView keeps its current visibility.
                if (position == logisticsInfoVO.getData().size()) {
                    bottomView.setVisibility(View.GONE);
                } else {
                    bottomView.setVisibility(View.VISIBLE);
                }
            }

            contentText.setText(bean.getContext());
            // The displayed time is ftime, not time.
            timeText.setText(bean.getFtime());
        }
    }

}
