/*
 * Binds a CookbookMessage to an interactive notification row. The message's param supplies the
 * sender avatar, nickname, info text and referenced image, and its messageType decides whether the
 * cover image or the reply label is shown. setMsg sets bit 0x2 and invalidateAll sets 0x4;
 * executeBindings copies and clears the flags under the lock and updates the views when either bit
 * in mask 0x6 is set. The other bits record which side of each "or" chain was taken, so a later
 * type comparison runs only when the earlier ones were false.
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

public class CookbookItemInteractiveBindingImpl extends CookbookItemInteractiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_follow is the only view located by id, into slot 7; the rest come from layout tags. Its
     * tag is not cleared in the constructor, and executeBindings writes nothing to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_follow, 7);
    }

    public CookbookItemInteractiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 6 come from tags, plus the follow view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CookbookItemInteractiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 4 is the reply label, slot 2 the title and
        // slot 5 the update time.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.clLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.tvContent.setTag(null);
        this.tvReply.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone 0x4 bit means everything is stale; the 0x6 masks in executeBindings
                // include it.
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
        // Ids other than Utils and msg return false; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.Utils == variableId) {
            setUtils((com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUtils(@Nullable com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt Utils) {
        this.mUtils = Utils;
    }
    public void setMsg(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage Msg) {
        this.mMsg = Msg;
        // Bit 0x2 is the message bit that, together with 0x4, makes up the 0x6 masks in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock means a setMsg during this pass sets a fresh bit and
        // causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordavio.fresh_social_cookbook_android.model.bean.MessageParam msgParam = null;
        java.lang.String msgParamReferImage = null;
        int msgParamMessageType = 0;
        boolean msgParamMessageTypeEquals4 = false;
        java.lang.String msgParamInfo = null;
        java.lang.String msgParamSenderHeadPic = null;
        java.lang.String msgParamSenderNickname = null;
        boolean msgParamMessageTypeEquals2 = false;
        java.lang.String msgCreateTime = null;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage msg = mMsg;

        if ((dirtyFlags & 0x6L) != 0) {
                if (msg != null) {
                    // read msg.createTime
                    msgCreateTime = msg.getCreateTime();
                    // read msg.param
                    msgParam = msg.getParam();
                }

                // With a null message or param, the strings stay null and messageType stays 0,
                // which matches none of types 2 to 8, so both the cover and the reply label are
                // hidden.
                if (msgParam != null) {
                    // read msgParam.referImage
                    msgParamReferImage = msgParam.getReferImage();
                    // read msgParam.info
                    msgParamInfo = msgParam.getInfo();
                    // read msgParam.senderHeadPic
                    msgParamSenderHeadPic = msgParam.getSenderHeadPic();
                    // read msgParam.senderNickname
                    msgParamSenderNickname = msgParam.getSenderNickname();
                    // read msgParam.messageType
                    msgParamMessageType = msgParam.getMessageType();
                }

                // read msgParam.messageType == 4
                msgParamMessageTypeEquals4 = (msgParamMessageType) == (4);
                // read msgParam.messageType == 2
                msgParamMessageTypeEquals2 = (msgParamMessageType) == (2);
            // Bit 0x8000 means the type is not 4 and lets the == 5 test run; bit 0x800 means it is
            // not 2 and lets the == 3 test run.
            if ((dirtyFlags & 0x6L) != 0) {
                if(msgParamMessageTypeEquals4) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(msgParamMessageTypeEquals2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }
        }

        boolean msgParamMessageTypeEquals5 = false;
        boolean msgParamMessageTypeEquals3 = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            // read msgParam.messageType == 5
            msgParamMessageTypeEquals5 = (msgParamMessageType) == (5);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read msgParam.messageType == 3
            msgParamMessageTypeEquals3 = (msgParamMessageType) == (3);
        }

        boolean msgParamMessageTypeEquals2Or3 = false;
        boolean msgParamMessageTypeEquals4Or5 = false;
        if ((dirtyFlags & 0x6L) != 0) {
            msgParamMessageTypeEquals2Or3 = (msgParamMessageTypeEquals2) ? (true) : (msgParamMessageTypeEquals3);
            msgParamMessageTypeEquals4Or5 = (msgParamMessageTypeEquals4) ? (true) : (msgParamMessageTypeEquals5);
            if ((dirtyFlags & 0x6L) != 0) {
                if(msgParamMessageTypeEquals2Or3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(msgParamMessageTypeEquals4Or5) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        boolean msgParamMessageTypeEquals6 = false;
        boolean msgParamMessageTypeEquals7 = false;
        // Bit 0x8 (type not 2 or 3) gates the == 6 test, and bit 0x2000 (type not 4 or 5) gates
        // the == 7 test.
        if ((dirtyFlags & 0x8L) != 0) {
            // read msgParam.messageType == 6
            msgParamMessageTypeEquals6 = (msgParamMessageType) == (6);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // read msgParam.messageType == 7
            msgParamMessageTypeEquals7 = (msgParamMessageType) == (7);
        }

        boolean msgParamMessageTypeEquals2Or3Or6 = false;
        boolean msgParamMessageTypeEquals4Or5Or7 = false;
        int ivCoverVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            msgParamMessageTypeEquals2Or3Or6 = (msgParamMessageTypeEquals2Or3) ? (true) : (msgParamMessageTypeEquals6);
            msgParamMessageTypeEquals4Or5Or7 = (msgParamMessageTypeEquals4Or5) ? (true) : (msgParamMessageTypeEquals7);
            if ((dirtyFlags & 0x6L) != 0) {
                if(msgParamMessageTypeEquals2Or3Or6) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(msgParamMessageTypeEquals4Or5Or7) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // The cover is View.VISIBLE (0) for types 2, 3 and 6 and View.GONE (8) otherwise.
            ivCoverVisibility = (msgParamMessageTypeEquals2Or3Or6) ? (0) : (8);
        }

        boolean msgParamMessageTypeEquals8 = false;
        // Bit 0x20000 (type not 4, 5 or 7) gates the == 8 test. Example: type 7 fails == 4 and ==
        // 5, sets 0x2000, passes == 7, sets 0x40000 and skips this test.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read msgParam.messageType == 8
            msgParamMessageTypeEquals8 = (msgParamMessageType) == (8);
        }

        boolean msgParamMessageTypeEquals4Or5Or7Or8 = false;
        int tvReplyVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            msgParamMessageTypeEquals4Or5Or7Or8 = (msgParamMessageTypeEquals4Or5Or7) ? (true) : (msgParamMessageTypeEquals8);
            if ((dirtyFlags & 0x6L) != 0) {
                if(msgParamMessageTypeEquals4Or5Or7Or8) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The reply label shows for types 4, 5, 7 and 8. Types 2, 3 and 6 show only the cover,
            // so no type shows both.
            tvReplyVisibility = (msgParamMessageTypeEquals4Or5Or7Or8) ? (0) : (8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadAvatar(this.ivAvatar, msgParamSenderHeadPic);
            this.ivCover.setVisibility(ivCoverVisibility);
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadImage(this.ivCover, msgParamReferImage, 10);
            // Only type 2 makes the content a single line, a narrower rule than the cover's.
            this.tvContent.setSingleLine(msgParamMessageTypeEquals2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, msgParamInfo);
            this.tvReply.setVisibility(tvReplyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, msgParamSenderNickname);
            com.dordavio.fresh_social_cookbook_android.binding.BindingDateFormatKt.timeFormat(this.tvUpdateTime, msgCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
