/*
 * Binds a list-cell layout rooted at a FrameLayout to typed references for eleven text views,
 * three image views and a LinearLayout. The root is exposed twice, through getRoot and through
 * flMain, and both always refer to the same object. Both inflate overloads end in bind. bind casts
 * the root first, then resolves fifteen ids in order and throws a NullPointerException naming the
 * first one that is absent. Fields are final, so the binding reflects the tree as it stood when
 * bind ran.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;
import com.quarefen.tastyfood.widget.CircleRectangleImageView;

public final class ListCellGoodsCarHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: bind takes it from the root cast, so the layout needs no flMain id and this
   * field can never be a child view.
   */
  @NonNull
  public final FrameLayout flMain;

  /**
   * Assigned from a typed lookup, so the iv_cart view must be a CartBuyWithCountImageView; any
   * other class throws ClassCastException during bind.
   */
  @NonNull
  public final CartBuyWithCountImageView ivCart;

  /**
   * The same rule applies here: the iv_good view must be a CircleRectangleImageView or a subclass.
   */
  @NonNull
  public final CircleRectangleImageView ivGood;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final LinearLayout linCenter;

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
   * The argument order must match the call in bind, where rootView and flMain receive the same
   * object.
   */
  private ListCellGoodsCarHotBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMain,
      @NonNull CartBuyWithCountImageView ivCart, @NonNull CircleRectangleImageView ivGood,
      @NonNull ImageView ivMax, @NonNull LinearLayout linCenter,
      @NonNull TextView tvActivityLabel, @NonNull TextView tvBoughtInfo,
      @NonNull TextView tvFirstPrice1, @NonNull TextView tvFirstPrice2,
      @NonNull TextView tvFirstUnit, @NonNull TextView tvName, @NonNull TextView tvPriceSign,
      @NonNull TextView tvPriceTag, @NonNull TextView tvSecondPrice,
      @NonNull TextView tvSecondUnit, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivCart = ivCart;
    this.ivGood = ivGood;
    this.ivMax = ivMax;
    this.linCenter = linCenter;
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

  @NonNull
  public static ListCellGoodsCarHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellGoodsCarHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and only when asked, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_goods_car_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellGoodsCarHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Here the root cast comes first, so a non-FrameLayout root throws ClassCastException before
      // any id is checked. The missing-view message can only appear once this cast succeeds.
      FrameLayout flMain = (FrameLayout) rootView;

      // Ids in this layout mix underscored names (iv_cart, iv_good, iv_max, lin_center) with
      // camel-case text-view ids, while the field names are camel-case throughout.
      id = R.id.iv_cart;
      CartBuyWithCountImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_good;
      CircleRectangleImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_max;
      ImageView ivMax = rootView.findViewById(id);
      if (ivMax == null) {
        break missingId;
      }

      // For example, if lin_center is absent, the three image lookups succeed and id is left on
      // lin_center. The message names that resource, and none of the text views after it are
      // searched.
      id = R.id.lin_center;
      LinearLayout linCenter = rootView.findViewById(id);
      if (linCenter == null) {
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

      // This is the last of fifteen lookups; passing it means every required id resolved.
      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and flMain came from the same cast, so both
      // fields hold one object.
      return new ListCellGoodsCarHotBinding((FrameLayout) rootView, flMain, ivCart, ivGood, ivMax,
          linCenter, tvActivityLabel, tvBoughtInfo, tvFirstPrice1, tvFirstPrice2, tvFirstUnit,
          tvName, tvPriceSign, tvPriceTag, tvSecondPrice, tvSecondUnit, tvUnitPrice);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
