/*
 * Screen with a button that calls QJQiyuUtils.showQiYuZY and a grid filled with question
 * categories fetched through VipServeService. init registers with RxBus, injects dependencies,
 * wires the button and starts the fetch, and onDestroy unregisters. The first category group in
 * the response becomes a CshQuestionCategoryAdapter for the grid.
 */
package com.callelia.youxuan.vipserve.teacher;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.jaeger.library.StatusBarUtil;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.mine.cshcenter.adapter.CshQuestionCategoryAdapter;
import com.callelia.youxuan.mine.cshcenter.dto.CustomerServiceDTO;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryDTO;
import com.callelia.youxuan.mine.cshcenter.dto.QuestionCategoryRsDTO;
import com.callelia.youxuan.utils.QJQiyuUtils;
import com.callelia.youxuan.vipserve.remote.VipServeService;
import com.callelia.youxuan.widget.ScrollLineGridView;

import java.util.List;

import javax.inject.Inject;

public class TeacherGuidanceActivity extends BaseActivity {

    // bound by TeacherGuidanceActivity$$ViewBinder
    LinearLayout serve_teacher_root_layout;
    Button teacher_guide_ask_btn;
    ScrollLineGridView teacher_guide_question_gridview;

    @Inject
    VipServeService vipServeService;

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setDividerVisible(false);
        mTitleBar.setTitleMainText("专业老师指导");
        mTitleBar.setBackgroundResource(R.color.transparent);
        mTitleBar.setImmersible(this, false, true, false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        RxBus.getDefault().register(this);
        // Injection must happen before initData, which reads vipServeService; in the other order
        // the field is still null and the fetch throws.
        getActivityComponent().inject(this);
        // Reads the root layout field, so the view fields must already be bound when init runs.
        StatusBarUtil.setTranslucentForImageView(this, serve_teacher_root_layout);
        teacher_guide_ask_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QJQiyuUtils.showQiYuZY(applicationEx.getCurrentUser(), TeacherGuidanceActivity.this);
            }
        });
        initData();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in init so RxBus no longer holds this destroyed activity.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initData() {
         // The subscription is handed to the base class's mRxManager rather than kept in this
         // class.
         mRxManager.add(vipServeService.getTeacherGuidanceInfo().subscribe(new ResponseSubscriber<CustomerServiceDTO>(){

            @Override
            protected void responseOnNext(CustomerServiceDTO customerServiceDTO) {

                List<QuestionCategoryRsDTO> questionCategoryRsDTOS = customerServiceDTO.getQuestionCategoryRsDTOS();

                // ObjectUtils.isEmpty treats null and empty lists alike, and in either case the
                // grid gets no adapter and stays blank. Only the first group is shown: with three
                // groups, the other two are dropped.
                if (!ObjectUtils.isEmpty(questionCategoryRsDTOS)) {
                    QuestionCategoryRsDTO questionCategoryRsDTO = questionCategoryRsDTOS.get(0);
                    List<QuestionCategoryDTO> questionCategoryDTOS = questionCategoryRsDTO.getQuestionCategoryDTOS();

                    CshQuestionCategoryAdapter cshQuestionCategoryAdapter = new CshQuestionCategoryAdapter(TeacherGuidanceActivity.this, questionCategoryRsDTO, questionCategoryDTOS);
                    teacher_guide_question_gridview.setAdapter(cshQuestionCategoryAdapter);
                }
            }

            // Errors are ignored, so the grid keeps whatever adapter it had, which is none on the
            // first load.
            @Override
            protected void responseOnError(int errCode, String errMsg) {

            }
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_guidance;
    }
}
