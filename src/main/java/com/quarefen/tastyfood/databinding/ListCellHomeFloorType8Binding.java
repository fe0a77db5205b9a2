/*
 * Binds the type-8 floor cell: inflate builds a LinearLayout tree and bind collects three image
 * views and two nested LinearLayouts from it, returning them with the root. Lookups go ivBottom,
 * ivSingle, ivTop, llIconW, llWrapper; the first one absent stops the rest, and its resource name
 * is put in a NullPointerException.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellHomeFloorType8Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBottom;

  public final ImageView ivSingle;

  public final ImageView ivTop;

  public final LinearLayout llIconW;

  public final LinearLayout llWrapper;

  private ListCellHomeFloorType8Binding(LinearLayout rootView, ImageView ivBottom,
      ImageView ivSingle, ImageView ivTop, LinearLayout llIconW, LinearLayout llWrapper) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivSingle = ivSingle;
    this.ivTop = ivTop;
    this.llIconW = llIconW;
    this.llWrapper = llWrapper;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListCellHomeFloorType8Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListCellHomeFloorType8Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_home_floor_type_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListCellHomeFloorType8Binding bind(View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id is the missing one; if
    // ivSingle and ivTop are both absent, only ivSingle is reported.
    missingId: {
      id = R.id.ivBottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivSingle;
      ImageView ivSingle = rootView.findViewById(id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llIconW;
      // findViewById is generic, so its result is assigned as a LinearLayout without an explicit
      // check; a view with this id of another type throws ClassCastException.
      LinearLayout llIconW = rootView.findViewById(id);
      if (llIconW == null) {
        break missingId;
      }

      id = R.id.llWrapper;
      LinearLayout llWrapper = rootView.findViewById(id);
      if (llWrapper == null) {
        break missingId;
      }

      // This line is reached only when all five children were found.
      return new ListCellHomeFloorType8Binding((LinearLayout) rootView, ivBottom, ivSingle, ivTop,
          llIconW, llWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
