/*
 * Lists the chainable setters for building an earnings-by-day row. Each returns the builder so
 * calls can be strung together, and EarnRecordDayModel_ implements every one of them by returning
 * itself.
 */
package com.callelia.youxuan.mine.earn.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.mine.earn.dto.DailyEarningSumDTO;

public interface EarnRecordDayModelBuilder {
  /**
   * The id overloads give the row a stable identity, which Epoxy's diffing uses to match rows
   * between builds.
   */
  EarnRecordDayModelBuilder id(long id);

  EarnRecordDayModelBuilder id(Number... ids);

  EarnRecordDayModelBuilder id(long id1, long id2);

  EarnRecordDayModelBuilder id(CharSequence key);

  EarnRecordDayModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EarnRecordDayModelBuilder id(CharSequence key, long id);

  EarnRecordDayModelBuilder layout(int layoutRes);

  EarnRecordDayModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener receives the model, the holder and the position after each bind.
   */
  EarnRecordDayModelBuilder onBind(
      OnModelBoundListener<EarnRecordDayModel_, EarnRecordDayModel.ModelHolder> listener);

  EarnRecordDayModelBuilder onUnbind(
      OnModelUnboundListener<EarnRecordDayModel_, EarnRecordDayModel.ModelHolder> listener);

  EarnRecordDayModelBuilder context(Context context);

  /**
   * Receives the clicked model and its holder; the other overload takes a plain view listener
   * instead. Only one is kept, and the later call wins.
   */
  EarnRecordDayModelBuilder onClickListener(
      OnModelClickListener<EarnRecordDayModel_, EarnRecordDayModel.ModelHolder> listener);

  EarnRecordDayModelBuilder onClickListener(View.OnClickListener listener);

  EarnRecordDayModelBuilder dailyEarningSumDTO(DailyEarningSumDTO dailyEarningSumDTO);
}
