/*
 * Gives MortalContentItemModel its chainable setters, its holder and layout, and the equality
 * Epoxy uses to diff rows. The setters for the context and the level condition first call
 * onMutation, so changes made after the model reached a controller can be flagged, and then return
 * this for chaining. addTo records the state with debug validation. The checks in handlePreBind
 * and handlePostBind then compare equals and hashCode against that record around each bind. reset
 * empties every field so the instance can be built again.
 */
package com.callelia.youxuan.member.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.member.dto.LevelConditionDTO;

public class MortalContentItemModel_ extends MortalContentItemModel
    implements GeneratedModel<MortalContentItemModel.RollMessageHolder>, MortalContentItemModelBuilder {
  /**
   * Run after each bind with the model, holder and position; compared only by whether it is set.
   */
  private OnModelBoundListener<MortalContentItemModel_, MortalContentItemModel.RollMessageHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Run after each unbind; likewise counted only as present or absent in equals and hashCode.
   */
  private OnModelUnboundListener<MortalContentItemModel_, MortalContentItemModel.RollMessageHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final MortalContentItemModel.RollMessageHolder object, final int position) {
    // Fails when a setter was called between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MortalContentItemModel.RollMessageHolder object, int position) {
    // Notified after the base bind, so the second validation also catches a listener that changed
    // the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MortalContentItemModel_ onBind(
      OnModelBoundListener<MortalContentItemModel_, MortalContentItemModel.RollMessageHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MortalContentItemModel.RollMessageHolder object) {
    // The unbind listener hears of the unbind only once the superclass has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MortalContentItemModel_ onUnbind(
      OnModelUnboundListener<MortalContentItemModel_, MortalContentItemModel.RollMessageHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Any Context is accepted; bind passes it to the image loader and to the payment screen launch.
   */
  @Override
  public MortalContentItemModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  /**
   * Null is allowed here; bind then returns before touching any view.
   */
  @Override
  public MortalContentItemModel_ levelConditionDTO(LevelConditionDTO levelConditionDTO) {
    onMutation();
    this.levelConditionDTO = levelConditionDTO;
    return this;
  }

  public LevelConditionDTO levelConditionDTO() {
    return this.levelConditionDTO;
  }

  /**
   * The id overloads pass through to EpoxyModel and return this as MortalContentItemModel_, so
   * further calls keep the subclass setters.
   */
  @Override
  public MortalContentItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MortalContentItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MortalContentItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MortalContentItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MortalContentItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MortalContentItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MortalContentItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MortalContentItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MortalContentItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MortalContentItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MortalContentItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a fresh, empty holder for each inflated row.
   */
  @Override
  protected MortalContentItemModel.RollMessageHolder createNewHolder() {
    return new MortalContentItemModel.RollMessageHolder();
  }

  /**
   * Used unless layout(int) names another resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.model_mortal_content_item;
  }

  /**
   * Clears this class's listeners and data before EpoxyModel clears its own state.
   */
  @Override
  public MortalContentItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    context = null;
    levelConditionDTO = null;
    super.reset();
    return this;
  }

  /**
   * Equal models need matching superclass state, the same set-or-unset pattern of listeners, and
   * an equal or both-null context and DTO; whatever equals LevelConditionDTO provides therefore
   * decides whether a changed condition rebinds the row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MortalContentItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MortalContentItemModel_ that = (MortalContentItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (levelConditionDTO != null ? !levelConditionDTO.equals(that.levelConditionDTO) : that.levelConditionDTO != null) {
      return false;
    }
    return true;
  }

  /**
   * Built from the same fields as equals, with each listener hashed as 1 or 0 to match the
   * null-only comparison.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (levelConditionDTO != null ? levelConditionDTO.hashCode() : 0);
    return result;
  }

  /**
   * Leaves out both listener fields and ends with the superclass text.
   */
  @Override
  public String toString() {
    return "MortalContentItemModel_{"
        + "context=" + context
        + ", levelConditionDTO=" + levelConditionDTO
        + "}"
        + super.toString();
  }
}
