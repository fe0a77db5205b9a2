/*
 * Binds the list_cell_home_request_error layout, whose LinearLayout root must contain a TextView
 * with the tvMsg id. inflate creates the row and passes it to bind, which either builds the
 * binding or throws an exception that names the absent id.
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

public final class ListCellHomeRequestErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so a binding comes only from bind, after tvMsg has been checked for null.
   */
  private ListCellHomeRequestErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellHomeRequestErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellHomeRequestErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. Attaching happens separately below, so that bind
    // receives the inflated row and not the parent.
    View root = inflater.inflate(R.layout.list_cell_home_request_error, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellHomeRequestErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvMsg;
      // The search covers the root and all of its descendants. If the view found is not a
      // TextView, the implicit cast throws ClassCastException.
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout. Any other type throws
      // ClassCastException here.
      return new ListCellHomeRequestErrorBinding((LinearLayout) rootView, tvMsg);
    }
    // Converts the failed id to its package:type/entry name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
