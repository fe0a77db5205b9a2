/*
 * Binds a third-level category item, a RelativeLayout root holding an icon ImageView and a name
 * TextView. The inflate overloads use R.layout.item_list_more_third_category and then bind. bind
 * looks up the icon by an id from a separate library R class and the name by the app's own id, and
 * throws naming the first one not found.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListMoreThirdCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the library's id rather than the app's; see bind.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  private ItemListMoreThirdCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMoreThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from XML and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMoreThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root instead of the parent.
    View root = inflater.inflate(R.layout.item_list_more_third_category, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMoreThirdCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The icon id comes from com.quarefen.open.R, not the app's R, so the layout has to use that
      // library's id.
      id = com.quarefen.open.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Back on the app's R, so the two ids this layout needs come from different R classes.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups, so a wrong root type shows up as
      // ClassCastException here.
      return new ItemListMoreThirdCategoryBinding((RelativeLayout) rootView, icon, tvName);
    }
    // id holds the failed id from whichever R class it came from, and getResourceName renders it
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
