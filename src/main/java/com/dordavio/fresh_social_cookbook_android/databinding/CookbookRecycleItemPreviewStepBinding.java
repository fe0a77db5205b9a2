/*
 * Declares the binding type for one preview-step row. It holds typed references to the row's two
 * text views and two image views, plus two bindable values: a count and a StepInfo, whose setters
 * a concrete subclass implements. Every inflate and bind overload resolves the same layout
 * resource and passes through ViewDataBinding. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo;

public abstract class CookbookRecycleItemPreviewStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView etBrief;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final TextView tvStep;

  /**
   * Backing value for the count variable; getCount returns whatever the subclass setter last
   * stored, which may be null.
   */
  @Bindable
  protected Integer mCount;

  /**
   * Row data that the subclass reads when binding; null is allowed, and getVm hands it back
   * unchanged.
   */
  @Bindable
  protected StepInfo mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values this binding can register
   * listeners for; the view arguments arrive already located and cast by the subclass.
   */
  protected CookbookRecycleItemPreviewStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etBrief, ImageView ivCover, ImageView ivPlaceholder,
      TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBrief = etBrief;
    this.ivCover = ivCover;
    this.ivPlaceholder = ivPlaceholder;
    this.tvStep = tvStep;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setVm(@Nullable StepInfo vm);

  @Nullable
  public StepInfo getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleItemPreviewStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so that every inflate path ends in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemPreviewStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates cookbook_recycle_item_preview_step and returns the binding tied to
    // the new root; with attachToRoot false the caller must add the view itself.
    return ViewDataBinding.<CookbookRecycleItemPreviewStepBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_preview_step, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemPreviewStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemPreviewStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the row detached, so no parent layout params are applied
    // to it.
    return ViewDataBinding.<CookbookRecycleItemPreviewStepBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_preview_step, null, false, component);
  }

  public static CookbookRecycleItemPreviewStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemPreviewStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (CookbookRecycleItemPreviewStepBinding)bind(component, view, R.layout.cookbook_recycle_item_preview_step);
  }
}
