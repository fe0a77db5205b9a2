/*
 * Declares typed view references and the bound CookbookHomeChoiceCookbook item for a recipe card
 * row, on top of the data binding base class. Storing the item and turning it into view values is
 * left to a concrete subclass through setVm. This class keeps the views passed to its constructor
 * and returns the stored item from getVm. Each factory routes to ViewDataBinding with this row's
 * layout, either inflating it or binding an already inflated view, so every caller gets the same
 * setup.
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
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeChoiceCookbook;

public abstract class CookbookRecycleItemTopicNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final TextView tvInReview;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView viewPlaceholder;

  /**
   * Holds whatever the subclass stores on setVm and is null until then; getVm reads it without
   * copying.
   */
  @Bindable
  protected CookbookHomeChoiceCookbook mVm;

  /**
   * The subclass locates the views and passes them in by position, so the argument order decides
   * which view lands in which field; _localFieldCount gives the number of observable fields it
   * tracks.
   */
  protected CookbookRecycleItemTopicNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivCover, ImageView ivMore,
      ImageView ivVideoFlag, TextView tvInReview, TextView tvLike, AppCompatTextView tvNickname,
      TextView tvTitle, TextView tvType, ImageView viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.ivVideoFlag = ivVideoFlag;
    this.tvInReview = tvInReview;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewPlaceholder = viewPlaceholder;
  }

  /**
   * A subclass receives the item here and is responsible for pushing its values into the views.
   */
  public abstract void setVm(@Nullable CookbookHomeChoiceCookbook vm);

  @Nullable
  public CookbookHomeChoiceCookbook getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleItemTopicNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil, the same one used by the
    // single-argument inflate and by bind.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemTopicNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent only supplies layout params; with true the row is also
    // added to it.
    return ViewDataBinding.<CookbookRecycleItemTopicNormalBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_topic_normal, parent, attachToParent, component);
  }

  @NonNull
  public static CookbookRecycleItemTopicNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemTopicNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the row is inflated on its own without container
    // layout params.
    return ViewDataBinding.<CookbookRecycleItemTopicNormalBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_topic_normal, null, false, component);
  }

  @NonNull
  public static CookbookRecycleItemTopicNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemTopicNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which holds only when the view came from this row's layout.
    return (CookbookRecycleItemTopicNormalBinding)bind(component, view, R.layout.cookbook_recycle_item_topic_normal);
  }
}
