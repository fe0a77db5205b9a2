/*
 * Binds the LinearLayout-rooted tree of R.layout.fragment_user_pay_cashier_desk and exposes a
 * banner view, a ViewStub and three TextViews. The inflate overloads build the tree and pass it to
 * bind. bind looks up the five ids in field order and either constructs the binding or throws an
 * exception naming the first one not found.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;

public final class FragmentUserPayCashierDeskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvertisementBannerView headerView;

  /**
   * Holds the stub object, which leaves the tree once inflated; the view that replaces it cannot
   * be reached through this field.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayMoney1;

  private FragmentUserPayCashierDeskBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertisementBannerView headerView, @NonNull ViewStub layContent,
      @NonNull TextView tvOK, @NonNull TextView tvPayMoney, @NonNull TextView tvPayMoney1) {
    // All five views plus the root are fixed here once; the binding never looks them up again, so
    // views swapped into the tree later are not reflected.
    this.rootView = rootView;
    this.headerView = headerView;
    this.layContent = layContent;
    this.tvOK = tvOK;
    this.tvPayMoney = tvPayMoney;
    this.tvPayMoney1 = tvPayMoney1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPayCashierDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPayCashierDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_pay_cashier_desk, parent, false);
    // When true, parent must be non-null; the inflate call above left the root detached, so it is
    // added exactly once here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPayCashierDeskBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.headerView;
      AdvertisementBannerView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.lay_content;
      // The stub is in the tree only until it is inflated, so bind has to run on a tree whose stub
      // has not yet been inflated.
      ViewStub layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPayMoney1;
      TextView tvPayMoney1 = rootView.findViewById(id);
      if (tvPayMoney1 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is then cast to LinearLayout without
      // a check, so another root type throws ClassCastException at this point.
      return new FragmentUserPayCashierDeskBinding((LinearLayout) rootView, headerView, layContent,
          tvOK, tvPayMoney, tvPayMoney1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
