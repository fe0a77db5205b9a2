/*
 * Hosts a community web page loaded from the linkUrl extra and exposes public methods for
 * page-driven actions: toggling the title bar, returning the user, waiting for login and opening
 * replies. A pending login callback is kept until a result with request code REQUEST_LOGIN and
 * RESULT_OK arrives. It is then answered with the stored user info and cleared. Back walks the web
 * history before closing the activity.
 */
package com.dordavio.fresh_social_cookbook_android.view.web

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityWebViewBinding
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar
import com.dordavio.fresh_social_cookbook_android.router.RouterConstant
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils
import com.dordavio.fresh_social_cookbook_android.view.reply.CookbookReplyDialogFragment
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction
import com.google.gson.Gson
import com.sankuai.waimai.router.annotation.RouterUri

/**
 * 社区 H5 页（菜谱、帖子详情等，社区路由 RouterConstant.CookbookH5）：打开 linkUrl，页面经 JS 桥调用原生的登录、评论、分享等
 */
@RouterUri(path = [RouterConstant.CookbookH5.path])
class CookbookWebViewActivity : AppCompatActivity() {

    private lateinit var binding: CookbookActivityWebViewBinding

    /**
     * Holds at most one waiting page callback; a second login request replaces the first.
     */
    private var loginCallBack: CallBackFunction? = null

    /**
     * 进入本页前的位置，埋点与跳转个人主页时带上
     */
    val sourcePosition: String by lazy { intent.getStringExtra("prePosition") ?: "社区H5" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.cookbook_activity_web_view)
        binding.titleModel = CookbookTitleBar(title = intent.getStringExtra("title"))
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Without linkUrl nothing is loaded and the page stays blank.
        intent.getStringExtra("linkUrl")?.let { binding.webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        // The activity closes only when the web view has no earlier page.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    /**
     * H5 控制标题栏显示（View.VISIBLE / View.GONE）
     */
    fun setTitleBar(visibility: Int) {
        binding.clTitle.visibility = visibility
    }

    /**
     * 把当前社区用户回给页面
     */
    fun loginSuccessfully(function: CallBackFunction?) {
        // The stored user info is sent as JSON. A null callback sends nothing.
        function?.onCallBack(Gson().toJson(CookbookPreferenceUtils(this).userInfo))
    }

    /**
     * 页面要求登录：登录页返回（201）后再回复页面
     */
    fun setLoginCallBack(function: CallBackFunction?) {
        loginCallBack = function
    }

    /**
     * 打开评论列表；关闭时把评论数回给页面
     */
    fun goReplyList(cookbookId: Int, anchorUserId: Int, isOpenReply: Boolean, function: CallBackFunction?) {
        CookbookReplyDialogFragment.newInstance(cookbookId, anchorUserId, isOpenReply).apply {
            setNoticeDialogListener(ReplyDismissListener(function))
        }.show(supportFragmentManager, "reply")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed login leaves loginCallBack in place, so a later successful login
        // still answers it.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            loginSuccessfully(loginCallBack)
            // Cleared so that one login answers the page only once.
            loginCallBack = null
        }
    }

    companion object {
        const val REQUEST_LOGIN = 201
    }
}
