package com.callelia.youxuan.mall.cart.models;

import android.view.View;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binds the player of the holder; the id must be in the layout and refer to a
 * StandardGSYVideoPlayer, or bind throws.
 */
public class ProductVideoModel$ModelHolder$$ViewBinder<T extends com.callelia.youxuan.mall.cart.models.ProductVideoModel.ModelHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.product_video_player = (StandardGSYVideoPlayer) finder.castView((View) finder.findRequiredView(source, R.id.product_video_player, "field 'product_video_player'"), R.id.product_video_player, "field 'product_video_player'");
  }

  @Override
  public void unbind(T target) {
    target.product_video_player = null;
  }
}
