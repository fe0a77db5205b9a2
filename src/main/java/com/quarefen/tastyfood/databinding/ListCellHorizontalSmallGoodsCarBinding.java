/*
 * Holds typed references to fourteen views of the list_cell_horizontal_small_goods_car layout and
 * to its LinearLayout root: two ImageViews, a nested LinearLayout, nine TextViews and two plain
 * Views. Callers can inflate through either inflate overload, both of which pass the new row to
 * bind, or call bind on a row they already hold. bind looks up every id in the order the fields
 * are declared and throws on the first one that is absent. Each field of a binding is therefore
 * non-null and fixed for the binding's lifetime.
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

public final class ListCellHorizontalSmallGoodsCarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the row passed to bind, so the layout's outer
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView mod;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShade;

  @NonNull
  public final TextView tvStockQty;

  @NonNull
  public final TextView tvType;

  /**
   * vBottom and vSpilt are bound as plain View, so the layout may use any view type for them.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vSpilt;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ListCellHorizontalSmallGoodsCarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivIcon, @NonNull LinearLayout lin,
      @NonNull TextView mod, @NonNull TextView price1, @NonNull TextView price2,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvShade, @NonNull TextView tvStockQty, @NonNull TextView tvType,
      @NonNull View vBottom, @NonNull View vSpilt) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.lin = lin;
    this.mod = mod;
    this.price1 = price1;
    this.price2 = price2;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvShade = tvShade;
    this.tvStockQty = tvStockQty;
    this.tvType = tvType;
    this.vBottom = vBottom;
    this.vSpilt = vSpilt;
  }

  /**
   * Overrides ViewBinding's View-typed getRoot with the narrower LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellHorizontalSmallGoodsCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellHorizontalSmallGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for generating layout params. Passing false keeps the returned view as
    // the inflated row, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.list_cell_horizontal_small_goods_car, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellHorizontalSmallGoodsCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run top to bottom. If ivCheck and vSpilt were both absent, the exception would name
    // ivCheck, and a later absent id is reported only once every earlier one has been found.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // Unlike the other views here, ivIcon is resolved with com.dordavio.share.R's id, so the layout
      // must use that id.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.mod;
      // The generic findViewById casts on assignment. If the view with this id is not a TextView,
      // ClassCastException is thrown rather than the missing-view error, and the same holds for
      // each typed lookup here.
      TextView mod = rootView.findViewById(id);
      if (mod == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = rootView.findViewById(id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = rootView.findViewById(id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvShade;
      TextView tvShade = rootView.findViewById(id);
      if (tvShade == null) {
        break missingId;
      }

      id = R.id.tvStockQty;
      TextView tvStockQty = rootView.findViewById(id);
      if (tvStockQty == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vSpilt;
      View vSpilt = rootView.findViewById(id);
      if (vSpilt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A differently typed root throws even after all
      // fourteen lookups have succeeded.
      return new ListCellHorizontalSmallGoodsCarBinding((LinearLayout) rootView, ivCheck, ivIcon,
          lin, mod, price1, price2, tvDes, tvName, tvNum, tvShade, tvStockQty, tvType, vBottom,
          vSpilt);
    }
    // Reached only by a break. It builds the message from the resource name of whichever id was
    // assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
