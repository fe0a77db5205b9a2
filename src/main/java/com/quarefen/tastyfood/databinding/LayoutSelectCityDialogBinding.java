/*
 * Gives typed access to R.layout.layout_select_city_dialog: a LinearLayout root with three
 * TextViews and a custom WheelView. inflate produces the tree and delegates to bind. bind resolves
 * the children in order and throws a NullPointerException naming the first missing id. Because the
 * constructor is private, bind is the only way to obtain an instance.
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

public final class LayoutSelectCityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself. bind assigns rootView here, so llMainA and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMainA;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final WheelView wheelView;

  private LayoutSelectCityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainA, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTip, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.llMainA = llMainA;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the dialog's root. Attaching is done only through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_city_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCityDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any child lookup. A root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported.
      LinearLayout llMainA = (LinearLayout) rootView;

      // id is set before every lookup so that the message after the block names the one that broke
      // out. With tvOk absent, tvCancel passes and the message names R.id.tvOk.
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

      // The resource id is wheel_view while the field is wheelView. Renaming either side needs the
      // other kept in step.
      id = R.id.wheel_view;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      // Only reached when tvCancel, tvOk, tvTip and wheel_view are all present. The root is passed
      // both as rootView and as llMainA.
      return new LayoutSelectCityDialogBinding((LinearLayout) rootView, llMainA, tvCancel, tvOk,
          tvTip, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
