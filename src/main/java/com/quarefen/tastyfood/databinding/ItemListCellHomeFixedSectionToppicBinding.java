/*
 * Binds a single-image item layout, holding its LinearLayout root and one required ImageView. The
 * inflate methods inflate the layout and pass the root to bind. bind returns a binding as soon as
 * the image is found, and otherwise throws a NullPointerException naming the missing id.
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

public final class ItemListCellHomeFixedSectionToppicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private ItemListCellHomeFixedSectionToppicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellHomeFixedSectionToppicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHomeFixedSectionToppicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the item root, not the parent, and any given parent
    // still supplies layout params. The later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_cell_home_fixed_section_toppic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHomeFixedSectionToppicBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Found by com.dordavio.share.R.id.ivIcon, so the view in the layout must carry that id.
      ImageView ivIcon = rootView.findViewById(com.dordavio.share.R.id.ivIcon);
      if (ivIcon != null) {
        // Succeeds only when the root is a LinearLayout, since the cast throws otherwise.
        return new ItemListCellHomeFixedSectionToppicBinding((LinearLayout) rootView, ivIcon);
      }
      // id is assigned only on this failure path, because there is just one lookup to report.
      id = com.dordavio.share.R.id.ivIcon;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
