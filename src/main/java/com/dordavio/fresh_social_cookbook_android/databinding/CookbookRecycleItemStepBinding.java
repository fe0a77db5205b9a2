/*
 * Declares the binding type for an editable recipe step row. It holds sixteen typed view
 * references (text, edit, image, progress, button, card and layout views) and four bindable
 * values: an isTip flag, a CookbookConstants object, the StepInfo being edited and a
 * CookbookEditStepViewModel. Each value has a plain getter here, but its setter is abstract, so a
 * concrete subclass decides how setting it schedules view updates. Every inflate and bind overload
 * resolves the same layout and passes through ViewDataBinding. When no component is given,
 * DataBindingUtil's default component is used.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.app.CookbookConstants;
import com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel;
import com.dordavio.fresh_social_cookbook_android.widget.RoundAngleImageView;

public abstract class CookbookRecycleItemStepBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUploadAgain;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final EditText etBrief;

  /**
   * Typed as the app's RoundAngleImageView, not a plain ImageView.
   */
  @NonNull
  public final RoundAngleImageView ivCover;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDelCover;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivDragTip;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A CardView from the layout, exposed as a field named root; it is a separate member from the
   * getRoot() accessor inherited from ViewDataBinding.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvCameraIcon;

  @NonNull
  public final TextView tvEditCover;

  @NonNull
  public final TextView tvPictureTip;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvUploadFailure;

  /**
   * A boxed Boolean, so it can be null as well as true or false; getIsTip returns it unchanged.
   */
  @Bindable
  protected Boolean mIsTip;

  /**
   * Holds whatever CookbookConstants object the subclass setter stored; the name CONSTANTS is kept
   * as it stands.
   */
  @Bindable
  protected CookbookConstants mCONSTANTS;

  @Bindable
  protected StepInfo mVm;

  /**
   * Stored separately from mVm, so either one may be null independently of the other.
   */
  @Bindable
  protected CookbookEditStepViewModel mEditVm;

  /**
   * Stores each view already found and cast by the subclass; _localFieldCount sizes the observer
   * slots in ViewDataBinding.
   */
  protected CookbookRecycleItemStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnUploadAgain, ConstraintLayout clCover,
      EditText etBrief, RoundAngleImageView ivCover, ImageView ivDel, ImageView ivDelCover,
      ImageView ivDrag, ImageView ivDragTip, ProgressBar progressBar, CardView root,
      TextView tvCameraIcon, TextView tvEditCover, TextView tvPictureTip, TextView tvProgress,
      TextView tvStep, TextView tvUploadFailure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadAgain = btnUploadAgain;
    this.clCover = clCover;
    this.etBrief = etBrief;
    this.ivCover = ivCover;
    this.ivDel = ivDel;
    this.ivDelCover = ivDelCover;
    this.ivDrag = ivDrag;
    this.ivDragTip = ivDragTip;
    this.progressBar = progressBar;
    this.root = root;
    this.tvCameraIcon = tvCameraIcon;
    this.tvEditCover = tvEditCover;
    this.tvPictureTip = tvPictureTip;
    this.tvProgress = tvProgress;
    this.tvStep = tvStep;
    this.tvUploadFailure = tvUploadFailure;
  }

  /**
   * Abstract: the subclass setter decides whether setting the flag marks the row dirty and
   * requests a rebind.
   */
  public abstract void setIsTip(@Nullable Boolean isTip);

  @Nullable
  public Boolean getIsTip() {
    return mIsTip;
  }

  public abstract void setCONSTANTS(@Nullable CookbookConstants CONSTANTS);

  @Nullable
  public CookbookConstants getCONSTANTS() {
    return mCONSTANTS;
  }

  public abstract void setVm(@Nullable StepInfo vm);

  @Nullable
  public StepInfo getVm() {
    return mVm;
  }

  /**
   * Abstract, like the other setters; getEditVm only reads back the stored field.
   */
  public abstract void setEditVm(@Nullable CookbookEditStepViewModel editVm);

  @Nullable
  public CookbookEditStepViewModel getEditVm() {
    return mEditVm;
  }

  @NonNull
  public static CookbookRecycleItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cookbook_recycle_item_step, optionally under root, and returns the binding tied to
    // the new view.
    return ViewDataBinding.<CookbookRecycleItemStepBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_step, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the row detached; the caller must add it.
    return ViewDataBinding.<CookbookRecycleItemStepBinding>inflateInternal(inflater, R.layout.cookbook_recycle_item_step, null, false, component);
  }

  public static CookbookRecycleItemStepBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleItemStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout to the step binding type.
    return (CookbookRecycleItemStepBinding)bind(component, view, R.layout.cookbook_recycle_item_step);
  }
}
