/*
 * Declares the chainable setters that controller code uses to configure a growth-record row, and
 * GrowthRecordItemModel_ implements each one by returning itself. The id overloads give the row
 * its identity and layout overrides the default row layout. context, onClickListener and
 * growthOrderDTO set the fields that GrowthRecordItemModel.bind reads.
 */
package com.callelia.youxuan.mine.earn.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mine.earn.dto.GrowthOrderDTO;

public interface GrowthRecordItemModelBuilder {
  GrowthRecordItemModelBuilder id(long id);

  GrowthRecordItemModelBuilder id(long id1, long id2);

  GrowthRecordItemModelBuilder id(CharSequence key);

  GrowthRecordItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GrowthRecordItemModelBuilder id(CharSequence key, long id);

  GrowthRecordItemModelBuilder id(Number... ids);

  GrowthRecordItemModelBuilder layout(int layoutRes);

  GrowthRecordItemModelBuilder onBind(
      OnModelBoundListener<GrowthRecordItemModel_, GrowthRecordItemModel.ModelHolder> listener);

  GrowthRecordItemModelBuilder onUnbind(
      OnModelUnboundListener<GrowthRecordItemModel_, GrowthRecordItemModel.ModelHolder> listener);

  GrowthRecordItemModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  GrowthRecordItemModelBuilder context(Context context);

  GrowthRecordItemModelBuilder onClickListener(View.OnClickListener onClickListener);

  /**
   * This overload takes a listener that also receives the model and holder. The implementation
   * wraps it into a plain View.OnClickListener, so both overloads end in the same field and the
   * later call wins.
   */
  GrowthRecordItemModelBuilder onClickListener(
      OnModelClickListener<GrowthRecordItemModel_, GrowthRecordItemModel.ModelHolder> onClickListener);

  GrowthRecordItemModelBuilder growthOrderDTO(GrowthOrderDTO growthOrderDTO);
}
