/*
 * Binds the item_promotion_with_arrow layout, a LinearLayout root with an ImageView and two
 * TextViews, to typed fields. The flow matches the other item bindings: inflate builds the tree,
 * and bind finds ivArrow, tvPromotionName and tvPromotionType in that order. The first absent id
 * ends binding with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemPromotionWithArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvPromotionType;

  /**
   * Stores the references unchecked; bind is the only caller and passes only non-null views.
   */
  private ItemPromotionWithArrowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvPromotionName, @NonNull TextView tvPromotionType) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionType = tvPromotionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent fails at addView, after inflation has
   * already happened.
   */
  @NonNull
  public static ItemPromotionWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion_with_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionWithArrowBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    // id always holds the lookup being tried, so the error path after the block names exactly the
    // view that came back null.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvPromotionName;
      TextView tvPromotionName = rootView.findViewById(id);
      if (tvPromotionName == null) {
        break missingId;
      }

      id = R.id.tvPromotionType;
      TextView tvPromotionType = rootView.findViewById(id);
      if (tvPromotionType == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ItemPromotionWithArrowBinding((LinearLayout) rootView, ivArrow, tvPromotionName,
          tvPromotionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
