/*
 * Declares the typed view holder for the close-warning dialog layout. It exposes four text views
 * (continue edit, dismiss, save and waive) and a bindable Integer status. The concrete subclass
 * turns the status into texts and visibility; this class only exposes the views and the getter.
 * The static inflate and bind methods resolve the layout by its resource id through
 * ViewDataBinding.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CookbookDialogCloseWarnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContinueEdit;

  @NonNull
  public final AppCompatTextView tvDismiss;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvWaive;

  /**
   * Null until setStatus is called; the subclass treats null the same as 0.
   */
  @Bindable
  protected Integer mStatus;

  protected CookbookDialogCloseWarnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvContinueEdit, AppCompatTextView tvDismiss,
      AppCompatTextView tvSave, AppCompatTextView tvWaive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinueEdit = tvContinueEdit;
    this.tvDismiss = tvDismiss;
    this.tvSave = tvSave;
    this.tvWaive = tvWaive;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the dialog text
   * follows the new status.
   */
  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static CookbookDialogCloseWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookDialogCloseWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookDialogCloseWarnBinding>inflateInternal(inflater, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_dialog_close_warn, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookDialogCloseWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookDialogCloseWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout parameters.
    return ViewDataBinding.<CookbookDialogCloseWarnBinding>inflateInternal(inflater, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_dialog_close_warn, null, false, component);
  }

  public static CookbookDialogCloseWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookDialogCloseWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of this layout.
    return (CookbookDialogCloseWarnBinding)bind(component, view, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_dialog_close_warn);
  }
}
