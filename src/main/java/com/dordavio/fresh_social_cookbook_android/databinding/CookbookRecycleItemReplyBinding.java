/*
 * Declares the binding type for a recipe reply row. It holds fifteen typed view references,
 * including two guidelines, two plain divider views and a TagTextView, plus one bindable
 * CookbookReply whose setter a concrete subclass supplies. Every inflate and bind overload targets
 * the same layout resource and passes through ViewDataBinding. When no component is given,
 * DataBindingUtil's default component is used.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookReply;
import com.dordavio.fresh_social_cookbook_android.widget.TagTextView;

public abstract class CookbookRecycleItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivReply;

  /**
   * Inner ConstraintLayout of the row; the subclass maps it to a different view than the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ImageView report;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReferNickname;

  /**
   * Typed as the app's TagTextView, not a plain TextView, so callers get that widget type
   * directly.
   */
  @NonNull
  public final TagTextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewDivide1;

  @NonNull
  public final View viewDivide2;

  /**
   * Reply shown by this row; null is allowed, and getVm returns it as stored.
   */
  @Bindable
  protected CookbookReply mVm;

  /**
   * Receives each view already found and cast, in the order the subclass pulls them from its
   * mapped array, and stores them in final public fields.
   */
  protected CookbookRecycleItemReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, ImageView ivAvatar,
      ImageView ivReply, ConstraintLayout layoutItem, ImageView report, TextView tvComment,
      TextView tvLabel, TextView tvLike, TextView tvNickname, TextView tvReferNickname,
      TagTextView tvRemark, TextView tvTime, View viewDivide1, View viewDivide2) {
    // _localFieldCount sizes the observer slots that ViewDataBinding keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivAvatar = ivAvatar;
    this.ivReply = ivReply;
    this.layoutItem = layoutItem;
    this.report = report;
    this.tvComment = tvComment;
    this.tvLabel = tvLabel;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvReferNickname = tvReferNickname;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.viewDivide1 = viewDivide1;
    this.viewDivide2 = viewDivide2;
  }

  public abstract void setVm(@Nullable CookbookReply vm);

  @Nullable
  public CookbookReply getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cookbook_recycle_item_reply, optionally under root, and returns the binding tied to
    // the new view.
    return ViewDataBinding.<CookbookRecycleItemReplyBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_reply, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the row detached; the caller must add it.
    return ViewDataBinding.<CookbookRecycleItemReplyBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_reply, null, false, component);
  }

  public static CookbookRecycleItemReplyBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout to the reply binding type.
    return (CookbookRecycleItemReplyBinding)bind(component, view, R.layout.cookbook_recycle_item_reply);
  }
}
