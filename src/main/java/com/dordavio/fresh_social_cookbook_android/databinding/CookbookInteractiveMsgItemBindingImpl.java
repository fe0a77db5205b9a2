/*
 * Binds a Message to one interactive message row. The parent class's seven views are found through
 * mapBindings, and executeBindings fills them with the message's avatar, nickname, text, cover and
 * time, and sets the follow button's text, icon, checked state and visibility. setMsg and
 * setVariable mark bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits under the object's lock, and updates the views only if bit 0x1 (message
 * changed) or 0x4 (everything stale) is set. Higher bits record which branch of each condition was
 * taken, so operands the result does not need are never read.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookInteractiveMsgItemBindingImpl extends CookbookInteractiveMsgItemBinding {

    /**
     * There are no included layouts and no id map, so mapBindings finds all seven views by the
     * tags in the layout, not by view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CookbookInteractiveMsgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 of the seven-element array is the root layout; the other slots are cast to the typed
     * views in the order the superclass constructor expects.
     */
    private CookbookInteractiveMsgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is cleared after mapping; setRootTag then links the root view back to
        // this binding, and invalidateAll schedules the first full bind.
        this.clLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.tvContent.setTag(null);
        this.tvFollow.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the lone 0x4 bit means everything is stale, and
                // the 0x5 masks in executeBindings include it, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones value the field holds before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than msg and Utils return false, so the caller knows the variable belongs
        // elsewhere; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.msg == variableId) {
            setMsg((com.dordavio.fresh_social_cookbook_android.model.bean.Message) variable);
        }
        else if (BR.Utils == variableId) {
            setUtils((com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.Message Msg) {
        // The field is written before the dirty bit is set, so the rebind that follows sees the
        // new message; notifyPropertyChanged informs listeners on BR.msg.
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public void setUtils(@Nullable com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt Utils) {
        this.mUtils = Utils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags inside the lock means a setMsg that arrives during this pass sets a
        // fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgHeadPic = null;
        java.lang.String msgNickname = null;
        int msgType = 0;
        java.lang.String msgMessage = null;
        java.lang.String msgCover = null;
        int msgRole = 0;
        String msgCreateTime = null;
        int msgFollowed = 0;
        int msgFollowedMe = 0;
        boolean msgTypeEquals3 = false;
        boolean msgTypeEqualsOne = false;
        boolean msgRoleEquals2 = false;
        boolean msgFollowedEquals1 = false;
        boolean msgFollowedEquals0 = false;
        boolean msgFollowedMeEquals1 = false;
        android.graphics.drawable.Drawable msgFollowedMeDrawable = null;
        java.lang.String msgFollowedMeText = null;
        com.dordavio.fresh_social_cookbook_android.model.bean.Message msg = mMsg;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null message every field stays null or 0, so type 0 and followed 0 apply:
                // no cover, a hidden follow button, and the unfollowed text and icon.
                if (msg != null) {
                    // read msg.headPic
                    msgHeadPic = msg.getHeadPic();
                    // read msg.nickname
                    msgNickname = msg.getNickname();
                    // read msg.type
                    msgType = msg.getType();
                    // read msg.message
                    msgMessage = msg.getMessage();
                    // read msg.cover
                    msgCover = msg.getCover();
                    // read msg.role
                    msgRole = msg.getRole();
                    // read msg.createTime
                    msgCreateTime = msg.getCreateTime();
                    // read msg.followed
                    msgFollowed = msg.getFollowed();
                }

                // read msg.type == 3
                msgTypeEquals3 = (msgType) == (3);
                // read msg.type == 1
                msgTypeEqualsOne = (msgType) == (1);
                // read msg.role == 2
                msgRoleEquals2 = (msgRole) == (2);
                // read msg.followed == 1
                msgFollowedEquals1 = (msgFollowed) == (1);
                // read msg.followed == 0
                msgFollowedEquals0 = (msgFollowed) == (0);
            // These bits record which side of each later ternary is taken: 0x80000 (type is not 1)
            // lets msg.type == 2 be tested, and 0x8000 (role is not 2) lets role == 3 be tested.
            if ((dirtyFlags & 0x5L) != 0) {
                if(msgTypeEqualsOne) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(msgRoleEquals2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // When followed is 0 the follow text and icon are fixed, so followedMe is read
                // only in the other case, through bits 0x200 and 0x20000, which the 0x20200 mask
                // below checks.
                if(msgFollowedEquals0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        boolean msgRoleEquals3 = false;
        boolean msgTypeEquals2 = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            // read msg.role == 3
            msgRoleEquals3 = (msgRole) == (3);
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // read msg.type == 2
            msgTypeEquals2 = (msgType) == (2);
        }
        // Example: followed 1 sets 0x200 and 0x20000, so followedMe is read. followedMe 1 gives
        // the mutual-followed string and the follow-me icon; followedMe 0 gives the followed
        // string and the followed icon.
        if ((dirtyFlags & 0x20200L) != 0) {
            if (msg != null) {
                // read msg.followedMe
                msgFollowedMe = msg.getFollowedMe();
            }
            // read msg.followedMe == 1
            msgFollowedMeEquals1 = (msgFollowedMe) == (1);
            if ((dirtyFlags & 0x20000L) != 0) {
                if(msgFollowedMeEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if(msgFollowedMeEquals1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                msgFollowedMeDrawable = getDrawableFromResource(this.tvFollow, msgFollowedMeEquals1 ? R.drawable.cookbook_follow_me_icon : R.drawable.cookbook_followed_icon);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                msgFollowedMeText = this.tvFollow.getResources().getString(msgFollowedMeEquals1 ? R.string.cookbook_mutual_followed : R.string.cookbook_followed);
            }
        }

        boolean msgRoleEquals2OrRoleEquals3 = false;
        boolean msgTypeEqualsOneOrTypeEquals2 = false;
        boolean msgTypeEquals3AndRoleEquals2OrRoleEquals3 = false;
        android.graphics.drawable.Drawable tvFollowDrawable = null;
        java.lang.String tvFollowText = null;
        int ivCoverVisibility = 0;
        int tvFollowVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // Text priority: followed == 0 shows the attention string; otherwise the text chosen
            // from followedMe above is used.
            tvFollowText = (msgFollowedEquals0) ? (tvFollow.getResources().getString(R.string.cookbook_attention)) : (msgFollowedMeText);
            msgRoleEquals2OrRoleEquals3 = (msgRoleEquals2) ? (true) : (msgRoleEquals3);
            tvFollowDrawable = (msgFollowedEquals0) ? (getDrawableFromResource(tvFollow, R.drawable.cookbook_follow_icon)) : (msgFollowedMeDrawable);
            msgTypeEqualsOneOrTypeEquals2 = (msgTypeEqualsOne) ? (true) : (msgTypeEquals2);
            if ((dirtyFlags & 0x5L) != 0) {
                if(msgTypeEqualsOneOrTypeEquals2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
            msgTypeEquals3AndRoleEquals2OrRoleEquals3 = msgTypeEquals3 & msgRoleEquals2OrRoleEquals3;
            // 0 and 8 are View.VISIBLE and View.GONE: the cover shows only for type 1 or 2, and
            // the same condition makes the content a single line.
            ivCoverVisibility = (msgTypeEqualsOneOrTypeEquals2) ? (0) : (8);
            if ((dirtyFlags & 0x5L) != 0) {
                if(msgTypeEquals3AndRoleEquals2OrRoleEquals3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The follow button shows only when type is 3 and role is 2 or 3. Example: type 3,
            // role 3 sets 0x8000, role == 3 is true and the button shows; type 3, role 1 hides it.
            tvFollowVisibility = (msgTypeEquals3AndRoleEquals2OrRoleEquals3) ? (0) : (8);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadAvatar(this.ivAvatar, msgHeadPic);
            this.ivCover.setVisibility(ivCoverVisibility);
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadImage(this.ivCover, msgCover, 10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, msgMessage);
            this.tvContent.setSingleLine(msgTypeEqualsOneOrTypeEquals2);
            // The checked state follows only followed == 1, so followed 2 leaves the button
            // unchecked while still taking the followedMe text and icon.
            this.tvFollow.setChecked(msgFollowedEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvFollow, tvFollowDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvFollow, tvFollowDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, tvFollowText);
            this.tvFollow.setVisibility(tvFollowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, msgNickname);
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.timeFormat(this.tvUpdateTime, msgCreateTime, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
