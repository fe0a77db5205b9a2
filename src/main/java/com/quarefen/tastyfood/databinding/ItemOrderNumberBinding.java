/*
 * Wraps the item_order_number layout in an object holding its ConstraintLayout root and six child
 * views, four of them TextViews. Either inflate overload leads to bind. bind looks up label,
 * tvCopy, tvDeliveryState, tvOrderNum, tvOrderNumTitle and vNumberDiv in that order and builds the
 * instance only if none is absent.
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

public final class ItemOrderNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView label;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeliveryState;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumTitle;

  @NonNull
  public final View vNumberDiv;

  /**
   * Private; bind is the single path, so each field refers to a view found under rootView.
   */
  private ItemOrderNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView label,
      @NonNull TextView tvCopy, @NonNull TextView tvDeliveryState, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderNumTitle, @NonNull View vNumberDiv) {
    this.rootView = rootView;
    this.label = label;
    this.tvCopy = tvCopy;
    this.tvDeliveryState = tvDeliveryState;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.vNumberDiv = vNumberDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached root whose own layout_ attributes produce no
    // LayoutParams until a container sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the new root is returned; attaching is done by addView
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderNumberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each findViewById result is assigned to a typed local, so a view of the wrong type under an
    // id raises ClassCastException at that line, while an absent one breaks out. If tvOrderNum and
    // vNumberDiv were both absent, only tvOrderNum is reported, since lookups stop at the first
    // null.
    missingId: {
      id = R.id.label;
      ImageView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDeliveryState;
      TextView tvDeliveryState = rootView.findViewById(id);
      if (tvDeliveryState == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNumTitle;
      TextView tvOrderNumTitle = rootView.findViewById(id);
      if (tvOrderNumTitle == null) {
        break missingId;
      }

      id = R.id.vNumberDiv;
      View vNumberDiv = rootView.findViewById(id);
      if (vNumberDiv == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new ItemOrderNumberBinding((ConstraintLayout) rootView, label, tvCopy, tvDeliveryState,
          tvOrderNum, tvOrderNumTitle, vNumberDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
