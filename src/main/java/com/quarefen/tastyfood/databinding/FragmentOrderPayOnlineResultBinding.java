/*
 * Binds the fragment_order_pay_online_result layout to its footer, header, image, refresh layout,
 * list and text view, and uses the root ConstraintLayout itself as llMain. inflate builds the tree
 * and bind fills the fields, throwing with the resource name of the first child it cannot find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.ParentRecyclerView;
import com.quarefen.tastyfood.widget.CategoryHeader;
import com.quarefen.tastyfood.widget.OrderPayFooter;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;

public final class FragmentOrderPayOnlineResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final OrderPayFooter footer1;

  public final CategoryHeader header1;

  public final ImageView imgCar;

  /**
   * Same object as rootView and getRoot(): bind takes it from the root instead of looking it up.
   */
  public final ConstraintLayout llMain;

  public final SmartRefreshLayout refreshLayout;

  public final ParentRecyclerView swipeTarget;

  public final TextView tvCarNumber;

  private FragmentOrderPayOnlineResultBinding(ConstraintLayout rootView, OrderPayFooter footer1,
      CategoryHeader header1, ImageView imgCar, ConstraintLayout llMain,
      SmartRefreshLayout refreshLayout, ParentRecyclerView swipeTarget, TextView tvCarNumber) {
    this.rootView = rootView;
    this.footer1 = footer1;
    this.header1 = header1;
    this.imgCar = imgCar;
    this.llMain = llMain;
    this.refreshLayout = refreshLayout;
    this.swipeTarget = swipeTarget;
    this.tvCarNumber = tvCarNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOrderPayOnlineResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderPayOnlineResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only lends layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_pay_online_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderPayOnlineResultBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Six lookups run in order; a null result breaks out with id naming that view and skips the
    // rest.
    missingId: {
      id = R.id.footer1;
      OrderPayFooter footer1 = rootView.findViewById(id);
      if (footer1 == null) {
        break missingId;
      }

      id = R.id.header1;
      CategoryHeader header1 = rootView.findViewById(id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      // There is no lookup and no id update here, so llMain can never be the cause of the
      // exception. A root that is not a ConstraintLayout fails with ClassCastException at this
      // cast.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.swipeTarget;
      ParentRecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tvCarNumber;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      // In effect rootView is passed twice, once as the root and once as llMain.
      return new FragmentOrderPayOnlineResultBinding((ConstraintLayout) rootView, footer1, header1,
          imgCar, llMain, refreshLayout, swipeTarget, tvCarNumber);
    }
    // For a missing swipeTarget the message reads Missing required view with ID:
    // <package>:id/swipeTarget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
