/*
 * Shows a cookbook's comments and replies in a nearly full-screen bottom sheet, and lets the user
 * like, reply to, report, pin or delete them. Pages of top-level replies arrive through
 * CookbookReplyViewModel.uiState and collect in originData. The reply count arrives through
 * CookbookCommonViewModel and is then adjusted locally in totalCount. After every change,
 * wrapperObject flattens originData into adapterData, folding a parent's fourth and later children
 * into one collapsible entry. Writing happens in a child CookbookReplyPublishDialogFragment, which
 * calls back through onPublishDialogDismiss and onReplySuccess; the reply target is stored in
 * fields by toReply, so it is still known when the callback arrives.
 */
package com.dordavio.fresh_social_cookbook_android.view.reply

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookReplyItemAdapter
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMoreReply
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookReply
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.util.CookbookDoubleClickUtils
import com.dordavio.fresh_social_cookbook_android.util.DialogUtils
import com.dordavio.fresh_social_cookbook_android.util.ProgressDialogUtils
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.actionDialog
import com.dordavio.fresh_social_cookbook_android.util.isEmpty
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.util.startActivity
import com.dordavio.fresh_social_cookbook_android.util.startActivityForResult
import com.dordavio.fresh_social_cookbook_android.util.userId
import com.dordavio.fresh_social_cookbook_android.view.ReportActivity
import com.dordavio.fresh_social_cookbook_android.view.popwindow.ReportPopwindow
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import com.dordavio.fresh_social_cookbook_android.vm.CookbookCommonViewModel
import com.dordavio.fresh_social_cookbook_android.vm.CookbookReplyViewModel
import com.dordavio.fresh_social_cookbook_android.vm.getCookbookReplyByList
import java.util.HashMap
import java.util.HashSet

/**
 * 评论、回复列表展示
 */
