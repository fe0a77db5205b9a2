/*
 * Inflates the recycler_item_home_scroll_2_row_inner layout and holds typed references to its
 * ConstraintLayout root, one ImageView and two TextViews. Both inflate overloads end in bind,
 * which looks up each child by id under the root. It builds the holder only when all three are
 * found, and otherwise throws a NullPointerException naming the first id that is absent. The root
 * is stored twice, as rootView for getRoot and as itemView, so both fields refer to the same
 * object.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class RecyclerItemHomeScroll2RowInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvIconName;

  @NonNull
  public final TextView tvPromotionText;

  private RecyclerItemHomeScroll2RowInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivIcon,
      @NonNull TextView tvIconName, @NonNull TextView tvPromotionText) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivIcon = ivIcon;
    this.tvIconName = tvIconName;
    this.tvPromotionText = tvPromotionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeScroll2RowInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeScroll2RowInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is set
    // to false so inflate returns the inflated root rather than the parent. The view is then added
    // by addView only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.recycler_item_home_scroll_2_row_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeScroll2RowInnerBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break leaves id set to the view that was not
    // found; for example, if tv_icon_name is absent, the exception message names tv_icon_name.
    int id;
    missingId: {
      // The root itself serves as itemView, so this cast needs rootView to be a ConstraintLayout
      // and throws ClassCastException before any lookup runs.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon_name;
      TextView tvIconName = rootView.findViewById(id);
      if (tvIconName == null) {
        break missingId;
      }

      id = R.id.tv_promotion_text;
      TextView tvPromotionText = rootView.findViewById(id);
      if (tvPromotionText == null) {
        break missingId;
      }

      return new RecyclerItemHomeScroll2RowInnerBinding((ConstraintLayout) rootView, itemView,
          ivIcon, tvIconName, tvPromotionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
