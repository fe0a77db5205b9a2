/*
 * Renders a title bar from a CookbookTitleBar model plus a fallback drawable. The model supplies
 * the three texts and the left text's visibility, and it chooses between a built-in back arrow and
 * the drawable variable for the left icon. Setters for the model and the drawable set distinct
 * dirty bits and request a rebind. executeBindings clears the bits under the lock and uses two
 * masks, so a drawable-only change refreshes just the icon, while a model change or an invalidate
 * refreshes everything.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookIncludeTitleBarBindingImpl extends CookbookIncludeTitleBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CookbookIncludeTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots: index 0 is the left TextView, 1 the title and 2 the right one, which the
        // private constructor reorders.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private CookbookIncludeTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass expects title, left, right, so bindings[1] is passed first.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.cookbookTvTitle.setTag(null);
        this.cookbookTvTitleLeft.setTag(null);
        this.cookbookTvTitleRight.setTag(null);
        setRootTag(roots);
        // Forces a first pass. With the model still null, this hides the left text and clears all
        // three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0xb and 0x9, so an invalidate refreshes the texts,
                // visibility and left icon together.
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
        boolean variableSet = true;
        // Routes the three variable ids to their setters. An unknown id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar) variable);
        }
        else if (BR.drawable == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookTitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in both masks, so a model change refreshes every bound property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            // 0x2 is only in the 0xb mask, so a drawable change updates just the left icon and
            // leaves the texts untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookTitleBarViewModel Vm) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so setter calls made during this pass
            // queue another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar model = mModel;
        android.graphics.drawable.Drawable drawable = mDrawable;
        boolean modelBackArrow = false;
        java.lang.String modelTitle = null;
        int modelShowLeftBarViewGONEViewVISIBLE = 0;
        java.lang.String modelRightText = null;
        java.lang.String modelBackText = null;
        boolean modelShowLeftBar = false;
        android.graphics.drawable.Drawable cookbookTvTitleLeftAndroidDrawableCookbookArrowLeftBlackCookbookTvTitleLeftAndroidDrawableCookbookArrowLeftBlack = null;

        if ((dirtyFlags & 0xbL) != 0) {

            // With a null model, backArrow stays false and the strings stay null. The icon then
            // falls back to the drawable variable and every text is cleared.
            if (model != null) {
                // read model.isBackArrow()
                modelBackArrow = model.isBackArrow();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(modelBackArrow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Texts and visibility are read only when the model or invalidate bit is set; a
            // drawable-only change skips this block.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.getShowLeftBar()
                        modelShowLeftBar = model.getShowLeftBar();
                        // read model.rightText
                        modelRightText = model.getRightText();
                        // read model.backText
                        modelBackText = model.getBackText();
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if(modelShowLeftBar) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read model.getShowLeftBar() ? View.VISIBLE : View.GONE
                    modelShowLeftBarViewGONEViewVISIBLE = ((modelShowLeftBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The back arrow takes precedence: backArrow true uses the cookbook_arrow_left_black
        // resource, and false uses drawable as is, even when it is null.
        if ((dirtyFlags & 0xbL) != 0) {

                // read model.isBackArrow() ? @drawable/cookbook_arrow_left_black : drawable
                cookbookTvTitleLeftAndroidDrawableCookbookArrowLeftBlackCookbookTvTitleLeftAndroidDrawableCookbookArrowLeftBlack = ((modelBackArrow) ? (getDrawableFromResource(cookbookTvTitleLeft, R.drawable.cookbook_arrow_left_black)) : (drawable));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookbookTvTitle, modelTitle);
            // When showLeftBar is false the left text becomes GONE and takes no space, but its
            // text is still assigned.
            this.cookbookTvTitleLeft.setVisibility(modelShowLeftBarViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookbookTvTitleLeft, modelBackText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookbookTvTitleRight, modelRightText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The same drawable is set as both the start and the left compound drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.cookbookTvTitleLeft, cookbookTvTitleLeftAndroidDrawableCookbookArrowLeftBlackCookbookTvTitleLeftAndroidDrawableCookbookArrowLeftBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.cookbookTvTitleLeft, cookbookTvTitleLeftAndroidDrawableCookbookArrowLeftBlackCookbookTvTitleLeftAndroidDrawableCookbookArrowLeftBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): drawable
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): model.isBackArrow() is false
        flag 5 (0x20L): model.isBackArrow() is true
        flag 6 (0x40L): model.getShowLeftBar() is false
        flag 7 (0x80L): model.getShowLeftBar() is true
    flag mapping end*/
}
