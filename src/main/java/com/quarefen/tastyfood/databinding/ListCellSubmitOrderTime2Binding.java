/*
 * Wraps one inflated list_cell_submit_order_time2 layout, whose LinearLayout root holds a
 * ListViewForScrollView and two TextViews. The inflate overloads build the view tree and pass it
 * to bind. bind looks up the three children in order and builds the instance only if all of them
 * are found.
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

public final class ListCellSubmitOrderTime2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView listview;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  private ListCellSubmitOrderTime2Binding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView listview, @NonNull TextView tvDate, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.listview = listview;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellSubmitOrderTime2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellSubmitOrderTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root. Attaching to parent, when asked
    // for, is a separate later step.
    View root = inflater.inflate(R.layout.list_cell_submit_order_time2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellSubmitOrderTime2Binding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to that child's id, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.listview;
      ListViewForScrollView listview = rootView.findViewById(id);
      if (listview == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListCellSubmitOrderTime2Binding((LinearLayout) rootView, listview, tvDate, tvWeek);
    }
    // The message names the first missing id. For example, it names the tvDate entry when only
    // tvDate is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
