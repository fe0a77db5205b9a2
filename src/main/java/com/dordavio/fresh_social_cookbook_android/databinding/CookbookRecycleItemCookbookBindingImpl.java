/*
 * Binds a CookbookMyHomeCookbook to a recipe card by finding the card's views once and recording
 * changed inputs in a bit mask. On the next binding pass it copies avatar, cover, marketing label,
 * play marker, like count, title, nickname and tags onto those views. Setters set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears the
 * mask and computes each derived value from vm; it writes the views only when the vm bit or the
 * full-invalidate bit is set. A null vm or null cookbookDetail leaves the reads at their defaults:
 * null strings, zero counts and a zero cover flag.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookRecycleItemCookbookBindingImpl extends CookbookRecycleItemCookbookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id: tv_in_review goes into slot 9 and
        // iv_more into slot 10 of the eleven-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_in_review, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CookbookRecycleItemCookbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 views, with slot 0 holding the CardView root; the
        // private constructor casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleItemCookbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Views reached through their layout tags have the tag cleared once mapped; ivMore and
        // tvInReview were found by id and keep theirs.
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.ivLabel.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first binding pass fills every view even before
        // setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with the single full-invalidate bit, which
                // alone passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook) variable);
        }
        else if (BR.oneself == variableId) {
            setOneself((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks the vm bit before requesting the rebind so the scheduled pass sees it; the
            // lock pairs with the take-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setOneself(@Nullable java.lang.Boolean Oneself) {
        this.mOneself = Oneself;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLiked = 0;
        int vmLikeCount = 0;
        java.util.List<com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag> vmCookbookTag = null;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDetail vmCookbookDetail = null;
        boolean vmCookbookDetailMarketingLabelEmpty = false;
        int vmCookbookDetailMarketingLabelEmptyViewGONEViewVISIBLE = 0;
        int vmCookbookDetailCoverFlagInt1ViewVISIBLEViewGONE = 0;
        java.lang.String VmCookbookDetailNickname = null;
        java.lang.String VmCookbookDetailMarketingLabel = null;
        java.lang.String VmCookbookDetailCover = null;
        java.lang.String VmCookbookDetailHeadPic = null;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook vm = mVm;

        // 0x5 covers a new vm (0x1) or invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                int vmCookbookDetailCoverFlag = 0;

                if (vm != null) {
                    // read vm.liked
                    vmLiked = vm.getLiked();
                    // read vm.likeCount
                    vmLikeCount = vm.getLikeCount();
                    // read vm.cookbookTag
                    vmCookbookTag = vm.getCookbookTag();
                    // read vm.cookbookDetail
                    vmCookbookDetail = vm.getCookbookDetail();
                }

                if (vmCookbookDetail != null) {
                    // read vm.cookbookDetail.nickname
                    VmCookbookDetailNickname = vmCookbookDetail.getNickname();
                    // read vm.cookbookDetail.marketingLabel
                    VmCookbookDetailMarketingLabel = vmCookbookDetail.getMarketingLabel();
                    // read vm.cookbookDetail.cover
                    VmCookbookDetailCover = vmCookbookDetail.getCover();
                    // read vm.cookbookDetail.headPic
                    VmCookbookDetailHeadPic = vmCookbookDetail.getHeadPic();
                    // read vm.cookbookDetail.coverFlag
                    vmCookbookDetailCoverFlag = vmCookbookDetail.getCoverFlag();
                }

                // read TextUtils.isEmpty(vm.cookbookDetail.marketingLabel)
                vmCookbookDetailMarketingLabelEmpty = android.text.TextUtils.isEmpty(VmCookbookDetailMarketingLabel);
                // read vm.cookbookDetail.coverFlag == 1
                boolean vmCookbookDetailCoverFlagInt1 = vmCookbookDetailCoverFlag == 1;
                // The label-empty result selects bits 0x10 and 0x100, or 0x8 and 0x80; the title
                // steps below test these local bits, not mDirtyFlags.
                if((dirtyFlags & 0x5L) != 0) {
                    if(vmCookbookDetailMarketingLabelEmpty) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // Bit 0x40 records cover flag 1 and bit 0x20 any other value; after this only
                    // the visibility computed below is used.
                    if(vmCookbookDetailCoverFlagInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                vmCookbookDetailMarketingLabelEmptyViewGONEViewVISIBLE = (vmCookbookDetailMarketingLabelEmpty) ? View.GONE : View.VISIBLE;
                // Example: coverFlag 1 shows ivPlay, while coverFlag 0, or a missing
                // cookbookDetail that leaves it at 0, hides it.
                vmCookbookDetailCoverFlagInt1ViewVISIBLEViewGONE = (vmCookbookDetailCoverFlagInt1) ? View.VISIBLE : View.GONE;
        }

        java.lang.String VmCookbookDetailTitle = null;
        java.lang.String AndroidStringCookbookFormatIndent = null;

        // 0x180 is set whichever way the label test went, so the title is read on every vm pass.
        if ((dirtyFlags & 0x180L) != 0) {
                if (vmCookbookDetail != null) {
                    // read vm.cookbookDetail.title
                    VmCookbookDetailTitle = vmCookbookDetail.getTitle();
                }
            if((dirtyFlags & 0x80L) != 0) {
                        // With label "x", bit 0x80 is set and the title is wrapped by the
                        // cookbook_format_indent resource; with a null or empty label the string
                        // is never formatted.
                        AndroidStringCookbookFormatIndent = java.lang.String.format(tvName.getResources().getString(com.dordavio.fresh_social_cookbook_android.R.string.cookbook_format_indent), VmCookbookDetailTitle);
            }
        }
        java.lang.String vmCookbookDetailMarketingLabelEmptyVmCookbookDetailTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // the title is indented when a marketing label is shown
            if(vmCookbookDetailMarketingLabelEmpty) {
                    vmCookbookDetailMarketingLabelEmptyVmCookbookDetailTitle = VmCookbookDetailTitle;
            }
            else {
                    vmCookbookDetailMarketingLabelEmptyVmCookbookDetailTitle = AndroidStringCookbookFormatIndent;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadAvatar(this.ivAvatar, VmCookbookDetailHeadPic);
            // The same placeholder drawable is passed for both image slots of the cover.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadImage(this.ivCover, VmCookbookDetailCover, getDrawableFromResource(ivCover, R.drawable.cookbook_choice_placeholder_icon), getDrawableFromResource(ivCover, R.drawable.cookbook_choice_placeholder_icon));
            // Visibility follows label emptiness, and the label value is passed to loadImage in
            // either case.
            this.ivLabel.setVisibility(vmCookbookDetailMarketingLabelEmptyViewGONEViewVISIBLE);
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadImage(this.ivLabel, VmCookbookDetailMarketingLabel);
            this.ivPlay.setVisibility(vmCookbookDetailCoverFlagInt1ViewVISIBLEViewGONE);
            // Passes like count, liked state and the constant 2 as given to likeText; a null vm
            // yields 0 for both values.
            com.dordavio.fresh_social_cookbook_android.binding.BindingCountKt.likeText(this.tvLike, vmLikeCount, vmLiked, 2);
            // Receives either the raw title or the indented form chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmCookbookDetailMarketingLabelEmptyVmCookbookDetailTitle);
            // Passes 5 and the nickname as given; a null nickname is passed through.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.ellipsizeEnd(this.tvNickname, 5, VmCookbookDetailNickname);
            com.dordavio.fresh_social_cookbook_android.code.binding.BindingTextViewKt.setCookbookTag(this.tvTag, vmCookbookTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
