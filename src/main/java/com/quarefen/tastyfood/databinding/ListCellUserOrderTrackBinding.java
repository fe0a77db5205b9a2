/*
 * Binds the list_cell_user_order_track layout: inflate creates the view tree and bind resolves
 * nine child views by id into final fields, keeping the LinearLayout root for getRoot. bind checks
 * the views in declaration order and stops at the first absent one, throwing with its resource
 * name. One lookup uses an id from an external R class, so that id must match the one the layout
 * uses. Instances are immutable after construction.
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

@SuppressWarnings("ALL")
public final class ListCellUserOrderTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView courierInfo;

  /**
   * Typed as plain View, so any widget type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View ivIcon;

  @NonNull
  public final LinearLayout linCourier;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain View like vLineTop; only presence is checked, not the widget type.
   */
  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  /**
   * Private so that only bind, after all null checks, can build an instance.
   */
  private ListCellUserOrderTrackBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull TextView courierInfo, @NonNull View ivIcon, @NonNull LinearLayout linCourier,
      @NonNull LinearLayout llMain, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View vLineBottom, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.copy = copy;
    this.courierInfo = courierInfo;
    this.ivIcon = ivIcon;
    this.linCourier = linCourier;
    this.llMain = llMain;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellUserOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellUserOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that adding is controlled by attachToParent alone; when that
    // flag is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.list_cell_user_order_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellUserOrderTrackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is reassigned before every lookup, a break leaves it naming the first missing
    // view; if lin_courier is absent, id is R.id.lin_courier and llMain onward are never searched.
    missingId: {
      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      // The id is spelled courier_info while the field is courierInfo, so the layout element must
      // keep the underscored name.
      id = R.id.courier_info;
      TextView courierInfo = rootView.findViewById(id);
      if (courierInfo == null) {
        break missingId;
      }

      // This id comes from com.dordavio.share.R, not the app's R. The layout must reference that same
      // id or the lookup returns null.
      id = com.dordavio.share.R.id.ivIcon;
      View ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Another underscored id, lin_courier, feeding the field linCourier.
      id = R.id.lin_courier;
      LinearLayout linCourier = rootView.findViewById(id);
      if (linCourier == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = rootView.findViewById(id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vLineTop;
      View vLineTop = rootView.findViewById(id);
      if (vLineTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout, after all children have
      // passed.
      return new ListCellUserOrderTrackBinding((LinearLayout) rootView, copy, courierInfo, ivIcon,
          linCourier, llMain, tvStatus, tvTime, vLineBottom, vLineTop);
    }
    // Turns the numeric id left by the break into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
