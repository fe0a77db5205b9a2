/*
 * Exposes the views of the list_purchase_details layout as public final fields: a ConstraintLayout
 * root with three image views and thirteen text views. inflate builds the layout and delegates to
 * bind. bind looks each view up by id in a fixed order and creates the binding only when all
 * sixteen are found. The fields are set once at construction, so one binding stays tied to the
 * tree it was built from.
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

public final class ListPurchaseDetailsBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCart;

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
  public final TextView tvUnitPrice;

  /**
   * Private, so instances come only from bind, and bind passes only views it has already found and
   * checked for null.
   */
  private ListPurchaseDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCart,
      @NonNull ImageView ivGood, @NonNull ImageView ivMax, @NonNull TextView tvActivityLabel,
      @NonNull TextView tvBoughtInfo, @NonNull TextView tvFirstPrice1,
      @NonNull TextView tvFirstPrice2, @NonNull TextView tvFirstUnit, @NonNull TextView tvName,
      @NonNull TextView tvPriceSign, @NonNull TextView tvPriceTag, @NonNull TextView tvRemind,
      @NonNull TextView tvSaleOutTip, @NonNull TextView tvSecondPrice,
      @NonNull TextView tvSecondUnit, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivCart = ivCart;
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
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to create layout params for the
    // root, and nothing is attached. The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to that container. Attaching is still
    // left to addView below, so the same bind path runs whether or not the view is added.
    View root = inflater.inflate(R.layout.list_purchase_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPurchaseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. Each check breaks out to the throw
    // below, while full success returns from inside the block.
    missingId: {
      id = R.id.ivCart;
      // findViewById searches the root and its descendants. If an id appears more than once in the
      // layout, whichever matching view the search reaches first is bound.
      ImageView ivCart = rootView.findViewById(R.id.ivCart);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivGood;
      ImageView ivGood = rootView.findViewById(R.id.ivGood);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ivMax;
      ImageView ivMax = rootView.findViewById(R.id.ivMax);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.tvActivityLabel;
      TextView tvActivityLabel = rootView.findViewById(R.id.tvActivityLabel);
      if (tvActivityLabel == null) {
        break missingId;
      }

      id = R.id.tvBoughtInfo;
      TextView tvBoughtInfo = rootView.findViewById(R.id.tvBoughtInfo);
      if (tvBoughtInfo == null) {
        break missingId;
      }

      id = R.id.tvFirstPrice1;
      TextView tvFirstPrice1 = rootView.findViewById(R.id.tvFirstPrice1);
      if (tvFirstPrice1 == null) {
        break missingId;
      }

      id = R.id.tvFirstPrice2;
      TextView tvFirstPrice2 = rootView.findViewById(R.id.tvFirstPrice2);
      if (tvFirstPrice2 == null) {
        break missingId;
      }

      id = R.id.tvFirstUnit;
      TextView tvFirstUnit = rootView.findViewById(R.id.tvFirstUnit);
      if (tvFirstUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceSign;
      TextView tvPriceSign = rootView.findViewById(R.id.tvPriceSign);
      if (tvPriceSign == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      TextView tvPriceTag = rootView.findViewById(R.id.tvPriceTag);
      if (tvPriceTag == null) {
        break missingId;
      }

      // Example: if tvRemind were absent, the first eleven lookups (ivCart through tvPriceTag)
      // succeed, id is left as R.id.tvRemind at the break, and the exception names that resource.
      id = R.id.tvRemind;
      TextView tvRemind = rootView.findViewById(R.id.tvRemind);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvSaleOutTip;
      TextView tvSaleOutTip = rootView.findViewById(R.id.tvSaleOutTip);
      if (tvSaleOutTip == null) {
        break missingId;
      }

      id = R.id.tvSecondPrice;
      TextView tvSecondPrice = rootView.findViewById(R.id.tvSecondPrice);
      if (tvSecondPrice == null) {
        break missingId;
      }

      id = R.id.tvSecondUnit;
      TextView tvSecondUnit = rootView.findViewById(R.id.tvSecondUnit);
      if (tvSecondUnit == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(R.id.tvUnitPrice);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The cast happens only after all sixteen lookups succeed. A root that is not a
      // ConstraintLayout then throws ClassCastException rather than the missing-view
      // NullPointerException.
      return new ListPurchaseDetailsBinding((ConstraintLayout) rootView, ivCart, ivGood, ivMax,
          tvActivityLabel, tvBoughtInfo, tvFirstPrice1, tvFirstPrice2, tvFirstUnit, tvName,
          tvPriceSign, tvPriceTag, tvRemind, tvSaleOutTip, tvSecondPrice, tvSecondUnit,
          tvUnitPrice);
    }
    // This is reached only through a break, so id always holds the lookup that failed.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
