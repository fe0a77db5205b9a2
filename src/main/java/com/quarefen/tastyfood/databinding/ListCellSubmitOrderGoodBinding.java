/*
 * Wraps one inflated list_cell_submit_order_good layout: a RelativeLayout root holding an icon,
 * two LinearLayout containers and nine TextViews, each exposed as a final field. Either inflate
 * overload builds the view tree and hands it to bind. A caller that already holds an inflated row,
 * such as a recycled list cell, can call bind directly. bind finds every child by id and checks
 * that none is absent before it calls the private constructor. getRoot returns the same root that
 * was passed to bind.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellSubmitOrderGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPromotionPriceContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvConstraintHint;

  @NonNull
  public final TextView tvCutData;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitPrice1;

  /**
   * Private, so every instance passes through bind, which has already checked that each argument
   * was found.
   */
  private ListCellSubmitOrderGoodBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llPromotionPriceContainer,
      @NonNull LinearLayout titleContainer, @NonNull TextView tvConstraintHint,
      @NonNull TextView tvCutData, @NonNull TextView tvGoodCount, @NonNull TextView tvMax,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTip,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvUnitPrice1) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llPromotionPriceContainer = llPromotionPriceContainer;
    this.titleContainer = titleContainer;
    this.tvConstraintHint = tvConstraintHint;
    this.tvCutData = tvCutData;
    this.tvGoodCount = tvGoodCount;
    this.tvMax = tvMax;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPrice1 = tvUnitPrice1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellSubmitOrderGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row comes back detached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellSubmitOrderGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than the parent,
    // which is the view bind must search. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_cell_submit_order_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is passed to bind whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ListCellSubmitOrderGoodBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block knows which view was
    // absent.
    int id;
    // Each failed lookup breaks out of this labeled block and skips every later lookup and the
    // constructor. For example, if tvCutData is absent, id stays R.id.tvCutData and nothing from
    // tvGoodCount onward is searched.
    missingId: {
      // This id is taken from com.dordavio.share.R, not this package's R. The layout's ivIcon must
      // resolve to that id, or this lookup fails.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llPromotionPriceContainer;
      LinearLayout llPromotionPriceContainer = rootView.findViewById(id);
      if (llPromotionPriceContainer == null) {
        break missingId;
      }

      // The resource id is title_container while the field is titleContainer. The two names are
      // linked only by this line.
      id = R.id.title_container;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvConstraintHint;
      TextView tvConstraintHint = rootView.findViewById(id);
      if (tvConstraintHint == null) {
        break missingId;
      }

      id = R.id.tvCutData;
      TextView tvCutData = rootView.findViewById(id);
      if (tvCutData == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = rootView.findViewById(id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice1;
      TextView tvUnitPrice1 = rootView.findViewById(id);
      if (tvUnitPrice1 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ListCellSubmitOrderGoodBinding((RelativeLayout) rootView, ivIcon,
          llPromotionPriceContainer, titleContainer, tvConstraintHint, tvCutData, tvGoodCount,
          tvMax, tvName, tvPrice, tvTip, tvUnitPrice, tvUnitPrice1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
