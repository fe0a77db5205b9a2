/*
 * Binds the apply-creator screen: it looks up seven view slots from the inflated root, hands the
 * typed views to the superclass, and nests the included title bar as a child binding. Setting
 * title_model sets bit 0x1 and requests a rebind. executeBindings then passes the model to the
 * title bar and runs the title bar's own pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the title bar as well, so parent and
 * child refresh together.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookActivityApplyCreatorBindingImpl extends CookbookActivityApplyCreatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 is the root, 1 is the title container that hosts the include at
        // slot 2, and 3 to 6 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"cookbook_include_title_bar"},
            new int[] {2},
            new int[] {R.layout.cookbook_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.btn_disagree, 4);
        sViewsWithIds.put(R.id.btn_agreement, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.dordavio.fresh_social_cookbook_android.databinding.CookbookIncludeTitleBarBinding titleBar;

    public CookbookActivityApplyCreatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-element array indexed by the slot
        // numbers above; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CookbookActivityApplyCreatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call receives slots 5, 4, 1, 6 and 3 in that order, so the casts must follow
        // the parent constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.webkit.WebView) bindings[3]
            );
        // Clears the locator tags on the container and root before setRootTag marks the root as
        // owned by this binding.
        this.clTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (com.dordavio.fresh_social_cookbook_android.databinding.CookbookIncludeTitleBarBinding) bindings[2];
        // Registering the title bar as a contained binding lets the parent's rebinding reach it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Must stay last: invalidateAll dereferences titleBar, which is only assigned a few lines
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 is the full-refresh bit, which executeBindings tests
                // together with the title bit through mask 0x5.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending when either this object's flags or the included title bar's
        // flags are dirty.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id this layout does not declare returns false, so callers can tell the
        // value was ignored.
        if (BR.title_model == variableId) {
            setTitleModel((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dordavio.fresh_social_cookbook_android.view.agreement.UserAgreementActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar TitleModel) {
        this.mTitleModel = TitleModel;
        // The flag update is locked so it cannot be lost between executeBindings reading the word
        // and clearing it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title_model);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dordavio.fresh_social_cookbook_android.view.agreement.UserAgreementActivity Click) {
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter running after this point sets fresh bits and
        // schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar titleModel = mTitleModel;
        // Pushes the title model when it changed (0x1) or on a full refresh (0x4); right after
        // construction the flags are 0x4, so a null model is forwarded once.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setModel(titleModel);
        }
        // Runs the title bar's pending bindings immediately so it reflects the new model in this
        // same pass.
        executeBindingsOn(titleBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
