/*
 * Binds the config floor title cell: inflate builds the LinearLayout root and bind finds its
 * description and title TextViews by id, returning a holder whose fields point into that tree.
 * Lookups run in a fixed order and stop at the first missing view, whose resource name goes into
 * the thrown NullPointerException.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellHomeConfigFloorTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvDes;

  public final TextView tvTitle;

  private ListCellHomeConfigFloorTitleBinding(LinearLayout rootView, TextView tvDes,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListCellHomeConfigFloorTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListCellHomeConfigFloorTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_home_config_floor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListCellHomeConfigFloorTitleBinding bind(View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found; for example, tvDes is reported when the description view is absent.
    int id;
    missingId: {
      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // tvTitle uses the id from com.dordavio.zui.R, not this app's R.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException even
      // when both children exist.
      return new ListCellHomeConfigFloorTitleBinding((LinearLayout) rootView, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
