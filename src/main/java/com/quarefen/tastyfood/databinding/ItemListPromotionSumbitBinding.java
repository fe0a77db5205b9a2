/*
 * Binds a promotion-submit list item, a LinearLayout root with three TextViews. The inflate
 * overloads use R.layout.item_list_promotion_sumbit and then bind, which looks up mTextTitle,
 * tvTip and tvmoney in that order. It returns a binding when all three exist and otherwise throws
 * naming the first id not found.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListPromotionSumbitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTextTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvmoney;

  private ItemListPromotionSumbitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTextTitle, @NonNull TextView tvTip, @NonNull TextView tvmoney) {
    this.rootView = rootView;
    this.mTextTitle = mTextTitle;
    this.tvTip = tvTip;
    this.tvmoney = tvmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPromotionSumbitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from XML and unattached; the caller must
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPromotionSumbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root; a non-null parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_list_promotion_sumbit, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPromotionSumbitBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mTextTitle;
      TextView mTextTitle = rootView.findViewById(id);
      if (mTextTitle == null) {
        break missingId;
      }

      // Reached only when mTextTitle was found, so each check covers just one id.
      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvmoney;
      TextView tvmoney = rootView.findViewById(id);
      if (tvmoney == null) {
        break missingId;
      }

      // The LinearLayout cast follows the three lookups, so a wrong root type fails here with
      // ClassCastException.
      return new ItemListPromotionSumbitBinding((LinearLayout) rootView, mTextTitle, tvTip,
          tvmoney);
    }
    // id is whichever of the three lookups returned null first, rendered as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
