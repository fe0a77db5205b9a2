/*
 * Binds the list_cell_account_card layout. inflate builds it, and bind gathers two images, two
 * nested LinearLayouts and five TextViews by ID, then stores them with the root. The root
 * LinearLayout appears twice, as rootView and as llAccountCardWhole, because bind takes that field
 * straight from the root instead of searching for it. Any required ID that cannot be found stops
 * bind with an exception naming that ID.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellAccountCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivRecord;

  /**
   * The same object as the root returned by getRoot, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout llAccountCardWhole;

  @NonNull
  public final LinearLayout llHeadLine;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvActiveMoney;

  @NonNull
  public final TextView tvActiveMoney1;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLimitNames;

  private ListCellAccountCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivRecord, @NonNull LinearLayout llAccountCardWhole,
      @NonNull LinearLayout llHeadLine, @NonNull LinearLayout llShow,
      @NonNull TextView tvActiveMoney, @NonNull TextView tvActiveMoney1,
      @NonNull TextView tvCardName, @NonNull TextView tvEndTime, @NonNull TextView tvLimitNames) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivRecord = ivRecord;
    this.llAccountCardWhole = llAccountCardWhole;
    this.llHeadLine = llHeadLine;
    this.llShow = llShow;
    this.tvActiveMoney = tvActiveMoney;
    this.tvActiveMoney1 = tvActiveMoney1;
    this.tvCardName = tvCardName;
    this.tvEndTime = tvEndTime;
    this.tvLimitNames = tvLimitNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellAccountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellAccountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams and attachment is never left to the inflater. addView
    // below attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_account_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellAccountCardBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null records its ID and leaves the block, skipping every later
    // lookup. For example, a layout missing both ll_show and tvEndTime reports only ll_show.
    missingId: {
      ImageView ivCheck = rootView.findViewById(R.id.ivCheck);
      if (ivCheck == null) {
        id = R.id.ivCheck;
        break missingId;
      }
      ImageView ivRecord = rootView.findViewById(R.id.ivRecord);
      if (ivRecord == null) {
        id = R.id.ivRecord;
        break missingId;
      }
      // No lookup and no null check: the root itself is used. This cast throws ClassCastException
      // if the root is not a LinearLayout, before any later lookup runs.
      LinearLayout llAccountCardWhole = (LinearLayout) rootView;
      LinearLayout llHeadLine = rootView.findViewById(R.id.llHeadLine);
      if (llHeadLine == null) {
        id = R.id.llHeadLine;
        break missingId;
      }
      LinearLayout llShow = rootView.findViewById(R.id.ll_show);
      if (llShow == null) {
        id = R.id.ll_show;
        break missingId;
      }
      TextView tvActiveMoney = rootView.findViewById(R.id.tvActiveMoney);
      if (tvActiveMoney == null) {
        id = R.id.tvActiveMoney;
        break missingId;
      }
      TextView tvActiveMoney1 = rootView.findViewById(R.id.tvActiveMoney1);
      if (tvActiveMoney1 == null) {
        id = R.id.tvActiveMoney1;
        break missingId;
      }
      TextView tvCardName = rootView.findViewById(R.id.tvCardName);
      if (tvCardName == null) {
        id = R.id.tvCardName;
        break missingId;
      }
      TextView tvEndTime = rootView.findViewById(R.id.tvEndTime);
      if (tvEndTime == null) {
        id = R.id.tvEndTime;
        break missingId;
      }
      TextView tvLimitNames = rootView.findViewById(R.id.tvLimitNames);
      if (tvLimitNames == null) {
        id = R.id.tvLimitNames;
        break missingId;
      }
      // The root is passed twice, once as rootView and once as llAccountCardWhole, so both fields
      // end up referring to one view.
      return new ListCellAccountCardBinding((LinearLayout) rootView, ivCheck, ivRecord,
          llAccountCardWhole, llHeadLine, llShow, tvActiveMoney, tvActiveMoney1, tvCardName,
          tvEndTime, tvLimitNames);
    }
    // Reached only through a break, so id always holds the ID of the first view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
