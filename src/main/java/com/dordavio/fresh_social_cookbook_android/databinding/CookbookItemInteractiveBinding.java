/*
 * Declares the binding for the cookbook_item_interactive layout. It holds eight non-null view
 * references fixed at construction, plus a CookbookMessage and a CookbookCommonKt variable whose
 * setters a subclass implements. The static inflate and bind methods all work from that layout id,
 * either inflating it or wrapping a view already inflated from it.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage;
import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;

public abstract class CookbookItemInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CheckedTextView tvFollow;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  @Bindable
  protected CookbookMessage mMsg;

  @Bindable
  protected CookbookCommonKt mUtils;

  /**
   * Each view argument comes from the layout's binding map; _localFieldCount is the number of
   * observed fields handed to ViewDataBinding.
   */
  protected CookbookItemInteractiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, ImageView ivAvatar, ImageView ivCover,
      TextView tvContent, CheckedTextView tvFollow, TextView tvReply, TextView tvTitle,
      TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvReply = tvReply;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  public abstract void setMsg(@Nullable CookbookMessage msg);

  @Nullable
  public CookbookMessage getMsg() {
    return mMsg;
  }

  public abstract void setUtils(@Nullable CookbookCommonKt utils);

  @Nullable
  public CookbookCommonKt getUtils() {
    return mUtils;
  }

  @NonNull
  public static CookbookItemInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, the parent only supplies
    // layout parameters for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookItemInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookItemInteractiveBinding>inflateInternal(inflater, R.layout.cookbook_item_interactive, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookItemInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookItemInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookItemInteractiveBinding>inflateInternal(inflater, R.layout.cookbook_item_interactive, null, false, component);
  }

  public static CookbookItemInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookItemInteractiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from cookbook_item_interactive.
    return (CookbookItemInteractiveBinding)bind(component, view, R.layout.cookbook_item_interactive);
  }
}
