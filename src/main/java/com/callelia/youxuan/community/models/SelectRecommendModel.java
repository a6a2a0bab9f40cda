/*
 * Renders one note as a card in a two-column list by filling a ModelHolder's views from noteVO
 * when Epoxy binds it. Its cover is loaded as a bitmap with Glide, and the image view is resized
 * so the picture keeps its aspect ratio at a fixed column width. The context, onClickListener and
 * noteVO fields are set through the generated subclass before bind; bind reads noteVO without a
 * null check. The holder keeps the pending Glide target, so a recycled holder cancels the previous
 * card's load before starting its own.
 */
package com.callelia.youxuan.community.models;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.community.dto.NoteVO;
import com.callelia.youxuan.utils.QJDoubleUtils;

/**
 * Abstract because the layout, the holder factory and the field setters come from the generated
 * subclass.
 */
public abstract class SelectRecommendModel extends EpoxyModelWithHolder<SelectRecommendModel.ModelHolder>{

    Activity context;

    View.OnClickListener onClickListener;

    NoteVO noteVO;

    /**
     * Column width: screen width minus 24, halved, truncated to int. For a 1080-pixel screen this
     * is (1080 - 24) / 2 = 528. It is computed once, when the model is constructed.
     */
    int itemWidth = QJDoubleUtils.div(Double.valueOf(ScreenUtils.getScreenWidth() - 24), Double.valueOf(2)).intValue();

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);

        holder.select_recomend_root_layout.setOnClickListener(onClickListener);
        // The official recommend picture wins; otherwise the first thumbnail is used. With
        // neither, no load starts and the image view shows the placeholder colour.
        String url = "";
        if (!StringUtils.isEmpty(noteVO.getOfficialRecommendPic())){
            url = noteVO.getOfficialRecommendPic();
        }else if(!ObjectUtils.isEmpty(noteVO.getThumbnail())){
            url = noteVO.getThumbnail().get(0);
        }
        // A recycled holder may still have a load running for an earlier note; clearing it keeps a
        // late bitmap from overwriting or resizing this card's image.
        if (holder.bgTarget != null) {
            Glide.with(context).clear(holder.bgTarget);
            holder.bgTarget = null;
        }
        // Reset to the placeholder before deciding on a load, so an empty url shows the colour and
        // not the previous card's bitmap.
        holder.select_recomend_bg_iv.setImageResource(R.color.image_load_bg);
        if (!StringUtils.isEmpty(url)) {
            // The params are captured before the asynchronous callback. The cast requires the
            // image view's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.select_recomend_bg_iv.getLayoutParams();
            // bgTarget is assigned inside the call so the next bind of this holder can clear this
            // exact load.
            Glide.with(context).asBitmap().load(url).apply(new RequestOptions().placeholder(R.color.image_load_bg).dontAnimate()).into(holder.bgTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    int bitmapHeight = resource.getHeight();
                    int bitmapWidth = resource.getWidth();
                    // Scale factor from the bitmap's width to the column width. For itemWidth 528
                    // and a 800x1200 bitmap, ratio is 0.66 and the height becomes 1200 * 0.66 =
                    // 792.
                    double ratio = QJDoubleUtils.div(Double.valueOf(itemWidth),Double.valueOf(bitmapWidth));
                    //计算缩放后的图片高度
                    int showHeight = QJDoubleUtils.mul(bitmapHeight,ratio).intValue();

                    layoutParams.height = showHeight;
                    layoutParams.width = itemWidth;

                    // Setting the params back makes the view lay out again at 528x792 before the
                    // bitmap is shown.
                    holder.select_recomend_bg_iv.setLayoutParams(layoutParams);
                    holder.select_recomend_bg_iv.setImageBitmap(resource);

                }
            });
        }
        // Type 1 shows the article icon and hides the text tag. Types 3 to 7 show the text tag
        // with a fixed label and colour. Any other value hides both.
        if (noteVO.getNoteTagType() == 1){
            holder.select_recomend_article_iv.setVisibility(View.VISIBLE);
            holder.select_recomend_tag_tv.setVisibility(View.GONE);
        }else {
            holder.select_recomend_article_iv.setVisibility(View.GONE);
            holder.select_recomend_tag_tv.setVisibility(View.VISIBLE);

            if (noteVO.getNoteTagType() == 3){
                holder.select_recomend_tag_tv.setText("福利");
                holder.select_recomend_tag_tv.setBackgroundColor( Color.parseColor("#FF7C25"));
            }else if (noteVO.getNoteTagType() == 4){
                holder.select_recomend_tag_tv.setText("活动");
                holder.select_recomend_tag_tv.setBackgroundColor(Color.parseColor("#747FFF"));
            }else if (noteVO.getNoteTagType() == 5){
                holder.select_recomend_tag_tv.setText("征集");
                holder.select_recomend_tag_tv.setBackgroundColor(Color.parseColor("#CE57EE"));
            }else if (noteVO.getNoteTagType() == 6){
                holder.select_recomend_tag_tv.setText("视频");
                holder.select_recomend_tag_tv.setBackgroundColor(Color.parseColor("#4D3D42"));
            }else if (noteVO.getNoteTagType() == 7){
                holder.select_recomend_tag_tv.setText("测评");
                holder.select_recomend_tag_tv.setBackgroundColor(Color.parseColor("#FC4967"));
            }else {
                // Unknown types end up with neither the icon nor the tag shown.
                holder.select_recomend_tag_tv.setVisibility(View.GONE);
            }
        }

        holder.select_recomend_title_tv.setText(noteVO.getTitle());
        StImageUtils.loadRoundUserAvatar(context,noteVO.getUsersex(),noteVO.getUserpic(),holder.select_recomend_user_avatar_iv);
        holder.select_recomend_user_name_tv.setText(noteVO.getUsername());
        // Prefixing "" turns the count into text. An int passed straight to setText would be read
        // as a string resource id.
        holder.select_recomend_praise_tv.setText(""+noteVO.getPraiseCount());
    }

    /**
     * Filled by the generated ViewBinder; bgTarget is not a bound view and is managed only by
     * bind.
     */
    static class ModelHolder extends BaseEpoxyHolder {

        LinearLayout select_recomend_root_layout;
        ImageView select_recomend_bg_iv;
        ImageView select_recomend_article_iv;
        TextView select_recomend_tag_tv;
        TextView select_recomend_title_tv;
        ImageView select_recomend_user_avatar_iv;
        TextView select_recomend_user_name_tv;
        TextView select_recomend_praise_tv;
        /**
         * Glide target of the cover load started by the last bind, or null when none was started
         * or it was cleared.
         */
        SimpleTarget<Bitmap> bgTarget;
    }
}
