/*
 * Builds router strings for the cookbook's H5 pages and the mall, then hands them to RouterHelper
 * to open; one branch starts a native personal-page activity instead. Entry points such as
 * jumpCookbook, jumpAD and jumpForum choose a destination from a numeric type field. They then
 * delegate to jumpCookbookInfo, jumpCookbookCollection, jumpUrl or jumpMallUrl. Query strings are
 * joined raw here, and CookbookRouterUri URL-encodes the whole H5 address once. No state is kept
 * between calls.
 */
package com.dordavio.fresh_social_cookbook_android.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookBannerInfo
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookBrowseDetail
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDetail
import com.dordavio.fresh_social_cookbook_android.model.bean.HomeForum
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils
import com.dordavio.fresh_social_cookbook_android.util.isLogin
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import com.dordavio.router.RouterHelper
import java.net.URLEncoder

object CookbookRouterHelper {

    /**
     * 食谱详情页（食谱、视频）
     */
    fun jumpCookbookInfo(context: Activity, info: CookbookBrowseDetail) {
        // Values are not encoded one by one, so a value containing "&" or "=" would split the
        // query once the full address is decoded.
        var params = "id=${info.id}"
        params += "&categoryInfoId=${info.categoryInfoId}"
        // Only a status of exactly 1 gives preview=1; 0, 2 or any other status gives 0.
        params += "&preview=${if (info.status == 1) 1 else 0}"
        params += "&pageFrom=${info.pageFrom}"
        params += "&playbackProgress=${info.playbackProgress}"
        params += "&isOpenReplyList=${info.isOpenReplyList}"
        params += "&from=${info.from}"
        val uri = CookbookRouterUri.getCookbookInfoRouterUri(RouterConstant.CookbookH5.routerId, "menu-info", params)
        // The extra 200 is also passed by jumpTopicInfo and by jumpUrl's cookbook branch, while
        // the collection, web view and mall jumps call jump without it.
        RouterHelper.instance.jump(context, uri, 200)
    }

    /**
     * 跳转到食谱集合H5页面
     */
    private fun jumpCookbookCollection(activity: Activity, id: Int) {
        val uri = CookbookRouterUri.getCookbookInfoRouterUri(
            RouterConstant.CookbookH5.routerId, "menu", String.format("id=%s", id)
        )
        RouterHelper.instance.jump(activity, uri)
    }

    /**
     * 帖子详情
     */
    fun jumpTopicInfo(context: Context, id: Int, visitor: Int?, isOpenReplyList: Int = 0, fromHP: Int = 0) {
        // When logged out, creatorType stays null and the string template writes the literal text
        // "null"; a null visitor is written the same way.
        var creatorType: String? = null
        if (isLogin()) {
            val userInfo = CookbookPreferenceUtils(context).userInfo
            creatorType = userInfo.creatorType
        }
        var params = "id=${id}"
        params += "&visitor=${visitor}"
        params += "&creatorType=${creatorType}"
        params += "&fromHP=${fromHP}"
        params += "&isOpenReplyList=${isOpenReplyList}"
        val uri = CookbookRouterUri.getCookbookInfoRouterUri(RouterConstant.CookbookH5.routerId, "postdetail", params)
        RouterHelper.instance.jump(context, uri, 200)
    }

    /**
     * 食谱或视频
     */
    fun jumpCookbook(
        context: Activity, cookbookDetail: CookbookDetail, source: String = "",
        playbackProgress: Long = 0, isOpenReplyList: Int = 0
    ) {
        // Type 3 opens the collection and does nothing if collectionId is null; every other type
        // goes to the detail page.
        if (cookbookDetail.type == 3) { // 集合类型
            cookbookDetail.collectionId?.let {
                jumpCookbookCollection(context, it)
            }
        } else {
            // The sixth argument is 1 for type 2 and 0 otherwise, and the info built here is
            // passed unchanged to jumpCookbookInfo.
            val info = CookbookBrowseDetail(
                cookbookDetail.id, cookbookDetail.categoryInfoId, cookbookDetail.status,
                from = source, playbackProgress,
                if (cookbookDetail.type == 2) 1 else 0, isOpenReplyList
            )
            jumpCookbookInfo(context, info)
        }
    }

    /**
     * 食谱H5链接走食谱路由，其余链接交给商城处理
     */
    fun jumpUrl(context: Activity, url: String, title: String) {
        // Any URL containing "menu" anywhere takes this branch, which already includes every
        // "menu-info" URL.
        if (url.contains("menu-info") || url.contains("menu")) { // 食谱H5详情
            val uri = CookbookRouterUri.getRouterLink(RouterConstant.CookbookH5.routerId, url, title)
            RouterHelper.instance.jump(context, uri, 200)
            return
        }
        jumpMallUrl(context, url)
    }

    /**
     * 发送到商城的链接
     */
    private fun jumpMallUrl(context: Context, url: String?) {
        // A null url opens nothing; the whole URL is encoded so its own query stays inside the
        // single linkUrl value.
        url?.let {
            val routerUrl = "tastyfood://app.example?routerId=1005&linkUrl=${
                URLEncoder.encode(url, "utf-8")
            }"
            RouterHelper.instance.jump(context, routerUrl)
        }
    }

    /**
     * 跳转到轮播AD
     */
    fun jumpAD(context: Activity, ad: CookbookBannerInfo) {
        // Only ad types 1 and 2 navigate; any other adUrlType is silently ignored.
        if (ad.adUrlType == 1) {
            // 跳转食谱
            jumpCookbookInfo(context, CookbookBrowseDetail(
                ad.cookbookId, ad.categoryInfoId,
                from = "社区首页"
            ))
        } else if (ad.adUrlType == 2) {
            jumpUrl(context, ad.adUrl, ad.adTitle)
        }
    }

    /**
     * 跳转到其他H5页面
     */
    fun jumpWebView(context: Activity, url: String, title: String) {
        val uri = CookbookRouterUri.getRouterLink(RouterConstant.CookbookH5.routerId, url, title)
        RouterHelper.instance.jump(context, uri)
    }

    /**
     * 列表中的项目跳转
     */
    fun jumpForum(activity: Activity, forum: HomeForum?) {
        forum?.let {
            // Types 1, 2, 3 and 5 are handled, and type 4 or any other value does nothing. A null
            // id falls back to 0, so the jump still fires with id 0.
            when (it.type) {
                1 -> { // 食谱详情
                    jumpCookbookInfo(activity, CookbookBrowseDetail(
                        it.cookbookId ?: 0, it.categoryInfoId,
                        from = "个人主页"
                    ))
                }
                2 -> { // 食谱集合
                    jumpCookbookCollection(activity, it.collectionId ?: 0)
                }
                3 -> { // 个人主页
                    // This case skips RouterHelper and opens the personal page with an explicit
                    // Intent, with a null userId sent as 0.
                    val args = bundleOf(
                        "user_id" to (it.userId ?: 0),
                        "pageFrom" to "社区首页-精选"
                    )
                    val intent = Intent(activity, CookbookPersonalActivity::class.java)
                    intent.putExtras(args) // 传递参数
                    activity.startActivity(intent)
                }
                5 -> { // 商城链接
                    jumpMallUrl(activity, it.url)
                }
                else -> {
                }
            }
        }
    }
}
