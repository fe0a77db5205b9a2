/*
 * Binds the list_cell_rc_order_title layout, a LinearLayout root with a single required TextView,
 * tvOrderNumber. inflate inflates the layout and passes the root to bind. bind returns the binding
 * when tvOrderNumber is found and otherwise throws a NullPointerException naming it.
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

public final class ListCellRcOrderTitleBinding implements ViewBinding {
  /**
   * The outer view of the layout, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNumber;

  private ListCellRcOrderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellRcOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellRcOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only supplies layout params; addView below attaches the
    // row when asked.
    View root = inflater.inflate(R.layout.list_cell_rc_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellRcOrderTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ListCellRcOrderTitleBinding((LinearLayout) rootView, tvOrderNumber);
    }
    // With a single lookup, id here is always R.id.tvOrderNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
