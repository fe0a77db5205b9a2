/*
 * Binds one batch entry in a flash-sale list: a LinearLayout root with a status text, a time text
 * and a bottom View. The inflate overloads inflate the layout, optionally add it to a parent, and
 * call bind. bind resolves tvStatus, tvTime and vBottom in that order, stops at the first one
 * missing, and throws a NullPointerException naming it. The root is cast only once all three are
 * found.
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

public final class ItemListHomeFlashSaleBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * vBottom is a plain View, so only base View properties such as visibility are available without
   * a cast.
   */
  @NonNull
  public final View vBottom;

  private ItemListHomeFlashSaleBatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull View vBottom) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHomeFlashSaleBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHomeFlashSaleBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating detached, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_home_flash_sale_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHomeFlashSaleBatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. For example, if tvTime and vBottom are both
    // absent, the break after tvTime fires first, and the message names tvTime.
    missingId: {
      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(R.id.vBottom);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-id exception.
      return new ItemListHomeFlashSaleBatchBinding((LinearLayout) rootView, tvStatus, tvTime,
          vBottom);
    }
    // id still holds the value set just before the failed lookup. For example, a missing vBottom
    // produces a message ending in the package:id/vBottom resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
