/*
 * Binds the root LinearLayout of list_cell_home_goto_top and one ImageView, ivGotoTop, found by
 * id. llGoToTop is not searched for; it is the root itself, so it and getRoot return the same
 * object.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellHomeGotoTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGotoTop;

  @NonNull
  public final LinearLayout llGoToTop;

  private ListCellHomeGotoTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGotoTop, @NonNull LinearLayout llGoToTop) {
    this.rootView = rootView;
    this.ivGotoTop = ivGotoTop;
    this.llGoToTop = llGoToTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellHomeGotoTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellHomeGotoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_home_goto_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellHomeGotoTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only ivGotoTop can be missing, so any exception names R.id.ivGotoTop.
    missingId: {
      id = R.id.ivGotoTop;
      ImageView ivGotoTop = rootView.findViewById(id);
      if (ivGotoTop == null) {
        break missingId;
      }

      // Cast instead of lookup; a non-LinearLayout root throws ClassCastException here rather than
      // the missing-view error.
      LinearLayout llGoToTop = (LinearLayout) rootView;

      return new ListCellHomeGotoTopBinding((LinearLayout) rootView, ivGotoTop, llGoToTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
