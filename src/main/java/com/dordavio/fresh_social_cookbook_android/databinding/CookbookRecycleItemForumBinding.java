/*
 * Declares the abstract binding type for the forum list-item layout. It exposes the cover image
 * and title views and holds two bindable variables, utils and vm, whose setters a subclass
 * supplies. Static inflate and bind factories create or attach the binding with the
 * cookbook_recycle_item_forum layout id. The overloads without a component fall back to
 * DataBindingUtil's default component.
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
import com.dordavio.fresh_social_cookbook_android.model.bean.HomeForum;
import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;

public abstract class CookbookRecycleItemForumBinding extends ViewDataBinding {
  /**
   * Receives the forum cover; the implementation loads it through forumCover.
   */
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CookbookCommonKt mUtils;

  /**
   * Backing fields for the getters; only the subclass setters write them.
   */
  @Bindable
  protected HomeForum mVm;

  /**
   * _localFieldCount is the number of observable fields tracked by the subclass; the
   * implementation passes 0.
   */
  protected CookbookRecycleItemForumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoods, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvTitle = tvTitle;
  }

  public abstract void setUtils(@Nullable CookbookCommonKt utils);

  @Nullable
  public CookbookCommonKt getUtils() {
    return mUtils;
  }

  public abstract void setVm(@Nullable HomeForum vm);

  @Nullable
  public HomeForum getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static CookbookRecycleItemForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CookbookRecycleItemForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemForumBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_forum, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it.
   */
  @NonNull
  public static CookbookRecycleItemForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CookbookRecycleItemForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemForumBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_forum, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from cookbook_recycle_item_forum. The cast
   * depends on that layout.
   */
  public static CookbookRecycleItemForumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemForumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CookbookRecycleItemForumBinding)bind(component, view, R.layout.cookbook_recycle_item_forum);
  }
}
