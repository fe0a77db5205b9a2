/*
 * Binds a month-picker list item, a LinearLayout root with a selection ImageView and a name
 * TextView. Both inflate overloads use R.layout.item_list_month_pick and then bind, which finds
 * ivSelected and then tvName and returns a binding only when both exist, throwing otherwise.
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

public final class ItemListMonthPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  private ItemListMonthPickBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMonthPickBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from XML and not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMonthPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root; a non-null parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_list_month_pick, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMonthPickBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // Looked up only after ivSelected was found, so a layout missing both views reports
      // ivSelected.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a non-LinearLayout root fails here with
      // ClassCastException.
      return new ItemListMonthPickBinding((LinearLayout) rootView, ivSelected, tvName);
    }
    // id still holds the id whose lookup returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
