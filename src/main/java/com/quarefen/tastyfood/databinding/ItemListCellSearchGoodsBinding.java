/*
 * Gives typed access to the 25 views of a goods cell in search results, under a ConstraintLayout
 * root. The inflate overloads inflate the layout, optionally add it to a parent, and call bind.
 * bind finds each view by id in a fixed order and breaks out at the first one that is missing. The
 * catch-all block then throws a NullPointerException naming that id. The private constructor only
 * stores what bind found, so a binding is never half-filled.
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
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.quarefen.tastyfood.widget.tagtext.TagTextView;

public final class ItemListCellSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProduct;

  /**
   * contentView is the same object that getRoot returns, not a separate child. Changing one of
   * them changes the other.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView image;

  /**
   * The field is typed as CartBuyWithCountImageView, so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull
  public final CartBuyWithCountImageView ivCart;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivMaxFirst;

  @NonNull
  public final ImageView ivMaxSecond;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout linCoupon;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * The field is a plain View, so only base View operations such as visibility and layout params
   * are available without a cast.
   */
  @NonNull
  public final View placeHolderView;

  @NonNull
  public final TextView tvBoughtInfo;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoodTag;

  @NonNull
  public final TextView tvMoneySign;

  /**
   * tvName is a TagTextView from the widget.tagtext package, not a plain TextView, unlike the
   * other text fields.
   */
  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvPriceFirst;

  @NonNull
  public final TextView tvPriceSecond;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvSaleOutTip;

  @NonNull
  public final TextView tvUnitFirst;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitSecond;

  /**
   * The constructor is private, so instances come only from bind. Every argument has already been
   * checked for null there, apart from the root cast.
   */
  private ItemListCellSearchGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProduct, @NonNull ConstraintLayout contentView,
      @NonNull ImageView image, @NonNull CartBuyWithCountImageView ivCart,
      @NonNull ImageView ivGood, @NonNull ImageView ivMaxFirst, @NonNull ImageView ivMaxSecond,
      @NonNull ImageView ivVideo, @NonNull LinearLayout linCoupon, @NonNull LinearLayout llPrice,
      @NonNull View placeHolderView, @NonNull TextView tvBoughtInfo, @NonNull TextView tvCoupon,
      @NonNull TextView tvDescription, @NonNull TextView tvGoodTag, @NonNull TextView tvMoneySign,
      @NonNull TagTextView tvName, @NonNull TextView tvPriceFirst,
      @NonNull TextView tvPriceSecond, @NonNull TextView tvPriceTag,
      @NonNull TextView tvPromotion, @NonNull TextView tvSaleOutTip,
      @NonNull TextView tvUnitFirst, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvUnitSecond) {
    this.rootView = rootView;
    this.clProduct = clProduct;
    this.contentView = contentView;
    this.image = image;
    this.ivCart = ivCart;
    this.ivGood = ivGood;
    this.ivMaxFirst = ivMaxFirst;
    this.ivMaxSecond = ivMaxSecond;
    this.ivVideo = ivVideo;
    this.linCoupon = linCoupon;
    this.llPrice = llPrice;
    this.placeHolderView = placeHolderView;
    this.tvBoughtInfo = tvBoughtInfo;
    this.tvCoupon = tvCoupon;
    this.tvDescription = tvDescription;
    this.tvGoodTag = tvGoodTag;
    this.tvMoneySign = tvMoneySign;
    this.tvName = tvName;
    this.tvPriceFirst = tvPriceFirst;
    this.tvPriceSecond = tvPriceSecond;
    this.tvPriceTag = tvPriceTag;
    this.tvPromotion = tvPromotion;
    this.tvSaleOutTip = tvSaleOutTip;
    this.tvUnitFirst = tvUnitFirst;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitSecond = tvUnitSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating detached, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_cell_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellSearchGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups follow the field declaration order. Adding a view means adding a field, a
    // constructor parameter, a lookup here, and an argument in the final constructor call.
    missingId: {
      id = R.id.clProduct;
      ConstraintLayout clProduct = rootView.findViewById(R.id.clProduct);
      if (clProduct == null) {
        break missingId;
      }

      // contentView comes from casting the root, not from an id, so no id is recorded for it. If
      // the root is not a ConstraintLayout, ClassCastException is thrown here, after clProduct has
      // been found but before any other lookup.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivCart;
      CartBuyWithCountImageView ivCart = rootView.findViewById(R.id.ivCart);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivGood;
      ImageView ivGood = rootView.findViewById(R.id.ivGood);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ivMaxFirst;
      ImageView ivMaxFirst = rootView.findViewById(R.id.ivMaxFirst);
      if (ivMaxFirst == null) {
        break missingId;
      }

      id = R.id.ivMaxSecond;
      ImageView ivMaxSecond = rootView.findViewById(R.id.ivMaxSecond);
      if (ivMaxSecond == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(R.id.ivVideo);
      if (ivVideo == null) {
        break missingId;
      }

      // In the layout this id uses underscores (lin_coupon), and so do ll_price and
      // placeHolder_view, while the fields use camelCase. Renaming an id in the layout means
      // changing the matching R.id reference here.
      id = R.id.lin_coupon;
      LinearLayout linCoupon = rootView.findViewById(R.id.lin_coupon);
      if (linCoupon == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(R.id.ll_price);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.placeHolder_view;
      View placeHolderView = rootView.findViewById(R.id.placeHolder_view);
      if (placeHolderView == null) {
        break missingId;
      }

      id = R.id.tvBoughtInfo;
      TextView tvBoughtInfo = rootView.findViewById(R.id.tvBoughtInfo);
      if (tvBoughtInfo == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(R.id.tvCoupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGoodTag;
      TextView tvGoodTag = rootView.findViewById(R.id.tvGoodTag);
      if (tvGoodTag == null) {
        break missingId;
      }

      id = R.id.tvMoneySign;
      TextView tvMoneySign = rootView.findViewById(R.id.tvMoneySign);
      if (tvMoneySign == null) {
        break missingId;
      }

      id = R.id.tvName;
      TagTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceFirst;
      TextView tvPriceFirst = rootView.findViewById(R.id.tvPriceFirst);
      if (tvPriceFirst == null) {
        break missingId;
      }

      id = R.id.tvPriceSecond;
      TextView tvPriceSecond = rootView.findViewById(R.id.tvPriceSecond);
      if (tvPriceSecond == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      TextView tvPriceTag = rootView.findViewById(R.id.tvPriceTag);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = rootView.findViewById(R.id.tvPromotion);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvSaleOutTip;
      TextView tvSaleOutTip = rootView.findViewById(R.id.tvSaleOutTip);
      if (tvSaleOutTip == null) {
        break missingId;
      }

      id = R.id.tvUnitFirst;
      TextView tvUnitFirst = rootView.findViewById(R.id.tvUnitFirst);
      if (tvUnitFirst == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(R.id.tvUnitPrice);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitSecond;
      TextView tvUnitSecond = rootView.findViewById(R.id.tvUnitSecond);
      if (tvUnitSecond == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order exactly. Most are TextView, so
      // swapping two of them still compiles but wires the wrong views to the fields.
      return new ItemListCellSearchGoodsBinding((ConstraintLayout) rootView, clProduct,
          contentView, image, ivCart, ivGood, ivMaxFirst, ivMaxSecond, ivVideo, linCoupon, llPrice,
          placeHolderView, tvBoughtInfo, tvCoupon, tvDescription, tvGoodTag, tvMoneySign, tvName,
          tvPriceFirst, tvPriceSecond, tvPriceTag, tvPromotion, tvSaleOutTip, tvUnitFirst,
          tvUnitPrice, tvUnitSecond);
    }
    // For example, if only tvPromotion is absent, id holds R.id.tvPromotion at the break. The
    // message becomes "Missing required view with ID: " followed by the package:id/tvPromotion
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
