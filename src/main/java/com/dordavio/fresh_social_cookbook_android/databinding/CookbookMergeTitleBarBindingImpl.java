/*
 * Implements the title bar binding over an array of roots, mapping title, left text, right text
 * and container views into a five-slot table. setRightText and setTitle store their value, raise a
 * dirty bit and request a rebind. executeBindings clears the bits under the object lock, writes
 * the title, and writes the right text while hiding that view when the text is empty. The left
 * text and container receive no values.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookMergeTitleBarBindingImpl extends CookbookMergeTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Container and left title are registered by id in slots 3 and 4; slots 1 and 2 are filled
        // for the views cast from them in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_container, 3);
        sViewsWithIds.put(R.id.cookbook_tv_title_left, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CookbookMergeTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots[0] becomes the binding root passed to the parent constructor, while mapBindings
        // scans every root in the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private CookbookMergeTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared on the title, right text and root views once they are taken from the
        // bindings array.
        this.cookbookTvTitle.setTag(null);
        this.cookbookTvTitleRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Right text uses 0x1 and title 0x4, and
                // executeBindings tests 0x9 for the right view and 0xc for the title, so a full
                // invalidate refreshes both.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than rightText, showArrow and title.
        boolean variableSet = true;
        if (BR.rightText == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (BR.showArrow == variableId) {
            setShowArrow((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightText(@Nullable java.lang.String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            // Raised under the lock executeBindings uses, so the change is not lost to a bind that
            // is clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightText);
        super.requestRebind();
    }
    public void setShowArrow(@Nullable java.lang.Boolean ShowArrow) {
        this.mShowArrow = ShowArrow;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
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
            // Taking and zeroing the flags together means a setter called afterwards schedules its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightText = mRightText;
        java.lang.String title = mTitle;
        int androidXDatabindingViewDataBindingSafeUnboxRightTextEmptyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRightTextIsEmpty = false;

        // Example: rightText null or "" makes isEmpty true and the visibility GONE; rightText
        // "Save" gives VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {


            // read TextUtils.isEmpty(rightText)
            androidxDatabindingViewDataBindingSafeUnboxRightTextIsEmpty = android.text.TextUtils.isEmpty(rightText);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRightTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE
                androidXDatabindingViewDataBindingSafeUnboxRightTextEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRightTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setTitle alone leaves dirtyFlags at 0x4; 0x4 & 0xc is nonzero, so the title
        // updates, while 0x4 & 0x9 is zero, so the right view is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookbookTvTitle, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookbookTvTitleRight, rightText);
            // Visibility follows the same text just written, so an empty right label takes up no
            // layout space.
            this.cookbookTvTitleRight.setVisibility(androidXDatabindingViewDataBindingSafeUnboxRightTextEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
