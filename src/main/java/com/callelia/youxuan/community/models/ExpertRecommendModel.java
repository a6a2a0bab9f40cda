/*
 * Epoxy holder-based model for an expert-recommended note card. bind fills a ModelHolder from a
 * NoteVO: it wires the card click, loads the first thumbnail through Glide, and sets the title,
 * avatar, user name and praise count. The thumbnail's SimpleTarget is kept on the holder so a
 * later bind on the same holder can cancel it.
 */
package com.callelia.youxuan.community.models;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.community.dto.NoteVO;
import com.callelia.youxuan.utils.QJDoubleUtils;

public abstract class ExpertRecommendModel extends EpoxyModelWithHolder<ExpertRecommendModel.ModelHolder> {

    /**
     * Passed to Glide and to the avatar loader, so it must be set before bind.
     */
    Activity context;

    View.OnClickListener onClickListener;

    /**
     * Must be non-null at bind time, because bind reads it without a check.
     */
    NoteVO noteVO;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);

        holder.expert_recomend_root_layout.setOnClickListener(onClickListener);

        // A recycled card drops the load it started for the note it showed before.
        if (holder.target != null) {
            Glide.with(context).clear(holder.target);
            holder.target = null;
        }
        if (!ObjectUtils.isEmpty(noteVO.getThumbnail())) {
            // Taken before the load starts so the callback can resize these same params. The cast
            // requires the image view's parent to be a LinearLayout.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.expert_recomend_bg_iv.getLayoutParams();

            holder.target = Glide.with(context)
                    .asBitmap()
                    .load(noteVO.getThumbnail().get(0))
                    .apply(new RequestOptions()
                            .placeholder(R.color.image_load_bg)
                            .dontAnimate())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            int height = resource.getHeight();
                            int width = resource.getWidth();

                            // scale the image to the screen width minus margins, keeping its aspect ratio
                            layoutParams.height = QJDoubleUtils.mul(QJDoubleUtils.div(Double.valueOf(height), Double.valueOf(width)), (ScreenUtils.getScreenWidth() - 100)).intValue();
                            layoutParams.width = ScreenUtils.getScreenWidth() - 100;
                            holder.expert_recomend_bg_iv.setLayoutParams(layoutParams);
                            holder.expert_recomend_bg_iv.setImageBitmap(resource);
                        }
                    });
        }

        holder.expert_recomend_title_tv.setText(noteVO.getTitle());
        StImageUtils.loadRoundUserAvatar(context, noteVO.getUsersex(), noteVO.getUserpic(), holder.expert_recomend_user_avatar_iv);
        holder.expert_recomend_user_name_tv.setText(noteVO.getUsername());
        // Appending an empty string turns the count into text, so the CharSequence setText is
        // chosen over the overload that takes a resource id.
        holder.expert_recomend_praise_tv.setText(noteVO.getPraiseCount() + "");
    }

        /**
         * Holds one card's views, which its ViewBinder fills. target keeps the pending Glide
         * thumbnail load between binds so that it can be cleared.
         */
        static class ModelHolder extends BaseEpoxyHolder {

        LinearLayout expert_recomend_root_layout;

        ImageView expert_recomend_bg_iv;

        TextView expert_recomend_title_tv;

        ImageView expert_recomend_user_avatar_iv;

        TextView expert_recomend_user_name_tv;

        TextView expert_recomend_praise_tv;

        SimpleTarget<Bitmap> target;

    }

}
