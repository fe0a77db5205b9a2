/*
 * Exposes the header's list view and offers ways to get a binding for
 * cookbook_recycle_header_home, either by inflating the layout or by binding a view already
 * inflated from it, each with the default binding component.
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
 * Data binding base for cookbook_recycle_header_home: the views the code reaches by name.
 */
public abstract class CookbookRecycleHeaderHomeBinding extends ViewDataBinding {

  /**
   * Set once by the subclass from its bindings array; the layout declares no variables.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * shown subclass passes 0.
   */
  protected CookbookRecycleHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static CookbookRecycleHeaderHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id decides which binding class the library builds for the inflated view.
    return ViewDataBinding.<CookbookRecycleHeaderHomeBinding>inflateInternal(inflater, R.layout.cookbook_recycle_header_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookRecycleHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller adds the binding's root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleHeaderHomeBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, since the lookup is keyed on its id.
    return (CookbookRecycleHeaderHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cookbook_recycle_header_home);
  }
}
