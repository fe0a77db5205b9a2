/*
 * Inflates or wraps the pop_submit_order_select_time layout and holds its OK button, close icon
 * and two RecyclerViews, one for dates and one for times, under a RelativeLayout root. bind finds
 * the four children in order and throws naming the first one absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class PopSubmitOrderSelectTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvTime;

  private PopSubmitOrderSelectTimeBinding(@NonNull RelativeLayout rootView, @NonNull Button btOk,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvDate, @NonNull RecyclerView rvTime) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivClose = ivClose;
    this.rvDate = rvDate;
    this.rvTime = rvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubmitOrderSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubmitOrderSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the root is added to parent only through the check below.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_submit_order_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubmitOrderSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btOk must be a Button or a subclass; a plain TextView with this ID fails the assignment
      // with ClassCastException.
      id = R.id.btOk;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // rvDate and rvTime are separate lookups, and both must be present even if a screen fills
      // only one of them.
      id = R.id.rvDate;
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      // Reaching this point means all four lookups succeeded; the cast then requires the root to
      // be a RelativeLayout.
      return new PopSubmitOrderSelectTimeBinding((RelativeLayout) rootView, btOk, ivClose, rvDate,
          rvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
