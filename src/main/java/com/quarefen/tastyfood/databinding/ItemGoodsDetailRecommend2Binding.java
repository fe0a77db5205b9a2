/*
 * Wraps the item_goods_detail_recommend2 layout, whose root is a ConstraintLayout, and holds typed
 * references to twelve of its views so callers need no lookups of their own. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each required child by id and
 * stops at the first one absent, throwing with that id's resource name; if every child is found,
 * it passes all references to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout. All fields are final, so one
 * binding always reflects one view tree.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.quarefen.tastyfood.widget.tagtext.TagTextView;

public final class ItemGoodsDetailRecommend2Binding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as clRecommendItem, because bind passes the root for
   * both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind casts the root itself into this field, so it aliases rootView rather
   * than naming a child.
   */
  @NonNull
  public final ConstraintLayout clRecommendItem;

  @NonNull
  public final ImageView ivRecommendGoodsPic;

  @NonNull
  public final Space space;

  /**
   * Typed as the app's CartBuyWithCountImageView, so if the layout puts any other view type under
   * this id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CartBuyWithCountImageView tvAddCart;

  @NonNull
  public final TextView tvBoughtInfo;

  @NonNull
  public final TextView tvFirstPriceRmb;

  @NonNull
  public final TextView tvGoodsFirstPrice;

  @NonNull
  public final TextView tvGoodsFirstUnit;

  @NonNull
  public final TextView tvGoodsSecondPrice;

  @NonNull
  public final TextView tvPromotionTag;

  @NonNull
  public final TagTextView tvRecommendGoodsName;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ItemGoodsDetailRecommend2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecommendItem, @NonNull ImageView ivRecommendGoodsPic,
      @NonNull Space space, @NonNull CartBuyWithCountImageView tvAddCart,
      @NonNull TextView tvBoughtInfo, @NonNull TextView tvFirstPriceRmb,
      @NonNull TextView tvGoodsFirstPrice, @NonNull TextView tvGoodsFirstUnit,
      @NonNull TextView tvGoodsSecondPrice, @NonNull TextView tvPromotionTag,
      @NonNull TagTextView tvRecommendGoodsName, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.clRecommendItem = clRecommendItem;
    this.ivRecommendGoodsPic = ivRecommendGoodsPic;
    this.space = space;
    this.tvAddCart = tvAddCart;
    this.tvBoughtInfo = tvBoughtInfo;
    this.tvFirstPriceRmb = tvFirstPriceRmb;
    this.tvGoodsFirstPrice = tvGoodsFirstPrice;
    this.tvGoodsFirstUnit = tvGoodsFirstUnit;
    this.tvGoodsSecondPrice = tvGoodsSecondPrice;
    this.tvPromotionTag = tvPromotionTag;
    this.tvRecommendGoodsName = tvRecommendGoodsName;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Gives the view the caller must add to a hierarchy itself whenever inflate was called with
   * attachToParent false.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent, so the caller chooses them when
    // attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailRecommend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that the root's layout attributes become LayoutParams for that parent,
    // but attachment is always false here. With true, inflate would return the parent instead of
    // the item root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_goods_detail_recommend2, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailRecommend2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout clRecommendItem = (ConstraintLayout) rootView;

      id = R.id.ivRecommendGoodsPic;
      ImageView ivRecommendGoodsPic = rootView.findViewById(id);
      if (ivRecommendGoodsPic == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // id must be set before each lookup so that it still holds the failing id at a break. For
      // example, a layout lacking tvAddCart passes the first two lookups and exits here with id
      // equal to R.id.tvAddCart.
      id = R.id.tvAddCart;
      CartBuyWithCountImageView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tvBoughtInfo;
      TextView tvBoughtInfo = rootView.findViewById(id);
      if (tvBoughtInfo == null) {
        break missingId;
      }

      id = R.id.tvFirstPriceRmb;
      TextView tvFirstPriceRmb = rootView.findViewById(id);
      if (tvFirstPriceRmb == null) {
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

      id = R.id.tvPromotionTag;
      TextView tvPromotionTag = rootView.findViewById(id);
      if (tvPromotionTag == null) {
        break missingId;
      }

      id = R.id.tvRecommendGoodsName;
      TagTextView tvRecommendGoodsName = rootView.findViewById(id);
      if (tvRecommendGoodsName == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root is cast again for the rootView
      // parameter.
      return new ItemGoodsDetailRecommend2Binding((ConstraintLayout) rootView, clRecommendItem,
          ivRecommendGoodsPic, space, tvAddCart, tvBoughtInfo, tvFirstPriceRmb, tvGoodsFirstPrice,
          tvGoodsFirstUnit, tvGoodsSecondPrice, tvPromotionTag, tvRecommendGoodsName, tvUnitPrice);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, e.g.
    // com.quarefen.tastyfood:id/space. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every public field non-null for as
    // long as a binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
