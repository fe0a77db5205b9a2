/*
 * Binds the views of the singlewheelpop_layout_new resource. It uses the same six ids and field
 * types as SinglewheelpopLayoutBinding: llMainA, a WheelView, tvCancel, tvOk, tvTip and vMain
 * under a LinearLayout root. The two bindings differ only in the layout they inflate, so each
 * layout must keep all six ids for its own bind to succeed. inflate builds the tree detached and
 * adds it when asked. bind then resolves the six children in order and throws on the first one
 * that is absent.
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

public final class SinglewheelpopLayoutNewBinding implements ViewBinding {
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

  private SinglewheelpopLayoutNewBinding(@NonNull LinearLayout rootView,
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
  public static SinglewheelpopLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglewheelpopLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. Attachment, if requested, happens in the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.singlewheelpop_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglewheelpopLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup exits this block with id naming that lookup. For example, if
    // tvCancel is found but tvOk is missing, id is left as R.id.tvOk for the message.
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
      View vMain = rootView.findViewById(id);
      if (vMain == null) {
        break missingId;
      }

      return new SinglewheelpopLayoutNewBinding((LinearLayout) rootView, llMainA, mWheelView,
          tvCancel, tvOk, tvTip, vMain);
    }
    // getResourceName resolves the id stored by the last attempted lookup to its resource name.
    // This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
