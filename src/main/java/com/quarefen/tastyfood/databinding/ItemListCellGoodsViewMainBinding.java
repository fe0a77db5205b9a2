/*
 * Holds typed, non-null references to the views of one goods list cell built from the
 * item_list_cell_goods_view_main layout. Control runs from inflate to bind to the private
 * constructor. Inflate builds the view tree from the layout resource. Bind looks up each required
 * child by id under the root, and only after all 87 lookups succeed does it construct the binding.
 * A failed lookup stops binding at once and throws a NullPointerException that names the missing
 * id, so a caller never receives a partly filled object. Every reference is final and set once,
 * which ties a binding to the single view tree it was built from.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NoScrollGridView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. The references are found once, so keeping one binding per inflated cell avoids
 * repeating 87 findViewById searches each time the cell's views are used.
 */
public final class ItemListCellGoodsViewMainBinding implements ViewBinding {
  /**
   * The inflated tree's root, returned by getRoot and kept private so callers reach it only
   * through that method. Bind fills it by casting the view it was given, so the layout's top
   * element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers use base-class operations such as visibility or layout params
   * on it without a cast. The capitalized field name matches the layout id exactly, unlike the
   * renamed ids further down.
   */
  @NonNull
  public final View ImageMarginHeight;

  @NonNull
  public final RelativeLayout blackListCouponHintContainer;

  @NonNull
  public final TextView constant;

  /**
   * NoScrollGridView comes from the app's widget package, not the platform. Bind assigns the found
   * view to this type, so the layout element with this id must be that class or a subclass.
   */
  @NonNull
  public final NoScrollGridView gridviewCombo;

  /**
   * Despite its gridview prefix, this reference is a TextView. Bind checks the type, not the name,
   * so the layout element with this id has to be a TextView or a subclass.
   */
  @NonNull
  public final TextView gridviewGoodsView;

  @NonNull
  public final RelativeLayout headerViewW;

  @NonNull
  public final ImageView ivFreeze;

  @NonNull
  public final ImageView ivGetCoupon;

  @NonNull
  public final ImageView ivGoodsSales;

  @NonNull
  public final ImageView ivGoodsSevers;

  @NonNull
  public final ImageView ivSelectedSpuIcon;

  @NonNull
  public final ImageView ivUnitHotListMain;

  @NonNull
  public final ImageView ivUnitPricMain;

  @NonNull
  public final LinearLayout llComboActivity;

  @NonNull
  public final LinearLayout llComboReduceInfo;

  @NonNull
  public final LinearLayout llCoupon1;

  @NonNull
  public final LinearLayout llCoupon2;

  @NonNull
  public final LinearLayout llCoupon3;

  @NonNull
  public final LinearLayout llGetCoupon;

  @NonNull
  public final LinearLayout llGotoDetail;

  @NonNull
  public final LinearLayout llGroupon;

  @NonNull
  public final LinearLayout llInspection;

  @NonNull
  public final LinearLayout llLastTimeInfo;

  @NonNull
  public final LinearLayout llLimitGone;

  @NonNull
  public final LinearLayout llLimitPrice;

  @NonNull
  public final LinearLayout llMax;

  /**
   * A RelativeLayout even though its ll prefix matches the LinearLayout fields around it. Code
   * that casts it to LinearLayout fails at run time, because bind stores whatever RelativeLayout
   * the layout supplies.
   */
  @NonNull
  public final RelativeLayout llMaxGoto;

  @NonNull
  public final LinearLayout llMaxPrice;

  @NonNull
  public final LinearLayout llPagePostion;

  @NonNull
  public final LinearLayout llRawPrice;

  /**
   * Another RelativeLayout with an ll prefix. Its type follows the layout element, not the naming
   * pattern.
   */
  @NonNull
  public final RelativeLayout llSalesPromotion;

  /**
   * Also a RelativeLayout behind an ll prefix, like llMaxGoto and llSalesPromotion.
   */
  @NonNull
  public final RelativeLayout llSelectedSPU;

  @NonNull
  public final LinearLayout llTePrice;

  /**
   * A platform ListView nested inside the cell. This binding only locates it and leaves its
   * contents to the caller.
   */
  @NonNull
  public final ListView lvSalesPromotion;

  @NonNull
  public final RelativeLayout rlHotList;

