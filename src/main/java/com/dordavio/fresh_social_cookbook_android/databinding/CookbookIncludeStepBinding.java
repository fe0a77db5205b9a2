/*
 * Abstract binding for the cookbook_include_step layout, exposing five step views and a nullable
 * Integer step variable. Every static inflate and bind method routes through ViewDataBinding with
 * the cookbook_include_step layout id, using the default binding component unless one is passed.
 * The base class only stores the step; subclasses such as CookbookIncludeStepBindingImpl implement
 * setStep and turn the value into view state.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public abstract class CookbookIncludeStepBinding extends ViewDataBinding {
  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @NonNull
  public final View step3;

  @NonNull
  public final View step4;

  @NonNull
  public final View step5;

  /**
   * Current step, possibly null; getStep returns it exactly as stored.
   */
  @Bindable
  protected Integer mStep;

  /**
   * The five views are fixed at construction and stay the same for the binding's lifetime.
   */
  protected CookbookIncludeStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View step1, View step2, View step3, View step4, View step5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
  }

  /**
   * Implementations must store the value in mStep so that getStep reflects it, and schedule the
   * views to update.
   */
  public abstract void setStep(@Nullable Integer step);

  @Nullable
  public Integer getStep() {
    return mStep;
  }

  @NonNull
  public static CookbookIncludeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookIncludeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookIncludeStepBinding>inflateInternal(inflater, R.layout.cookbook_include_step, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookIncludeStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookIncludeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<CookbookIncludeStepBinding>inflateInternal(inflater, R.layout.cookbook_include_step, null, false, component);
  }

  @NonNull
  public static CookbookIncludeStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookIncludeStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view having come from
    // cookbook_include_step.
    return (CookbookIncludeStepBinding)bind(component, view, R.layout.cookbook_include_step);
  }
}
