/*
 * Copies one CookbookMyHomeCookbook onto the favorite item's views. setVm stores the bean, sets
 * dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings runs
 * later, takes and clears the dirty bits under the object lock, reads the bean and its nested
 * CookbookDetail, and works out label visibility and title text. It then pushes all values to the
 * views through binding adapters. The lock on this guards mDirtyFlags, so a setter on another
 * thread and the binding pass never lose a bit.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.binding.BindingCountKt;
import com.dordavio.fresh_social_cookbook_android.code.binding.BindingTextViewKt;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDetail;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag;
import com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt;

import java.util.List;

public class CookbookRecycleItemFavoriteBindingImpl extends CookbookRecycleItemFavoriteBinding {

    /**
     * Both are null, so mapBindings finds the views only by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CookbookRecycleItemFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the view tree: slot 0 is the CardView root and
        // slots 1 to 7 are the item views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleItemFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: cover 1, name 2, label 3, tag 4, avatar 5,
        // nickname 6, like 7. The local field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags the layout used for lookup frees each view's tag for other code.
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.ivLabel.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Forces the first full bind so a new item never shows layout defaults once binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x2 falls inside
                // the 0x3 mask, so every view is rebound.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.vm returns false, telling the caller this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyHomeCookbook Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; it is also covered by the 0x3 mask in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules executeBindings; views are not updated inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setVm during this pass sets a
        // fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CookbookMyHomeCookbook vm = mVm;
        List<CookbookTag> vmCookbookTag = null;
        String vmCookbookDetailTitle = null;
        String vmCookbookDetailCover = null;
        int vmLiked = 0;
        String vmCookbookDetailMarketingLabel = null;
        CookbookDetail vmCookbookDetail = null;
        String vmCookbookDetailHeadPic = null;
        String vmCookbookDetailNickname = null;
        int vmLikeCount = 0;
        int ivLabelVisibility = 0;
        boolean androidUtilTextUtilsIsEmptyVmCookbookDetailMarketingLabel = false;
        String vmCookbookDetailTitleIndented = null;
        String tvNameText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the defaults stay: zero counts and null strings.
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

                // A bean without detail leaves nickname, label, cover and avatar null.
                if (vmCookbookDetail != null) {
                    // read vm.cookbookDetail.nickname
                    vmCookbookDetailNickname = vmCookbookDetail.getNickname();
                    // read vm.cookbookDetail.marketingLabel
                    vmCookbookDetailMarketingLabel = vmCookbookDetail.getMarketingLabel();
                    // read vm.cookbookDetail.cover
                    vmCookbookDetailCover = vmCookbookDetail.getCover();
                    // read vm.cookbookDetail.headPic
                    vmCookbookDetailHeadPic = vmCookbookDetail.getHeadPic();
                }

                // read android.text.TextUtils.isEmpty(vm.cookbookDetail.marketingLabel)
                androidUtilTextUtilsIsEmptyVmCookbookDetailMarketingLabel = TextUtils.isEmpty(vmCookbookDetailMarketingLabel);
            // Bits 0x8 and 0x20 mean the label is empty; 0x4 and 0x10 mean it is present. They
            // live only in this local copy and pick which title form is built.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidUtilTextUtilsIsEmptyVmCookbookDetailMarketingLabel) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // the label image is hidden when there is no marketing label
                ivLabelVisibility = androidUtilTextUtilsIsEmptyVmCookbookDetailMarketingLabel ? View.GONE : View.VISIBLE;
        }

        // Either branch bit needs the title, so it is read whenever the title text is rebuilt.
        if ((dirtyFlags & 0x30L) != 0) {
                if (vmCookbookDetail != null) {
                    // read vm.cookbookDetail.title
                    vmCookbookDetailTitle = vmCookbookDetail.getTitle();
                }

            // The format runs only with a label. Example: a label sets 0x1|0x4|0x10 = 0x15, so
            // 0x10 is set and the title is formatted. An empty label gives 0x29, where 0x29 & 0x10
            // = 0, so the raw title is used.
            if ((dirtyFlags & 0x10L) != 0) {
                    // read String.format(@string/cookbook_format_indent, vm.cookbookDetail.title)
                    vmCookbookDetailTitleIndented = String.format(tvName.getResources().getString(R.string.cookbook_format_indent), vmCookbookDetailTitle);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // the title is indented to make room for the marketing label
                tvNameText = androidUtilTextUtilsIsEmptyVmCookbookDetailMarketingLabel ? vmCookbookDetailTitle : vmCookbookDetailTitleIndented;
        }

        // Every view is rewritten together whenever the bean changes or everything is invalidated;
        // there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadAvatar(this.ivAvatar, vmCookbookDetailHeadPic);
            // The same placeholder drawable is passed for both drawable arguments.
            BindingAdaptersKt.loadImage(this.ivCover, vmCookbookDetailCover, getDrawableFromResource(ivCover, R.drawable.cookbook_choice_placeholder_icon), getDrawableFromResource(ivCover, R.drawable.cookbook_choice_placeholder_icon));
            this.ivLabel.setVisibility(ivLabelVisibility);
            // The label image is loaded even when the view is GONE, possibly with a null address.
            BindingAdaptersKt.loadImage(this.ivLabel, vmCookbookDetailMarketingLabel);
            BindingCountKt.likeText(this.tvLike, vmLikeCount, vmLiked, 2);
            TextViewBindingAdapter.setText(this.tvName, tvNameText);
            BindingAdaptersKt.ellipsizeEnd(this.tvNickname, 5, vmCookbookDetailNickname);
            BindingTextViewKt.setCookbookTag(this.tvTag, vmCookbookTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(vm.cookbookDetail.marketingLabel) ? View.GONE : View.VISIBLE == false
        flag 3 (0x8L): TextUtils.isEmpty(vm.cookbookDetail.marketingLabel) ? View.GONE : View.VISIBLE == true
        flag 4 (0x10L): TextUtils.isEmpty(vm.cookbookDetail.marketingLabel) ? vm.cookbookDetail.title : String.format(@string/cookbook_format_indent, vm.cookbookDetail.title) == false
        flag 5 (0x20L): TextUtils.isEmpty(vm.cookbookDetail.marketingLabel) ? vm.cookbookDetail.title : String.format(@string/cookbook_format_indent, vm.cookbookDetail.title) == true
    flag mapping end*/
}
