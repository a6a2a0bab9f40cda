/*
 * Shows one profit entry that arrives as a serialized QMallProfitVO under the "vo" extra. init
 * reads the object, wires click listeners on the avatar and name, and then calls bindData to fill
 * the views. Type 2 is a deduction: it hides the timeline and fills the name, avatar and user id
 * from the current user. Any other type builds a vertical timeline from the entry's profit log
 * list through createLayout. launchActivity writes the "vo" key that init reads, and the view
 * fields are usable only after the @Bind fields have been bound.
 */
package com.callelia.youxuan.qmall.ui.my.welfare;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.ProfitLogVO;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallProfitVO;
import com.callelia.youxuan.utils.QJDateUtils;
import com.callelia.youxuan.utils.QJUIUtils;

import java.util.List;

import butterknife.Bind;

public class MyProfitDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.type_text)
    TextView typeText;

    @Bind(R.id.money_text)
    TextView moneyText;

    @Bind(R.id.username_text)
    TextView usernameText;

    @Bind(R.id.usericon_img)
    ImageView usericonImg;

    @Bind(R.id.content_layout)
    LinearLayout contentLayout;

    @Bind(R.id.success_text)
    TextView successText;

    private QMallProfitVO vo;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("详情");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Without extras, vo stays null and bindData returns before filling any view.
        if (bundle != null) {
            vo = (QMallProfitVO) bundle.getSerializable("vo");
        }

        setListener();

        bindData();

    }

    private void setListener() {
        usericonImg.setOnClickListener(this);
        usernameText.setOnClickListener(this);
    }

    private void bindData() {
        if (vo == null) {
            return;
        }

        // Only type 1 gets the "分红金额" label; every other type, including the deduction type 2,
        // shows "支出金额".
        if (1 == vo.getType()) {
            typeText.setText("分红金额");
        } else {
            typeText.setText("支出金额");
        }

        moneyText.setText(vo.getPrice() + "元");

        //抵扣
        if (2 == vo.getType()) {
            contentLayout.setVisibility(View.GONE);
            successText.setVisibility(View.VISIBLE);
            // The deduction branch overwrites vo's name, picture and user id with the signed-in
            // user's values, so the header below shows the current user.
            UserModel userModel = applicationEx.getCurrentUser();
            vo.setName(userModel.getNickName());
            vo.setPic(userModel.getAvatarUrl());
            vo.setUserId(userModel.getServerId());
            String str = vo.getBuyTime();
            // Keeps only the month and day of the buy time for the deduction message.
            String dkTime = QJDateUtils.convertStr2Str(str, "MM-dd");
            successText.setText(dkTime + " 成功抵扣分红");
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            successText.setVisibility(View.GONE);
            createLayout(vo.getProfitLogList());
        }


        // Runs after both branches, so the header reflects any values the type-2 branch replaced.
        usernameText.setText(vo.getName());

        StImageUtils.loadRoundUserAvatar(this, "", vo.getPic(), usericonImg);
    }

    private void createLayout(List<ProfitLogVO> list) {
        // A null or empty list returns before removeAllViews, so any rows already in contentLayout
        // stay in place.
        if (ObjectUtils.isEmpty(list)) {
            return;
        }

        // Clearing first stops repeated calls from stacking duplicate rows.
        contentLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            ProfitLogVO item = list.get(i);
            // Looks at the following entry so a status-2 row can colour its connector line by what
            // comes next; the last row has no next entry and gets the grey line.
            ProfitLogVO nextItem = null;
            if (i + 1 < list.size()) {
                nextItem = list.get(i + 1);
            }

            View itemView = LayoutInflater.from(this).inflate(R.layout.qm_view_my_profit_detail_item, null, false);

            View lineView = itemView.findViewById(R.id.line_view);
            ImageView statusImg = (ImageView) itemView.findViewById(R.id.status_img);
            TextView title = (TextView) itemView.findViewById(R.id.title_text);
            TextView desc = (TextView) itemView.findViewById(R.id.remark_text);

            contentLayout.addView(itemView);

            // Each row starts with a hidden line and a green tick; only statuses 1 and 2 show the
            // line, and status 3 swaps in a grey tick.
            lineView.setVisibility(View.GONE);
            statusImg.setImageResource(R.mipmap.icon_yes_green);

            String mTitle = "";
            String mSubTitle = "";
            switch (item.getStatus()) {
                case 4: {
                    mTitle = "分红到账";
                }
                break;
                case 2: {
                    lineView.setVisibility(View.VISIBLE);
                    // Example: statuses [2, 4] give the first row a green line because the next
                    // status is 4, while [2, 3] give it a grey line.
                    if (nextItem != null && nextItem.getStatus() == 4) {
                        lineView.setBackgroundColor(getResources().getColor(R.color.v5_secondary_green_color));
                    } else {
                        lineView.setBackgroundColor(getResources().getColor(R.color.v5_line_light_grey));
                    }
                    mTitle = "优惠券使用";
                    mSubTitle = "对方使用你的优惠券码";
                }
                break;
                case 1: {
                    lineView.setVisibility(View.VISIBLE);
                    lineView.setBackgroundColor(getResources().getColor(R.color.v5_secondary_green_color));
                    mTitle = "成功兑换";
                    mSubTitle = "对方兑换你的优惠券码";
                }
                break;
                case 3: {
                    statusImg.setImageResource(R.mipmap.icon_yes_gray);
                    mTitle = "预期分红到账";
                }
                break;
            }

            // A status with no case leaves mTitle empty, so the title becomes the date followed by
            // a single space.
            String str = item.getDate();
            String dkTime = QJDateUtils.convertStr2Str(str, "MM-dd");
            title.setText(dkTime + " " + mTitle);

            // INVISIBLE rather than GONE keeps the row height the same whether or not a subtitle
            // is shown.
            if (!StringUtils.isEmpty(mSubTitle)) {
                desc.setText(mSubTitle);
            } else {
                desc.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qm_activity_my_profit_detail;
    }

    /**
     * Writes the "vo" key that init reads back.
     */
    public static void launchActivity(Context context, QMallProfitVO vo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("vo", vo);
        QJUIUtils.jumpUI(context, MyProfitDetailActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.usericon_img:
            case R.id.username_text:
                StringUtils.isEmpty(vo.getUserId());
                break;
            default:
                break;
        }
    }
}
