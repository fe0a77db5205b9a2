/*
 * Keeps the publish dialog's three text views and builds the binding by inflating
 * cookbook_dialog_publish or by binding a view already inflated from it.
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
 * Data binding base for cookbook_dialog_publish: the views the code reaches by name.
 */
public abstract class CookbookDialogPublishBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvDismiss;

  @NonNull
  public final android.widget.TextView tvMenu;

  @NonNull
  public final android.widget.TextView tvPost;

  /**
   * The views arrive in the order the implementing binding numbered their ids: tv_dismiss,
   * tv_menu, tv_post.
   */
  protected CookbookDialogPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDismiss,
      android.widget.TextView tvMenu,
      android.widget.TextView tvPost) {
    // The implementing binding passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDismiss = tvDismiss;
    this.tvMenu = tvMenu;
    this.tvPost = tvPost;
  }

  @NonNull
  public static CookbookDialogPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root, if given, supplies layout params and receives the
    // view only when attachToRoot is true.
    return ViewDataBinding.<CookbookDialogPublishBinding>inflateInternal(inflater, R.layout.cookbook_dialog_publish, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookDialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookDialogPublishBinding bind(@NonNull View view) {
    // The view must be the root of an inflated cookbook_dialog_publish layout.
    return (CookbookDialogPublishBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cookbook_dialog_publish);
  }
}
