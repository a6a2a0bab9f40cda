package com.callelia.youxuan.member.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.member.dto.LevelConditionDTO;

/**
 * A builder interface for {@link MortalContentItemModel_} instances.
 */
public interface MortalContentItemModelBuilder {
  /**
   * This context loads the row image and starts the payment screen. Setting it after the model is
   * added to a controller fails.
   */
  MortalContentItemModelBuilder context(Context context);

  /**
   * Source of the image URL, price and ids used in the row. A null value makes bind leave the
   * views unchanged. Setting it after the model is added to a controller fails.
   */
  MortalContentItemModelBuilder levelConditionDTO(LevelConditionDTO levelConditionDTO);

  /**
   * Set a stable ID for this model.
   */
  MortalContentItemModelBuilder id(long id);

  /**
   * Set a stable ID for this model from two numbers.
   */
  MortalContentItemModelBuilder id(long id1, long id2);

  /**
   * Set a stable ID for this model from a string key.
   */
  MortalContentItemModelBuilder id(CharSequence key);

  /**
   * Set a stable ID for this model from a string key and a number.
   */
  MortalContentItemModelBuilder id(CharSequence key, long id);

  /**
   * Set a stable ID for this model from several string keys.
   */
  MortalContentItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set a stable ID for this model from several numbers.
   */
  MortalContentItemModelBuilder id(Number... otherIds);

  /**
   * Set a callback that will be called after this model is bound to its holder.
   */
  MortalContentItemModelBuilder onBind(
      OnModelBoundListener<MortalContentItemModel_, MortalContentItemModel.RollMessageHolder> listener);

  /**
   * Set a callback that will be called after this model is unbound from its holder.
   */
  MortalContentItemModelBuilder onUnbind(
      OnModelUnboundListener<MortalContentItemModel_, MortalContentItemModel.RollMessageHolder> listener);

  /**
   * Set the layout that will be inflated for this model.
   */
  MortalContentItemModelBuilder layout(int layoutRes);

  /**
   * Set a callback that overrides the span size of this model.
   */
  MortalContentItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
