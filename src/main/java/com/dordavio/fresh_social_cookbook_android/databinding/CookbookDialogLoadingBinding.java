/*
 * Keeps the loading dialog's one text view and builds the binding either by inflating
 * cookbook_dialog_loading or by binding a view already inflated from it.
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

/**
 * Data binding base for cookbook_dialog_loading: the views the code reaches by name.
 */
public abstract class CookbookDialogLoadingBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView text;

  protected CookbookDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView text) {
    // The implementing binding passes 0 here, as it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static CookbookDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<CookbookDialogLoadingBinding>inflateInternal(inflater, R.layout.cookbook_dialog_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookDialogLoadingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated cookbook_dialog_loading layout.
    return (CookbookDialogLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cookbook_dialog_loading);
  }
}
