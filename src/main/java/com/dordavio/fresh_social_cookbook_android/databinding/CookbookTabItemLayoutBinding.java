/*
 * Holds the views of cookbook_tab_item_layout: a LinearLayout root, an indicator View and a
 * TextView. Callers get an instance from inflate, which builds the layout and then calls bind, or
 * from bind on an existing root. The fields are final, so a binding keeps the views it found when
 * it was created.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tabItemIndicator;

  @NonNull
  public final TextView tabItemText;

  private CookbookTabItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View tabItemIndicator, @NonNull TextView tabItemText) {
    this.rootView = rootView;
    this.tabItemIndicator = tabItemIndicator;
    this.tabItemText = tabItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root's layout parameters come from parent. The root
    // is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.cookbook_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookTabItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and missingId is reset before each one, so the exception names
    // the first absent view. With the indicator present but R.id.tab_item_text missing, the
    // message ends in tabItemText.
    missingId: {
      missingId = "tabItemIndicator";
      View tabItemIndicator = rootView.findViewById(R.id.tab_item_indicator);
      if (tabItemIndicator == null) {
        break missingId;
      }

      missingId = "tabItemText";
      TextView tabItemText = rootView.findViewById(R.id.tab_item_text);
      if (tabItemText == null) {
        break missingId;
      }

      return new CookbookTabItemLayoutBinding((LinearLayout) rootView, tabItemIndicator,
          tabItemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
