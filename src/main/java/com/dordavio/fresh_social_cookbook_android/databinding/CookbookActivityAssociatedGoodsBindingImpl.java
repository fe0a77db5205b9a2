/*
 * Wires the associated-goods layout. mapBindings fills a nine-slot array: slot 0 holds the root
 * LinearLayout, and slots 1 to 8 hold the views listed in sViewsWithIds. The private constructor
 * casts each slot to its field type in the base class. mDirtyFlags tracks pending rebinds:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports any non-zero value,
 * and executeBindings clears it. setVariable accepts only the vm id.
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
public class CookbookActivityAssociatedGoodsBindingImpl extends CookbookActivityAssociatedGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array. For example, R.id.rvList goes
    // to slot 6 and is cast to RecyclerView in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSearch, 1);
    sViewsWithIds.put(R.id.cookbook_tv_title, 2);
    sViewsWithIds.put(R.id.cookbook_tv_title_left, 3);
    sViewsWithIds.put(R.id.et_keywords, 4);
    sViewsWithIds.put(R.id.iv_clear_keywords, 5);
    sViewsWithIds.put(R.id.rvList, 6);
    sViewsWithIds.put(R.id.viewSearch, 7);
    sViewsWithIds.put(R.id.view_title, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1, all bits set, then the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public CookbookActivityAssociatedGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array size: the root in slot 0 plus the eight mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CookbookActivityAssociatedGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable fields this binding watches. There are none, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags holds this object's lock.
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
    // BR.vm here is the module's id. Any other id returns false, telling the caller the layout has
    // no such variable.
    if (BR.vm == variableId) {
      setVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookAssociatedGoodsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookAssociatedGoodsViewModel Vm) {
    // Stores vm without setting a dirty flag or requesting a rebind, since no view depends on it.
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
