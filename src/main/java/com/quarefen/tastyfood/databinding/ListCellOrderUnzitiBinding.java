/*
 * Wraps one inflated list-cell layout and holds typed references to its child views, so callers
 * reach them without their own lookups. Either inflate method builds the view tree and hands its
 * root to bind(), which is the single place every reference is resolved. bind() looks up each
 * required id in a fixed order, and the first one not found stops the search and raises a
 * NullPointerException naming that id. Instances are created only inside bind(), after every
 * lookup has succeeded. The binding only holds the views; it sets no text, listener or state on
 * any of them.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public final class ListCellOrderUnzitiBinding implements ViewBinding {
  /**
   * The root that bind() received, cast to LinearLayout; it is the same object as llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManifest;

  @NonNull
  public final ListViewForScrollView listview;

  /**
   * Not found by id: bind() assigns the root itself here, so llMain and getRoot() return the same
   * reference.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOpenAndPassword;

  @NonNull
  public final LinearLayout llOpeningHours;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final TextView tvConfirmReceive;

  @NonNull
  public final TextView tvHasDummy;

  @NonNull
  public final TextView tvInOpenBoxPassword;

  @NonNull
  public final TextView tvInvolve;

  /**
   * Declared and cast as a LinearLayout, not a TextView; the cast in bind() must match the
   * layout's element type.
   */
  @NonNull
  public final LinearLayout tvManifest;

  @NonNull
  public final TextView tvOpenBox;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final TextView tvOpeningHours;

  @NonNull
  public final TextView tvOtherPeople;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvShippingTime;

  @NonNull
  public final TextView tvWorkStationName;

  @NonNull
  public final View vTopSplit;

  private ListCellOrderUnzitiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivManifest,
      @NonNull ListViewForScrollView listview, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llOpenAndPassword, @NonNull LinearLayout llOpeningHours,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llStation,
      @NonNull TextView tvConfirmReceive, @NonNull TextView tvHasDummy,
      @NonNull TextView tvInOpenBoxPassword, @NonNull TextView tvInvolve,
      @NonNull LinearLayout tvManifest, @NonNull TextView tvOpenBox, @NonNull TextView tvOpenTitle,
      @NonNull TextView tvOpeningHours, @NonNull TextView tvOtherPeople, @NonNull TextView tvPassword,
      @NonNull TextView tvShippingTime, @NonNull TextView tvWorkStationName,
      @NonNull View vTopSplit) {
    this.rootView = rootView;
    this.ivManifest = ivManifest;
    this.listview = listview;
    this.llMain = llMain;
    this.llOpenAndPassword = llOpenAndPassword;
    this.llOpeningHours = llOpeningHours;
    this.llPassword = llPassword;
    this.llStation = llStation;
    this.tvConfirmReceive = tvConfirmReceive;
    this.tvHasDummy = tvHasDummy;
    this.tvInOpenBoxPassword = tvInOpenBoxPassword;
    this.tvInvolve = tvInvolve;
    this.tvManifest = tvManifest;
    this.tvOpenBox = tvOpenBox;
    this.tvOpenTitle = tvOpenTitle;
    this.tvOpeningHours = tvOpeningHours;
    this.tvOtherPeople = tvOtherPeople;
    this.tvPassword = tvPassword;
    this.tvShippingTime = tvShippingTime;
    this.tvWorkStationName = tvWorkStationName;
    this.vTopSplit = vTopSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellOrderUnzitiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellOrderUnzitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and addView does the attaching; attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.list_cell_order_unziti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a required view is missing the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ListCellOrderUnzitiBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup; a failed lookup breaks out with it still set, so the
    // message names exactly that view, e.g. ivManifest and listview found but llOpenAndPassword
    // null leaves id at R.id.llOpenAndPassword.
    int id;
    missingId: {
      id = R.id.ivManifest;
      // Lookups run in a fixed order and the first null ends the block, so at most one missing
      // view is reported per call.
      ImageView ivManifest = (ImageView) rootView.findViewById(id);
      if (ivManifest == null) {
        break missingId;
      }

      id = R.id.listview;
      ListViewForScrollView listview = (ListViewForScrollView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // The root itself, with no lookup and no change to id; a root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view message.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llOpenAndPassword;
      LinearLayout llOpenAndPassword = (LinearLayout) rootView.findViewById(id);
      if (llOpenAndPassword == null) {
        break missingId;
      }

      id = R.id.llOpeningHours;
      LinearLayout llOpeningHours = (LinearLayout) rootView.findViewById(id);
      if (llOpeningHours == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayout llPassword = (LinearLayout) rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llStation;
      LinearLayout llStation = (LinearLayout) rootView.findViewById(id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.tvConfirmReceive;
      TextView tvConfirmReceive = (TextView) rootView.findViewById(id);
      if (tvConfirmReceive == null) {
        break missingId;
      }

      id = R.id.tvHasDummy;
      TextView tvHasDummy = (TextView) rootView.findViewById(id);
      if (tvHasDummy == null) {
        break missingId;
      }

      id = R.id.tvInOpenBoxPassword;
      TextView tvInOpenBoxPassword = (TextView) rootView.findViewById(id);
      if (tvInOpenBoxPassword == null) {
        break missingId;
      }

      id = R.id.tvInvolve;
      TextView tvInvolve = (TextView) rootView.findViewById(id);
      if (tvInvolve == null) {
        break missingId;
      }

      id = R.id.tvManifest;
      LinearLayout tvManifest = (LinearLayout) rootView.findViewById(id);
      if (tvManifest == null) {
        break missingId;
      }

      id = R.id.tvOpenBox;
      TextView tvOpenBox = (TextView) rootView.findViewById(id);
      if (tvOpenBox == null) {
        break missingId;
      }

      id = R.id.tvOpenTitle;
      TextView tvOpenTitle = (TextView) rootView.findViewById(id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      id = R.id.tvOpeningHours;
      TextView tvOpeningHours = (TextView) rootView.findViewById(id);
      if (tvOpeningHours == null) {
        break missingId;
      }

      id = R.id.tvOtherPeople;
      TextView tvOtherPeople = (TextView) rootView.findViewById(id);
      if (tvOtherPeople == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = (TextView) rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvShippingTime;
      TextView tvShippingTime = (TextView) rootView.findViewById(id);
      if (tvShippingTime == null) {
        break missingId;
      }

      id = R.id.tvWorkStationName;
      TextView tvWorkStationName = (TextView) rootView.findViewById(id);
      if (tvWorkStationName == null) {
        break missingId;
      }

      id = R.id.vTopSplit;
      View vTopSplit = rootView.findViewById(id);
      if (vTopSplit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ListCellOrderUnzitiBinding((LinearLayout) rootView, ivManifest, listview, llMain,
          llOpenAndPassword, llOpeningHours, llPassword, llStation, tvConfirmReceive, tvHasDummy,
          tvInOpenBoxPassword, tvInvolve, tvManifest, tvOpenBox, tvOpenTitle, tvOpeningHours,
          tvOtherPeople, tvPassword, tvShippingTime, tvWorkStationName, vTopSplit);
    }
    // Turns the numeric id into its full name, for example com.quarefen.tastyfood:id/tvPassword, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
