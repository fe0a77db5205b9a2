/*
 * Gives typed, non-null handles to the views of the layout_user_car_goods layout so callers can
 * skip repeated lookups by ID. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind can also be called directly on a view tree that already exists.
 * bind looks up every required child by ID in a fixed order, and only when all are found does it
 * call the private constructor, which stores each reference in a final field. The binding holds no
 * other state, and getRoot returns the same LinearLayout that bind was given.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.ScrolledListView;

/**
 * Instances come only from bind because the constructor is private, so each public field is set
 * once and is non-null in any binding that is returned. The class implements ViewBinding, whose
 * required method here is getRoot.
 */
public final class LayoutUserCarGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to LinearLayout,
   * not a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clSms;

  @NonNull
  public final EditText etNum;

  /**
   * Typed as the app's own ScrolledListView from the util package, so the view with this ID must
   * be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ScrolledListView horizonListview;

  /**
   * Declared as a plain View, so only View methods are available without a cast; its layout ID is
   * horizon_listview_cover.
   */
  @NonNull
  public final View horizonListviewCover;

  @NonNull
  public final RelativeLayout horizonListviewWrapper;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivSmsClose;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMoldbabyPromotion;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceShow;

  @NonNull
  public final LinearLayout llProductName;

  @NonNull
  public final LinearLayout llPromotion;

  /**
   * Held as a GridView, so code that fills it must use the GridView and ListAdapter API.
   */
  @NonNull
  public final GridView recyclerSms;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvAddUnitPriceTip;

  @NonNull
  public final TextView tvDeleteUnitPrice;

  /**
   * An ImageView although it shares the prefix of the TextView fields, so setText is not available
   * on it; change its image or visibility instead.
   */
  @NonNull
  public final ImageView tvFreeze;

  @NonNull
  public final TextView tvLittleTip;

  @NonNull
  public final TextView tvLookActivity;

  /**
   * Also an ImageView, like tvFreeze, so it takes drawables rather than text.
   */
  @NonNull
  public final ImageView tvMaxMark;

  @NonNull
  public final TextView tvMoldbabyName;

  @NonNull
  public final TextView tvNumComBine;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceBottomIcon;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvPromotionTypeName;

  @NonNull
  public final TextView tvPromotionTypeOperation;

  @NonNull
  public final TextView tvPvStandard;

  @NonNull
  public final TextView tvSmsTitle;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvStockQty;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView txtSame;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vNoSplit;

  /**
   * A LinearLayout, unlike vNoSplit and vSpilt, which are plain Views, so only this one can hold
   * child views.
   */
  @NonNull
  public final LinearLayout vOffSplit;

  /**
   * A plain View; the field and its R.id constant share the spelling vSpilt, so the code and the
   * layout must both use it.
   */
  @NonNull
  public final View vSpilt;

  /**
   * Only bind calls this, after confirming that each argument is non-null. The parameter order
   * must match the argument list in bind exactly, because many parameters share a type and a swap
   * would still compile.
   */
  private LayoutUserCarGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnReduce, @NonNull ConstraintLayout clProduct,
      @NonNull ConstraintLayout clSms, @NonNull EditText etNum,
      @NonNull ScrolledListView horizonListview, @NonNull View horizonListviewCover,
      @NonNull RelativeLayout horizonListviewWrapper, @NonNull ImageView ivCheck,
      @NonNull ImageView ivGoods, @NonNull ImageView ivSmsClose, @NonNull View line,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMoldbabyPromotion, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceShow, @NonNull LinearLayout llProductName,
      @NonNull LinearLayout llPromotion, @NonNull GridView recyclerSms,
      @NonNull TextView tvActivityName, @NonNull TextView tvAddUnitPriceTip,
      @NonNull TextView tvDeleteUnitPrice, @NonNull ImageView tvFreeze,
      @NonNull TextView tvLittleTip, @NonNull TextView tvLookActivity, @NonNull ImageView tvMaxMark,
      @NonNull TextView tvMoldbabyName, @NonNull TextView tvNumComBine, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPriceBottomIcon,
      @NonNull TextView tvProductName, @NonNull TextView tvPromotionName,
      @NonNull TextView tvPromotionTypeName, @NonNull TextView tvPromotionTypeOperation,
      @NonNull TextView tvPvStandard, @NonNull TextView tvSmsTitle, @NonNull TextView tvSoldOut,
      @NonNull TextView tvStockQty, @NonNull TextView tvTip, @NonNull TextView txtSame,
      @NonNull TextView txtTitle, @NonNull View vNoSplit, @NonNull LinearLayout vOffSplit,
      @NonNull View vSpilt) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.clProduct = clProduct;
    this.clSms = clSms;
    this.etNum = etNum;
    this.horizonListview = horizonListview;
    this.horizonListviewCover = horizonListviewCover;
    this.horizonListviewWrapper = horizonListviewWrapper;
    this.ivCheck = ivCheck;
    this.ivGoods = ivGoods;
    this.ivSmsClose = ivSmsClose;
    this.line = line;
    this.llClear = llClear;
    this.llMain = llMain;
    this.llMoldbabyPromotion = llMoldbabyPromotion;
    this.llMore = llMore;
    this.llOperation = llOperation;
    this.llPrice = llPrice;
    this.llPriceShow = llPriceShow;
    this.llProductName = llProductName;
    this.llPromotion = llPromotion;
    this.recyclerSms = recyclerSms;
    this.tvActivityName = tvActivityName;
    this.tvAddUnitPriceTip = tvAddUnitPriceTip;
    this.tvDeleteUnitPrice = tvDeleteUnitPrice;
    this.tvFreeze = tvFreeze;
    this.tvLittleTip = tvLittleTip;
    this.tvLookActivity = tvLookActivity;
    this.tvMaxMark = tvMaxMark;
    this.tvMoldbabyName = tvMoldbabyName;
    this.tvNumComBine = tvNumComBine;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPriceBottomIcon = tvPriceBottomIcon;
    this.tvProductName = tvProductName;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionTypeName = tvPromotionTypeName;
    this.tvPromotionTypeOperation = tvPromotionTypeOperation;
    this.tvPvStandard = tvPvStandard;
    this.tvSmsTitle = tvSmsTitle;
    this.tvSoldOut = tvSoldOut;
    this.tvStockQty = tvStockQty;
    this.tvTip = tvTip;
    this.txtSame = txtSame;
    this.txtTitle = txtTitle;
    this.vNoSplit = vNoSplit;
    this.vOffSplit = vOffSplit;
    this.vSpilt = vSpilt;
  }

  /**
   * Returns the top-level LinearLayout of the inflated or bound tree, which is the view a caller
   * places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the inflater does not generate
   * layout parameters for the root element of the layout.
   */
  @NonNull
  public static LayoutUserCarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent is still passed to the inflater so the root gets layout parameters suited to
   * that parent type.
   */
  @NonNull
  public static LayoutUserCarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. With true, LayoutInflater
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_user_car_goods, parent, false);
    // Attaching by hand after inflation gives the same end result as inflating with attach set to
    // true, while keeping the reference to the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws a NullPointerException if the inflated layout lacks any required ID, so a layout
    // edit that removes or renames one fails here at runtime.
    return bind(root);
  }

  /**
   * Checks IDs one at a time and stops at the first one that is missing; views found before that
   * point are dropped, so a partly filled binding is never returned. findViewById searches
   * rootView and all its descendants, so a matching ID nested at any depth counts, and if an ID
   * occurs twice, the view found first is used.
   */
  @NonNull
  public static LayoutUserCarGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below, with id still holding the ID that failed.
    missingId: {
      // id is updated before every lookup so that after a break it names exactly the view that was
      // not found. For example, if only tvPrice2 is absent, the 32 lookups before it succeed, id
      // is R.id.tvPrice2 at the break, and the message names tvPrice2.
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

      id = R.id.clProduct;
      ConstraintLayout clProduct = rootView.findViewById(id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.clSms;
      ConstraintLayout clSms = rootView.findViewById(id);
      if (clSms == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      // Field names are the layout IDs in camel case, so horizon_listview becomes horizonListview;
      // renaming an ID in the layout changes the R.id constant used here.
      id = R.id.horizon_listview;
      ScrolledListView horizonListview = rootView.findViewById(id);
      if (horizonListview == null) {
        break missingId;
      }

      id = R.id.horizon_listview_cover;
      View horizonListviewCover = rootView.findViewById(id);
      if (horizonListviewCover == null) {
        break missingId;
      }

      id = R.id.horizon_listview_wrapper;
      RelativeLayout horizonListviewWrapper = rootView.findViewById(id);
      if (horizonListviewWrapper == null) {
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

      id = R.id.ivSmsClose;
      ImageView ivSmsClose = rootView.findViewById(id);
      if (ivSmsClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llClear;
      LinearLayout llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llMoldbabyPromotion;
      LinearLayout llMoldbabyPromotion = rootView.findViewById(id);
      if (llMoldbabyPromotion == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llPriceShow;
      LinearLayout llPriceShow = rootView.findViewById(id);
      if (llPriceShow == null) {
        break missingId;
      }

      id = R.id.llProductName;
      LinearLayout llProductName = rootView.findViewById(id);
      if (llProductName == null) {
        break missingId;
      }

      id = R.id.llPromotion;
      LinearLayout llPromotion = rootView.findViewById(id);
      if (llPromotion == null) {
        break missingId;
      }

      id = R.id.recyclerSms;
      GridView recyclerSms = rootView.findViewById(id);
      if (recyclerSms == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvAddUnitPriceTip;
      TextView tvAddUnitPriceTip = rootView.findViewById(id);
      if (tvAddUnitPriceTip == null) {
        break missingId;
      }

      id = R.id.tvDeleteUnitPrice;
      TextView tvDeleteUnitPrice = rootView.findViewById(id);
      if (tvDeleteUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvFreeze;
      ImageView tvFreeze = rootView.findViewById(id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tvLittleTip;
      TextView tvLittleTip = rootView.findViewById(id);
      if (tvLittleTip == null) {
        break missingId;
      }

      id = R.id.tvLookActivity;
      TextView tvLookActivity = rootView.findViewById(id);
      if (tvLookActivity == null) {
        break missingId;
      }

      id = R.id.tvMaxMark;
      ImageView tvMaxMark = rootView.findViewById(id);
      if (tvMaxMark == null) {
        break missingId;
      }

      id = R.id.tvMoldbabyName;
      TextView tvMoldbabyName = rootView.findViewById(id);
      if (tvMoldbabyName == null) {
        break missingId;
      }

      id = R.id.tvNumComBine;
      TextView tvNumComBine = rootView.findViewById(id);
      if (tvNumComBine == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPriceBottomIcon;
      TextView tvPriceBottomIcon = rootView.findViewById(id);
      if (tvPriceBottomIcon == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvPromotionName;
      TextView tvPromotionName = rootView.findViewById(id);
      if (tvPromotionName == null) {
        break missingId;
      }

      id = R.id.tvPromotionTypeName;
      TextView tvPromotionTypeName = rootView.findViewById(id);
      if (tvPromotionTypeName == null) {
        break missingId;
      }

      id = R.id.tvPromotionTypeOperation;
      TextView tvPromotionTypeOperation = rootView.findViewById(id);
      if (tvPromotionTypeOperation == null) {
        break missingId;
      }

      id = R.id.tvPvStandard;
      TextView tvPvStandard = rootView.findViewById(id);
      if (tvPvStandard == null) {
        break missingId;
      }

      id = R.id.tvSmsTitle;
      TextView tvSmsTitle = rootView.findViewById(id);
      if (tvSmsTitle == null) {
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

      id = R.id.txtSame;
      TextView txtSame = rootView.findViewById(id);
      if (txtSame == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vNoSplit;
      View vNoSplit = rootView.findViewById(id);
      if (vNoSplit == null) {
        break missingId;
      }

      id = R.id.vOffSplit;
      LinearLayout vOffSplit = rootView.findViewById(id);
      if (vOffSplit == null) {
        break missingId;
      }

      id = R.id.vSpilt;
      View vSpilt = rootView.findViewById(id);
      if (vSpilt == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // raises a ClassCastException here rather than the missing-view error.
      return new LayoutUserCarGoodsBinding((LinearLayout) rootView, btnAdd, btnReduce, clProduct,
          clSms, etNum, horizonListview, horizonListviewCover, horizonListviewWrapper, ivCheck,
          ivGoods, ivSmsClose, line, llClear, llMain, llMoldbabyPromotion, llMore, llOperation,
          llPrice, llPriceShow, llProductName, llPromotion, recyclerSms, tvActivityName,
          tvAddUnitPriceTip, tvDeleteUnitPrice, tvFreeze, tvLittleTip, tvLookActivity, tvMaxMark,
          tvMoldbabyName, tvNumComBine, tvPrice1, tvPrice2, tvPriceBottomIcon, tvProductName,
          tvPromotionName, tvPromotionTypeName, tvPromotionTypeOperation, tvPvStandard, tvSmsTitle,
          tvSoldOut, tvStockQty, tvTip, txtSame, txtTitle, vNoSplit, vOffSplit, vSpilt);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/entry, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; after that view is restored, running again may reveal
    // another missing one further down the list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
