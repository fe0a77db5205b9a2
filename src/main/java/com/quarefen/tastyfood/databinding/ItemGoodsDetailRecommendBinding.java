/*
 * Gives typed access to eleven views of the item_goods_detail_recommend layout, whose root is a
 * ConstraintLayout. inflate creates the tree and delegates to bind. bind fetches ten children by
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. Its fields match the recommend2 binding's in part only: it adds tvGoodsSecondUnit and
 * tvMoneySign, drops space, tvFirstPriceRmb and tvUnitPrice, and types tvAddCart and
 * tvRecommendGoodsName as a plain ImageView and TextView.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemGoodsDetailRecommendBinding implements ViewBinding {
  /**
   * The layout's outermost view, and the same object held in clRecommendItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, not by a lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout clRecommendItem;

  @NonNull
  public final ImageView ivRecommendGoodsPic;

  /**
   * A plain ImageView here, so any ImageView subclass placed under this id in the layout is
   * accepted.
   */
  @NonNull
  public final ImageView tvAddCart;

  @NonNull
  public final TextView tvBoughtInfo;

  @NonNull
  public final TextView tvGoodsFirstPrice;

  @NonNull
  public final TextView tvGoodsFirstUnit;

  @NonNull
  public final TextView tvGoodsSecondPrice;

  @NonNull
  public final TextView tvGoodsSecondUnit;

  @NonNull
  public final TextView tvMoneySign;

  @NonNull
  public final TextView tvPromotionTag;

  @NonNull
  public final TextView tvRecommendGoodsName;

  /**
   * Only bind calls this, and by then every argument is a view it actually found.
   */
  private ItemGoodsDetailRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecommendItem, @NonNull ImageView ivRecommendGoodsPic,
      @NonNull ImageView tvAddCart, @NonNull TextView tvBoughtInfo,
      @NonNull TextView tvGoodsFirstPrice, @NonNull TextView tvGoodsFirstUnit,
      @NonNull TextView tvGoodsSecondPrice, @NonNull TextView tvGoodsSecondUnit,
      @NonNull TextView tvMoneySign, @NonNull TextView tvPromotionTag,
      @NonNull TextView tvRecommendGoodsName) {
    this.rootView = rootView;
    this.clRecommendItem = clRecommendItem;
    this.ivRecommendGoodsPic = ivRecommendGoodsPic;
    this.tvAddCart = tvAddCart;
    this.tvBoughtInfo = tvBoughtInfo;
    this.tvGoodsFirstPrice = tvGoodsFirstPrice;
    this.tvGoodsFirstUnit = tvGoodsFirstUnit;
    this.tvGoodsSecondPrice = tvGoodsSecondPrice;
    this.tvGoodsSecondUnit = tvGoodsSecondUnit;
    this.tvMoneySign = tvMoneySign;
    this.tvPromotionTag = tvPromotionTag;
    this.tvRecommendGoodsName = tvRecommendGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment; the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false at this step so that inflate returns the item root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_goods_detail_recommend, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailRecommendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the first lookup.
      ConstraintLayout clRecommendItem = (ConstraintLayout) rootView;

      id = R.id.ivRecommendGoodsPic;
      ImageView ivRecommendGoodsPic = rootView.findViewById(id);
      if (ivRecommendGoodsPic == null) {
        break missingId;
      }

      // Each step records its id before searching. If tvAddCart is missing, id equals
      // R.id.tvAddCart when the break leaves the block, and the message names it.
      id = R.id.tvAddCart;
      ImageView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tvBoughtInfo;
      TextView tvBoughtInfo = rootView.findViewById(id);
      if (tvBoughtInfo == null) {
        break missingId;
      }

      id = R.id.tvGoodsFirstPrice;
      TextView tvGoodsFirstPrice = rootView.findViewById(id);
      if (tvGoodsFirstPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsFirstUnit;
      TextView tvGoodsFirstUnit = rootView.findViewById(id);
      if (tvGoodsFirstUnit == null) {
        break missingId;
      }

      id = R.id.tvGoodsSecondPrice;
      TextView tvGoodsSecondPrice = rootView.findViewById(id);
      if (tvGoodsSecondPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsSecondUnit;
      TextView tvGoodsSecondUnit = rootView.findViewById(id);
      if (tvGoodsSecondUnit == null) {
        break missingId;
      }

      id = R.id.tvMoneySign;
      TextView tvMoneySign = rootView.findViewById(id);
      if (tvMoneySign == null) {
        break missingId;
      }

      id = R.id.tvPromotionTag;
      TextView tvPromotionTag = rootView.findViewById(id);
      if (tvPromotionTag == null) {
        break missingId;
      }

      id = R.id.tvRecommendGoodsName;
      TextView tvRecommendGoodsName = rootView.findViewById(id);
      if (tvRecommendGoodsName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root's second cast cannot fail, because
      // the first one already passed.
      return new ItemGoodsDetailRecommendBinding((ConstraintLayout) rootView, clRecommendItem,
          ivRecommendGoodsPic, tvAddCart, tvBoughtInfo, tvGoodsFirstPrice, tvGoodsFirstUnit,
          tvGoodsSecondPrice, tvGoodsSecondUnit, tvMoneySign, tvPromotionTag, tvRecommendGoodsName);
    }
    // id is still the failing lookup's id here, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
