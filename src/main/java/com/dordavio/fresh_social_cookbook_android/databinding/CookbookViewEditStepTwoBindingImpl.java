/*
 * Ties the edit step two layout's views to its binding and stores two variables: the edit flag and
 * the step's view model. mapBindings gathers the root and six views with ids. The constructor
 * keeps the root LinearLayout and passes the rest to the base class in slot order. setVariable
 * routes each BR id to one of the two setters, which only assign their fields. Neither setter
 * marks the mask or requests a rebind, and executeBindings just clears the mask.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

/**
 * The layout binds no expressions: every view is found by its id, and the variables are only
 * stored for the code that reads them back.
 */
public class CookbookViewEditStepTwoBindingImpl extends CookbookViewEditStepTwoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_left, 1);
    sViewsWithIds.put(R.id.guideline_right, 2);
    sViewsWithIds.put(R.id.guideline_top, 3);
    sViewsWithIds.put(R.id.rvList, 4);
    sViewsWithIds.put(R.id.tvEdit, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1L sets every bit, so the binding is pending until its first pass; the constructor's
   * invalidateAll narrows the mask to 0x1.
   */
  private long mDirtyFlags = -1L;

  public CookbookViewEditStepTwoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has seven slots: index 0 for the root and indexes 1 to 6 for the views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CookbookViewEditStepTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read from the root, before setRootTag records this binding
    // on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.isEdit == variableId) {
      // setIsEdit takes a primitive, so a null passed for isEdit is unboxed and throws
      // NullPointerException.
      setIsEdit((Boolean) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepTwoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsEdit(boolean IsEdit) {
    // Assigning here changes no view and schedules no pass.
    this.mIsEdit = IsEdit;
  }

  @Override
  public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepTwoViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
