/*
 * Declares the abstract binding type for the goods list-item layout. It exposes five views (image,
 * price, name, unit and relevance text) as final fields and holds one bindable variable, vm, whose
 * setter a subclass provides. Static inflate and bind factories create or attach the binding with
 * the cookbook_recycle_item_goods layout id. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants.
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
import com.dordavio.fresh_social_cookbook_android.model.bean.GoodsData;

public abstract class CookbookRecycleItemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductUnit;

  @NonNull
  public final TextView tvRelevance;

  /**
   * Backing field for getVm; only the subclass setter writes it.
   */
  @Bindable
  protected GoodsData mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must be in the same order as the fields they fill.
   */
  protected CookbookRecycleItemGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoods, TextView tvPrice, TextView tvProductName,
      TextView tvProductUnit, TextView tvRelevance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductUnit = tvProductUnit;
    this.tvRelevance = tvRelevance;
  }

  public abstract void setVm(@Nullable GoodsData vm);

  @Nullable
  public GoodsData getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static CookbookRecycleItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CookbookRecycleItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemGoodsBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it.
   */
  @NonNull
  public static CookbookRecycleItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CookbookRecycleItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemGoodsBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_goods, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from cookbook_recycle_item_goods. The cast
   * relies on that layout.
   */
  public static CookbookRecycleItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CookbookRecycleItemGoodsBinding)bind(component, view, R.layout.cookbook_recycle_item_goods);
  }
}
