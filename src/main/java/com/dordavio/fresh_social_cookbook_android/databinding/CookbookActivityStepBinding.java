/*
 * Declares the binding for the cookbook_activity_step layout. It holds the view fields passed in
 * through the constructor and four bindable variables, CONSTANTS, titleVm, step and vm, whose
 * setters the subclass implements. Static factories inflate or bind that layout through
 * ViewDataBinding. Each factory uses the default component from DataBindingUtil when none is
 * passed. Each getter only returns its stored field.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.app.CookbookConstants;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditTitleBarViewModel;

public abstract class CookbookActivityStepBinding extends ViewDataBinding {
  @Bindable
  protected CookbookConstants mCONSTANTS;

  @Bindable
  protected CookbookEditTitleBarViewModel mTitleVm;

  /**
   * A boxed Integer, so the step can be left unset as null.
   */
  @Bindable
  protected Integer mStep;

  @Bindable
  protected CookbookEditStepViewModel mVm;

  public final AppCompatButton btnNext;

  public final AppCompatButton btnPrev;

  public final ConstraintLayout clStep;

  public final ConstraintLayout container;

  public final TextView cookbookTvTitle;

  public final TextView cookbookTvTitleLeft;

  public final TextView cookbookTvTitleRight;

  public final androidx.constraintlayout.widget.Group groupTitle;

  public final Guideline guidelineBottom;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final Guideline guidelineTop;

  public final View viewButton;

  /**
   * Wraps a ViewStub. The view it stands for exists only after the stub is inflated, so check for
   * that before using its contents.
   */
  public final ViewStubProxy viewStub;

  public final View viewTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch. The views arrive
   * already located by the subclass's layout mapping.
   */
  protected CookbookActivityStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, AppCompatButton btnPrev,
      ConstraintLayout clStep, ConstraintLayout container, TextView cookbookTvTitle,
      TextView cookbookTvTitleLeft, TextView cookbookTvTitleRight,
      androidx.constraintlayout.widget.Group groupTitle, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop, View viewButton,
      ViewStubProxy viewStub, View viewTitle) {
    // The superclass is set up first; every final view field is then assigned once, here, and
    // never changes afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.clStep = clStep;
    this.container = container;
    this.cookbookTvTitle = cookbookTvTitle;
    this.cookbookTvTitleLeft = cookbookTvTitleLeft;
    this.cookbookTvTitleRight = cookbookTvTitleRight;
    this.groupTitle = groupTitle;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.viewButton = viewButton;
    this.viewStub = viewStub;
    this.viewTitle = viewTitle;
  }

  public abstract void setCONSTANTS(@Nullable CookbookConstants CONSTANTS);

  @Nullable
  public CookbookConstants getCONSTANTS() {
    return mCONSTANTS;
  }

  public abstract void setTitleVm(@Nullable CookbookEditTitleBarViewModel titleVm);

  @Nullable
  public CookbookEditTitleBarViewModel getTitleVm() {
    return mTitleVm;
  }

  public abstract void setStep(@Nullable Integer step);

  @Nullable
  public Integer getStep() {
    return mStep;
  }

  public abstract void setVm(@Nullable CookbookEditStepViewModel vm);

  @Nullable
  public CookbookEditStepViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new root view is
    // added to root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookActivityStepBinding>inflateInternal(inflater, R.layout.cookbook_activity_step, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<CookbookActivityStepBinding>inflateInternal(inflater, R.layout.cookbook_activity_step, null, false, component);
  }

  public static CookbookActivityStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookActivityStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from cookbook_activity_step.
    return (CookbookActivityStepBinding)bind(component, view, R.layout.cookbook_activity_step);
  }
}
