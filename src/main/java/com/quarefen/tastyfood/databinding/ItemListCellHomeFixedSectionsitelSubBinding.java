/*
 * Binds an item layout with a LinearLayout root, an inner container and a name label. Inflation
 * passes the root to bind, which checks the container first and the label second. It returns a
 * binding only when both exist, and otherwise throws a NullPointerException naming the first id it
 * could not find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListCellHomeFixedSectionsitelSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvName;

  private ItemListCellHomeFixedSectionsitelSubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellHomeFixedSectionsitelSubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHomeFixedSectionsitelSubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns this item's root. A non-null parent still
    // provides layout params, and the item is then attached with addView only when requested.
    View root = inflater.inflate(R.layout.item_list_cell_home_fixed_sectionsitel_sub, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHomeFixedSectionsitelSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // llMain is a distinct child looked up by id; the root is held separately in rootView.
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(R.id.llMain);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemListCellHomeFixedSectionsitelSubBinding((LinearLayout) rootView, llMain,
          tvName);
    }
    // If llMain is found and tv_name is not, id is tv_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
