/*
 * Abstract row model that fills a header-style row from a MallViewType13Dto. It sets the title and
 * subtitle text, and shows a third view only when the DTO's more value is non-empty. Its fields
 * are package-private so that the subclass MallViewType13Model_ can set them through its builder
 * methods before Epoxy calls bind.
 */
package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.mall.index.dto.MallViewType13Dto;

public abstract class MallViewType13Model extends EpoxyModelWithHolder<MallViewType13Model.ModelHolder> {

    Context context;

    View.OnClickListener onMoreClickListener;

    MallViewType13Dto modelData;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);
        // modelData must be set before binding, because it is dereferenced here with no null
        // check.
        holder.mall_view_type13_title_tv.setText(modelData.getTitle());
        holder.mall_view_type13_subtitle_tv.setText(modelData.getSubTitle());

        // Only whether getMore is empty decides visibility. Its text is never put on the view, so
        // the view keeps what its layout gives it.
        if (StringUtils.isEmpty(modelData.getMore())) {
            holder.mall_view_type13_more_tv.setVisibility(View.GONE);
        } else {
            holder.mall_view_type13_more_tv.setVisibility(View.VISIBLE);
        }

        // The listener is set even when the view is gone, and a null listener replaces one left by
        // an earlier bind of the reused holder.
        holder.mall_view_type13_more_tv.setOnClickListener(onMoreClickListener);
    }

    static class ModelHolder extends BaseEpoxyHolder {

        TextView mall_view_type13_title_tv;

        TextView mall_view_type13_subtitle_tv;

        TextView mall_view_type13_more_tv;

    }

}
