/*
 * Binds the views of the normal choice card layout by id and holds no data logic. inflate creates
 * the layout and passes its root to bind. bind looks up ten child views in a fixed order and
 * either returns a holder that exposes them or throws, naming the first view it could not find.
 * Callers fill the public fields with content themselves.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

/**
 * Holds direct references to the card root and its ten child views. All of them are final and are
 * set once in the private constructor, which only bind calls.
 */
public final class CookbookRecycleItemChoiceNormalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMarketingLabel;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final ImageView report;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewPlaceholder;

  private CookbookRecycleItemChoiceNormalBinding(@NonNull CardView rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull ImageView ivMarketingLabel,
      @NonNull ImageView ivVideoFlag, @NonNull ImageView report, @NonNull TextView tvLike,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvTag,
      @NonNull TextView tvTitle, @NonNull ImageView viewPlaceholder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivMarketingLabel = ivMarketingLabel;
    this.ivVideoFlag = ivVideoFlag;
    this.report = report;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the view that bind received, already cast to CardView.
    return rootView;
  }

  @NonNull
  public static CookbookRecycleItemChoiceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleItemChoiceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // item's own root rather than the parent. Passing attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.cookbook_recycle_item_choice_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleItemChoiceNormalBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingId;
    // Each step records the id and the field name before its lookup. A break out of the labeled
    // block therefore leaves missingId naming the view that failed; for example, a layout without
    // tv_tag stops at the eighth lookup and reports tvTag.
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_marketing_label;
      missingId = "ivMarketingLabel";
      ImageView ivMarketingLabel = rootView.findViewById(id);
      if (ivMarketingLabel == null) {
        break missingId;
      }

      id = R.id.iv_video_flag;
      missingId = "ivVideoFlag";
      ImageView ivVideoFlag = rootView.findViewById(id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      id = R.id.report;
      missingId = "report";
      ImageView report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.tv_like;
      missingId = "tvLike";
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      missingId = "tvNickname";
      AppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      missingId = "tvTag";
      AppCompatTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      missingId = "viewPlaceholder";
      ImageView viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The root must be a CardView; any other view makes this cast throw ClassCastException.
      return new CookbookRecycleItemChoiceNormalBinding((CardView) rootView, ivAvatar, ivCover,
          ivMarketingLabel, ivVideoFlag, report, tvLike, tvNickname, tvTag, tvTitle,
          viewPlaceholder);
    }
    // Reached only through a break, because a run in which every view is found returns inside the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
