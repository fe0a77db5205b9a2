/*
 * Binds the list_cell_category_first layout, exposing an icon, a title and the root LinearLayout,
 * which also serves as llFirstCategory. bind finds the icon, takes the root, then finds the title.
 * It throws an exception naming whichever of the two IDs it could not find first.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellCategoryFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as rootView, taken from the root in bind rather than looked up.
   */
  @NonNull
  public final LinearLayout llFirstCategory;

  @NonNull
  public final TextView tvTitle;

  private ListCellCategoryFirstBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llFirstCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llFirstCategory = llFirstCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellCategoryFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellCategoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_cell_category_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellCategoryFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the com.dordavio.share ID, not the app's. A layout carrying an app-local ivIcon ID would
      // fail here.
      ImageView ivIcon = rootView.findViewById(com.dordavio.share.R.id.ivIcon);
      if (ivIcon == null) {
        id = com.dordavio.share.R.id.ivIcon;
        break missingId;
      }
      // The cast of the root runs between the two lookups, so a wrong root type surfaces only
      // after ivIcon was found.
      LinearLayout llFirstCategory = (LinearLayout) rootView;
      // The title ID comes from com.dordavio.zui, a different library from the icon's ID.
      TextView tvTitle = rootView.findViewById(com.dordavio.zui.R.id.tvTitle);
      if (tvTitle == null) {
        id = com.dordavio.zui.R.id.tvTitle;
        break missingId;
      }
      return new ListCellCategoryFirstBinding((LinearLayout) rootView, ivIcon, llFirstCategory,
          tvTitle);
    }
    // Reached only through a break, so id is either the ivIcon ID or the tvTitle ID, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
