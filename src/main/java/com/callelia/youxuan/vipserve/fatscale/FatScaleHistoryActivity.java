/*
 * Shows a paged list of body-scale measurements grouped by date, and lets the user pick two of
 * them to compare side by side. init loads page one through ListPageHelper, and loadData turns
 * each server page into a date header model followed by one row model per record. In select mode a
 * row tap adds or removes that record in pkList, which holds at most two. showPkView redraws the
 * comparison bar from pkList, and the compare button opens the comparison screen once two records
 * are chosen. isSelect is shared by the title button, the row clicks, the bar and the RxBus event,
 * and it decides whether a row tap selects the record or opens its detail screen.
 */
package com.callelia.youxuan.vipserve.fatscale;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.base.rxbus.RxBusReact;
import com.alveren.stcore.epoxy.BaseEpoxyAdapter;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.common.helper.ListPageHelper;
import com.callelia.youxuan.common.models.EmptyDataEpoxyModel_;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleBodyDataDto;
import com.callelia.youxuan.vipserve.fatscale.dto.FatScaleHistoryDto;
import com.callelia.youxuan.vipserve.fatscale.models.FatScaleHistoryDateModel_;
import com.callelia.youxuan.vipserve.fatscale.models.FatScaleHistoryModel_;
import com.callelia.youxuan.vipserve.fatscale.remote.MyDeviceService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The class implements OnDataLoadListener, so the list helper calls loadData for every refresh and
 * every further page.
 */
public class FatScaleHistoryActivity extends BaseActivity implements ListPageHelper.OnDataLoadListener {

    @Inject
    MyDeviceService myDeviceService;

    RecyclerView mRecyclerView;

    LinearLayout fatscale_history_pk_root_layout;

    LinearLayout fatscale_history_pk_data_layout;

    LinearLayout fatscale_history_pk_left_layout;

    TextView fatscale_history_pk_left_tv;

    ImageView fatscale_history_pk_left_iv;

    LinearLayout fatscale_history_pk_right_layout;

    TextView fatscale_history_pk_right_tv;

    ImageView fatscale_history_pk_right_iv;

    Button fatscale_history_pk_btn;

    /**
     * These objects are built once in init. The adapter and fontFace are reused for every model
     * that buildModels creates.
     */
    private ListPageHelper mListPageHelper;
    private BaseEpoxyAdapter adapter = new BaseEpoxyAdapter();
    private Typeface fontFace;
    /**
     * When true, a row tap toggles that record's check mark instead of opening its detail screen.
     */
    private boolean isSelect = false;
    /**
     * Holds the chosen models in the order they were picked. Index 0 fills the left slot and index
     * 1 the right slot, and the list never grows past two.
     */
    private List<FatScaleHistoryModel_> pkList = new ArrayList<>();

    /**
     * Set from the launch extra. When true, the screen opens directly in select mode.
     */
    private boolean isFromPK;

    /**
     * The RxBus tag that onRefreshFatScaleHistoryData listens on.
     */
    public static final String TAG_EVENT_ONRESELECTFATSCALEPK = "TAG_EVENT_ONRESELECTFATSCALEPK";

    /**
     * isFromPK travels as the "isFromPK" extra, which init reads back.
     */
    public static void launchActivity(Activity activity, boolean isFromPK) {
        Intent i = new Intent();
        Bundle b = new Bundle();
        b.putBoolean("isFromPK", isFromPK);
        i.putExtras(b);
        i.setClass(activity, FatScaleHistoryActivity.class);
        activity.startActivity(i);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("测量历史");
    }

    /**
     * The title's right text is set only after a refresh that returns two or more records, since
     * comparing needs two.
     */
    private void showTitleRightText() {

        if (isSelect) {
            mTitleBar.setRightText("取消");
        } else {
            mTitleBar.setRightText("选择对比");
        }
        // A tap flips isSelect. Entering select mode unchecks and forgets any earlier picks. Every
        // row model then gets the new flag, and the bar is redrawn.
        mTitleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isSelect) {
                    isSelect = false;
                    mTitleBar.setRightText("选择对比");
                } else {
                    isSelect = true;
                    mTitleBar.setRightText("取消");
                    // Each old pick is unchecked and refreshed before pkList is cleared, so no row
                    // keeps a stale check mark.
                    if (pkList.size() > 0) {
                        for (int i = 0; i < pkList.size(); i++) {
                            pkList.get(i).isCheck(false);
                            adapter.notifyModelChanged(pkList.get(i));
                        }
                        pkList.clear();
                    }
                }

                // Only FatScaleHistoryModel_ rows carry a select flag. Date headers and other
                // models are only notified.
                List<EpoxyModel<?>> alltModel = adapter.getAlltModel();
                for (int i = 0; i < alltModel.size(); i++) {
                    adapter.notifyModelChanged(alltModel.get(i));

                    if (alltModel.get(i) instanceof FatScaleHistoryModel_) {
                        ((FatScaleHistoryModel_) alltModel.get(i)).isSelect(isSelect);
                    }
                }

