/*
 * Binds the list_cell_select_time_parent layout, a LinearLayout root holding a LinearLayout llMain
 * and two text views. inflate builds the views and calls bind. bind finds llMain, tvDesp and
 * tvName in that order and throws, naming the id, at the first one that is absent.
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

public final class ListCellSelectTimeParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDesp;

  @NonNull
  public final TextView tvName;

  private ListCellSelectTimeParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvDesp, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvDesp = tvDesp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellSelectTimeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellSelectTimeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below if asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_select_time_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellSelectTimeParentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id on that view. With llMain present but tvDesp missing, the
    // message names tvDesp and tvName is never searched.
    missingId: {
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvDesp;
      TextView tvDesp = rootView.findViewById(id);
      if (tvDesp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ListCellSelectTimeParentBinding((LinearLayout) rootView, llMain, tvDesp, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
