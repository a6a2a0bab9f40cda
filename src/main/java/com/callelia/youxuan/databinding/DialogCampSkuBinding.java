/*
 * Holds typed references to the nine views of the dialog_camp_sku layout. Static factories either
 * inflate that layout or attach to a view already inflated from it, both through ViewDataBinding.
 * A concrete subclass fills the fields through the constructor, and the class declares no binding
 * variables.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.sku.view.SkuSelectScrollView;

public abstract class DialogCampSkuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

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
  public final TextView tvSkuSellingPrice;

  @NonNull
  public final TextView tvSkuSellingPriceUnit;

  @NonNull
  public final TextView tvSkuSellingPrivilegePrice;

  /**
   * Each view argument is stored as given. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass listens to.
   */
  protected DialogCampSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageButton ibSkuClose, ImageView ivSkuLogo, LinearLayout llSkuPrice,
      SkuSelectScrollView scrollSkuList, TextView tvSkuInfo, TextView tvSkuSellingPrice,
      TextView tvSkuSellingPriceUnit, TextView tvSkuSellingPrivilegePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ibSkuClose = ibSkuClose;
    this.ivSkuLogo = ivSkuLogo;
    this.llSkuPrice = llSkuPrice;
    this.scrollSkuList = scrollSkuList;
    this.tvSkuInfo = tvSkuInfo;
    this.tvSkuSellingPrice = tvSkuSellingPrice;
    this.tvSkuSellingPriceUnit = tvSkuSellingPriceUnit;
    this.tvSkuSellingPrivilegePrice = tvSkuSellingPrivilegePrice;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
   * to root.
   */
  @NonNull
  public static DialogCampSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCampSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout dialog_camp_sku and returns the binding created for it.
    return ViewDataBinding.<DialogCampSkuBinding>inflateInternal(inflater, R.layout.dialog_camp_sku, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached, and any layout params it declares for a
   * parent are not applied.
   */
  @NonNull
  public static DialogCampSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCampSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCampSkuBinding>inflateInternal(inflater, R.layout.dialog_camp_sku, null, false, component);
  }

  /**
   * view must be the root of a dialog_camp_sku layout.
   */
  public static DialogCampSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCampSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (DialogCampSkuBinding)bind(component, view, R.layout.dialog_camp_sku);
  }
}
