/*
 * Binds the recycler_item_home_flash_sale_inner_more layout, a ConstraintLayout root with an
 * ImageView, a LinearLayout and a TextView. inflate builds the tree and hands it to bind. bind
 * finds the three children by ID in order and throws a NullPointerException naming the first one
 * missing.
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

public final class RecyclerItemHomeFlashSaleInnerMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMoreIndicator;

  /**
   * This is looked up through R.id.tvMore, a camelCase ID, unlike the underscore IDs used for the
   * other two views.
   */
  @NonNull
  public final TextView tvMore;

  private RecyclerItemHomeFlashSaleInnerMoreBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerItemHomeFlashSaleInnerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeFlashSaleInnerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root is returned. The caller's attachToParent choice
    // is applied by addView below.
    View root = inflater.inflate(R.layout.recycler_item_home_flash_sale_inner_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeFlashSaleInnerMoreBinding bind(@NonNull View rootView) {
    int id;
    // If iv_more and ll_more_indicator are found but tvMore is not, id holds R.id.tvMore at the
    // break, and that name appears in the exception.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_more_indicator;
      LinearLayout llMoreIndicator = rootView.findViewById(R.id.ll_more_indicator);
      if (llMoreIndicator == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(R.id.tvMore);
      if (tvMore == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root has another type.
      return new RecyclerItemHomeFlashSaleInnerMoreBinding((ConstraintLayout) rootView, ivMore,
          llMoreIndicator, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
