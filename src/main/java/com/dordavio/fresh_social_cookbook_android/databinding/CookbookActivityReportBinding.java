/*
 * Data-binding base for the report screen, bound to a CookbookReportViewModel. It keeps the text
 * input, eight radio buttons, the XRadioGroup, the submit text and the tvCurrent text as public
 * fields, supplied once by a subclass constructor. Its inflate and bind factories work the same
 * way as in the personal-info binding, keyed by the cookbook_activity_report layout id.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookReportViewModel;
import com.dordavio.fresh_social_cookbook_android.widget.XRadioGroup;

public abstract class CookbookActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rb8;

  @NonNull
  public final XRadioGroup rg;

  @NonNull
  public final TextView submitReport;

  @NonNull
  public final TextView tvCurrent;

  /**
   * Bound report view model, null until the subclass's setVm stores one; getVm returns it as is.
   */
  @Bindable
  protected CookbookReportViewModel mVm;

  /**
   * Views arrive already looked up, in this exact order, and are kept for the binding's lifetime.
   */
  protected CookbookActivityReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, RadioButton rb1, RadioButton rb2, RadioButton rb3,
      RadioButton rb4, RadioButton rb5, RadioButton rb6, RadioButton rb7, RadioButton rb8,
      XRadioGroup rg, TextView submitReport, TextView tvCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rg = rg;
    this.submitReport = submitReport;
    this.tvCurrent = tvCurrent;
  }

  /**
   * Subclasses store the model in mVm and schedule the update of the bound views.
   */
  public abstract void setVm(@Nullable CookbookReportViewModel vm);

  @Nullable
  public CookbookReportViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<CookbookActivityReportBinding>inflateInternal(inflater, R.layout.cookbook_activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so layout params from a parent are not applied and the caller
    // attaches getRoot().
    return ViewDataBinding.<CookbookActivityReportBinding>inflateInternal(inflater, R.layout.cookbook_activity_report, null, false, component);
  }

  public static CookbookActivityReportBinding bind(@NonNull View view) {
    // For a view already inflated from cookbook_activity_report, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the report layout, whose id is passed
    // here.
    return (CookbookActivityReportBinding)bind(component, view, R.layout.cookbook_activity_report);
  }
}
