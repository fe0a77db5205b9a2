/*
 * Gives typed access to the route-planning screen's views: one MapView and eight buttons, held in
 * final fields that are set once in the private constructor. inflate builds the activity_routeplan
 * tree and passes it to bind. bind looks up each child by ID in a fixed order and either returns a
 * complete binding or throws, naming the first ID it could not find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.quarefen.tastyfood.R;

public final class ActivityRouteplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bike;

  @NonNull
  public final Button customicon;

  @NonNull
  public final Button drive;

  /**
   * Holds the Baidu SDK MapView found under R.id.map. This class only stores the reference and
   * makes no lifecycle calls on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final Button mass;

  @NonNull
  public final Button next;

  @NonNull
  public final Button pre;

  @NonNull
  public final Button transit;

  @NonNull
  public final Button walk;

  private ActivityRouteplanBinding(@NonNull LinearLayout rootView, @NonNull Button bike,
      @NonNull Button customicon, @NonNull Button drive, @NonNull MapView map, @NonNull Button mass,
      @NonNull Button next, @NonNull Button pre, @NonNull Button transit, @NonNull Button walk) {
    this.rootView = rootView;
    this.bike = bike;
    this.customicon = customicon;
    this.drive = drive;
    this.map = map;
    this.mass = mass;
    this.next = next;
    this.pre = pre;
    this.transit = transit;
    this.walk = walk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the inflated root's layout params here; when attachToParent is true
    // the root is added by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_routeplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteplanBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each step assigns id before calling findViewById, so when a check breaks out of this block,
    // id still holds the ID that failed. For example, if drive exists but map does not, id equals
    // R.id.map when control reaches the throw. Checks run in the order written, so only the first
    // missing view is ever reported.
    missingId: {
      id = R.id.bike;
      Button bike = rootView.findViewById(id);
      if (bike == null) {
        break missingId;
      }

      id = R.id.customicon;
      Button customicon = rootView.findViewById(id);
      if (customicon == null) {
        break missingId;
      }

      id = R.id.drive;
      Button drive = rootView.findViewById(id);
      if (drive == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mass;
      Button mass = rootView.findViewById(id);
      if (mass == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pre;
      Button pre = rootView.findViewById(id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.transit;
      Button transit = rootView.findViewById(id);
      if (transit == null) {
        break missingId;
      }

      id = R.id.walk;
      Button walk = rootView.findViewById(id);
      if (walk == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The cast requires the layout root
      // to be a LinearLayout, and any other type throws ClassCastException.
      return new ActivityRouteplanBinding((LinearLayout) rootView, bike, customicon, drive, map,
          mass, next, pre, transit, walk);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
