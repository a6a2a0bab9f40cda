/*
 * Fluent setter contract for building an expert recommendation card model. Every method returns
 * the builder so calls can chain, and ExpertRecommendModel_ implements each one by returning
 * itself.
 */
package com.callelia.youxuan.community.models;

import android.app.Activity;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.community.dto.NoteVO;

public interface ExpertRecommendModelBuilder {
  ExpertRecommendModelBuilder id(long id);

  ExpertRecommendModelBuilder id(long id1, long id2);

  ExpertRecommendModelBuilder id(CharSequence key);

  ExpertRecommendModelBuilder id(CharSequence key1, CharSequence... key2s);

  ExpertRecommendModelBuilder id(CharSequence key, long id);

  ExpertRecommendModelBuilder id(Number... ids);

  ExpertRecommendModelBuilder layout(int layoutRes);

  /**
   * This listener runs after each bind of the card.
   */
  ExpertRecommendModelBuilder onBind(OnModelBoundListener<ExpertRecommendModel_, ExpertRecommendModel.ModelHolder> listener);

  ExpertRecommendModelBuilder onUnbind(OnModelUnboundListener<ExpertRecommendModel_, ExpertRecommendModel.ModelHolder> listener);

  ExpertRecommendModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ExpertRecommendModelBuilder context(Activity context);

  /**
   * Takes a listener that receives the model and its holder. The implementation wraps it into a
   * plain View.OnClickListener, and passing null clears the click.
   */
  ExpertRecommendModelBuilder onClickListener(
      OnModelClickListener<ExpertRecommendModel_, ExpertRecommendModel.ModelHolder> listener);

  ExpertRecommendModelBuilder onClickListener(View.OnClickListener onClickListener);

  ExpertRecommendModelBuilder noteVO(NoteVO noteVO);
}
