/*
 * Binds the views of the layout_good_detail_recommend layout to fields of the same names and types
 * as LayoutGoodDetailRecommend2Binding; only the inflated layout resource differs. inflate builds
 * the tree and forwards its root to bind. bind first treats the root itself as flMain, then looks
 * up fourteen children by id one at a time. The first id with no matching view ends the search and
 * raises an exception that names it; if none is missing, the private constructor stores all the
 * views in final fields, so a binding never changes after it is made.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CircleRectangleImageView;

public final class LayoutGoodDetailRecommendBinding implements ViewBinding {
  /**
   * The top FrameLayout of the inflated tree, shared with flMain and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final CircleRectangleImageView ivGood;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final TextView tvActivityLabel;

  @NonNull
  public final TextView tvBoughtInfo;

  @NonNull
  public final TextView tvFirstPrice1;

  @NonNull
  public final TextView tvFirstPrice2;

  @NonNull
  public final TextView tvFirstUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceSign;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvSecondPrice;

  @NonNull
  public final TextView tvSecondUnit;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Reachable only through bind, which has already rejected any null view; no checks are repeated
   * here.
   */
  private LayoutGoodDetailRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMain, @NonNull ImageView ivCart,
      @NonNull CircleRectangleImageView ivGood, @NonNull ImageView ivMax,
      @NonNull TextView tvActivityLabel, @NonNull TextView tvBoughtInfo,
      @NonNull TextView tvFirstPrice1, @NonNull TextView tvFirstPrice2,
      @NonNull TextView tvFirstUnit, @NonNull TextView tvName, @NonNull TextView tvPriceSign,
      @NonNull TextView tvPriceTag, @NonNull TextView tvSecondPrice, @NonNull TextView tvSecondUnit,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivCart = ivCart;
    this.ivGood = ivGood;
    this.ivMax = ivMax;
    this.tvActivityLabel = tvActivityLabel;
    this.tvBoughtInfo = tvBoughtInfo;
    this.tvFirstPrice1 = tvFirstPrice1;
    this.tvFirstPrice2 = tvFirstPrice2;
    this.tvFirstUnit = tvFirstUnit;
    this.tvName = tvName;
    this.tvPriceSign = tvPriceSign;
    this.tvPriceTag = tvPriceTag;
    this.tvSecondPrice = tvSecondPrice;
    this.tvSecondUnit = tvSecondUnit;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: the root is not attached and takes no layout params from any container.
   */
  @NonNull
  public static LayoutGoodDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true, a null parent throws at
   * addView.
   */
  @NonNull
  public static LayoutGoodDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself for bind to
    // use; if it attached, it would return the parent instead, and the FrameLayout cast in bind
    // would not apply to it.
    View root = inflater.inflate(R.layout.layout_good_detail_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its top view is a FrameLayout holding all
   * fourteen ids; otherwise it throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static LayoutGoodDetailRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Taken from the root, not from a lookup, so it is present whenever the cast succeeds.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.ivCart;
      // findViewById returns null when no view in the subtree has this id, which leads to the
      // break. A view with this id but of the wrong class instead throws ClassCastException.
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivGood;
      CircleRectangleImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ivMax;
      ImageView ivMax = rootView.findViewById(id);
      if (ivMax == null) {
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

      id = R.id.tvFirstPrice1;
      TextView tvFirstPrice1 = rootView.findViewById(id);
      if (tvFirstPrice1 == null) {
        break missingId;
      }

      id = R.id.tvFirstPrice2;
      TextView tvFirstPrice2 = rootView.findViewById(id);
      if (tvFirstPrice2 == null) {
        break missingId;
      }

      id = R.id.tvFirstUnit;
      TextView tvFirstUnit = rootView.findViewById(id);
      if (tvFirstUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceSign;
      TextView tvPriceSign = rootView.findViewById(id);
      if (tvPriceSign == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      TextView tvPriceTag = rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvSecondPrice;
      TextView tvSecondPrice = rootView.findViewById(id);
      if (tvSecondPrice == null) {
        break missingId;
      }

      id = R.id.tvSecondUnit;
      TextView tvSecondUnit = rootView.findViewById(id);
      if (tvSecondUnit == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Only reached after all fourteen views have been found, so no field can end up null.
      return new LayoutGoodDetailRecommendBinding((FrameLayout) rootView, flMain, ivCart, ivGood,
          ivMax, tvActivityLabel, tvBoughtInfo, tvFirstPrice1, tvFirstPrice2, tvFirstUnit, tvName,
          tvPriceSign, tvPriceTag, tvSecondPrice, tvSecondUnit, tvUnitPrice);
    }
    // id holds the id of the failed lookup; for example, a missing tvPriceTag gives a message
    // ending in id/tvPriceTag.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
