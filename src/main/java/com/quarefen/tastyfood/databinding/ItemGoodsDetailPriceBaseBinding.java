/*
 * Wraps the item_goods_detail_price_base layout, whose root is a RelativeLayout, in one object
 * with typed references to its child views. inflate creates the tree without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child by id in a
 * fixed order; for the estimate section it wraps the found view in LayoutEstimatePriceBinding
 * instead of storing the view. The object is built only when every lookup succeeds, so all public
 * fields are non-null afterwards. Some ids use underscores, such as iv_triangle, lin_pre_tip,
 * pre_sell_time and pre_sell_title, while the matching fields use camel case.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.tagtext.TagTextView;

public final class ItemGoodsDetailPriceBaseBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to RelativeLayout; every lookup in bind searches under
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupEstimate;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView ivHotRank;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final ImageView ivTestReport;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout layoutButtonTitle;

  /**
   * Holds a nested binding built by LayoutEstimatePriceBinding.bind from the view with id
   * layoutEstimate, not that view itself.
   */
  @NonNull
  public final LayoutEstimatePriceBinding layoutEstimate;

  @NonNull
  public final LinearLayout layoutRankAndQuality;

  /**
   * layoutSellingPoint, llMaxGoto and rlHotList are CardViews despite their layout-style prefixes;
   * the declared types, not the names, decide what the layout must contain under these ids.
   */
  @NonNull
  public final CardView layoutSellingPoint;

  @NonNull
  public final LinearLayout layoutSubPrice;

  @NonNull
  public final LinearLayout layoutSubPriceTip;

  @NonNull
  public final LinearLayout layoutpreSell;

  @NonNull
  public final LinearLayout linPreTip;

  @NonNull
  public final LinearLayout llInspection;

  @NonNull
  public final LinearLayout llLimitPrice;

  @NonNull
  public final CardView llMaxGoto;

  @NonNull
  public final LinearLayout llMaxPrice;

  @NonNull
  public final TextView preSellSubscribes;

  @NonNull
  public final TextView preSellTime;

  @NonNull
  public final TextView preSellTitle;

  @NonNull
  public final RecyclerView presell;

  @NonNull
  public final CardView rlHotList;

  @NonNull
  public final RecyclerView rvSellingPoint;

  @NonNull
  public final TextView tvButtonTitle;

  @NonNull
  public final TextView tvDeletePrice;

  @NonNull
  public final TextView tvHotList;

  @NonNull
  public final TextView tvLimitPrice1;

  @NonNull
  public final TextView tvLimitPriceUnit;

  @NonNull
  public final TextView tvLimitPriceW;

  @NonNull
  public final TextView tvPriceMax;

  /**
   * Typed as the app's TagTextView, so the layout element with this id must be that class or a
   * subclass; a plain TextView fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TagTextView tvProductName;

  @NonNull
  public final TextView tvProductSubtitle;

  @NonNull
  public final TextView tvPromotionLabel;

  @NonNull
  public final TextView tvQualityName;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final TextView tvSubPriceTip;

  @NonNull
  public final TextView tvSubPriceTitle;

  /**
   * Arguments arrive in the exact order bind passes them. Many share a type, such as TextView or
   * LinearLayout, so swapping two of them in either place still compiles but stores the wrong view
   * in a field.
   */
  private ItemGoodsDetailPriceBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupEstimate, @NonNull LinearLayout info,
      @NonNull ImageView ivHotRank, @NonNull ImageView ivMax, @NonNull ImageView ivTestReport,
      @NonNull ImageView ivTriangle, @NonNull LinearLayout layoutButtonTitle,
      @NonNull LayoutEstimatePriceBinding layoutEstimate,
      @NonNull LinearLayout layoutRankAndQuality, @NonNull CardView layoutSellingPoint,
      @NonNull LinearLayout layoutSubPrice, @NonNull LinearLayout layoutSubPriceTip,
      @NonNull LinearLayout layoutpreSell, @NonNull LinearLayout linPreTip,
      @NonNull LinearLayout llInspection, @NonNull LinearLayout llLimitPrice,
      @NonNull CardView llMaxGoto, @NonNull LinearLayout llMaxPrice,
      @NonNull TextView preSellSubscribes, @NonNull TextView preSellTime,
      @NonNull TextView preSellTitle, @NonNull RecyclerView presell,
      @NonNull CardView rlHotList, @NonNull RecyclerView rvSellingPoint,
      @NonNull TextView tvButtonTitle, @NonNull TextView tvDeletePrice,
      @NonNull TextView tvHotList, @NonNull TextView tvLimitPrice1,
      @NonNull TextView tvLimitPriceUnit, @NonNull TextView tvLimitPriceW,
      @NonNull TextView tvPriceMax, @NonNull TagTextView tvProductName,
      @NonNull TextView tvProductSubtitle, @NonNull TextView tvPromotionLabel,
      @NonNull TextView tvQualityName, @NonNull TextView tvReminder, @NonNull TextView tvSubPrice,
      @NonNull TextView tvSubPriceTip, @NonNull TextView tvSubPriceTitle) {
    this.rootView = rootView;
    this.groupEstimate = groupEstimate;
    this.info = info;
    this.ivHotRank = ivHotRank;
    this.ivMax = ivMax;
    this.ivTestReport = ivTestReport;
    this.ivTriangle = ivTriangle;
    this.layoutButtonTitle = layoutButtonTitle;
    this.layoutEstimate = layoutEstimate;
    this.layoutRankAndQuality = layoutRankAndQuality;
    this.layoutSellingPoint = layoutSellingPoint;
    this.layoutSubPrice = layoutSubPrice;
    this.layoutSubPriceTip = layoutSubPriceTip;
    this.layoutpreSell = layoutpreSell;
    this.linPreTip = linPreTip;
    this.llInspection = llInspection;
    this.llLimitPrice = llLimitPrice;
    this.llMaxGoto = llMaxGoto;
    this.llMaxPrice = llMaxPrice;
    this.preSellSubscribes = preSellSubscribes;
    this.preSellTime = preSellTime;
    this.preSellTitle = preSellTitle;
    this.presell = presell;
    this.rlHotList = rlHotList;
    this.rvSellingPoint = rvSellingPoint;
    this.tvButtonTitle = tvButtonTitle;
    this.tvDeletePrice = tvDeletePrice;
    this.tvHotList = tvHotList;
    this.tvLimitPrice1 = tvLimitPrice1;
    this.tvLimitPriceUnit = tvLimitPriceUnit;
    this.tvLimitPriceW = tvLimitPriceW;
    this.tvPriceMax = tvPriceMax;
    this.tvProductName = tvProductName;
    this.tvProductSubtitle = tvProductSubtitle;
    this.tvPromotionLabel = tvPromotionLabel;
    this.tvQualityName = tvQualityName;
    this.tvReminder = tvReminder;
    this.tvSubPrice = tvSubPrice;
    this.tvSubPriceTip = tvSubPriceTip;
    this.tvSubPriceTitle = tvSubPriceTitle;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailPriceBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so a caller
    // that later adds the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailPriceBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root. With true, the inflater
    // would return parent, and bind would then search the wrong view and cast it.
    View root = inflater.inflate(R.layout.item_goods_detail_price_base, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailPriceBaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      // Writing id before each lookup is what lets the error path name the missing view. Lookups
      // follow field order, so only the first missing id is ever reported.
      id = R.id.groupEstimate;
      LinearLayout groupEstimate = rootView.findViewById(id);
      if (groupEstimate == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivHotRank;
      ImageView ivHotRank = rootView.findViewById(id);
      if (ivHotRank == null) {
        break missingId;
      }

      id = R.id.ivMax;
      ImageView ivMax = rootView.findViewById(id);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.ivTestReport;
      ImageView ivTestReport = rootView.findViewById(id);
      if (ivTestReport == null) {
        break missingId;
      }

      // The resource name here is iv_triangle while the field is ivTriangle, so renaming the id in
      // the layout means changing this reference too.
      id = R.id.iv_triangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.layoutButtonTitle;
      LinearLayout layoutButtonTitle = rootView.findViewById(id);
      if (layoutButtonTitle == null) {
        break missingId;
      }

      id = R.id.layoutEstimate;
      // This view is fetched as a plain View because it is not stored directly. The null check
      // must come before the nested bind so that LayoutEstimatePriceBinding.bind never receives
      // null.
      View layoutEstimate = rootView.findViewById(id);
      if (layoutEstimate == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything thrown by the nested bind leaves this method
      // at once, before the remaining views are looked up.
      LayoutEstimatePriceBinding binding_layoutEstimate = LayoutEstimatePriceBinding.bind(layoutEstimate);

      id = R.id.layoutRankAndQuality;
      LinearLayout layoutRankAndQuality = rootView.findViewById(id);
      if (layoutRankAndQuality == null) {
        break missingId;
      }

      id = R.id.layoutSellingPoint;
      CardView layoutSellingPoint = rootView.findViewById(id);
      if (layoutSellingPoint == null) {
        break missingId;
      }

      id = R.id.layoutSubPrice;
      LinearLayout layoutSubPrice = rootView.findViewById(id);
      if (layoutSubPrice == null) {
        break missingId;
      }

      id = R.id.layoutSubPriceTip;
      LinearLayout layoutSubPriceTip = rootView.findViewById(id);
      if (layoutSubPriceTip == null) {
        break missingId;
      }

      id = R.id.layoutpreSell;
      LinearLayout layoutpreSell = rootView.findViewById(id);
      if (layoutpreSell == null) {
        break missingId;
      }

      // The id lin_pre_tip maps to the field linPreTip. A search for the field name in the layout
      // file will not find it.
      id = R.id.lin_pre_tip;
      LinearLayout linPreTip = rootView.findViewById(id);
      if (linPreTip == null) {
        break missingId;
      }

      id = R.id.llInspection;
      LinearLayout llInspection = rootView.findViewById(id);
      if (llInspection == null) {
        break missingId;
      }

      id = R.id.llLimitPrice;
      LinearLayout llLimitPrice = rootView.findViewById(id);
      if (llLimitPrice == null) {
        break missingId;
      }

      id = R.id.llMaxGoto;
      CardView llMaxGoto = rootView.findViewById(id);
      if (llMaxGoto == null) {
        break missingId;
      }

      id = R.id.llMaxPrice;
      LinearLayout llMaxPrice = rootView.findViewById(id);
      if (llMaxPrice == null) {
        break missingId;
      }

      id = R.id.preSellSubscribes;
      TextView preSellSubscribes = rootView.findViewById(id);
      if (preSellSubscribes == null) {
        break missingId;
      }

      // pre_sell_time and the next id pre_sell_title use underscores, unlike preSellSubscribes
      // just above, so each one must be matched by its exact resource name.
      id = R.id.pre_sell_time;
      TextView preSellTime = rootView.findViewById(id);
      if (preSellTime == null) {
        break missingId;
      }

      id = R.id.pre_sell_title;
      TextView preSellTitle = rootView.findViewById(id);
      if (preSellTitle == null) {
        break missingId;
      }

      // presell, a RecyclerView, and layoutpreSell, a LinearLayout, are separate ids that differ
      // only in prefix and case, so mixing them up gives a wrong-type failure or the wrong view.
      id = R.id.presell;
      RecyclerView presell = rootView.findViewById(id);
      if (presell == null) {
        break missingId;
      }

      id = R.id.rlHotList;
      CardView rlHotList = rootView.findViewById(id);
      if (rlHotList == null) {
        break missingId;
      }

      id = R.id.rvSellingPoint;
      RecyclerView rvSellingPoint = rootView.findViewById(id);
      if (rvSellingPoint == null) {
        break missingId;
      }

      id = R.id.tvButtonTitle;
      TextView tvButtonTitle = rootView.findViewById(id);
      if (tvButtonTitle == null) {
        break missingId;
      }

      id = R.id.tvDeletePrice;
      TextView tvDeletePrice = rootView.findViewById(id);
      if (tvDeletePrice == null) {
        break missingId;
      }

      id = R.id.tvHotList;
      TextView tvHotList = rootView.findViewById(id);
      if (tvHotList == null) {
        break missingId;
      }

      id = R.id.tvLimitPrice1;
      TextView tvLimitPrice1 = rootView.findViewById(id);
      if (tvLimitPrice1 == null) {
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

      id = R.id.tvPriceMax;
      TextView tvPriceMax = rootView.findViewById(id);
      if (tvPriceMax == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      // The generic findViewById takes TagTextView from this declaration, so the type check for
      // this id happens at this assignment.
      TagTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductSubtitle;
      TextView tvProductSubtitle = rootView.findViewById(id);
      if (tvProductSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPromotionLabel;
      TextView tvPromotionLabel = rootView.findViewById(id);
      if (tvPromotionLabel == null) {
        break missingId;
      }

      id = R.id.tvQualityName;
      TextView tvQualityName = rootView.findViewById(id);
      if (tvQualityName == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = rootView.findViewById(id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvSubPrice;
      TextView tvSubPrice = rootView.findViewById(id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tvSubPriceTip;
      TextView tvSubPriceTip = rootView.findViewById(id);
      if (tvSubPriceTip == null) {
        break missingId;
      }

      id = R.id.tvSubPriceTitle;
      TextView tvSubPriceTitle = rootView.findViewById(id);
      if (tvSubPriceTitle == null) {
        break missingId;
      }

      // The cast holds only if the root is a RelativeLayout. Calling bind on another view that
      // happens to contain these ids throws ClassCastException here, after every lookup has
      // passed.
      return new ItemGoodsDetailPriceBaseBinding((RelativeLayout) rootView, groupEstimate, info,
          ivHotRank, ivMax, ivTestReport, ivTriangle, layoutButtonTitle, binding_layoutEstimate,
          layoutRankAndQuality, layoutSellingPoint, layoutSubPrice, layoutSubPriceTip, layoutpreSell,
          linPreTip, llInspection, llLimitPrice, llMaxGoto, llMaxPrice, preSellSubscribes,
          preSellTime, preSellTitle, presell, rlHotList, rvSellingPoint, tvButtonTitle, tvDeletePrice,
          tvHotList, tvLimitPrice1, tvLimitPriceUnit, tvLimitPriceW, tvPriceMax, tvProductName,
          tvProductSubtitle, tvPromotionLabel, tvQualityName, tvReminder, tvSubPrice, tvSubPriceTip,
          tvSubPriceTitle);
    }
    // Only a break reaches this line. getResourceName gives the package-qualified name of the
    // first missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
