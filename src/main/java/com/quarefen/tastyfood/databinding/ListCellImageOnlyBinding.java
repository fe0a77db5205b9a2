/*
 * Binds the list_cell_image_only layout, exposing its LinearLayout root and a single ImageView.
 * inflate creates the row and calls bind, which either finds the image under the root and builds
 * the binding or throws an exception that names the absent id.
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

public final class ListCellImageOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Private, so a binding is produced only by bind, after ivIcon has been found.
   */
  private ListCellImageOnlyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row gets no parent-derived layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToRoot is false so that the inflated row, not
    // parent, is returned and bound.
    View root = inflater.inflate(R.layout.list_cell_image_only, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellImageOnlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is taken from com.dordavio.share.R, so the layout's ImageView must use that id.
      id = com.dordavio.share.R.id.ivIcon;
      // If the view found with this id is not an ImageView, the implicit generic cast throws
      // ClassCastException.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new ListCellImageOnlyBinding((LinearLayout) rootView, ivIcon);
    }
    // Gives the failed id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
