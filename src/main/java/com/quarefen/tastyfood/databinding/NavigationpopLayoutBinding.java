/*
 * Holds typed references to the views of the navigationpop_layout resource, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up each required child by id, stops at the first one that is absent, and otherwise
 * builds the object through the private constructor. Every field is final and non-null once
 * construction succeeds, and getRoot returns the same LinearLayout that bind received.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class NavigationpopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineBaidu;

  @NonNull
  public final View lineTencent;

  @NonNull
  public final LinearLayout llMainA;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaode;

  @NonNull
  public final TextView txtTencent;

  @NonNull
  public final View vMain;

  private NavigationpopLayoutBinding(@NonNull LinearLayout rootView, @NonNull View lineBaidu,
      @NonNull View lineTencent, @NonNull LinearLayout llMainA, @NonNull TextView tvBaidu,
      @NonNull TextView tvCancel, @NonNull TextView tvGaode, @NonNull TextView txtTencent,
      @NonNull View vMain) {
    this.rootView = rootView;
    this.lineBaidu = lineBaidu;
    this.lineTencent = lineTencent;
    this.llMainA = llMainA;
    this.tvBaidu = tvBaidu;
    this.tvCancel = tvCancel;
    this.tvGaode = tvGaode;
    this.txtTencent = txtTencent;
    this.vMain = vMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationpopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationpopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated from it, but attach is
    // always false here and adding happens below. That way bind always receives the layout's own
    // root rather than the parent that inflate returns when it attaches. With attachToParent true
    // and a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.navigationpop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationpopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.line_baidu;
      View lineBaidu = rootView.findViewById(id);
      if (lineBaidu == null) {
        break missingId;
      }

      id = R.id.line_tencent;
      View lineTencent = rootView.findViewById(id);
      if (lineTencent == null) {
        break missingId;
      }

      id = R.id.llMainA;
      LinearLayout llMainA = rootView.findViewById(id);
      if (llMainA == null) {
        break missingId;
      }

      id = R.id.tvBaidu;
      TextView tvBaidu = rootView.findViewById(id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGaode;
      TextView tvGaode = rootView.findViewById(id);
      if (tvGaode == null) {
        break missingId;
      }

      id = R.id.txt_tencent;
      TextView txtTencent = rootView.findViewById(id);
      if (txtTencent == null) {
        break missingId;
      }

      id = R.id.vMain;
      View vMain = rootView.findViewById(id);
      if (vMain == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new NavigationpopLayoutBinding((LinearLayout) rootView, lineBaidu, lineTencent,
          llMainA, tvBaidu, tvCancel, tvGaode, txtTencent, vMain);
    }
    // id still holds the id whose lookup failed. For a layout that has every earlier view but
    // lacks tvCancel, the message ends in a name such as com.quarefen.tastyfood:id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
