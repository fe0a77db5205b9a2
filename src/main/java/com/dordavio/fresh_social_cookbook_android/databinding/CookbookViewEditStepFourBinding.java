/*
 * Declares the typed data-binding view for cookbook_view_edit_step_four: an EditText, two
 * Guidelines and three TextViews, plus a bindable vm slot typed as CookbookEditStepViewModel. The
 * static inflate and bind overloads call ViewDataBinding's helpers with the layout ID and cast the
 * result to this type. The overloads without a component argument fill in DataBindingUtil's
 * default component. setVm is abstract, so storing a view model is left to a subclass.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel;

public abstract class CookbookViewEditStepFourBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView tvCurrentCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMaxCount;

  /**
   * Backing field that getVm returns without any check, so it is null until it is set.
   */
  @Bindable
  protected CookbookEditStepViewModel mVm;

  /**
   * The ViewDataBinding constructor receives the component, root and local field count first. Each
   * view reference is then stored in a final field.
   */
  protected CookbookViewEditStepFourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, Guideline guidelineLeft, Guideline guidelineRight,
      TextView tvCurrentCount, TextView tvLabel, TextView tvMaxCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tvCurrentCount = tvCurrentCount;
    this.tvLabel = tvLabel;
    this.tvMaxCount = tvMaxCount;
  }

  public abstract void setVm(@Nullable CookbookEditStepViewModel vm);

  @Nullable
  public CookbookEditStepViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookViewEditStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this call and the deprecated overload share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookViewEditStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the view gets root's layout parameters but
    // is not added to root.
    return ViewDataBinding.<CookbookViewEditStepFourBinding>inflateInternal(inflater, R.layout.cookbook_view_edit_step_four, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookViewEditStepFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookViewEditStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookViewEditStepFourBinding>inflateInternal(inflater, R.layout.cookbook_view_edit_step_four, null, false, component);
  }

  public static CookbookViewEditStepFourBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookViewEditStepFourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding helper returns a general binding, which is cast here to this class.
    return (CookbookViewEditStepFourBinding)bind(component, view, R.layout.cookbook_view_edit_step_four);
  }
}
