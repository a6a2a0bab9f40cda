/*
 * Shows a paged list of profit records under a header that counts up to the total profit. The
 * first page's response is an object that carries both the total and the list. Parsing it creates
 * the header holder and starts the count-up, while later pages arrive as plain arrays. The
 * count-up is a Runnable reposted on a Handler every 10 ms, and onDestroy drops any pending posts.
 * expandOperate toggles the header's empty hint based on whether any records are loaded.
 */
package com.callelia.youxuan.qmall.ui.my.welfare.fragment;

import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.common.base.BaseListFragment;
import com.callelia.youxuan.common.base.BaseRecyclerViewHolder;
import com.callelia.youxuan.qmall.ui.my.welfare.QMallShareActivity;
import com.callelia.youxuan.qmall.ui.my.welfare.viewholder.MyProfitViewHolder;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallProfitVO;
import com.callelia.youxuan.widget.popup.CommonTipsPopupWindow;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @ClassName: MyProfitFragment
 * @Description: 收益相关的列表页
 */

public class MyProfitFragment extends BaseListFragment<QMallProfitVO> {

    public static final String FRAGMENTTAG = "MY_PROFIT_FRAGMENT";
    private View headerView;
    private HeaderHolder headerHolder;
    /**
     * Runs the count-up Runnable. It is cleared and set to null in onDestroy.
     */
    private Handler updateWeightHandler = new Handler();

    public static MyProfitFragment newInstance() {
        return new MyProfitFragment();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        applicationEx.getServiceHelper().getQMallService().getProfitlist(pageIndex, getValidationHttpResponseHandler());
    }

    @Override
    public List<QMallProfitVO> parseData(String responseString) {
        try {
            // Example: a first-page response shaped as {profitNum, list} yields the records under
            // list and sets the header total to profitNum. Any parsing error is printed, and the
            // method returns null.
            if (pageIndex == getFirstPage()) {
                JSONObject object = JSON.parseObject(responseString);
                double profit = object.getDoubleValue("profitNum");
                // The header holder is created here if it does not exist yet, because the total
                // arrives only with page one.
                createHeader(getHeaderView()).setProfit(profit);
                return QMallProfitVO.parseArray(object.getString("list"));
            } else {
                return QMallProfitVO.parseArray(responseString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void expandOperate() {
        if (headerHolder != null) {
            // With no records the header fills the parent and shows the empty hint. This replaces
            // the shared empty layout, which isShowEmptyLayout turns off.
            headerHolder.showShareBtn(ObjectUtils.isEmpty(data) ? true : false);
        }
    }

    @Override
    public BaseRecyclerViewHolder createHolder(View contentView) {
        return new MyProfitViewHolder(contentView);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.qm_adapter_myprofit;
    }

    @Override
    public boolean isShowEmptyLayout() {
        return false;
    }

    @Override
    public HeaderHolder createHeader(View headerView) {
        if (headerHolder == null) {
            headerHolder = new HeaderHolder(headerView);
        }
        return headerHolder;
    }

    @Override
    public View getHeaderView() {
        if (headerView == null) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.qm_adapter_myprofit_header, null);
            // A view inflated with no parent has no layout params. Setting them here gives
            // showShareBtn params to read and change.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(params);
        }
        return headerView;
    }

    @Override
    public void onDestroy() {
        // Removing pending posts keeps the count-up Runnable from running after the fragment is
        // destroyed.
        if (updateWeightHandler != null) {
            updateWeightHandler.removeCallbacksAndMessages(null);
            updateWeightHandler = null;
        }
        super.onDestroy();
    }

    public class HeaderHolder extends BaseRecyclerViewHolder {

        /**
         * Formats the intermediate values of the count-up to one decimal place.
         */
        DecimalFormat df = new DecimalFormat("0.0");

        @Bind(R.id.share_text)
        TextView shareText;
        @Bind(R.id.share_btn)
        Button shareBtn;
        @Bind(R.id.profit_text)
        TextView profitText;
        @Bind(R.id.dividend_text)
        TextView dividendText;
        @Bind(R.id.empty_profit_hint_layout)
        LinearLayout emptyProfitHintLayout;
        @Bind(R.id.question_text)
        TextView questionText;

        public HeaderHolder(View itemView) {
            super(itemView);
            shareBtn.setOnClickListener( view -> QMallShareActivity.launchActivity(getContext()));
            questionText.setOnClickListener( view -> CommonTipsPopupWindow.launchActivity(getContext(),
                    CommonTipsPopupWindow.TYPE_DIVIDEND));
        }

        void showShareBtn(boolean bool) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (bool) {
                emptyProfitHintLayout.setVisibility(View.VISIBLE);
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                emptyProfitHintLayout.setVisibility(View.GONE);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            itemView.setLayoutParams(params);
        }

        double profit;
        double diffProfit;

        void setProfit(double profit) {
            this.profit = profit;
            // Splits the count-up into fifteen equal steps. A total of 30 gives steps of 2, shown
            // as 2.0, 4.0 … 30.0, with one step every 10 ms.
            diffProfit = profit / 15;
            updateWeightHandler.post(updateWeightRunnable);
        }

        private double dynamicProfit;
        Runnable updateWeightRunnable = new Runnable() {
            @Override
            public void run() {
                // A total of 0 or less goes straight to the final frame. That frame prints the
                // exact total with String.valueOf, so a total of 12.34 ends as 12.34 after the
                // one-decimal steps.
                if (dynamicProfit < profit) {
                    dynamicProfit += diffProfit;
                    setNumText(String.valueOf(df.format(dynamicProfit)));
                    updateWeightHandler.postDelayed(this, 10);
                } else {
                    setNumText(String.valueOf(profit));
                    updateWeightHandler.removeCallbacks(this);
                }
            }
        };

        private void setNumText(String num) {
            String desc;
            // A total of 0 arrives here as "0.0", and it is shown as 0.00 like an empty string or
            // "0".
            if (StringUtils.isEmpty(num) || "0".equals(num) || "0.0".equals(num)) {
                desc = "0.00";
            } else {
                desc = num;
            }
            profitText.setText(Html.fromHtml(desc));
        }
    }
}
