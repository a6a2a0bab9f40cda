/*
 * Shows one product comment as an Epoxy row: avatar, nickname, text and evaluation time from a
 * ProductCommentDTO, plus a three-column picture grid when the comment has pictures. Tapping a
 * picture opens PictureSelector's external preview at that position, over all of the comment's
 * pictures. The context and the comment must be set through the model's setters before binding,
 * because bind reads both without null checks.
 */
package com.callelia.youxuan.mall.cart.models;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.faquan.adapter.FaquanImageAdapter;
import com.callelia.youxuan.faquan.dto.ShareImageDTO;
import com.callelia.youxuan.mall.cart.dto.ProductCommentDTO;
import com.callelia.youxuan.widget.ScrollGridView;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductCommentModel extends EpoxyModelWithHolder<ProductCommentModel.ModelHolder> {

    /**
     * The Activity used for avatar loading, the grid adapter and the picture preview.
     */
    Activity context;

    ProductCommentDTO productComment;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);
        StImageUtils.loadRoundUserAvatar(context, "", productComment.getUserPic(), holder.product_comment_avatar_iv);
        holder.product_comment_name_tv.setText(productComment.getNickName());
        holder.product_comment_content_tv.setText(productComment.getContent());
        holder.product_comment_date_tv.setText(productComment.getEvaluateTime());
        List<String> pics = productComment.getPics();
        // Each picture URL fills two parallel lists, one for the grid and one for the preview, so
        // a grid position points to the same picture in both. For example, two URLs give a
        // two-cell grid, and tapping cell 1 previews the second URL.
        if (!ObjectUtils.isEmpty(pics)){
            List<ShareImageDTO> imageList = new ArrayList<>();
            final List<LocalMedia> mediaList = new ArrayList<>();
            for (int i = 0; i < pics.size(); i++) {
                ShareImageDTO image = new ShareImageDTO("", pics.get(i));
                imageList.add(image);

                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(pics.get(i));
                localMedia.setMimeType(PictureMimeType.ofImage());
                // Every item is marked as a ".JPEG" image, whatever format the URL actually has.
                localMedia.setPictureType(".JPEG");

                mediaList.add(localMedia);
            }
            // Visibility is set on both branches because holders are reused. A row without
            // pictures must hide a grid that an earlier binding left visible.
            holder.product_comment_pictures_gridview.setVisibility(View.VISIBLE);
            holder.product_comment_pictures_gridview.setNumColumns(3);
            holder.product_comment_pictures_gridview.setAdapter(new FaquanImageAdapter(context, imageList));
            holder.product_comment_pictures_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // mediaList is captured as final, and position lines up with it because the
                    // grid and preview lists were filled in the same loop.
                    PictureSelector.create(context).themeStyle(R.style.picture_default_style)
                            .openExternalPreview(position, mediaList);
                }
            });
        }else {
            holder.product_comment_pictures_gridview.setVisibility(View.GONE);
        }
    }

    /**
     * The six view fields are filled and cleared by the ModelHolder view binder.
     */
    static class ModelHolder extends BaseEpoxyHolder {
        LinearLayout product_comment_layout;
        ImageView product_comment_avatar_iv;
        TextView product_comment_name_tv;
        TextView product_comment_date_tv;
        TextView product_comment_content_tv;
        ScrollGridView product_comment_pictures_gridview;
    }

}
