/*
 * Binds the goods list-cell layout, rooted at a ConstraintLayout, to typed references for
 * twenty-nine descendant views: image views, linear and relative layouts, text views and a
 * CartBuyWithCountImageView. Both inflate overloads end in bind, which looks up each id in
 * declaration order and builds the binding only when all of them are present. The first id that
 * resolves to null cancels the remaining lookups and is reported by resource name in a
 * NullPointerException. A layout edit that drops or renames any of these ids therefore fails as
 * soon as bind runs, not later when the field is used. Fields are final and set once, so the
 * binding reflects the view tree as it stood when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;

public final class ListCellGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from a typed lookup, so the view with the ivAddIcon id must be a
   * CartBuyWithCountImageView or a subclass. A plain ImageView there throws ClassCastException
   * inside bind instead of the missing-view exception.
   */
  @NonNull
  public final CartBuyWithCountImageView ivAddIcon;

  @NonNull
  public final ImageView ivForeign;

  @NonNull
  public final ImageView ivFreeze;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivMaxTag;

  @NonNull
  public final LinearLayout llMax;

  @NonNull
  public final LinearLayout llMaxMax;

  @NonNull
  public final LinearLayout llMaxShow;

  @NonNull
  public final LinearLayout llNOMaxShow;

  @NonNull
  public final RelativeLayout rlGoodsImgW;

  @NonNull
  public final RelativeLayout rlPromotionText;

  /**
   * Resolved from the sell_out_tip id, which is separate from the tvSaleOutTip id behind a later
   * field. Because a view has only one id, the two fields always point at different views.
   */
  @NonNull
  public final TextView sellOutTip;

  @NonNull
  public final TextView tvActivityLabel;

  @NonNull
  public final TextView tvBoughtInfo;

  @NonNull
  public final TextView tvGoodsTag;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxMax1;

  @NonNull
  public final TextView tvMaxMax2;

  @NonNull
  public final TextView tvMaxUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPromotionText;

  @NonNull
  public final TextView tvPvStandard;

  @NonNull
  public final TextView tvPvStandard1;

  @NonNull
  public final TextView tvPvStandard2;

  @NonNull
  public final TextView tvPvStandardMax;

  @NonNull
  public final TextView tvPvStandardUnit;

  @NonNull
  public final TextView tvSaleOutTip;

  @NonNull
  public final TextView tvUnitPeriodMoney;

  /**
   * Private, so instances come only from bind, which passes only non-null arguments. The argument
   * order must match the call at the end of bind exactly, because many parameters share the
   * TextView type and a swap would still compile.
   */
  private ListCellGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartBuyWithCountImageView ivAddIcon, @NonNull ImageView ivForeign,
      @NonNull ImageView ivFreeze, @NonNull ImageView ivGoodsImg, @NonNull ImageView ivMaxTag,
      @NonNull LinearLayout llMax, @NonNull LinearLayout llMaxMax, @NonNull LinearLayout llMaxShow,
      @NonNull LinearLayout llNOMaxShow, @NonNull RelativeLayout rlGoodsImgW,
      @NonNull RelativeLayout rlPromotionText, @NonNull TextView sellOutTip,
      @NonNull TextView tvActivityLabel, @NonNull TextView tvBoughtInfo,
      @NonNull TextView tvGoodsTag, @NonNull TextView tvMax, @NonNull TextView tvMaxMax1,
      @NonNull TextView tvMaxMax2, @NonNull TextView tvMaxUnit, @NonNull TextView tvName,
      @NonNull TextView tvPriceTag, @NonNull TextView tvPromotionText,
      @NonNull TextView tvPvStandard, @NonNull TextView tvPvStandard1, @NonNull TextView tvPvStandard2,
      @NonNull TextView tvPvStandardMax, @NonNull TextView tvPvStandardUnit,
      @NonNull TextView tvSaleOutTip, @NonNull TextView tvUnitPeriodMoney) {
    this.rootView = rootView;
    this.ivAddIcon = ivAddIcon;
    this.ivForeign = ivForeign;
    this.ivFreeze = ivFreeze;
    this.ivGoodsImg = ivGoodsImg;
    this.ivMaxTag = ivMaxTag;
    this.llMax = llMax;
    this.llMaxMax = llMaxMax;
    this.llMaxShow = llMaxShow;
    this.llNOMaxShow = llNOMaxShow;
    this.rlGoodsImgW = rlGoodsImgW;
    this.rlPromotionText = rlPromotionText;
    this.sellOutTip = sellOutTip;
    this.tvActivityLabel = tvActivityLabel;
    this.tvBoughtInfo = tvBoughtInfo;
    this.tvGoodsTag = tvGoodsTag;
    this.tvMax = tvMax;
    this.tvMaxMax1 = tvMaxMax1;
    this.tvMaxMax2 = tvMaxMax2;
    this.tvMaxUnit = tvMaxUnit;
    this.tvName = tvName;
    this.tvPriceTag = tvPriceTag;
    this.tvPromotionText = tvPromotionText;
    this.tvPvStandard = tvPvStandard;
    this.tvPvStandard1 = tvPvStandard1;
    this.tvPvStandard2 = tvPvStandard2;
    this.tvPvStandardMax = tvPvStandardMax;
    this.tvPvStandardUnit = tvPvStandardUnit;
    this.tvSaleOutTip = tvSaleOutTip;
    this.tvUnitPeriodMoney = tvUnitPeriodMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container: no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ListCellGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to generate layout params. Attaching is deferred so that bind
    // always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.list_cell_goods, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. If an id is repeated deeper in the
   * tree, the lookup resolves to whichever match the search reaches first, which may not be the
   * intended view.
   */
  @NonNull
  public static ListCellGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order. For example, if a layout lacks both llMax and tvName, llMax is
    // checked at the sixth step and breaks out first. Only its name appears in the message, and
    // tvName is never searched.
    missingId: {
      id = R.id.ivAddIcon;
      CartBuyWithCountImageView ivAddIcon = rootView.findViewById(id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.ivForeign;
      ImageView ivForeign = rootView.findViewById(id);
      if (ivForeign == null) {
        break missingId;
      }

      id = R.id.ivFreeze;
      ImageView ivFreeze = rootView.findViewById(id);
      if (ivFreeze == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivMaxTag;
      ImageView ivMaxTag = rootView.findViewById(id);
      if (ivMaxTag == null) {
        break missingId;
      }

      id = R.id.llMax;
      LinearLayout llMax = rootView.findViewById(id);
      if (llMax == null) {
        break missingId;
      }

      id = R.id.llMaxMax;
      LinearLayout llMaxMax = rootView.findViewById(id);
      if (llMaxMax == null) {
        break missingId;
      }

      id = R.id.llMaxShow;
      LinearLayout llMaxShow = rootView.findViewById(id);
      if (llMaxShow == null) {
        break missingId;
      }

      id = R.id.llNOMaxShow;
      LinearLayout llNOMaxShow = rootView.findViewById(id);
      if (llNOMaxShow == null) {
        break missingId;
      }

      id = R.id.rlGoodsImgW;
      RelativeLayout rlGoodsImgW = rootView.findViewById(id);
      if (rlGoodsImgW == null) {
        break missingId;
      }

      id = R.id.rlPromotionText;
      RelativeLayout rlPromotionText = rootView.findViewById(id);
      if (rlPromotionText == null) {
        break missingId;
      }

      // Unlike its neighbours, this lookup uses an underscored id, so searching the layout for the
      // field name sellOutTip will not find the view.
      id = R.id.sell_out_tip;
      TextView sellOutTip = rootView.findViewById(id);
      if (sellOutTip == null) {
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

      id = R.id.tvGoodsTag;
      TextView tvGoodsTag = rootView.findViewById(id);
      if (tvGoodsTag == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaxMax1;
      TextView tvMaxMax1 = rootView.findViewById(id);
      if (tvMaxMax1 == null) {
        break missingId;
      }

      id = R.id.tvMaxMax2;
      TextView tvMaxMax2 = rootView.findViewById(id);
      if (tvMaxMax2 == null) {
        break missingId;
      }

      id = R.id.tvMaxUnit;
      TextView tvMaxUnit = rootView.findViewById(id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      TextView tvPriceTag = rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvPromotionText;
      TextView tvPromotionText = rootView.findViewById(id);
      if (tvPromotionText == null) {
        break missingId;
      }

      id = R.id.tvPvStandard;
      TextView tvPvStandard = rootView.findViewById(id);
      if (tvPvStandard == null) {
        break missingId;
      }

      id = R.id.tvPvStandard1;
      TextView tvPvStandard1 = rootView.findViewById(id);
      if (tvPvStandard1 == null) {
        break missingId;
      }

      id = R.id.tvPvStandard2;
      TextView tvPvStandard2 = rootView.findViewById(id);
      if (tvPvStandard2 == null) {
        break missingId;
      }

      id = R.id.tvPvStandardMax;
      TextView tvPvStandardMax = rootView.findViewById(id);
      if (tvPvStandardMax == null) {
        break missingId;
      }

      id = R.id.tvPvStandardUnit;
      TextView tvPvStandardUnit = rootView.findViewById(id);
      if (tvPvStandardUnit == null) {
        break missingId;
      }

      // This view has its own id, so the layout needs both it and the sell_out_tip view; dropping
      // either one makes bind throw.
      id = R.id.tvSaleOutTip;
      TextView tvSaleOutTip = rootView.findViewById(id);
      if (tvSaleOutTip == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-nine ids resolved.
      id = R.id.tvUnitPeriodMoney;
      TextView tvUnitPeriodMoney = rootView.findViewById(id);
      if (tvUnitPeriodMoney == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, so a root of another type passes every lookup
      // and then throws ClassCastException.
      return new ListCellGoodsBinding((ConstraintLayout) rootView, ivAddIcon, ivForeign, ivFreeze,
          ivGoodsImg, ivMaxTag, llMax, llMaxMax, llMaxShow, llNOMaxShow, rlGoodsImgW,
          rlPromotionText, sellOutTip, tvActivityLabel, tvBoughtInfo, tvGoodsTag, tvMax, tvMaxMax1,
          tvMaxMax2, tvMaxUnit, tvName, tvPriceTag, tvPromotionText, tvPvStandard, tvPvStandard1,
          tvPvStandard2, tvPvStandardMax, tvPvStandardUnit, tvSaleOutTip, tvUnitPeriodMoney);
    }
    // Reached only through a break, with id still holding the value of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
