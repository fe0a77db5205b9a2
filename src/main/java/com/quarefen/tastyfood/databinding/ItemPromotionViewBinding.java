/*
 * Binds the item_promotion_view layout, whose root is a ConstraintLayout, to three required
 * TextView fields. Either inflate overload builds the tree and calls bind, which checks
 * tvProMoney, tvProductName and tvPromotion in that order and throws a NullPointerException naming
 * the first absent id. Otherwise the private constructor stores the root and the three views.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemPromotionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProMoney;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPromotion;

  private ItemPromotionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProMoney, @NonNull TextView tvProductName,
      @NonNull TextView tvPromotion) {
    this.rootView = rootView;
    this.tvProMoney = tvProMoney;
    this.tvProductName = tvProductName;
    this.tvPromotion = tvPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached from parent so bind can run on it;
    // attaching, if requested, is a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_promotion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    // If tvProMoney is absent, the break happens there, so the message names tvProMoney even when
    // the other two are also absent.
    missingId: {
      id = R.id.tvProMoney;
      TextView tvProMoney = rootView.findViewById(id);
      if (tvProMoney == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than as a missing-view error.
      return new ItemPromotionViewBinding((ConstraintLayout) rootView, tvProMoney, tvProductName,
          tvPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
