/*
 * Binds a single-image item layout, holding its LinearLayout root and one required ImageView. The
 * inflate methods inflate the layout and pass the root to bind. bind returns the binding once the
 * image is found, and otherwise throws a NullPointerException naming that image's id.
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

public final class ItemListCellHomeFloorType6SubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private ItemListCellHomeFloorType6SubBinding(@NonNull LinearLayout rootView,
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
  public static ItemListCellHomeFloorType6SubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHomeFloorType6SubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the item root rather than the parent. Any given
    // parent still sets layout params, and attaching is done afterwards only on request.
    View root = inflater.inflate(R.layout.item_list_cell_home_floor_type_6_sub, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHomeFloorType6SubBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Found by com.dordavio.share.R.id.ivIcon, so the view in the layout must carry that id.
      ImageView ivIcon = rootView.findViewById(com.dordavio.share.R.id.ivIcon);
      if (ivIcon != null) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemListCellHomeFloorType6SubBinding((LinearLayout) rootView, ivIcon);
      }
      // id is assigned only on failure, since this is the single lookup to report.
      id = com.dordavio.share.R.id.ivIcon;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
