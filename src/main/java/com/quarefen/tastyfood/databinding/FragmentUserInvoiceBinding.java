/*
 * Gives typed access to the views of the fragment_user_invoice layout, including an EmptyLayout
 * and a RecyclerRefreshLayout from the project's widget package alongside plain text, image and
 * linear-layout views. inflate builds the tree and hands its root to bind. bind looks up each
 * child by ID in a fixed order, and only when all are present does it call the private
 * constructor, which stores them in final fields. A missing view makes bind throw a
 * NullPointerException naming its ID, and the root must be a RelativeLayout.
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

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

/**
 * Created only through bind, because the constructor is private.
 */
public final class FragmentUserInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's EmptyLayout, so the view with R.id.errorLayout must actually be an
   * EmptyLayout; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final LinearLayout llDateError;

  @NonNull
  public final LinearLayout llDateSuccess;

  @NonNull
  public final LinearLayout llDisabledAmt;

  @NonNull
  public final LinearLayout llQualification;

  /**
   * Same type rule as errorLayout: the view with R.id.refreshLayout must be a
   * RecyclerRefreshLayout.
   */
  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAppliedInvoiceAmt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisabledAmt;

  @NonNull
  public final TextView tvLastMonthConsume;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNormalInvoice;

  @NonNull
  public final TextView tvPreviewNormal;

  @NonNull
  public final TextView tvPreviewSpecial;

  @NonNull
  public final TextView tvQualificationCount;

  @NonNull
  public final TextView tvSpecialInvoice;

  /**
   * Called only from bind, with every view already found, so none of the fields is ever null.
   */
  private FragmentUserInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull ImageView ivQualification,
      @NonNull LinearLayout llDateError, @NonNull LinearLayout llDateSuccess,
      @NonNull LinearLayout llDisabledAmt, @NonNull LinearLayout llQualification,
      @NonNull RecyclerRefreshLayout refreshLayout, @NonNull TextView tvAppliedInvoiceAmt,
      @NonNull TextView tvDate, @NonNull TextView tvDisabledAmt, @NonNull TextView tvLastMonthConsume,
      @NonNull TextView tvMsg, @NonNull TextView tvNormalInvoice,
      @NonNull TextView tvPreviewNormal, @NonNull TextView tvPreviewSpecial,
      @NonNull TextView tvQualificationCount, @NonNull TextView tvSpecialInvoice) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivQualification = ivQualification;
    this.llDateError = llDateError;
    this.llDateSuccess = llDateSuccess;
    this.llDisabledAmt = llDisabledAmt;
    this.llQualification = llQualification;
    this.refreshLayout = refreshLayout;
    this.tvAppliedInvoiceAmt = tvAppliedInvoiceAmt;
    this.tvDate = tvDate;
    this.tvDisabledAmt = tvDisabledAmt;
    this.tvLastMonthConsume = tvLastMonthConsume;
    this.tvMsg = tvMsg;
    this.tvNormalInvoice = tvNormalInvoice;
    this.tvPreviewNormal = tvPreviewNormal;
    this.tvPreviewSpecial = tvPreviewSpecial;
    this.tvQualificationCount = tvQualificationCount;
    this.tvSpecialInvoice = tvSpecialInvoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent. The caller must add getRoot() to a container itself
    // if the views are to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root; attaching is
    // done separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_user_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInvoiceBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Control leaves this block either by the return at its end or by a break. After a break, id
    // is the ID whose lookup came back null.
    missingId: {
      id = R.id.errorLayout;
      // findViewById infers EmptyLayout from the variable type. A view of another class under this
      // ID throws ClassCastException here rather than returning null.
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivQualification;
      ImageView ivQualification = rootView.findViewById(id);
      if (ivQualification == null) {
        break missingId;
      }

      // R.id.llDateError, llDateSuccess and llDisabledAmt are also looked up by
      // FragmentUserInvoiceApplyNewBinding. Each lookup is scoped to its own rootView, so both
      // bindings can exist at once without confusion.
      id = R.id.llDateError;
      LinearLayout llDateError = rootView.findViewById(id);
      if (llDateError == null) {
        break missingId;
      }

      id = R.id.llDateSuccess;
      LinearLayout llDateSuccess = rootView.findViewById(id);
      if (llDateSuccess == null) {
        break missingId;
      }

      id = R.id.llDisabledAmt;
      LinearLayout llDisabledAmt = rootView.findViewById(id);
      if (llDisabledAmt == null) {
        break missingId;
      }

      id = R.id.llQualification;
      LinearLayout llQualification = rootView.findViewById(id);
      if (llQualification == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RecyclerRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAppliedInvoiceAmt;
      TextView tvAppliedInvoiceAmt = rootView.findViewById(id);
      if (tvAppliedInvoiceAmt == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDisabledAmt;
      TextView tvDisabledAmt = rootView.findViewById(id);
      if (tvDisabledAmt == null) {
        break missingId;
      }

      id = R.id.tvLastMonthConsume;
      TextView tvLastMonthConsume = rootView.findViewById(id);
      if (tvLastMonthConsume == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNormalInvoice;
      TextView tvNormalInvoice = rootView.findViewById(id);
      if (tvNormalInvoice == null) {
        break missingId;
      }

      id = R.id.tvPreviewNormal;
      TextView tvPreviewNormal = rootView.findViewById(id);
      if (tvPreviewNormal == null) {
        break missingId;
      }

      id = R.id.tvPreviewSpecial;
      TextView tvPreviewSpecial = rootView.findViewById(id);
      if (tvPreviewSpecial == null) {
        break missingId;
      }

      id = R.id.tvQualificationCount;
      TextView tvQualificationCount = rootView.findViewById(id);
      if (tvQualificationCount == null) {
        break missingId;
      }

      id = R.id.tvSpecialInvoice;
      TextView tvSpecialInvoice = rootView.findViewById(id);
      if (tvSpecialInvoice == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many arguments share a type,
      // so a swap would still compile and bind the wrong view to a field.
      return new FragmentUserInvoiceBinding((RelativeLayout) rootView, errorLayout,
          ivQualification, llDateError, llDateSuccess, llDisabledAmt, llQualification,
          refreshLayout, tvAppliedInvoiceAmt, tvDate, tvDisabledAmt, tvLastMonthConsume, tvMsg,
          tvNormalInvoice, tvPreviewNormal, tvPreviewSpecial, tvQualificationCount,
          tvSpecialInvoice);
    }
    // For example, with refreshLayout missing from the layout, the first six lookups succeed, id
    // becomes R.id.refreshLayout, its null check breaks out, and the message ends with the
    // refreshLayout entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
