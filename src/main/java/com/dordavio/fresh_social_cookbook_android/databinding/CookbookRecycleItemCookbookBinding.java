/*
 * Holds typed references to the views of the cookbook_recycle_item_cookbook layout, plus two
 * bindable variables that feed them: a CookbookMyHomeCookbook and a Boolean. Callers get an
 * instance from inflate, which builds the view tree from that layout, or from bind, which wraps a
 * view already inflated from it. The concrete subclass implements setVm and setOneself and decides
 * how the variables reach the views. The view fields are final and assigned once in the
 * constructor, so they stay fixed for the life of the binding while the variables may change.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook;

public abstract class CookbookRecycleItemCookbookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvInReview;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTag;

  /**
   * Current card item; setVm replaces it and getVm returns it as stored, null until first set.
   */
  @Bindable
  protected CookbookMyHomeCookbook mVm;

  /**
   * Boxed, so it can be null, which getOneself then returns as is.
   */
  @Bindable
  protected Boolean mOneself;

  /**
   * Passes component, root and local field count to ViewDataBinding, then stores each view
   * argument in the public field of the same name.
   */
  protected CookbookRecycleItemCookbookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivCover, ImageView ivLabel,
      ImageView ivMore, ImageView ivPlay, TextView tvInReview, TextView tvLike,
      AppCompatTextView tvName, TextView tvNickname, AppCompatTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivLabel = ivLabel;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.tvInReview = tvInReview;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvTag = tvTag;
  }

  public abstract void setVm(@Nullable CookbookMyHomeCookbook vm);

  @Nullable
  public CookbookMyHomeCookbook getVm() {
    return mVm;
  }

  public abstract void setOneself(@Nullable Boolean oneself);

  @Nullable
  public Boolean getOneself() {
    return mOneself;
  }

  @NonNull
  public static CookbookRecycleItemCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the new tree is added to root,
    // as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemCookbookBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_cookbook, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemCookbookBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_cookbook, null, false, component);
  }

  public static CookbookRecycleItemCookbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemCookbookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the layout id cookbook_recycle_item_cookbook and casts it to
    // this type, so the view must come from that layout.
    return (CookbookRecycleItemCookbookBinding)bind(component, view, R.layout.cookbook_recycle_item_cookbook);
  }
}
