/*
 * Binds the four TextViews and the LinearLayout root of the list_cell_user_feed_back layout into
 * one object. inflate creates the layout and passes its root to bind, which looks up each id in
 * order and throws with the resource name of the first one missing. The private constructor runs
 * only when all four views are found.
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

public final class ListCellUserFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComplaintState;

  @NonNull
  public final TextView tvComplaitName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvServerToComplaint;

  private ListCellUserFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvComplaintState, @NonNull TextView tvComplaitName,
      @NonNull TextView tvCreateTime, @NonNull TextView tvServerToComplaint) {
    this.rootView = rootView;
    this.tvComplaintState = tvComplaintState;
    this.tvComplaitName = tvComplaitName;
    this.tvCreateTime = tvCreateTime;
    this.tvServerToComplaint = tvServerToComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellUserFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's XML layout params are not applied for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand below; parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.list_cell_user_feed_back, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellUserFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvComplaintState;
      TextView tvComplaintState = rootView.findViewById(id);
      if (tvComplaintState == null) {
        break missingId;
      }

      id = R.id.tvComplaitName;
      TextView tvComplaitName = rootView.findViewById(id);
      if (tvComplaitName == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvServerToComplaint;
      TextView tvServerToComplaint = rootView.findViewById(id);
      if (tvServerToComplaint == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListCellUserFeedBackBinding((LinearLayout) rootView, tvComplaintState,
          tvComplaitName, tvCreateTime, tvServerToComplaint);
    }
    // id still holds the failing lookup. For example, if tvCreateTime is absent the message names
    // that id, and tvServerToComplaint is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
