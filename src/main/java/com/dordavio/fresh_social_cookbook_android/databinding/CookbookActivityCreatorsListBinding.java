/*
 * Gives typed access to the cookbook_activity_creators_list layout. Callers get a binding through
 * inflate or bind and read the left title TextView as a final field. They pass a
 * CookbookCreatorsListViewModel in through setVm, whose subclass implementation stores it in mVm
 * for getVm to return. The static methods use the library's default component, which creates the
 * concrete subclass.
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
 * Data binding base for cookbook_activity_creators_list: the views the code reaches by name and the variables vm.
 */
public abstract class CookbookActivityCreatorsListBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view the subclass found by id, and never reassigned.
   */
  @NonNull
  public final android.widget.TextView cookbookTvTitleLeft;

  /**
   * Holds the view model last passed to setVm; it stays null until then.
   */
  @Bindable
  protected com.dordavio.fresh_social_cookbook_android.vm.CookbookCreatorsListViewModel mVm;

  protected CookbookActivityCreatorsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cookbookTvTitleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookbookTvTitleLeft = cookbookTvTitleLeft;
  }

  /**
   * The subclass implements this: it stores the value, marks the binding dirty and reports the
   * BR.vm change.
   */
  public abstract void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookCreatorsListViewModel vm);

  @Nullable
  public com.dordavio.fresh_social_cookbook_android.vm.CookbookCreatorsListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookActivityCreatorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CookbookActivityCreatorsListBinding>inflateInternal(inflater, R.layout.cookbook_activity_creators_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookActivityCreatorsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; the caller adds the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookActivityCreatorsListBinding bind(@NonNull View view) {
    return (CookbookActivityCreatorsListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cookbook_activity_creators_list);
  }
}
