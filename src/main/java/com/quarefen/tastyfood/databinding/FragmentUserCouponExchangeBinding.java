/*
 * Binds the R.layout.fragment_user_coupon_exchange layout, a LinearLayout root with an EditText
 * etNum and an OK TextView tvOK. inflate builds the tree and hands it to bind. bind finds both ids
 * and either returns them wrapped in a new instance or throws a NullPointerException naming the
 * one not found.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserCouponExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView tvOK;

  private FragmentUserCouponExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNum, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCouponExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCouponExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent is used only to read
    // the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_user_coupon_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCouponExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etNum is checked first, so if neither view exists the error names etNum, not tvOK.
      id = R.id.etNum;
      EditText etNum = (EditText) rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, or ClassCastException is thrown
      // after both lookups passed.
      return new FragmentUserCouponExchangeBinding((LinearLayout) rootView, etNum, tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
