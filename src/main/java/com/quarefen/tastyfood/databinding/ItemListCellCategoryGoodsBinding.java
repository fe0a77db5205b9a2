/*
 * Wraps one inflated goods cell from the item_list_cell_category_goods layout in an object holding
 * typed references to 25 of its child views. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by id and hands them all to the private
 * constructor. Instances come only from bind, so every field of a constructed object is non-null.
 * A layout lacking any of the ids makes bind throw instead of returning.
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

public final class ItemListCellCategoryGoodsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivFreeze;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final ImageView ivMaxImp;

  @NonNull
  public final ImageView ivVedio;

  @NonNull
  public final LinearLayout llGoodDes;

  @NonNull
  public final LinearLayout llMax;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RelativeLayout rlGoodsImg;

  @NonNull
  public final TextView tvCouponInLine;

  @NonNull
  public final TextView tvCouponNextLine;

  @NonNull
  public final TextView tvGoodsTag;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPromotionTip;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSaleOutTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitDes;

  @NonNull
  public final View vSplit;

  /**
   * Private, so only bind calls it, after it has already checked every argument for null; the
   * constructor itself checks nothing.
   */
  private ItemListCellCategoryGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCart,
      @NonNull ImageView ivFreeze, @NonNull ImageView ivGoodsImg, @NonNull ImageView ivMax,
      @NonNull ImageView ivMaxImp, @NonNull ImageView ivVedio, @NonNull LinearLayout llGoodDes,
      @NonNull LinearLayout llMax, @NonNull RelativeLayout mainView,
      @NonNull RelativeLayout rlGoodsImg, @NonNull TextView tvCouponInLine,
      @NonNull TextView tvCouponNextLine, @NonNull TextView tvGoodsTag, @NonNull TextView tvMax,
      @NonNull TextView tvName, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvPriceTag, @NonNull TextView tvPromotionTip, @NonNull TextView tvRemind,
      @NonNull TextView tvSaleOutTip, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitDes, @NonNull View vSplit) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivFreeze = ivFreeze;
    this.ivGoodsImg = ivGoodsImg;
    this.ivMax = ivMax;
    this.ivMaxImp = ivMaxImp;
    this.ivVedio = ivVedio;
    this.llGoodDes = llGoodDes;
    this.llMax = llMax;
    this.mainView = mainView;
    this.rlGoodsImg = rlGoodsImg;
    this.tvCouponInLine = tvCouponInLine;
    this.tvCouponNextLine = tvCouponNextLine;
    this.tvGoodsTag = tvGoodsTag;
    this.tvMax = tvMax;
    this.tvName = tvName;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPriceTag = tvPriceTag;
    this.tvPromotionTip = tvPromotionTip;
    this.tvRemind = tvRemind;
    this.tvSaleOutTip = tvSaleOutTip;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUnitDes = tvUnitDes;
    this.vSplit = vSplit;
  }

  /**
   * Returns the outer LinearLayout, which is the view a list or parent should hold or add, not any
   * of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root layout_ attributes have no parent to build layout
    // params from, and nothing is attached; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built from its layout_ attributes.
    // attachToRoot stays false so the returned view is the layout root, not the parent, and that
    // root is what bind must search.
    View root = inflater.inflate(R.layout.item_list_cell_category_goods, parent, false);
    // Attaching is done by hand here, so with attachToParent true the parent must be non-null,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, such as one held by a list item. findViewById searches
   * rootView and its descendants. The lookups run in field order and stop at the first failure, so
   * only the first missing id is reported and later ones are never checked.
   */
  @NonNull
  public static ItemListCellCategoryGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Each step stores the id before its lookup so that after a break, id still names the view
      // that was not found. Reordering an assignment and its lookup would report the wrong id.
      id = R.id.ivCart;
      ImageView ivCart = rootView.findViewById(R.id.ivCart);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivFreeze;
      ImageView ivFreeze = rootView.findViewById(R.id.ivFreeze);
      if (ivFreeze == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = rootView.findViewById(R.id.ivGoodsImg);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivMax;
      ImageView ivMax = rootView.findViewById(R.id.ivMax);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.ivMaxImp;
      ImageView ivMaxImp = rootView.findViewById(R.id.ivMaxImp);
      if (ivMaxImp == null) {
        break missingId;
      }

      id = R.id.ivVedio;
      ImageView ivVedio = rootView.findViewById(R.id.ivVedio);
      if (ivVedio == null) {
        break missingId;
      }

      id = R.id.llGoodDes;
      LinearLayout llGoodDes = rootView.findViewById(R.id.llGoodDes);
      if (llGoodDes == null) {
        break missingId;
      }

      id = R.id.llMax;
      LinearLayout llMax = rootView.findViewById(R.id.llMax);
      if (llMax == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = rootView.findViewById(R.id.mainView);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rlGoodsImg;
      RelativeLayout rlGoodsImg = rootView.findViewById(R.id.rlGoodsImg);
      if (rlGoodsImg == null) {
        break missingId;
      }

      id = R.id.tvCouponInLine;
      TextView tvCouponInLine = rootView.findViewById(R.id.tvCouponInLine);
      if (tvCouponInLine == null) {
        break missingId;
      }

      id = R.id.tvCouponNextLine;
      TextView tvCouponNextLine = rootView.findViewById(R.id.tvCouponNextLine);
      if (tvCouponNextLine == null) {
        break missingId;
      }

      id = R.id.tvGoodsTag;
      TextView tvGoodsTag = rootView.findViewById(R.id.tvGoodsTag);
      if (tvGoodsTag == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = rootView.findViewById(R.id.tvMax);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(R.id.tvPrice1);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(R.id.tvPrice2);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      TextView tvPriceTag = rootView.findViewById(R.id.tvPriceTag);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvPromotionTip;
      TextView tvPromotionTip = rootView.findViewById(R.id.tvPromotionTip);
      if (tvPromotionTip == null) {
        break missingId;
      }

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

      // The title id comes from another module's R class, not this app's, so the layout's title
      // view must use that module's id or this lookup fails.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.dordavio.zui.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(R.id.tvUnit);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnitDes;
      TextView tvUnitDes = rootView.findViewById(R.id.tvUnitDes);
      if (tvUnitDes == null) {
        break missingId;
      }

      id = R.id.vSplit;
      View vSplit = rootView.findViewById(R.id.vSplit);
      if (vSplit == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemListCellCategoryGoodsBinding((LinearLayout) rootView, ivCart, ivFreeze,
          ivGoodsImg, ivMax, ivMaxImp, ivVedio, llGoodDes, llMax, mainView, rlGoodsImg,
          tvCouponInLine, tvCouponNextLine, tvGoodsTag, tvMax, tvName, tvPrice1, tvPrice2,
          tvPriceTag, tvPromotionTip, tvRemind, tvSaleOutTip, tvTitle, tvUnit, tvUnitDes, vSplit);
    }
    // getResourceName turns the int id into its package:type/entry name. So a layout without
    // tvName gives a message ending in id/tvName rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of returning an object with null fields that would only fail
    // later, on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
