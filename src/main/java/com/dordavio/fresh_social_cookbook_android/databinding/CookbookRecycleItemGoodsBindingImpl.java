/*
 * Binds a GoodsData item to a row layout by setting the product picture in ivGoods and the product
 * name in tvProductName. setVm records dirty bit 0x1 and requests a rebind, and executeBindings
 * later reads the item and writes both views. The setters and the binding pass share the
 * mDirtyFlags bit mask under synchronized(this). The constructor calls invalidateAll, so the first
 * pass runs even before any item is set.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookRecycleItemGoodsBindingImpl extends CookbookRecycleItemGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the views tv_price, tv_product_unit and tv_relevance slots 3, 4 and 5 of the
        // bindings array, and mapBindings fills slots 0 to 2 without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_product_unit, 4);
        sViewsWithIds.put(R.id.tv_relevance, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2; bit 0x1
     * marks a new vm and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public CookbookRecycleItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root, ivGoods, tvProductName and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order, so slot 3 comes before slot 2; reordering
        // them would hand the wrong text views to the superclass fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.ivGoods.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this reports true from construction until the first
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled; any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if the object passed for vm is not a GoodsData.
            setVm((com.dordavio.fresh_social_cookbook_android.model.bean.GoodsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1 under the lock, so a pass that sees the bit also sees
     * the new item; null is accepted and leaves both views without their inputs.
     */
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.GoodsData Vm) {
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
            // Snapshots and clears the mask in one locked step, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.getPictureId()
        String vmPictureId = null;
        // vm.getProductName()
        java.lang.String vmProductName = null;
        // String.valueOf(vm.getPictureId())
        java.lang.String stringValueOfVmPictureId = null;
        // vm
        com.dordavio.fresh_social_cookbook_android.model.bean.GoodsData vm = mVm;

        // With a null vm both getters are skipped, so the name stays null and the picture argument
        // is built from a null id.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                vmPictureId = vm.getPictureId();
                vmProductName = vm.getProductName();
            }
            stringValueOfVmPictureId = java.lang.String.valueOf(vmPictureId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same error drawable is passed for both drawable arguments, and the picture id
            // string and the two numbers are forwarded unchanged.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadImage(this.ivGoods, getDrawableFromResource(this.ivGoods, R.drawable.cookbook_error_outline_black), getDrawableFromResource(this.ivGoods, R.drawable.cookbook_error_outline_black), stringValueOfVmPictureId, 264, 10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, vmProductName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
