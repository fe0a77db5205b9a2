/*
 * Binds the dialog_custom_add_station_default_pro_layout layout: a LinearLayout root, also exposed
 * as llMain, holding three texts named tvNO, tvNnShow and tvYES. Instances come only from bind,
 * reached through either inflate overload or called on an existing view. bind finds the three
 * texts by id and throws a NullPointerException naming the first one missing.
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

public final class DialogCustomAddStationDefaultProLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvNO;

  @NonNull
  public final TextView tvNnShow;

  @NonNull
  public final TextView tvYES;

  private DialogCustomAddStationDefaultProLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvNO, @NonNull TextView tvNnShow,
      @NonNull TextView tvYES) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvNO = tvNO;
    this.tvNnShow = tvNnShow;
    this.tvYES = tvYES;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAddStationDefaultProLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAddStationDefaultProLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; when attachToParent is true, parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_custom_add_station_default_pro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAddStationDefaultProLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llMain is the root itself, so it is never reported missing; a root of another type throws
      // ClassCastException before any lookup.
      LinearLayout llMain = (LinearLayout) rootView;

      // The remaining checks run tvNO, tvNnShow, tvYES; id is set before each so a break leaves
      // the failing id for the message.
      id = R.id.tvNO;
      TextView tvNO = (TextView) rootView.findViewById(id);
      if (tvNO == null) {
        break missingId;
      }

      id = R.id.tvNnShow;
      TextView tvNnShow = (TextView) rootView.findViewById(id);
      if (tvNnShow == null) {
        break missingId;
      }

      id = R.id.tvYES;
      TextView tvYES = (TextView) rootView.findViewById(id);
      if (tvYES == null) {
        break missingId;
      }

      // rootView and llMain are passed the same object, so getRoot() and llMain return one view.
      return new DialogCustomAddStationDefaultProLayoutBinding((LinearLayout) rootView, llMain, tvNO,
          tvNnShow, tvYES);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