                showPkView();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fatscale_history;
    }

    /**
     * Injection runs first so that myDeviceService exists before the first load, and the view
     * fields are used here by showPkView.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getActivityComponent().inject(this);

        RxBus.getDefault().register(this);

        // With no extras, isFromPK keeps its default of false and the screen opens in browse mode.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            isFromPK = b.getBoolean("isFromPK");
        }

        if (isFromPK) {
            isSelect = true;
        } else {
            isSelect = false;
        }
        // This draws the bar before any data arrives. In select mode it shows the empty bar with
        // the compare button disabled.
        showPkView();

        fontFace = Typeface.createFromAsset(getAssets(), "fonts/Fitness.ttf");

        // setFirstPage(1) makes page numbering start at 1, and onRefresh starts the first load
        // through loadData.
        mListPageHelper = new ListPageHelper(mRecyclerView, adapter, this);
        mListPageHelper.setEmptyModel(new EmptyDataEpoxyModel_()
                .text("暂无测量数据~")
                .image(R.mipmap.common_img_blankxiajia));

        mListPageHelper.setFirstPage(1);

        mListPageHelper.onRefresh();
    }

    @Override
    public void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The page number comes from mListPageHelper.getPageIndex(). isRefresh tells whether this call
     * replaces the list or adds to it.
     */
    @Override
    public void loadData(final boolean isRefresh) {
        mRxManager.add(myDeviceService.getHistory(mListPageHelper.getPageIndex()).subscribe(new ResponseSubscriber<List<FatScaleHistoryDto>>() {

            @Override
            protected void responseOnNext(List<FatScaleHistoryDto> fatScaleHistoryDtoList) {
                // A null body is treated as an empty page, so buildModels and ensureList still
                // run.
                if (fatScaleHistoryDtoList == null) {
                    fatScaleHistoryDtoList = new ArrayList<>();
                }

                // Records are counted across all dates on a refresh. For example, dates with 1 and
                // 2 records give total 3, so the compare option appears. A single record gives 1,
                // so it does not.
                if (isRefresh) {
                    int total = 0;
                    for (int i = 0; i < fatScaleHistoryDtoList.size(); i++) {
                        if (fatScaleHistoryDtoList.get(i).getItems() != null) {
                            total = total + fatScaleHistoryDtoList.get(i).getItems().size();
                        }
                    }

                    if (total > 1) {
                        showTitleRightText();
                    }
                }

                // ensureList receives the models for this page only. Whether it replaces or
                // appends is left to the helper.
                mListPageHelper.ensureList(buildModels(fatScaleHistoryDtoList));
            }

            @Override
            protected void responseOnError(int error, String message) {
                ToastUtils.showShort(message);
                mListPageHelper.setSwipeRefreshLoadedState();
            }
        }));
    }

    /**
     * Each date gets a header model, and then each of its records gets a row model, in server
     * order. A date whose items are null still gets its header.
     */
    private List<EpoxyModel<?>> buildModels(List<FatScaleHistoryDto> data) {

        List<EpoxyModel<?>> models = new ArrayList<>();

        for (FatScaleHistoryDto itemDto : data) {

            String date = itemDto.getDate();
            models.add(new FatScaleHistoryDateModel_()
                    .context(this)
                    .date(date));

            if (itemDto.getItems() == null) {
                continue;
            }

            for (final FatScaleBodyDataDto bodyDataDto : itemDto.getItems()) {

                // Every row starts unchecked and takes the current isSelect. Its click handler
                // holds this model, so pkList keeps the same instances the adapter shows.
                final FatScaleHistoryModel_ fatScaleHistoryModel_ = new FatScaleHistoryModel_();
                fatScaleHistoryModel_
                        .context(this)
                        .typeface(fontFace)
                        .bodyDataDto(bodyDataDto)
                        .isSelect(isSelect)
                        .isCheck(false)
                        .onItemClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // In select mode a tap unchecks a picked row or picks a new one.
                                // With two already picked, a third tap only shows a toast.
                                if (isSelect) {
                                    if (fatScaleHistoryModel_.isCheck()) {
                                        fatScaleHistoryModel_.isCheck(false);
                                        pkList.remove(fatScaleHistoryModel_);
                                    } else {
                                        if (pkList.size() < 2) {
                                            fatScaleHistoryModel_.isCheck(true);
                                            pkList.add(fatScaleHistoryModel_);
                                        } else {
                                            ToastUtils.showShort("对比数据不能超过两项");
                                        }
                                    }
                                    adapter.notifyModelChanged(fatScaleHistoryModel_);
                                } else {
                                    FatScaleResultsActivity.launchActivity(FatScaleHistoryActivity.this, bodyDataDto);
                                }

                                showPkView();
                            }
                        });

                models.add(fatScaleHistoryModel_);
            }
        }

        return models;
    }

    /**
     * On success the given model is removed from the adapter. On failure only the server message
     * is shown.
     */
    private void deleteHistory(final FatScaleHistoryModel_ fatScaleHistoryModel_, FatScaleBodyDataDto dto) {
        mRxManager.add(myDeviceService.deleteHistoryById(dto.getId()).subscribe(new ResponseSubscriber<String>() {
            @Override
            protected void responseOnNext(String s) {
                ToastUtils.showShort("删除成功");
                adapter.removeModel(fatScaleHistoryModel_);
            }

            @Override
            protected void responseOnError(int error, String message) {
                ToastUtils.showShort(message);
            }
        }));
    }

    /**
     * Redraws the comparison bar from pkList. Zero picks hide the data row, one pick fills the
     * left slot, and two picks fill both slots and enable the compare button. Outside select mode
     * the whole bar is hidden.
     */
    private void showPkView() {
        if (isSelect) {
            fatscale_history_pk_root_layout.setVisibility(View.VISIBLE);
            fatscale_history_pk_data_layout.setVisibility(View.GONE);

            // The left delete icon finds its model through the tag set on the icon itself.
            // Removing it moves any right pick to index 0, and the recursive showPkView call shows
            // that shift.
            fatscale_history_pk_left_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FatScaleHistoryModel_ tag = (FatScaleHistoryModel_) fatscale_history_pk_left_iv.getTag();
                    pkList.remove(tag);
                    tag.isCheck(false);
                    adapter.notifyModelChanged(tag);
                    showPkView();
                }
            });

            // Listeners are set again on every redraw and read their model from the tags when
            // tapped, so they always act on the current picks.
            fatscale_history_pk_right_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the right-hand model is tagged on the right text view
                    FatScaleHistoryModel_ tag = (FatScaleHistoryModel_) fatscale_history_pk_right_tv.getTag();
                    pkList.remove(tag);
                    tag.isCheck(false);
                    adapter.notifyModelChanged(tag);
                    showPkView();
                }
            });

            if (pkList.size() == 0) {
                fatscale_history_pk_data_layout.setVisibility(View.GONE);
                fatscale_history_pk_btn.setEnabled(false);
            } else if (pkList.size() == 1) {
                fatscale_history_pk_data_layout.setVisibility(View.VISIBLE);
                fatscale_history_pk_left_layout.setVisibility(View.VISIBLE);
                fatscale_history_pk_right_layout.setVisibility(View.GONE);
                fatscale_history_pk_btn.setEnabled(false);

                // A record is shown by its getRealRecordDate text.
                fatscale_history_pk_left_iv.setTag(pkList.get(0));
                fatscale_history_pk_left_tv.setText(pkList.get(0).bodyDataDto().getRealRecordDate());
            } else if (pkList.size() == 2) {
                fatscale_history_pk_data_layout.setVisibility(View.VISIBLE);
                fatscale_history_pk_left_layout.setVisibility(View.VISIBLE);
                fatscale_history_pk_right_layout.setVisibility(View.VISIBLE);
                fatscale_history_pk_btn.setEnabled(true);

                fatscale_history_pk_left_iv.setTag(pkList.get(0));
                // The right model's tag goes on the text view, which is where the right icon's
                // listener reads it.
                fatscale_history_pk_right_tv.setTag(pkList.get(1));
                fatscale_history_pk_left_tv.setText(pkList.get(0).bodyDataDto().getRealRecordDate());
                fatscale_history_pk_right_tv.setText(pkList.get(1).bodyDataDto().getRealRecordDate());

                // The listener reads pkList when tapped, so it passes whichever two records are
                // picked at that moment.
                fatscale_history_pk_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FatScaleDataPKActivity.launchActivity(FatScaleHistoryActivity.this
                                , pkList.get(0).bodyDataDto()
                                , pkList.get(1).bodyDataDto()
                                , true);
                    }
                });
            }
        } else {
            fatscale_history_pk_root_layout.setVisibility(View.GONE);
        }
    }

    /**
     * RxBus calls this for Boolean events posted with TAG_EVENT_ONRESELECTFATSCALEPK. A true value
     * puts the screen back in select mode with no picks and reloads from the first page. A false
     * value does nothing.
     */
    @RxBusReact(clazz = Boolean.class, tag = TAG_EVENT_ONRESELECTFATSCALEPK)
    public void onRefreshFatScaleHistoryData(boolean isRefresh, String tag) {

        if (isRefresh) {
            isSelect = true;
            pkList.clear();
            showPkView();
            mListPageHelper.onRefresh();
        }
    }
}
