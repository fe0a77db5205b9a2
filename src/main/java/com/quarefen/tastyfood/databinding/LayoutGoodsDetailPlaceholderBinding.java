/*
 * Binds the layout_goods_detail_placeholder layout, a LinearLayout root holding three placeholder
 * rows, three placeholder columns, two LinearLayout containers and a price TextView. The inflate
 * methods create the tree and pass its root to bind. bind finds nine children by id in a fixed
 * order, stops at the first missing one and throws with its name, or else builds the binding
 * through the private constructor. All fields are final, so the binding is fixed to the single
 * tree it came from.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutGoodsDetailPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGotoCar;

  @NonNull
  public final LinearLayout llGroupBuy;

  @NonNull
  public final LinearLayout placeHolderCol1;

  @NonNull
  public final LinearLayout placeHolderCol2;

  /**
   * Unlike the other placeholder fields, this one is a RelativeLayout; a LinearLayout carrying
   * this id in the layout would make bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout placeHolderCol3;

  @NonNull
  public final LinearLayout placeHolderRow1;

  @NonNull
  public final LinearLayout placeHolderRow2;

  @NonNull
  public final LinearLayout placeHolderRow3;

  @NonNull
  public final TextView tvGroupPrice;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private LayoutGoodsDetailPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGotoCar, @NonNull LinearLayout llGroupBuy,
      @NonNull LinearLayout placeHolderCol1, @NonNull LinearLayout placeHolderCol2,
      @NonNull RelativeLayout placeHolderCol3, @NonNull LinearLayout placeHolderRow1,
      @NonNull LinearLayout placeHolderRow2, @NonNull LinearLayout placeHolderRow3,
      @NonNull TextView tvGroupPrice) {
    this.rootView = rootView;
    this.llGotoCar = llGotoCar;
    this.llGroupBuy = llGroupBuy;
    this.placeHolderCol1 = placeHolderCol1;
    this.placeHolderCol2 = placeHolderCol2;
    this.placeHolderCol3 = placeHolderCol3;
    this.placeHolderRow1 = placeHolderRow1;
    this.placeHolderRow2 = placeHolderRow2;
    this.placeHolderRow3 = placeHolderRow3;
    this.tvGroupPrice = tvGroupPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root has no container and no parent-derived layout
   * params.
   */
  @NonNull
  public static LayoutGoodsDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static LayoutGoodsDetailPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here makes the inflater return the LinearLayout root instead of the parent,
    // which bind needs; attaching is done separately right after.
    View root = inflater.inflate(R.layout.layout_goods_detail_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.llGotoCar;
      LinearLayout llGotoCar = rootView.findViewById(id);
      if (llGotoCar == null) {
        break missingId;
      }

      id = R.id.llGroupBuy;
      LinearLayout llGroupBuy = rootView.findViewById(id);
      if (llGroupBuy == null) {
        break missingId;
      }

      id = R.id.placeHolderCol1;
      LinearLayout placeHolderCol1 = rootView.findViewById(id);
      if (placeHolderCol1 == null) {
        break missingId;
      }

      id = R.id.placeHolderCol2;
      LinearLayout placeHolderCol2 = rootView.findViewById(id);
      if (placeHolderCol2 == null) {
        break missingId;
      }

      id = R.id.placeHolderCol3;
      // The lookup covers rootView and its descendants; a match of the wrong class throws
      // ClassCastException here instead of being reported as missing.
      RelativeLayout placeHolderCol3 = rootView.findViewById(id);
      if (placeHolderCol3 == null) {
        break missingId;
      }

      id = R.id.placeHolderRow1;
      LinearLayout placeHolderRow1 = rootView.findViewById(id);
      if (placeHolderRow1 == null) {
        break missingId;
      }

      id = R.id.placeHolderRow2;
      LinearLayout placeHolderRow2 = rootView.findViewById(id);
      if (placeHolderRow2 == null) {
        break missingId;
      }

      id = R.id.placeHolderRow3;
      LinearLayout placeHolderRow3 = rootView.findViewById(id);
      if (placeHolderRow3 == null) {
        break missingId;
      }

      id = R.id.tvGroupPrice;
      TextView tvGroupPrice = rootView.findViewById(id);
      if (tvGroupPrice == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point, so every field is non-null.
      return new LayoutGoodsDetailPlaceholderBinding((LinearLayout) rootView, llGotoCar, llGroupBuy,
          placeHolderCol1, placeHolderCol2, placeHolderCol3, placeHolderRow1, placeHolderRow2,
          placeHolderRow3, tvGroupPrice);
    }
    // id holds the id whose lookup failed; for example, a missing tvGroupPrice gives a message
    // ending in id/tvGroupPrice, and any later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
