/*
 * Gives typed access to the cookbook_activity_follow_list layout. Callers obtain a binding with
 * inflate or bind, use the left title TextView as a final field, and supply a
 * CookbookFollowListViewModel via setVm, which the subclass implements and getVm reads back. The
 * library's default component creates the concrete subclass for inflate and bind.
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
 * Data binding base for cookbook_activity_follow_list: the views the code reaches by name and the variables vm.
 */
public abstract class CookbookActivityFollowListBinding extends ViewDataBinding {

  /**
   * Set only in the constructor, from the view the subclass looked up by id.
   */
  @NonNull
  public final android.widget.TextView cookbookTvTitleLeft;

  /**
   * Last view model passed to setVm, or null if none has been passed.
   */
  @Bindable
  protected com.dordavio.fresh_social_cookbook_android.vm.CookbookFollowListViewModel mVm;

  protected CookbookActivityFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cookbookTvTitleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookbookTvTitleLeft = cookbookTvTitleLeft;
  }

  /**
   * The subclass implements this by storing the model, flagging it dirty and notifying BR.vm.
   */
  public abstract void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookFollowListViewModel vm);

  @Nullable
  public com.dordavio.fresh_social_cookbook_android.vm.CookbookFollowListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookActivityFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CookbookActivityFollowListBinding>inflateInternal(inflater, R.layout.cookbook_activity_follow_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookActivityFollowListBinding bind(@NonNull View view) {
    return (CookbookActivityFollowListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cookbook_activity_follow_list);
  }
}
