/*
 * Inflates rorctime_layout and binds a ListViewForScrollView and a TextView under a LinearLayout
 * root. bind looks up lvTime before tvOk, so when both are absent only lvTime is named in the
 * thrown NullPointerException.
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
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public final class RorctimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewForScrollView lvTime;

  @NonNull
  public final TextView tvOk;

  private RorctimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewForScrollView lvTime, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.lvTime = lvTime;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RorctimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RorctimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rorctime_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RorctimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvTime;
      // The result is assigned to ListViewForScrollView, so the view with id lvTime must be that
      // class or a subclass. A plain ListView there would throw ClassCastException at this
      // assignment.
      ListViewForScrollView lvTime = rootView.findViewById(id);
      if (lvTime == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only once both lookups have succeeded.
      return new RorctimeLayoutBinding((LinearLayout) rootView, lvTime, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
