/*
 * Fills an ingredient row from an IngredientInfo, copying the amount into tvDesc and the name into
 * tvName. setVm sets bit 0x1 and requests a rebind, and executeBindings then writes both views.
 * The dirty mask is shared under synchronized(this). The constructor's invalidateAll sets bit 0x2,
 * so the first pass runs even before any item is set.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavio.fresh_social_cookbook_android.BR;

public class CookbookRecycleItemIngredientInfoBindingImpl extends CookbookRecycleItemIngredientInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CookbookRecycleItemIngredientInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root, tvName and tvDesc; sViewsWithIds is null, so no view needs an
        // id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleItemIngredientInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes before slot 1 to match the superclass order, tvDesc then tvName; swapping
        // them would put the amount and the name in the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Must come after the field assignments, because the requested rebind reads those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces the mask with 0x2, which alone passes the 0x3 test in
                // executeBindings.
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
        // Only the vm id is handled; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.model.api.request.IngredientInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, then sets bit 0x1 under the lock and requests a rebind; a null item is
     * accepted.
     */
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.api.request.IngredientInfo Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them atomically, so updates made during the pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.dordavio.fresh_social_cookbook_android.model.api.request.IngredientInfo vm = mVm;
        // vm.getIngredientAmount()
        java.lang.String vmIngredientAmount = null;
        // vm.getIngredientName()
        java.lang.String vmIngredientName = null;

        // Either a new item (0x1) or a full refresh (0x2) rebinds both views; with a null vm, both
        // get null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                vmIngredientAmount = vm.getIngredientAmount();
                vmIngredientName = vm.getIngredientName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmIngredientAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmIngredientName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
