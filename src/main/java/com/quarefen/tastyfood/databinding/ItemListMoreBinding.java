/*
 * Binds a list item that shows a "more" entry: a LinearLayout root that also serves as llAll, plus
 * an ImageView and a TextView. inflate builds the view from R.layout.item_list_more and calls
 * bind. bind finds ivMore, takes the root as llAll, then finds tvMore, throwing on the first id
 * missing.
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

public final class ItemListMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of looking
   * it up by id.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvMore;

  private ItemListMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout llAll, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llAll = llAll;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from XML and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; a non-null parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_list_more, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMoreBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // Needs no null check because the passed root is used directly; this cast throws
      // ClassCastException for a non-LinearLayout root, but only after ivMore was found.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemListMoreBinding((LinearLayout) rootView, ivMore, llAll, tvMore);
    }
    // id holds whichever of ivMore or tvMore was not found, rendered as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
