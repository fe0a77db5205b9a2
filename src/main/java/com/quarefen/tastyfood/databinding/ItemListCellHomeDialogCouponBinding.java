/*
 * Binds item_list_cell_home_dialog_coupon, a LinearLayout root with seven required children: two
 * of the app's RCImageView widgets and five TextViews. inflate builds the tree and passes it to
 * bind. bind finds each child in field order and returns a binding with all seven, or throws
 * naming the first id not found. The fields are final, so each binding stays tied to one inflated
 * view tree.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RCImageView;

public final class ItemListCellHomeDialogCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgFirst and imgSecond are typed as RCImageView. If the layout puts another view class under
   * either id, bind fails with ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final RCImageView imgFirst;

  @NonNull
  public final RCImageView imgSecond;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemListCellHomeDialogCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView imgFirst, @NonNull RCImageView imgSecond, @NonNull TextView tvCondition,
      @NonNull TextView tvDescription, @NonNull TextView tvOk, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.tvCondition = tvCondition;
    this.tvDescription = tvDescription;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellHomeDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHomeDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_cell_home_dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHomeDialogCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Seven lookups run in field order. With tvOk missing, for example, both images, tvCondition
    // and tvDescription are found, id becomes R.id.tvOk, and tvPrice and tvTime are never looked
    // up.
    missingId: {
      id = R.id.imgFirst;
      RCImageView imgFirst = rootView.findViewById(id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      RCImageView imgSecond = rootView.findViewById(id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemListCellHomeDialogCouponBinding((LinearLayout) rootView, imgFirst, imgSecond,
          tvCondition, tvDescription, tvOk, tvPrice, tvTime);
    }
    // id still names the view whose lookup returned null, so the message points at exactly that
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
