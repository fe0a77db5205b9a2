/*
 * Binds the logoutpop_layout layout: a LinearLayout root with two nested LinearLayouts, llCancel
 * and llOk, exposed as fields. inflate creates the view tree and passes its root to bind. bind
 * finds both children by id and builds the binding, or throws naming the first missing one.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LogoutpopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOk;

  private LogoutpopLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llOk) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llOk = llOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutpopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutpopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logoutpop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutpopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llCancel is checked before llOk, so if both are missing the error names llCancel.
      id = R.id.llCancel;
      LinearLayout llCancel = rootView.findViewById(R.id.llCancel);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llOk;
      LinearLayout llOk = rootView.findViewById(R.id.llOk);
      if (llOk == null) {
        break missingId;
      }

      // The root is cast only once both children exist, so a wrong root type shows up as
      // ClassCastException after the id checks pass.
      return new LogoutpopLayoutBinding((LinearLayout) rootView, llCancel, llOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
