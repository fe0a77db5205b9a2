/*
 * Gives typed access to the five child views of the list_cell_user_car_goods_item_pro layout: one
 * image and four text fields. inflate creates the layout and calls bind, which looks up each id in
 * order and throws with the resource name of the first missing one. Otherwise the private
 * constructor keeps the references, and getRoot returns the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellUserCarGoodsItemProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSoldOut;

  private ListCellUserCarGoodsItemProBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvGoodCount, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSoldOut) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvGoodCount = tvGoodCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellUserCarGoodsItemProBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's XML layout params are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellUserCarGoodsItemProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand below, so parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.list_cell_user_car_goods_item_pro, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellUserCarGoodsItemProBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = rootView.findViewById(id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = rootView.findViewById(id);
      if (tvSoldOut == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ListCellUserCarGoodsItemProBinding((LinearLayout) rootView, ivImg, tvGoodCount,
          tvName, tvPrice, tvSoldOut);
    }
    // id still holds the lookup that failed. For example, when tvName is absent, id is
    // R.id.tvName, and tvPrice and tvSoldOut are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
