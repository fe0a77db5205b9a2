/*
 * Binds item_list_cell_history_good, whose root is a ConstraintLayout rather than a LinearLayout.
 * It holds nineteen required child views: four ImageViews, fourteen TextViews and one plain View,
 * vSaleOutBg. inflate creates the tree and hands it to bind, which resolves every id once in field
 * order and then calls the private constructor. Callers reuse the resulting final fields instead
 * of searching the tree again, and the binding keeps no state beyond these references.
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

public final class ItemListCellHistoryGoodBinding implements ViewBinding {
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
   * vSaleOutBg is declared as plain View, so any widget with that id satisfies the lookup. It is
   * checked last, so a layout missing it fails only after the other eighteen views are found.
   */
  @NonNull
  public final View vSaleOutBg;

  /**
   * The parameter order matches the field order and the argument order in bind. Most parameters
   * share the TextView or ImageView type, so swapping two still compiles but wires the wrong
   * views; keep the three lists aligned when editing.
   */
  private ItemListCellHistoryGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCart, @NonNull ImageView ivCheck, @NonNull ImageView ivGood,
      @NonNull ImageView ivMax, @NonNull TextView tvActivityLabel, @NonNull TextView tvBoughtInfo,
      @NonNull TextView tvFirstPrice1, @NonNull TextView tvFirstPrice2,
      @NonNull TextView tvFirstUnit, @NonNull TextView tvName, @NonNull TextView tvPriceSign,
      @NonNull TextView tvPriceTag, @NonNull TextView tvRemind, @NonNull TextView tvSaleOutTip,
      @NonNull TextView tvSecondPrice, @NonNull TextView tvSecondUnit,
      @NonNull TextView tvSellPoint, @NonNull TextView tvUnitPrice, @NonNull View vSaleOutBg) {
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
    this.vSaleOutBg = vSaleOutBg;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellHistoryGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHistoryGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. attachToParent true
    // with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.item_list_cell_history_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHistoryGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Nineteen lookups run in field order, and the first null one ends the block. With tvName
    // missing, for example, the nine views before it are found, id becomes R.id.tvName, and the
    // nine lookups after it, through vSaleOutBg, never run.
    missingId: {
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

      id = R.id.vSaleOutBg;
      View vSaleOutBg = rootView.findViewById(id);
      if (vSaleOutBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups pass, so a root of another
      // type is caught here with ClassCastException and not by the missing-id message.
      return new ItemListCellHistoryGoodBinding((ConstraintLayout) rootView, ivCart, ivCheck,
          ivGood, ivMax, tvActivityLabel, tvBoughtInfo, tvFirstPrice1, tvFirstPrice2, tvFirstUnit,
          tvName, tvPriceSign, tvPriceTag, tvRemind, tvSaleOutTip, tvSecondPrice, tvSecondUnit,
          tvSellPoint, tvUnitPrice, vSaleOutBg);
    }
    // id holds the id of the failed lookup, which getResourceName turns into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
