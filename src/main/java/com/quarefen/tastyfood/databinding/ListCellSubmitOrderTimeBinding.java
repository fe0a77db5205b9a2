/*
 * Wraps one inflated list_cell_submit_order_time layout: a LinearLayout root containing a
 * ListViewForScrollView, two nested LinearLayouts and two TextViews. An instance is built through
 * inflate then bind, or through bind alone for a view inflated elsewhere. bind resolves all five
 * children before any instance exists, so a built binding never holds a null field.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public final class ListCellSubmitOrderTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView listview;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  private ListCellSubmitOrderTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView listview, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llTip, @NonNull TextView tvDate, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.listview = listview;
    this.llMain = llMain;
    this.llTip = llTip;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellSubmitOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellSubmitOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the call returns the layout's root, not parent, so bind receives
    // the view whose descendants carry the ids.
    View root = inflater.inflate(R.layout.list_cell_submit_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellSubmitOrderTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listview, llMain, llTip, tvDate, tvWeek. The first null breaks out
    // and leaves id naming that view, so the error reports only the earliest absent one.
    missingId: {
      id = R.id.listview;
      ListViewForScrollView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new ListCellSubmitOrderTimeBinding((LinearLayout) rootView, listview, llMain, llTip,
          tvDate, tvWeek);
    }
    // getResourceName converts the int id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
