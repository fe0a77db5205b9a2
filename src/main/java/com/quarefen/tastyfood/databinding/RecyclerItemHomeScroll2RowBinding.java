/*
 * Binds recycler_item_home_scroll_2_row: a LinearLayout root, also used as twoScrollContainer,
 * that holds a card view, a bottom line and two inner recycler lists. bind finds the four children
 * by ID in order and throws with the resource name of the first one missing, while inflate creates
 * the layout and passes it on.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NormalInnerRecyclerView;

public final class RecyclerItemHomeScroll2RowBinding implements ViewBinding {
  /**
   * Returned by getRoot; twoScrollContainer refers to the same LinearLayout.
   */
  private final LinearLayout rootView;

  public final CardView cardview;

  public final View lineBottom;

  /**
   * Both recycler fields share the NormalInnerRecyclerView type, so swapping their IDs or
   * constructor arguments would still compile; the two IDs differ only in the row number.
   */
  public final NormalInnerRecyclerView rvHomeScroll2Row;

  public final NormalInnerRecyclerView rvHomeScroll3Row;

  public final LinearLayout twoScrollContainer;

  private RecyclerItemHomeScroll2RowBinding(LinearLayout rootView, CardView cardview, View lineBottom,
      NormalInnerRecyclerView rvHomeScroll2Row, NormalInnerRecyclerView rvHomeScroll3Row,
      LinearLayout twoScrollContainer) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.lineBottom = lineBottom;
    this.rvHomeScroll2Row = rvHomeScroll2Row;
    this.rvHomeScroll3Row = rvHomeScroll3Row;
    this.twoScrollContainer = twoScrollContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerItemHomeScroll2RowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerItemHomeScroll2RowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent argument sets layout params only; it must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.recycler_item_home_scroll_2_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerItemHomeScroll2RowBinding bind(View rootView) {
    // On a missing view, id holds the resource ID that was not found.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      // If both lists are absent, the message names rv_home_scroll_2_row, because it is looked up
      // before rv_home_scroll_3_row.
      id = R.id.rv_home_scroll_2_row;
      NormalInnerRecyclerView rvHomeScroll2Row = rootView.findViewById(id);
      if (rvHomeScroll2Row == null) {
        break missingId;
      }

      id = R.id.rv_home_scroll_3_row;
      NormalInnerRecyclerView rvHomeScroll3Row = rootView.findViewById(id);
      if (rvHomeScroll3Row == null) {
        break missingId;
      }

      // Taken from the root instead of by ID, after all four children were found; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout twoScrollContainer = (LinearLayout) rootView;

      return new RecyclerItemHomeScroll2RowBinding((LinearLayout) rootView, cardview, lineBottom,
          rvHomeScroll2Row, rvHomeScroll3Row, twoScrollContainer);
    }
    // Reached only through a break, so id holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
