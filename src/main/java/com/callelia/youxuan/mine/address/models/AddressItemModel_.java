/*
 * Concrete address row model that adds fluent setters and getters for the three fields, optional
 * bind and unbind callbacks, and Epoxy's checks that a model is not changed after it is added.
 * Every field setter calls onMutation before writing, which lets Epoxy reject changes to a model
 * that is already in a controller. equals and hashCode cover every field, which is how the list
 * differ decides whether a row's content has changed.
 */
package com.callelia.youxuan.mine.address.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.alveren.stcore.epoxy.AdapterNotifyListener;
import com.callelia.youxuan.mine.address.dto.OrderAddressDTO;

public class AddressItemModel_ extends AddressItemModel implements GeneratedModel<AddressItemModel.ViewHolder>, AddressItemModelBuilder {
  private OnModelBoundListener<AddressItemModel_, AddressItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AddressItemModel_, AddressItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation gives the later validateStateHasNotChangedSinceAdded calls the state
    // from add time to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, final AddressItemModel.ViewHolder holder,
      final int position) {
    // Runs before the views are filled, so a field set after addTo is reported here instead of a
    // changed model being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AddressItemModel.ViewHolder object, int position) {
    // The bound callback runs after the holder is filled, and the check that follows catches a
    // bind or callback that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AddressItemModel_ onBind(
      OnModelBoundListener<AddressItemModel_,AddressItemModel.ViewHolder> listener) {
    // onMutation comes before the write so that swapping a listener on a model already added is
    // caught.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AddressItemModel.ViewHolder holder) {
    super.unbind(holder);
    // The unbound callback, if one is set, is notified after the base unbind has run.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AddressItemModel_ onUnbind(
      OnModelUnboundListener<AddressItemModel_,AddressItemModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AddressItemModel_ address(OrderAddressDTO address) {
    onMutation();
    this.address = address;
    return this;
  }

  public OrderAddressDTO address() {
    return this.address;
  }

  @Override
  public AddressItemModel_ adapterNotifyListener(AdapterNotifyListener adapterNotifyListener) {
    onMutation();
    this.adapterNotifyListener = adapterNotifyListener;
    return this;
  }

  public AdapterNotifyListener adapterNotifyListener() {
    return this.adapterNotifyListener;
  }

  @Override
  public AddressItemModel_ isInScope(boolean isInScope) {
    onMutation();
    // Like the other setters, this changes only the model, and the row shows the new value on its
    // next bind.
    this.isInScope = isInScope;
    return this;
  }

  public boolean isInScope() {
    return this.isInScope;
  }

  @Override
  public AddressItemModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this as AddressItemModel_, so a chain
    // can keep calling this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public AddressItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddressItemModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public AddressItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressItemModel_ id(CharSequence id, CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  @Override
  public AddressItemModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public AddressItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddressItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AddressItemModel_ show() {
    // show and hide also forward to the base and narrow the return type for chaining.
    super.show();
    return this;
  }

  @Override
  public AddressItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddressItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AddressItemModel_ reset() {
    // Clears both callbacks and the data fields and sets isInScope to false before the base reset
    // runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    address = null;
    adapterNotifyListener = null;
    isInScope = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AddressItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AddressItemModel_ that = (AddressItemModel_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null callback with
    // another leaves the models equal and is not by itself seen as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // address and adapterNotifyListener use their own equals, so OrderAddressDTO's equals decides
    // whether an edited address counts as a change.
    if (address != null ? !address.equals(that.address) : that.address != null) {
      return false;
    }
    if (adapterNotifyListener != null ? !adapterNotifyListener.equals(that.adapterNotifyListener) : that.adapterNotifyListener != null) {
      return false;
    }
    if (isInScope != that.isInScope) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows the same rules as equals, so models that are equal get the same hash. A set listener
    // adds 1 at its step and an unset one adds 0; for example, with base hash h and both listeners
    // set, the first two steps give 31h+1 and then 961h+32.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (adapterNotifyListener != null ? adapterNotifyListener.hashCode() : 0);
    result = 31 * result + (isInScope ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text, and the base model's string is appended at the end.
    return "AddressItemModel_{" +
        "address=" + address +
        ", adapterNotifyListener=" + adapterNotifyListener +
        ", isInScope=" + isInScope +
        "}" + super.toString();
  }
}
