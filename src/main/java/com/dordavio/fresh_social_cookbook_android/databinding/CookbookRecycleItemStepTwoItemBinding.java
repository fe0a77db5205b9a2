/*
 * Declares the typed view fields and the bound IngredientInfo for an ingredient-entry row, on top
 * of the data binding base class. The concrete subclass supplies setVm and the binding logic,
 * while this class only stores the views handed to its constructor and exposes static factories.
 * Every inflate and bind overload routes into ViewDataBinding with this row's layout, so callers
 * get the concrete subclass back, typed as this class.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.api.request.IngredientInfo;

public abstract class CookbookRecycleItemStepTwoItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDelGoods;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final AppCompatTextView tvCookbookRelevanceGoodsLabel;

  @NonNull
  public final AppCompatTextView tvLinkGoods;

  @NonNull
  public final AppCompatEditText tvUnitQuantity;

  /**
   * Holds the last item passed to setVm and is null until one is set; getVm returns it as is.
   */
  @Bindable
  protected IngredientInfo mVm;

  /**
   * The views arrive already located by the subclass, which reads them from its bindings array;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected CookbookRecycleItemStepTwoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, ImageView ivDel, ImageView ivDelGoods,
      RelativeLayout layoutItem, AppCompatTextView tvCookbookRelevanceGoodsLabel,
      AppCompatTextView tvLinkGoods, AppCompatEditText tvUnitQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivDel = ivDel;
    this.ivDelGoods = ivDelGoods;
    this.layoutItem = layoutItem;
    this.tvCookbookRelevanceGoodsLabel = tvCookbookRelevanceGoodsLabel;
    this.tvLinkGoods = tvLinkGoods;
    this.tvUnitQuantity = tvUnitQuantity;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind, so the views take its
   * values on the next binding pass.
   */
  public abstract void setVm(@Nullable IngredientInfo vm);

  @Nullable
  public IngredientInfo getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleItemStepTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the process-wide default binding component from DataBindingUtil, the same one the
    // other non-deprecated factories use.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemStepTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemStepTwoItemBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_step_two_item, parent, attachToParent, component);
  }

  @NonNull
  public static CookbookRecycleItemStepTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemStepTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemStepTwoItemBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_step_two_item, null, false, component);
  }

  @NonNull
  public static CookbookRecycleItemStepTwoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemStepTwoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this row's layout, whose ID selects the
    // binding class.
    return (CookbookRecycleItemStepTwoItemBinding)bind(component, view, R.layout.cookbook_recycle_item_step_two_item);
  }
}
