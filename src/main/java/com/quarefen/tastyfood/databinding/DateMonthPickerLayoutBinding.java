/*
 * Binds the date_month_picker_layout, a LinearLayout root holding two TextViews and two
 * AbWheelView instances. Each inflate overload inflates the layout and passes its root to bind.
 * bind checks the ids okBtn, tvCancel, wheelView1 and wheelView2 in that order and builds the
 * object only when all four are found. Otherwise it throws a NullPointerException with the first
 * missing id's name.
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
import com.quarefen.tastyfood.widget.datepicker.AbWheelView;

public final class DateMonthPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AbWheelView wheelView1;

  @NonNull
  public final AbWheelView wheelView2;

  private DateMonthPickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView okBtn,
      @NonNull TextView tvCancel, @NonNull AbWheelView wheelView1,
      @NonNull AbWheelView wheelView2) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.tvCancel = tvCancel;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateMonthPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateMonthPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.date_month_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateMonthPickerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search. For example, if okBtn and tvCancel are found but
    // wheelView1 is not, the break leaves id at wheelView1 and the message names it.
    missingId: {
      id = R.id.okBtn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.wheelView1;
      AbWheelView wheelView1 = rootView.findViewById(id);
      if (wheelView1 == null) {
        break missingId;
      }

      id = R.id.wheelView2;
      AbWheelView wheelView2 = rootView.findViewById(id);
      if (wheelView2 == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, which throws ClassCastException for any other root type.
      return new DateMonthPickerLayoutBinding((LinearLayout) rootView, okBtn, tvCancel, wheelView1,
          wheelView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
