/*
 * Binds the views of one layout to typed final fields, so callers reach each child view without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root to bind directly. bind looks up every
 * required child by ID in a fixed order and builds the object only if all of them are found;
 * otherwise it throws a NullPointerException naming the first missing ID. The root must be a
 * RelativeLayout, and it is also exposed as rlMain.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quarefen.tastyfood.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding holds either every view or none.
 */
public final class ActivityShStationMapRoutePlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rlMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so bind only checks that a view with this ID exists, not its class; the
   * same holds for linWork and lineDrive.
   */
  @NonNull
  public final View linBiking;

  @NonNull
  public final LinearLayout linLocationInfo;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final View linWork;

  @NonNull
  public final View lineDrive;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Looked up as a MapView, so the layout element with the ID map_view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout relBiking;

  @NonNull
  public final RelativeLayout relDrive;

  @NonNull
  public final RelativeLayout relWork;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout tagGroup;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvlookAddress;

  @NonNull
  public final TextView tvlookDis;

  @NonNull
  public final TextView tvlookName;

  @NonNull
  public final TextView txtBiking;

  @NonNull
  public final TextView txtBikingTime;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDrive;

  @NonNull
  public final TextView txtDriveTime;

  @NonNull
  public final TextView txtTag1;

  @NonNull
  public final TextView txtTag2;

  @NonNull
  public final TextView txtTag3;

  @NonNull
  public final TextView txtWork;

  @NonNull
  public final TextView txtWorkTime;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check; it
   * stores the references and does no lookup itself.
   */
  private ActivityShStationMapRoutePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull View linBiking,
      @NonNull LinearLayout linLocationInfo, @NonNull LinearLayout linTop, @NonNull View linWork,
      @NonNull View lineDrive, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTip,
      @NonNull MapView mapView, @NonNull RelativeLayout relBiking, @NonNull RelativeLayout relDrive,
      @NonNull RelativeLayout relWork, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlMain, @NonNull LinearLayout tagGroup,
      @NonNull TextView tvBusinessHours, @NonNull TextView tvDetails, @NonNull TextView tvName,
      @NonNull TextView tvNavigation, @NonNull TextView tvTip, @NonNull TextView tvlookAddress,
      @NonNull TextView tvlookDis, @NonNull TextView tvlookName, @NonNull TextView txtBiking,
      @NonNull TextView txtBikingTime, @NonNull TextView txtDescription,
      @NonNull TextView txtDistance, @NonNull TextView txtDrive, @NonNull TextView txtDriveTime,
      @NonNull TextView txtTag1, @NonNull TextView txtTag2, @NonNull TextView txtTag3,
      @NonNull TextView txtWork, @NonNull TextView txtWorkTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linBiking = linBiking;
    this.linLocationInfo = linLocationInfo;
    this.linTop = linTop;
    this.linWork = linWork;
    this.lineDrive = lineDrive;
    this.llBottom = llBottom;
    this.llTip = llTip;
    this.mapView = mapView;
    this.relBiking = relBiking;
    this.relDrive = relDrive;
    this.relWork = relWork;
    this.rlBottom = rlBottom;
    this.rlMain = rlMain;
    this.tagGroup = tagGroup;
    this.tvBusinessHours = tvBusinessHours;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
    this.tvNavigation = tvNavigation;
    this.tvTip = tvTip;
    this.tvlookAddress = tvlookAddress;
    this.tvlookDis = tvlookDis;
    this.tvlookName = tvlookName;
    this.txtBiking = txtBiking;
    this.txtBikingTime = txtBikingTime;
    this.txtDescription = txtDescription;
    this.txtDistance = txtDistance;
    this.txtDrive = txtDrive;
    this.txtDriveTime = txtDriveTime;
    this.txtTag1 = txtTag1;
    this.txtTag2 = txtTag2;
    this.txtTag3 = txtTag3;
    this.txtWork = txtWork;
    this.txtWorkTime = txtWorkTime;
  }

  /**
   * The declared return type narrows ViewBinding's View to RelativeLayout, so callers can use
   * layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityShStationMapRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShStationMapRoutePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build matching layout params for
    // the root; attaching is always false here and done separately below.
    View root = inflater.inflate(R.layout.activity_sh_station_map_route_plan, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated root; each lookup searches rootView and its descendants, and the first
   * null result in the sequence below decides which ID appears in the exception.
   */
  @NonNull
  public static ActivityShStationMapRoutePlanBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      // Each step records the ID before looking it up, so when the check right after fails, id
      // still names that view; with ivClose absent, the exception names ivClose even if later
      // views are also missing.
      id = R.id.ivClose;
      // findViewById is generic, so a view with this ID that is not an ImageView throws
      // ClassCastException here rather than reaching the null check.
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_biking;
      View linBiking = rootView.findViewById(R.id.lin_biking);
      if (linBiking == null) {
        break missingId;
      }

      id = R.id.lin_location_info;
      LinearLayout linLocationInfo = rootView.findViewById(R.id.lin_location_info);
      if (linLocationInfo == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = rootView.findViewById(R.id.linTop);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.lin_work;
      View linWork = rootView.findViewById(R.id.lin_work);
      if (linWork == null) {
        break missingId;
      }

      id = R.id.line_drive;
      View lineDrive = rootView.findViewById(R.id.line_drive);
      if (lineDrive == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(R.id.llBottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = rootView.findViewById(R.id.llTip);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(R.id.map_view);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rel_biking;
      RelativeLayout relBiking = rootView.findViewById(R.id.rel_biking);
      if (relBiking == null) {
        break missingId;
      }

      id = R.id.rel_drive;
      RelativeLayout relDrive = rootView.findViewById(R.id.rel_drive);
      if (relDrive == null) {
        break missingId;
      }

      id = R.id.rel_work;
      RelativeLayout relWork = rootView.findViewById(R.id.rel_work);
      if (relWork == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(R.id.rlBottom);
      if (rlBottom == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it needs no null check; a root that is not a
      // RelativeLayout throws ClassCastException at this point, before the lookups that follow
      // run.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tag_group;
      LinearLayout tagGroup = rootView.findViewById(R.id.tag_group);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tvBusinessHours;
      TextView tvBusinessHours = rootView.findViewById(R.id.tvBusinessHours);
      if (tvBusinessHours == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(R.id.tvDetails);
      if (tvDetails == null) {
        break missingId;
      }

      // Field names do not always match the ID spelling (tvName reads tv_name, lineDrive reads
      // line_drive), so trace a view back to the layout by its ID constant, not by the field name.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = rootView.findViewById(R.id.tvNavigation);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvlookAddress;
      TextView tvlookAddress = rootView.findViewById(R.id.tvlookAddress);
      if (tvlookAddress == null) {
        break missingId;
      }

      id = R.id.tvlookDis;
      TextView tvlookDis = rootView.findViewById(R.id.tvlookDis);
      if (tvlookDis == null) {
        break missingId;
      }

      id = R.id.tvlookName;
      TextView tvlookName = rootView.findViewById(R.id.tvlookName);
      if (tvlookName == null) {
        break missingId;
      }

      id = R.id.txt_biking;
      TextView txtBiking = rootView.findViewById(R.id.txt_biking);
      if (txtBiking == null) {
        break missingId;
      }

      id = R.id.txt_biking_time;
      TextView txtBikingTime = rootView.findViewById(R.id.txt_biking_time);
      if (txtBikingTime == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = rootView.findViewById(R.id.txt_description);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = rootView.findViewById(R.id.txt_distance);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_drive;
      TextView txtDrive = rootView.findViewById(R.id.txt_drive);
      if (txtDrive == null) {
        break missingId;
      }

      id = R.id.txt_drive_time;
      TextView txtDriveTime = rootView.findViewById(R.id.txt_drive_time);
      if (txtDriveTime == null) {
        break missingId;
      }

      id = R.id.txt_tag1;
      TextView txtTag1 = rootView.findViewById(R.id.txt_tag1);
      if (txtTag1 == null) {
        break missingId;
      }

      id = R.id.txt_tag2;
      TextView txtTag2 = rootView.findViewById(R.id.txt_tag2);
      if (txtTag2 == null) {
        break missingId;
      }

      id = R.id.txt_tag3;
      TextView txtTag3 = rootView.findViewById(R.id.txt_tag3);
      if (txtTag3 == null) {
        break missingId;
      }

      id = R.id.txt_work;
      TextView txtWork = rootView.findViewById(R.id.txt_work);
      if (txtWork == null) {
        break missingId;
      }

      id = R.id.txt_work_time;
      TextView txtWorkTime = rootView.findViewById(R.id.txt_work_time);
      if (txtWorkTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed both as the root and as
      // rlMain. Many parameters share the TextView type, so the argument order must match the
      // constructor exactly, because two swapped TextViews would still compile yet bind the wrong
      // views.
      return new ActivityShStationMapRoutePlanBinding((RelativeLayout) rootView, ivClose, linBiking,
          linLocationInfo, linTop, linWork, lineDrive, llBottom, llTip, mapView, relBiking,
          relDrive, relWork, rlBottom, rlMain, tagGroup, tvBusinessHours, tvDetails, tvName,
          tvNavigation, tvTip, tvlookAddress, tvlookDis, tvlookName, txtBiking, txtBikingTime,
          txtDescription, txtDistance, txtDrive, txtDriveTime, txtTag1, txtTag2, txtTag3, txtWork,
          txtWorkTime);
    }
    // Only reached through a break, with id holding the first missing view's ID; getResourceName
    // turns that integer into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of both inflate overloads as well, so neither can return a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
