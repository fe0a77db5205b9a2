/*
 * Binds recycler_item_home_notify, a LinearLayout item with a notice title, content text and a
 * divider. The root itself serves as notifyContainer, and bind checks the three child IDs before
 * it builds the object, throwing with the name of the first one missing.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class RecyclerItemHomeNotifyBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView and as the result of getRoot.
   */
  public final LinearLayout notifyContainer;

  public final TextView tvNotifyContent;

  public final TextView tvNotifyTitle;

  public final View vNotifyDivider;

  private RecyclerItemHomeNotifyBinding(LinearLayout rootView, LinearLayout notifyContainer,
      TextView tvNotifyContent, TextView tvNotifyTitle, View vNotifyDivider) {
    this.rootView = rootView;
    this.notifyContainer = notifyContainer;
    this.tvNotifyContent = tvNotifyContent;
    this.tvNotifyTitle = tvNotifyTitle;
    this.vNotifyDivider = vNotifyDivider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerItemHomeNotifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerItemHomeNotifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; attachment happens only through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_item_home_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerItemHomeNotifyBinding bind(View rootView) {
    // On a missing view, id holds the resource ID that was not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked; because the container is the root, it can
      // never be missing, and id is not set for it.
      LinearLayout notifyContainer = (LinearLayout) rootView;

      // First assignment of id; every break below comes after it, so id is always set when the
      // throw is reached.
      id = R.id.tv_notify_content;
      TextView tvNotifyContent = rootView.findViewById(id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = rootView.findViewById(id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      id = R.id.v_notify_divider;
      View vNotifyDivider = rootView.findViewById(id);
      if (vNotifyDivider == null) {
        break missingId;
      }

      // notifyContainer and the root argument are the same view, passed twice.
      return new RecyclerItemHomeNotifyBinding((LinearLayout) rootView, notifyContainer,
          tvNotifyContent, tvNotifyTitle, vNotifyDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
