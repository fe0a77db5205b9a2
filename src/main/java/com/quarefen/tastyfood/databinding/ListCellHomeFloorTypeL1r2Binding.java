/*
 * Binds the root LinearLayout of list_cell_home_floor_type_l1r2 and its three RCImageView
 * children. inflate builds the view and passes it to bind, which finds each child once by id and
 * hands all of them to the private constructor, so an instance exists only when every view is
 * present.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RCImageView;

public final class ListCellHomeFloorTypeL1r2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivLeft;

  @NonNull
  public final RCImageView ivRightBottom;

  @NonNull
  public final RCImageView ivRightTop;

  private ListCellHomeFloorTypeL1r2Binding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivLeft, @NonNull RCImageView ivRightBottom,
      @NonNull RCImageView ivRightTop) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRightBottom = ivRightBottom;
    this.ivRightTop = ivRightTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellHomeFloorTypeL1r2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params written on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellHomeFloorTypeL1r2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_cell_home_floor_type_l1r2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellHomeFloorTypeL1r2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null: if ivLeft is found but ivRightBottom is not, id keeps
    // R.id.ivRightBottom and ivRightTop is never searched.
    missingId: {
      id = R.id.ivLeft;
      RCImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRightBottom;
      RCImageView ivRightBottom = rootView.findViewById(id);
      if (ivRightBottom == null) {
        break missingId;
      }

      id = R.id.ivRightTop;
      RCImageView ivRightTop = rootView.findViewById(id);
      if (ivRightTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListCellHomeFloorTypeL1r2Binding((LinearLayout) rootView, ivLeft, ivRightBottom,
          ivRightTop);
    }
    // Turns the kept int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
