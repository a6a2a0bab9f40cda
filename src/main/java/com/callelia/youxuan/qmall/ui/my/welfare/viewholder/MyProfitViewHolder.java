/*
 * Draws one profit record. initData sets a type label and the amount, adds a coloured review note
 * when the record is awaiting review, and fills in the source and time. A tap opens
 * MyProfitDetailActivity for the record shown. Nothing is drawn when item is null.
 */
package com.callelia.youxuan.qmall.ui.my.welfare.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.callelia.youxuan.common.base.BaseRecyclerViewHolder;
import com.callelia.youxuan.qmall.ui.my.welfare.MyProfitDetailActivity;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallProfitVO;
import com.callelia.youxuan.utils.QJUIUtils;

public class MyProfitViewHolder extends BaseRecyclerViewHolder<QMallProfitVO> {
    TextView typeText;
    TextView fromText;
    TextView timeText;
    TextView valueText;

    public MyProfitViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void initData() {

        if (item == null) {
            return;
        }

        // Only types 1 and 2 set a label, and any other value leaves typeText as it already was.
        switch (item.getType()) {
            case 1:
                typeText.setText("分红");
                break;
            case 2:
                typeText.setText("支出");
                break;
        }

        String value = item.getPrice() + "元";


        // Only giveStatus 1 changes the amount, by adding a coloured line after an HTML line
        // break, and 0, 2 and any other value keep the plain price with "元".
        switch (item.getGiveStatus()) {
            case 0:
                break;
            case 1:
                String val = QJUIUtils.getTextWithColor("#52ce84", "审核中...");
                value = String.format("%s<br>%s", value, val);
                break;
            case 2:
                break;
        }

        // Html.fromHtml is needed because value may hold the <br> tag and the colour markup built
        // above.
        valueText.setText(Html.fromHtml(value));
        fromText.setText("来自" + item.getName());
        timeText.setText(item.getBuyTime());

        convertView.setOnClickListener(v -> {
            MyProfitDetailActivity.launchActivity(getContext(), item);
        });

    }
}
