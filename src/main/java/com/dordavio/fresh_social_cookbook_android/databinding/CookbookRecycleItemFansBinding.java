/*
 * Declares the view holder for a fans list row. It has five typed view references and two bindable
 * values, fans and utils. Its static factories inflate cookbook_recycle_item_fans or attach to an
 * existing view of that layout. Both setters are left to a subclass resolved by ViewDataBinding
 * for the layout id. Callers inflate or bind first, then set fans so the row fills on the next
 * binding pass.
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
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookFans;
import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;

public abstract class CookbookRecycleItemFansBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CheckedTextView tvFollow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value passed to setFans. getFans returns it, and it is null until set.
   */
  @Bindable
  protected CookbookFans mFans;

  /**
   * Holds the value passed to setUtils and is returned unchanged by getUtils.
   */
  @Bindable
  protected CookbookCommonKt mUtils;

  protected CookbookRecycleItemFansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, ImageView ivAvatar, TextView tvContent,
      CheckedTextView tvFollow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setFans(@Nullable CookbookFans fans);

  @Nullable
  public CookbookFans getFans() {
    return mFans;
  }

  /**
   * Only stores the value in the implementation. No dirty bit is set and no rebind is requested.
   */
  public abstract void setUtils(@Nullable CookbookCommonKt utils);

  @Nullable
  public CookbookCommonKt getUtils() {
    return mUtils;
  }

  @NonNull
  public static CookbookRecycleItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any adapters installed globally apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. False uses root, which may be null, only for layout
    // params.
    return ViewDataBinding.<CookbookRecycleItemFansBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_fans, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params reach the row's root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemFansBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_fans, null, false, component);
  }

  public static CookbookRecycleItemFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemFansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from cookbook_recycle_item_fans, or a different binding type is returned
    // for it.
    return (CookbookRecycleItemFansBinding)bind(component, view, R.layout.cookbook_recycle_item_fans);
  }
}
