/*
 * Holds typed references to the views of the alivc_crop_activity_video_crop layout, whose root is
 * a ConstraintLayout. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up twenty-three views by resource id in a fixed order and passes them to the private
 * constructor. If a lookup returns null, bind stops at the first such view and throws a
 * NullPointerException naming it, so a binding exists only when every field is non-null. All
 * fields are final and set once.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.aliyun.svideo.base.widget.FanProgressBar;
import com.aliyun.svideo.base.widget.HorizontalListView;
import com.aliyun.svideo.base.widget.VideoSliceSeekBar;
import com.aliyun.svideo.base.widget.VideoTrimFrameLayout;
import com.dordavio.fresh_social_cookbook_android.R;

public final class AlivcCropActivityVideoCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aliyunBack;

  /**
   * FanProgressBar, VideoSliceSeekBar, VideoTrimFrameLayout and HorizontalListView come from the
   * imported svideo widget package, so the layout must declare views of exactly these classes
   * under the matching ids, or the assignments in bind fail.
   */
  @NonNull
  public final FanProgressBar aliyunCropProgress;

  @NonNull
  public final FrameLayout aliyunCropProgressBg;

  @NonNull
  public final TextView aliyunDurationTxt;

  @NonNull
  public final FrameLayout aliyunListLayout;

  @NonNull
  public final Button aliyunNext;

  @NonNull
  public final VideoSliceSeekBar aliyunSeekBar;

  @NonNull
  public final TextView aliyunTransform;

  @NonNull
  public final VideoTrimFrameLayout aliyunVideoSurfaceLayout;

  @NonNull
  public final HorizontalListView aliyunVideoTailorImageList;

  @NonNull
  public final TextureView aliyunVideoTextureview;

  @NonNull
  public final TextView btnIKnow;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so code
   * can toggle several views through this one field.
   */
  @NonNull
  public final Group groupGuide;

  /**
   * Guidelines are invisible anchors for constraints; keeping them here lets code move them at
   * runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView icCookbookVideoCropGuideFrame;

  @NonNull
  public final ImageView icCookbookVideoCropGuideText;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * findViewById also matches the view it is called on, so if the root itself carries this id,
   * this field refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout trimRoot;

  /**
   * Typed only as View, so without a cast callers get just the general View API such as
   * visibility, background and listeners.
   */
  @NonNull
  public final View videoBg;

  @NonNull
  public final View viewLayer;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private AlivcCropActivityVideoCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aliyunBack, @NonNull FanProgressBar aliyunCropProgress,
      @NonNull FrameLayout aliyunCropProgressBg, @NonNull TextView aliyunDurationTxt,
      @NonNull FrameLayout aliyunListLayout, @NonNull Button aliyunNext,
      @NonNull VideoSliceSeekBar aliyunSeekBar, @NonNull TextView aliyunTransform,
      @NonNull VideoTrimFrameLayout aliyunVideoSurfaceLayout,
      @NonNull HorizontalListView aliyunVideoTailorImageList,
      @NonNull TextureView aliyunVideoTextureview, @NonNull TextView btnIKnow,
      @NonNull Group groupGuide, @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView icCookbookVideoCropGuideFrame,
      @NonNull ImageView icCookbookVideoCropGuideText, @NonNull ImageView ivPlay,
      @NonNull FrameLayout layoutVideo, @NonNull RelativeLayout rlTitle,
      @NonNull ConstraintLayout trimRoot, @NonNull View videoBg, @NonNull View viewLayer) {
    this.rootView = rootView;
    this.aliyunBack = aliyunBack;
    this.aliyunCropProgress = aliyunCropProgress;
    this.aliyunCropProgressBg = aliyunCropProgressBg;
    this.aliyunDurationTxt = aliyunDurationTxt;
    this.aliyunListLayout = aliyunListLayout;
    this.aliyunNext = aliyunNext;
    this.aliyunSeekBar = aliyunSeekBar;
    this.aliyunTransform = aliyunTransform;
    this.aliyunVideoSurfaceLayout = aliyunVideoSurfaceLayout;
    this.aliyunVideoTailorImageList = aliyunVideoTailorImageList;
    this.aliyunVideoTextureview = aliyunVideoTextureview;
    this.btnIKnow = btnIKnow;
    this.groupGuide = groupGuide;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.icCookbookVideoCropGuideFrame = icCookbookVideoCropGuideFrame;
    this.icCookbookVideoCropGuideText = icCookbookVideoCropGuideText;
    this.ivPlay = ivPlay;
    this.layoutVideo = layoutVideo;
    this.rlTitle = rlTitle;
    this.trimRoot = trimRoot;
    this.videoBg = videoBg;
    this.viewLayer = viewLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCropActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root have no container to resolve
    // against and are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCropActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies LayoutParams,
    // but inflate then returns the layout root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.alivc_crop_activity_video_crop, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCropActivityVideoCropBinding bind(@NonNull View rootView) {
    String missingId;
    // Labelled block: each failed lookup records its field name and breaks out to the throw, while
    // passing every check returns from inside the block, so the throw runs only on failure.
    missingId: {
      // Checks run in field order; if, say, both aliyun_back and iv_play are absent, only
      // aliyunBack is reported.
      ImageView aliyunBack = rootView.findViewById(R.id.aliyun_back);
      if (aliyunBack == null) {
        missingId = "aliyunBack";
        break missingId;
      }

      FanProgressBar aliyunCropProgress = rootView.findViewById(R.id.aliyun_crop_progress);
      if (aliyunCropProgress == null) {
        missingId = "aliyunCropProgress";
        break missingId;
      }

      FrameLayout aliyunCropProgressBg = rootView.findViewById(R.id.aliyun_crop_progress_bg);
      if (aliyunCropProgressBg == null) {
        missingId = "aliyunCropProgressBg";
        break missingId;
      }

      TextView aliyunDurationTxt = rootView.findViewById(R.id.aliyun_duration_txt);
      if (aliyunDurationTxt == null) {
        missingId = "aliyunDurationTxt";
        break missingId;
      }

      FrameLayout aliyunListLayout = rootView.findViewById(R.id.aliyun_list_layout);
      if (aliyunListLayout == null) {
        missingId = "aliyunListLayout";
        break missingId;
      }

      Button aliyunNext = rootView.findViewById(R.id.aliyun_next);
      if (aliyunNext == null) {
        missingId = "aliyunNext";
        break missingId;
      }

      VideoSliceSeekBar aliyunSeekBar = rootView.findViewById(R.id.aliyun_seek_bar);
      if (aliyunSeekBar == null) {
        missingId = "aliyunSeekBar";
        break missingId;
      }

      TextView aliyunTransform = rootView.findViewById(R.id.aliyun_transform);
      if (aliyunTransform == null) {
        missingId = "aliyunTransform";
        break missingId;
      }

      // The XML id mixes styles (surfaceLayout) while missingId holds the camelCase field name, so
      // error messages show field names, not resource ids.
      VideoTrimFrameLayout aliyunVideoSurfaceLayout = rootView.findViewById(R.id.aliyun_video_surfaceLayout);
      if (aliyunVideoSurfaceLayout == null) {
        missingId = "aliyunVideoSurfaceLayout";
        break missingId;
      }

      HorizontalListView aliyunVideoTailorImageList = rootView.findViewById(R.id.aliyun_video_tailor_image_list);
      if (aliyunVideoTailorImageList == null) {
        missingId = "aliyunVideoTailorImageList";
        break missingId;
      }

      TextureView aliyunVideoTextureview = rootView.findViewById(R.id.aliyun_video_textureview);
      if (aliyunVideoTextureview == null) {
        missingId = "aliyunVideoTextureview";
        break missingId;
      }

      TextView btnIKnow = rootView.findViewById(R.id.btn_i_know);
      if (btnIKnow == null) {
        missingId = "btnIKnow";
        break missingId;
      }

      // Group and Guideline are required like any other view; a layout that drops either id makes
      // bind throw.
      Group groupGuide = rootView.findViewById(R.id.group_guide);
      if (groupGuide == null) {
        missingId = "groupGuide";
        break missingId;
      }

      Guideline guidelineLeft = rootView.findViewById(R.id.guideline_left);
      if (guidelineLeft == null) {
        missingId = "guidelineLeft";
        break missingId;
      }

      Guideline guidelineRight = rootView.findViewById(R.id.guideline_right);
      if (guidelineRight == null) {
        missingId = "guidelineRight";
        break missingId;
      }

      ImageView icCookbookVideoCropGuideFrame = rootView.findViewById(R.id.ic_cookbook_video_crop_guide_frame);
      if (icCookbookVideoCropGuideFrame == null) {
        missingId = "icCookbookVideoCropGuideFrame";
        break missingId;
      }

      ImageView icCookbookVideoCropGuideText = rootView.findViewById(R.id.ic_cookbook_video_crop_guide_text);
      if (icCookbookVideoCropGuideText == null) {
        missingId = "icCookbookVideoCropGuideText";
        break missingId;
      }

      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        missingId = "ivPlay";
        break missingId;
      }

      FrameLayout layoutVideo = rootView.findViewById(R.id.layout_video);
      if (layoutVideo == null) {
        missingId = "layoutVideo";
        break missingId;
      }

      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      // trimRoot is looked up by id like the rest.
      ConstraintLayout trimRoot = rootView.findViewById(R.id.trim_root);
      if (trimRoot == null) {
        missingId = "trimRoot";
        break missingId;
      }

      View videoBg = rootView.findViewById(R.id.video_bg);
      if (videoBg == null) {
        missingId = "videoBg";
        break missingId;
      }

      // Last check; getting past it means all twenty-three lookups returned non-null views.
      View viewLayer = rootView.findViewById(R.id.view_layer);
      if (viewLayer == null) {
        missingId = "viewLayer";
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order above;
      // swapping two of the same type, such as the two Guidelines, would still compile but bind
      // the wrong views.
      return new AlivcCropActivityVideoCropBinding((ConstraintLayout) rootView, aliyunBack,
          aliyunCropProgress, aliyunCropProgressBg, aliyunDurationTxt, aliyunListLayout, aliyunNext,
          aliyunSeekBar, aliyunTransform, aliyunVideoSurfaceLayout, aliyunVideoTailorImageList,
          aliyunVideoTextureview, btnIKnow, groupGuide, guidelineLeft, guidelineRight,
          icCookbookVideoCropGuideFrame, icCookbookVideoCropGuideText, ivPlay, layoutVideo, rlTitle,
          trimRoot, videoBg, viewLayer);
    }
    // Example: a layout without view_layer gives the message "Missing required view with ID:
    // viewLayer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
