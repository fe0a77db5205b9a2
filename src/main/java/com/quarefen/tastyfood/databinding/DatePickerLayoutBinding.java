/*
 * Binds the date_picker_layout, whose LinearLayout root holds one TextView and three AbWheelView
 * instances, to final fields. Either inflate overload inflates the layout and passes the root to
 * bind. bind finds okBtn and the three wheel views in order and creates the object only if all
 * four are present. The first id not found makes bind throw a NullPointerException naming it.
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

public final class DatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final AbWheelView wheelView1;

  @NonNull
  public final AbWheelView wheelView2;

  @NonNull
  public final AbWheelView wheelView3;

  private DatePickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView okBtn,
      @NonNull AbWheelView wheelView1, @NonNull AbWheelView wheelView2,
      @NonNull AbWheelView wheelView3) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so the call returns the layout root and not parent; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search first stores its id, so after a break id is the missing one. If okBtn and
    // wheelView1 are found but wheelView2 is not, the message names wheelView2.
    missingId: {
      id = R.id.okBtn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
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

      id = R.id.wheelView3;
      AbWheelView wheelView3 = rootView.findViewById(id);
      if (wheelView3 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new DatePickerLayoutBinding((LinearLayout) rootView, okBtn, wheelView1, wheelView2,
          wheelView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
