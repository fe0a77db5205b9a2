/*
 * Declares the typed holder for the ingredient info row: two text views, tvDesc and tvName, plus a
 * bindable IngredientInfo vm whose setter the subclass implements. The inflate overloads and bind
 * all route through ViewDataBinding with the cookbook_recycle_item_ingredient_info layout. They
 * use DataBindingUtil's default component when none is given.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.api.request.IngredientInfo;

public abstract class CookbookRecycleItemIngredientInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the current row item; getVm returns it as stored, so it may be null before setVm is
   * called.
   */
  @Bindable
  protected IngredientInfo mVm;

  /**
   * Both views are assigned once and are final, so each holder stays tied to the views it was
   * built with.
   */
  protected CookbookRecycleItemIngredientInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  public abstract void setVm(@Nullable IngredientInfo vm);

  @Nullable
  public IngredientInfo getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleItemIngredientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemIngredientInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemIngredientInfoBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_ingredient_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is returned unattached.
   */
  @NonNull
  public static CookbookRecycleItemIngredientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemIngredientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemIngredientInfoBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_ingredient_info, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes the view came from the ingredient info
   * layout.
   */
  public static CookbookRecycleItemIngredientInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemIngredientInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CookbookRecycleItemIngredientInfoBinding)bind(component, view, R.layout.cookbook_recycle_item_ingredient_info);
  }
}
