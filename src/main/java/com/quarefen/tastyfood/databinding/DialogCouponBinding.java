/*
 * Declares the data-binding class for the dialog_coupon layout: a coupon RecyclerView, an
 * empty-state image and text, a delete icon, a top bar and an EmptyLayout. It is abstract, and
 * each inflate or bind overload hands the layout id to the ViewDataBinding helpers, which create
 * the concrete binding object. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;

public abstract class DialogCouponBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvNone;

  /**
   * _localFieldCount is handed to the superclass unchanged and sets how many observable fields the
   * subclass tracks.
   */
  protected DialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout errorLayout, ImageView ivDelete, ImageView ivNone, RelativeLayout llTop,
      RecyclerView rvCoupon, TextView tvNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.ivDelete = ivDelete;
    this.ivNone = ivNone;
    this.llTop = llTop;
    this.rvCoupon = rvCoupon;
    this.tvNone = tvNone;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so most callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_coupon and returns the binding typed by the generic
    // argument; the attach behaviour follows attachToRoot as passed.
    return ViewDataBinding.<DialogCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the next overload passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCouponBinding>inflateInternal(inflater, R.layout.dialog_coupon, null, false, component);
  }

  public static DialogCouponBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_coupon view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding helpers which concrete class to create for this view; the
    // cast assumes the view really came from dialog_coupon.
    return (DialogCouponBinding)bind(component, view, R.layout.dialog_coupon);
  }
}
