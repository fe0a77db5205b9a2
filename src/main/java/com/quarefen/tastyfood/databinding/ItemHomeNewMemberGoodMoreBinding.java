/*
 * Binds the item_home_new_member_good_more layout, whose root is a ConstraintLayout, exposing the
 * same three views under the same ids as the level-good-more binding. inflate creates the tree and
 * calls bind. bind finds each child in order and either constructs the binding or throws, naming
 * the first missing id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemHomeNewMemberGoodMoreBinding implements ViewBinding {
  /**
   * Given by getRoot, and cast to ConstraintLayout only when bind constructs the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMoreIndicator;

  @NonNull
  public final TextView tvMore;

  private ItemHomeNewMemberGoodMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull LinearLayout llMoreIndicator, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llMoreIndicator = llMoreIndicator;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewMemberGoodMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewMemberGoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this item's root. A true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_new_member_good_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewMemberGoodMoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The snake_case ids iv_more and ll_more_indicator differ from the camelCase field names;
      // R.id.tvMore keeps camelCase.
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_more_indicator;
      LinearLayout llMoreIndicator = rootView.findViewById(id);
      if (llMoreIndicator == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after all three views are found. A root of another type fails at this cast
      // with ClassCastException rather than with the missing-view message.
      return new ItemHomeNewMemberGoodMoreBinding((ConstraintLayout) rootView, ivMore,
          llMoreIndicator, tvMore);
    }
    // id still holds the lookup that failed, so the message names the first absent view, e.g.
    // ll_more_indicator when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
