/*
 * Gives typed access to the five child views of the item_order_text layout plus its
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind resolves
 * every child by id, throws on the first one missing, and otherwise builds the holder through the
 * private constructor.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemOrderTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvTailAfter;

  @NonNull
  public final TextView tvTailAfterTitle;

  /**
   * vClickTrace and vTextDiv are plain View references, so the layout may use any view class for
   * them.
   */
  @NonNull
  public final View vClickTrace;

  @NonNull
  public final View vTextDiv;

  private ItemOrderTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvTailAfter, @NonNull TextView tvTailAfterTitle, @NonNull View vClickTrace,
      @NonNull View vTextDiv) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.tvTailAfter = tvTailAfter;
    this.tvTailAfterTitle = tvTailAfterTitle;
    this.vClickTrace = vClickTrace;
    this.vTextDiv = vTextDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only lets it supply LayoutParams. The view is attached, if at all,
    // by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTextBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Because id is updated before each findViewById, breaking out leaves it on the absent view.
    // The lookups run in field order, so with ivRightArrow and vTextDiv both missing, only
    // ivRightArrow is reported.
    missingId: {
      id = R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvTailAfter;
      TextView tvTailAfter = rootView.findViewById(id);
      if (tvTailAfter == null) {
        break missingId;
      }

      id = R.id.tvTailAfterTitle;
      TextView tvTailAfterTitle = rootView.findViewById(id);
      if (tvTailAfterTitle == null) {
        break missingId;
      }

      id = R.id.vClickTrace;
      View vClickTrace = rootView.findViewById(id);
      if (vClickTrace == null) {
        break missingId;
      }

      id = R.id.vTextDiv;
      View vTextDiv = rootView.findViewById(id);
      if (vTextDiv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when bind receives a view that is not a
      // ConstraintLayout.
      return new ItemOrderTextBinding((ConstraintLayout) rootView, ivRightArrow, tvTailAfter,
          tvTailAfterTitle, vClickTrace, vTextDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
