/*
 * Implements the empty-cookbook binding: it maps the inflated tree into a nine-slot array, keeps
 * the views that only expressions touch, and turns role and drafts into view visibilities. Setters
 * store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, adds local bits for each condition it evaluates, and updates
 * only the views whose inputs changed. Role 4 shows mboundView2. Role 1 shows tvTips plus either
 * the Group or tvCreate, depending on the drafts count. Any other role hides all four.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookRecycleEmptyCookbookBindingImpl extends CookbookRecycleEmptyCookbookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 5 to 8 in the array mapBindings
        // fills. Slots 0 to 4 hold the root and the expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_new, 5);
        sViewsWithIds.put(R.id.tv_perfect, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.guideline_horizontal, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    public CookbookRecycleEmptyCookbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root, tvTips, mboundView2, tvCreate and the Group at 0 to 4,
        // then tvNew, tvPerfect and both guidelines at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleEmptyCookbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCreate.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings evaluates every expression, even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes both the 0xd and 0x9 guards in
                // executeBindings, so any other pending bits add nothing.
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
        // An unknown id returns false, so the caller can tell the variable is not in this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.role == variableId) {
            setRole((Integer) variable);
        }
        else if (BR.Constants == variableId) {
            setConstants((com.dordavio.fresh_social_cookbook_android.app.CookbookConstants) variable);
        }
        else if (BR.drafts == variableId) {
            setDrafts((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRole(@Nullable Integer Role) {
        this.mRole = Role;
        synchronized(this) {
            // Bit 0x1 passes both the 0x9 and 0xd guards, so a role change refreshes mboundView2
            // and tvTips as well as the Group and tvCreate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.role);
        super.requestRebind();
    }
    public void setConstants(@Nullable com.dordavio.fresh_social_cookbook_android.app.CookbookConstants Constants) {
        this.mConstants = Constants;
    }
    public void setDrafts(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsCount Drafts) {
        this.mDrafts = Drafts;
        synchronized(this) {
            // Bit 0x4 passes the 0xd guards but not 0x9, so a drafts change recomputes only the
            // Group and tvCreate and leaves the role-only views alone.
            mDirtyFlags |= 0x4L;
        }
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
        // Reads and clears the flags in one locked step, so a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer role = mRole;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsCount drafts = mDrafts;
        int roleInt = 0;
        boolean roleInt4 = false;
        boolean roleInt1 = false;
        int draftsCount = 0;
        boolean draftsCountPositive = false;
        boolean draftsCountZero = false;
        int roleInt4ViewVISIBLEViewGONE = 0;
        int roleInt1ViewVISIBLEViewGONE = 0;
        int draftsGroupVisibility = 0;
        int tvCreateVisibility = 0;

        // safeUnbox turns a null role into 0. An unset role therefore fails both the == 4 and == 1
        // tests and hides every view this method touches.
        if ((dirtyFlags & 0xdL) != 0) {
            // read ViewDataBinding.safeUnbox(role)
            roleInt = ViewDataBinding.safeUnbox(role);
            if ((dirtyFlags & 0x9L) != 0) {
                // read ViewDataBinding.safeUnbox(role) == 4
                roleInt4 = (roleInt) == (4);
                if(roleInt4) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read ViewDataBinding.safeUnbox(role) == 4 ? View.VISIBLE : View.GONE
                roleInt4ViewVISIBLEViewGONE = ((roleInt4) ? (View.VISIBLE) : (View.GONE));
            }
            // read ViewDataBinding.safeUnbox(role) == 1
            roleInt1 = (roleInt) == (1);
            // For role 1, bits 0x20 and 0x200 open the drafts block below. Any other role sets
            // only bits outside 0x220, so drafts is never read.
            if(roleInt1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(roleInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read ViewDataBinding.safeUnbox(role) == 1 ? View.VISIBLE : View.GONE
                roleInt1ViewVISIBLEViewGONE = ((roleInt1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // the drafts count is only read when role == 1
        if ((dirtyFlags & 0x220L) != 0) {
            // A null drafts leaves draftsCount at 0, so role 1 with no drafts object counts as
            // zero drafts and shows tvCreate.
            if (drafts != null) {
                // read drafts.draftsCount
                draftsCount = drafts.getDraftsCount();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                // read drafts.draftsCount > 0
                draftsCountPositive = draftsCount > 0;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // read drafts.draftsCount == 0
                draftsCountZero = draftsCount == 0;
            }
        }
        // Example: role 1 with draftsCount 3 makes showDraftsGroup true and showCreate false, so
        // the Group is VISIBLE and tvCreate is GONE. A count of 0 reverses them, and a negative
        // count hides both.
        if ((dirtyFlags & 0xdL) != 0) {
            boolean showDraftsGroup = roleInt1 && draftsCountPositive;
            boolean showCreate = roleInt1 && draftsCountZero;
            if(showDraftsGroup) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if(showCreate) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

            draftsGroupVisibility = ((showDraftsGroup) ? (View.VISIBLE) : (View.GONE));
            tvCreateVisibility = ((showCreate) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVisibility(roleInt4ViewVISIBLEViewGONE);
            this.tvTips.setVisibility(roleInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView4.setVisibility(draftsGroupVisibility);
            this.tvCreate.setVisibility(tvCreateVisibility);
        }
    }
    // dirty flag: 0x1L role, 0x4L drafts, 0x8L invalidate all; higher bits mark evaluated conditions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
