/*
 * Connects the dialog_submit_order_select_time layout to code. inflate builds the tree from the
 * layout, and bind looks up six views by id: the tip container, the close icon, the list, the
 * opening-hours text and two tip texts. The root itself doubles as llMain. All of them go to the
 * private constructor and are exposed as public final fields, with getRoot returning the same
 * LinearLayout that llMain holds. A binding keeps no state beyond these references.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class DialogSubmitOrderSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectTimeStationTip;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as the root view; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOpeningHours;

  @NonNull
  public final TextView tvSelectTimeCheckStationTip;

  @NonNull
  public final TextView tvSelectTimeStationTip;

  private DialogSubmitOrderSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectTimeStationTip, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMain, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvOpeningHours, @NonNull TextView tvSelectTimeCheckStationTip,
      @NonNull TextView tvSelectTimeStationTip) {
    this.rootView = rootView;
    this.clSelectTimeStationTip = clSelectTimeStationTip;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.recyclerView = recyclerView;
    this.tvOpeningHours = tvOpeningHours;
    this.tvSelectTimeCheckStationTip = tvSelectTimeCheckStationTip;
    this.tvSelectTimeStationTip = tvSelectTimeStationTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitOrderSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitOrderSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_submit_order_select_time, parent, false);
    // parent.addView is called directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitOrderSelectTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The six lookups run in field order, and the first null breaks out with id still naming that
    // view, so at most one missing view is reported per call.
    missingId: {
      id = R.id.clSelectTimeStationTip;
      ConstraintLayout clSelectTimeStationTip = (ConstraintLayout) rootView.findViewById(id);
      if (clSelectTimeStationTip == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // llMain takes the root itself, so it cannot be missing, and id is left as R.id.ivClose. The
      // cast throws ClassCastException here, before the list is looked up, if the root is not a
      // LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      // Resolved through com.dordavio.share.R rather than the app's R.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvOpeningHours;
      TextView tvOpeningHours = (TextView) rootView.findViewById(id);
      if (tvOpeningHours == null) {
        break missingId;
      }

      id = R.id.tvSelectTimeCheckStationTip;
      TextView tvSelectTimeCheckStationTip = (TextView) rootView.findViewById(id);
      if (tvSelectTimeCheckStationTip == null) {
        break missingId;
      }

      id = R.id.tvSelectTimeStationTip;
      TextView tvSelectTimeStationTip = (TextView) rootView.findViewById(id);
      if (tvSelectTimeStationTip == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as llMain, so getRoot() and llMain return the same
      // view.
      return new DialogSubmitOrderSelectTimeBinding((LinearLayout) rootView,
          clSelectTimeStationTip, ivClose, llMain, recyclerView, tvOpeningHours,
          tvSelectTimeCheckStationTip, tvSelectTimeStationTip);
    }
    // getResourceName gives the full name, in the form package:id/entry, for the id kept by the
    // break. For a missing tvOpeningHours, the message ends in id/tvOpeningHours.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
