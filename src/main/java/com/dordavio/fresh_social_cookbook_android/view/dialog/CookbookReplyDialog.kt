/*
 * Bottom sheet of actions on one reply to a cookbook: reply, copy, pin and delete. The constructor
 * decides once, from the reply and the current user id from getUserId, whether the pin and delete
 * rows are made visible, so the choice is fixed for the reply given at construction. Every row
 * routes through onClick, which closes the dialog and maps the tapped view's id to one
 * IDialogHandler method.
 */
package com.dordavio.fresh_social_cookbook_android.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookDialogReplyBinding
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookReply
import com.dordavio.fresh_social_cookbook_android.util.getUserId

class CookbookReplyDialog(
    context: Context,
    cookbookUserId: Int,
    reply: CookbookReply
) : Dialog(context, R.style.CookbookBottomDialog) {

    private val mBinding: CookbookDialogReplyBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cookbook_dialog_reply,
            null,
            false
        )

    /**
     * Null until setCallback runs; taps then only dismiss.
     */
    private var handler: IDialogHandler? = null

    interface IDialogHandler {
        fun onReply()
        fun onCopy()
        fun onTop()
        fun onDelete()
    }

    init {
        setContentView(mBinding.root)
        // the cookbook owner may pin a top-level reply that is not pinned yet
        if (reply.parentReplyId == null
            && cookbookUserId == getUserId()
            && reply.topFlag == 0) {
            mBinding.lineTop.visibility = View.VISIBLE
            mBinding.tvTop.visibility = View.VISIBLE
        }
        // check reply user
        if (reply.userId == getUserId() || cookbookUserId == getUserId()) {
            mBinding.lineDelete.visibility = View.VISIBLE
            mBinding.tvDelete.visibility = View.VISIBLE
        }
        // init dialog view
        window!!.apply {
            attributes.width = LinearLayout.LayoutParams.MATCH_PARENT
            attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomDialog_Animation)
        }
        // init view listener
        initListener()
    }

    fun setCallback(handler: IDialogHandler) {
        this.handler = handler
    }

    /**
     * All five rows share onClick, so the id match there alone decides which action runs.
     */
    private fun initListener() {
        mBinding.tvReply.setOnClickListener {
            onClick(it)
        }
        mBinding.tvCopy.setOnClickListener {
            onClick(it)
        }
        mBinding.tvTop.setOnClickListener {
            onClick(it)
        }
        mBinding.tvDelete.setOnClickListener {
            onClick(it)
        }
        mBinding.tvCancel.setOnClickListener {
            onClick(it)
        }
    }

    /**
     * The tv_cancel id matches no branch, so cancel only closes the dialog; a null handler skips
     * the whole match after dismiss.
     */
    fun onClick(view: View) {
        dismiss()
        handler?.apply {
            when (view.id) {
                R.id.tv_reply -> onReply()
                R.id.tv_copy -> onCopy()
                R.id.tv_top -> onTop()
                R.id.tv_delete -> onDelete()
            }
        }
    }
}
