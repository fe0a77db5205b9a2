/*
 * Binds a contactless order item with a ConstraintLayout root to final fields for a dot image,
 * five TextViews and two line views. inflate builds the tree and passes its root to bind, which
 * looks up all eight children by id in a fixed order and builds the binding only when each one is
 * found. The first failed lookup ends bind with a NullPointerException naming that id, so callers
 * either get every field set or no binding.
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

/**
 * Every field is final and set once by the private constructor, so a binding keeps the views found
 * at bind time even if the tree changes later.
 */
@SuppressWarnings("all")
public final class ItemUserOrderContactlessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTrackDot;

  @NonNull
  public final TextView txtCabinet;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtOpen;

  @NonNull
  public final TextView txtSerial;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private ItemUserOrderContactlessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTrackDot, @NonNull TextView txtCabinet, @NonNull TextView txtHint,
      @NonNull TextView txtOpen, @NonNull TextView txtSerial, @NonNull TextView txtType,
      @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.imgTrackDot = imgTrackDot;
    this.txtCabinet = txtCabinet;
    this.txtHint = txtHint;
    this.txtOpen = txtOpen;
    this.txtSerial = txtSerial;
    this.txtType = txtType;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserOrderContactlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOrderContactlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params; attaching is left to the
    // check below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_user_order_contactless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOrderContactlessBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Lookups run from img_track_dot to view_line_top; if txt_open and view_line_top were both
    // missing, bind would stop at txt_open and report only that.
    missingId: {
      id = R.id.img_track_dot;
      ImageView imgTrackDot = rootView.findViewById(id);
      if (imgTrackDot == null) {
        break missingId;
      }

      id = R.id.txt_cabinet;
      TextView txtCabinet = rootView.findViewById(id);
      if (txtCabinet == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = rootView.findViewById(id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txt_open;
      TextView txtOpen = rootView.findViewById(id);
      if (txtOpen == null) {
        break missingId;
      }

      id = R.id.txt_serial;
      TextView txtSerial = rootView.findViewById(id);
      if (txtSerial == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root that is not a
      // ConstraintLayout fails with a ClassCastException, not the missing-view message.
      return new ItemUserOrderContactlessBinding((ConstraintLayout) rootView, imgTrackDot,
          txtCabinet, txtHint, txtOpen, txtSerial, txtType, viewLineBottom, viewLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
