/*
 * Keeps the reply dialog's seven views, two plain Views and five text views, and builds the
 * binding by inflating cookbook_dialog_reply or by binding a view already inflated from it.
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
 * Data binding base for cookbook_dialog_reply: the views the code reaches by name.
 */
public abstract class CookbookDialogReplyBinding extends ViewDataBinding {

  /**
   * A plain View, not a TextView, so only general view properties such as visibility apply.
   */
  @NonNull
  public final android.view.View lineDelete;

  @NonNull
  public final android.view.View lineTop;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvReply;

  @NonNull
  public final android.widget.TextView tvTop;

  /**
   * The order matches the implementing binding's slots 1 to 7: line_delete, line_top, then the
   * five text views.
   */
  protected CookbookDialogReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View lineDelete,
      android.view.View lineTop,
      android.widget.TextView tvCancel,
      android.widget.TextView tvCopy,
      android.widget.TextView tvDelete,
      android.widget.TextView tvReply,
      android.widget.TextView tvTop) {
    // The implementing binding passes 0, since it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineDelete = lineDelete;
    this.lineTop = lineTop;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
    this.tvTop = tvTop;
  }

  @NonNull
  public static CookbookDialogReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, if given, supplies layout params; the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<CookbookDialogReplyBinding>inflateInternal(inflater, R.layout.cookbook_dialog_reply, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookDialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookDialogReplyBinding bind(@NonNull View view) {
    // The view must be the root of an inflated cookbook_dialog_reply layout.
    return (CookbookDialogReplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cookbook_dialog_reply);
  }
}
