/*
 * Binds recycler_item_home_new_1r_3s_end, a LinearLayout root that doubles as threeOneRowContainer
 * and holds one required image, ivIcon1. inflate builds the layout, and bind checks for the image
 * before it constructs the object.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class RecyclerItemHomeNew1r3sEndBinding implements ViewBinding {
  /**
   * Same object as threeOneRowContainer; both are the view given to bind.
   */
  private final LinearLayout rootView;

  public final ImageView ivIcon1;

  public final LinearLayout threeOneRowContainer;

  private RecyclerItemHomeNew1r3sEndBinding(LinearLayout rootView, ImageView ivIcon1,
      LinearLayout threeOneRowContainer) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.threeOneRowContainer = threeOneRowContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerItemHomeNew1r3sEndBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerItemHomeNew1r3sEndBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the layout itself; addView below does so when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_home_new_1r_3s_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerItemHomeNew1r3sEndBinding bind(View rootView) {
    // On a missing view, id holds the resource ID that was not found.
    int id;
    missingId: {
      id = R.id.ivIcon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so the only failure here is a wrong root type,
      // which raises ClassCastException.
      LinearLayout threeOneRowContainer = (LinearLayout) rootView;

      return new RecyclerItemHomeNew1r3sEndBinding((LinearLayout) rootView, ivIcon1,
          threeOneRowContainer);
    }
    // Only ivIcon1 can leave the block early, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
