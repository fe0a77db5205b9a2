/*
 * Binds the type-9 floor cell: inflate builds a LinearLayout tree, and bind finds the right icon,
 * the title row, the title, the title description and a plain View under vBottomDummy, then
 * returns them with the root. The first view that is absent stops the lookups, and its name goes
 * into a NullPointerException.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellHomeFloorType9Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIconRight;

  public final LinearLayout llTitle;

  public final TextView tvTitle;

  public final TextView tvTitleDes;

  /**
   * The field is typed as a plain View, so the binding only guarantees that a view with this id
   * exists, whatever its class.
   */
  public final View vBottomDummy;

  private ListCellHomeFloorType9Binding(LinearLayout rootView, ImageView ivIconRight,
      LinearLayout llTitle, TextView tvTitle, TextView tvTitleDes, View vBottomDummy) {
    this.rootView = rootView;
    this.ivIconRight = ivIconRight;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
    this.vBottomDummy = vBottomDummy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListCellHomeFloorType9Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListCellHomeFloorType9Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_home_floor_type_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListCellHomeFloorType9Binding bind(View rootView) {
    int id;
    // Checks run in the order ivIconRight, llTitle, tvTitle, tvTitleDes, vBottomDummy; with
    // llTitle and vBottomDummy both missing, the message names llTitle.
    missingId: {
      id = R.id.ivIconRight;
      ImageView ivIconRight = rootView.findViewById(id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // The title id comes from com.dordavio.zui.R, not this app's R.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDes;
      TextView tvTitleDes = rootView.findViewById(id);
      if (tvTitleDes == null) {
        break missingId;
      }

      id = R.id.vBottomDummy;
      View vBottomDummy = rootView.findViewById(id);
      if (vBottomDummy == null) {
        break missingId;
      }

      return new ListCellHomeFloorType9Binding((LinearLayout) rootView, ivIconRight, llTitle,
          tvTitle, tvTitleDes, vBottomDummy);
    }
    // The message is the id's full resource name appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
