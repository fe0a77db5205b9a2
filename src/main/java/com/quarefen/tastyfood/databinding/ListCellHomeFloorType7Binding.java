/*
 * Binds the type-7 floor cell, whose LinearLayout root must hold one RecyclerView; inflate builds
 * the tree, and bind finds the view and returns it with the root or throws a NullPointerException
 * naming the id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellHomeFloorType7Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  private ListCellHomeFloorType7Binding(LinearLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListCellHomeFloorType7Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListCellHomeFloorType7Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so it still gets the parent's layout params; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_cell_home_floor_type_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListCellHomeFloorType7Binding bind(View rootView) {
    int id;
    missingId: {
      // The id comes from com.dordavio.share.R. If no view has it, the exception below names it.
      id = com.dordavio.share.R.id.recyclerView;
      // A null rootView fails here with the platform's own NullPointerException rather than the
      // one naming an id.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // the RecyclerView was found.
      return new ListCellHomeFloorType7Binding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
