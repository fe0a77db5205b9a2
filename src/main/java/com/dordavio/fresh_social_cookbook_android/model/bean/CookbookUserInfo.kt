package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 用户类
 */
class CookbookUserInfo : CookbookLoginInfo() {

    /**
     * 身份标识
     */
    var id = 0
    /**
     * 身份guid
     */
    var guid: String = ""
    /**
     * 用户名
     */
    var userName: String? = null
    /**
     * 角色 1 标签达人 2 官方 3 入驻
     */
    var role: Int = 0
    /**
     * 入驻标签认证状态 0 未申请 1 审核中 2已认证
     */
    var cookbookAgrtStatus: Int = 0
    /**
     * 通告
     */
    var createBubbles: String? = null
    /**
     * 享食材认证 用户->1 美食人->2
     */
    var creatorType: String = ""
    /**
     * 城市
     */
    var city: String? = null
    /**
     * 1 发布标签达人认证 2 导入标签达人认证
     */
    var occupationType: Int = 0
    /**
     * 认证信息
     */
    var occupationName: String? = null
    /**
     * 消息数量
     */
    var messageCount: Int = 0
    /**
     * 标签数量
     */
    var myCookbookCount: Int = 0
    /**
     * 新的评论回复
     */
    var newFlg: Int? = null
    /**
     * 关注的菜谱更新
     */
    val newFollowCookbook: Int? = null
    /**
     * 被起灵感数量
     */
    val beFavoritedCount: Int = 0
    /**
     * 能否创建标签
     */
    var maxMark: Boolean = false
    /**
     * 是否禁用上传功能（食材、话题）
     */
    var userType: String? = null
}
