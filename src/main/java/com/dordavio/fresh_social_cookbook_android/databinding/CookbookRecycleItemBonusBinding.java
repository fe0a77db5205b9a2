/*
 * Abstract data-binding base for a bonus-record row that exposes its six views as final fields and
 * holds the bound CookbookWithdraw in mVm. The generated subclass supplies the views through the
 * constructor and implements setVm. The static inflate and bind factories all target the
 * cookbook_recycle_item_bonus layout, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookWithdraw;

public abstract class CookbookRecycleItemBonusBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CookbookWithdraw mVm;

  /**
   * The local field count goes to ViewDataBinding; the view references arrive already found by the
   * subclass's layout mapping.
   */
  protected CookbookRecycleItemBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, ImageView ivIcon, TextView tvBalance, TextView tvMoney,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.ivIcon = ivIcon;
    this.tvBalance = tvBalance;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable CookbookWithdraw vm);

  @Nullable
  public CookbookWithdraw getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CookbookRecycleItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding built for
    // it, cast to this type.
    return ViewDataBinding.<CookbookRecycleItemBonusBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CookbookRecycleItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching it, so the caller adds the root view itself.
    return ViewDataBinding.<CookbookRecycleItemBonusBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_bonus, null, false, component);
  }

  public static CookbookRecycleItemBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemBonusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id on the given view and casts the result to
    // this type.
    return (CookbookRecycleItemBonusBinding)bind(component, view, R.layout.cookbook_recycle_item_bonus);
  }
}
