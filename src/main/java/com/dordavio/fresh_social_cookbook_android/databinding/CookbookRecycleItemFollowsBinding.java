/*
 * Declares the abstract binding type for the follows list-item layout. It exposes five views as
 * final fields and holds two bindable variables, follow and utils, whose setters a subclass must
 * supply. Static inflate and bind factories build or attach a binding. The variants without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call inflateInternal, or the base bind, with the cookbook_recycle_item_follows layout
 * id.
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
import com.dordavio.fresh_social_cookbook_android.model.bean.Follows;
import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;

public abstract class CookbookRecycleItemFollowsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  /**
   * CheckedTextView, so the implementation can drive both its checked state and its text and icon
   * from the follow status.
   */
  @NonNull
  public final CheckedTextView tvFollow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing fields for the getters. Only the subclass setters assign them.
   */
  @Bindable
  protected Follows mFollow;

  @Bindable
  protected CookbookCommonKt mUtils;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected CookbookRecycleItemFollowsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, ImageView ivAvatar, TextView tvContent,
      CheckedTextView tvFollow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
  }

  public abstract void setFollow(@Nullable Follows follow);

  @Nullable
  public Follows getFollow() {
    return mFollow;
  }

  public abstract void setUtils(@Nullable CookbookCommonKt utils);

  @Nullable
  public CookbookCommonKt getUtils() {
    return mUtils;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static CookbookRecycleItemFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CookbookRecycleItemFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemFollowsBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_follows, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters are applied.
   */
  @NonNull
  public static CookbookRecycleItemFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CookbookRecycleItemFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemFollowsBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_follows, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from the
   * cookbook_recycle_item_follows layout for the cast to hold.
   */
  public static CookbookRecycleItemFollowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemFollowsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CookbookRecycleItemFollowsBinding)bind(component, view, R.layout.cookbook_recycle_item_follows);
  }
}
