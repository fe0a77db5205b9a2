/*
 * Binds the list_cell_search_result_good_less_than_four_layout layout, a LinearLayout root holding
 * one RecyclerView. inflate creates the views and calls bind. bind finds the RecyclerView by id
 * and either returns the binding or throws with that id's resource name.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellSearchResultGoodLessThanFourLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ListCellSearchResultGoodLessThanFourLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellSearchResultGoodLessThanFourLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellSearchResultGoodLessThanFourLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so layout params can be made for the root. Attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.list_cell_search_result_good_less_than_four_layout,
        parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellSearchResultGoodLessThanFourLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id comes from com.dordavio.share.R, so the layout's RecyclerView must carry that id or
      // bind() throws.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a LinearLayout.
      return new ListCellSearchResultGoodLessThanFourLayoutBinding((LinearLayout) rootView,
          recyclerView);
    }
    // id is still the RecyclerView's id here, since it is the only lookup. getResourceName throws
    // Resources.NotFoundException if the id is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
