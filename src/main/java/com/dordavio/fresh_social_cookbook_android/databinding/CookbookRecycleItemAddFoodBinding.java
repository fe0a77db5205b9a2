/*
 * Gives callers inflate and bind entry points for cookbook_recycle_item_add_food; the layout
 * exposes no named views, so the class holds nothing beyond what ViewDataBinding provides.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;

/**
 * Data binding base for cookbook_recycle_item_add_food: the views the code reaches by name.
 */
public abstract class CookbookRecycleItemAddFoodBinding extends ViewDataBinding {

  /**
   * Takes no views: there are none for the code to reach by name.
   */
  protected CookbookRecycleItemAddFoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CookbookRecycleItemAddFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; no overload here accepts another one.
    return ViewDataBinding.<CookbookRecycleItemAddFoodBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_add_food, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookRecycleItemAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleItemAddFoodBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, since the lookup is keyed on its id.
    return (CookbookRecycleItemAddFoodBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cookbook_recycle_item_add_food);
  }
}
