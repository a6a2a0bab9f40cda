/*
 * Concrete Epoxy model for the growth-way-01 item. Its chainable setters store a Spanned title, a
 * subtitle, an activity id, a gift bag product list, the Activity and a click listener in fields
 * inherited from GrowthWay01Model, and each setter calls onMutation first so Epoxy can flag
 * changes made after the model joins a controller. Once added through addTo, the model's state is
 * checked before and after binding. Optional listeners run after bind and after unbind. equals and
 * hashCode over the stored fields let Epoxy tell when the item must be rebound.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;
import com.callelia.youxuan.member.models.GrowthWay01Model.MemberADImagesHolder;

import java.util.List;

/**
 * Generated file. Do not modify! 
 */
public class GrowthWay01Model_ extends GrowthWay01Model implements GeneratedModel<MemberADImagesHolder>, GrowthWay01ModelBuilder {
  /**
   * Optional callback set through onBind and run from handlePostBind; equals and hashCode look
   * only at whether it is set, not at which listener it is.
   */
  private OnModelBoundListener<GrowthWay01Model_, MemberADImagesHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run from unbind after the parent has unbound the holder; like the bound
   * listener, only its presence counts for equality.
   */
  private OnModelUnboundListener<GrowthWay01Model_, MemberADImagesHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy record the model's state at add time, which the two validate calls later compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MemberADImagesHolder object, int position) {
    // Fails if any setter changed the model between addTo and this bind; the message names that
    // window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(MemberADImagesHolder object, int position) {
    // The listener runs before the second check, so a mutation made by the listener itself is
    // caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GrowthWay01Model_ onBind(OnModelBoundListener<GrowthWay01Model_, MemberADImagesHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MemberADImagesHolder object) {
    // The parent unbinds first, so the listener sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GrowthWay01Model_ onUnbind(OnModelUnboundListener<GrowthWay01Model_, MemberADImagesHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GrowthWay01Model_ context(Activity context) {
    // Like every setter here, onMutation comes before the write so a model already added to a
    // controller cannot change unnoticed.
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return this.context;
  }

  @Override
  public GrowthWay01Model_ onClickListener(
      OnModelClickListener<GrowthWay01Model_, MemberADImagesHolder> clickListener) {
    onMutation();
    // A null listener clears the field; a non-null one is wrapped so it fits the same
    // View.OnClickListener field the other overload writes.
    if (clickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public GrowthWay01Model_ onClickListener(View.OnClickListener clickListener) {
    onMutation();
    // Shares the field with the wrapping overload, so whichever of the two is called last wins.
    this.onClickListener = clickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public GrowthWay01Model_ newGiftBagProductDtos(List<GiftBagProductDto> newGiftBagProductDtos) {
    onMutation();
    this.newGiftBagProductDtos = newGiftBagProductDtos;
    return this;
  }

  public List<GiftBagProductDto> newGiftBagProductDtos() {
    return this.newGiftBagProductDtos;
  }

  @Override
  public GrowthWay01Model_ activityId(String activityId) {
    onMutation();
    this.activityId = activityId;
    return this;
  }

  public String activityId() {
    return this.activityId;
  }

  @Override
  public GrowthWay01Model_ mainTitle(Spanned mainTitle) {
    onMutation();
    this.mainTitle = mainTitle;
    return this;
  }

  public Spanned mainTitle() {
    return this.mainTitle;
  }

  @Override
  public GrowthWay01Model_ subTitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  public String subTitle() {
    return this.subTitle;
  }

  /**
   * The id, layout, span and visibility overrides only delegate to EpoxyModel and return this,
   * keeping chained calls typed as this class.
   */
  @Override
  public GrowthWay01Model_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GrowthWay01Model_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GrowthWay01Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GrowthWay01Model_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GrowthWay01Model_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GrowthWay01Model_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public GrowthWay01Model_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GrowthWay01Model_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GrowthWay01Model_ show() {
    super.show();
    return this;
  }

  @Override
  public GrowthWay01Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GrowthWay01Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MemberADImagesHolder createNewHolder() {
    // Epoxy calls this to get a new, empty holder for each created view.
    return new MemberADImagesHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.model_growth_way01;
  }

  @Override
  public GrowthWay01Model_ reset() {
    // Clears this class's fields, listeners included, before super.reset() resets the parent's
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onClickListener = null;
    this.newGiftBagProductDtos = null;
    this.activityId = null;
    this.mainTitle = null;
    this.subTitle = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GrowthWay01Model_)) return false;
    if (!super.equals(o)) return false;

    GrowthWay01Model_ that = (GrowthWay01Model_) o;

    // Listeners are compared only by presence, so swapping one bound listener for another leaves
    // two models equal; hashCode uses the same 1 or 0 rule to stay consistent.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The remaining fields use null-safe equals: two nulls match, a null and a non-null do not.
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (newGiftBagProductDtos != null ? !newGiftBagProductDtos.equals(that.newGiftBagProductDtos) : that.newGiftBagProductDtos != null) {
      return false;
    }
    if (activityId != null ? !activityId.equals(that.activityId) : that.activityId != null) {
      return false;
    }
    if (mainTitle != null ? !mainTitle.equals(that.mainTitle) : that.mainTitle != null) {
      return false;
    }
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field folds in as 31 * result + part; with super hash h and no bound listener, this
    // first step gives 31 * h + 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (newGiftBagProductDtos != null ? newGiftBagProductDtos.hashCode() : 0);
    result = 31 * result + (activityId != null ? activityId.hashCode() : 0);
    result = 31 * result + (mainTitle != null ? mainTitle.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bound and unbound listeners are left out; the parent's text is appended after the
    // closing brace.
    return "GrowthWay01Model_{"
        + "context=" + context
        + ", onClickListener=" + onClickListener
        + ", newGiftBagProductDtos=" + newGiftBagProductDtos
        + ", activityId=" + activityId
        + ", mainTitle=" + mainTitle
        + ", subTitle=" + subTitle
        + "}"
        + super.toString();
  }
}
