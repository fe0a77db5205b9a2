/*
 * Binds recycler_item_home_new_member_good, a ConstraintLayout item with a guide line, a
 * background view, an icon, a name and a price. bind checks five child IDs in order and throws
 * naming the first one absent, while inflate creates the layout and delegates to bind.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class RecyclerItemHomeNewMemberGoodBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View guideLine;

  public final ImageView ivIcon;

  public final TextView tvName;

  public final TextView tvPrice;

  public final View vBg;

  private RecyclerItemHomeNewMemberGoodBinding(ConstraintLayout rootView, View guideLine,
      ImageView ivIcon, TextView tvName, TextView tvPrice, View vBg) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vBg = vBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerItemHomeNewMemberGoodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerItemHomeNewMemberGoodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; addView below needs it to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.recycler_item_home_new_member_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerItemHomeNewMemberGoodBinding bind(View rootView) {
    // On a missing view, id holds the resource ID that was not found.
    int id;
    missingId: {
      id = R.id.guide_line;
      View guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      // Unlike the other IDs here, this one comes from a different R class, so the icon in the
      // layout must use that ID value.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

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

      id = R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // The root cast runs last, after all five children were found, so a wrong root type shows up
      // as ClassCastException rather than as the missing-view message.
      return new RecyclerItemHomeNewMemberGoodBinding((ConstraintLayout) rootView, guideLine, ivIcon,
          tvName, tvPrice, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With several views absent, the message names the earliest one in lookup order; guide_line,
    // for example, is reported before any other ID, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
