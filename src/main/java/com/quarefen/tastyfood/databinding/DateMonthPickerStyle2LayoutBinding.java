/*
 * Binds the date_month_picker_style2_layout to its views: a LinearLayout root, an ImageView, an
 * inner LinearLayout, two RecyclerViews and a plain View. The two inflate overloads both inflate
 * that layout and end in bind. bind looks the five children up by id in order and returns an
 * instance only when each is found. The first missing id stops the search, and bind throws a
 * NullPointerException carrying that id's resource name.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class DateMonthPickerStyle2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMainA;

  @NonNull
  public final RecyclerView recyclerViewMonth;

  @NonNull
  public final RecyclerView recyclerViewYear;

  @NonNull
  public final View vMain;

  private DateMonthPickerStyle2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMainA,
      @NonNull RecyclerView recyclerViewMonth, @NonNull RecyclerView recyclerViewYear,
      @NonNull View vMain) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llMainA = llMainA;
    this.recyclerViewMonth = recyclerViewMonth;
    this.recyclerViewYear = recyclerViewYear;
    this.vMain = vMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateMonthPickerStyle2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached, so the root has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateMonthPickerStyle2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. The manual addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.date_month_picker_style2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateMonthPickerStyle2LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each findViewById is what lets the message after this block name the exact
    // view. With ivClose, llMainA and recyclerViewMonth found but recyclerViewYear absent, id ends
    // on recyclerViewYear.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llMainA;
      LinearLayout llMainA = rootView.findViewById(id);
      if (llMainA == null) {
        break missingId;
      }

      id = R.id.recyclerViewMonth;
      RecyclerView recyclerViewMonth = rootView.findViewById(id);
      if (recyclerViewMonth == null) {
        break missingId;
      }

      id = R.id.recyclerViewYear;
      RecyclerView recyclerViewYear = rootView.findViewById(id);
      if (recyclerViewYear == null) {
        break missingId;
      }

      id = R.id.vMain;
      View vMain = rootView.findViewById(id);
      if (vMain == null) {
        break missingId;
      }

      return new DateMonthPickerStyle2LayoutBinding((LinearLayout) rootView, ivClose, llMainA,
          recyclerViewMonth, recyclerViewYear, vMain);
    }
    // Only a break reaches here; getResourceName turns the numeric id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
