/*
 * Binds the scroll-advertisement floor cell layout: inflate builds the view tree and hands it to
 * bind, which looks up the one required child and returns it with the root in a holder whose
 * fields are final. The root must be a CardView that contains a HomeFloorAdvertisementBannerView
 * under R.id.headerView; otherwise bind throws.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.header.HomeFloorAdvertisementBannerView;

public final class ListCellHomeConfigFloorScrolladvBinding implements ViewBinding {
  private final CardView rootView;

  public final HomeFloorAdvertisementBannerView headerView;

  private ListCellHomeConfigFloorScrolladvBinding(CardView rootView,
      HomeFloorAdvertisementBannerView headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ListCellHomeConfigFloorScrolladvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListCellHomeConfigFloorScrolladvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false gives the root the parent's layout params without attaching it; attaching
    // happens explicitly below, so a true flag with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.list_cell_home_config_floor_scrolladv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListCellHomeConfigFloorScrolladvBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.headerView;
      HomeFloorAdvertisementBannerView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      return new ListCellHomeConfigFloorScrolladvBinding((CardView) rootView, headerView);
    }
    // Reached only after a failed lookup; id still holds R.id.headerView, whose resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
