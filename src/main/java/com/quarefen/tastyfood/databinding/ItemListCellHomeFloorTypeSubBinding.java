/*
 * Holds typed references to five views inside a cell whose root is a RelativeLayout. The inflate
 * overloads create the layout, optionally add it to a parent, and then call bind. bind checks
 * ivIcon, llTime, tvTime, tvTime2 and tvTimeTitel in that order and stops at the first one that is
 * missing. Every field is final and is set once by the private constructor, so one binding always
 * refers to a single inflated tree.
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
import com.quarefen.tastyfood.widget.TearDownLinearLayout;
import com.quarefen.tastyfood.widget.TearDownTextViewThree;

public final class ItemListCellHomeFloorTypeSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The field is typed as TearDownLinearLayout, so code reading tvTime gets that layout class, not
   * a TextView.
   */
  @NonNull
  public final TearDownLinearLayout tvTime;

  @NonNull
  public final TearDownTextViewThree tvTime2;

  @NonNull
  public final TextView tvTimeTitel;

  private ItemListCellHomeFloorTypeSubBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llTime,
      @NonNull TearDownLinearLayout tvTime, @NonNull TearDownTextViewThree tvTime2,
      @NonNull TextView tvTimeTitel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTime = llTime;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTimeTitel = tvTimeTitel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellHomeFloorTypeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHomeFloorTypeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating detached, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_cell_home_floor_type_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHomeFloorTypeSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first failure is reported. For example, if llTime and tvTime are both missing, the
    // break after the llTime lookup fires first, and the message names llTime.
    missingId: {
      // ivIcon's id comes from com.dordavio.share.R, while the other four come from the app's R.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(com.dordavio.share.R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(R.id.llTime);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TearDownLinearLayout tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TearDownTextViewThree tvTime2 = rootView.findViewById(R.id.tvTime2);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTimeTitel;
      TextView tvTimeTitel = rootView.findViewById(R.id.tvTimeTitel);
      if (tvTimeTitel == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // RelativeLayout but has every child therefore fails with ClassCastException, not the
      // missing-id exception.
      return new ItemListCellHomeFloorTypeSubBinding((RelativeLayout) rootView, ivIcon, llTime,
          tvTime, tvTime2, tvTimeTitel);
    }
    // id holds the lookup that failed, for example R.id.tvTime2 if only that view is absent, so
    // the message names that one resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
