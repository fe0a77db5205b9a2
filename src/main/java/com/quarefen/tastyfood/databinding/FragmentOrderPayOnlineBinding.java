/*
 * Binds the fragment_order_pay_online layout to typed view references. inflate builds the view
 * tree and hands its root to bind. bind looks up ten required children by id and passes them, with
 * the root, to the private constructor. A binding exists only when every lookup succeeds, so each
 * public field is non-null once constructed; a missing view ends in an exception instead. The
 * fields are final and set once, so callers read views directly instead of searching the tree
 * again.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView1;

public final class FragmentOrderPayOnlineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AdvertisementBannerView1 headerView;

  public final LinearLayout llButton;

  public final LinearLayout llOrderDetail;

  public final LinearLayout llOrderDetailShow;

  public final LinearLayout llPayState;

  public final RecyclerView recycler;

  public final TextView tvCancelTip;

  public final TextView tvLeftBtn;

  public final TextView tvPayState;

  public final TextView tvRightBtn;

  private FragmentOrderPayOnlineBinding(ConstraintLayout rootView,
      AdvertisementBannerView1 headerView, LinearLayout llButton, LinearLayout llOrderDetail,
      LinearLayout llOrderDetailShow, LinearLayout llPayState, RecyclerView recycler,
      TextView tvCancelTip, TextView tvLeftBtn, TextView tvPayState, TextView tvRightBtn) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.llButton = llButton;
    this.llOrderDetail = llOrderDetail;
    this.llOrderDetailShow = llOrderDetailShow;
    this.llPayState = llPayState;
    this.recycler = recycler;
    this.tvCancelTip = tvCancelTip;
    this.tvLeftBtn = tvLeftBtn;
    this.tvPayState = tvPayState;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOrderPayOnlineBinding inflate(LayoutInflater inflater) {
    // Without a parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentOrderPayOnlineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. attachToRoot is always
    // false and attaching is done below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_order_pay_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderPayOnlineBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block with id still set to the view that was not
    // found; reaching the return means all ten were found. The checks run in order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.headerView;
      AdvertisementBannerView1 headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llOrderDetail;
      LinearLayout llOrderDetail = rootView.findViewById(id);
      if (llOrderDetail == null) {
        break missingId;
      }

      id = R.id.llOrderDetailShow;
      LinearLayout llOrderDetailShow = rootView.findViewById(id);
      if (llOrderDetailShow == null) {
        break missingId;
      }

      id = R.id.llPayState;
      LinearLayout llPayState = rootView.findViewById(id);
      if (llPayState == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvCancelTip;
      TextView tvCancelTip = rootView.findViewById(id);
      if (tvCancelTip == null) {
        break missingId;
      }

      id = R.id.tvLeftBtn;
      TextView tvLeftBtn = rootView.findViewById(id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tvPayState;
      TextView tvPayState = rootView.findViewById(id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tvRightBtn;
      TextView tvRightBtn = rootView.findViewById(id);
      if (tvRightBtn == null) {
        break missingId;
      }

      return new FragmentOrderPayOnlineBinding((ConstraintLayout) rootView, headerView, llButton,
          llOrderDetail, llOrderDetailShow, llPayState, recycler, tvCancelTip, tvLeftBtn, tvPayState,
          tvRightBtn);
    }
    // getResourceName yields package:type/entry, so a missing llButton gives the message Missing
    // required view with ID: <package>:id/llButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
