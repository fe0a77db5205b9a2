/*
 * Holds typed references to the views of the cookbook_home_tab_layout layout: a ConstraintLayout
 * root, an indicator View and a TextView. Both inflate methods inflate that layout and pass its
 * root to bind. bind looks up the two children by id and either builds the holder or throws,
 * naming the first view it could not find.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookHomeTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tabItemIndicator;

  @NonNull
  public final TextView tabItemText;

  private CookbookHomeTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tabItemIndicator, @NonNull TextView tabItemText) {
    this.rootView = rootView;
    this.tabItemIndicator = tabItemIndicator;
    this.tabItemText = tabItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so the returned binding always
    // wraps the layout's own root and not the parent. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.cookbook_home_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookHomeTabLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each failed lookup records the field name and breaks to the throw below, so
    // reaching the return means both views were found.
    missingId: {
      View tabItemIndicator = rootView.findViewById(R.id.tab_item_indicator);
      if (tabItemIndicator == null) {
        missingId = "tabItemIndicator";
        break missingId;
      }

      TextView tabItemText = rootView.findViewById(R.id.tab_item_text);
      if (tabItemText == null) {
        missingId = "tabItemText";
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CookbookHomeTabLayoutBinding((ConstraintLayout) rootView, tabItemIndicator,
          tabItemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
