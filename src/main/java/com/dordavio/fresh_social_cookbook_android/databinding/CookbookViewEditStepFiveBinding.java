/*
 * Declares the typed data-binding view for cookbook_view_edit_step_five: two Guidelines, a
 * RecyclerView and a text label, plus a bindable vm slot for a CookbookEditStepFiveViewModel. The
 * static inflate and bind methods go through ViewDataBinding's inflateInternal and bind helpers,
 * keyed by this layout's ID, and cast the result. Overloads without a component argument pass
 * DataBindingUtil's default component, and setVm is left abstract.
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
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepFiveViewModel;

public abstract class CookbookViewEditStepFiveBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvLabelName;

  /**
   * Holds the view model that getVm returns as it is. The field is null until one is assigned.
   */
  @Bindable
  protected CookbookEditStepFiveViewModel mVm;

  /**
   * The child views arrive already resolved. The component, root and _localFieldCount go straight
   * to the ViewDataBinding constructor before the fields are set.
   */
  protected CookbookViewEditStepFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, RecyclerView rvList,
      AppCompatTextView tvLabelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.rvList = rvList;
    this.tvLabelName = tvLabelName;
  }

  public abstract void setVm(@Nullable CookbookEditStepFiveViewModel vm);

  @Nullable
  public CookbookEditStepFiveViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookViewEditStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both calls inflate
    // through the same helper.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookViewEditStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookViewEditStepFiveBinding>inflateInternal(inflater, R.layout.cookbook_view_edit_step_five, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookViewEditStepFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookViewEditStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and no attachment, so the root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<CookbookViewEditStepFiveBinding>inflateInternal(inflater, R.layout.cookbook_view_edit_step_five, null, false, component);
  }

  public static CookbookViewEditStepFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookViewEditStepFiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper returns a general ViewDataBinding, so the result is cast to this type.
    return (CookbookViewEditStepFiveBinding)bind(component, view, R.layout.cookbook_view_edit_step_five);
  }
}