  @NonNull
  public final RelativeLayout rlPromotionText;

  @NonNull
  public final RelativeLayout rlUnitPricMain;

  @NonNull
  public final RelativeLayout rlserver;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvAllndex;

  @NonNull
  public final TextView tvBq;

  @NonNull
  public final TextView tvComboActivityName;

  @NonNull
  public final TextView tvComboActivityName2;

  @NonNull
  public final TextView tvComboRawPrice;

  @NonNull
  public final TextView tvComboReduce;

  @NonNull
  public final TextView tvConstraint;

  @NonNull
  public final TextView tvConstraintHint;

  @NonNull
  public final TextView tvCoupon1;

  @NonNull
  public final TextView tvCoupon2;

  @NonNull
  public final TextView tvCoupon3;

  @NonNull
  public final TextView tvCurrentIndex;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvGoodsPriceSpecialIcon;

  @NonNull
  public final TextView tvGoodsPriceSpecialtext;

  @NonNull
  public final TextView tvGrouponPrice;

  @NonNull
  public final TextView tvHotList;

  @NonNull
  public final TextView tvLastTimeInfo;

  @NonNull
  public final TextView tvLimitPrice1;

  @NonNull
  public final TextView tvLimitPrice2;

  @NonNull
  public final TextView tvLimitPriceSpecialIcon;

  @NonNull
  public final TextView tvLimitPriceUnit;

  @NonNull
  public final TextView tvLimitPriceW;

  @NonNull
  public final TextView tvLookImage;

  @NonNull
  public final TextView tvMax1;

  @NonNull
  public final TextView tvMax2;

  @NonNull
  public final TextView tvMaxSaleCount;

  @NonNull
  public final TextView tvMaxUnit;

  @NonNull
  public final TextView tvMaxW;

  @NonNull
  public final TextView tvPriceMax;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSubtitle;

  @NonNull
  public final TextView tvPromotionText;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRawPrice1;

  @NonNull
  public final TextView tvRawPrice2;

  @NonNull
  public final TextView tvRawPriceUnit;

  @NonNull
  public final TextView tvRawPriceW;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSaleCount2;

  @NonNull
  public final TextView tvSelectedSPU;

  @NonNull
  public final TextView tvSelectedSpuHint;

  @NonNull
  public final TextView tvSelectedSpuTitle;

  @NonNull
  public final TextView tvTePriceW;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitPriceRecord;

  /**
   * The androidx.viewpager ViewPager class. The layout element with this id has to be that class
   * or a subclass, or the lookup in bind fails on the type.
   */
  @NonNull
  public final ViewPager viewpager;

