/*
 * Binds the item_recycler_float_tab layout to typed fields, with the ConstraintLayout root exposed
 * both through getRoot and as tabContainerOuter. inflate builds the tree and calls bind, which
 * finds bottom_line, divider_15, tab_container_inner and tvTitle_center by id in that order. It
 * throws a NullPointerException naming the first absent one.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemRecyclerFloatTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View field, so any widget class under bottom_line is accepted; the same holds for
   * divider_15.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View divider15;

  @NonNull
  public final ConstraintLayout tabContainerInner;

  /**
   * Same object as the root; bind takes it from rootView, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout tabContainerOuter;

  @NonNull
  public final TextView tvTitleCenter;

  private ItemRecyclerFloatTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull View divider15,
      @NonNull ConstraintLayout tabContainerInner, @NonNull ConstraintLayout tabContainerOuter,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.divider15 = divider15;
    this.tabContainerInner = tabContainerInner;
    this.tabContainerOuter = tabContainerOuter;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFloatTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because attaching calls addView on
   * it.
   */
  @NonNull
  public static ItemRecyclerFloatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_float_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFloatTabBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.divider_15;
      View divider15 = rootView.findViewById(id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.tab_container_inner;
      ConstraintLayout tabContainerInner = rootView.findViewById(id);
      if (tabContainerInner == null) {
        break missingId;
      }

      // Taken directly from the root rather than found by id, so it never triggers the
      // missing-view path. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, before tvTitle_center is checked.
      ConstraintLayout tabContainerOuter = (ConstraintLayout) rootView;

      id = R.id.tvTitle_center;
      TextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as tabContainerOuter, so both refer to the same
      // layout.
      return new ItemRecyclerFloatTabBinding((ConstraintLayout) rootView, bottomLine, divider15,
          tabContainerInner, tabContainerOuter, tvTitleCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
