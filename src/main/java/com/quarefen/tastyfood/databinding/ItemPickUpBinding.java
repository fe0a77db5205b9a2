/*
 * Gives callers typed access to the 26 child views of the item_pick_up layout and its
 * ConstraintLayout root. Each inflate overload builds the tree and passes its root to bind. bind
 * searches for every child by id in a fixed order, stops at the first one absent and throws with
 * that view's resource name. Only when all 26 are found does bind call the private constructor, so
 * any instance holds a complete set of non-null views for one tree. The fields are public and
 * final, so callers read the views directly.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NormalInnerRecyclerView;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance.
 */
public final class ItemPickUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenBox;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final NormalInnerRecyclerView rvCabinetBox;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGotoOpenBox;

  @NonNull
  public final TextView tvInvolveOrder;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvOpenBoxTip;

  @NonNull
  public final TextView tvOpenBoxTitle;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOtherGetSth;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordTip;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeChange;

  @NonNull
  public final TextView tvTip;

  /**
   * The four View-typed fields that follow accept any view class in the layout, since no narrower
   * type is required.
   */
  @NonNull
  public final View vListClick;

  @NonNull
  public final View vListDiv;

  @NonNull
  public final View vOpenBoxDiv;

  @NonNull
  public final View vStationClick;

  /**
   * Only copies its arguments into the final fields. Argument order must match the order used in
   * bind's return statement, because most parameters share a type and a swap would still compile.
   */
  private ItemPickUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpenBox, @NonNull ConstraintLayout clTip,
      @NonNull ImageView ivArrow, @NonNull ImageView ivRightArrow, @NonNull ImageView ivTriangle,
      @NonNull NormalInnerRecyclerView rvCabinetBox, @NonNull TextView tvConfirm,
      @NonNull TextView tvGotoOpenBox, @NonNull TextView tvInvolveOrder, @NonNull TextView tvList,
      @NonNull TextView tvOpenBoxTip, @NonNull TextView tvOpenBoxTitle,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOtherGetSth,
      @NonNull TextView tvPassword, @NonNull TextView tvPasswordTip,
      @NonNull TextView tvPasswordTitle, @NonNull TextView tvReason, @NonNull TextView tvStation,
      @NonNull TextView tvTime, @NonNull TextView tvTimeChange, @NonNull TextView tvTip,
      @NonNull View vListClick, @NonNull View vListDiv, @NonNull View vOpenBoxDiv,
      @NonNull View vStationClick) {
    this.rootView = rootView;
    this.clOpenBox = clOpenBox;
    this.clTip = clTip;
    this.ivArrow = ivArrow;
    this.ivRightArrow = ivRightArrow;
    this.ivTriangle = ivTriangle;
    this.rvCabinetBox = rvCabinetBox;
    this.tvConfirm = tvConfirm;
    this.tvGotoOpenBox = tvGotoOpenBox;
    this.tvInvolveOrder = tvInvolveOrder;
    this.tvList = tvList;
    this.tvOpenBoxTip = tvOpenBoxTip;
    this.tvOpenBoxTitle = tvOpenBoxTitle;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOtherGetSth = tvOtherGetSth;
    this.tvPassword = tvPassword;
    this.tvPasswordTip = tvPasswordTip;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvReason = tvReason;
    this.tvStation = tvStation;
    this.tvTime = tvTime;
    this.tvTimeChange = tvTimeChange;
    this.tvTip = tvTip;
    this.vListClick = vListClick;
    this.vListDiv = vListDiv;
    this.vOpenBoxDiv = vOpenBoxDiv;
    this.vStationClick = vStationClick;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout rather than the View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not turned into
   * LayoutParams, and the returned root is unattached.
   */
  @NonNull
  public static ItemPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false makes it only a source of LayoutParams. inflate then
    // returns the layout root itself, which bind needs, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_pick_up, parent, false);
    // A true value needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickUpBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. If
    // tvPassword and vStationClick were both missing, the run would stop at tvPassword and never
    // check the rest.
    missingId: {
      id = R.id.clOpenBox;
      ConstraintLayout clOpenBox = rootView.findViewById(id);
      if (clOpenBox == null) {
        break missingId;
      }

      id = R.id.clTip;
      ConstraintLayout clTip = rootView.findViewById(id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      // This lookup follows the same pattern, but the result is cast to NormalInnerRecyclerView. A
      // different view class at this id throws ClassCastException before the null check is
      // reached.
      id = R.id.rvCabinetBox;
      NormalInnerRecyclerView rvCabinetBox = rootView.findViewById(id);
      if (rvCabinetBox == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGotoOpenBox;
      TextView tvGotoOpenBox = rootView.findViewById(id);
      if (tvGotoOpenBox == null) {
        break missingId;
      }

      id = R.id.tvInvolveOrder;
      TextView tvInvolveOrder = rootView.findViewById(id);
      if (tvInvolveOrder == null) {
        break missingId;
      }

      id = R.id.tvList;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tvOpenBoxTip;
      TextView tvOpenBoxTip = rootView.findViewById(id);
      if (tvOpenBoxTip == null) {
        break missingId;
      }

      id = R.id.tvOpenBoxTitle;
      TextView tvOpenBoxTitle = rootView.findViewById(id);
      if (tvOpenBoxTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOtherGetSth;
      TextView tvOtherGetSth = rootView.findViewById(id);
      if (tvOtherGetSth == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordTip;
      TextView tvPasswordTip = rootView.findViewById(id);
      if (tvPasswordTip == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = rootView.findViewById(id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvStation;
      TextView tvStation = rootView.findViewById(id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeChange;
      TextView tvTimeChange = rootView.findViewById(id);
      if (tvTimeChange == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vListClick;
      View vListClick = rootView.findViewById(id);
      if (vListClick == null) {
        break missingId;
      }

      id = R.id.vListDiv;
      View vListDiv = rootView.findViewById(id);
      if (vListDiv == null) {
        break missingId;
      }

      id = R.id.vOpenBoxDiv;
      View vOpenBoxDiv = rootView.findViewById(id);
      if (vOpenBoxDiv == null) {
        break missingId;
      }

      id = R.id.vStationClick;
      View vStationClick = rootView.findViewById(id);
      if (vStationClick == null) {
        break missingId;
      }

      // All 26 lookups have succeeded here. The root cast throws ClassCastException if bind was
      // handed a view that is not a ConstraintLayout.
      return new ItemPickUpBinding((ConstraintLayout) rootView, clOpenBox, clTip, ivArrow,
          ivRightArrow, ivTriangle, rvCabinetBox, tvConfirm, tvGotoOpenBox, tvInvolveOrder, tvList,
          tvOpenBoxTip, tvOpenBoxTitle, tvOrderDetail, tvOtherGetSth, tvPassword, tvPasswordTip,
          tvPasswordTitle, tvReason, tvStation, tvTime, tvTimeChange, tvTip, vListClick, vListDiv,
          vOpenBoxDiv, vStationClick);
    }
    // Converts the failed id into its full resource name so the exception text identifies the
    // view. For example, if vListDiv were absent, the message would end with that view's package,
    // type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing children surface as a NullPointerException rather than a null return, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
