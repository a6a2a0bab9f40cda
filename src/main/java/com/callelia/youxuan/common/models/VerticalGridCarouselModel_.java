/*
 * Describes one grid carousel row for an Epoxy list. Setters record values and mark their bit,
 * addTo insists the child models were given, and bind copies only the chosen values onto a
 * VerticalGridCarousel that buildView creates without a layout resource. Setters that exclude each
 * other also reset the other fields to their defaults, so equals and hashCode, which read every
 * field, see one state per choice. State is checked twice per bind, before and after the bound
 * listener runs, against what was recorded on add, and unbind drops the children so a recycled
 * view can take another model.
 */
package com.callelia.youxuan.common.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.BitSet;
import java.util.List;

/**
 * Model for a VerticalGridCarousel, a view built in code (no layout resource). The bits of
 * assignedAttributes_epoxyGeneratedModel record which attributes were set, so bind only applies
 * those: 0 hasFixedSize, 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3 paddingRes,
 * 4 paddingDp, 5 padding, 6 models, 7 spanCount. The three padding setters exclude each other, as
 * do numViewsToShowOnScreen and initialPrefetchItemCount. models is required.
 */
public class VerticalGridCarouselModel_ extends EpoxyModel<VerticalGridCarousel>
implements GeneratedModel<VerticalGridCarousel>, VerticalGridCarouselModelBuilder {
  /**
   * Eight bits, one per attribute in the order listed above; reset clears them all, and a cleared
   * bit makes bind fall back to the default branch.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);

  /**
   * Called after each bind with this model, the view and its adapter position; equals only looks
   * at whether it is set.
   */
  private OnModelBoundListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind before the view drops its children.
   */
  private OnModelUnboundListener<VerticalGridCarouselModel_, VerticalGridCarousel> onModelUnboundListener_epoxyGeneratedModel;

  private boolean hasFixedSize_Boolean = false;

  /**
   * Stays 0.0f unless numViewsToShowOnScreen was the later of the two exclusive setters called.
   */
  private float numViewsToShowOnScreen_Float = 0.0f;

  private int initialPrefetchItemCount_Int = 0;

  private int paddingRes_Int = 0;

  /**
   * -1 (Carousel.NO_VALUE_SET) lets the carousel use its default spacing.
   */
  private int paddingDp_Int = Carousel.NO_VALUE_SET;

  private Carousel.Padding padding_Padding = (Carousel.Padding) null;

  /**
   * Null until models is called; the list is stored as passed, not copied, so later changes to it
   * also reach equals and the next bind.
   */
  private List<? extends EpoxyModel<?>> models_List;

  /**
   * Only handed to the view when bit 7 is set; otherwise bind ignores it.
   */
  private int spanCount_Int = 0;

  /**
   * Adds the model first and only then checks bit 6, so a model built with, say, only id and
   * spanCount fails here with IllegalStateException rather than at bind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the state that the later validateStateHasNotChangedSinceAdded calls compare with.
    addWithDebugValidation(controller);
    // The child models are required; a carousel without them can not be shown.
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  protected int getViewType() {
    // 0 makes Epoxy give this view built in code a view type of its own.
    return 0;
  }

  @Override
  protected VerticalGridCarousel buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the grid, so the row's height follows its content;
    // MarginLayoutParams allow margins, all zero here.
    VerticalGridCarousel v = new VerticalGridCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VerticalGridCarousel object,
      final int position) {
    // Fails the bind if the model's state differs from what was recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final VerticalGridCarousel object) {
    // super.bind runs first; the calls below then set padding, sizing and span count before the
    // children arrive.
    super.bind(object);
    // Only one of the padding attributes can be set; without any, the default spacing applies.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes(paddingRes_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPadding(padding_Padding);
    } else {
      object.setPaddingDp(paddingDp_Int);
    }
    // Applied on every bind, so an unset model still sets a recycled view back to false.
    object.setHasFixedSize(hasFixedSize_Boolean);
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    } else {
      // With neither bit set this passes the 0.0f default.
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // The grid layout manager must be in place before the models are handed over.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setSpanCount(spanCount_Int);
    }
    object.setModels(models_List);
  }

  @Override
  public void handlePostBind(final VerticalGridCarousel object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VerticalGridCarouselModel_ onBind(
      OnModelBoundListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VerticalGridCarousel object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      // The listener sees the view while it still holds its children; clear follows.
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the child models so the recycled carousel holds none of them.
    object.clear();
  }

  @Override
  public VerticalGridCarouselModel_ onUnbind(
      OnModelUnboundListener<VerticalGridCarouselModel_, VerticalGridCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    // Each setter marks its bit and calls onMutation, which lets Epoxy catch changes to a model
    // already added to a controller, then stores the value and returns this for chaining.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize_Boolean;
  }

  @Override
  public VerticalGridCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Setting this drops a prior initialPrefetchItemCount: bit 2 is cleared and its value zeroed,
    // so bind takes the bit 1 branch.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.initialPrefetchItemCount_Int = 0;
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen_Float;
  }

  @Override
  public VerticalGridCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // The mirror of numViewsToShowOnScreen: numViewsToShowOnScreen(2.5f) then
    // initialPrefetchItemCount(4) leaves bit 1 clear and the float at 0.0f, and bind passes 4.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.numViewsToShowOnScreen_Float = 0.0f;
    onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount_Int;
  }

  @Override
  public VerticalGridCarouselModel_ paddingRes(int paddingRes) {
    // Clears the other two padding choices and restores their defaults, NO_VALUE_SET and null, so
    // only paddingRes reaches bind.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingDp_Int = Carousel.NO_VALUE_SET;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.padding_Padding = (Carousel.Padding) null;
    onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  public int paddingResInt() {
    return paddingRes_Int;
  }

  @Override
  public VerticalGridCarouselModel_ paddingDp(int paddingDp) {
    // Same exclusion as paddingRes: the resource goes back to 0 and the Padding object to null.
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.padding_Padding = (Carousel.Padding) null;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  public int paddingDpInt() {
    return paddingDp_Int;
  }

  @Override
  public VerticalGridCarouselModel_ padding(Carousel.Padding padding) {
    // After paddingDp(8) then padding(p), bit 4 is clear and paddingDp_Int is back to
    // NO_VALUE_SET, the same state as calling padding(p) alone.
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingDp_Int = Carousel.NO_VALUE_SET;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  public Carousel.Padding paddingPadding() {
    return padding_Padding;
  }

  @Override
  public VerticalGridCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // Null is rejected before bit 6 is set, so a failed call leaves the model as it was.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.models_List = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public VerticalGridCarouselModel_ spanCount(int spanCount) {
    // No exclusion here; the value only matters once bit 7 is set.
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.spanCount_Int = spanCount;
    return this;
  }

  public int spanCountInt() {
    return spanCount_Int;
  }

  /**
   * The id, show and hide overrides only call through to EpoxyModel and return this typed as
   * VerticalGridCarouselModel_, so chains keep the builder's methods.
   */
  @Override
  public VerticalGridCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ layout(int layoutRes) {
    // Always throws; the view comes from buildView, so there is no layout to set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VerticalGridCarouselModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VerticalGridCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Always throws, for the same reason as layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public VerticalGridCarouselModel_ reset() {
    // Returns every field and bit to its value at construction, so after reset models must be set
    // again before addTo succeeds.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.hasFixedSize_Boolean = false;
    this.numViewsToShowOnScreen_Float = 0.0f;
    this.initialPrefetchItemCount_Int = 0;
    this.paddingRes_Int = 0;
    this.paddingDp_Int = Carousel.NO_VALUE_SET;
    this.padding_Padding = (Carousel.Padding) null;
    this.models_List = null;
    this.spanCount_Int = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Compares super's state, then whether each listener is present, then every value field,
    // including ones whose bit is clear; Float.compare makes 0.0f and -0.0f differ.
    if (o == this) {
      return true;
    }
    if (!(o instanceof VerticalGridCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VerticalGridCarouselModel_ that = (VerticalGridCarouselModel_) o;
    // Only whether each listener is set counts, not which one.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((hasFixedSize_Boolean != that.hasFixedSize_Boolean)) {
      return false;
    }
    if ((Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0)) {
      return false;
    }
    if ((initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int)) {
      return false;
    }
    if ((paddingRes_Int != that.paddingRes_Int)) {
      return false;
    }
    if ((paddingDp_Int != that.paddingDp_Int)) {
      return false;
    }
    // Padding and the model list are compared with equals, null matching only null; the list
    // comparison reaches into each child model's equals.
    if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
      return false;
    }
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      return false;
    }
    if ((spanCount_Int != that.spanCount_Int)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals with the usual 31 multiplier, so models that are equal hash
    // alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // +0.0f and -0.0f both add 0 since != treats them as equal; any other value adds its bit
    // pattern, e.g. 1.0f adds 0x3f800000.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    result = 31 * result + spanCount_Int;
    return result;
  }

  @Override
  public String toString() {
    // Lists the value fields, not listeners or assigned bits, followed by EpoxyModel's own string.
    return "VerticalGridCarouselModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize_Boolean +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
        ", paddingRes_Int=" + paddingRes_Int +
        ", paddingDp_Int=" + paddingDp_Int +
        ", padding_Padding=" + padding_Padding +
        ", models_List=" + models_List +
        ", spanCount_Int=" + spanCount_Int +
        "}" + super.toString();
  }

  @Override
  public boolean shouldSaveViewState() {
    // Keeps the carousel's scroll position when it is recycled and bound again.
    return true;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The carousel spans the full width of a grid.
    return totalSpanCount;
  }
}
