/*
 * Binds a product cell layout with an icon, a tip image, an icon wrapper and price, product name
 * and weight labels. Inflation passes the root to bind, which looks up the six children in order
 * and builds the binding only if all are present. The first missing child ends the lookups and is
 * reported by id in a NullPointerException. The root view must be a LinearLayout.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListCellHomeFloorType35SubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout rlIconW;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvWeight;

  private ItemListCellHomeFloorType35SubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTip, @NonNull RelativeLayout rlIconW,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTip = ivTip;
    this.rlIconW = rlIconW;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellHomeFloorType35SubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHomeFloorType35SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the item root that bind expects. When attachToParent
    // is true, the caller's parent receives the item through addView and must not be null.
    View root = inflater.inflate(R.layout.item_list_cell_home_floor_type_35_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHomeFloorType35SubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The icon id comes from the shared R class, unlike the later ids from the app's R, and the
      // layout's image must carry it.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(com.dordavio.share.R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(R.id.ivTip);
      if (ivTip == null) {
        break missingId;
      }

      // The id is rlIconW here, spelled differently from rlIConW in other bindings, so each layout
      // must match its own spelling.
      id = R.id.rlIconW;
      RelativeLayout rlIconW = rootView.findViewById(R.id.rlIconW);
      if (rlIconW == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(R.id.tvProductName);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(R.id.tvWeight);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the top view of the layout is a LinearLayout.
      return new ItemListCellHomeFloorType35SubBinding((LinearLayout) rootView, ivIcon, ivTip,
          rlIconW, tvPrice, tvProductName, tvWeight);
    }
    // For example, if the icon, tip and wrapper are found but tvPrice is not, the message names
    // tvPrice and the later labels are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
