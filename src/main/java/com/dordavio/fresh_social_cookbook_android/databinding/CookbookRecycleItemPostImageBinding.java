/*
 * Holds the two image views of a post image card, found by id under a CardView root. inflate never
 * attaches the view during inflation; when asked, it adds the root to the parent afterwards. It
 * then hands the root to bind, which checks for each required view.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookRecycleItemPostImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGoods;

  private CookbookRecycleItemPostImageBinding(@NonNull CardView rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivGoods) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivGoods = ivGoods;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookRecycleItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the card itself rather than the
    // parent; the addView below handles attachment.
    View root = inflater.inflate(R.layout.cookbook_recycle_item_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleItemPostImageBinding bind(@NonNull View rootView) {
    String missingName;
    // The labelled block lets each failed lookup record its name and jump to one shared throw;
    // reaching the return means both views were found.
    missingId: {
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        missingName = "ivDelete";
        break missingId;
      }

      ImageView ivGoods = rootView.findViewById(R.id.iv_goods);
      if (ivGoods == null) {
        missingName = "ivGoods";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new CookbookRecycleItemPostImageBinding((CardView) rootView, ivDelete, ivGoods);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
