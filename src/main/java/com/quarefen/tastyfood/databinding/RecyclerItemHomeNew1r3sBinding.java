/*
 * Binds recycler_item_home_new_1r_3s, whose LinearLayout root holds one required image, ivIcon1.
 * bind finds that image, or throws naming its ID, and reuses the root itself as
 * threeOneRowContainer.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class RecyclerItemHomeNew1r3sBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon1;

  public final LinearLayout threeOneRowContainer;

  private RecyclerItemHomeNew1r3sBinding(LinearLayout rootView, ImageView ivIcon1,
      LinearLayout threeOneRowContainer) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.threeOneRowContainer = threeOneRowContainer;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the same object as threeOneRowContainer.
    return rootView;
  }

  public static RecyclerItemHomeNew1r3sBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerItemHomeNew1r3sBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_home_new_1r_3s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerItemHomeNew1r3sBinding bind(View rootView) {
    // On a missing view, id holds the resource ID that was not found.
    int id;
    missingId: {
      id = R.id.ivIcon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      // The container is the root view rather than a child lookup, so it can never be missing; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout threeOneRowContainer = (LinearLayout) rootView;

      return new RecyclerItemHomeNew1r3sBinding((LinearLayout) rootView, ivIcon1,
          threeOneRowContainer);
    }
    // Reached only when ivIcon1 is missing, because that is the only lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
