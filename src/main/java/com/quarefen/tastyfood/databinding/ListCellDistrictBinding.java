/*
 * Binds the list_cell_district layout, a LinearLayout root holding a TextView, to typed fields.
 * Either inflate method ends in bind. bind treats the root as llMain, finds tvName by id, and
 * throws an exception naming the id if that lookup fails.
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

public final class ListCellDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvName;

  private ListCellDistrictBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_cell_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellDistrictBinding bind(@NonNull View rootView) {
    // The root view itself is the llMain layout.
    LinearLayout llMain = (LinearLayout) rootView;

    // The root needs no lookup, so the labelled block holds a single check, for tvName.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // llMain and the private rootView field end up pointing at the same LinearLayout.
      return new ListCellDistrictBinding((LinearLayout) rootView, llMain, tvName);
    }
    // With one lookup in the block, this line only runs when tvName is absent, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
