/*
 * Binds the fragment_order_pay_online_success layout, rooted at a LinearLayout, to ten child
 * views: an AdvertisementBannerView, an image, two LinearLayouts and six text views. inflate
 * creates the tree from that layout and hands it to bind, which checks every child by id before
 * building the binding. The binding holds only final references, so it keeps the views found at
 * bind time and never looks them up again.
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
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;

public final class FragmentOrderPayOnlineSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Assigned straight from a generic findViewById, so the view under R.id.headerView must be an
   * AdvertisementBannerView or the assignment throws ClassCastException.
   */
  public final AdvertisementBannerView headerView;

  public final ImageView ivRedPacket;

  public final LinearLayout llStationName;

  public final LinearLayout llTime;

  public final TextView tvCancelTip;

  public final TextView tvGoToHome;

  public final TextView tvGotoOrder;

  public final TextView tvTime;

  public final TextView tvWorkStationAddress;

  public final TextView tvWorkStationName;

  private FragmentOrderPayOnlineSuccessBinding(LinearLayout rootView,
      AdvertisementBannerView headerView, ImageView ivRedPacket, LinearLayout llStationName,
      LinearLayout llTime, TextView tvCancelTip, TextView tvGoToHome, TextView tvGotoOrder,
      TextView tvTime, TextView tvWorkStationAddress, TextView tvWorkStationName) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivRedPacket = ivRedPacket;
    this.llStationName = llStationName;
    this.llTime = llTime;
    this.tvCancelTip = tvCancelTip;
    this.tvGoToHome = tvGoToHome;
    this.tvGotoOrder = tvGotoOrder;
    this.tvTime = tvTime;
    this.tvWorkStationAddress = tvWorkStationAddress;
    this.tvWorkStationName = tvWorkStationName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentOrderPayOnlineSuccessBinding inflate(LayoutInflater inflater) {
    // No parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentOrderPayOnlineSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; with attachToParent true the root is added by hand below, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_order_pay_online_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderPayOnlineSuccessBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the listed order and stop at the first null, leaving id on that view. For
    // example, a layout without tvTime leaves this block with id equal to R.id.tvTime, and
    // tvWorkStationAddress and tvWorkStationName are never searched.
    missingId: {
      id = R.id.headerView;
      AdvertisementBannerView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivRedPacket;
      ImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.llStationName;
      LinearLayout llStationName = rootView.findViewById(id);
      if (llStationName == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvCancelTip;
      TextView tvCancelTip = rootView.findViewById(id);
      if (tvCancelTip == null) {
        break missingId;
      }

      id = R.id.tvGoToHome;
      TextView tvGoToHome = rootView.findViewById(id);
      if (tvGoToHome == null) {
        break missingId;
      }

      id = R.id.tvGotoOrder;
      TextView tvGotoOrder = rootView.findViewById(id);
      if (tvGotoOrder == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWorkStationAddress;
      TextView tvWorkStationAddress = rootView.findViewById(id);
      if (tvWorkStationAddress == null) {
        break missingId;
      }

      id = R.id.tvWorkStationName;
      TextView tvWorkStationName = rootView.findViewById(id);
      if (tvWorkStationName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new FragmentOrderPayOnlineSuccessBinding((LinearLayout) rootView, headerView,
          ivRedPacket, llStationName, llTime, tvCancelTip, tvGoToHome, tvGotoOrder, tvTime,
          tvWorkStationAddress, tvWorkStationName);
    }
    // The message carries the resource name, such as <package>:id/tvTime, instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
