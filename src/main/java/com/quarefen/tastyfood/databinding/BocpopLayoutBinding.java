/*
 * Gives typed access to the bocpop_layout LinearLayout tree: its root and three nested
 * LinearLayouts found by id. The root is exposed twice, through getRoot and through llMain,
 * because bind casts the root instead of looking llMain up. Inflation is detached and optionally
 * followed by addView. bind then checks llBottom, llMainA and llTop in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class BocpopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMainA;

  @NonNull
  public final LinearLayout llTop;

  private BocpopLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llMainA, @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llMain = llMain;
    this.llMainA = llMainA;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BocpopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BocpopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.bocpop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BocpopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, so llMain can never be missing. The next
      // lookup sets id again, which keeps the error message correct.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llMainA;
      LinearLayout llMainA = rootView.findViewById(id);
      if (llMainA == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // The root object is passed twice, once as rootView and once as llMain.
      return new BocpopLayoutBinding((LinearLayout) rootView, llBottom, llMain, llMainA, llTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
