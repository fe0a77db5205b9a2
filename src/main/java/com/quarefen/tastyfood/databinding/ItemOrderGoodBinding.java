/*
 * Wraps the item_order_good layout, whose ConstraintLayout root holds one RecyclerView; inflate
 * builds the tree and bind checks that the RecyclerView is present before constructing the
 * instance.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemOrderGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodRecyclerView;

  /**
   * Only bind calls this, after the lookup succeeded.
   */
  private ItemOrderGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodRecyclerView) {
    this.rootView = rootView;
    this.goodRecyclerView = goodRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root itself, and addView then attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // With a single lookup, the throw is reached only when the layout lacks goodRecyclerView, and
    // the message then names that id's resource, such as "<package>:id/goodRecyclerView".
    missingId: {
      id = R.id.goodRecyclerView;
      RecyclerView goodRecyclerView = rootView.findViewById(id);
      if (goodRecyclerView == null) {
        break missingId;
      }

      return new ItemOrderGoodBinding((ConstraintLayout) rootView, goodRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
