/*
 * Binds a LinearLayout-rooted tree holding a banner view and a ViewStub. The inflate overloads
 * create the tree, and bind looks up both ids and either returns the binding or throws naming the
 * missing one.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;

public final class FragmentUserOrderUnZitiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvertisementBannerView headerView;

  /**
   * Keeps the stub object itself; once the stub is inflated it leaves the tree, and this field
   * does not point at the view that replaces it.
   */
  @NonNull
  public final ViewStub layContent;

  private FragmentUserOrderUnZitiBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertisementBannerView headerView, @NonNull ViewStub layContent) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.layContent = layContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOrderUnZitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserOrderUnZitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false takes layout params from parent without adding
    // the view, leaving attachment to the check below.
    View root = inflater.inflate(R.layout.fragment_user_order_un_ziti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOrderUnZitiBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.headerView;
      AdvertisementBannerView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.lay_content;
      // The stub is found only while it is still in the tree, so bind must run before the stub is
      // inflated.
      ViewStub layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with
      // ClassCastException only after both lookups succeed.
      return new FragmentUserOrderUnZitiBinding((LinearLayout) rootView, headerView, layContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