class CookbookReplyDialogFragment : BottomSheetDialogFragment(),
    CookbookReplyPublishDialogFragment.OnPublishDialog {

    /**
     * Read lazily from the arguments that newInstance fills in; it is false when there are no
     * arguments. When true, init opens the publish dialog at once, and prePosition takes the
     * input-box label.
     */
    private val isOpenReply: Boolean by lazy {
        arguments?.getBoolean("isOpenReply") ?: false
    }
    /**
     * Falls back to 0 when there are no arguments; it is sent with every list, count and add
     * request.
     */
    private val cookbookId: Int by lazy {
        arguments?.getInt("cookbookId") ?: 0
    }
    /**
     * Compared with the logged-in userId to grant the cookbook author the pin and delete actions
     * on any reply; it is also passed to the adapter and to analytics.
     */
    private val cookbookUserId: Int by lazy {
        arguments?.getInt("cookbookUserId") ?: 0
    }
    /**
     * Target of the reply being written, set by toReply and cleared by the publish button;
     * onReplySuccess reads replyId and parentReplyId to decide where the new reply goes.
     */
    private var replyId: String? = null
    private var parentReplyId: String? = null
    private var parentReplyUserId: Int? = null
    private var referReplyId: String? = null
    private var referNickname: String? = null

    /**
     * Written by toPersonalHome with the id of the profile being opened.
     */
    private var personalId = 0
    private var sourcePosition = "社区评论页"
    private lateinit var etComment: TextView
    private lateinit var tvPublish: TextView

    /**
     * Unsent draft of a top-level comment. It is handed to each new publish dialog so the text
     * reappears, and tvPublish can send it without reopening the dialog.
     */
    private var cookbookContent = ""

    private lateinit var viewModel: CookbookReplyViewModel
    private lateinit var commonViewModel: CookbookCommonViewModel
    /**
     * Built on first use in init. That is after the arguments exist, because it needs prePosition
     * and cookbookUserId.
     */
    private val replyAdapter by lazy {
        CookbookReplyItemAdapter(viewLifecycleOwner, prePosition, cookbookUserId)
    }

    /**
     * Source label shared by the adapter and the page-view event posted in onPause.
     */
    private val prePosition by lazy {
        if (isOpenReply) "菜谱详情页-输入框" else "菜谱详情页-底部按钮"
    }
    private lateinit var rvList: RecyclerView
    private lateinit var tvTitle: TextView
    /**
     * Starts from the server count and is then changed locally: plus one per successful post,
     * minus the removed replies per delete. It is shown in the title and reported to
     * noticeDialogListener in onDestroy.
     */
    private var totalCount: Int = 0

    /**
     * originData holds top-level replies with their childReplyList nested inside. adapterData is
     * the flat list the adapter shows, and wrapperObject rebuilds it from scratch on every call.
     */
    private var originData = arrayListOf<CookbookReply>()
    private var adapterData = arrayListOf<MultiItemEntity>()
    /**
     * Taken from the latest page result; while it is true, wrapperObject tells the adapter that no
     * more pages exist.
     */
    private var showEnd = false

    /**
     * Set in onResume and used in onPause to time the visit to the page.
     */
    private var startTime = 0L

    /**
     * onActivityResult does not compare these codes; any return while logged in triggers a
     * refresh.
     */
    private val REQUEST_CODE_LOGIN_REPLY = 201
    private val REQUEST_CODE_LOGIN_LIKE = 203

    /**
     * Ids of replies whose like toggle has been sent but not yet confirmed; toLike ignores further
     * taps on these ids until isLikeSuccess removes them.
     */
    private val liked = HashSet<String>()

    companion object {
        // Ids of parent replies whose children are all shown, read by wrapperObject. It lives in
        // the companion object, so every instance shares it, and onDestroy empties it.
        var expanded = HashSet<String>()

        // Packs the three values into arguments so the lazy properties can read them back after
        // the fragment is recreated.
        fun newInstance(
            cookbookId: Int,
            cookbookUserId: Int,
            isOpenReply: Boolean
        ): CookbookReplyDialogFragment {
            return CookbookReplyDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("cookbookId", cookbookId)
                    putInt("cookbookUserId", cookbookUserId)
                    putBoolean("isOpenReply", isOpenReply)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies R.style.AnimationActivity as the dialog theme, before the dialog is created in
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AnimationActivity)
    }

    /**
     * Sheet height is the screen height minus a 20dp margin. For example, if dip2px gives 60 on a
     * 2340-pixel screen, the sheet is 2280 pixels tall. Without an activity, a flat 100 pixels is
     * subtracted instead.
     */
    private fun getPeekHeight(): Int {
        activity?.let {
            val padding = ScreenUtil.dip2px(it, 20f)
            return resources.displayMetrics.heightPixels - padding
        }
        return resources.displayMetrics.heightPixels - 100
    }

    /**
     * Runs after the dialog exists. It clears the default sheet background so the layout's own
     * background shows, then sets the sheet's height and peek height to the same value so it opens
     * fully expanded. Uses root, so onCreateView must already have run.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog is BottomSheetDialog) {
            dialog.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

            val bottomSheetDialog: BottomSheetDialog = dialog
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = getPeekHeight()
                bottomSheet.layoutParams = layoutParams

                val behavior = BottomSheetBehavior.from<FrameLayout>(it)
                behavior.peekHeight = getPeekHeight()
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

                // 关闭操作
                root.findViewById<ImageView>(R.id.iv_close)
                    .setOnClickListener {
                        // Hiding the sheet through its behavior plays the slide-out;
                        // BottomSheetDialog then dismisses itself on the hidden state.
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
            }
        }
    }

    /**
     * Builds the bottom-sheet dialog with its own window animation; without an attached activity
     * it falls back to the default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let { mActivity ->
            val dialog = BottomSheetDialog(mActivity)
            //加动画
            dialog.window?.setWindowAnimations(R.style.BottomSheet)
            return dialog
        }
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Set in onCreateView and later used by onStart to wire the close button.
     */
    private lateinit var root: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the dialog attaches the returned view itself.
        root = inflater.inflate(R.layout.cookbook_fragment_dialog_reply, container, false)
        initViews(root)
        init()
        return root
    }

    /**
     * Empties the shared expanded set so the next opening starts with children collapsed, then
     * passes the final count to the host.
     */
    override fun onDestroy() {
        super.onDestroy()
        expanded.clear()
        noticeDialogListener?.dismissNoticeDialog(totalCount)
    }

    interface NoticeDialogListener {
        fun dismissNoticeDialog(count: Int)
    }

    /**
     * Set by the host through setNoticeDialogListener; it gets the total reply count when this
     * fragment is destroyed.
     */
    private var noticeDialogListener: NoticeDialogListener? = null

    fun setNoticeDialogListener(noticeDialogListener: NoticeDialogListener) {
        this.noticeDialogListener = noticeDialogListener
    }

    private fun initViews(inflate: View) {
        rvList = inflate.findViewById(R.id.rv_list)
        etComment = inflate.findViewById(R.id.et_comment)
        tvPublish = inflate.findViewById(R.id.tv_publish)
        tvTitle = inflate.findViewById(R.id.tv_title)
    }

    /**
     * Order matters here. The view models and adapter are set up first, then the click listeners,
     * then the LiveData observers in initData. The first-page and count requests in refresh are
     * issued only after that. If isOpenReply is set, the publish dialog opens last, on top of the
     * loading list.
     */
    fun init() {
        viewModel = ViewModelProviders.of(this).get(CookbookReplyViewModel::class.java)
        lifecycle.addObserver(viewModel)

        commonViewModel = ViewModelProviders.of(this).get(CookbookCommonViewModel::class.java)
        lifecycle.addObserver(commonViewModel)
        rvList.apply {
            layoutManager = LinearLayoutManager(rvList.context)
            // A loading placeholder is shown until the first page arrives; initData and
            // wrapperObject replace it with the empty layout when nothing comes back.
            replyAdapter.setEmptyView(
                layoutInflater.inflate(
                    R.layout.cookbook_recycle_loading_view,
                    rvList.parent as ViewGroup,
                    false
                )
            )
            adapter = replyAdapter
            // Fires when the list scrolls to its end and requests the next page, with isRefresh
            // set to false.
            replyAdapter.setOnLoadMoreListener({
                loadMore()
            }, this)
        }

        // Child clicks map to actions: avatar or nickname opens that user's profile, like toggles,
        // the reply icon replies to this reply, and report opens the report popup.
        replyAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as CookbookReply
            when (view.id) {
                R.id.iv_avatar -> {
                    toPersonalHome(data.userId, "评论头像")
                }
                R.id.tv_nickname -> {
                    toPersonalHome(data.userId, "评论昵称")
                }
                R.id.tv_like -> {
                    toLike(data)
                }
                R.id.iv_reply -> {
                    toReply(
                        data.cookbookId, data.id,
                        data.parentReplyId, data.userId, data.referReplyId, data.nickname
                    )
                }
                R.id.report -> {
                    toReport(view, data.id)
                }
                // The referred reply can be null, in which case the click does nothing.
                R.id.tv_refer_nickname -> {
                    data.referReply?.let {
                        toPersonalHome(it.userId, "评论昵称")
                    }
                }
            }
        }

        // Tapping anywhere else on a reply starts a reply to it, with the same target fields as
        // the reply icon.
        replyAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as CookbookReply
            context?.also {
                toReply(
                    data.cookbookId, data.id,
                    data.parentReplyId, data.userId, data.referReplyId, data.nickname
                )
            }
        }

        // 长按回复item 弹出菜单
        replyAdapter.setOnItemLongClickListener { adapter, _, position ->
            val data = adapter.data[position] as CookbookReply
            // Builds the long-press menu. The cookbook author gets pin or unpin, depending on
            // topFlag. The reply's own author and the cookbook author get delete. With no entries,
            // no menu appears.
            context?.also {
                val list = arrayListOf<String>()
                if (userId == cookbookUserId) {
                    list.add(
                        if (data.topFlag == 1)
                            it.getString(R.string.cookbook_revoke_to_top)
                        else
                            it.getString(R.string.cookbook_top_this_reply)
                    )
                }
                if (data.userId == userId || userId == cookbookUserId) {
                    list.add(it.getString(R.string.cookbook_delete))
                }

                if (list.isNotEmpty()) {
                    actionDialog(it)
                        .setItems(list.toTypedArray()) { _, which ->
                            when (list[which]) {
                                // The choice is matched by comparing label text. Pin and unpin
                                // both call toTop, and the topData handler later tells the two
                                // apart by the reply's previous flag.
                                it.getString(R.string.cookbook_top_this_reply) -> {
                                    toTop(data)
                                }
                                it.getString(R.string.cookbook_revoke_to_top) -> {
                                    toTop(data)
                                }
                                it.getString(R.string.cookbook_delete) -> {
                                    val ensureDelete = "确认删除您的回复？"
                                    val prompt = "删除后该条回复及其子回复也都将被删除。"
                                    val cancel = "取消"
                                    val delete = "删除"
                                    // Deletion only runs after confirmation; the prompt warns that
                                    // the reply's child replies are removed too.
                                    DialogUtils.showAlert1(
                                        it, ensureDelete, prompt,
                                        cancel, delete
                                    ) {
                                        data.id?.let { id ->
                                            toDelete(id)
                                        }
                                    }
                                }
                            }
                        }
                        .show()
                }
            }
            // Returning true consumes the long press, so it does not also fire as an item click.
            true
        }

        setTitle()
        initListener()
        initData()
        refresh()
        if (isOpenReply) {
            toReply(cookbookId, null, null, null, null, null)
        }
    }

    /**
     * Opens the profile screen, passing the click source and the page label for analytics.
     */
    private fun toPersonalHome(personal_id: Int, from: String) {
        personalId = personal_id
        val pairs = listOf(
            "user_id" to personal_id,
            "pageFrom" to from,
            "prePosition" to sourcePosition
        )
        startActivity<CookbookPersonalActivity>(pairs)
    }

    private fun toReply(
        cookbookId: Int,
        replyId: String?,
        parentReplyId: String?,
        parentReplyUserId: Int?,
        referReplyId: String?,
        referNickname: String?
    ) {
        // The target is stored before the login check, so it is set even when the user is sent to
        // log in first.
        this.replyId = replyId
        this.parentReplyId = parentReplyId
        this.parentReplyUserId = parentReplyUserId
        this.referReplyId = referReplyId
        this.referNickname = referNickname
        if (isLogin()) {
            // The current draft goes into the new dialog, and this fragment registers as its
            // callback for dismiss and success.
            CookbookReplyPublishDialogFragment.newInstance(
                cookbookId, cookbookUserId, replyId, parentReplyId,
                parentReplyUserId, referReplyId, referNickname, cookbookContent
            ).also { dialog ->
                dialog.setOnDismiss(this@CookbookReplyDialogFragment)

                dialog.show(childFragmentManager, "Publish")
            }
        } else {
            startActivityForResult<CookbookLoginActivity>(REQUEST_CODE_LOGIN_REPLY)
        }

    }

    /**
     * Reporting needs a login. The popup offers a report action that opens ReportActivity with
     * type 2 and this reply's id.
     */
    private fun toReport(view: View, id: String) {
        if (isLogin()) {
            activity?.also {
                ReportPopwindow(
                    it, view, R.drawable.icon_report, -57, -20
                ).also { pop ->
                    pop.showPopupWindow()
                    pop.setCallback(object : ReportPopwindow.IDialogHandler {
                        override fun onReport() {
                            val pairs = listOf(
                                "type" to 2,
                                "itemID" to id
                            )
                            startActivity<ReportActivity>(pairs)
                        }

                    })
                }
            }
        } else {
            startActivityForResult<CookbookLoginActivity>(REQUEST_CODE_LOGIN_REPLY)
        }
    }

    /**
     * Optimistic toggle: the flag and count change locally before the request. For example,
     * likeFlag 0 and likeCount 5 become 1 and 6, and the reply is then sent with its new state. An
     * id already in liked is skipped, which blocks double toggles while a request is pending.
     */
    private fun toLike(data: CookbookReply) {
        if (isLogin()) {
            if (!liked.contains(data.id)) {
                liked.add(data.id)
                if (data.likeFlag == 0) {
                    data.likeFlag = 1
                    ++data.likeCount
                } else {
                    data.likeFlag = 0
                    --data.likeCount
                }

                replyAdapter.notifyDataSetChanged()
                viewModel.cookbookReplyLike(data, userId)
                sensorClickLike(data)
            }
        } else {
            startActivityForResult<CookbookLoginActivity>(REQUEST_CODE_LOGIN_LIKE)
        }
    }

    /**
     * A single call serves both pin and unpin; the response arrives as uiState.topData.
     */
    private fun toTop(data: CookbookReply) {
        viewModel.replyByTop(data, userId)
    }

    /**
     * The removal itself happens when uiState.deleteId arrives.
     */
    private fun toDelete(id: String) {
        viewModel.replyByDelete(id, userId)
    }

    private fun initListener() {
        // Tapping the input box starts a top-level comment, with every target field null.
        etComment.setOnClickListener {
            toReply(cookbookId, null, null, null, null, null)
        }

        // Sends the stored draft directly as a top-level comment, with a 500 ms shake guard
        // against repeated taps. Clearing replyId and parentReplyId first makes onReplySuccess
        // treat the result as a comment, not a reply. A blank draft sends nothing.
        tvPublish.setOnClickListener {
            CookbookDoubleClickUtils.shakeClick(it, 500L)
            if (cookbookContent.isNotBlank()) {
                replyId = null
                parentReplyId = null
                viewModel.replyByAdd(
                    cookbookId, cookbookContent, null, null, userId
                )
            }
        }
    }

    private fun initData() {
        // Each emitted UI model can carry several fields; the branches below handle every field
        // that is set, in order.
        viewModel.uiState.observe(viewLifecycleOwner,
            Observer<CookbookReplyViewModel.CookbookUiModel> {
                if (it.showLoading) {
                    ProgressDialogUtils.getInstance(context).showDialog()
                } else {
                    ProgressDialogUtils.getInstance(context).disDialog()
                }

                // A refresh replaces originData, while a later page appends to it. The empty
                // layout is set whenever the received page is empty, but the adapter shows it only
                // when its list has no items.
                it.showSuccess?.apply {
                    replyAdapter.run {
                        showEnd = it.showEnd
                        if (it.isRefresh) {
                            originData.clear()
                            originData.addAll(this@apply)
                        } else {
                            originData.addAll(this@apply)
                        }
                        wrapperObject()
                        if (this@apply.isEmpty()) {
                            setEmptyView(
                                layoutInflater.inflate(
                                    R.layout.cookbook_recycle_reply_empty,
                                    rvList.parent as ViewGroup,
                                    false
                                )
                            )
                        }
                        loadMoreComplete()
                    }
                }

                // The like response frees the id, so the reply can be toggled again.
                it.isLikeSuccess?.let { s ->
                    liked.remove(s.id)
                }

                // Each visited reply loses its top flag until the target is found. If the target
                // was pinned, it is unpinned in place. Otherwise it moves to the front with the
                // flag set. For example, pinning C in [A(top), B, C] gives [C, A, B].
                it.topData?.let { topData ->
                    val iterator = originData.iterator()
                    while (iterator.hasNext()) {
                        val data = iterator.next()
                        val wasTop = data.topFlag == 1
                        data.topFlag = 0
                        if (data.id == topData.id) {
                            if (wasTop) {
                                topData.topFlag = 0
                                originData[originData.indexOf(data)] = topData
                                wrapperObject()
                                break
                            }
                            iterator.remove()
                            topData.topFlag = 1
                            originData.add(0, topData)
                            wrapperObject()
                            break
                        }
                    }
                }

                // Top-level match: the count drops by its children plus itself, so a reply with
                // replyCount 4 lowers totalCount by 5. Child match: both totalCount and the
                // parent's replyCount drop by one.
                it.deleteId?.let { deleteId ->
                    val iterator = originData.iterator()
                    while (iterator.hasNext()) {
                        val bean = iterator.next()
                        //删除top回复和二级回复
                        if (bean.id == deleteId) {
                            totalCount -= bean.replyCount + 1
                            iterator.remove()
                            wrapperObject()
                            break
                        } else {
                            bean.childReplyList?.let { childReplyList ->
                                val childIterator = childReplyList.iterator()
                                while (childIterator.hasNext()) {
                                    val data = childIterator.next()
                                    if (deleteId == data.id) {
                                        --totalCount
                                        --bean.replyCount
                                        childIterator.remove()
                                        wrapperObject()
                                        // Returns from the whole observer callback, so the
                                        // replyData, showError and operateError fields of this
                                        // same model are not processed.
                                        return@Observer
                                    }
                                }
                            }
                        }
                    }
                }

                // A posted reply clears the draft and input box, then is placed into the list
                // through onReplySuccess.
                it.replyData?.apply {
                    context?.also { c ->
                        initComment("")
                        onReplySuccess(this)
                    }
                }

                it.showError?.let {
                    replyAdapter.setEmptyView(
                        layoutInflater.inflate(
                            R.layout.cookbook_recycle_reply_empty,
                            rvList.parent as ViewGroup,
                            false
                        )
                    )
                }

                // Operation errors are shown as a toast, only while attached to a context.
                context?.also { c ->
                    it.operateError?.let { it1 ->
                        ToastUtil.show(c, it1)
                    }
                }
            })

        commonViewModel.uiState.observe(viewLifecycleOwner,
            Observer<CookbookCommonViewModel.CookbookUiModel> {
                // Server count overrides the local total and refreshes the title.
                it.cookbookCount?.apply {
                    totalCount = replyCount
                    setTitle()
                }
            })
    }


    /**
     * 将数据进行组装成可显示格式
     */
    private fun wrapperObject() {
        // Each parent is followed by its children. The first three are added directly. Unless the
        // parent's id is in expanded, the rest go into one CookbookMoreReply created at index 3,
        // which is appended after the last child. For example, five collapsed children give
        // parent, c1, c2, c3, then More(5) holding c4 and c5.
        adapterData.clear()
        originData.forEach {
            // The parent flag lets the adapter tell top-level replies from children in the flat
            // list.
            it.parent = true
            adapterData.add(it)
            var multiItemEntity: CookbookMoreReply? = null
            var i = 0
            it.childReplyList?.forEach { data ->
                data.parent = false
                val size = it.childReplyList?.size ?: 0
                //子评论大于三条时出现展开/隐藏按钮
                if (i >= 3 && !expanded.contains(it.id)) {
                    if (i == 3) {
                        multiItemEntity =
                            CookbookMoreReply(size, it.id)
                    }
                    multiItemEntity?.apply {
                        isExpanded = false
                        addSubItem(data)
                    }
                    ++i
                    if (i == size) {
                        adapterData.add(multiItemEntity!!)
                    }
                } else {
                    ++i
                    adapterData.add(data)
                }
            }
        }

        // Nothing left to show, such as after the last reply is deleted, switches to the empty
        // layout.
        if (adapterData.size == 0) {
            replyAdapter.setEmptyView(
                layoutInflater.inflate(
                    R.layout.cookbook_recycle_reply_empty,
                    rvList.parent as ViewGroup,
                    false
                )
            )
        }
        // The same adapterData list object is handed over every time, since it is cleared and
        // refilled in place.
        replyAdapter.setNewData(adapterData)
        // After the last page, this keeps the end-of-list state even though setNewData resets the
        // adapter.
        if (showEnd) {
            replyAdapter.loadMoreEnd(true)
        }
        setTitle()
    }

    /**
     * Reloads both the total count and the first page; it is called at startup and after returning
     * from login.
     */
    private fun refresh() {
        commonViewModel.cookbookCount(cookbookId, userId)
        viewModel.getCookbookReplyByList(
            true, userId,
            cookbookId
        )
    }

    private fun loadMore() {
        viewModel.getCookbookReplyByList(
            false, userId,
            cookbookId
        )
    }

    /**
     * Formats totalCount into the localized "all replies" title.
     */
    private fun setTitle() {
        val string =
            resources.getString(R.string.cookbook_format_all_reply, totalCount)

        tvTitle.text = String.format(string)
    }

    /**
     * Keeps the draft only for top-level comments; text typed as a reply to someone is dropped on
     * dismiss.
     */
    override fun onPublishDialogDismiss(content: String, replyId: String?) {
        if (null == replyId) {
            initComment(content)
        }
    }

    private fun initComment(content: String) {
        cookbookContent = content
        etComment.text = content
        // The publish button is enabled only while the box holds text.
        tvPublish.isEnabled = etComment.length()>0
    }


    /**
     * The count rises before any placement. A new item is appended at the end when the list is
     * empty, or when all pages are loaded and no reply target is set. Otherwise it goes first
     * under the parent found by parentReplyId, or by replyId for a direct reply to a top-level
     * comment. A top-level comment posted before the last page loads is only counted, not listed.
     */
    override fun onReplySuccess(bean: CookbookReply) {
        ++totalCount
        setTitle()
        context?.also {
            if (originData.isEmpty() || (showEnd && replyId.isEmpty())) {
                originData.add(bean)
                wrapperObject()
            } else {
                //如果parentReplyId为空，表示回复的是一级评论
                val pId = parentReplyId ?: replyId
                pId?.also { newId ->
                    originData.forEach {
                        if (it.id == newId) {
                            if (it.childReplyList == null) {
                                it.childReplyList = arrayListOf()
                            }
                            ++it.replyCount
                            it.childReplyList!!.add(0, bean)
                            wrapperObject()
                        }
                    }
                }
            }
            // Chooses the toast by whether a reply target was set, "comment succeeded" versus
            // "reply succeeded".
            val string = if (replyId == null) "评论成功" else "回复成功"
            ToastUtil.show(it, string)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes after any returned result if the user is now logged in, so like flags and
        // menus match the new user.
        if (isLogin()) {
            refresh()
        }
    }


    override fun dismiss() {
        super.dismiss()
    }

    /****sensors****/
    override fun onResume() {
        super.onResume()
        // Marks the start of the visit for the page-view event.
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Posts page 204 with the visit start time on every pause, so each visible period is
        // reported separately.
        val baseSensors = BaseSensors(prePosition, 204, "菜谱评论页", "内容社区评论页")
        SensorsDataHelper.postPageView(baseSensors, startTime)

    }

    private fun sensorClickLike(data: CookbookReply) {
        // Like-click event carrying the cookbook author, the cookbook, the reply and the reply's
        // author, tagged with fixed module and page labels.
        val map = HashMap<String, Any>()
        map["prePosition"] = "「一碗家常」评论列表"
        map["authorID"] = cookbookUserId
        map["menuID"] = data.cookbookId
        map["replytoID"] = data.id
        map["fansUserID"] = data.userId
        map["module"] = "0006"
        map["page"] = 204
        map["pageType"] = "菜谱评论页"
        map["pageNameSNS"] = "内容社区评论页"
        SensorsDataHelper.track("clicklike", map)
    }

}
