/*
 * Declares the view holder for the topic drafts list item. It has the same six view fields and the
 * same bindable drafts value as the cookbook drafts holder, but it is bound to
 * cookbook_recycle_item_drafts_topic. Its static factories inflate that layout or attach to an
 * existing view from it. setDrafts is left to a subclass resolved through ViewDataBinding. After
 * inflate or bind, callers set drafts and the views update on the next binding pass.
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

public abstract class CookbookRecycleItemDraftsTopicBinding extends ViewDataBinding {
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
   * Holds the value from setDrafts. getDrafts returns it as is, and it is null before any set.
   */
  @Bindable
  protected CookbookDraftsContent mDrafts;

  protected CookbookRecycleItemDraftsTopicBinding(Object _bindingComponent, View _root,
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
   * The implementation records the value, sets a dirty bit and asks for a rebind rather than
   * touching the views here.
   */
  public abstract void setDrafts(@Nullable CookbookDraftsContent drafts);

  @Nullable
  public CookbookDraftsContent getDrafts() {
    return mDrafts;
  }

  @NonNull
  public static CookbookRecycleItemDraftsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so any globally installed adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemDraftsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view joins root. Otherwise root, which may be null, only
    // shapes layout params.
    return ViewDataBinding.<CookbookRecycleItemDraftsTopicBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_drafts_topic, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemDraftsTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemDraftsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemDraftsTopicBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_drafts_topic, null, false, component);
  }

  public static CookbookRecycleItemDraftsTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemDraftsTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from cookbook_recycle_item_drafts_topic. A view from another layout
    // maps to a different binding type.
    return (CookbookRecycleItemDraftsTopicBinding)bind(component, view, R.layout.cookbook_recycle_item_drafts_topic);
  }
}
