/*
 * Shows one question with its answer. launchActivity packs a QuestionInfoDTO into the start
 * extras, and init reads it back to fill the question and answer text views. The answer is
 * rendered from HTML. The activity registers with RxBus in init and unregisters in onDestroy.
 */
package com.callelia.youxuan.mine.cshcenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionInfoDTO;

/**
 * 答案详情
 */

public class CshAnswerActivity extends BaseActivity {

    TextView csh_answer_question_tv;
    TextView csh_answer_content_tv;

    /**
     * Holds the DTO read from the extras, so its values stay with the activity after init.
     */
    private QuestionInfoDTO questionInfoDTO;

    /**
     * 这里是请求入口
     *
     * @param mContext
     */
    public static void launchActivity(Activity mContext, QuestionInfoDTO questionInfoDTO) {
        // The key "questionInfoDTO" must match the key init reads back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("questionInfoDTO", questionInfoDTO);
        ActivityUtils.startActivity(bundle, mContext, CshAnswerActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setBackgroundResource(R.drawable.bg_question_category_top);
        mTitleBar.setDividerVisible(false);
        mTitleBar.setTitleMainText("问题详情");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        RxBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The DTO arrives through the intent's extras, so it must be Parcelable.
            questionInfoDTO = extras.getParcelable("questionInfoDTO");
            csh_answer_question_tv.setText(questionInfoDTO.getQuestion());
            // Html.fromHtml turns the answer's markup into styled text, so tags in the answer are
            // rendered instead of shown as text.
            csh_answer_content_tv.setText(Html.fromHtml(questionInfoDTO.getAnswer()));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here mirrors the register in init, so the bus stops holding this activity
        // once it is destroyed.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_csh_answer;
    }
}
