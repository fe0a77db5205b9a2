/*
 * Holds direct references to the views of the gallery-directory item layout so callers need not
 * look them up again. Both inflate overloads create the view tree without attaching it, optionally
 * add it to the parent, and then hand it to bind. bind resolves every child by ID and builds an
 * instance only when all six are found; otherwise it throws, naming the first view it could not
 * find.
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
import com.dordavio.fresh_social_cookbook_android.R;

public final class AlivcCropItemGalleryDirBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot as a LinearLayout; bind casts the given
   * view to this type, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliyunSortVideoLayout;

  @NonNull
  public final RoundSquareView aliyunThumbImage;

  @NonNull
  public final TextView aliyunVideoDirName;

  @NonNull
  public final TextView aliyunVideoFileCount;

  @NonNull
  public final TextView aliyunVideoLeftBrachet;

  @NonNull
  public final TextView aliyunVideoRightBrachet;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AlivcCropItemGalleryDirBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aliyunSortVideoLayout, @NonNull RoundSquareView aliyunThumbImage,
      @NonNull TextView aliyunVideoDirName, @NonNull TextView aliyunVideoFileCount,
      @NonNull TextView aliyunVideoLeftBrachet, @NonNull TextView aliyunVideoRightBrachet) {
    this.rootView = rootView;
    this.aliyunSortVideoLayout = aliyunSortVideoLayout;
    this.aliyunThumbImage = aliyunThumbImage;
    this.aliyunVideoDirName = aliyunVideoDirName;
    this.aliyunVideoFileCount = aliyunVideoFileCount;
    this.aliyunVideoLeftBrachet = aliyunVideoLeftBrachet;
    this.aliyunVideoRightBrachet = aliyunVideoRightBrachet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCropItemGalleryDirBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCropItemGalleryDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // done separately below, so bind always receives the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.alivc_crop_item_gallery_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCropItemGalleryDirBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a failed lookup can report it.
    String missingId;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw; lookups run in order, so with two absent views only the first
    // is named.
    missingId: {
      missingId = "aliyunSortVideoLayout";
      LinearLayout aliyunSortVideoLayout = (LinearLayout) rootView.findViewById(R.id.aliyun_sort_video_layout);
      if (aliyunSortVideoLayout == null) {
        break missingId;
      }

      missingId = "aliyunThumbImage";
      RoundSquareView aliyunThumbImage = (RoundSquareView) rootView.findViewById(R.id.aliyun_thumb_image);
      if (aliyunThumbImage == null) {
        break missingId;
      }

      missingId = "aliyunVideoDirName";
      TextView aliyunVideoDirName = (TextView) rootView.findViewById(R.id.aliyun_video_dir_name);
      if (aliyunVideoDirName == null) {
        break missingId;
      }

      missingId = "aliyunVideoFileCount";
      TextView aliyunVideoFileCount = (TextView) rootView.findViewById(R.id.aliyun_video_file_count);
      if (aliyunVideoFileCount == null) {
        break missingId;
      }

      missingId = "aliyunVideoLeftBrachet";
      TextView aliyunVideoLeftBrachet = (TextView) rootView.findViewById(R.id.aliyun_video_left_brachet);
      if (aliyunVideoLeftBrachet == null) {
        break missingId;
      }

      missingId = "aliyunVideoRightBrachet";
      TextView aliyunVideoRightBrachet = (TextView) rootView.findViewById(R.id.aliyun_video_right_brachet);
      if (aliyunVideoRightBrachet == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new AlivcCropItemGalleryDirBinding((LinearLayout) rootView, aliyunSortVideoLayout,
          aliyunThumbImage, aliyunVideoDirName, aliyunVideoFileCount, aliyunVideoLeftBrachet,
          aliyunVideoRightBrachet);
    }
    // For example, if the thumbnail view is absent, missingId still holds "aliyunThumbImage" here
    // and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
