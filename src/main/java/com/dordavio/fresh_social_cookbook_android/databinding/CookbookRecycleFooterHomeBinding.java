/*
 * Typed handle for the home footer layout. It exposes an ImageView, a RecyclerViewAtViewPager2
 * list and two TextViews as final fields, with one bindable variable, vm, of type
 * CookbookHomeInfo. Instances come from the inflate or bind factories, which go through
 * ViewDataBinding with this layout's resource id and use DataBindingUtil's default component
 * unless one is given. Callers pass data in through the abstract setVm, which a subclass
 * implements, and read it back with getVm.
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
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo;
import com.dordavio.fresh_social_cookbook_android.widget.RecyclerViewAtViewPager2;

public abstract class CookbookRecycleFooterHomeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final RecyclerViewAtViewPager2 rvList;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvMore;

  /**
   * Null until setVm stores a value. getVm returns exactly what was last stored.
   */
  @Bindable
  protected CookbookHomeInfo mVm;

  /**
   * Receives views the subclass has already found. The fields are final, so each view reference
   * stays fixed for the binding's life.
   */
  protected CookbookRecycleFooterHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAd, RecyclerViewAtViewPager2 rvList, TextView tvAuthor,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.rvList = rvList;
    this.tvAuthor = tvAuthor;
    this.tvMore = tvMore;
  }

  public abstract void setVm(@Nullable CookbookHomeInfo vm);

  @Nullable
  public CookbookHomeInfo getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleFooterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleFooterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleFooterHomeBinding>inflateInternal(inflater, R.layout.cookbook_recycle_footer_home, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleFooterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to turn them into
    // LayoutParams until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleFooterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleFooterHomeBinding>inflateInternal(inflater, R.layout.cookbook_recycle_footer_home, null, false, component);
  }

  @NonNull
  public static CookbookRecycleFooterHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleFooterHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from cookbook_recycle_footer_home, because the layout
    // id selects the binding class the framework returns.
    return (CookbookRecycleFooterHomeBinding)bind(component, view, R.layout.cookbook_recycle_footer_home);
  }
}
