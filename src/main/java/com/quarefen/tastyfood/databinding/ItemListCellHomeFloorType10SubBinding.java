/*
 * Binds a product cell layout that holds an icon, a tip image, a main container, an icon wrapper
 * and four text labels. Both inflate methods inflate the layout and pass its root to bind. bind
 * looks up all eight children in a fixed order and returns a binding only if every one exists. The
 * first one missing stops the lookups and is named in a NullPointerException. The root must be a
 * LinearLayout.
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

public final class ItemListCellHomeFloorType10SubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlIConW;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWeight;

  private ItemListCellHomeFloorType10SubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTip, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlIConW, @NonNull TextView tvAll, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTip = ivTip;
    this.llMain = llMain;
    this.rlIConW = rlIConW;
    this.tvAll = tvAll;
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
  public static ItemListCellHomeFloorType10SubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHomeFloorType10SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root for bind. A given parent still
    // supplies layout params, and attaching happens separately only on request.
    View root = inflater.inflate(R.layout.item_list_cell_home_floor_type_10_sub, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHomeFloorType10SubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // ivIcon comes from com.dordavio.share.R, while the other ids come from the app's R.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(com.dordavio.share.R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      // Each lookup stores its id before searching, so a break always leaves id pointing at the
      // view just missed.
      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(R.id.ivTip);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(R.id.llMain);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlIConW;
      RelativeLayout rlIConW = rootView.findViewById(R.id.rlIConW);
      if (rlIConW == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(R.id.tvAll);
      if (tvAll == null) {
        break missingId;
      }

      // The name label uses the underscore id tv_name, unlike the camel-case ids around it, so the
      // layout must use that exact id.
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
      return new ItemListCellHomeFloorType10SubBinding((LinearLayout) rootView, ivIcon, ivTip,
          llMain, rlIConW, tvAll, tvName, tvPrice, tvWeight);
    }
    // For example, if the first six lookups succeed and tvPrice is absent, id is tvPrice and
    // tvWeight is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
