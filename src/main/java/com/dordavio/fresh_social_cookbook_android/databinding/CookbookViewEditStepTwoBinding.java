/*
 * Declares the views of the cookbook_view_edit_step_two layout and its two bindable variables,
 * isEdit and a CookbookEditStepTwoViewModel, along with static inflate and bind helpers. The
 * getters read the protected fields directly. The setters are abstract, so a concrete subclass
 * decides how a new value is stored and scheduled for rebinding. All inflate overloads end in
 * inflateInternal with the step-two layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepTwoViewModel;

public abstract class CookbookViewEditStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected boolean mIsEdit;

  /**
   * Null until setVm is called, so getVm may return null and readers must check for it.
   */
  @Bindable
  protected CookbookEditStepTwoViewModel mVm;

  protected CookbookViewEditStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, RecyclerView rvList, AppCompatTextView tvEdit,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.rvList = rvList;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so storing the value and requesting a rebind are left to the implementing subclass.
   */
  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setVm(@Nullable CookbookEditStepTwoViewModel vm);

  @Nullable
  public CookbookEditStepTwoViewModel getVm() {
    return mVm;
  }

  /**
   * parent may be null; attachToParent follows LayoutInflater rules and decides whether the
   * inflated root is added to parent.
   */
  @NonNull
  public static CookbookViewEditStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookViewEditStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CookbookViewEditStepTwoBinding>inflateInternal(inflater, R.layout.cookbook_view_edit_step_two, parent, attachToParent, component);
  }

  @NonNull
  public static CookbookViewEditStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookViewEditStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the root view.
    return ViewDataBinding.<CookbookViewEditStepTwoBinding>inflateInternal(inflater, R.layout.cookbook_view_edit_step_two, null, false, component);
  }

  public static CookbookViewEditStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookViewEditStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view from this layout instead of inflating a new one, and casts the base
    // result to this type.
    return (CookbookViewEditStepTwoBinding)bind(component, view, R.layout.cookbook_view_edit_step_two);
  }
}
