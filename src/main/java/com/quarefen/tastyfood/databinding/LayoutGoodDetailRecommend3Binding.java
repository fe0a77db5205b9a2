/*
 * Binds the views of layout_good_detail_recommend3 to typed fields, including the widget
 * subclasses CartBuyWithCountImageView for ivCart and TagTextView for tvName. The inflate methods
 * create the tree and pass its root to bind. bind resolves twelve child views by id in a fixed
 * order and either throws, naming the first id it cannot find, or calls the private constructor
 * with every view. The root FrameLayout is stored twice, as rootView for getRoot and as the public
 * flMain.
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
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.quarefen.tastyfood.widget.CircleRectangleImageView;
import com.quarefen.tastyfood.widget.tagtext.TagTextView;

public final class LayoutGoodDetailRecommend3Binding implements ViewBinding {
  /**
   * The same object as flMain; returned by getRoot so the caller can place the card in a
   * container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  /**
   * Declared as the custom subclass, so the view with this id in the layout must be a
   * CartBuyWithCountImageView or bind fails with ClassCastException.
   */
  @NonNull
  public final CartBuyWithCountImageView ivCart;

  @NonNull
  public final CircleRectangleImageView ivGood;

  @NonNull
  public final ImageView ivLabel2;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final TextView tvActivityLabel;

  @NonNull
  public final TextView tvBoughtInfo;

  @NonNull
  public final TextView tvFirstPrice1;

  @NonNull
  public final TextView tvFirstPriceRmb;

  @NonNull
  public final TextView tvFirstUnit;

  /**
   * Typed as TagTextView, not a plain TextView; the layout must use that class for the tvName id.
   */
  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvSecondPrice;

  @NonNull
  public final TextView tvUnitPrice;

  private LayoutGoodDetailRecommend3Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMain, @NonNull CartBuyWithCountImageView ivCart,
      @NonNull CircleRectangleImageView ivGood, @NonNull ImageView ivLabel2,
      @NonNull ImageView ivMax, @NonNull TextView tvActivityLabel, @NonNull TextView tvBoughtInfo,
      @NonNull TextView tvFirstPrice1, @NonNull TextView tvFirstPriceRmb,
      @NonNull TextView tvFirstUnit, @NonNull TagTextView tvName, @NonNull TextView tvSecondPrice,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivCart = ivCart;
    this.ivGood = ivGood;
    this.ivLabel2 = ivLabel2;
    this.ivMax = ivMax;
    this.tvActivityLabel = tvActivityLabel;
    this.tvBoughtInfo = tvBoughtInfo;
    this.tvFirstPrice1 = tvFirstPrice1;
    this.tvFirstPriceRmb = tvFirstPriceRmb;
    this.tvFirstUnit = tvFirstUnit;
    this.tvName = tvName;
    this.tvSecondPrice = tvSecondPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root keeps only its own layout attributes until someone adds
   * it to a container.
   */
  @NonNull
  public static LayoutGoodDetailRecommend3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it directly.
   */
  @NonNull
  public static LayoutGoodDetailRecommend3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the returned view is the layout root even when a parent is given;
    // attaching is done by hand afterwards, and the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.layout_good_detail_recommend3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodDetailRecommend3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.ivCart;
      // The lookup covers rootView and its subtree. A view found with this id but of another class
      // fails the assignment cast instead of taking the missing-view path.
      CartBuyWithCountImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivGood;
      CircleRectangleImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ivLabel2;
      ImageView ivLabel2 = rootView.findViewById(id);
      if (ivLabel2 == null) {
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

      id = R.id.tvFirstPriceRmb;
      TextView tvFirstPriceRmb = rootView.findViewById(id);
      if (tvFirstPriceRmb == null) {
        break missingId;
      }

      id = R.id.tvFirstUnit;
      TextView tvFirstUnit = rootView.findViewById(id);
      if (tvFirstUnit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TagTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSecondPrice;
      TextView tvSecondPrice = rootView.findViewById(id);
      if (tvSecondPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Every one of the twelve lookups succeeded, so each field is set.
      return new LayoutGoodDetailRecommend3Binding((FrameLayout) rootView, flMain, ivCart, ivGood,
          ivLabel2, ivMax, tvActivityLabel, tvBoughtInfo, tvFirstPrice1, tvFirstPriceRmb,
          tvFirstUnit, tvName, tvSecondPrice, tvUnitPrice);
    }
    // id is the value of the lookup that failed, because each check stores its id before
    // searching; getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
