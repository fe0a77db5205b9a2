/*
 * Resolves the eight required child views of dialog_custom_orderinfo_share_layout, whose root is a
 * RelativeLayout, and holds them in final public fields. inflate turns the layout into a view tree
 * and passes it to bind. bind checks each id in the order the fields are declared and either
 * builds the binding or throws on the first missing one. The fields are set once in the private
 * constructor, so a binding stays tied to one view tree.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class DialogCustomOrderinfoShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareContent;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWeChat;

  @NonNull
  public final ScrollView svShareContent;

  @NonNull
  public final View touchOutside;

  @NonNull
  public final TextView tvCancel;

  private DialogCustomOrderinfoShareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShareContent, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llShare, @NonNull LinearLayout llWeChat,
      @NonNull ScrollView svShareContent, @NonNull View touchOutside, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivShareContent = ivShareContent;
    this.llCopy = llCopy;
    this.llMessage = llMessage;
    this.llShare = llShare;
    this.llWeChat = llWeChat;
    this.svShareContent = svShareContent;
    this.touchOutside = touchOutside;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomOrderinfoShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomOrderinfoShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent, while the
    // method still returns the inflated root and not parent. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_custom_orderinfo_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomOrderinfoShareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivShareContent;
      ImageView ivShareContent = rootView.findViewById(id);
      if (ivShareContent == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llWeChat;
      LinearLayout llWeChat = rootView.findViewById(id);
      if (llWeChat == null) {
        break missingId;
      }

      id = R.id.svShareContent;
      ScrollView svShareContent = rootView.findViewById(id);
      if (svShareContent == null) {
        break missingId;
      }

      // The layout id is touch_outside while the field is touchOutside. Renaming the id in the
      // layout means changing this line too.
      id = R.id.touch_outside;
      View touchOutside = rootView.findViewById(id);
      if (touchOutside == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all eight lookups have passed.
      return new DialogCustomOrderinfoShareLayoutBinding((RelativeLayout) rootView, ivShareContent,
          llCopy, llMessage, llShare, llWeChat, svShareContent, touchOutside, tvCancel);
    }
    // id is the id whose lookup returned null. For example, if llShare is missing, the lookups
    // stop there, llWeChat and the views after it are never checked, and the message names
    // llShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
