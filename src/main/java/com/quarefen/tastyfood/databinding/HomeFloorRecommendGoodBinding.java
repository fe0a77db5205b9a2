/*
 * Binds the home_floor_recommend_good layout: the LinearLayout root plus fourteen required
 * children, including image and text views and one plain View. Both inflate overloads end in bind,
 * so callers get the same checks whether they inflate a new tree or bind one that already exists.
 * bind searches the root's tree for each id in a fixed order and builds the binding only if every
 * child is found. On the first missing id it throws a NullPointerException naming that resource,
 * so the order of the lookups decides which missing id is reported.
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

public final class HomeFloorRecommendGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final TextView tvActivityLabel;

  @NonNull
  public final TextView tvFirstPrice1;

  @NonNull
  public final TextView tvFirstPrice2;

  @NonNull
  public final TextView tvFirstUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceSign;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvSecondPrice;

  @NonNull
  public final TextView tvSecondUnit;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Declared as a plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View vLeft;

  /**
   * Private, so every binding is built by bind after all fourteen lookups have passed.
   */
  private HomeFloorRecommendGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCart,
      @NonNull ImageView ivGood, @NonNull ImageView ivMax, @NonNull TextView tvActivityLabel,
      @NonNull TextView tvFirstPrice1, @NonNull TextView tvFirstPrice2,
      @NonNull TextView tvFirstUnit, @NonNull TextView tvName, @NonNull TextView tvPriceSign,
      @NonNull TextView tvPriceTag, @NonNull TextView tvSecondPrice,
      @NonNull TextView tvSecondUnit, @NonNull TextView tvUnitPrice, @NonNull View vLeft) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivGood = ivGood;
    this.ivMax = ivMax;
    this.tvActivityLabel = tvActivityLabel;
    this.tvFirstPrice1 = tvFirstPrice1;
    this.tvFirstPrice2 = tvFirstPrice2;
    this.tvFirstUnit = tvFirstUnit;
    this.tvName = tvName;
    this.tvPriceSign = tvPriceSign;
    this.tvPriceTag = tvPriceTag;
    this.tvSecondPrice = tvSecondPrice;
    this.tvSecondUnit = tvSecondUnit;
    this.tvUnitPrice = tvUnitPrice;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFloorRecommendGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFloorRecommendGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the attach step below is done by hand, so the parent
    // (when given) only shapes the root's layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.home_floor_recommend_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFloorRecommendGoodBinding bind(@NonNull View rootView) {
    // Lookups run in this order, and the first null found ends the labeled block; if both
    // tvPriceSign and vLeft were missing, only tvPriceSign would be reported.
    int id;
    missingId: {
      id = R.id.ivCart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivGood;
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ivMax;
      ImageView ivMax = rootView.findViewById(id);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.tvActivityLabel;
      TextView tvActivityLabel = rootView.findViewById(id);
      if (tvActivityLabel == null) {
        break missingId;
      }

      id = R.id.tvFirstPrice1;
      TextView tvFirstPrice1 = rootView.findViewById(id);
      if (tvFirstPrice1 == null) {
        break missingId;
      }

      id = R.id.tvFirstPrice2;
      TextView tvFirstPrice2 = rootView.findViewById(id);
      if (tvFirstPrice2 == null) {
        break missingId;
      }

      id = R.id.tvFirstUnit;
      TextView tvFirstUnit = rootView.findViewById(id);
      if (tvFirstUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceSign;
      TextView tvPriceSign = rootView.findViewById(id);
      if (tvPriceSign == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      TextView tvPriceTag = rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvSecondPrice;
      TextView tvSecondPrice = rootView.findViewById(id);
      if (tvSecondPrice == null) {
        break missingId;
      }

      id = R.id.tvSecondUnit;
      TextView tvSecondUnit = rootView.findViewById(id);
      if (tvSecondUnit == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.vLeft;
      // No subclass is required here, so this lookup can fail only when the id is absent, not when
      // the view has an unexpected type.
      View vLeft = rootView.findViewById(id);
      if (vLeft == null) {
        break missingId;
      }

      // All fourteen children were found; the root is cast to LinearLayout, and any other root
      // type throws ClassCastException.
      return new HomeFloorRecommendGoodBinding((LinearLayout) rootView, ivCart, ivGood, ivMax,
          tvActivityLabel, tvFirstPrice1, tvFirstPrice2, tvFirstUnit, tvName, tvPriceSign,
          tvPriceTag, tvSecondPrice, tvSecondUnit, tvUnitPrice, vLeft);
    }
    // Converts the numeric id left from the failed step into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