  private ItemListCellGoodsViewMainBinding(@NonNull LinearLayout rootView,
      @NonNull View ImageMarginHeight, @NonNull RelativeLayout blackListCouponHintContainer,
      @NonNull TextView constant, @NonNull NoScrollGridView gridviewCombo,
      @NonNull TextView gridviewGoodsView, @NonNull RelativeLayout headerViewW,
      @NonNull ImageView ivFreeze, @NonNull ImageView ivGetCoupon, @NonNull ImageView ivGoodsSales,
      @NonNull ImageView ivGoodsSevers, @NonNull ImageView ivSelectedSpuIcon,
      @NonNull ImageView ivUnitHotListMain, @NonNull ImageView ivUnitPricMain,
      @NonNull LinearLayout llComboActivity, @NonNull LinearLayout llComboReduceInfo,
      @NonNull LinearLayout llCoupon1, @NonNull LinearLayout llCoupon2,
      @NonNull LinearLayout llCoupon3, @NonNull LinearLayout llGetCoupon,
      @NonNull LinearLayout llGotoDetail, @NonNull LinearLayout llGroupon,
      @NonNull LinearLayout llInspection, @NonNull LinearLayout llLastTimeInfo,
      @NonNull LinearLayout llLimitGone, @NonNull LinearLayout llLimitPrice,
      @NonNull LinearLayout llMax, @NonNull RelativeLayout llMaxGoto,
      @NonNull LinearLayout llMaxPrice, @NonNull LinearLayout llPagePostion,
      @NonNull LinearLayout llRawPrice, @NonNull RelativeLayout llSalesPromotion,
      @NonNull RelativeLayout llSelectedSPU, @NonNull LinearLayout llTePrice,
      @NonNull ListView lvSalesPromotion, @NonNull RelativeLayout rlHotList,
      @NonNull RelativeLayout rlPromotionText, @NonNull RelativeLayout rlUnitPricMain,
      @NonNull RelativeLayout rlserver, @NonNull TextView tvAllTime, @NonNull TextView tvAllndex,
      @NonNull TextView tvBq, @NonNull TextView tvComboActivityName,
      @NonNull TextView tvComboActivityName2, @NonNull TextView tvComboRawPrice,
      @NonNull TextView tvComboReduce, @NonNull TextView tvConstraint,
      @NonNull TextView tvConstraintHint, @NonNull TextView tvCoupon1, @NonNull TextView tvCoupon2,
      @NonNull TextView tvCoupon3, @NonNull TextView tvCurrentIndex, @NonNull TextView tvFw,
      @NonNull TextView tvGoodsPriceSpecialIcon, @NonNull TextView tvGoodsPriceSpecialtext,
      @NonNull TextView tvGrouponPrice, @NonNull TextView tvHotList,
      @NonNull TextView tvLastTimeInfo, @NonNull TextView tvLimitPrice1,
      @NonNull TextView tvLimitPrice2, @NonNull TextView tvLimitPriceSpecialIcon,
      @NonNull TextView tvLimitPriceUnit, @NonNull TextView tvLimitPriceW,
      @NonNull TextView tvLookImage, @NonNull TextView tvMax1, @NonNull TextView tvMax2,
      @NonNull TextView tvMaxSaleCount, @NonNull TextView tvMaxUnit, @NonNull TextView tvMaxW,
      @NonNull TextView tvPriceMax, @NonNull TextView tvProductName,
      @NonNull TextView tvProductSubtitle, @NonNull TextView tvPromotionText,
      @NonNull TextView tvRank, @NonNull TextView tvRawPrice1, @NonNull TextView tvRawPrice2,
      @NonNull TextView tvRawPriceUnit, @NonNull TextView tvRawPriceW,
      @NonNull TextView tvReminder, @NonNull TextView tvSaleCount, @NonNull TextView tvSaleCount2,
      @NonNull TextView tvSelectedSPU, @NonNull TextView tvSelectedSpuHint,
      @NonNull TextView tvSelectedSpuTitle, @NonNull TextView tvTePriceW,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvUnitPriceRecord,
      @NonNull ViewPager viewpager) {
    // Plain assignments with no checks, because bind has already validated every argument. For
    // example, tvCoupon1 and tvCoupon2 are both TextView, so crossing them here would compile and
    // silently mislabel the coupons.
    this.rootView = rootView;
    this.ImageMarginHeight = ImageMarginHeight;
    this.blackListCouponHintContainer = blackListCouponHintContainer;
    this.constant = constant;
    this.gridviewCombo = gridviewCombo;
    this.gridviewGoodsView = gridviewGoodsView;
    this.headerViewW = headerViewW;
    this.ivFreeze = ivFreeze;
    this.ivGetCoupon = ivGetCoupon;
    this.ivGoodsSales = ivGoodsSales;
    this.ivGoodsSevers = ivGoodsSevers;
    this.ivSelectedSpuIcon = ivSelectedSpuIcon;
    this.ivUnitHotListMain = ivUnitHotListMain;
    this.ivUnitPricMain = ivUnitPricMain;
    this.llComboActivity = llComboActivity;
    this.llComboReduceInfo = llComboReduceInfo;
    this.llCoupon1 = llCoupon1;
    this.llCoupon2 = llCoupon2;
    this.llCoupon3 = llCoupon3;
    this.llGetCoupon = llGetCoupon;
    this.llGotoDetail = llGotoDetail;
    this.llGroupon = llGroupon;
    this.llInspection = llInspection;
    this.llLastTimeInfo = llLastTimeInfo;
    this.llLimitGone = llLimitGone;
    this.llLimitPrice = llLimitPrice;
    this.llMax = llMax;
    this.llMaxGoto = llMaxGoto;
    this.llMaxPrice = llMaxPrice;
    this.llPagePostion = llPagePostion;
    this.llRawPrice = llRawPrice;
    this.llSalesPromotion = llSalesPromotion;
    this.llSelectedSPU = llSelectedSPU;
    this.llTePrice = llTePrice;
    this.lvSalesPromotion = lvSalesPromotion;
    this.rlHotList = rlHotList;
    this.rlPromotionText = rlPromotionText;
    this.rlUnitPricMain = rlUnitPricMain;
    this.rlserver = rlserver;
    this.tvAllTime = tvAllTime;
    this.tvAllndex = tvAllndex;
    this.tvBq = tvBq;
    this.tvComboActivityName = tvComboActivityName;
    this.tvComboActivityName2 = tvComboActivityName2;
    this.tvComboRawPrice = tvComboRawPrice;
    this.tvComboReduce = tvComboReduce;
    this.tvConstraint = tvConstraint;
    this.tvConstraintHint = tvConstraintHint;
    this.tvCoupon1 = tvCoupon1;
    this.tvCoupon2 = tvCoupon2;
    this.tvCoupon3 = tvCoupon3;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvFw = tvFw;
    this.tvGoodsPriceSpecialIcon = tvGoodsPriceSpecialIcon;
    this.tvGoodsPriceSpecialtext = tvGoodsPriceSpecialtext;
    this.tvGrouponPrice = tvGrouponPrice;
    this.tvHotList = tvHotList;
    this.tvLastTimeInfo = tvLastTimeInfo;
    this.tvLimitPrice1 = tvLimitPrice1;
    this.tvLimitPrice2 = tvLimitPrice2;
    this.tvLimitPriceSpecialIcon = tvLimitPriceSpecialIcon;
    this.tvLimitPriceUnit = tvLimitPriceUnit;
    this.tvLimitPriceW = tvLimitPriceW;
    this.tvLookImage = tvLookImage;
    this.tvMax1 = tvMax1;
    this.tvMax2 = tvMax2;
    this.tvMaxSaleCount = tvMaxSaleCount;
    this.tvMaxUnit = tvMaxUnit;
    this.tvMaxW = tvMaxW;
    this.tvPriceMax = tvPriceMax;
    this.tvProductName = tvProductName;
    this.tvProductSubtitle = tvProductSubtitle;
    this.tvPromotionText = tvPromotionText;
    this.tvRank = tvRank;
    this.tvRawPrice1 = tvRawPrice1;
    this.tvRawPrice2 = tvRawPrice2;
    this.tvRawPriceUnit = tvRawPriceUnit;
    this.tvRawPriceW = tvRawPriceW;
    this.tvReminder = tvReminder;
    this.tvSaleCount = tvSaleCount;
    this.tvSaleCount2 = tvSaleCount2;
    this.tvSelectedSPU = tvSelectedSPU;
    this.tvSelectedSpuHint = tvSelectedSpuHint;
    this.tvSelectedSpuTitle = tvSelectedSpuTitle;
    this.tvTePriceW = tvTePriceW;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPriceRecord = tvUnitPriceRecord;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same LinearLayout that bind was given, which is the view a container adds to its
   * hierarchy. ViewBinding declares getRoot as returning View, and this covariant LinearLayout
   * return lets callers use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone tree. It passes a null parent and false, so the root is not
   * attached. With no parent, LayoutInflater has nothing to build LayoutParams from, so the root
   * element's layout_ attributes are not turned into params.
   */
  @NonNull
  public static ItemListCellGoodsViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. A layout that lacks a required id surfaces here as
   * the NullPointerException thrown by bind, after the view may already have been added to the
   * parent.
   */
  @NonNull
  public static ItemListCellGoodsViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams of the parent's type from the
    // root's layout_ attributes. attachToRoot stays false so that inflate returns the layout root
    // itself. With true, inflate would return the parent instead, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.item_list_cell_goods_view_main, parent, false);
    // Attaching by hand keeps root pointing at the inflated LinearLayout. Calling with
    // attachToParent true and a null parent reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind searches only within root, so sibling views already under the parent cannot satisfy or
    // disturb the lookups, even when root has just been attached.
    return bind(root);
  }

