/*
 * Keeps the share dialog's three text views and builds the binding by inflating
 * cookbook_dialog_share or by binding a view already inflated from it.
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
 * Data binding base for cookbook_dialog_share: the views the code reaches by name.
 */
public abstract class CookbookDialogShareBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvDismiss;

  @NonNull
  public final android.widget.TextView tvFriend;

  @NonNull
  public final android.widget.TextView tvMoments;

  /**
   * Takes the views in the order tvDismiss, tvFriend, tvMoments and stores them as they come.
   */
  protected CookbookDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDismiss,
      android.widget.TextView tvFriend,
      android.widget.TextView tvMoments) {
    // _localFieldCount is the number of observable fields the implementing binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDismiss = tvDismiss;
    this.tvFriend = tvFriend;
    this.tvMoments = tvMoments;
  }

  @NonNull
  public static CookbookDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root, if given, supplies layout params and gets the view
    // only when attachToRoot is true.
    return ViewDataBinding.<CookbookDialogShareBinding>inflateInternal(inflater, R.layout.cookbook_dialog_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookDialogShareBinding bind(@NonNull View view) {
    // The view must be the root of an inflated cookbook_dialog_share layout.
    return (CookbookDialogShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cookbook_dialog_share);
  }
}
