/*
 * Binds the tag-list layout to a drafts view model. No view reads an expression, so the binding
 * only tracks whether it has been invalidated. It holds the model when it is set and clears the
 * dirty state whenever it executes.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookDraftsViewModel;

public class CookbookActivityTagListBindingImpl extends CookbookActivityTagListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each of the five views has an id and gets its own slot from 1 to 5; slot 0 is the root
    // container.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_title, 1);
    sViewsWithIds.put(R.id.cookbook_tv_title_left, 2);
    sViewsWithIds.put(R.id.cookbook_tv_title, 3);
    sViewsWithIds.put(R.id.srl_layout, 4);
    sViewsWithIds.put(R.id.cookbook_drafts_list_recyclerview, 5);
  }

  public CookbookActivityTagListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots hold the root plus the five views listed in the static table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CookbookActivityTagListBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (android.view.View) bindings[1]
        );
    // Only the root carried a layout tag; the other views were found by id.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit; no view depends on the vm bit 0x1.
      mDirtyFlags = 0x2L;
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
    if (BR.vm == variableId) {
      // Unknown ids return false; this layout accepts only vm.
      setVm((CookbookDraftsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable CookbookDraftsViewModel Vm) {
    // Stores the model only, with no dirty bit and no rebind request, because executeBindings
    // reads nothing from it.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view expressions exist, so executing only clears the flags, which makes
    // hasPendingBindings false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
