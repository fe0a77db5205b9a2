/*
 * Binds a product cell layout made of an icon, a tip image, an icon wrapper and name, price and
 * weight labels. Both inflate methods inflate the layout and hand the root to bind. bind resolves
 * the six children in a fixed order and creates the binding only when all exist. Otherwise it
 * throws a NullPointerException naming the first missing id. The root must be a LinearLayout.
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

public final class ItemListCellHomeFloorType4SubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout rlIConW;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWeight;

  private ItemListCellHomeFloorType4SubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTip, @NonNull RelativeLayout rlIConW,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTip = ivTip;
    this.rlIConW = rlIConW;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellHomeFloorType4SubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHomeFloorType4SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time returns the item's own root for bind. A supplied parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_list_cell_home_floor_type_4_sub, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHomeFloorType4SubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // ivIcon uses the com.dordavio.share id. Every other id here is from the app's R.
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

      // This wrapper id is rlIConW, which differs in case from the rlIconW used by a similar
      // binding, so the layout must match this spelling.
      id = R.id.rlIConW;
      RelativeLayout rlIConW = rootView.findViewById(R.id.rlIConW);
      if (rlIConW == null) {
        break missingId;
      }

      // tv_name is the underscore id shared with other bindings in this package, not a camel-case
      // tvName id.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(R.id.tvWeight);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ItemListCellHomeFloorType4SubBinding((LinearLayout) rootView, ivIcon, ivTip,
          rlIConW, tvName, tvPrice, tvWeight);
    }
    // For example, if ivIcon is found and ivTip is missing, id holds ivTip and no later lookup
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