  /**
   * Accepts a tree inflated by other code, provided it carries all 87 ids with compatible view
   * types. findViewById checks the view itself and then its descendants and returns a single
   * match. If two views in the tree share an id, only one of them is bound, and the other stays
   * unreachable through this binding.
   */
  @NonNull
  public static ItemListCellGoodsViewMainBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be reported by its resource name.
    @SuppressWarnings("unused")
    int id;
    // The labeled block is the single failure exit. Each null check breaks out to the code after
    // the block and skips the constructor call, while success returns from inside it. Lookups run
    // in declaration order, so when several ids are missing, only the first one checked is named
    // in the exception.
    missingId: {
      // Example trace: if the layout lacks this id, id stays set to R.id.ImageMarginHeight, the
      // break below fires before any other lookup, and the message names that id.
      id = R.id.ImageMarginHeight;
      View ImageMarginHeight = rootView.findViewById(id);
      if (ImageMarginHeight == null) {
        break missingId;
      }

      id = R.id.blackListCouponHintContainer;
      // From here on each lookup is stored in a typed variable, so the generic findViewById result
      // is cast on assignment. A view that exists but has the wrong type throws ClassCastException
      // at that line rather than the missing-view exception, and the id variable is never
      // consulted.
      RelativeLayout blackListCouponHintContainer = rootView.findViewById(id);
      if (blackListCouponHintContainer == null) {
        break missingId;
      }

      id = R.id.constant;
      TextView constant = rootView.findViewById(id);
      if (constant == null) {
        break missingId;
      }

      id = R.id.gridviewCombo;
      NoScrollGridView gridviewCombo = rootView.findViewById(id);
      if (gridviewCombo == null) {
        break missingId;
      }

      id = R.id.gridviewGoodsView;
      TextView gridviewGoodsView = rootView.findViewById(id);
      if (gridviewGoodsView == null) {
        break missingId;
      }

      id = R.id.headerViewW;
      RelativeLayout headerViewW = rootView.findViewById(id);
      if (headerViewW == null) {
        break missingId;
      }

      id = R.id.ivFreeze;
      ImageView ivFreeze = rootView.findViewById(id);
      if (ivFreeze == null) {
        break missingId;
      }

      id = R.id.ivGetCoupon;
      ImageView ivGetCoupon = rootView.findViewById(id);
      if (ivGetCoupon == null) {
        break missingId;
      }

      id = R.id.ivGoodsSales;
      ImageView ivGoodsSales = rootView.findViewById(id);
      if (ivGoodsSales == null) {
        break missingId;
      }

      id = R.id.ivGoodsSevers;
      ImageView ivGoodsSevers = rootView.findViewById(id);
      if (ivGoodsSevers == null) {
        break missingId;
      }

      id = R.id.ivSelectedSpuIcon;
      ImageView ivSelectedSpuIcon = rootView.findViewById(id);
      if (ivSelectedSpuIcon == null) {
        break missingId;
      }

      id = R.id.ivUnitHotListMain;
      ImageView ivUnitHotListMain = rootView.findViewById(id);
      if (ivUnitHotListMain == null) {
        break missingId;
      }

      id = R.id.ivUnitPricMain;
      ImageView ivUnitPricMain = rootView.findViewById(id);
      if (ivUnitPricMain == null) {
        break missingId;
      }

      id = R.id.llComboActivity;
      LinearLayout llComboActivity = rootView.findViewById(id);
      if (llComboActivity == null) {
        break missingId;
      }

      id = R.id.llComboReduceInfo;
      LinearLayout llComboReduceInfo = rootView.findViewById(id);
      if (llComboReduceInfo == null) {
        break missingId;
      }

      // The fields llCoupon1 to llCoupon3 are bound to layout ids that contain an underscore,
      // llCoupon_1 to llCoupon_3. Searching the layout for the field names will not find them.
      id = R.id.llCoupon_1;
      LinearLayout llCoupon1 = rootView.findViewById(id);
      if (llCoupon1 == null) {
        break missingId;
      }

      id = R.id.llCoupon_2;
      LinearLayout llCoupon2 = rootView.findViewById(id);
      if (llCoupon2 == null) {
        break missingId;
      }

      id = R.id.llCoupon_3;
      LinearLayout llCoupon3 = rootView.findViewById(id);
      if (llCoupon3 == null) {
        break missingId;
      }

      id = R.id.llGetCoupon;
      LinearLayout llGetCoupon = rootView.findViewById(id);
      if (llGetCoupon == null) {
        break missingId;
      }

      id = R.id.llGotoDetail;
      LinearLayout llGotoDetail = rootView.findViewById(id);
      if (llGotoDetail == null) {
        break missingId;
      }

      id = R.id.llGroupon;
      LinearLayout llGroupon = rootView.findViewById(id);
      if (llGroupon == null) {
        break missingId;
      }

      id = R.id.llInspection;
      LinearLayout llInspection = rootView.findViewById(id);
      if (llInspection == null) {
        break missingId;
      }

      id = R.id.llLastTimeInfo;
      LinearLayout llLastTimeInfo = rootView.findViewById(id);
      if (llLastTimeInfo == null) {
        break missingId;
      }

      id = R.id.llLimitGone;
      LinearLayout llLimitGone = rootView.findViewById(id);
      if (llLimitGone == null) {
        break missingId;
      }

      id = R.id.llLimitPrice;
      LinearLayout llLimitPrice = rootView.findViewById(id);
      if (llLimitPrice == null) {
        break missingId;
      }

      // The layout id ll_max is bound to the field llMax.
      id = R.id.ll_max;
      LinearLayout llMax = rootView.findViewById(id);
      if (llMax == null) {
        break missingId;
      }

      // Typed as RelativeLayout here, matching the field. If the layout changes this element to a
      // LinearLayout, this assignment throws ClassCastException.
      id = R.id.llMaxGoto;
      RelativeLayout llMaxGoto = rootView.findViewById(id);
      if (llMaxGoto == null) {
        break missingId;
      }

      id = R.id.llMaxPrice;
      LinearLayout llMaxPrice = rootView.findViewById(id);
      if (llMaxPrice == null) {
        break missingId;
      }

      id = R.id.llPagePostion;
      LinearLayout llPagePostion = rootView.findViewById(id);
      if (llPagePostion == null) {
        break missingId;
      }

      id = R.id.llRawPrice;
      LinearLayout llRawPrice = rootView.findViewById(id);
      if (llRawPrice == null) {
        break missingId;
      }

      id = R.id.llSalesPromotion;
      RelativeLayout llSalesPromotion = rootView.findViewById(id);
      if (llSalesPromotion == null) {
        break missingId;
      }

      id = R.id.llSelectedSPU;
      RelativeLayout llSelectedSPU = rootView.findViewById(id);
      if (llSelectedSPU == null) {
        break missingId;
      }

      id = R.id.llTePrice;
      LinearLayout llTePrice = rootView.findViewById(id);
      if (llTePrice == null) {
        break missingId;
      }

      // The ListView is looked up like any other view. An empty list inside it does not affect
      // binding, only a missing id or a wrong type does.
      id = R.id.lvSalesPromotion;
      ListView lvSalesPromotion = rootView.findViewById(id);
      if (lvSalesPromotion == null) {
        break missingId;
      }

      id = R.id.rlHotList;
      RelativeLayout rlHotList = rootView.findViewById(id);
      if (rlHotList == null) {
        break missingId;
      }

      id = R.id.rlPromotionText;
      RelativeLayout rlPromotionText = rootView.findViewById(id);
      if (rlPromotionText == null) {
        break missingId;
      }

      id = R.id.rlUnitPricMain;
      RelativeLayout rlUnitPricMain = rootView.findViewById(id);
      if (rlUnitPricMain == null) {
        break missingId;
      }

      id = R.id.rlserver;
      RelativeLayout rlserver = rootView.findViewById(id);
      if (rlserver == null) {
        break missingId;
      }

      // The layout id tv_allTime is bound to the field tvAllTime. This is the last of the ids in
      // this lookup list whose spelling differs from the field name.
      id = R.id.tv_allTime;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tvAllndex;
      TextView tvAllndex = rootView.findViewById(id);
      if (tvAllndex == null) {
        break missingId;
      }

      id = R.id.tvBq;
      TextView tvBq = rootView.findViewById(id);
      if (tvBq == null) {
        break missingId;
      }

      id = R.id.tvComboActivityName;
      TextView tvComboActivityName = rootView.findViewById(id);
      if (tvComboActivityName == null) {
        break missingId;
      }

      id = R.id.tvComboActivityName2;
      TextView tvComboActivityName2 = rootView.findViewById(id);
      if (tvComboActivityName2 == null) {
        break missingId;
      }

      id = R.id.tvComboRawPrice;
      TextView tvComboRawPrice = rootView.findViewById(id);
      if (tvComboRawPrice == null) {
        break missingId;
      }

      id = R.id.tvComboReduce;
      TextView tvComboReduce = rootView.findViewById(id);
      if (tvComboReduce == null) {
        break missingId;
      }

      id = R.id.tvConstraint;
      TextView tvConstraint = rootView.findViewById(id);
      if (tvConstraint == null) {
        break missingId;
      }

      id = R.id.tvConstraintHint;
      TextView tvConstraintHint = rootView.findViewById(id);
      if (tvConstraintHint == null) {
        break missingId;
      }

      id = R.id.tvCoupon1;
      TextView tvCoupon1 = rootView.findViewById(id);
      if (tvCoupon1 == null) {
        break missingId;
      }

      id = R.id.tvCoupon2;
      TextView tvCoupon2 = rootView.findViewById(id);
      if (tvCoupon2 == null) {
        break missingId;
      }

      id = R.id.tvCoupon3;
      TextView tvCoupon3 = rootView.findViewById(id);
      if (tvCoupon3 == null) {
        break missingId;
      }

      id = R.id.tvCurrentIndex;
      TextView tvCurrentIndex = rootView.findViewById(id);
      if (tvCurrentIndex == null) {
        break missingId;
      }

      id = R.id.tvFw;
      TextView tvFw = rootView.findViewById(id);
      if (tvFw == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceSpecialIcon;
      TextView tvGoodsPriceSpecialIcon = rootView.findViewById(id);
      if (tvGoodsPriceSpecialIcon == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceSpecialtext;
      TextView tvGoodsPriceSpecialtext = rootView.findViewById(id);
      if (tvGoodsPriceSpecialtext == null) {
        break missingId;
      }

      id = R.id.tvGrouponPrice;
      TextView tvGrouponPrice = rootView.findViewById(id);
      if (tvGrouponPrice == null) {
        break missingId;
      }

      id = R.id.tvHotList;
      TextView tvHotList = rootView.findViewById(id);
      if (tvHotList == null) {
        break missingId;
      }

      id = R.id.tvLastTimeInfo;
      TextView tvLastTimeInfo = rootView.findViewById(id);
      if (tvLastTimeInfo == null) {
        break missingId;
      }

      id = R.id.tvLimitPrice1;
      TextView tvLimitPrice1 = rootView.findViewById(id);
      if (tvLimitPrice1 == null) {
        break missingId;
      }

      id = R.id.tvLimitPrice2;
      TextView tvLimitPrice2 = rootView.findViewById(id);
      if (tvLimitPrice2 == null) {
        break missingId;
      }

      id = R.id.tvLimitPriceSpecialIcon;
      TextView tvLimitPriceSpecialIcon = rootView.findViewById(id);
      if (tvLimitPriceSpecialIcon == null) {
        break missingId;
      }

      id = R.id.tvLimitPriceUnit;
      TextView tvLimitPriceUnit = rootView.findViewById(id);
      if (tvLimitPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvLimitPriceW;
      TextView tvLimitPriceW = rootView.findViewById(id);
      if (tvLimitPriceW == null) {
        break missingId;
      }

      id = R.id.tvLookImage;
      TextView tvLookImage = rootView.findViewById(id);
      if (tvLookImage == null) {
        break missingId;
      }

      id = R.id.tvMax1;
      TextView tvMax1 = rootView.findViewById(id);
      if (tvMax1 == null) {
        break missingId;
      }

      id = R.id.tvMax2;
      TextView tvMax2 = rootView.findViewById(id);
      if (tvMax2 == null) {
        break missingId;
      }

      id = R.id.tvMaxSaleCount;
      TextView tvMaxSaleCount = rootView.findViewById(id);
      if (tvMaxSaleCount == null) {
        break missingId;
      }

      id = R.id.tvMaxUnit;
      TextView tvMaxUnit = rootView.findViewById(id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      id = R.id.tvMaxW;
      TextView tvMaxW = rootView.findViewById(id);
      if (tvMaxW == null) {
        break missingId;
      }

      id = R.id.tvPriceMax;
      TextView tvPriceMax = rootView.findViewById(id);
      if (tvPriceMax == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductSubtitle;
      TextView tvProductSubtitle = rootView.findViewById(id);
      if (tvProductSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPromotionText;
      TextView tvPromotionText = rootView.findViewById(id);
      if (tvPromotionText == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRawPrice1;
      TextView tvRawPrice1 = rootView.findViewById(id);
      if (tvRawPrice1 == null) {
        break missingId;
      }

      id = R.id.tvRawPrice2;
      TextView tvRawPrice2 = rootView.findViewById(id);
      if (tvRawPrice2 == null) {
        break missingId;
      }

      id = R.id.tvRawPriceUnit;
      TextView tvRawPriceUnit = rootView.findViewById(id);
      if (tvRawPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvRawPriceW;
      TextView tvRawPriceW = rootView.findViewById(id);
      if (tvRawPriceW == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = rootView.findViewById(id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvSaleCount;
      TextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tvSaleCount2;
      TextView tvSaleCount2 = rootView.findViewById(id);
      if (tvSaleCount2 == null) {
        break missingId;
      }

      id = R.id.tvSelectedSPU;
      TextView tvSelectedSPU = rootView.findViewById(id);
      if (tvSelectedSPU == null) {
        break missingId;
      }

      id = R.id.tvSelectedSpuHint;
      TextView tvSelectedSpuHint = rootView.findViewById(id);
      if (tvSelectedSpuHint == null) {
        break missingId;
      }

      id = R.id.tvSelectedSpuTitle;
      TextView tvSelectedSpuTitle = rootView.findViewById(id);
      if (tvSelectedSpuTitle == null) {
        break missingId;
      }

      id = R.id.tvTePriceW;
      TextView tvTePriceW = rootView.findViewById(id);
      if (tvTePriceW == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitPriceRecord;
      TextView tvUnitPriceRecord = rootView.findViewById(id);
      if (tvUnitPriceRecord == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all 87 ids resolved to views of the
      // expected types.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child was found. A root of another
      // type therefore shows up as ClassCastException, and only for a tree whose children are all
      // present.
      return new ItemListCellGoodsViewMainBinding((LinearLayout) rootView, ImageMarginHeight,
          blackListCouponHintContainer, constant, gridviewCombo, gridviewGoodsView, headerViewW,
          ivFreeze, ivGetCoupon, ivGoodsSales, ivGoodsSevers, ivSelectedSpuIcon, ivUnitHotListMain,
          ivUnitPricMain, llComboActivity, llComboReduceInfo, llCoupon1, llCoupon2, llCoupon3,
          llGetCoupon, llGotoDetail, llGroupon, llInspection, llLastTimeInfo, llLimitGone,
          llLimitPrice, llMax, llMaxGoto, llMaxPrice, llPagePostion, llRawPrice, llSalesPromotion,
          llSelectedSPU, llTePrice, lvSalesPromotion, rlHotList, rlPromotionText, rlUnitPricMain,
          rlserver, tvAllTime, tvAllndex, tvBq, tvComboActivityName, tvComboActivityName2,
          tvComboRawPrice, tvComboReduce, tvConstraint, tvConstraintHint, tvCoupon1, tvCoupon2,
          tvCoupon3, tvCurrentIndex, tvFw, tvGoodsPriceSpecialIcon, tvGoodsPriceSpecialtext,
          tvGrouponPrice, tvHotList, tvLastTimeInfo, tvLimitPrice1, tvLimitPrice2,
          tvLimitPriceSpecialIcon, tvLimitPriceUnit, tvLimitPriceW, tvLookImage, tvMax1, tvMax2,
          tvMaxSaleCount, tvMaxUnit, tvMaxW, tvPriceMax, tvProductName, tvProductSubtitle,
          tvPromotionText, tvRank, tvRawPrice1, tvRawPrice2, tvRawPriceUnit, tvRawPriceW,
          tvReminder, tvSaleCount, tvSaleCount2, tvSelectedSPU, tvSelectedSpuHint,
          tvSelectedSpuTitle, tvTePriceW, tvUnitPrice, tvUnitPriceRecord, viewpager);
    }
    // Turns the failed id into its full resource name in the form package:id/entry. For example, a
    // missing ivFreeze gives "com.quarefen.tastyfood:id/ivFreeze", so the message reads "Missing
    // required view with ID: com.quarefen.tastyfood:id/ivFreeze".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced. Code
    // that wants to tell a broken layout apart from other failures has to catch that type and read
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
