/*
 * Keeps typed references to the five child views of a media item layout whose root is a
 * SquareFrameLayout. Inflation creates the layout detached, optionally adds it to a parent, and
 * passes it to bind. bind looks up each child by ID in a fixed order and either returns a
 * populated instance or throws, naming the first absent view.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.svideo.base.widget.RoundSquareView;
import com.aliyun.svideo.base.widget.SquareFrameLayout;
import com.dordavio.fresh_social_cookbook_android.R;

public final class AlivcCropItemGalleryMediaBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final TextView aliyunDraftDuration;

  @NonNull
  public final RoundSquareView aliyunDraftThumbnail;

  @NonNull
  public final LinearLayout aliyunDurationLayoput;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final View viewBg;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private AlivcCropItemGalleryMediaBinding(@NonNull SquareFrameLayout rootView,
      @NonNull TextView aliyunDraftDuration, @NonNull RoundSquareView aliyunDraftThumbnail,
      @NonNull LinearLayout aliyunDurationLayoput, @NonNull TextView tvIndex,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.aliyunDraftDuration = aliyunDraftDuration;
    this.aliyunDraftThumbnail = aliyunDraftThumbnail;
    this.aliyunDurationLayoput = aliyunDurationLayoput;
    this.tvIndex = tvIndex;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCropItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCropItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item's own root; the parent,
    // when given, only supplies LayoutParams. Passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.alivc_crop_item_gallery_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCropItemGalleryMediaBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a failed lookup can report it.
    String missingId;
    // A break from any check below skips the return and lands on the throw, carrying whichever
    // name was assigned last.
    missingId: {
      missingId = "aliyunDraftDuration";
      TextView aliyunDraftDuration = (TextView) rootView.findViewById(R.id.aliyun_draft_duration);
      if (aliyunDraftDuration == null) {
        break missingId;
      }

      missingId = "aliyunDraftThumbnail";
      RoundSquareView aliyunDraftThumbnail = (RoundSquareView) rootView.findViewById(R.id.aliyun_draft_thumbnail);
      if (aliyunDraftThumbnail == null) {
        break missingId;
      }

      missingId = "aliyunDurationLayoput";
      LinearLayout aliyunDurationLayoput = (LinearLayout) rootView.findViewById(R.id.aliyun_duration_layoput);
      if (aliyunDurationLayoput == null) {
        break missingId;
      }

      missingId = "tvIndex";
      TextView tvIndex = (TextView) rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        break missingId;
      }

      missingId = "viewBg";
      // No cast here: viewBg is held as a plain View, so any view type with this ID is accepted.
      View viewBg = rootView.findViewById(R.id.view_bg);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the given view is not a SquareFrameLayout.
      return new AlivcCropItemGalleryMediaBinding((SquareFrameLayout) rootView, aliyunDraftDuration,
          aliyunDraftThumbnail, aliyunDurationLayoput, tvIndex, viewBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
