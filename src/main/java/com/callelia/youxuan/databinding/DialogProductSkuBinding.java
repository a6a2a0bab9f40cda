/*
 * Holds typed references to the fourteen views of the dialog_product_sku layout. These are the SKU
 * dialog views plus a quantity row with minus and plus controls, an input field and two labels.
 * Static inflate and bind factories go through ViewDataBinding with layout dialog_product_sku and
 * return this abstract type, whose concrete subclass supplies the views.
 */
package com.callelia.youxuan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.sku.view.SkuSelectScrollView;

public abstract class DialogProductSkuBinding extends ViewDataBinding {
  /**
   * Typed as TextView despite the btn prefix, as is btnSkuQuantityPlus, so only TextView methods
   * are available on them.
   */
  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etSkuQuantityInput;

  @NonNull
  public final ImageButton ibSkuClose;

  @NonNull
  public final ImageView ivSkuLogo;

  @NonNull
  public final LinearLayout llSkuPrice;

  @NonNull
  public final SkuSelectScrollView scrollSkuList;

  @NonNull
  public final TextView tvSkuInfo;

  @NonNull
  public final TextView tvSkuQuantity;

  @NonNull
  public final TextView tvSkuQuantityLabel;

  @NonNull
  public final TextView tvSkuSellingPrice;

  @NonNull
  public final TextView tvSkuSellingPriceUnit;

  @NonNull
  public final TextView tvSkuSellingPrivilegePrice;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass the views in
   * exactly this order.
   */
  protected DialogProductSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSkuQuantityMinus, TextView btnSkuQuantityPlus, Button btnSubmit,
      EditText etSkuQuantityInput, ImageButton ibSkuClose, ImageView ivSkuLogo,
      LinearLayout llSkuPrice, SkuSelectScrollView scrollSkuList, TextView tvSkuInfo,
      TextView tvSkuQuantity, TextView tvSkuQuantityLabel, TextView tvSkuSellingPrice,
      TextView tvSkuSellingPriceUnit, TextView tvSkuSellingPrivilegePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.btnSubmit = btnSubmit;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.ibSkuClose = ibSkuClose;
    this.ivSkuLogo = ivSkuLogo;
    this.llSkuPrice = llSkuPrice;
    this.scrollSkuList = scrollSkuList;
    this.tvSkuInfo = tvSkuInfo;
    this.tvSkuQuantity = tvSkuQuantity;
    this.tvSkuQuantityLabel = tvSkuQuantityLabel;
    this.tvSkuSellingPrice = tvSkuSellingPrice;
    this.tvSkuSellingPriceUnit = tvSkuSellingPriceUnit;
    this.tvSkuSellingPrivilegePrice = tvSkuSellingPrivilegePrice;
  }

  /**
   * Delegates with the default component. root supplies layout params, and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes root and attachToRoot through to the inflater.
    return ViewDataBinding.<DialogProductSkuBinding>inflateInternal(inflater, R.layout.dialog_product_sku, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view comes back unattached.
   */
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProductSkuBinding>inflateInternal(inflater, R.layout.dialog_product_sku, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_product_sku layout.
   */
  public static DialogProductSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for layout dialog_product_sku is cast to this type.
    return (DialogProductSkuBinding)bind(component, view, R.layout.dialog_product_sku);
  }
}
