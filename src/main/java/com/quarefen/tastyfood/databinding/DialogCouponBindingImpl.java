/*
 * Concrete binding for dialog_coupon that has no variables or observed fields, so the dirty flag
 * in mDirtyFlags is the only state it keeps. The constructor maps six child views by id into slots
 * of a seven-entry array, with slot 0 for the FrameLayout root, and hands them to
 * DialogCouponBinding. It then calls invalidateAll, which marks the binding dirty and asks for a
 * rebind. executeBindings only clears the flag, and each access to mDirtyFlags is synchronized on
 * this.
 */
package com.quarefen.tastyfood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarefen.tastyfood.R;

public class DialogCouponBindingImpl extends DialogCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; the slot numbers must match the indices
        // read in the private constructor, e.g. rv_coupon to 3 and bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.rv_coupon, 3);
        sViewsWithIds.put(R.id.iv_none, 4);
        sViewsWithIds.put(R.id.tv_none, 5);
        sViewsWithIds.put(R.id.error_layout, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slot 0 for the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quarefen.tastyfood.widget.EmptyLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag so only the tag set by setRootTag remains on the binding's root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value means a
                // rebind is pending.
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
            // No variable ids are handled, so every call reports success without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the superclass, no observable field changes arrive
        // here, so nothing needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings consists only of
            // clearing the dirty flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as dirty from creation until
     * executeBindings first clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
