/*
 * Binds the home floor title cell: inflate builds a LinearLayout root and bind looks up the
 * subtitle and then the title TextView, returning a holder whose two fields point into that tree.
 * The first view not found stops the checks, and its resource name becomes the message of a
 * NullPointerException.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellHomeFloorTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  private ListCellHomeFloorTitleBinding(LinearLayout rootView, TextView tvSubTitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListCellHomeFloorTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListCellHomeFloorTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with the parent's layout params but left unattached; addView below
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_home_floor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListCellHomeFloorTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // tvTitle uses the id from com.dordavio.zui.R, not this app's R.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ListCellHomeFloorTitleBinding((LinearLayout) rootView, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
