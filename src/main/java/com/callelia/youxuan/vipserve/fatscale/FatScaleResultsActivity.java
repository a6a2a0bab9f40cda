/*
 * Shows the body-composition analysis for one fat-scale measurement, passed in the launching
 * Intent as a Parcelable. launchActivity stores the DTO under a key that init reads back. initData
 * then rates each indicator through QJFatScaleUtils, and filterData sorts the resulting items into
 * low, normal, high and no-data lists. initRecyclerView reads those lists and renders a header
 * plus one titled section per non-empty list through ListPageHelper, so initData must run first. A
 * weight of zero shows the empty view instead of any results.
 */
package com.callelia.youxuan.vipserve.fatscale;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.CommonLeftTitleModel_;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.common.models.HorizontalBlankModel_;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.utils.QJDoubleUtils;
import com.callelia.youxuan.utils.QJFatScaleUtils;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleDataTypeEnums;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleIndicatorEnums;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleResultItemDto;
import com.callelia.youxuan.vipserve.fatscale.models.FatScaleResultHeaderModel_;
import com.callelia.youxuan.vipserve.fatscale.models.FatScaleResultModel_;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FatScaleResultsActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    // bound by FatScaleResultsActivity$$ViewBinder
    RecyclerView mRecyclerView;

    /**
     * Epoxy adapter that ListPageHelper fills with the header, section-title, result and spacer
     * models.
     */
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();

    /**
     * Measurement read from the Intent extras; every rating, item and header below is derived from
     * it.
     */
    private FatScaleBodyDataDto mFatScaleBodyDataDto;

    /**
     * Result items grouped by rating type; within each list, items keep the order in which
     * initData rates them.
     */
    private List<FatScaleResultItemDto> normalList = new ArrayList<>();
    private List<FatScaleResultItemDto> highlList = new ArrayList<>();
    private List<FatScaleResultItemDto> lowlList = new ArrayList<>();
    private List<FatScaleResultItemDto> noDataList = new ArrayList<>();

    /**
     * Created only in initRecyclerView, so it stays null when the Intent carried no extras.
     */
    private ListPageHelper mListPageHelper;

    /**
     * The bundle key must match the one init passes to getParcelable, or the DTO comes back null.
     */
    public static void launchActivity(Activity activity, FatScaleBodyDataDto fatScaleBodyDataDto) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("fatScaleBodyDataDto", fatScaleBodyDataDto);
        intent.putExtras(bundle);
        intent.setClass(activity, FatScaleResultsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("测量分析");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection runs before any data is read, so injected members such as applicationEx can be
        // used later in initRecyclerView.
        getActivityComponent().inject(this);
        // Registration on the shared bus is paired with the unregister in onDestroy.
        RxBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras neither the lists nor the RecyclerView content are built.
        if (bundle != null) {
            mFatScaleBodyDataDto = bundle.getParcelable("fatScaleBodyDataDto");
            // initData fills the four lists that initRecyclerView reads, so this order matters.
            initData();
            initRecyclerView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    /**
     * Rates nine indicators in a fixed order: BMI, weight, visceral fat, water, body fat, muscle,
     * bone, BMR and body age. That order becomes the item order inside each section.
     */
    private void initData() {

//weight
        double weight = mFatScaleBodyDataDto.getWeight();

//BMI
        double bmi = mFatScaleBodyDataDto.getBMI();
        filterData(FatScaleDataTypeEnums.DataType_BMI, QJFatScaleUtils.checkBMI(bmi, mFatScaleBodyDataDto.getBMIRatingList()), bmi);
        // the weight rating is derived from the BMI rating
        filterData(FatScaleDataTypeEnums.DataType_Weight, QJFatScaleUtils.checkBMI(bmi, mFatScaleBodyDataDto.getBMIRatingList()), weight);


//visceral fat
        double vfal = mFatScaleBodyDataDto.getVFAL();
        filterData(FatScaleDataTypeEnums.DataType_Viscera, QJFatScaleUtils.checkViscera(vfal, mFatScaleBodyDataDto.getVFALRatingList()), vfal);

//water
        double waterPercentage = mFatScaleBodyDataDto.getWaterPercentage();
        filterData(FatScaleDataTypeEnums.DataType_Water, QJFatScaleUtils.checkWater(waterPercentage, mFatScaleBodyDataDto.getWaterRatingList()), waterPercentage);

//body fat
        double bodyfatPercentage = mFatScaleBodyDataDto.getBodyfatPercentage();
        filterData(FatScaleDataTypeEnums.DataType_Fat, QJFatScaleUtils.checkFat(bodyfatPercentage, mFatScaleBodyDataDto.getBodyfatRatingList()), bodyfatPercentage);

//muscle
        double muscle = mFatScaleBodyDataDto.getMuscle();
        filterData(FatScaleDataTypeEnums.DataType_Muscle, QJFatScaleUtils.checkMuscle(muscle, mFatScaleBodyDataDto.getMuscleRatingList()), muscle);

//bone
        double boneKg = mFatScaleBodyDataDto.getBoneKg();
        filterData(FatScaleDataTypeEnums.DataType_Bone, QJFatScaleUtils.checkBone(boneKg, mFatScaleBodyDataDto.getBoneRatingList()), boneKg);

//BMR
        double bmr = mFatScaleBodyDataDto.getBMR();
        filterData(FatScaleDataTypeEnums.DataType_BMR, QJFatScaleUtils.checkBMR(bmr, mFatScaleBodyDataDto.getBMRRatingList()), bmr);

//body age
        int bodyAge = mFatScaleBodyDataDto.getBodyAge();
        // Body age is rated against the user's actual age rather than against a rating list from
        // the DTO.
        filterData(FatScaleDataTypeEnums.DataType_Age, QJFatScaleUtils.checkBodyAge(bodyAge, mFatScaleBodyDataDto.getAge()), bodyAge);
    }

    // builds a result item from string resources and sorts it by rating; items lacking resources are skipped
    private void filterData(FatScaleDataTypeEnums fatScaleDataTypeEnums, FatScaleIndicatorEnums fatScaleIndicatorEnums, double value) {
        try {
            FatScaleResultItemDto fatScaleResultItemDto = new FatScaleResultItemDto();
            fatScaleResultItemDto.setName(fatScaleDataTypeEnums.getName());
            // The displayed value passes through QJDoubleUtils.round with 1 as its second argument
            // before it is stored on the item.
            fatScaleResultItemDto.setValue(QJDoubleUtils.round(value, 1));
            fatScaleResultItemDto.setFatScaleDataTypeEnums(fatScaleDataTypeEnums);
            fatScaleResultItemDto.setFatScaleIndicatorEnums(fatScaleIndicatorEnums);

            // Resource names are built from the data type's code; for a code C the unit string is
            // named C_UNIT. getIdentifier returns 0 when no such string exists, and getString(0)
            // then throws Resources.NotFoundException.
            String unit_code = fatScaleDataTypeEnums.getCode() + "_UNIT";
            int id = getResources().getIdentifier(unit_code, "string", getPackageName());
            fatScaleResultItemDto.setUnit(getResources().getString(id));

            String intro_code = fatScaleDataTypeEnums.getCode() + "_INTRO";
            id = getResources().getIdentifier(intro_code, "string", getPackageName());
            fatScaleResultItemDto.setIntro(getResources().getString(id));

            // The description key joins the type code and the indicator code, so each rating of
            // each type needs its own string; for type C and indicator L the name is C_L.
            String text_code = fatScaleDataTypeEnums.getCode() + "_" + fatScaleIndicatorEnums.getCode();
            id = getResources().getIdentifier(text_code, "string", getPackageName());
            fatScaleResultItemDto.setDesc(getResources().getString(id));

            // Type 0 means low, 1 normal, 2 high and -1 no data. Any other value builds the item
            // but adds it to no list, so it is never shown.
            int type = fatScaleIndicatorEnums.getType();
            if (type == 0) {
                lowlList.add(fatScaleResultItemDto);
            } else if (type == 1) {
                normalList.add(fatScaleResultItemDto);
            } else if (type == 2) {
                highlList.add(fatScaleResultItemDto);
            } else if (type == -1) {
                noDataList.add(fatScaleResultItemDto);
            }
        } catch (Resources.NotFoundException e) {
        }
    }

    /**
     * Builds every row once from the lists filled by initData; nothing is fetched later.
     */
    private void initRecyclerView() {

        // Load-more is disabled because the whole page is added here in one pass.
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
        mListPageHelper.setIsLoadMoreEnabled(false);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_().text("暂未产生测量数据").image(R.mipmap.common_img_blank08));

        // An exact zero weight counts as no measurement. Returning here skips the header and all
        // sections, even though initData has already filled the lists.
        if (mFatScaleBodyDataDto.getWeight() == 0) {
            mListPageHelper.forceShowEmptyView();
            return;
        }

        UserModel userModel = applicationEx.getCurrentUser();

        FatScaleResultHeaderModel_ fatScaleResultHeaderModel_ = new FatScaleResultHeaderModel_();
        // A missing record date is replaced with the current time and written back into the DTO,
        // so the result models that receive the DTO see the same date.
        if(StringUtils.isEmpty(mFatScaleBodyDataDto.getRealRecordDate())) {
            mFatScaleBodyDataDto.setRealRecordDate(TimeUtils.getNowString());
        }
        // The date string is parsed and reformatted to a year-month-day pattern, with a fixed
        // suffix appended.
        String time = TimeUtils.date2String(TimeUtils.string2Date(mFatScaleBodyDataDto.getRealRecordDate()), new SimpleDateFormat("yyyy年MM月dd日")) + "测量";

        fatScaleResultHeaderModel_
                .context(this)
                .name(userModel.getNickName())
                .sex(userModel.getGender())
                .avatarUrl(userModel.getAvatarUrl())
                .time(time);
        mListPageHelper.addModel(fatScaleResultHeaderModel_);

        // Sections always appear as normal, high, low, then no data. Each title carries its item
        // count; three normal items, for example, give a title ending in 3项.
        if (normalList.size() > 0) {
            mListPageHelper.addModel(new CommonLeftTitleModel_().title("指标正常" + normalList.size() + "项"));
            for (int i = 0; i < normalList.size(); i++) {
                FatScaleResultModel_ fatScaleResultModel_ = new FatScaleResultModel_();
                fatScaleResultModel_
                        .context(this)
                        .fatScaleResultItemDto(normalList.get(i))
                        .bodyDataDto(mFatScaleBodyDataDto);
                mListPageHelper.addModel(fatScaleResultModel_);
            }
            // Normal and high sections end with a gray spacer using its default height.
            mListPageHelper.addModel(new HorizontalBlankModel_().bgColor(getResources().getColor(R.color.window_background_gray)));
        }
        if (highlList.size() > 0) {
            mListPageHelper.addModel(new CommonLeftTitleModel_().title("指标偏高" + highlList.size() + "项"));
            for (int i = 0; i < highlList.size(); i++) {
                FatScaleResultModel_ fatScaleResultModel_ = new FatScaleResultModel_();
                fatScaleResultModel_
                        .context(this)
                        .fatScaleResultItemDto(highlList.get(i))
                        .bodyDataDto(mFatScaleBodyDataDto);
                mListPageHelper.addModel(fatScaleResultModel_);
            }
            mListPageHelper.addModel(new HorizontalBlankModel_().bgColor(getResources().getColor(R.color.window_background_gray)));
        }
        if (lowlList.size() > 0) {
            mListPageHelper.addModel(new CommonLeftTitleModel_().title("指标偏低" + lowlList.size() + "项"));
            for (int i = 0; i < lowlList.size(); i++) {
                FatScaleResultModel_ fatScaleResultModel_ = new FatScaleResultModel_();
                fatScaleResultModel_
                        .context(this)
                        .fatScaleResultItemDto(lowlList.get(i))
                        .bodyDataDto(mFatScaleBodyDataDto);
                mListPageHelper.addModel(fatScaleResultModel_);
            }
            // Low and no-data sections end with a taller spacer of height 50 in the window
            // background colour.
            mListPageHelper.addModel(new HorizontalBlankModel_().height(50).bgColor(getResources().getColor(R.color.window_background)));
        }
        if (noDataList.size() > 0) {
            mListPageHelper.addModel(new CommonLeftTitleModel_().title("指标无数据" + noDataList.size() + "项"));
            for (int i = 0; i < noDataList.size(); i++) {
                FatScaleResultModel_ fatScaleResultModel_ = new FatScaleResultModel_();
                fatScaleResultModel_
                        .context(this)
                        .fatScaleResultItemDto(noDataList.get(i))
                        .bodyDataDto(mFatScaleBodyDataDto);
                mListPageHelper.addModel(fatScaleResultModel_);
            }
            mListPageHelper.addModel(new HorizontalBlankModel_().height(50).bgColor(getResources().getColor(R.color.window_background)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fatscale_results;
    }

    @Override
    public void loadData(boolean showProgress) {

    }
}
