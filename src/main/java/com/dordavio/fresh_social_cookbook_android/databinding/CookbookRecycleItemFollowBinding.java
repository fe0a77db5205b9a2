/*
 * Defines the typed view holder for one item of the follow feed: it keeps the 25 views of layout
 * cookbook_recycle_item_follow, among them a video player, a nested list, three tag labels and the
 * counters. It also keeps the CookbookHomeFollowCookbook the item shows. It works like the
 * favorite item's holder: static inflate and bind build an instance from that layout, using
 * DataBindingUtil's default component unless one is given. A subclass implements setVm, and getVm
 * returns the last bean stored, or null before any.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook;
import com.dordavio.fresh_social_cookbook_android.widget.AutoTextView;
import com.dordavio.fresh_social_cookbook_android.widget.NestRecyclerView;
import com.dordavio.fresh_social_cookbook_android.widget.video.ListVideoPlayer;

public abstract class CookbookRecycleItemFollowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMarketingLabel;

  /**
   * A ConstraintLayout field in the layout named root, distinct from the binding's top-level view
   * returned by getRoot and from the ViewGroup parameters named root in the static methods.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nested list inside the item, typed by the app's NestRecyclerView widget.
   */
  @NonNull
  public final NestRecyclerView rvList;

  @NonNull
  public final AutoTextView synopsis;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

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
  public final AppCompatTextView tvTag1;

  @NonNull
  public final AppCompatTextView tvTag2;

  @NonNull
  public final AppCompatTextView tvTag3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView videoLayout;

  /**
   * The app's ListVideoPlayer, held inside the videoLayout card.
   */
  @NonNull
  public final ListVideoPlayer videoPlayer;

  @NonNull
  public final View viewDivide;

  @Bindable
  protected CookbookHomeFollowCookbook mVm;

  /**
   * The subclass passes all 25 views already found in the layout, in this parameter order; the
   * super call must come first as Java requires.
   */
  protected CookbookRecycleItemFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, ImageView imageView,
      ImageView imageView2, ImageView imageView3, ImageView ivAvatar, ImageView ivMarketingLabel,
      ConstraintLayout root, NestRecyclerView rvList, AutoTextView synopsis,
      LinearLayout topicLayout, TextView tvDate, TextView tvDesc, TextView tvLike,
      TextView tvNickname, TextView tvPosition, TextView tvReply, TextView tvShare,
      AppCompatTextView tvTag1, AppCompatTextView tvTag2, AppCompatTextView tvTag3, TextView tvTitle,
      CardView videoLayout, ListVideoPlayer videoPlayer, View viewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivAvatar = ivAvatar;
    this.ivMarketingLabel = ivMarketingLabel;
    this.root = root;
    this.rvList = rvList;
    this.synopsis = synopsis;
    this.topicLayout = topicLayout;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvPosition = tvPosition;
    this.tvReply = tvReply;
    this.tvShare = tvShare;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
    this.viewDivide = viewDivide;
  }

  /**
   * An implementation is expected to store the bean in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable CookbookHomeFollowCookbook vm);

  @Nullable
  public CookbookHomeFollowCookbook getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component. The root parameter is the prospective
    // parent, not the root field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates cookbook_recycle_item_follow and returns the binding for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<CookbookRecycleItemFollowBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_follow, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view to a container
    // later.
    return ViewDataBinding.<CookbookRecycleItemFollowBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_follow, null, false, component);
  }

  @NonNull
  public static CookbookRecycleItemFollowBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from cookbook_recycle_item_follow, because the result is cast to this
    // type.
    return (CookbookRecycleItemFollowBinding)bind(component, view, R.layout.cookbook_recycle_item_follow);
  }
}
