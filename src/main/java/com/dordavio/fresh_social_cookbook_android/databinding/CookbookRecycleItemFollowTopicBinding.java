/*
 * Declares the typed view fields and the bindable vm variable for the followed-topic list item,
 * and leaves setVm to a concrete subclass. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when the caller gives none. They then pass the topic layout
 * id to ViewDataBinding, which inflates or maps the views and builds the binding registered for
 * that layout. Callers then store the row's CookbookHomeFollowCookbook with setVm and read it back
 * with getVm.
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
import com.dordavio.fresh_social_cookbook_android.widget.AutoTextView;

public abstract class CookbookRecycleItemFollowTopicBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final ImageView report;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AutoTextView synopsis;

  @NonNull
  public final LinearLayout topicLayout;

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
   * Current row item; the subclass's setVm stores it and getVm reads it. It stays null until set.
   */
  @Bindable
  protected CookbookHomeFollowCookbook mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views arrive already resolved and are only stored here.
   */
  protected CookbookRecycleItemFollowTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView ivAvatar, LinearLayout linUser,
      ImageView report, ConstraintLayout root, AutoTextView synopsis, LinearLayout topicLayout,
      TextView tvDate, TextView tvLike, TextView tvNickname, TextView tvPosition, TextView tvReply,
      TextView tvShare, View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivAvatar = ivAvatar;
    this.linUser = linUser;
    this.report = report;
    this.root = root;
    this.synopsis = synopsis;
    this.topicLayout = topicLayout;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvPosition = tvPosition;
    this.tvReply = tvReply;
    this.tvShare = tvShare;
    this.viewDivide = viewDivide;
  }

  /**
   * Abstract, so the concrete subclass decides what storing a new value triggers.
   */
  public abstract void setVm(@Nullable CookbookHomeFollowCookbook vm);

  @Nullable
  public CookbookHomeFollowCookbook getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleItemFollowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so a configured DataBindingComponent is applied without the
    // caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemFollowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The topic layout id selects this binding type. root lets the inflater derive LayoutParams
    // for the row and is the container the row joins when attachToRoot is true.
    return ViewDataBinding.<CookbookRecycleItemFollowTopicBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_follow_topic, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemFollowTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is inflated detached and gets no parent-derived LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemFollowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemFollowTopicBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_follow_topic, null, false, component);
  }

  @NonNull
  public static CookbookRecycleItemFollowTopicBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemFollowTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from the topic layout, whose registered binding
    // is a subclass of this type.
    return (CookbookRecycleItemFollowTopicBinding)bind(component, view, R.layout.cookbook_recycle_item_follow_topic);
  }
}
