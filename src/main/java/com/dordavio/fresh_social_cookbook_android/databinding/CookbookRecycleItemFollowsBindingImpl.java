/*
 * Fills a follows list item from a Follows bean: avatar, nickname, signature, and a follow button.
 * The button's text, icon, checked state and visibility come from the role, followed and
 * followedMe values and from whether the id matches the current user id. setFollow sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes a snapshot of the flags, clears them under the
 * lock, computes values, and writes the views when bit 0x1 or the invalidate-all bit 0x4 is set.
 * Bits above 0x4 record which branch each condition took, so later steps read followedMe only when
 * followed is nonzero.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.Follows;
import com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt;
import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;

public class CookbookRecycleItemFollowsBindingImpl extends CookbookRecycleItemFollowsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks that follow changed and 0x4 means rebind everything. Starting at -1 reports a
     * pending pass until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CookbookRecycleItemFollowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every one of the 5 views has a binding expression, so no id map is needed and each
        // view's slot comes from its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleItemFollowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.clLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvContent.setTag(null);
        this.tvFollow.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask in executeBindings, so a full invalidation
                // recomputes every view.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id, so the caller knows the variable was not taken.
        if (BR.follow == variableId) {
            setFollow((com.dordavio.fresh_social_cookbook_android.model.bean.Follows) variable);
        }
        else if (BR.Utils == variableId) {
            setUtils((com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies listeners of BR.follow and schedules a binding pass.
     */
    public void setFollow(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.Follows Follow) {
        this.mFollow = Follow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.follow);
        super.requestRebind();
    }
    /**
     * Stores utils without setting a dirty bit or requesting a rebind, and executeBindings does
     * not read it.
     */
    public void setUtils(@Nullable com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt Utils) {
        this.mUtils = Utils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags, so bits set by a setter during this pass stay in
        // mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Follows follow = mFollow;
        String followHeadPic = null;
        int followRole = 0;
        String followNickname = null;
        int followId = 0;
        String followSignature = null;
        int followFollowed = 0;
        boolean followRoleTwo = false;
        boolean followNotSelf = false;
        boolean followFollowedOne = false;
        boolean followFollowedZero = false;
        boolean followRoleThree = false;
        boolean followFollowedMeOne = false;
        String followedText = null;
        Drawable followedIcon = null;
        String tvFollowText = null;
        Drawable tvFollowIcon = null;
        int tvFollowVisibility = 0;

        // 0x5 is follow-changed or invalidate-all.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null follow every value keeps its default. role 0 and followed 0 then
                // give followedZero true and showFollow false, so the button is GONE.
                if (follow != null) {
                    // read follow.headPic
                    followHeadPic = follow.getHeadPic();
                    // read follow.role
                    followRole = follow.getRole();
                    // read follow.nickname
                    followNickname = follow.getNickname();
                    // read follow.id
                    followId = follow.getId();
                    // read follow.signature
                    followSignature = follow.getSignature();
                    // read follow.followed
                    followFollowed = follow.getFollowed();
                }

                // Role 2 always qualifies for the button; role 3 is checked only in the 0x8 (not
                // role 2) branch below.
                followRoleTwo = followRole == 2;
                // the follow button is hidden on the current user's own entry
                followNotSelf = followId != CookbookCommonKt.getUserId();
                followFollowedOne = followFollowed == 1;
                followFollowedZero = followFollowed == 0;
            // 0x10 records role 2 and 0x8 records any other role. Only 0x8 is read later, to gate
            // the role-3 test.
            if((dirtyFlags & 0x5L) != 0) {
                if(followRoleTwo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // followed 0 sets 0x1000 and 0x4000. Any other value sets 0x800, which gates the icon,
            // and 0x2000, which gates the text.
            if((dirtyFlags & 0x5L) != 0) {
                if(followFollowedZero) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // role 3 is only checked when the role is not 2
        followRoleThree = (dirtyFlags & 0x8L) != 0 && followRole == 3;
        // 0x2800 is 0x2000 or 0x800, so followedMe is read only when followed is nonzero. For
        // example, followed 0 skips this block entirely.
        if ((dirtyFlags & 0x2800L) != 0) {

                if (follow != null) {
                    // read follow.followedMe
                    followFollowedMeOne = follow.getFollowedMe() == 1;
                }

                // 0x20/0x40 and 0x200/0x400 only record the followedMe branch; nothing below reads
                // them.
                if((dirtyFlags & 0x2000L) != 0) {
                    if(followFollowedMeOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(followFollowedMeOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: followed 1 with followedMe 1 gives the mutual-followed string;
                // followedMe 0 gives the plain followed string.
                if ((dirtyFlags & 0x2000L) != 0) {
                    followedText = this.tvFollow.getResources().getString(followFollowedMeOne ? R.string.cookbook_mutual_followed : R.string.cookbook_followed);
                }
                // Same choice for the icon: followedMe 1 gives the follow-me icon, and otherwise
                // the followed icon.
                if ((dirtyFlags & 0x800L) != 0) {
                    followedIcon = getDrawableFromResource(this.tvFollow, followFollowedMeOne ? R.drawable.cookbook_follow_me_icon : R.drawable.cookbook_followed_icon);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Example: role 3, an id different from the current user's and any followed value
                // gives showFollow true. The same entry with role 1 gives false.
                boolean showFollow = followNotSelf && (followRoleTwo || followRoleThree);
                // followed 0 uses the follow icon and the attention string. Otherwise the
                // followedIcon and followedText computed above are used, and they are never null
                // in that case because bits 0x800 and 0x2000 were set.
                tvFollowIcon = followFollowedZero ? getDrawableFromResource(this.tvFollow, R.drawable.cookbook_follow_icon) : followedIcon;
                tvFollowText = followFollowedZero ? this.tvFollow.getResources().getString(R.string.cookbook_attention) : followedText;
                if((dirtyFlags & 0x5L) != 0) {
                    if(showFollow) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x100 and 0x80 only record the showFollow branch; the visibility value itself
                // drives the view.
                tvFollowVisibility = showFollow ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdaptersKt.loadAvatar(this.ivAvatar, followHeadPic);
            TextViewBindingAdapter.setText(this.tvContent, followSignature);
            // checked is true only for followed 1, while the text and icon switch on followed 0. A
            // value such as 2 therefore shows the followed text but leaves the button unchecked.
            this.tvFollow.setChecked(followFollowedOne);
            TextViewBindingAdapter.setText(this.tvFollow, tvFollowText);
            // The same icon goes to both the start and the left drawable slots.
            TextViewBindingAdapter.setDrawableStart(this.tvFollow, tvFollowIcon);
            TextViewBindingAdapter.setDrawableLeft(this.tvFollow, tvFollowIcon);
            this.tvFollow.setVisibility(tvFollowVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, followNickname);
        }
    }
}
