/*
 * Wraps one inflated list_cell_submit_order_time_sub layout, whose LinearLayout root is itself
 * exposed as llMain beside a single TextView. bind needs only one lookup, so it throws directly
 * instead of using a labeled block.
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

public final class ListCellSubmitOrderTimeSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTime;

  private ListCellSubmitOrderTimeSubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellSubmitOrderTimeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellSubmitOrderTimeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_submit_order_time_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellSubmitOrderTimeSubBinding bind(@NonNull View rootView) {
    // The root doubles as llMain, so no lookup is done for it. A root that is not a LinearLayout
    // throws ClassCastException here, before tvTime is searched.
    LinearLayout llMain = (LinearLayout) rootView;

    int id = R.id.tvTime;
    TextView tvTime = rootView.findViewById(id);
    if (tvTime == null) {
      // tvTime is the only view looked up, so this message always names that id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and llMain are the same object, passed in two slots.
    return new ListCellSubmitOrderTimeSubBinding((LinearLayout) rootView, llMain, tvTime);
  }
}
