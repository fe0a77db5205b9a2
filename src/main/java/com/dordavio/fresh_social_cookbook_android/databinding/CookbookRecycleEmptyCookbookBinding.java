/*
 * Typed handle for the empty-cookbook layout. It exposes four TextViews and two Guidelines as
 * final fields, plus three bindable variables (role, drafts, constants) that feed the layout's
 * expressions. Callers get an instance from inflate or bind, set variables through the abstract
 * setters, and the framework later pushes the values into the views. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, using
 * DataBindingUtil's default component when none is given. Each getter returns whatever its field
 * last held, or null before any set.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.app.CookbookConstants;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsCount;

public abstract class CookbookRecycleEmptyCookbookBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected Integer mRole;

  @Bindable
  protected CookbookDraftsCount mDrafts;

  @Bindable
  protected CookbookConstants mConstants;

  /**
   * Only stores views the subclass has already found. _localFieldCount goes straight to the base
   * class.
   */
  protected CookbookRecycleEmptyCookbookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, Guideline guidelineHorizontal, TextView tvCreate,
      TextView tvNew, TextView tvPerfect, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.guidelineHorizontal = guidelineHorizontal;
    this.tvCreate = tvCreate;
    this.tvNew = tvNew;
    this.tvPerfect = tvPerfect;
    this.tvTips = tvTips;
  }

  /**
   * CookbookRecycleEmptyCookbookBindingImpl implements this by storing mRole, marking it dirty and
   * requesting a rebind. Writing mRole directly would skip the view update.
   */
  public abstract void setRole(@Nullable Integer role);

  @Nullable
  public Integer getRole() {
    return mRole;
  }

  public abstract void setConstants(@Nullable CookbookConstants Constants);

  @Nullable
  public CookbookConstants getConstants() {
    return mConstants;
  }

  public abstract void setDrafts(@Nullable CookbookDraftsCount drafts);

  @Nullable
  public CookbookDraftsCount getDrafts() {
    return mDrafts;
  }

  @NonNull
  public static CookbookRecycleEmptyCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleEmptyCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which binding class the framework builds. With attachToRoot
    // true, the inflated tree is also added to root.
    return ViewDataBinding.<CookbookRecycleEmptyCookbookBinding>inflateInternal(inflater, R.layout.cookbook_recycle_empty_cookbook, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookRecycleEmptyCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleEmptyCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleEmptyCookbookBinding>inflateInternal(inflater, R.layout.cookbook_recycle_empty_cookbook, null, false, component);
  }

  @NonNull
  public static CookbookRecycleEmptyCookbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleEmptyCookbookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's tree comes from cookbook_recycle_empty_cookbook, because
    // the layout id selects the binding class that is returned.
    return (CookbookRecycleEmptyCookbookBinding)bind(component, view, R.layout.cookbook_recycle_empty_cookbook);
  }
}
