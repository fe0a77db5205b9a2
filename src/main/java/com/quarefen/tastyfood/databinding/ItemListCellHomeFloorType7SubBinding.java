/*
 * Binds a one-image item layout, holding its LinearLayout root and a required ImageView. Inflation
 * hands the root to bind. bind returns a binding when the image is present, and otherwise throws a
 * NullPointerException that names the missing id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListCellHomeFloorType7SubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private ItemListCellHomeFloorType7SubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellHomeFloorType7SubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHomeFloorType7SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the returned view as the item root for bind. A supplied parent
    // still contributes layout params.
    View root = inflater.inflate(R.layout.item_list_cell_home_floor_type_7_sub, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHomeFloorType7SubBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The ImageView in the layout must carry com.dordavio.share.R.id.ivIcon for this lookup to
      // succeed.
      ImageView ivIcon = rootView.findViewById(com.dordavio.share.R.id.ivIcon);
      if (ivIcon != null) {
        // The cast throws ClassCastException unless the layout's top view is a LinearLayout.
        return new ItemListCellHomeFloorType7SubBinding((LinearLayout) rootView, ivIcon);
      }
      // Reached only when the lookup returned null, so id names the one view this binding needs.
      id = com.dordavio.share.R.id.ivIcon;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
