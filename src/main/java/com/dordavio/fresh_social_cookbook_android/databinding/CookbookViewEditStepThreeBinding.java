/*
 * Declares the views of the cookbook_view_edit_step_three layout as public final fields, along
 * with the static inflate and bind entry points that return a binding for it. Every inflate
 * overload ends in inflateInternal with that layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), and bind casts what the base-class bind returns for an
 * existing view. The class declares no variables and only exposes views.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavio.fresh_social_cookbook_android.R;

public abstract class CookbookViewEditStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBatchUpload;

  @NonNull
  public final AppCompatTextView tvLabelName;

  /**
   * A proxy rather than the view itself, because the stub's layout and its binding exist only
   * after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy viewStubBubble;

  /**
   * _localFieldCount sets how many observable slots the base class keeps;
   * CookbookViewEditStepThreeBindingImpl passes 0.
   */
  protected CookbookViewEditStepThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, RecyclerView rvList,
      TextView tvBatchUpload, AppCompatTextView tvLabelName, ViewStubProxy viewStubBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.rvList = rvList;
    this.tvBatchUpload = tvBatchUpload;
    this.tvLabelName = tvLabelName;
    this.viewStubBubble = viewStubBubble;
  }

  @NonNull
  public static CookbookViewEditStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; attachToParent follows LayoutInflater rules and decides whether the
    // inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookViewEditStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CookbookViewEditStepThreeBinding>inflateInternal(inflater, R.layout.cookbook_view_edit_step_three, parent, attachToParent, component);
  }

  @NonNull
  public static CookbookViewEditStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookViewEditStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the root view.
    return ViewDataBinding.<CookbookViewEditStepThreeBinding>inflateInternal(inflater, R.layout.cookbook_view_edit_step_three, null, false, component);
  }

  public static CookbookViewEditStepThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookViewEditStepThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CookbookViewEditStepThreeBinding)bind(component, view, R.layout.cookbook_view_edit_step_three);
  }
}
