/*
 * Declares the typed view holder for the delete-drafts dialog: two text views, tvcancle and
 * tvetermine, and a bindable Integer status. The static inflate and bind methods resolve the
 * layout by its resource id through ViewDataBinding. The non-deprecated overloads supply the
 * default binding component. The view references are fixed at construction.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CookbookDialogDeleteDraftsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvcancle;

  @NonNull
  public final TextView tvetermine;

  /**
   * Null until setStatus stores a value; getStatus returns it as is.
   */
  @Bindable
  protected Integer mStatus;

  protected CookbookDialogDeleteDraftsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvcancle, TextView tvetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvcancle = tvcancle;
    this.tvetermine = tvetermine;
  }

  /**
   * Each concrete subclass decides what storing the status does.
   */
  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  @NonNull
  public static CookbookDialogDeleteDraftsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookDialogDeleteDraftsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<CookbookDialogDeleteDraftsLayoutBinding>inflateInternal(inflater, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_dialog_delete_drafts_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookDialogDeleteDraftsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookDialogDeleteDraftsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout parameters.
    return ViewDataBinding.<CookbookDialogDeleteDraftsLayoutBinding>inflateInternal(inflater, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_dialog_delete_drafts_layout, null, false, component);
  }

  public static CookbookDialogDeleteDraftsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookDialogDeleteDraftsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must be the root of this layout.
    return (CookbookDialogDeleteDraftsLayoutBinding)bind(component, view, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_dialog_delete_drafts_layout);
  }
}
