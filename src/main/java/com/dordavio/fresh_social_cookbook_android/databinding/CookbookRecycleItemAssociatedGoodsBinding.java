/*
 * Holds the goods card's three views and two variables, a TopicGoods item and a CookbookCommonKt
 * helper. Subclasses fill in the variables through the abstract setters, and callers read them
 * back through getters that return the protected fields. The @Bindable marks let the library raise
 * property changes for both variables. Every static entry point ends in inflateInternal or bind
 * with this layout's id. The plain overloads use the default component, and the deprecated ones
 * take a caller-supplied component.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.TopicGoods;
import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;

/**
 * Base binding for cookbook_recycle_item_associated_goods: a goods card with its picture, name and
 * delete icon. The setters are abstract.
 */
public abstract class CookbookRecycleItemAssociatedGoodsBinding extends ViewDataBinding {
  /**
   * The card's delete icon, found once and never reassigned.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvName;

  /**
   * getVm returns this field, so a setVm implementation must store its value here for the getter
   * to see it; it may be null.
   */
  @Bindable
  protected TopicGoods mVm;

  /**
   * Same contract as mVm: setUtils writes it and getUtils returns it, null included.
   */
  @Bindable
  protected CookbookCommonKt mUtils;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views
   * arrive already found by id.
   */
  protected CookbookRecycleItemAssociatedGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView ivGoods, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivGoods = ivGoods;
    this.tvName = tvName;
  }

  /**
   * Declared here and implemented by a subclass.
   */
  public abstract void setVm(@Nullable TopicGoods vm);

  @Nullable
  public TopicGoods getVm() {
    return mVm;
  }

  public abstract void setUtils(@Nullable CookbookCommonKt utils);

  @Nullable
  public CookbookCommonKt getUtils() {
    return mUtils;
  }

  @NonNull
  public static CookbookRecycleItemAssociatedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemAssociatedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library returns for the inflated view.
    return ViewDataBinding.<CookbookRecycleItemAssociatedGoodsBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_associated_goods, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemAssociatedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached: the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemAssociatedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false here mean the caller must add the root to a parent itself.
    return ViewDataBinding.<CookbookRecycleItemAssociatedGoodsBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_associated_goods, null, false, component);
  }

  public static CookbookRecycleItemAssociatedGoodsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemAssociatedGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from this layout, since the lookup is keyed on its id.
    return (CookbookRecycleItemAssociatedGoodsBinding)bind(component, view, R.layout.cookbook_recycle_item_associated_goods);
  }
}
