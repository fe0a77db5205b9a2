/*
 * Declares the typed view holder for the ingredient goods row: three views (ivGoods, tvName,
 * tvPrice) fixed at construction, plus two bindable variables, vm and utils, whose setters a
 * subclass must supply. Every static inflate and bind helper goes through ViewDataBinding with the
 * cookbook_recycle_item_ingredient_goods layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookIngredientGoods;
import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;

public abstract class CookbookRecycleItemIngredientGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Holds the current row item; getVm returns it as stored, so it may be null before the first
   * setVm.
   */
  @Bindable
  protected CookbookIngredientGoods mVm;

  /**
   * Holds the layout's utils variable; getUtils returns whatever setUtils last stored, including
   * null.
   */
  @Bindable
  protected CookbookCommonKt mUtils;

  /**
   * The views are assigned once here and are final, so a holder never switches to other views.
   */
  protected CookbookRecycleItemIngredientGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoods, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setVm(@Nullable CookbookIngredientGoods vm);

  @Nullable
  public CookbookIngredientGoods getVm() {
    return mVm;
  }

  public abstract void setUtils(@Nullable CookbookCommonKt utils);

  @Nullable
  public CookbookCommonKt getUtils() {
    return mUtils;
  }

  /**
   * Passes attachToRoot through to layout inflation, so with true the row is added to root at
   * once.
   */
  @NonNull
  public static CookbookRecycleItemIngredientGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemIngredientGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemIngredientGoodsBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_ingredient_goods, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is created unattached, the same as passing a null root
   * and false.
   */
  @NonNull
  public static CookbookRecycleItemIngredientGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemIngredientGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemIngredientGoodsBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_ingredient_goods, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast assumes the view came from the ingredient
   * goods layout.
   */
  public static CookbookRecycleItemIngredientGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemIngredientGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CookbookRecycleItemIngredientGoodsBinding)bind(component, view, R.layout.cookbook_recycle_item_ingredient_goods);
  }
}
