/*
 * Binds the views of recycler_item_home_level_good: an icon, a name and a price under a
 * LinearLayout root. bind checks each child ID and throws with the resource name of the first one
 * missing, while inflate builds the layout and passes it to bind.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class RecyclerItemHomeLevelGoodBinding implements ViewBinding {
  /**
   * Backs getRoot; the public rootView field below holds the same LinearLayout, because bind
   * passes one object for both.
   */
  private final LinearLayout rootView_;

  public final ImageView ivIcon;

  public final LinearLayout rootView;

  public final TextView tvName;

  public final TextView tvPrice;

  private RecyclerItemHomeLevelGoodBinding(LinearLayout rootView_, ImageView ivIcon,
      LinearLayout rootView, TextView tvName, TextView tvPrice) {
    this.rootView_ = rootView_;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static RecyclerItemHomeLevelGoodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerItemHomeLevelGoodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params only, and it must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.recycler_item_home_level_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerItemHomeLevelGoodBinding bind(View rootView) {
    // On a missing view, id holds the resource ID that was not found.
    int id;
    missingId: {
      // This ID comes from a different R class than the other lookups in this method, so the icon
      // in the layout must carry that ID value for the lookup to match.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast runs only after ivIcon is found, so a root of the wrong type raises
      // ClassCastException only when ivIcon exists.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both getRoot's field and the public rootView field.
      return new RecyclerItemHomeLevelGoodBinding(rootView_, ivIcon, rootView_, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
