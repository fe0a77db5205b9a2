/*
 * Turns the home info in mVm into the footer's advert image. setVm stores the info, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings then takes and clears the flags under the object's
 * lock, reads the first entry of the bottom banner list and loads its picture into ivAd. The four
 * views are found by id once, during construction. Nothing inside the info is observed, so only a
 * new vm or a full invalidate causes work.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

/**
 * Binds the home feed's footer to the home info (vm): its advert shows the first bottom banner.
 * The recommended creators' list, its "more" and the advert's tap are set up by the fragment.
 */
public class CookbookRecycleFooterHomeBindingImpl extends CookbookRecycleFooterHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slots 1 to 4 must match the casts in the
        // private constructor, and slot 0 is not read here.
        sViewsWithIds.put(R.id.ivAd, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.tv_author, 3);
        sViewsWithIds.put(R.id.tvMore, 4);
    }

    public CookbookRecycleFooterHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one past the largest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CookbookRecycleFooterHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dordavio.fresh_social_cookbook_android.widget.RecyclerViewAtViewPager2) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        setRootTag(root);
        // The first pass runs with vm null, so the banner list stays null, getFromList gives null
        // and ivAd is set to GONE until a vm with a bottom banner arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x2 alone already passes the 0x3 test, so a pending 0x1 needs no
            // keeping.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so a change inside the current vm does not redraw the
        // footer; only setVm or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setVm arriving during this pass sets a
            // fresh bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo vm = mVm;
        java.util.List<com.dordavio.fresh_social_cookbook_android.model.bean.CookbookBannerInfo> vmCookbookBannerBottom = null;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookBannerInfo vmCookbookBannerBottom0 = null;
        java.lang.String vmCookbookBannerBottom0AdUrl = null;
        int ivAdVisibility = 0;

        // 0x3 is a new vm (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.cookbookBannerBottom
                    vmCookbookBannerBottom = vm.getCookbookBannerBottom();
                }
                // read vm.cookbookBannerBottom[0]; null past the end
                vmCookbookBannerBottom0 = getFromList(vmCookbookBannerBottom, 0);
                if (vmCookbookBannerBottom0 != null) {
                    // read vm.cookbookBannerBottom[0].adUrl, the advert's picture
                    vmCookbookBannerBottom0AdUrl = vmCookbookBannerBottom0.getAdUrl();
                }
                // The advert (whose tap opens the first bottom banner) shows only when there is one.
                ivAdVisibility = vmCookbookBannerBottom0 != null ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called with a null URL when there is no first banner; the next line then hides ivAd.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadImage(this.ivAd, vmCookbookBannerBottom0AdUrl);
            this.ivAd.setVisibility(ivAdVisibility);
        }
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
