/*
 * Binds one inflated item layout to its required image, change container and recycler view.
 * Inflation hands the root to bind, which looks up each child in turn and returns a binding only
 * if all three are present. A missing child aborts with a NullPointerException that names the id
 * last tried. The layout's root must be a LinearLayout.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListCellHomeFixedSectionSectiontitelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemListCellHomeFixedSectionSectiontitelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChange, @NonNull LinearLayout llChange,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.llChange = llChange;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellHomeFixedSectionSectiontitelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHomeFixedSectionSectiontitelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the item's own root, which bind takes as
    // the binding's root. When attachToParent is true, the item is then added to parent by hand.
    View root = inflater.inflate(R.layout.item_list_cell_home_fixed_section_sectiontitel, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHomeFixedSectionSectiontitelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so only the first missing view is reported even if later ones
      // are also absent.
      id = R.id.ivChange;
      ImageView ivChange = rootView.findViewById(R.id.ivChange);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = rootView.findViewById(R.id.llChange);
      if (llChange == null) {
        break missingId;
      }

      // This id comes from com.dordavio.share.R, so the recycler view in the layout must carry that
      // id for the lookup to match.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.dordavio.share.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the top view of the layout is a LinearLayout.
      return new ItemListCellHomeFixedSectionSectiontitelBinding((LinearLayout) rootView, ivChange,
          llChange, recyclerView);
    }
    // id holds the one lookup that failed. For example, with ivChange and llChange found, it is
    // the recycler view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
