/*
 * Binds the include_category_promotion layout: a LinearLayout root with a choice-area LinearLayout
 * and two ListViews kept as the fields recyclerViewMain and recyclerViewChilden. inflate creates
 * the tree and then calls bind, which resolves llChoiceArea, recyclerViewChilden and
 * recyclerViewMain in that order and throws for the first one absent. getRoot returns the outer
 * LinearLayout.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class IncludeCategoryPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChoiceArea;

  @NonNull
  public final ListView recyclerViewChilden;

  @NonNull
  public final ListView recyclerViewMain;

  private IncludeCategoryPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChoiceArea, @NonNull ListView recyclerViewChilden,
      @NonNull ListView recyclerViewMain) {
    this.rootView = rootView;
    this.llChoiceArea = llChoiceArea;
    this.recyclerViewChilden = recyclerViewChilden;
    this.recyclerViewMain = recyclerViewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCategoryPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCategoryPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller adds the returned root itself; the parent passed to
    // the inflater only shapes its layout params.
    View root = inflater.inflate(R.layout.include_category_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCategoryPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llChoiceArea;
      LinearLayout llChoiceArea = rootView.findViewById(id);
      if (llChoiceArea == null) {
        break missingId;
      }

      id = R.id.recyclerViewChilden;
      // findViewById is generic, so the assignment casts implicitly; a view with this id that is
      // not a ListView throws ClassCastException rather than taking the missing-id path.
      ListView recyclerViewChilden = rootView.findViewById(id);
      if (recyclerViewChilden == null) {
        break missingId;
      }

      id = R.id.recyclerViewMain;
      ListView recyclerViewMain = rootView.findViewById(id);
      if (recyclerViewMain == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check, and it runs only after all three children were
      // found.
      return new IncludeCategoryPromotionBinding((LinearLayout) rootView, llChoiceArea,
          recyclerViewChilden, recyclerViewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
