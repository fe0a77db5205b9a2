/*
 * Holds typed references to the eleven named views of the cookbook_recycle_item_cookbook_normal
 * layout, plus one bindable CookbookHomeChoiceCookbook. The views are avatar, cover, marketing
 * label, more button, video flag, review and like text, nickname, tag, title and a placeholder
 * image. Instances come from inflate, which builds the tree from that layout, or from bind, which
 * wraps a view already inflated from it; both resolve the layout through ViewDataBinding. The
 * constructor fixes the view fields once, while the bound item can be replaced through setVm,
 * which the concrete subclass implements.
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

public abstract class CookbookRecycleItemCookbookNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMarketingLabel;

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
  public final AppCompatTextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ImageView, so image calls on it need no cast.
   */
  @NonNull
  public final ImageView viewPlaceholder;

  /**
   * Item shown by the card; getVm returns whatever setVm last stored, null until then.
   */
  @Bindable
  protected CookbookHomeChoiceCookbook mVm;

  /**
   * Passes component, root and local field count to ViewDataBinding, then stores each view
   * argument in the field of the same name.
   */
  protected CookbookRecycleItemCookbookNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivCover, ImageView ivMarketingLabel,
      ImageView ivMore, ImageView ivVideoFlag, TextView tvInReview, TextView tvLike,
      AppCompatTextView tvNickname, AppCompatTextView tvTag, TextView tvTitle,
      ImageView viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivMarketingLabel = ivMarketingLabel;
    this.ivMore = ivMore;
    this.ivVideoFlag = ivVideoFlag;
    this.tvInReview = tvInReview;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  public abstract void setVm(@Nullable CookbookHomeChoiceCookbook vm);

  @Nullable
  public CookbookHomeChoiceCookbook getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleItemCookbookNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemCookbookNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemCookbookNormalBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_cookbook_normal, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemCookbookNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no parent layout params are applied and
    // the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemCookbookNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleItemCookbookNormalBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_cookbook_normal, null, false, component);
  }

  public static CookbookRecycleItemCookbookNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemCookbookNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves through the layout id cookbook_recycle_item_cookbook_normal, so the view must come
    // from that layout for the cast to hold.
    return (CookbookRecycleItemCookbookNormalBinding)bind(component, view, R.layout.cookbook_recycle_item_cookbook_normal);
  }
}
