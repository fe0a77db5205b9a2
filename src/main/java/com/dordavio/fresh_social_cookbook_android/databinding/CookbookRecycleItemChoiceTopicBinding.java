/*
 * Binds the topic choice card layout by id. inflate creates the layout, and bind resolves nine
 * child views in order, returning a holder or throwing a NullPointerException that names the first
 * view not found. Compared with the normal card, it has a tvType text view and no marketing label
 * or tag views.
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
 * Holds the card root and nine child views. Each is set once by the private constructor, which
 * bind calls after every lookup has succeeded.
 */
public final class CookbookRecycleItemChoiceTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final ImageView report;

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

  private CookbookRecycleItemChoiceTopicBinding(@NonNull CardView rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull ImageView ivVideoFlag,
      @NonNull ImageView report, @NonNull TextView tvLike, @NonNull AppCompatTextView tvNickname,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull ImageView viewPlaceholder) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivVideoFlag = ivVideoFlag;
    this.report = report;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root passed to bind, typed as CardView.
    return rootView;
  }

  @NonNull
  public static CookbookRecycleItemChoiceTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleItemChoiceTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only on request, which keeps the returned root as the
    // item view itself. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.cookbook_recycle_item_choice_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleItemChoiceTopicBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingId;
    // The id and name are set before each lookup, so a break reports the view that failed. For
    // example, a layout lacking tv_type stops at the eighth lookup with tvType.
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

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      missingId = "viewPlaceholder";
      ImageView viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Casts the root to CardView, which throws ClassCastException if the layout root is a
      // different view type.
      return new CookbookRecycleItemChoiceTopicBinding((CardView) rootView, ivAvatar, ivCover,
          ivVideoFlag, report, tvLike, tvNickname, tvTitle, tvType, viewPlaceholder);
    }
    // Reached only by a break; when every lookup succeeds, the method returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
