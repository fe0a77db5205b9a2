/*
 * Declares the data binding for cookbook_preview_activity, exposing each ID'd child of the layout
 * as a final field, plus six bindable variables read by the layout's expressions. The variable
 * setters are abstract, so every instance returned by inflateInternal or bind is a concrete
 * layout-specific subclass that implements them. Callers inflate or bind first, then set
 * variables. Each getter just returns the protected field the subclass maintains. The overloads
 * taking an explicit component are deprecated. The others resolve DataBindingUtil's default
 * component and delegate to them.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookLoginInfo;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepFiveViewModel;

public abstract class CookbookPreviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierFood;

  @NonNull
  public final Barrier barrierStep;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepError;

  @NonNull
  public final CheckedTextView tvTag;

  @NonNull
  public final CheckedTextView tvTag2;

  @NonNull
  public final CheckedTextView tvTag3;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleError;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivideStep;

  /**
   * These protected fields back the getters and start out null in this class. They are written
   * only through the subclass's setter implementations, not by anything declared here.
   */
  @Bindable
  protected Boolean mFoodEmpty;

  @Bindable
  protected Drawable mDrawable;

  @Bindable
  protected Float mDrawablePadding;

  @Bindable
  protected CookbookSaveCookbookRequest mModel;

  @Bindable
  protected CookbookLoginInfo mUser;

  @Bindable
  protected CookbookEditStepFiveViewModel mVm;

  protected CookbookPreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierFood, Barrier barrierStep, Barrier barrierTitle, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView ivAvatar, ImageView ivCover, RecyclerView rvFood,
      RecyclerView rvStep, TextView tvDesc, TextView tvFood, TextView tvQuantity, TextView tvStep,
      TextView tvStepError, CheckedTextView tvTag, CheckedTextView tvTag2, CheckedTextView tvTag3,
      TextView tvTips, TextView tvTipsTitle, TextView tvTitle, TextView tvTitleError,
      View viewDivide, View viewDivideStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFood = barrierFood;
    this.barrierStep = barrierStep;
    this.barrierTitle = barrierTitle;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.rvFood = rvFood;
    this.rvStep = rvStep;
    this.tvDesc = tvDesc;
    this.tvFood = tvFood;
    this.tvQuantity = tvQuantity;
    this.tvStep = tvStep;
    this.tvStepError = tvStepError;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTitle = tvTitle;
    this.tvTitleError = tvTitleError;
    this.viewDivide = viewDivide;
    this.viewDivideStep = viewDivideStep;
  }

  /**
   * Implemented by the layout-specific subclass, which decides how a new value reaches the views.
   * getFoodEmpty only reads mFoodEmpty back.
   */
  public abstract void setFoodEmpty(@Nullable Boolean foodEmpty);

  @Nullable
  public Boolean getFoodEmpty() {
    return mFoodEmpty;
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setDrawablePadding(@Nullable Float drawablePadding);

  @Nullable
  public Float getDrawablePadding() {
    return mDrawablePadding;
  }

  public abstract void setModel(@Nullable CookbookSaveCookbookRequest model);

  @Nullable
  public CookbookSaveCookbookRequest getModel() {
    return mModel;
  }

  public abstract void setUser(@Nullable CookbookLoginInfo user);

  @Nullable
  public CookbookLoginInfo getUser() {
    return mUser;
  }

  public abstract void setVm(@Nullable CookbookEditStepFiveViewModel vm);

  @Nullable
  public CookbookEditStepFiveViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component here, then delegates to the deprecated four-argument
    // overload so both share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding typed as this class. Here
    // attachToRoot is passed through unchanged, so the framework handles attaching to root.
    return ViewDataBinding.<CookbookPreviewActivityBinding>inflateInternal(inflater, R.layout.cookbook_preview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with no parent and no attachment. The caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<CookbookPreviewActivityBinding>inflateInternal(inflater, R.layout.cookbook_preview_activity, null, false, component);
  }

  @NonNull
  public static CookbookPreviewActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, without inflating
    // anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookPreviewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding's static bind which binding to create. The cast assumes
    // the view really came from cookbook_preview_activity.
    return (CookbookPreviewActivityBinding)bind(component, view, R.layout.cookbook_preview_activity);
  }
}
