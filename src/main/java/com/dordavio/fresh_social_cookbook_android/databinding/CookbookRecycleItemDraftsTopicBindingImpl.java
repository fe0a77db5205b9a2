/*
 * Fills one topic drafts list item from a CookbookDraftsContent. setDrafts and invalidateAll set
 * dirty bits and request a rebind. executeBindings then snapshots and clears those bits and reads
 * status, cover, synopsis and lastUpdateTime. It writes the cover, the synopsis as title and the
 * formatted time into the views. The remark view is only shown or hidden, visible when status is 2
 * or 5, and its text is never set here. The second image view shows only when the cover is empty.
 * mDrafts and mDirtyFlags are shared between the setters and the binding pass.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookRecycleItemDraftsTopicBindingImpl extends CookbookRecycleItemDraftsTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 hold the two views that have ids but no binding expressions, completing
        // the 8 slots that mapBindings fills.
        sViewsWithIds.put(R.id.cl_layout, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CookbookRecycleItemDraftsTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleItemDraftsTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the super constructor's parameters. For example, slot 3 is tvTitle
        // and slot 4 is tvRemark.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Frees the tags used as slot markers while mapping the tree.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdateTime.setTag(null);
        // Links root to this binding so bind on the same view returns it.
        setRootTag(root);
        // Queues the first pass so a new item binds its null-drafts state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass, because every branch tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask, including the all-ones initial value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.drafts so callers know the variable was not
        // consumed.
        if (BR.drafts == variableId) {
            setDrafts((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrafts(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsContent Drafts) {
        this.mDrafts = Drafts;
        // Setting the bit under the lock pairs with executeBindings' locked read-and-clear, so a
        // mid-pass set is not merged into the running pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.drafts observers, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(BR.drafts);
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
            // Takes a snapshot and zeroes the field inside the lock. Any later set starts a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int drafsStatus = 0;
        java.lang.String drafsCover = null;
        boolean isDrafsCoverEmpty = false;
        boolean drafsIsDrafsStatusEqualsTwo = false;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsContent drafs = mDrafts;
        String drafsLastUpdateTime = null;
        java.lang.String drafsSynopsis = null;
        int tvRemarkJavaIsDrafsStatusEqualsTwoBooleanVisibility = 0;
        int javaDrafsCoverIsEmptyViewVISIBLEViewGONE = 0;
        boolean drafsStatusEqualsFive = false;
        boolean drafsStatusEqualsTwoOrFive = false;

        // Mask 0x3 is true for a new drafts value (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With null drafs, status stays 0 and all strings stay null. The remark then hides
                // and the second image shows.
                if (drafs != null) {
                    // read drafs.status
                    drafsStatus = drafs.getStatus();
                    // read drafs.lastUpdateTime
                    drafsLastUpdateTime = drafs.getLastUpdateTime();
                    // read drafs.synopsis
                    drafsSynopsis = drafs.getSynopsis();
                    // read drafs.cover
                    drafsCover = drafs.getCover();
                }


                // read (drafs.status) == (2)
                drafsIsDrafsStatusEqualsTwo = (drafsStatus) == (2);
                // read TextUtils.isEmpty(drafs.cover)
                isDrafsCoverEmpty = android.text.TextUtils.isEmpty(drafsCover);
            if((dirtyFlags & 0x3L) != 0) {
                if(drafsIsDrafsStatusEqualsTwo) {
                        // 0x80 marks status 2 and 0x40 marks any other status. Only 0x40 is tested
                        // below, to decide whether status 5 must be checked.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDrafsCoverEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isDrafsCoverEmpty ? View.VISIBLE : View.GONE
                javaDrafsCoverIsEmptyViewVISIBLEViewGONE = ((isDrafsCoverEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Status 5 is checked only when status was not 2. When status is 2, drafsStatusEqualsFive
        // stays false, but the result is already true.
        if ((dirtyFlags & 0x40L) != 0) {
            // read (drafs.status) == (5)
            drafsStatusEqualsFive = (drafsStatus) == (5);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read (drafs.status) == (2) ? true : (drafs.status) == (5)
                drafsStatusEqualsTwoOrFive = ((drafsIsDrafsStatusEqualsTwo) ? (true) : (drafsStatusEqualsFive));
            if((dirtyFlags & 0x3L) != 0) {
                if(drafsStatusEqualsTwoOrFive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The status test result becomes a visibility: 2 or 5 gives VISIBLE, and any other
                // value gives GONE.
                tvRemarkJavaIsDrafsStatusEqualsTwoBooleanVisibility = ((drafsStatusEqualsTwoOrFive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // ivCover gets the cover value even if null or empty, along with a radius argument of
            // 10.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadRadiusImage(this.ivCover, drafsCover, 10);
            this.mboundView2.setVisibility(javaDrafsCoverIsEmptyViewVISIBLEViewGONE);
            // Only visibility is applied to tvRemark, so its text comes from the layout.
            this.tvRemark.setVisibility(tvRemarkJavaIsDrafsStatusEqualsTwoBooleanVisibility);
            // tvTitle shows drafts.synopsis, not drafts.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, drafsSynopsis);
            // The raw lastUpdateTime string goes to timeFormat with false, and the formatting
            // happens there.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.timeFormat(this.tvUpdateTime, drafsLastUpdateTime, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drafts
        flag 1 (0x2L): null
        flag 2 (0x3L): TextUtils.isEmpty(drafs.cover) ? View.VISIBLE : View.GONE
        flag 3 (0x4L): TextUtils.isEmpty(drafs.cover) ? View.VISIBLE : View.GONE
        flag 4 (0x5L): (drafs.status) == (2) ? true : (drafs.status) == (5) ? View.VISIBLE : View.GONE
        flag 5 (0x6L): (drafs.status) == (2) ? true : (drafs.status) == (5) ? View.VISIBLE : View.GONE
        flag 6 (0x7L): (drafs.status) == (2) ? true : (drafs.status) == (5)
        flag 7 (0x8L): (drafs.status) == (2) ? true : (drafs.status) == (5)
    flag mapping end*/
}
