/*
 * Declares the typed view binding for the tag-list screen layout. It holds references to the title
 * bar, the swipe-refresh container and the recycler view. It also keeps one bindable view model,
 * whose setter is left to the concrete subclass. The static inflate and bind factories each
 * resolve the same layout resource and return an instance of this type.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookDraftsViewModel;

/**
 * Subclasses receive every view already found in the inflated tree, and pass the local field count
 * to ViewDataBinding.
 */
public abstract class CookbookActivityTagListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView cookbookDraftsListRecyclerview;

  @NonNull
  public final TextView cookbookTvTitle;

  @NonNull
  public final TextView cookbookTvTitleLeft;

  @NonNull
  public final SwipeRefreshLayout srlLayout;

  @NonNull
  public final View viewTitle;

  /**
   * Annotated Bindable so that observers of the binding can watch it; concrete subclasses write it
   * in setVm.
   */
  @Bindable
  protected CookbookDraftsViewModel mVm;

  protected CookbookActivityTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerView cookbookDraftsListRecyclerview,
      TextView cookbookTvTitle, TextView cookbookTvTitleLeft, SwipeRefreshLayout srlLayout,
      View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cookbookDraftsListRecyclerview = cookbookDraftsListRecyclerview;
    this.cookbookTvTitle = cookbookTvTitle;
    this.cookbookTvTitleLeft = cookbookTvTitleLeft;
    this.srlLayout = srlLayout;
    this.viewTitle = viewTitle;
  }

  /**
   * Implemented in the subclass, which decides whether setting the model marks anything dirty.
   */
  public abstract void setVm(@Nullable CookbookDraftsViewModel Vm);

  @Nullable
  public CookbookDraftsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the cookbook_activity_tag_list layout and builds its binding
    // through DataBindingUtil; attachToRoot follows the usual LayoutInflater rules for the given
    // parent.
    return ViewDataBinding.<CookbookActivityTagListBinding>inflateInternal(inflater, R.layout.cookbook_activity_tag_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CookbookActivityTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent given, the layout is inflated detached, so its root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<CookbookActivityTagListBinding>inflateInternal(inflater, R.layout.cookbook_activity_tag_list, null, false, bindingComponent);
  }

  public static CookbookActivityTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookActivityTagListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of the cookbook_activity_tag_list layout; a view
    // from another layout yields a binding of a different type.
    return (CookbookActivityTagListBinding)bind(bindingComponent, view, R.layout.cookbook_activity_tag_list);
  }
}
