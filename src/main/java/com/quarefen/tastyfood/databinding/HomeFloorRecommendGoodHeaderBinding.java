/*
 * Wraps the home_floor_recommend_good_header layout, exposing three LinearLayout children and a
 * TextView under a LinearLayout root. inflate loads the layout and passes the result to bind,
 * which looks up the four children by id. bind either returns a binding holding all of them or
 * throws, naming the first id that was not found. The references are final and are not looked up
 * again after bind.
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

public final class HomeFloorRecommendGoodHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llRefreshEnd;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvRefreshing;

  /**
   * Only bind calls this constructor, after each of the four lookups has returned a view.
   */
  private HomeFloorRecommendGoodHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefresh, @NonNull LinearLayout llRefreshEnd,
      @NonNull LinearLayout llTitle, @NonNull TextView tvRefreshing) {
    this.rootView = rootView;
    this.llRefresh = llRefresh;
    this.llRefreshEnd = llRefreshEnd;
    this.llTitle = llTitle;
    this.tvRefreshing = tvRefreshing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFloorRecommendGoodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFloorRecommendGoodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that a parent can supply layout params alone; addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_floor_recommend_good_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFloorRecommendGoodHeaderBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the missing view; for example,
    // a layout lacking llTitle exits with id equal to R.id.llTitle.
    int id;
    missingId: {
      id = R.id.llRefresh;
      LinearLayout llRefresh = rootView.findViewById(id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.llRefreshEnd;
      LinearLayout llRefreshEnd = rootView.findViewById(id);
      if (llRefreshEnd == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvRefreshing;
      TextView tvRefreshing = rootView.findViewById(id);
      if (tvRefreshing == null) {
        break missingId;
      }

      // Reached only when all four views were found; a non-LinearLayout root fails this cast.
      return new HomeFloorRecommendGoodHeaderBinding((LinearLayout) rootView, llRefresh,
          llRefreshEnd, llTitle, tvRefreshing);
    }
    // Turns the missing id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
