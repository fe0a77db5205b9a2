/*
 * Binds the fragment_user_order_detail layout: a ConstraintLayout root with a title bar, a refresh
 * layout and its header, two RecyclerViews, a button container, an EmptyLayout and a plain View.
 * inflate hands the new root to bind, which looks up each required id in order and throws a
 * NullPointerException naming the first that has no view. clMain is not looked up by id; bind
 * reuses the root for it. So clMain and getRoot() return the same object, and that field can never
 * cause the missing-id error.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.SmartRefreshHeaderWithPaddingBottom;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;

public final class FragmentUserOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout clButton;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final SmartRefreshHeaderWithPaddingBottom refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final RecyclerView rvOrderDetail;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final View vDummy;

  private FragmentUserOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clButton, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clTitle, @NonNull EmptyLayout errorLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivService,
      @NonNull SmartRefreshHeaderWithPaddingBottom refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvButton,
      @NonNull RecyclerView rvOrderDetail, @NonNull TextView tvOrderState, @NonNull View vDummy) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.clMain = clMain;
    this.clTitle = clTitle;
    this.errorLayout = errorLayout;
    this.ivBack = ivBack;
    this.ivService = ivService;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvButton = rvButton;
    this.rvOrderDetail = rvOrderDetail;
    this.tvOrderState = tvOrderState;
    this.vDummy = vDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it. The
   * inflater gets the parent only to build LayoutParams, so bind always receives the layout root.
   */
  @NonNull
  public static FragmentUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOrderDetailBinding bind(@NonNull View rootView) {
    // id is not updated for clMain, since no lookup happens for it; after a break, id always names
    // one of the views actually searched for.
    int id;
    missingId: {
      id = R.id.clButton;
      RelativeLayout clButton = (RelativeLayout) rootView.findViewById(id);
      if (clButton == null) {
        break missingId;
      }

      // The root layout itself is the main container
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // By this point the root has already been cast for clMain. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException right after clButton is found,
      // before any of the remaining ids are checked.
      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = (ImageView) rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      // The view under refreshHeader must be a SmartRefreshHeaderWithPaddingBottom; any other
      // class throws ClassCastException here.
      SmartRefreshHeaderWithPaddingBottom refreshHeader = (SmartRefreshHeaderWithPaddingBottom) rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view under refreshLayout must be the SmartRefreshLayout from the app's own
      // widget.smartrefresh package, as imported above; a mismatch throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvButton;
      RecyclerView rvButton = (RecyclerView) rootView.findViewById(id);
      if (rvButton == null) {
        break missingId;
      }

      id = R.id.rvOrderDetail;
      RecyclerView rvOrderDetail = (RecyclerView) rootView.findViewById(id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = (TextView) rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.vDummy;
      // vDummy is typed as a plain View, so no cast is done and any view class under that id is
      // accepted; only its absence fails.
      View vDummy = rootView.findViewById(id);
      if (vDummy == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout again here, and both the root argument and clMain
      // refer to that same object.
      return new FragmentUserOrderDetailBinding((ConstraintLayout) rootView, clButton, clMain,
          clTitle, errorLayout, ivBack, ivService, refreshHeader, refreshLayout, rvButton,
          rvOrderDetail, tvOrderState, vDummy);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
