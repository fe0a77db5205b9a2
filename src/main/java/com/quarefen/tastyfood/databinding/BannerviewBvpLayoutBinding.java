/*
 * Binds the bannerview_bvp_layout views after inflating them straight into a ViewGroup the caller
 * supplies, and that ViewGroup then serves as the binding's root. Only an inflate form with a
 * required parent exists. bind finds the indicator RelativeLayout and the CatchViewPager by id
 * inside that parent and throws a NullPointerException naming the first id it could not find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.bannerview.view.CatchViewPager;

public final class BannerviewBvpLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout bvpLayoutIndicator;

  @NonNull
  public final CatchViewPager vpMain;

  private BannerviewBvpLayoutBinding(@NonNull View rootView,
      @NonNull RelativeLayout bvpLayoutIndicator, @NonNull CatchViewPager vpMain) {
    this.rootView = rootView;
    this.bvpLayoutIndicator = bvpLayoutIndicator;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerviewBvpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the root handed to bind, so a null value is rejected
    // here by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so its result
    // is ignored and parent itself is bound.
    inflater.inflate(R.layout.bannerview_bvp_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BannerviewBvpLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bvp_layout_indicator;
      RelativeLayout bvpLayoutIndicator = rootView.findViewById(id);
      if (bvpLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.vp_main;
      CatchViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View subtype is accepted as the root.
      return new BannerviewBvpLayoutBinding(rootView, bvpLayoutIndicator, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
