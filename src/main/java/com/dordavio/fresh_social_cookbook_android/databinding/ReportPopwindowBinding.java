/*
 * Gives the report popup's layout a typed entry point. inflate and bind both go through the data
 * binding library with the default component, and each returns a binding whose report field holds
 * the ImageView.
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
 * Data binding base for report_popwindow: the views the code reaches by name.
 */
public abstract class ReportPopwindowBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView report;

  protected ReportPopwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.report = report;
  }

  @NonNull
  public static ReportPopwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given and attachToRoot is false, root still supplies the layout params for the
    // inflated view.
    return ViewDataBinding.<ReportPopwindowBinding>inflateInternal(inflater, R.layout.report_popwindow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the popup's root layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPopwindowBinding bind(@NonNull View view) {
    return (ReportPopwindowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.report_popwindow);
  }
}
