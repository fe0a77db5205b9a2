/*
 * Binds the views of the layout fragment_user_retrun_view into one object of final fields, so
 * callers reach each view without looking it up again. Either inflate overload builds the view
 * tree and hands its root to bind, which searches that tree for every required id in a fixed
 * order. Each view found is passed to the private constructor and stored once. If any lookup
 * returns null, bind stops at that point and throws a NullPointerException that names the resource
 * of the missing id, so a binding is never built with some views absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

public final class FragmentUserRetrunViewBinding implements ViewBinding {
  /**
   * Holds the same View object that bind received, cast to RelativeLayout; it is private and is
   * read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as this app's EmptyLayout widget, so the layout must declare that class under
   * errorLayout or the assignment in bind fails with a ClassCastException instead of a null check.
   */
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final HorizontalScrollView hsvMian;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivResultIcon;

  /**
   * Typed as this app's ListViewForScrollView rather than a plain ListView, so callers can use
   * whatever that class adds.
   */
  @NonNull
  public final ListViewForScrollView listviewR;

  /**
   * llCompensate has no number; llCompensate1 through llCompensate5 are five separate required
   * views, each looked up and checked on its own.
   */
  @NonNull
  public final LinearLayout llCompensate;

  @NonNull
  public final LinearLayout llCompensate1;

  @NonNull
  public final LinearLayout llCompensate2;

  @NonNull
  public final LinearLayout llCompensate3;

  @NonNull
  public final LinearLayout llCompensate4;

  @NonNull
  public final LinearLayout llCompensate5;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llDetial;

  @NonNull
  public final LinearLayout llImageMian;

  @NonNull
  public final LinearLayout llInvoiceContent;

  @NonNull
  public final LinearLayout llOrderRelevance;

  @NonNull
  public final LinearLayout llPeisongTime;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llResultMain;

  @NonNull
  public final LinearLayout llShowDetial;

  @NonNull
  public final LinearLayout llUnPassTip;

  /**
   * Typed as this app's RecyclerRefreshLayout, which bind requires to be present like every other
   * field.
   */
  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCompensate;

  @NonNull
  public final TextView tvCompensate1;

  @NonNull
  public final TextView tvCompensate2;

  @NonNull
  public final TextView tvCompensate3;

  @NonNull
  public final TextView tvCompensate4;

  @NonNull
  public final TextView tvCompensate5;

  /**
   * tvCompensateTitel1 to tvCompensateTitel5 go with tvCompensate1 to tvCompensate5 by number
   * only; the binding sets up no link between them.
   */
  @NonNull
  public final TextView tvCompensateTitel1;

  @NonNull
  public final TextView tvCompensateTitel2;

  @NonNull
  public final TextView tvCompensateTitel3;

  @NonNull
  public final TextView tvCompensateTitel4;

  @NonNull
  public final TextView tvCompensateTitel5;

  @NonNull
  public final TextView tvDescription;

  /**
   * Declared as an EditText despite the tv prefix, so the layout view with this id must be an
   * EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPeisongTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReason;

  /**
   * Also an EditText, like tvOrderNum; the type comes from the layout, not from the name.
   */
  @NonNull
  public final EditText tvRelevance;

  @NonNull
  public final TextView tvResultTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnPassTip;

  /**
   * Declared as a plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View vOnline;

  /**
   * Private, so bind is the only way to create a binding; the argument order here must match the
   * call in bind exactly, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private FragmentUserRetrunViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull HorizontalScrollView hsvMian,
      @NonNull ImageView ivExpand, @NonNull ImageView ivIcon, @NonNull ImageView ivResultIcon,
      @NonNull ListViewForScrollView listviewR, @NonNull LinearLayout llCompensate,
      @NonNull LinearLayout llCompensate1, @NonNull LinearLayout llCompensate2,
      @NonNull LinearLayout llCompensate3, @NonNull LinearLayout llCompensate4,
      @NonNull LinearLayout llCompensate5, @NonNull LinearLayout llCustomerService,
      @NonNull LinearLayout llDetial, @NonNull LinearLayout llImageMian,
      @NonNull LinearLayout llInvoiceContent, @NonNull LinearLayout llOrderRelevance,
      @NonNull LinearLayout llPeisongTime, @NonNull LinearLayout llPic,
      @NonNull LinearLayout llResultMain, @NonNull LinearLayout llShowDetial,
      @NonNull LinearLayout llUnPassTip, @NonNull RecyclerRefreshLayout refreshLayout,
      @NonNull TextView tvCompensate, @NonNull TextView tvCompensate1,
      @NonNull TextView tvCompensate2, @NonNull TextView tvCompensate3,
      @NonNull TextView tvCompensate4, @NonNull TextView tvCompensate5,
      @NonNull TextView tvCompensateTitel1, @NonNull TextView tvCompensateTitel2,
      @NonNull TextView tvCompensateTitel3, @NonNull TextView tvCompensateTitel4,
      @NonNull TextView tvCompensateTitel5, @NonNull TextView tvDescription,
      @NonNull EditText tvOrderNum, @NonNull TextView tvOrderStatus, @NonNull TextView tvPeisongTime,
      @NonNull TextView tvProductName, @NonNull TextView tvReason, @NonNull EditText tvRelevance,
      @NonNull TextView tvResultTip, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvUnPassTip, @NonNull View vOnline) {
    // Each view is stored as given, with no copying or checking; bind has already ruled out nulls.
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.hsvMian = hsvMian;
    this.ivExpand = ivExpand;
    this.ivIcon = ivIcon;
    this.ivResultIcon = ivResultIcon;
    this.listviewR = listviewR;
    this.llCompensate = llCompensate;
    this.llCompensate1 = llCompensate1;
    this.llCompensate2 = llCompensate2;
    this.llCompensate3 = llCompensate3;
    this.llCompensate4 = llCompensate4;
    this.llCompensate5 = llCompensate5;
    this.llCustomerService = llCustomerService;
    this.llDetial = llDetial;
    this.llImageMian = llImageMian;
    this.llInvoiceContent = llInvoiceContent;
    this.llOrderRelevance = llOrderRelevance;
    this.llPeisongTime = llPeisongTime;
    this.llPic = llPic;
    this.llResultMain = llResultMain;
    this.llShowDetial = llShowDetial;
    this.llUnPassTip = llUnPassTip;
    this.refreshLayout = refreshLayout;
    this.tvCompensate = tvCompensate;
    this.tvCompensate1 = tvCompensate1;
    this.tvCompensate2 = tvCompensate2;
    this.tvCompensate3 = tvCompensate3;
    this.tvCompensate4 = tvCompensate4;
    this.tvCompensate5 = tvCompensate5;
    this.tvCompensateTitel1 = tvCompensateTitel1;
    this.tvCompensateTitel2 = tvCompensateTitel2;
    this.tvCompensateTitel3 = tvCompensateTitel3;
    this.tvCompensateTitel4 = tvCompensateTitel4;
    this.tvCompensateTitel5 = tvCompensateTitel5;
    this.tvDescription = tvDescription;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPeisongTime = tvPeisongTime;
    this.tvProductName = tvProductName;
    this.tvReason = tvReason;
    this.tvRelevance = tvRelevance;
    this.tvResultTip = tvResultTip;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnPassTip = tvUnPassTip;
    this.vOnline = vOnline;
  }

  /**
   * Returns the RelativeLayout root from bind, narrowing the View return type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentUserRetrunViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is then used to add the root.
   */
  @NonNull
  public static FragmentUserRetrunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when a parent is given: the parent still supplies layout
    // params, but inflate then returns the layout's own root rather than parent, which bind needs
    // to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_user_retrun_view, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root pointing at the inflated view while still
      // placing it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all required ids, whether it
   * came from inflate or from elsewhere.
   */
  @NonNull
  public static FragmentUserRetrunViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error report below; the label's name does not clash with the String variable of the same
    // name, as labels have their own namespace.
    missingId: {
      // id is set before each lookup; for example, if llPic is missing, every view before it was
      // found, id holds R.id.llPic when the break happens, and none of the views after it are
      // looked up.
      id = R.id.errorLayout;
      // findViewById searches rootView itself and all its descendants, returning null if no view
      // has this id.
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.hsvMian;
      HorizontalScrollView hsvMian = rootView.findViewById(id);
      if (hsvMian == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      // This id comes from the R class of com.dordavio.share, not from this app's R. It is still
      // searched only within rootView.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivResultIcon;
      ImageView ivResultIcon = rootView.findViewById(id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.listviewR;
      ListViewForScrollView listviewR = rootView.findViewById(id);
      if (listviewR == null) {
        break missingId;
      }

      id = R.id.llCompensate;
      LinearLayout llCompensate = rootView.findViewById(id);
      if (llCompensate == null) {
        break missingId;
      }

      id = R.id.llCompensate1;
      LinearLayout llCompensate1 = rootView.findViewById(id);
      if (llCompensate1 == null) {
        break missingId;
      }

      id = R.id.llCompensate2;
      LinearLayout llCompensate2 = rootView.findViewById(id);
      if (llCompensate2 == null) {
        break missingId;
      }

      id = R.id.llCompensate3;
      LinearLayout llCompensate3 = rootView.findViewById(id);
      if (llCompensate3 == null) {
        break missingId;
      }

      id = R.id.llCompensate4;
      LinearLayout llCompensate4 = rootView.findViewById(id);
      if (llCompensate4 == null) {
        break missingId;
      }

      id = R.id.llCompensate5;
      LinearLayout llCompensate5 = rootView.findViewById(id);
      if (llCompensate5 == null) {
        break missingId;
      }

      // The resource id is ll_customer_service while the field is llCustomerService; renaming one
      // in the layout does not rename the other here.
      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.llDetial;
      LinearLayout llDetial = rootView.findViewById(id);
      if (llDetial == null) {
        break missingId;
      }

      id = R.id.llImageMian;
      LinearLayout llImageMian = rootView.findViewById(id);
      if (llImageMian == null) {
        break missingId;
      }

      id = R.id.llInvoiceContent;
      LinearLayout llInvoiceContent = rootView.findViewById(id);
      if (llInvoiceContent == null) {
        break missingId;
      }

      id = R.id.llOrderRelevance;
      LinearLayout llOrderRelevance = rootView.findViewById(id);
      if (llOrderRelevance == null) {
        break missingId;
      }

      id = R.id.llPeisongTime;
      LinearLayout llPeisongTime = rootView.findViewById(id);
      if (llPeisongTime == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.llResultMain;
      LinearLayout llResultMain = rootView.findViewById(id);
      if (llResultMain == null) {
        break missingId;
      }

      id = R.id.llShowDetial;
      LinearLayout llShowDetial = rootView.findViewById(id);
      if (llShowDetial == null) {
        break missingId;
      }

      id = R.id.llUnPassTip;
      LinearLayout llUnPassTip = rootView.findViewById(id);
      if (llUnPassTip == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RecyclerRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCompensate;
      TextView tvCompensate = rootView.findViewById(id);
      if (tvCompensate == null) {
        break missingId;
      }

      id = R.id.tvCompensate1;
      TextView tvCompensate1 = rootView.findViewById(id);
      if (tvCompensate1 == null) {
        break missingId;
      }

      id = R.id.tvCompensate2;
      TextView tvCompensate2 = rootView.findViewById(id);
      if (tvCompensate2 == null) {
        break missingId;
      }

      id = R.id.tvCompensate3;
      TextView tvCompensate3 = rootView.findViewById(id);
      if (tvCompensate3 == null) {
        break missingId;
      }

      id = R.id.tvCompensate4;
      TextView tvCompensate4 = rootView.findViewById(id);
      if (tvCompensate4 == null) {
        break missingId;
      }

      id = R.id.tvCompensate5;
      TextView tvCompensate5 = rootView.findViewById(id);
      if (tvCompensate5 == null) {
        break missingId;
      }

      id = R.id.tvCompensateTitel1;
      TextView tvCompensateTitel1 = rootView.findViewById(id);
      if (tvCompensateTitel1 == null) {
        break missingId;
      }

      id = R.id.tvCompensateTitel2;
      TextView tvCompensateTitel2 = rootView.findViewById(id);
      if (tvCompensateTitel2 == null) {
        break missingId;
      }

      id = R.id.tvCompensateTitel3;
      TextView tvCompensateTitel3 = rootView.findViewById(id);
      if (tvCompensateTitel3 == null) {
        break missingId;
      }

      id = R.id.tvCompensateTitel4;
      TextView tvCompensateTitel4 = rootView.findViewById(id);
      if (tvCompensateTitel4 == null) {
        break missingId;
      }

      id = R.id.tvCompensateTitel5;
      TextView tvCompensateTitel5 = rootView.findViewById(id);
      if (tvCompensateTitel5 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      // The null check only catches a missing view; a view of the wrong class under this id throws
      // a ClassCastException on assignment.
      EditText tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPeisongTime;
      TextView tvPeisongTime = rootView.findViewById(id);
      if (tvPeisongTime == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRelevance;
      EditText tvRelevance = rootView.findViewById(id);
      if (tvRelevance == null) {
        break missingId;
      }

      id = R.id.tvResultTip;
      TextView tvResultTip = rootView.findViewById(id);
      if (tvResultTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnPassTip;
      TextView tvUnPassTip = rootView.findViewById(id);
      if (tvUnPassTip == null) {
        break missingId;
      }

      id = R.id.vOnline;
      // No class is demanded here, so only absence can make this lookup fail.
      View vOnline = rootView.findViewById(id);
      if (vOnline == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast throws a ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentUserRetrunViewBinding((RelativeLayout) rootView, errorLayout, hsvMian,
          ivExpand, ivIcon, ivResultIcon, listviewR, llCompensate, llCompensate1, llCompensate2,
          llCompensate3, llCompensate4, llCompensate5, llCustomerService, llDetial, llImageMian,
          llInvoiceContent, llOrderRelevance, llPeisongTime, llPic, llResultMain, llShowDetial,
          llUnPassTip, refreshLayout, tvCompensate, tvCompensate1, tvCompensate2, tvCompensate3,
          tvCompensate4, tvCompensate5, tvCompensateTitel1, tvCompensateTitel2, tvCompensateTitel3,
          tvCompensateTitel4, tvCompensateTitel5, tvDescription, tvOrderNum, tvOrderStatus,
          tvPeisongTime, tvProductName, tvReason, tvRelevance, tvResultTip, tvTime, tvType,
          tvUnPassTip, vOnline);
    }
    // Turns the failed id into its full resource name, in the package:type/entry form that
    // Resources returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing id only; later ids are not checked, so fixing one may reveal
    // the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
