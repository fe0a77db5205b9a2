/*
 * Holds direct references to every view of the followed-cookbook list item, so callers avoid
 * repeated findViewById calls. Instances come only from bind, which looks up each child by id in a
 * fixed order and stops at the first one that is absent. Both inflate overloads inflate the layout
 * and then pass the result to bind. getRoot returns the top-level view that was handed to bind.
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
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.widget.NestRecyclerView;
import com.dordavio.fresh_social_cookbook_android.widget.video.CookbookVideoPlayer;

public final class CookbookRecycleItemFollowCookbookBinding implements ViewBinding {
  /**
   * Top-level view passed to bind, cast to ConstraintLayout. getRoot returns this view, not the
   * public root field, which comes from a separate lookup by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMarketingLabel;

  @NonNull
  public final LinearLayout linUser;

  @NonNull
  public final ImageView report;

  /**
   * Found by R.id.root. findViewById also tests the view it is called on, so this is the same
   * object as rootView when the top-level view carries that id; otherwise it is a descendant.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestRecyclerView rvList;

  @NonNull
  public final TextView tvCookbookTag;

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

  @NonNull
  public final CookbookVideoPlayer videoPlayer;

  @NonNull
  public final View viewDivide;

  /**
   * Private, so an instance exists only after bind has found every view. Each argument is stored
   * unchanged and none is checked here.
   */
  private CookbookRecycleItemFollowCookbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivMarketingLabel,
      @NonNull LinearLayout linUser, @NonNull ImageView report, @NonNull ConstraintLayout root,
      @NonNull NestRecyclerView rvList, @NonNull TextView tvCookbookTag, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvLike, @NonNull TextView tvNickname,
      @NonNull TextView tvPosition, @NonNull TextView tvReply, @NonNull TextView tvShare,
      @NonNull AppCompatTextView tvTag1, @NonNull AppCompatTextView tvTag2,
      @NonNull AppCompatTextView tvTag3, @NonNull TextView tvTitle, @NonNull CardView videoLayout,
      @NonNull CookbookVideoPlayer videoPlayer, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivAvatar = ivAvatar;
    this.ivMarketingLabel = ivMarketingLabel;
    this.linUser = linUser;
    this.report = report;
    this.root = root;
    this.rvList = rvList;
    this.tvCookbookTag = tvCookbookTag;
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
   * Satisfies ViewBinding. The return type is narrowed to ConstraintLayout because bind casts the
   * root view to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookRecycleItemFollowCookbookBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its XML layout_ attributes.
    // Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleItemFollowCookbookBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build LayoutParams for the root, but never attaches
    // during inflation. When attachToRoot is true, inflate returns the parent rather than the new
    // view, so attaching is done below and bind still receives the inflated root.
    View root = inflater.inflate(R.layout.cookbook_recycle_item_follow_cookbook, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated view whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleItemFollowCookbookBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up; reported if that view is missing.
    String missingId;
    // Labeled block: each step records the field name before its lookup, and a null result breaks
    // out with that name still set. Reaching the return inside the block means all 23 lookups
    // succeeded.
    missingId: {
      missingId = "guidelineLeft";
      // Each cast assumes the layout declares this id on a view of the matching class. A view of
      // another class throws ClassCastException here instead of the missing-view exception.
      Guideline guidelineLeft = (Guideline) rootView.findViewById(R.id.guideline_left);
      if (guidelineLeft == null) {
        break missingId;
      }

      missingId = "guidelineRight";
      Guideline guidelineRight = (Guideline) rootView.findViewById(R.id.guideline_right);
      if (guidelineRight == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      ImageView ivAvatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivMarketingLabel";
      ImageView ivMarketingLabel = (ImageView) rootView.findViewById(R.id.iv_marketing_label);
      if (ivMarketingLabel == null) {
        break missingId;
      }

      missingId = "linUser";
      LinearLayout linUser = (LinearLayout) rootView.findViewById(R.id.lin_user);
      if (linUser == null) {
        break missingId;
      }

      missingId = "report";
      ImageView report = (ImageView) rootView.findViewById(R.id.report);
      if (report == null) {
        break missingId;
      }

      missingId = "root";
      ConstraintLayout root = (ConstraintLayout) rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "rvList";
      NestRecyclerView rvList = (NestRecyclerView) rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "tvCookbookTag";
      TextView tvCookbookTag = (TextView) rootView.findViewById(R.id.tv_cookbook_tag);
      if (tvCookbookTag == null) {
        break missingId;
      }

      missingId = "tvDate";
      // For example, if tv_date is absent the block breaks with missingId "tvDate", and no lookup
      // after it is attempted.
      TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvLike";
      TextView tvLike = (TextView) rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = (TextView) rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvPosition";
      TextView tvPosition = (TextView) rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      missingId = "tvReply";
      TextView tvReply = (TextView) rootView.findViewById(R.id.tv_reply);
      if (tvReply == null) {
        break missingId;
      }

      missingId = "tvShare";
      TextView tvShare = (TextView) rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      missingId = "tvTag1";
      AppCompatTextView tvTag1 = (AppCompatTextView) rootView.findViewById(R.id.tv_tag1);
      if (tvTag1 == null) {
        break missingId;
      }

      missingId = "tvTag2";
      AppCompatTextView tvTag2 = (AppCompatTextView) rootView.findViewById(R.id.tv_tag2);
      if (tvTag2 == null) {
        break missingId;
      }

      missingId = "tvTag3";
      AppCompatTextView tvTag3 = (AppCompatTextView) rootView.findViewById(R.id.tv_tag3);
      if (tvTag3 == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "videoLayout";
      CardView videoLayout = (CardView) rootView.findViewById(R.id.video_layout);
      if (videoLayout == null) {
        break missingId;
      }

      missingId = "videoPlayer";
      // Cast to the app's own player widget, so the layout must use that class for video_player.
      CookbookVideoPlayer videoPlayer = (CookbookVideoPlayer) rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      missingId = "viewDivide";
      // No cast, so a view of any class satisfies this field.
      View viewDivide = rootView.findViewById(R.id.view_divide);
      if (viewDivide == null) {
        break missingId;
      }

      // rootView is cast here. A root that is not a ConstraintLayout therefore throws
      // ClassCastException only after every child lookup has succeeded.
      return new CookbookRecycleItemFollowCookbookBinding((ConstraintLayout) rootView,
          guidelineLeft, guidelineRight, ivAvatar, ivMarketingLabel, linUser, report, root, rvList,
          tvCookbookTag, tvDate, tvDesc, tvLike, tvNickname, tvPosition, tvReply, tvShare, tvTag1,
          tvTag2, tvTag3, tvTitle, videoLayout, videoPlayer, viewDivide);
    }
    // Reached only through a break. The message names the field, not the XML id, for example
    // "Missing required view with ID: tvDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
