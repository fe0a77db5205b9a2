/*
 * Typed handle for the bonus header layout. It exposes a Button, two Guidelines, an ImageView,
 * five TextViews and a plain View as final fields, plus three bindable variables for the title
 * bar, the withdraw state and the withdraw response. Callers create it with the inflate or bind
 * factories, which all go through ViewDataBinding with this layout's resource id. They then supply
 * data through the abstract setters, which a subclass implements. Each getter returns the value
 * most recently stored in its field, or null before any set.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookWithdrawResponse;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookWithdraw;

public abstract class CookbookRecycleHeaderBonusBinding extends ViewDataBinding {

  @NonNull
  public final Button btnBalance;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvBonusText;

  @NonNull
  public final TextView tvIncomeText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyText;

  @NonNull
  public final View viewSpace;

  /**
   * Null until setTitleModel runs. Subclass setters write these protected fields, and the getters
   * read them.
   */
  @Bindable
  protected CookbookTitleBar mTitleModel;

  @Bindable
  protected CookbookWithdraw mVm;

  /**
   * mModel holds the response type and mVm holds the CookbookWithdraw bean. They are separate
   * fields, and either may be null.
   */
  @Bindable
  protected CookbookWithdrawResponse mModel;

  /**
   * Only stores views the subclass has already found. _localFieldCount goes straight to the base
   * class.
   */
  protected CookbookRecycleHeaderBonusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBalance, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView ivInfo, TextView tvBonusText, TextView tvIncomeText, TextView tvPrice,
      TextView tvTotalMoney, TextView tvTotalMoneyText, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBalance = btnBalance;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivInfo = ivInfo;
    this.tvBonusText = tvBonusText;
    this.tvIncomeText = tvIncomeText;
    this.tvPrice = tvPrice;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyText = tvTotalMoneyText;
    this.viewSpace = viewSpace;
  }

  public abstract void setTitleModel(@Nullable CookbookTitleBar titleModel);

  @Nullable
  public CookbookTitleBar getTitleModel() {
    return mTitleModel;
  }

  public abstract void setVm(@Nullable CookbookWithdraw vm);

  @Nullable
  public CookbookWithdraw getVm() {
    return mVm;
  }

  public abstract void setModel(@Nullable CookbookWithdrawResponse model);

  @Nullable
  public CookbookWithdrawResponse getModel() {
    return mModel;
  }

  @NonNull
  public static CookbookRecycleHeaderBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The four-argument overload that takes an explicit
    // component is deprecated in favour of this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleHeaderBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleHeaderBonusBinding>inflateInternal(inflater, R.layout.cookbook_recycle_header_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleHeaderBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleHeaderBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<CookbookRecycleHeaderBonusBinding>inflateInternal(inflater, R.layout.cookbook_recycle_header_bonus, null, false, component);
  }

  @NonNull
  public static CookbookRecycleHeaderBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleHeaderBonusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view comes from cookbook_recycle_header_bonus, because the
    // layout id selects the binding class that is returned.
    return (CookbookRecycleHeaderBonusBinding)bind(component, view, R.layout.cookbook_recycle_header_bonus);
  }
}
