/*
 * Shows a bottom-anchored, full-width dialog where the user writes either a new comment on a
 * cookbook or a reply to an existing reply, and sends it through CookbookReplyViewModel.
 * newInstance puts the target ids into the arguments bundle, and the lazy properties read them
 * back. When the publish button is clicked, the button is disabled and onReply picks the reply
 * target and calls replyByAdd. The uiState observer then shows loading, re-enables the button on
 * error, and on success tracks the event, clears the draft, notifies the listener and dismisses.
 * The mStateEnable flag decides whether a hiding keyboard closes the dialog, and onDismiss passes
 * the current draft to the listener.
 */
package com.dordavio.fresh_social_cookbook_android.view.reply

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookFragmentDialogReplyPublishBinding
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookReply
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.getFirstVisitSource
import com.dordavio.fresh_social_cookbook_android.util.getUserId
import com.dordavio.fresh_social_cookbook_android.util.getUserType
import com.dordavio.fresh_social_cookbook_android.util.isNotEmpty
import com.dordavio.fresh_social_cookbook_android.vm.CookbookReplyViewModel
import com.dordavio.fresh_social_cookbook_android.widget.LoadingDialogUtil
import com.dordavio.fresh_social_cookbook_android.widget.SoftKeyBoardListener
import unnamed.ApplicationDependsPlugin

/**
 *@description : 菜谱回复发布对话框
 */
class CookbookReplyPublishDialogFragment : DialogFragment() {

    /**
     * Length cap enforced in afterTextChanged: longer text shows a toast and is trimmed back to
     * this many characters.
     */
    private val MAX_LENGTH: Int = 140
    private lateinit var viewModel: CookbookReplyViewModel
    private lateinit var mBinding: CookbookFragmentDialogReplyPublishBinding

    /**
     * Lazy delegates read the arguments on first access, which happens in onViewCreated or later,
     * after newInstance has set them; a missing int reads as 0.
     */
    private val cookbookId: Int by lazy { arguments?.getInt("cookbookId") ?: 0 }
    private val cookbookUserId: Int by lazy { arguments?.getInt("cookbookUserId") ?: 0 }
    /**
     * A null replyId means a new top-level comment; otherwise this is a reply. The choice drives
     * the label, the draft prefill and the editStatus value sent to analytics.
     */
    private val replyId: String? by lazy { arguments?.getString("replyId", null) }
    private val parentReplyId: String? by lazy { arguments?.getString("parentReplyId", null) }
    /**
     * Stored as a string because newInstance converts the Int before putting it, and puts it only
     * when it is non-null.
     */
    private val parentReplyUserId: String? by lazy { arguments?.getString("parentReplyUserId", null) }
    private val referReplyId: String? by lazy { arguments?.getString("referReplyId", null) }
    private val referNickname: String by lazy { arguments?.getString("referNickname") ?: "" }
    private val cookbookContent: String by lazy { arguments?.getString("cookbookContent") ?: "" }

