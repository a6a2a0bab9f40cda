/*
 * Configures the Epoxy model for one search result row. Chained setters store the SearchItemDto
 * and the optional bind and unbind callbacks, addTo registers the model with a controller, and the
 * bind hooks wrap the base bind between two state checks. The holder is a new
 * SearchResultItemModel.ModelHolder on the model_mall_product layout unless layout(int) picks
 * another. equals and hashCode decide whether the controller's diffing sees the row as changed
 * between builds.
 */
package com.callelia.youxuan.mall.search.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.search.dto.SearchItemDto;

/**
 * Generated-style model of one search result. Each setter calls onMutation before writing, so a
 * change made after the model was added to a controller is reported.
 */
public class SearchResultItemModel_ extends SearchResultItemModel implements GeneratedModel<SearchResultItemModel.ModelHolder>, SearchResultItemModelBuilder {
  /**
   * Called after every bind with this model, the holder and its adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<SearchResultItemModel_, SearchResultItemModel.ModelHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called at the end of unbind, after the base unbind has run; null means no callback.
   */
  private OnModelUnboundListener<SearchResultItemModel_, SearchResultItemModel.ModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  public SearchResultItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the add-time state is recorded for the model as it was added;
    // from then on the onMutation calls in the setters can report later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SearchResultItemModel.ModelHolder object, final int position) {
    // Compares the current state with the one recorded at add time, so a setter call between
    // adding and binding is reported before the holder is filled.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SearchResultItemModel.ModelHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs before the second check, so a callback that edits the model is
      // reported too.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchResultItemModel_ onBind(OnModelBoundListener<SearchResultItemModel_, SearchResultItemModel.ModelHolder> listener) {
    // onMutation comes before the write, so a rejected change leaves the field as it was.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchResultItemModel.ModelHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchResultItemModel_ onUnbind(OnModelUnboundListener<SearchResultItemModel_, SearchResultItemModel.ModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchResultItemModel_ searchItemDto(SearchItemDto searchItemDto) {
    onMutation();
    this.searchItemDto = searchItemDto;
    return this;
  }

  public SearchItemDto searchItemDto() {
    return this.searchItemDto;
  }

  @Override
  public SearchResultItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchResultItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchResultItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchResultItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchResultItemModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public SearchResultItemModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public SearchResultItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchResultItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchResultItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchResultItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchResultItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SearchResultItemModel.ModelHolder createNewHolder() {
    return new SearchResultItemModel.ModelHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout(int) was never called.
    return R.layout.model_mall_product;
  }

  @Override
  public SearchResultItemModel_ reset() {
    // Clears listeners and fields back to their defaults, then lets the base reset the rest.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    this.searchItemDto = null;
    // The base reset runs last, after this class has cleared its own fields.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchResultItemModel_)) return false;
    if (!super.equals(o)) return false;
    SearchResultItemModel_ that = (SearchResultItemModel_) o;
    // Listeners count only by whether they are set, so two models with different listener
    // instances but the same data compare equal. Swapping a listener alone does not mark the row
    // changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // SearchItemDto's own equals decides whether the data differs.
    if (searchItemDto != null ? !searchItemDto.equals(that.searchItemDto) : that.searchItemDto != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. For example, with only a bound listener set, h
    // becomes 31*h+1, then 31*(31*h+1)+0, and the dto's hash is added last.
    result = 31 * result + ((onModelBoundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + ((onModelUnboundListener_epoxyGeneratedModel != null) ? 1 : 0);
    result = 31 * result + (searchItemDto != null ? searchItemDto.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base toString is appended after the closing brace.
    return "SearchResultItemModel_{" +
        "searchItemDto=" + searchItemDto +
        "}" + super.toString();
  }
}
