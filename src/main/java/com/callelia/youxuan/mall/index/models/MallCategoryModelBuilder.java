package com.callelia.youxuan.mall.index.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mall.index.dto.MallCategoryDto;

/**
 * A builder interface for {@link MallCategoryModel_} instances.
 */
public interface MallCategoryModelBuilder {
  /**
   * Set a click listener that also receives the model and its holder.
   * <p>
   *  @param listener Will be invoked when the category layout is clicked; null clears it.
   */
  MallCategoryModelBuilder onClickListener(OnModelClickListener<MallCategoryModel_, MallCategoryModel.ModelHolder> listener);

  /**
   * Both click overloads write the same field, so whichever is called last wins, and passing null
   * to either clears it.
   */
  MallCategoryModelBuilder onClickListener(
      View.OnClickListener onClickListener);

  MallCategoryModelBuilder context(Context context);

  MallCategoryModelBuilder mallCategoryDto(MallCategoryDto mallCategoryDto);

  /**
   * These overloads build one stable key from numbers, strings or both, which the controller uses
   * to tell models apart.
   */
  MallCategoryModelBuilder id(long id);

  MallCategoryModelBuilder id(long id1, long id2);

  MallCategoryModelBuilder id(CharSequence key);

  MallCategoryModelBuilder id(CharSequence key, long id);

  MallCategoryModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MallCategoryModelBuilder id(Number... ids);

  /**
   * Without a call here the model uses model_mall_category, which must contain the three ids the
   * holder binder requires.
   */
  MallCategoryModelBuilder layout(int layoutRes);

  MallCategoryModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  MallCategoryModelBuilder onBind(
      OnModelBoundListener<MallCategoryModel_, MallCategoryModel.ModelHolder> onModelBoundListener);

  MallCategoryModelBuilder onUnbind(
      OnModelUnboundListener<MallCategoryModel_, MallCategoryModel.ModelHolder> onModelUnboundListener);
}
