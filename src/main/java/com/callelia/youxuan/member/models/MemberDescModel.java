/*
 * Binds the member description item by setting the click listener on the "more" layout and loading
 * the background image from the URL; MemberDescModel_ supplies the setters, holder and layout.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;

public abstract class MemberDescModel extends EpoxyModelWithHolder<MemberDescModel.MemberADImagesHolder> {

  Activity context;

  View.OnClickListener onClickListener;

  String imageUrl;

  @Override
  public void bind(MemberADImagesHolder holder) {
    super.bind(holder);
    // A null onClickListener removes any listener left from an earlier binding of this recycled
    // view.
    holder.member_desc_more_layout.setOnClickListener(onClickListener);
    StImageUtils.loadCommonImage(context,imageUrl,0,holder.member_desc_bg_iv);
  }

  static class MemberADImagesHolder extends BaseEpoxyHolder {
    ImageView member_desc_bg_iv;

    RelativeLayout member_desc_more_layout;
  }
}
