/*
 * Binds the home floor header cell: inflate builds a LinearLayout tree and bind finds the right
 * icon, title and title description views, returning them with the root. A missing view stops the
 * lookups at once, and the thrown NullPointerException carries that view's resource name.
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

public final class ListCellHomeFloorHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIconRight;

  public final TextView tvTitle;

  public final TextView tvTitleDes;

  private ListCellHomeFloorHeaderBinding(LinearLayout rootView, ImageView ivIconRight,
      TextView tvTitle, TextView tvTitleDes) {
    this.rootView = rootView;
    this.ivIconRight = ivIconRight;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListCellHomeFloorHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListCellHomeFloorHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_home_floor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListCellHomeFloorHeaderBinding bind(View rootView) {
    // id is updated before each lookup, so a failure reports the id from whichever package that
    // lookup used; a missing title yields the name of com.dordavio.zui.R.id.tvTitle.
    int id;
    missingId: {
      id = R.id.ivIconRight;
      ImageView ivIconRight = rootView.findViewById(id);
      if (ivIconRight == null) {
        break missingId;
      }

      // The title id comes from com.dordavio.zui.R.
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

      return new ListCellHomeFloorHeaderBinding((LinearLayout) rootView, ivIconRight, tvTitle,
          tvTitleDes);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // an id with no resource would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
