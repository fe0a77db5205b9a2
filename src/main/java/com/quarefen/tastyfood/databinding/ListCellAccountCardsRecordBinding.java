/*
 * Binds the list_cell_account_cards_record layout, a LinearLayout root with four TextViews, and
 * gives callers direct field access to them. Both inflate overloads end in bind. bind finds the
 * four views by ID in a fixed order and fails on the first absent one, so a returned binding
 * always has all four set.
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

public final class ListCellAccountCardsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRemainActiveMoney;

  @NonNull
  public final TextView tvTime;

  private ListCellAccountCardsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvOrderNo,
      @NonNull TextView tvRemainActiveMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvOrderNo = tvOrderNo;
    this.tvRemainActiveMoney = tvRemainActiveMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellAccountCardsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellAccountCardsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's
    // LayoutParams. Whether to attach is then decided by the check below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_cell_account_cards_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellAccountCardsRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID the error names. If tvAmount and tvTime are both missing, the
    // message names tvAmount.
    missingId: {
      TextView tvAmount = rootView.findViewById(R.id.tvAmount);
      if (tvAmount == null) {
        id = R.id.tvAmount;
        break missingId;
      }
      TextView tvOrderNo = rootView.findViewById(R.id.tvOrderNo);
      if (tvOrderNo == null) {
        id = R.id.tvOrderNo;
        break missingId;
      }
      TextView tvRemainActiveMoney = rootView.findViewById(R.id.tvRemainActiveMoney);
      if (tvRemainActiveMoney == null) {
        id = R.id.tvRemainActiveMoney;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all four lookups have succeeded.
      return new ListCellAccountCardsRecordBinding((LinearLayout) rootView, tvAmount, tvOrderNo,
          tvRemainActiveMoney, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
