/*
 * Binds the item_recommend_floor layout, a FrameLayout root with two ImageViews, one
 * CircleRectangleImageView and eleven TextViews, to typed fields. inflate builds the tree from
 * that layout and passes the root to bind. bind looks up each of the fourteen ids in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it. The
 * private constructor runs only when all fourteen are found, so every public field of a returned
 * binding is non-null and refers into the same tree.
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

/**
 * Each field is final and set once in the private constructor; the binding never re-queries the
 * tree, so views swapped into it later are not reflected.
 */
public final class ItemRecommendFloorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCart;

  /**
   * Declared as CircleRectangleImageView from the widget package, so the view under this id must
   * be that class or a subclass.
   */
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

  private ItemRecommendFloorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCart,
      @NonNull CircleRectangleImageView ivGood, @NonNull ImageView ivMax,
      @NonNull TextView tvActivityLabel, @NonNull TextView tvBoughtInfo,
      @NonNull TextView tvFirstPrice1, @NonNull TextView tvFirstPrice2,
      @NonNull TextView tvFirstUnit, @NonNull TextView tvName, @NonNull TextView tvPriceSign,
      @NonNull TextView tvPriceTag, @NonNull TextView tvSecondPrice,
      @NonNull TextView tvSecondUnit, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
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

  /**
   * Returns the FrameLayout that bind received, not a lookup result.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater ignores the root's layout_ attributes, so the root keeps no
   * layout params from a container.
   */
  @NonNull
  public static ItemRecommendFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true; the view is inflated detached and
   * added afterwards.
   */
  @NonNull
  public static ItemRecommendFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order. For example, if only tvName and tvPriceTag are absent, the
   * lookups for ivCart through tvFirstUnit succeed, the break at tvName leaves id as R.id.tvName,
   * and tvPriceTag is never checked.
   */
  @NonNull
  public static ItemRecommendFloorBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block by break is the only way to reach the error path; success returns from
    // inside it.
    missingId: {
      id = R.id.ivCart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivGood;
      // The assignment casts to CircleRectangleImageView, so a view of another class under this id
      // throws ClassCastException instead of being reported missing.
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

      // The root cast is the last step, so a root that is not a FrameLayout is detected only after
      // all fourteen children are found.
      return new ItemRecommendFloorBinding((FrameLayout) rootView, ivCart, ivGood, ivMax,
          tvActivityLabel, tvBoughtInfo, tvFirstPrice1, tvFirstPrice2, tvFirstUnit, tvName,
          tvPriceSign, tvPriceTag, tvSecondPrice, tvSecondUnit, tvUnitPrice);
    }
    // The id always comes from R, so the name resolves. The exception then reads e.g. "Missing
    // required view with ID: com.quarefen.tastyfood:id/tvUnitPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
