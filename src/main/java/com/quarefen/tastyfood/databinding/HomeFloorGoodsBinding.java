/*
 * Gives typed access to thirteen required child views of the home_floor_goods layout and to its
 * LinearLayout root. inflate loads the layout and forwards the root to bind. bind looks up every
 * child by id in a fixed order, stops at the first one not found, and builds the binding only when
 * all are present. The fields are final, so a binding keeps the references found at bind time, and
 * a different view tree needs a new bind call.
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
import com.quarefen.tastyfood.widget.RCImageView;

public final class HomeFloorGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final RCImageView ivGoodsImg;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final ImageView ivMaxImp;

  @NonNull
  public final LinearLayout llMax;

  @NonNull
  public final TextView tvActivityLabel;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvSaleOutTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitDes;

  /**
   * Private, so instances come only from bind, which passes only non-null views it has already
   * found.
   */
  private HomeFloorGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCart,
      @NonNull RCImageView ivGoodsImg, @NonNull ImageView ivMax, @NonNull ImageView ivMaxImp,
      @NonNull LinearLayout llMax, @NonNull TextView tvActivityLabel, @NonNull TextView tvMax,
      @NonNull TextView tvName, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvSaleOutTip, @NonNull TextView tvUnit, @NonNull TextView tvUnitDes) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivGoodsImg = ivGoodsImg;
    this.ivMax = ivMax;
    this.ivMaxImp = ivMaxImp;
    this.llMax = llMax;
    this.tvActivityLabel = tvActivityLabel;
    this.tvMax = tvMax;
    this.tvName = tvName;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvSaleOutTip = tvSaleOutTip;
    this.tvUnit = tvUnit;
    this.tvUnitDes = tvUnitDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFloorGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFloorGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, not by the inflater, so a parent can be
    // given just for its layout params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_floor_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFloorGoodsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it names the view
    // that was not found; for example, if tvName is absent, the block exits with id equal to
    // R.id.tvName, even though ivCart through tvMax were found.
    int id;
    missingId: {
      id = R.id.ivCart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      // The target type RCImageView is inferred from the assignment, so a view with this id of
      // another class throws ClassCastException here instead of breaking out.
      RCImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivMax;
      ImageView ivMax = rootView.findViewById(id);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.ivMaxImp;
      ImageView ivMaxImp = rootView.findViewById(id);
      if (ivMaxImp == null) {
        break missingId;
      }

      id = R.id.llMax;
      LinearLayout llMax = rootView.findViewById(id);
      if (llMax == null) {
        break missingId;
      }

      id = R.id.tvActivityLabel;
      TextView tvActivityLabel = rootView.findViewById(id);
      if (tvActivityLabel == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvSaleOutTip;
      TextView tvSaleOutTip = rootView.findViewById(id);
      if (tvSaleOutTip == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUnitDes;
      TextView tvUnitDes = rootView.findViewById(id);
      if (tvUnitDes == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must also be a LinearLayout for
      // this cast to pass.
      return new HomeFloorGoodsBinding((LinearLayout) rootView, ivCart, ivGoodsImg, ivMax, ivMaxImp,
          llMax, tvActivityLabel, tvMax, tvName, tvPrice1, tvPrice2, tvSaleOutTip, tvUnit,
          tvUnitDes);
    }
    // getResourceName gives the full package:type/name form of the id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
