/*
 * Concrete Epoxy model for the recommended-products grid. Its chainable setters fill the Activity,
 * the product list and the click listener that GrowthWay02Model.bind reads, each after onMutation
 * so changes made after the model joins a controller are flagged. handlePreBind and handlePostBind
 * check that the state has not changed since addTo. Optional listeners run after bind and after
 * unbind. equals and hashCode over the stored fields let Epoxy tell when the item must be rebound.
 */
package com.callelia.youxuan.member.models;

import android.app.Activity;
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
import com.callelia.youxuan.mall.cart.dto.MallRecommendDTO;

import java.util.List;

/**
 * Generated file. Do not modify! 
 */
public class GrowthWay02Model_ extends GrowthWay02Model implements GeneratedModel<GrowthWay02Model.MemberADImagesHolder>, GrowthWay02ModelBuilder {
  /**
   * Set through onBind and called from handlePostBind; only whether it is set affects equals and
   * hashCode.
   */
  private OnModelBoundListener<GrowthWay02Model_, GrowthWay02Model.MemberADImagesHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GrowthWay02Model_, GrowthWay02Model.MemberADImagesHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time, which the two validate calls later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GrowthWay02Model.MemberADImagesHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(GrowthWay02Model.MemberADImagesHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs before the post-bind check, so a mutation made by the listener itself is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GrowthWay02Model_ onBind(
      OnModelBoundListener<GrowthWay02Model_, GrowthWay02Model.MemberADImagesHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GrowthWay02Model.MemberADImagesHolder object) {
    // The parent unbinds the holder first; the listener runs afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GrowthWay02Model_ onUnbind(
      OnModelUnboundListener<GrowthWay02Model_, GrowthWay02Model.MemberADImagesHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GrowthWay02Model_ context(Activity context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Activity context() {
    return this.context;
  }

  @Override
  public GrowthWay02Model_ onClickListener(
      OnModelClickListener<GrowthWay02Model_, GrowthWay02Model.MemberADImagesHolder> clickListener) {
    onMutation();
    // A null listener clears the click field; a non-null one is wrapped into a
    // View.OnClickListener, the type bind passes to the more button.
    if (clickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public GrowthWay02Model_ onClickListener(View.OnClickListener clickListener) {
    onMutation();
    // Writes the same field as the wrapping overload, so the later of the two calls wins.
    this.onClickListener = clickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public GrowthWay02Model_ mallRecommendDTOS(List<MallRecommendDTO> mallRecommendDTOS) {
    onMutation();
    // bind leaves the views alone when this list is null or empty.
    this.mallRecommendDTOS = mallRecommendDTOS;
    return this;
  }

  public List<MallRecommendDTO> mallRecommendDTOS() {
    return this.mallRecommendDTOS;
  }

  /**
   * Each id, layout, span and visibility override below only delegates to EpoxyModel and returns
   * this, keeping chained calls typed as GrowthWay02Model_.
   */
  @Override
  public GrowthWay02Model_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GrowthWay02Model_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GrowthWay02Model_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GrowthWay02Model_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GrowthWay02Model_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GrowthWay02Model_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public GrowthWay02Model_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GrowthWay02Model_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GrowthWay02Model_ show() {
    super.show();
    return this;
  }

  @Override
  public GrowthWay02Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GrowthWay02Model_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected GrowthWay02Model.MemberADImagesHolder createNewHolder() {
    // Epoxy asks for a new, empty holder for each created view.
    return new GrowthWay02Model.MemberADImagesHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was never called.
    return R.layout.model_growth_way02;
  }

  @Override
  public GrowthWay02Model_ reset() {
    // Clears this class's fields, both listeners included, before super.reset() resets the
    // parent's state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.context = null;
    this.onClickListener = null;
    this.mallRecommendDTOS = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GrowthWay02Model_)) return false;
    if (!super.equals(o)) return false;

    GrowthWay02Model_ that = (GrowthWay02Model_) o;

    // Listeners count only as present or absent, so two models that differ only in which listener
    // they hold compare equal; hashCode adds 1 or 0 for the same reason.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    // Follows List.equals, so two distinct lists with equal elements in the same order match.
    if (mallRecommendDTOS != null ? !mallRecommendDTOS.equals(that.mallRecommendDTOS) : that.mallRecommendDTOS != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Folds each field in as 31 * result + part; with super hash h and a bound listener set, the
    // first step gives 31 * h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (mallRecommendDTOS != null ? mallRecommendDTOS.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bind and unbind listeners are omitted; the parent's text follows the closing brace.
    return "GrowthWay02Model_{"
        + "context=" + context
        + ", onClickListener=" + onClickListener
        + ", mallRecommendDTOS=" + mallRecommendDTOS
        + "}"
        + super.toString();
  }
}
