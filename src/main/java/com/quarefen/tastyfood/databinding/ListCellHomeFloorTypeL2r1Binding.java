/*
 * Binds the root LinearLayout of list_cell_home_floor_type_l2r1 and three RCImageView children.
 * Both inflate overloads end in bind, which looks each child up by id and builds the instance
 * through the private constructor only when none is missing.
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

public final class ListCellHomeFloorTypeL2r1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivLeftBottom;

  @NonNull
  public final RCImageView ivLeftTop;

  @NonNull
  public final RCImageView ivRight;

  /**
   * Arguments are positional and share one type, so swapping two of them in the call from bind
   * would compile yet bind the wrong views.
   */
  private ListCellHomeFloorTypeL2r1Binding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivLeftBottom, @NonNull RCImageView ivLeftTop,
      @NonNull RCImageView ivRight) {
    this.rootView = rootView;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellHomeFloorTypeL2r1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellHomeFloorTypeL2r1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params without adding it; the add
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_home_floor_type_l2r1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellHomeFloorTypeL2r1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order ivLeftBottom, ivLeftTop, ivRight; a missing ivLeftTop leaves id at
    // R.id.ivLeftTop and skips ivRight.
    missingId: {
      id = R.id.ivLeftBottom;
      RCImageView ivLeftBottom = rootView.findViewById(id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.ivLeftTop;
      RCImageView ivLeftTop = rootView.findViewById(id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = R.id.ivRight;
      RCImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      return new ListCellHomeFloorTypeL2r1Binding((LinearLayout) rootView, ivLeftBottom, ivLeftTop,
          ivRight);
    }
    // The message shows the resource name of the first missing id, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
