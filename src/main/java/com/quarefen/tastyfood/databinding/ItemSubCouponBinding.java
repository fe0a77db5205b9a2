/*
 * Gives callers typed references to the four child views of the item_sub_coupon layout, plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent only on request, and pass the root to bind. bind looks up each child by id and either
 * builds the binding or throws with the first id it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSubCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mGouIv;

  @NonNull
  public final RoundedImageView rivIcon;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded; that is what
   * keeps the public fields non-null.
   */
  private ItemSubCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mGouIv,
      @NonNull RoundedImageView rivIcon, @NonNull TextView tvNumber, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.mGouIv = mGouIv;
    this.rivIcon = rivIcon;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root rather than the parent, and bind
    // needs that root. The parent still shapes the layout params, and attaching is done by hand,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.m_gou_iv;
      ImageView mGouIv = rootView.findViewById(id);
      if (mGouIv == null) {
        break missingId;
      }

      id = R.id.riv_icon;
      RoundedImageView rivIcon = rootView.findViewById(id);
      if (rivIcon == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemSubCouponBinding((ConstraintLayout) rootView, mGouIv, rivIcon, tvNumber,
          tvPrice);
    }
    // If riv_icon and tv_price were both absent, id still holds riv_icon's id at this point, so
    // the message names only that one resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
