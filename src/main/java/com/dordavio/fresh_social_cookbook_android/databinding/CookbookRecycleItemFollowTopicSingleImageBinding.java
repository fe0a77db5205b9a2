/*
 * Declares the typed views and the bindable vm variable for the single-image variant of the
 * followed-topic item, whose synopsis is an ExpandableTextView. A concrete subclass supplies
 * setVm. The inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given. They pass the single-image layout id to ViewDataBinding, which inflates or maps the views
 * and returns the binding. Callers then set and read the row's item through setVm and getVm.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook;
import com.dordavio.fresh_social_cookbook_android.widget.ExpandableTextView;

public abstract class CookbookRecycleItemFollowTopicSingleImageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final ImageView report;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as the app's ExpandableTextView, so the layout must declare synopsis with that class.
   */
  @NonNull
  public final ExpandableTextView synopsis;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View viewDivide;

  /**
   * Item bound to this row; it stays null until the subclass's setVm stores it.
   */
  @Bindable
  protected CookbookHomeFollowCookbook mVm;

  /**
   * Views arrive already resolved. _localFieldCount is passed up so ViewDataBinding knows how many
   * observable fields the subclass tracks.
   */
  protected CookbookRecycleItemFollowTopicSingleImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, ImageView imageView,
      ImageView ivAvatar, LinearLayout linUser, ImageView report, ConstraintLayout root,
      ExpandableTextView synopsis, TextView tvDate, TextView tvLike, TextView tvNickname,
      TextView tvPosition, TextView tvReply, TextView tvShare, View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageView = imageView;
    this.ivAvatar = ivAvatar;
    this.linUser = linUser;
    this.report = report;
    this.root = root;
    this.synopsis = synopsis;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvPosition = tvPosition;
    this.tvReply = tvReply;
    this.tvShare = tvShare;
    this.viewDivide = viewDivide;
  }

  /**
   * Abstract, so the subclass defines whether storing a new value also schedules a rebind.
   */
  public abstract void setVm(@Nullable CookbookHomeFollowCookbook vm);

  @Nullable
  public CookbookHomeFollowCookbook getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleItemFollowTopicSingleImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers with no DataBindingComponent still have the
    // configured one applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemFollowTopicSingleImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The single-image layout id selects this binding type. root lets the inflater derive
    // LayoutParams for the row and is where the row goes when attachToRoot is true.
    return ViewDataBinding.<CookbookRecycleItemFollowTopicSingleImageBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_follow_topic_single_image, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemFollowTopicSingleImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemFollowTopicSingleImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemFollowTopicSingleImageBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_follow_topic_single_image, null, false, component);
  }

  @NonNull
  public static CookbookRecycleItemFollowTopicSingleImageBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemFollowTopicSingleImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from the single-image layout, whose registered
    // binding is a subclass of this type.
    return (CookbookRecycleItemFollowTopicSingleImageBinding)bind(component, view, R.layout.cookbook_recycle_item_follow_topic_single_image);
  }
}
