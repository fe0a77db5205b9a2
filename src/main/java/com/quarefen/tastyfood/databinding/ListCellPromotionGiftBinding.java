/*
 * Binds the list_cell_promotion_gift layout: a LinearLayout root, two ImageViews (ivCheck,
 * ivGoods) and eight TextViews. Callers get an instance from inflate, which inflates the layout
 * and passes the result to bind, or from bind on a view inflated elsewhere. bind resolves the
 * children in a fixed order and stops at the first one it cannot find, so either every public
 * field is set or no binding exists. The fields are final and assigned once in the private
 * constructor.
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

public final class ListCellPromotionGiftBinding implements ViewBinding {
  /**
   * The outer view of the layout, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPriceBottom;

  @NonNull
  public final TextView tvPriceBottom2;

  @NonNull
  public final TextView tvPriceBottom3;

  @NonNull
  public final TextView tvPriceBottomIcon;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSoldOut;

  private ListCellPromotionGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivGoods, @NonNull TextView tvEmpty, @NonNull TextView tvPriceBottom,
      @NonNull TextView tvPriceBottom2, @NonNull TextView tvPriceBottom3,
      @NonNull TextView tvPriceBottomIcon, @NonNull TextView tvProductName,
      @NonNull TextView tvQuantity, @NonNull TextView tvSoldOut) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivGoods = ivGoods;
    this.tvEmpty = tvEmpty;
    this.tvPriceBottom = tvPriceBottom;
    this.tvPriceBottom2 = tvPriceBottom2;
    this.tvPriceBottom3 = tvPriceBottom3;
    this.tvPriceBottomIcon = tvPriceBottomIcon;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvSoldOut = tvSoldOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellPromotionGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and false, so the root gets no layout params
    // from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellPromotionGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the inflater apply the parent's
    // layout params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.list_cell_promotion_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellPromotionGiftBinding bind(@NonNull View rootView) {
    int id;
    // The block runs top to bottom, with id set before each search. On a failure id still holds
    // the missing ID. For example, if tvPriceBottom2 is absent, the block exits with id equal to
    // R.id.tvPriceBottom2, tvPriceBottom3 through tvSoldOut are never searched, and the message
    // names tvPriceBottom2.
    missingId: {
      id = R.id.ivCheck;
      // findViewById is generic, so assigning its result to an ImageView casts it; a view of
      // another type under this ID throws ClassCastException rather than returning null.
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvPriceBottom;
      TextView tvPriceBottom = rootView.findViewById(id);
      if (tvPriceBottom == null) {
        break missingId;
      }

      id = R.id.tvPriceBottom2;
      TextView tvPriceBottom2 = rootView.findViewById(id);
      if (tvPriceBottom2 == null) {
        break missingId;
      }

      id = R.id.tvPriceBottom3;
      TextView tvPriceBottom3 = rootView.findViewById(id);
      if (tvPriceBottom3 == null) {
        break missingId;
      }

      id = R.id.tvPriceBottomIcon;
      TextView tvPriceBottomIcon = rootView.findViewById(id);
      if (tvPriceBottomIcon == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSoldOut;
      TextView tvSoldOut = rootView.findViewById(id);
      if (tvSoldOut == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ListCellPromotionGiftBinding((LinearLayout) rootView, ivCheck, ivGoods, tvEmpty,
          tvPriceBottom, tvPriceBottom2, tvPriceBottom3, tvPriceBottomIcon, tvProductName,
          tvQuantity, tvSoldOut);
    }
    // Builds the message from the ID's resource name, so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
