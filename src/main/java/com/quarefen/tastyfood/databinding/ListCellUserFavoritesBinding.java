/*
 * Wraps the list_cell_user_favorites layout, whose root is a ConstraintLayout, in an object
 * holding final references to its eighteen child views: four images and fourteen text fields. Both
 * inflate overloads end in bind, which searches the root for each id in turn. As soon as one
 * lookup returns null, bind throws and names that id. Only a complete set reaches the private
 * constructor, so every public field is non-null for the life of the binding, and getRoot returns
 * the root typed as ConstraintLayout.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellUserFavoritesBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout, so bind requires the inflated root to be one, and callers of getRoot
   * get that type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final TextView tvActivityLabel;

  @NonNull
  public final TextView tvBoughtInfo;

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
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSaleOutTip;

  @NonNull
  public final TextView tvSecondPrice;

  @NonNull
  public final TextView tvSecondUnit;

  @NonNull
  public final TextView tvSellPoint;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so a binding exists only after bind has found all eighteen views; the argument order
   * must match the call in bind, because many parameters share the type TextView and a swap would
   * still compile.
   */
  private ListCellUserFavoritesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCart,
      @NonNull ImageView ivCheck, @NonNull ImageView ivGood, @NonNull ImageView ivMax,
      @NonNull TextView tvActivityLabel, @NonNull TextView tvBoughtInfo,
      @NonNull TextView tvFirstPrice1, @NonNull TextView tvFirstPrice2, @NonNull TextView tvFirstUnit,
      @NonNull TextView tvName, @NonNull TextView tvPriceSign, @NonNull TextView tvPriceTag,
      @NonNull TextView tvRemind, @NonNull TextView tvSaleOutTip, @NonNull TextView tvSecondPrice,
      @NonNull TextView tvSecondUnit, @NonNull TextView tvSellPoint, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivCheck = ivCheck;
    this.ivGood = ivGood;
    this.ivMax = ivMax;
    this.tvActivityLabel = tvActivityLabel;
    this.tvBoughtInfo = tvBoughtInfo;
    this.tvFirstPrice1 = tvFirstPrice1;
    this.tvFirstPrice2 = tvFirstPrice2;
    this.tvFirstUnit = tvFirstUnit;
    this.tvName = tvName;
    this.tvPriceSign = tvPriceSign;
    this.tvPriceTag = tvPriceTag;
    this.tvRemind = tvRemind;
    this.tvSaleOutTip = tvSaleOutTip;
    this.tvSecondPrice = tvSecondPrice;
    this.tvSecondUnit = tvSecondUnit;
    this.tvSellPoint = tvSellPoint;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellUserFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not built for a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellUserFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the inflater never attaches it.
    View root = inflater.inflate(R.layout.list_cell_user_favorites, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached, so both paths
    // share the same missing-view checks.
    return bind(root);
  }

  @NonNull
  public static ListCellUserFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null. If the layout repeats an id,
      // findViewById returns the first match it reaches, and the other views with that id stay
      // unreachable through this binding.
      id = R.id.ivCart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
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

      id = R.id.tvBoughtInfo;
      TextView tvBoughtInfo = rootView.findViewById(id);
      if (tvBoughtInfo == null) {
        break missingId;
      }

      // tvFirstPrice1 and tvFirstPrice2 are separate ids, and each must be present in the layout
      // for bind to succeed.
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

      id = R.id.tvRemind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvSaleOutTip;
      TextView tvSaleOutTip = rootView.findViewById(id);
      if (tvSaleOutTip == null) {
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

      id = R.id.tvSellPoint;
      TextView tvSellPoint = rootView.findViewById(id);
      if (tvSellPoint == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ListCellUserFavoritesBinding((ConstraintLayout) rootView, ivCart, ivCheck, ivGood,
          ivMax, tvActivityLabel, tvBoughtInfo, tvFirstPrice1, tvFirstPrice2, tvFirstUnit, tvName,
          tvPriceSign, tvPriceTag, tvRemind, tvSaleOutTip, tvSecondPrice, tvSecondUnit, tvSellPoint,
          tvUnitPrice);
    }
    // id still holds the failing lookup. For example, a layout without tvRemind produces a message
    // ending in that id's resource name, and tvSaleOutTip and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
