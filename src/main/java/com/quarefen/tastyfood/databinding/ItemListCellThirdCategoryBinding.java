/*
 * Binds a category cell: a RelativeLayout root holding an icon ImageView and a name TextView. The
 * inflate overloads inflate the layout, optionally add it to a parent, and call bind. bind
 * resolves the icon and then the name, fails on the first one it cannot find, and casts the root
 * last. Because the two ids come from different R classes, both resources must use the ids the
 * layout actually declares.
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

public final class ItemListCellThirdCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The icon field is filled from an id in another package's R class, not the app's own R.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  private ItemListCellThirdCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvName) {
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
  public static ItemListCellThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating detached, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_cell_third_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellThirdCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The icon id belongs to com.quarefen.open.R, while tvName uses the app's R. Both are searched in
      // the same view tree.
      id = com.quarefen.open.R.id.icon;
      // If the inflated layout uses a different id for its icon, this lookup returns null, and the
      // error names the other package's resource.
      ImageView icon = rootView.findViewById(com.quarefen.open.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemListCellThirdCategoryBinding((RelativeLayout) rootView, icon, tvName);
    }
    // Only icon or tvName can reach this point, and id names whichever lookup ran last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
