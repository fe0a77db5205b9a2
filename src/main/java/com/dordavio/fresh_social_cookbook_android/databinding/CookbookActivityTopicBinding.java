/*
 * Declares the typed view binding for the topic-posting layout. It exposes the title bar, the text
 * input, three recycler views, a flow layout, the video views with their Group, and the layout
 * guides as fields that cannot change. Subclasses pass all these views in once they have found
 * them. The static inflate and bind factories resolve the cookbook_activity_topic layout and
 * return this type. The layout has no bindable variables, so all updates go through the exposed
 * views directly.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.widget.FlowLayout;

public abstract class CookbookActivityTopicBinding extends ViewDataBinding {
  /**
   * Its position follows the views it references, for example to line up content below whichever
   * of them extends furthest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView cookbookTvTitle;

  @NonNull
  public final View divide01;

  @NonNull
  public final View divide02;

  @NonNull
  public final View divide03;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ImageView videoDelete;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references together, so
   * changing this one view shows or hides every member.
   */
  @NonNull
  public final Group videoGroup;

  /**
   * The parameters are in alphabetical order of field name; the subclass must pass views in
   * exactly this order, because several share a type and a swap would go unnoticed.
   */
  protected CookbookActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout container, TextView cookbookTvTitle, View divide01,
      View divide02, View divide03, EditText etContent, FlowLayout flowLayout,
      Guideline guidelineLeft, Guideline guidelineRight, ImageView ivClose, ImageView ivPlay,
      RelativeLayout layoutTitle, RecyclerView rvGoods, RecyclerView rvImage, RecyclerView rvType,
      TextView tvGoods, TextView tvPostType, TextView tvPublish, ImageView video,
      ImageView videoDelete, Group videoGroup) {
    // The local field count is passed through to ViewDataBinding; subclasses give 0 because they
    // observe nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.cookbookTvTitle = cookbookTvTitle;
    this.divide01 = divide01;
    this.divide02 = divide02;
    this.divide03 = divide03;
    this.etContent = etContent;
    this.flowLayout = flowLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
    this.layoutTitle = layoutTitle;
    this.rvGoods = rvGoods;
    this.rvImage = rvImage;
    this.rvType = rvType;
    this.tvGoods = tvGoods;
    this.tvPostType = tvPostType;
    this.tvPublish = tvPublish;
    this.video = video;
    this.videoDelete = videoDelete;
    this.videoGroup = videoGroup;
  }

  @NonNull
  public static CookbookActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds the matching binding through DataBindingUtil;
    // with attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<CookbookActivityTopicBinding>inflateInternal(inflater, R.layout.cookbook_activity_topic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CookbookActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root layout's own parameters are not applied until it is
    // added to a container.
    return ViewDataBinding.<CookbookActivityTopicBinding>inflateInternal(inflater, R.layout.cookbook_activity_topic, null, false, bindingComponent);
  }

  public static CookbookActivityTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookActivityTopicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of the cookbook_activity_topic layout for the cast to hold.
    return (CookbookActivityTopicBinding)bind(bindingComponent, view, R.layout.cookbook_activity_topic);
  }
}
