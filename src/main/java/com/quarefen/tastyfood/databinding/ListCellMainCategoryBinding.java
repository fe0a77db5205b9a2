/*
 * Binds the list_cell_main_category layout: a LinearLayout root with four required children, a
 * RelativeLayout llMain, an ImageView specialTag, a TextView tvName and a plain View vIcon.
 * inflate creates the tree, and bind resolves the children in that order. The binding is built
 * only when all four exist. Because the fields are final, one binding instance stays tied to one
 * inflated view tree.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellMainCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final ImageView specialTag;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so a caller that needs a subclass API on vIcon must cast it.
   */
  @NonNull
  public final View vIcon;

  private ListCellMainCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llMain, @NonNull ImageView specialTag, @NonNull TextView tvName,
      @NonNull View vIcon) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.specialTag = specialTag;
    this.tvName = tvName;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_cell_main_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellMainCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching so that, on a break, the error path reports exactly
    // the view that was not found.
    missingId: {
      id = R.id.llMain;
      RelativeLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // The field specialTag is found through the snake_case id special_tag, so renaming one does
      // not rename the other.
      id = R.id.special_tag;
      ImageView specialTag = rootView.findViewById(id);
      if (specialTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vIcon;
      View vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      return new ListCellMainCategoryBinding((LinearLayout) rootView, llMain, specialTag, tvName,
          vIcon);
    }
    // For example, a layout lacking special_tag leaves id at R.id.special_tag, and the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
