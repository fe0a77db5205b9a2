/*
 * Declares the view holder for the cookbook drafts list item. It exposes six typed view references
 * and one bindable drafts value. Its static factories either inflate
 * cookbook_recycle_item_drafts_cookbook or attach to a view already inflated from it. The concrete
 * setDrafts lives in a subclass that ViewDataBinding resolves for that layout id. Callers get an
 * instance from inflate or bind first, then call setDrafts so the views fill on the next binding
 * pass.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsContent;

public abstract class CookbookRecycleItemDraftsCookbookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Holds the last value passed to setDrafts. getDrafts returns it unchanged, and it stays null
   * until a value is set.
   */
  @Bindable
  protected CookbookDraftsContent mDrafts;

  protected CookbookRecycleItemDraftsCookbookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, ImageView ivCover, TextView tvRemark,
      TextView tvStatus, TextView tvTitle, TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivCover = ivCover;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. The views change
   * on the next pending-binding pass, not inside this call.
   */
  public abstract void setDrafts(@Nullable CookbookDraftsContent drafts);

  @Nullable
  public CookbookDraftsContent getDrafts() {
    return mDrafts;
  }

  @NonNull
  public static CookbookRecycleItemDraftsCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so any adapters installed through
    // DataBindingUtil.setDefaultComponent take part in binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemDraftsCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<CookbookRecycleItemDraftsCookbookBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_drafts_cookbook, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemDraftsCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view carries no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemDraftsCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemDraftsCookbookBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_drafts_cookbook, null, false, component);
  }

  public static CookbookRecycleItemDraftsCookbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemDraftsCookbookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from cookbook_recycle_item_drafts_cookbook for this cast to
    // match. A view from another layout yields a different binding type.
    return (CookbookRecycleItemDraftsCookbookBinding)bind(component, view, R.layout.cookbook_recycle_item_drafts_cookbook);
  }
}
