/*
 * Binds the views of the singlewheelpop_layout resource: a LinearLayout root holding llMainA, a
 * WheelView, three TextViews (tvCancel, tvOk, tvTip) and vMain. inflate creates the tree without
 * attaching it, adds it to parent only when asked, and hands the root to bind. bind resolves six
 * ids in order. It either returns a binding with every field set or throws naming the first absent
 * id, so callers can use the fields without null checks.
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
import com.quarefen.tastyfood.widget.WheelView;

public final class SinglewheelpopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainA;

  @NonNull
  public final WheelView mWheelView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vMain;

  private SinglewheelpopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainA, @NonNull WheelView mWheelView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvTip, @NonNull View vMain) {
    this.rootView = rootView;
    this.llMainA = llMainA;
    this.mWheelView = mWheelView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.vMain = vMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglewheelpopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglewheelpopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent,
    // while the addView below controls attachment. If attachToParent is true and parent is null,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.singlewheelpop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglewheelpopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There are six lookups, and each is a break point. If llMainA and mWheelView are found but
    // tvCancel is missing, id holds R.id.tvCancel when control reaches the throw.
    missingId: {
      id = R.id.llMainA;
      LinearLayout llMainA = rootView.findViewById(id);
      if (llMainA == null) {
        break missingId;
      }

      id = R.id.mWheelView;
      WheelView mWheelView = rootView.findViewById(id);
      if (mWheelView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vMain;
      // vMain is held as a plain View, so its concrete class in the layout is not checked here.
      View vMain = rootView.findViewById(id);
      if (vMain == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new SinglewheelpopLayoutBinding((LinearLayout) rootView, llMainA, mWheelView, tvCancel,
          tvOk, tvTip, vMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
