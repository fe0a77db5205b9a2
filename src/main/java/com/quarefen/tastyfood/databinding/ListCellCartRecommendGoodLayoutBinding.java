/*
 * Binds the list_cell_cart_recommend_good_layout layout, exposing its LinearLayout root and a
 * single RecyclerView. Both inflate overloads end in bind. bind looks up the RecyclerView and
 * either returns the finished binding or throws an exception naming the missing ID.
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

public final class ListCellCartRecommendGoodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID anywhere under the root. bind supplies it non-null, but no adapter or layout
   * manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ListCellCartRecommendGoodLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ListCellCartRecommendGoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellCartRecommendGoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_cell_cart_recommend_good_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellCartRecommendGoodLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID comes from the com.dordavio.share R class, so the layout must use that library's
      // recyclerView ID.
      RecyclerView recyclerView = rootView.findViewById(com.dordavio.share.R.id.recyclerView);
      if (recyclerView == null) {
        id = com.dordavio.share.R.id.recyclerView;
        break missingId;
      }
      // Reached only when the RecyclerView exists. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ListCellCartRecommendGoodLayoutBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
