/*
 * Implements the transfer-success binding, whose only bound data is the title model passed to the
 * included title bar; every other view is located once and never written by a binding pass. Two
 * dirty bits drive it: 0x1 when setTitleModel runs and 0x2 for a full refresh. executeBindings
 * forwards the title when either bit is set and then runs the included binding.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookActivityTransferSucceedBindingImpl extends CookbookActivityTransferSucceedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the view in slot 1 (clTitle) hosts the title bar include, whose
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"cookbook_include_title_bar"},
            new int[] {2},
            new int[] {R.layout.cookbook_include_title_bar});
        // Views found only by id fill slots 3 through 9, which puts btnComplete in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_succeed, 3);
        sViewsWithIds.put(R.id.tv_transfer_succeed, 4);
        sViewsWithIds.put(R.id.view_container, 5);
        sViewsWithIds.put(R.id.tv_account, 6);
        sViewsWithIds.put(R.id.tv_current_account, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.btn_complete, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final CookbookIncludeTitleBarBinding mboundView1;

    // State
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root once and fills the ten slots from tags, the id map and the
     * include table.
     */
    public CookbookActivityTransferSucceedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed up means no observable is registered, so no property change from outside ever
     * schedules a pass here.
     */
    private CookbookActivityTransferSucceedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Only the root and clTitle carried binding tags; clearing them leaves each view's tag
        // free for other use.
        this.clTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CookbookIncludeTitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit, marks the included binding stale as well and schedules a
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * A stale included title bar also counts as pending even when this binding's own flags are
     * clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.title_model is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title_model == variableId) {
            setTitleModel((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The title model is not observed, so changes inside the same object refresh nothing until
     * this setter is called again and sets bit 0x1.
     */
    public void setTitleModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title_model);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included title bar follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable slots exist, so every callback returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter call during the pass sets fresh bits
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar titleModel = mTitleModel;

        // Mask 0x3: a new title model (0x1) or a full refresh (0x2) pushes the title into the
        // included binding.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setModel(titleModel);
        }
        // Runs the included binding's pending work right away, so the title shows in the same
        // pass.
        executeBindingsOn(mboundView1);
    }
}
