/*
 * Wraps the list_cell_search_result_good_empty_layout root, a LinearLayout with no child fields,
 * so bind only checks for null and casts. inflate builds the view, adds it to the parent only when
 * asked, and passes it to bind.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellSearchResultGoodEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListCellSearchResultGoodEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellSearchResultGoodEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellSearchResultGoodEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. addView below attaches when
    // asked.
    View root = inflater.inflate(R.layout.list_cell_search_result_good_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellSearchResultGoodEmptyLayoutBinding bind(@NonNull View rootView) {
    // With no ids to look up, this explicit check is the only failure besides a root that is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListCellSearchResultGoodEmptyLayoutBinding((LinearLayout) rootView);
  }
}
