/*
 * Binds the list_cell_promotion_gift_new layout: a LinearLayout root and twenty required children.
 * These are four ImageViews, three LinearLayouts, one RelativeLayout and twelve TextViews. inflate
 * inflates the layout and passes the root to bind. bind walks the children in declaration order,
 * stores each in a local and passes them all to the private constructor in that same order. Any
 * missing child ends the walk with a NullPointerException that names it, so a binding exists only
 * with every field filled.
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

public final class ListCellPromotionGiftNewBinding implements ViewBinding {
  /**
   * The outer view of the layout, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGoods;

  /**
   * llCheckBox, llPrice and right are typed LinearLayout, so the views under these IDs must be
   * LinearLayouts for bind to succeed.
   */
  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout right;

  /**
   * The only RelativeLayout among the children; the view under rlImg must be of that type.
   */
  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPriceBottom;

  @NonNull
  public final TextView tvPriceBottom2;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSHPrice;

  @NonNull
  public final TextView tvSellPoint;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvStockQty;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so the only way to get an instance is through bind. The argument order must match the
   * call at the end of bind, since many arguments share a type and a swap would still compile.
   */
  private ListCellPromotionGiftNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnReduce, @NonNull ImageView ivCheck, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llCheckBox, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout right, @NonNull RelativeLayout rlImg, @NonNull TextView tvNum,
      @NonNull TextView tvPriceBottom, @NonNull TextView tvPriceBottom2,
      @NonNull TextView tvPriceOne, @NonNull TextView tvPriceTwo, @NonNull TextView tvProductName,
      @NonNull TextView tvQuantity, @NonNull TextView tvSHPrice, @NonNull TextView tvSellPoint,
      @NonNull TextView tvSoldOut, @NonNull TextView tvStockQty, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.ivCheck = ivCheck;
    this.ivGoods = ivGoods;
    this.llCheckBox = llCheckBox;
    this.llPrice = llPrice;
    this.right = right;
    this.rlImg = rlImg;
    this.tvNum = tvNum;
    this.tvPriceBottom = tvPriceBottom;
    this.tvPriceBottom2 = tvPriceBottom2;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceTwo = tvPriceTwo;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvSHPrice = tvSHPrice;
    this.tvSellPoint = tvSellPoint;
    this.tvSoldOut = tvSoldOut;
    this.tvStockQty = tvStockQty;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellPromotionGiftNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and false, so the root gets no layout params
    // from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellPromotionGiftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false here; the addView below does
    // the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_cell_promotion_gift_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellPromotionGiftNewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a break leaves the block it holds the ID of the first
    // child not found. For example, if tvSHPrice is missing, the first fifteen lookups succeed,
    // the block exits with id equal to R.id.tvSHPrice, and tvSellPoint, tvSoldOut, tvStockQty and
    // tvTip are never searched.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnReduce;
      ImageView btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.llCheckBox;
      // findViewById is generic, so assigning the result to a LinearLayout casts it; a view of
      // another type under this ID throws ClassCastException instead of reaching the null check.
      LinearLayout llCheckBox = rootView.findViewById(id);
      if (llCheckBox == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rlImg;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPriceBottom;
      TextView tvPriceBottom = rootView.findViewById(id);
      if (tvPriceBottom == null) {
        break missingId;
      }

      id = R.id.tvPriceBottom2;
      TextView tvPriceBottom2 = rootView.findViewById(id);
      if (tvPriceBottom2 == null) {
        break missingId;
      }

      id = R.id.tvPriceOne;
      TextView tvPriceOne = rootView.findViewById(id);
      if (tvPriceOne == null) {
        break missingId;
      }

      id = R.id.tvPriceTwo;
      TextView tvPriceTwo = rootView.findViewById(id);
      if (tvPriceTwo == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSHPrice;
      TextView tvSHPrice = rootView.findViewById(id);
      if (tvSHPrice == null) {
        break missingId;
      }

      id = R.id.tvSellPoint;
      TextView tvSellPoint = rootView.findViewById(id);
      if (tvSellPoint == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = rootView.findViewById(id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tvStockQty;
      TextView tvStockQty = rootView.findViewById(id);
      if (tvStockQty == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view. The cast requires the root passed to
      // bind to be a LinearLayout.
      return new ListCellPromotionGiftNewBinding((LinearLayout) rootView, btnAdd, btnReduce, ivCheck,
          ivGoods, llCheckBox, llPrice, right, rlImg, tvNum, tvPriceBottom, tvPriceBottom2,
          tvPriceOne, tvPriceTwo, tvProductName, tvQuantity, tvSHPrice, tvSellPoint, tvSoldOut,
          tvStockQty, tvTip);
    }
    // getResourceName gives the ID's package:type/name form, so the message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