    /**
     * Set in onCreate; postSensor uses the time since then, in whole seconds, as the page stay
     * time.
     */
    private var startTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CookbookBottomDialog)
        startTime = System.currentTimeMillis()
        // Registered against the hosting activity; if there is no activity yet, no keyboard
        // listener is set.
        initKeyboardStateListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.cookbook_fragment_dialog_reply_publish,
            container,
            false
        )
        dialog?.run {
            //去掉dialog的标题，需要在setContentView()之前调用
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Anchors the window to the bottom at full width, and asks for the soft keyboard to be
            // shown whenever the window takes focus.
            window!!.also {
                val lp = it.attributes
                lp.gravity = Gravity.BOTTOM
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.attributes = lp
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
        //当前Fragment（self）获取焦点：
        mBinding.etComment.isFocusable = true
        mBinding.etComment.isFocusableInTouchMode = true
        // Focus goes to the input so the keyboard that opens types into it.
        mBinding.etComment.requestFocus()
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Hiding the keyboard may only dismiss the dialog once it is started; onStop and
        // onSaveInstanceState clear the flag again.
        mStateEnable = true
        dialog?.also { dlg ->
            dlg.window!!.also {
                //全屏
                it.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                //设置布局属性
                ScreenUtil.dip2px(it.context, 15f)
                // A full-width bar that is only as tall as its content.
                it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                //去掉Dialog的默认背景
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment and also observes the fragment lifecycle.
        viewModel = ViewModelProviders.of(this).get(CookbookReplyViewModel::class.java)
        lifecycle.addObserver(viewModel)
        mBinding.setVariable(BR.vm, viewModel)
        // For example, with replyId null the label reads 评论; with replyId set it reads 回复 and the
        // title shows referNickname.
        if (replyId == null) {
            mBinding.tvLabel.text = "评论"
        } else {
            mBinding.tvLabel.text = "回复"
            mBinding.tvTitle.text = referNickname
        }
        // Only a new comment is prefilled from cookbookContent; a reply starts from whatever the
        // ViewModel already holds.
        if (replyId == null) {
            viewModel.replyContent.value = cookbookContent
        }
        initListener()
        initData()
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mStateEnable = true
        //Sensors统计页面展示
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    private fun initListener() {
        mBinding.tvPublish.setOnClickListener {
            // The flag is cleared first so that a keyboard hiding during publishing does not
            // dismiss the dialog. Disabling the button blocks duplicate submits until uiState
            // re-enables it.
            mStateEnable = false
            mBinding.tvPublish.isEnabled = false
            onReply()
            //Sensors记录点击事件
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Locals captured by the watcher below; they are shared between its callbacks for the life
        // of this view.
        var temp: CharSequence? = null
        var editStart: Int = 0
        var editEnd: Int = 0
        mBinding.etComment.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                // The replyContent observer in initData also sets this flag from the ViewModel
                // value.
                mBinding.tvPublish.isEnabled =
                    mBinding.etComment.length() > 0
                editStart = mBinding.etComment.selectionStart
                editEnd = mBinding.etComment.selectionEnd
                // temp is set in onTextChanged, so it already holds the text after the edit. Going
                // past MAX_LENGTH removes the extra characters before the cursor.
                if ((temp?.length ?: 0) > MAX_LENGTH) {
                    ToastUtil.show(getString(R.string.cookbook_comment_upper_limit))
                    // 内容为空时不删除，避免越界
                    if (!editable.isNullOrEmpty()) {
                        // 往前走一位
                        val overflow = editable.length - MAX_LENGTH
                        val delEnd = editEnd.coerceAtLeast(overflow)
                        editable.delete(delEnd - overflow, delEnd)
                        editEnd = delEnd - overflow
                    }
                    // 结束光标位置
                    val tempSelection = editEnd
                    // setText runs this watcher again; the length is already within MAX_LENGTH
                    // by then, so that pass removes nothing.
                    mBinding.etComment.setText(editable)
                    // 重设光标位置
                    mBinding.etComment.setSelection(tempSelection)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                temp = s
            }

        })

    }

    private fun initData() {
        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, Observer { model ->
            context?.also { context ->
                if (model.showLoading) {
                    LoadingDialogUtil.showLoading(context, "")
                } else {
                    LoadingDialogUtil.dismiss()
                }
                // On an error the dialog stays open and the button becomes usable again, so the
                // user can retry.
                model.operateError?.also {
                    mBinding.etComment.clearFocus()
                    ToastUtil.show(context, it)
                    mBinding.tvPublish.isEnabled = true
                }
            }
            // This branch runs outside the context check. Clearing the draft before dismiss means
            // onDismiss then reports an empty string, so the caller does not keep a draft that was
            // already sent.
            model.replyData?.also {
                postSensor(it)
                mBinding.tvPublish.isEnabled = true
                viewModel.replyContent.value = ""
                dismissListener?.onReplySuccess(it)
                dismiss()
            }
        })
        viewModel.replyContent.observe(viewLifecycleOwner, Observer {
            // Keeps the publish button in step with the ViewModel content, including the
            // cookbookContent prefill.
            mBinding.tvPublish.isEnabled = isNotEmpty(it)
        })
    }

    private fun initKeyboardStateListener() {
        activity?.also { ctx ->
            SoftKeyBoardListener.setListener(ctx, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

                override fun keyBoardShow(height: Int) {
                    ScreenUtil.dip2px(ctx, 90f)
                    ScreenUtil.screenHeight(ctx)
                }

                override fun keyBoardHide(height: Int) {
                    // The dialog is dismissed only while the flag is set. The flag is cleared on
                    // publish click, in onStop and in onSaveInstanceState, so the fragment is not
                    // dismissed during a send or after its state is saved.
                    if (mStateEnable) {
                        dismiss()
                    }
                }

            })
        }
    }


    private fun onReply() {
        val content = mBinding.etComment.text.toString()
        // Worked example: replyId "r2" with parentReplyId "r1" sends replyId "r1" and referReply
        // "r2". With a blank parentReplyId, replyId is sent unchanged and referReply is null.
        var replyId: String? = this.replyId
        //回复回复，即二级回复，当前为三级
        var referReply: String? = null
        if (!parentReplyId.isNullOrBlank()) {
            //说明父级有数据，当前回复应该插入到父级节点去
            replyId = parentReplyId
            referReply = this.replyId
        }
        viewModel.replyByAdd(
            cookbookId,
            content,
            replyId,
            referReply,
            getUserId()
        )
    }

    /**
     * Set through setOnDismiss; it receives both the success callback and the dismissal callback,
     * and calls are skipped while it is null.
     */
    private var dismissListener: OnPublishDialog? = null

    fun setOnDismiss(listener: OnPublishDialog) {
        dismissListener = listener
    }

    interface OnPublishDialog {
        /**
         * 发布成功
         */
        fun onReplySuccess(bean: CookbookReply)

        /**
         * 在发布评论的对话框消失时调用
         *
         * @param content 此处存储输入内容
         * @param parentReplyId 此处存储输入内容对应的插入位置
         */
        fun onPublishDialogDismiss(content: String, parentReplyId: String?)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes the current draft, or "" when it is null, together with parentReplyId, so the
        // caller can restore the draft at the same insertion point.
        dismissListener?.onPublishDialogDismiss(viewModel.replyContent.value ?: "", parentReplyId)
    }

    //键盘弹窗显示记录
    internal var mStateEnable = false

    override fun onStop() {
        // Cleared before super so that no keyboard-hide dismissal runs while the fragment is
        // stopping.
        mStateEnable = false
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mStateEnable = false
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Packs every target into the arguments bundle. A null string is stored as null and read
         * back as null by the lazy properties.
         */
        fun newInstance(
            cookbookId: Int,
            cookbookUserId: Int,
            replyId: String?,
            parentReplyId: String?,
            parentReplyUserId: Int?,
            referReplyId: String?,
            referNickname: String?,
            cookbookContent: String
        ): CookbookReplyPublishDialogFragment = CookbookReplyPublishDialogFragment().also {
            it.arguments = Bundle().apply {
                putInt("cookbookId", cookbookId)
                putInt("cookbookUserId", cookbookUserId)
                putString("replyId", replyId)
                putString("parentReplyId", parentReplyId)
                parentReplyUserId?.also {
                    // Converted from Int to string here, to match the getString read in the lazy
                    // property.
                    putString("parentReplyUserId", parentReplyUserId?.toString())
                }
                putString("referReplyId", referReplyId)
                putString("referNickname", referNickname)
                putString("cookbookContent", cookbookContent)
            }
        }
    }

    private fun postSensor(reply: CookbookReply) {
        // Builds the analytics payload for a successful publish; the fields below the blank line
        // are constants for this page.
        val params = HashMap<String, Any>()
        params["prePosition"] = "社区首页-精选"
        // Integer division: for example, 12500 ms since onCreate gives 12.
        params["pageStoptime"] =
            (System.currentTimeMillis() - startTime) / 1000
        //首次访问渠道
        params["firstVisitSource"] = getFirstVisitSource()
        //用户类型
        params["userType"] = getUserType()
        // 用户标识
        params["customerGuid"] = ApplicationDependsPlugin.impl().c() ?: ""
        //当前定位城市
        params["customerCityid1"] = ApplicationDependsPlugin.impl().b()
        //menuID : 菜谱标识
        params["menuID"] = this.cookbookId
        //authorID : 作者标识即菜谱作者的ID
        params["authorID"] = this.cookbookUserId
        //replytoID : 回复目的（目标回复）ID ，即插入回复
        params["replytoID"] = reply.id
        //editStatus : 编辑状态 值：“新增评论” “回复评论”
        params["editStatus"] = if (replyId == null) "新增评论" else "回复评论"
        //targetReplyID : 回复目标对象标识
        params["targetReplyID"] = reply.referReply?.id ?: parentReplyId ?: ""
        //fansUserID : 粉丝用户标识
        params["fansUserID"] = reply.referReply?.userId ?: 0

        params["module"] = "0006"
        params["page"] = 204
        params["pageType"] = "菜谱评论页"
        params["pageNameSNS"] = "内容社区评论页"

        // Sends the payload under this event name through SensorsDataHelper.
        SensorsDataHelper.track("SNS_editMenuComment", params)
    }

    /*
     * 下面两个方法用于Sensors统计fragment的显示状态
     * onHiddenChanged  在fragment创建时是不会被调用，只有当fragment隐藏或者显示时会被调用*/
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards hide and show changes so page-view tracking follows the fragment's visibility.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Forwards the visibility hint for the same page tracking.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
