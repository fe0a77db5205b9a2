/*
 * Holds typed references to the views of the recycler_item_home_level layout, so callers can reach
 * them without repeating lookups. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or they call bind directly on a view that already holds that
 * layout. bind looks up each required child by ID in a fixed order and builds the object only when
 * every lookup succeeds. Otherwise it throws with the resource name of the first ID it did not
 * find. All fields are final and set once in the private constructor.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NormalInnerRecyclerView;
import com.quarefen.tastyfood.widget.overscrollayout.OverScrollLayout;

public final class RecyclerItemHomeLevelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view bind was called with.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivBg;

  public final ImageView ivGet;

  public final OverScrollLayout overScrollContainer;

  public final RelativeLayout rlGoodTitle;

  public final NormalInnerRecyclerView rvCoupon;

  public final NormalInnerRecyclerView rvGood;

  public final TextView tvGoodSubTitle;

  public final TextView tvGoodTitle;

  public final TextView tvMore;

  /**
   * Private so that instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private RecyclerItemHomeLevelBinding(ConstraintLayout rootView, ImageView ivBg, ImageView ivGet,
      OverScrollLayout overScrollContainer, RelativeLayout rlGoodTitle,
      NormalInnerRecyclerView rvCoupon, NormalInnerRecyclerView rvGood, TextView tvGoodSubTitle,
      TextView tvGoodTitle, TextView tvMore) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGet = ivGet;
    this.overScrollContainer = overScrollContainer;
    this.rlGoodTitle = rlGoodTitle;
    this.rvCoupon = rvCoupon;
    this.rvGood = rvGood;
    this.tvGoodSubTitle = tvGoodSubTitle;
    this.tvGoodTitle = tvGoodTitle;
    this.tvMore = tvMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerItemHomeLevelBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  public static RecyclerItemHomeLevelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and attachment is done by hand below; passing parent
    // still lets the inflater build layout params for it. When attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.recycler_item_home_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through findViewById on rootView, so the views may sit anywhere in its subtree.
   */
  public static RecyclerItemHomeLevelBinding bind(View rootView) {
    // On a missing view, id holds the resource ID that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, leaving id at the ID
    // that failed; the order of lookups decides which ID is reported when several are missing.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGet;
      ImageView ivGet = rootView.findViewById(id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.over_scroll_container;
      OverScrollLayout overScrollContainer = rootView.findViewById(id);
      if (overScrollContainer == null) {
        break missingId;
      }

      id = R.id.rlGoodTitle;
      RelativeLayout rlGoodTitle = rootView.findViewById(id);
      if (rlGoodTitle == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      NormalInnerRecyclerView rvCoupon = rootView.findViewById(id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rvGood;
      NormalInnerRecyclerView rvGood = rootView.findViewById(id);
      if (rvGood == null) {
        break missingId;
      }

      id = R.id.tvGoodSubTitle;
      TextView tvGoodSubTitle = rootView.findViewById(id);
      if (tvGoodSubTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodTitle;
      TextView tvGoodTitle = rootView.findViewById(id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after every child was found.
      return new RecyclerItemHomeLevelBinding((ConstraintLayout) rootView, ivBg, ivGet,
          overScrollContainer, rlGoodTitle, rvCoupon, rvGood, tvGoodSubTitle, tvGoodTitle, tvMore);
    }
    // Turns the numeric ID into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
