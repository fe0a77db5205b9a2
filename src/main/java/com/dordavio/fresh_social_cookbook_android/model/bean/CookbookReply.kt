/*
 * Serializable comment. Top-level comments carry child replies, and a reply can hold the reply it
 * refers to. The item type is fixed at 0, so each comment uses the same row layout, apart from the
 * type-1 expand row.
 */
package com.dordavio.fresh_social_cookbook_android.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 评论：顶层评论带 childReplyList，parent 标记是否为顶层
 */
class CookbookReply : MultiItemEntity, Serializable {
    /**
     * A String id, which matches the String reply ids in the reply requests.
     */
    var id: String = ""
    var cookbookId: Int = 0
    var userId: Int = 0
    var nickname: String = ""
    var headPic: String? = null
    var content: String? = null
    var createTime: String? = null
    var likeCount: Int = 0
    var likeFlag: Int = 0
    var topFlag: Int = 0
    var authorFlag: Int = 0
    var replyCount: Int = 0
    var parentReplyId: String? = null
    var referReplyId: String? = null
    /**
     * Nests a full CookbookReply, so one reply can embed the reply it answers.
     */
    var referReply: CookbookReply? = null
    var childReplyList: MutableList<CookbookReply>? = null
    var parent: Boolean = false
    /**
     * Mirrors parent on each read, so writing to parent updates it.
     */
    val isParent: Boolean get() = parent

    override fun getItemType(): Int = 0
}
