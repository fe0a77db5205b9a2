/*
 * Wraps one inflated category goods list item layout so callers read its child views through final
 * fields instead of calling findViewById each time. inflate builds the tree from
 * R.layout.category_goods_list_item and passes the root to bind. bind looks up each required child
 * in a fixed order and hands the root and every child to the private constructor. The root is a
 * ConstraintLayout and also serves as contentView. The first id that is not found stops the
 * lookups and is reported by resource name in a NullPointerException, so a partly filled binding
 * is never returned.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class CategoryGoodsListItemBinding implements ViewBinding {
  /**
   * Same object as contentView; it is kept private and returned by getRoot so the ViewBinding
   * interface hands it back typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bargainPriceTag;

  @NonNull
  public final ImageView categoryGoods;

  /**
   * Not looked up by id: bind assigns the root view itself here, so contentView and getRoot()
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView couponTag;

  @NonNull
  public final ImageView firstMaxPriceTag;

  @NonNull
  public final TextView goodsDescribe;

  @NonNull
  public final TextView goodsFirstPrice;

  @NonNull
  public final TextView goodsFirstUnit;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsRemind;

  @NonNull
  public final TextView goodsSecondPrice;

  @NonNull
  public final TextView goodsSecondUnit;

  @NonNull
  public final TextView goodsTag;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView moneySign;

  @NonNull
  public final TextView promotionTag;

  @NonNull
  public final ImageView secondMaxPriceTag;

  @NonNull
  public final TextView sellOutTip;

  /**
   * Typed as LinearLayout, so if that element's type changes in the layout, this field and the
   * cast in bind must change together.
   */
  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so bind does no cast and accepts any view type under R.id.vSplit.
   */
  @NonNull
  public final View vSplit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private CategoryGoodsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bargainPriceTag, @NonNull ImageView categoryGoods,
      @NonNull ConstraintLayout contentView, @NonNull TextView couponTag,
      @NonNull ImageView firstMaxPriceTag, @NonNull TextView goodsDescribe,
      @NonNull TextView goodsFirstPrice, @NonNull TextView goodsFirstUnit,
      @NonNull TextView goodsName, @NonNull TextView goodsRemind,
      @NonNull TextView goodsSecondPrice, @NonNull TextView goodsSecondUnit,
      @NonNull TextView goodsTag, @NonNull ImageView icon, @NonNull ImageView ivCart,
      @NonNull ImageView ivVideo, @NonNull TextView moneySign, @NonNull TextView promotionTag,
      @NonNull ImageView secondMaxPriceTag, @NonNull TextView sellOutTip,
      @NonNull LinearLayout titleContainer, @NonNull TextView totalPrice, @NonNull TextView tvTitle,
      @NonNull View vSplit) {
    this.rootView = rootView;
    this.bargainPriceTag = bargainPriceTag;
    this.categoryGoods = categoryGoods;
    this.contentView = contentView;
    this.couponTag = couponTag;
    this.firstMaxPriceTag = firstMaxPriceTag;
    this.goodsDescribe = goodsDescribe;
    this.goodsFirstPrice = goodsFirstPrice;
    this.goodsFirstUnit = goodsFirstUnit;
    this.goodsName = goodsName;
    this.goodsRemind = goodsRemind;
    this.goodsSecondPrice = goodsSecondPrice;
    this.goodsSecondUnit = goodsSecondUnit;
    this.goodsTag = goodsTag;
    this.icon = icon;
    this.ivCart = ivCart;
    this.ivVideo = ivVideo;
    this.moneySign = moneySign;
    this.promotionTag = promotionTag;
    this.secondMaxPriceTag = secondMaxPriceTag;
    this.sellOutTip = sellOutTip;
    this.titleContainer = titleContainer;
    this.totalPrice = totalPrice;
    this.tvTitle = tvTitle;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from; use
   * the three-argument form when the item will live inside a parent.
   */
  @NonNull
  public static CategoryGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attach is
    // always false here so the call returns the item root and not the parent, which is what bind
    // needs. When attachToParent is true, parent must be non-null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.category_goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryGoodsListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below; only a run in which
    // every lookup succeeds reaches the return inside it.
    missingId: {
      id = R.id.bargain_price_tag;
      // If a view with this id exists but is not a TextView, the cast throws ClassCastException
      // rather than the missing-id error.
      TextView bargainPriceTag = (TextView) rootView.findViewById(id);
      if (bargainPriceTag == null) {
        break missingId;
      }

      id = R.id.category_goods;
      ImageView categoryGoods = (ImageView) rootView.findViewById(id);
      if (categoryGoods == null) {
        break missingId;
      }

      // The root itself is cast here; a root that is not a ConstraintLayout fails at this point
      // with ClassCastException.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.coupon_tag;
      TextView couponTag = (TextView) rootView.findViewById(id);
      if (couponTag == null) {
        break missingId;
      }

      id = R.id.first_max_price_tag;
      ImageView firstMaxPriceTag = (ImageView) rootView.findViewById(id);
      if (firstMaxPriceTag == null) {
        break missingId;
      }

      id = R.id.goods_describe;
      TextView goodsDescribe = (TextView) rootView.findViewById(id);
      if (goodsDescribe == null) {
        break missingId;
      }

      id = R.id.goods_first_price;
      TextView goodsFirstPrice = (TextView) rootView.findViewById(id);
      if (goodsFirstPrice == null) {
        break missingId;
      }

      id = R.id.goods_first_unit;
      TextView goodsFirstUnit = (TextView) rootView.findViewById(id);
      if (goodsFirstUnit == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = (TextView) rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_remind;
      TextView goodsRemind = (TextView) rootView.findViewById(id);
      if (goodsRemind == null) {
        break missingId;
      }

      id = R.id.goods_second_price;
      TextView goodsSecondPrice = (TextView) rootView.findViewById(id);
      if (goodsSecondPrice == null) {
        break missingId;
      }

      id = R.id.goods_second_unit;
      TextView goodsSecondUnit = (TextView) rootView.findViewById(id);
      if (goodsSecondUnit == null) {
        break missingId;
      }

      id = R.id.goods_tag;
      TextView goodsTag = (TextView) rootView.findViewById(id);
      if (goodsTag == null) {
        break missingId;
      }

      // This id is taken from the com.quarefen.open package rather than com.quarefen.tastyfood. The layout
      // must use that exact id for the lookup to succeed.
      id = com.quarefen.open.R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = (ImageView) rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = (ImageView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.money_sign;
      TextView moneySign = (TextView) rootView.findViewById(id);
      if (moneySign == null) {
        break missingId;
      }

      id = R.id.promotion_tag;
      TextView promotionTag = (TextView) rootView.findViewById(id);
      if (promotionTag == null) {
        break missingId;
      }

      id = R.id.second_max_price_tag;
      ImageView secondMaxPriceTag = (ImageView) rootView.findViewById(id);
      if (secondMaxPriceTag == null) {
        break missingId;
      }

      id = R.id.sell_out_tip;
      TextView sellOutTip = (TextView) rootView.findViewById(id);
      if (sellOutTip == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = (LinearLayout) rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = (TextView) rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // This id also comes from another package, com.dordavio.zui.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSplit;
      // No cast, to match the View-typed field.
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root is cast again for the rootView
      // argument.
      return new CategoryGoodsListItemBinding((ConstraintLayout) rootView, bargainPriceTag,
          categoryGoods, contentView, couponTag, firstMaxPriceTag, goodsDescribe, goodsFirstPrice,
          goodsFirstUnit, goodsName, goodsRemind, goodsSecondPrice, goodsSecondUnit, goodsTag, icon,
          ivCart, ivVideo, moneySign, promotionTag, secondMaxPriceTag, sellOutTip, titleContainer,
          totalPrice, tvTitle, vSplit);
    }
    // Example: if goods_remind is the first id missing from the layout, id still equals
    // R.id.goods_remind here and the message reads like "Missing required view with ID:
    // com.quarefen.tastyfood:id/goods_remind". The ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
