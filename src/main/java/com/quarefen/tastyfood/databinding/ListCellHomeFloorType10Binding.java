/*
 * Binds the type-10 floor cell: inflate builds the LinearLayout tree and bind finds an
 * OverScrollLayout and then a RecyclerView inside it. The RecyclerView id is taken from another
 * package's R class, so the layout must use that same id. Any view not found ends the lookups and
 * is named in the thrown NullPointerException.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.overscrollayout.OverScrollLayout;

public final class ListCellHomeFloorType10Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final OverScrollLayout overscroll;

  public final RecyclerView recyclerView;

  private ListCellHomeFloorType10Binding(LinearLayout rootView, OverScrollLayout overscroll,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.overscroll = overscroll;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListCellHomeFloorType10Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListCellHomeFloorType10Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_home_floor_type_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListCellHomeFloorType10Binding bind(View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared throw below; only a run that
    // finds both views reaches the return inside it.
    missingId: {
      id = R.id.overscroll;
      OverScrollLayout overscroll = rootView.findViewById(id);
      if (overscroll == null) {
        break missingId;
      }

      // recyclerView uses the id from com.dordavio.share.R.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ListCellHomeFloorType10Binding((LinearLayout) rootView, overscroll, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without overscroll throws with the name of R.id.overscroll, and
    // recyclerView is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
