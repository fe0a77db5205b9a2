/*
 * Abstract binding for the cookbook_interactive_msg_item layout. It exposes a ConstraintLayout
 * container, two ImageViews, three TextViews and a CheckedTextView, plus two variables: a
 * CookbookCommonKt helper and the Message being shown. The getters return the stored fields, and
 * the setters are abstract and left to a concrete subclass. Every inflate and bind path reaches
 * ViewDataBinding with the cookbook_interactive_msg_item layout id, using the default component
 * unless one is passed.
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
import com.dordavio.fresh_social_cookbook_android.model.bean.Message;
import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;

public abstract class CookbookInteractiveMsgItemBinding extends ViewDataBinding {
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Helper variable, returned by getUtils exactly as last stored and possibly null.
   */
  @Bindable
  protected CookbookCommonKt mUtils;

  /**
   * Message for this row; getMsg returns it as stored, or null before a value is set.
   */
  @Bindable
  protected Message mMsg;

  /**
   * The seven views are passed in this order and kept as final fields, fixed for the binding's
   * lifetime.
   */
  protected CookbookInteractiveMsgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, ImageView ivAvatar, ImageView ivCover,
      TextView tvContent, CheckedTextView tvFollow, TextView tvTitle, TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * The concrete binding decides whether setting the helper schedules a rebind.
   */
  public abstract void setUtils(@Nullable CookbookCommonKt utils);

  @Nullable
  public CookbookCommonKt getUtils() {
    return mUtils;
  }

  /**
   * The concrete binding must store the value in mMsg so that getMsg reflects it.
   */
  public abstract void setMsg(@Nullable Message msg);

  @Nullable
  public Message getMsg() {
    return mMsg;
  }

  @NonNull
  public static CookbookInteractiveMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, leaving root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookInteractiveMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated row is added to root only when attachToRoot is true; otherwise the caller
    // attaches it.
    return ViewDataBinding.<CookbookInteractiveMsgItemBinding>inflateInternal(inflater, R.layout.cookbook_interactive_msg_item, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookInteractiveMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookInteractiveMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, nothing is attached, and LayoutInflater does not build layout params for
    // the root from a parent.
    return ViewDataBinding.<CookbookInteractiveMsgItemBinding>inflateInternal(inflater, R.layout.cookbook_interactive_msg_item, null, false, component);
  }

  @NonNull
  public static CookbookInteractiveMsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookInteractiveMsgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast relies on the view having come from
    // cookbook_interactive_msg_item.
    return (CookbookInteractiveMsgItemBinding)bind(component, view, R.layout.cookbook_interactive_msg_item);
  }
}
