/*
 * Declares the binding for the cookbook_activity_signature layout. It has three view fields filled
 * through the constructor, the vm variable it holds for binding, and static factories that inflate
 * or bind that layout. Each factory ends in a ViewDataBinding call given the layout id, using the
 * default component from DataBindingUtil when none is passed.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel;

public abstract class CookbookActivitySignatureBinding extends ViewDataBinding {
  @Bindable
  protected CookbookPersonalViewModel mVm;

  public final EditText etContent;

  public final TextView tvCurrentCount;

  public final TextView tvMaxCount;

  protected CookbookActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvCurrentCount, TextView tvMaxCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCurrentCount = tvCurrentCount;
    this.tvMaxCount = tvMaxCount;
  }

  /**
   * Implemented by the subclass; getVm only returns the mVm field.
   */
  public abstract void setVm(@Nullable CookbookPersonalViewModel vm);

  @Nullable
  public CookbookPersonalViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookActivitySignatureBinding>inflateInternal(inflater, R.layout.cookbook_activity_signature, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<CookbookActivitySignatureBinding>inflateInternal(inflater, R.layout.cookbook_activity_signature, null, false, component);
  }

  public static CookbookActivitySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookActivitySignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from cookbook_activity_signature.
    return (CookbookActivitySignatureBinding)bind(component, view, R.layout.cookbook_activity_signature);
  }
}
