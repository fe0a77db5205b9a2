/*
 * Binds the views of the layout_good_detail_recommend2 layout to typed fields. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up each required child by id,
 * stops at the first one that is absent and throws with its name; otherwise it builds the binding
 * through the private constructor. Every field is final and set once, so a binding stays tied to
 * the tree it was built from. getRoot returns the top FrameLayout, and flMain points to that same
 * view.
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

public final class LayoutGoodDetailRecommend2Binding implements ViewBinding {
  /**
   * The inflated top view. getRoot hands it out, and flMain holds the same object, so both fields
   * name one view and not a parent and child.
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
   * Private, so a binding can only come from bind, which checks each view for null first; the
   * constructor only stores what it is given.
   */
  private LayoutGoodDetailRecommend2Binding(@NonNull FrameLayout rootView,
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
   * Inflates with no parent and no attaching, so the root gets no layout params from a container,
   * and the caller must add it to one itself.
   */
  @NonNull
  public static LayoutGoodDetailRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it;
   * with false, parent may be null and only helps size the root.
   */
  @NonNull
  public static LayoutGoodDetailRecommend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards means a given parent can still supply
    // layout params, while bind always gets the layout's own FrameLayout and not the parent, which
    // LayoutInflater would return if it attached.
    View root = inflater.inflate(R.layout.layout_good_detail_recommend2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout at the top of this layout, or the cast throws
   * ClassCastException before any lookup; any tree that holds the ids will bind.
   */
  @NonNull
  public static LayoutGoodDetailRecommend2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is reused as flMain instead of being looked up by id, so this view can never be
      // reported as missing.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.ivCart;
      // findViewById searches rootView and all its descendants. A view that has the right id but
      // the wrong class fails the implicit cast with ClassCastException instead of breaking out.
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

      // Reached only after all fourteen lookups found a view, so every @NonNull field of the
      // binding really is non-null.
      return new LayoutGoodDetailRecommend2Binding((FrameLayout) rootView, flMain, ivCart, ivGood,
          ivMax, tvActivityLabel, tvBoughtInfo, tvFirstPrice1, tvFirstPrice2, tvFirstUnit, tvName,
          tvPriceSign, tvPriceTag, tvSecondPrice, tvSecondUnit, tvUnitPrice);
    }
    // id still holds the last value assigned, which is the lookup that failed; for example, a
    // missing tvName gives a resource name ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // If several views are missing, only the first in lookup order is named. Callers get either a
    // complete binding or this exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
