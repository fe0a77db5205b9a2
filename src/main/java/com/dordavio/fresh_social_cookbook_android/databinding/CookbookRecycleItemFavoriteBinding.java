/*
 * Defines the typed view holder for one favorite-recipe list item: it keeps the seven views of
 * layout cookbook_recycle_item_favorite and the CookbookMyHomeCookbook they display. The static
 * inflate and bind methods are the only ways shown to get an instance, either by inflating that
 * layout or by attaching to a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component. A subclass supplies setVm, and getVm hands back
 * whatever setVm last stored.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook;

public abstract class CookbookRecycleItemFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTag;

  @Bindable
  protected CookbookMyHomeCookbook mVm;

  /**
   * The subclass passes the views already looked up from the layout. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected CookbookRecycleItemFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivCover, ImageView ivLabel, TextView tvLike,
      AppCompatTextView tvName, TextView tvNickname, AppCompatTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivLabel = ivLabel;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvTag = tvTag;
  }

  public abstract void setVm(@Nullable CookbookMyHomeCookbook vm);

  @Nullable
  public CookbookMyHomeCookbook getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root at once; list adapters normally
    // pass false and let the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemFavoriteBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item's top-level layout params from the XML are not resolved against a
    // container.
    return ViewDataBinding.<CookbookRecycleItemFavoriteBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_favorite, null, false, component);
  }

  @NonNull
  public static CookbookRecycleItemFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from cookbook_recycle_item_favorite, because the result is cast to this
    // type.
    return (CookbookRecycleItemFavoriteBinding)bind(component, view, R.layout.cookbook_recycle_item_favorite);
  }
}
