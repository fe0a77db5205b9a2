/*
 * Fills one drafts list item from a CookbookDraftsContent. setDrafts sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and both request a rebind. When the pass runs, executeBindings takes
 * and clears the dirty bits under a lock. It reads cover, title, agrtRemark and lastUpdateTime,
 * which are all null when drafts is null, and pushes them into the views. An empty cover shows the
 * second image view and an empty remark hides the remark text. mDrafts and mDirtyFlags are the
 * state shared between the setters and the binding pass.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookRecycleItemDraftsCookbookBindingImpl extends CookbookRecycleItemDraftsCookbookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_layout, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CookbookRecycleItemDraftsCookbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 8-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleItemDraftsCookbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that served as slot markers during mapping, so these views' tags are
        // free again.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdateTime.setTag(null);
        // Ties this binding to root, so a later bind on the same root finds this object.
        setRootTag(root);
        // Queues the first pass, so a freshly inflated item shows its null-drafts state even if
        // setDrafts is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone suffices because every branch in
                // executeBindings tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is due, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout.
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
        // The bit is set under the same lock that executeBindings uses to read and clear, so a
        // value set during a pass triggers its own later pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.drafts are told first, then requestRebind schedules executeBindings.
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
            // Copy-then-zero under the lock: bits set after this point stay in mDirtyFlags for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drafstCover = null;
        java.lang.String drafstAgrtRemark = null;
        java.lang.String cookbookCause = null;
        boolean isDrafstCoverEmpty = false;
        boolean isDrafstAgrtRemarkEmpty = false;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsContent drafts = mDrafts;
        String drafstLastUpdateTime = null;
        java.lang.String drafstTitle = null;
        java.lang.String javaLangStringResOne = null;
        int javaIsDrafstCoverIsEmptyViewVISIBLEViewG = 0;
        int javaIsDrafstAgrtRemarkIsEmptyViewGONEVie = 0;

        // Mask 0x3 is true for a new drafts value (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With null drafts every string stays null, so both isEmpty checks are true: the
                // second image shows and the remark hides.
                if (drafts != null) {
                    // read drafts.lastUpdateTime
                    drafstLastUpdateTime = drafts.getLastUpdateTime();
                    // read drafts.title
                    drafstTitle = drafts.getTitle();
                    // read drafts.cover
                    drafstCover = drafts.getCover();
                    // read drafts.agrtRemark
                    drafstAgrtRemark = drafts.getAgrtRemark();
                }


                // read TextUtils.isEmpty(drafts.cover)
                isDrafstCoverEmpty = android.text.TextUtils.isEmpty(drafstCover);
                // read TextUtils.isEmpty(drafts.agrtRemark)
                isDrafstAgrtRemarkEmpty = android.text.TextUtils.isEmpty(drafstAgrtRemark);
            if((dirtyFlags & 0x3L) != 0) {
                if(isDrafstCoverEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDrafstAgrtRemarkEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read @string/cookbook_cause
                cookbookCause = tvRemark.getResources().getString(R.string.cookbook_cause);

                // read (@string/cookbook_cause) + (drafts.agrtRemark)
                javaLangStringResOne = (cookbookCause) + (drafstAgrtRemark);
            // read isDrafstCoverEmpty ? View.VISIBLE : View.GONE
            javaIsDrafstCoverIsEmptyViewVISIBLEViewG = ((isDrafstCoverEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isDrafstAgrtRemarkEmpty ? View.GONE : View.VISIBLE
            javaIsDrafstAgrtRemarkIsEmptyViewGONEVie = ((isDrafstAgrtRemarkEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // ivCover receives the cover value as is, even when null or empty, along with a radius
            // argument of 10.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadRadiusImage(this.ivCover, drafstCover, 10);
            this.mboundView2.setVisibility(javaIsDrafstCoverIsEmptyViewVISIBLEViewG);
            this.tvRemark.setVisibility(javaIsDrafstAgrtRemarkIsEmptyViewGONEVie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, javaLangStringResOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, drafstTitle);
            // The raw lastUpdateTime string and false are handed to timeFormat, which does the
            // formatting.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.timeFormat(this.tvUpdateTime, drafstLastUpdateTime, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drafts
        flag 1 (0x2L): null
        flag 2 (0x3L): TextUtils.isEmpty(drafts.cover) ? View.VISIBLE : View.GONE
        flag 3 (0x4L): TextUtils.isEmpty(drafts.cover) ? View.VISIBLE : View.GONE
        flag 4 (0x5L): TextUtils.isEmpty(drafts.agrtRemark) ? View.GONE : View.VISIBLE
        flag 5 (0x6L): TextUtils.isEmpty(drafts.agrtRemark) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
