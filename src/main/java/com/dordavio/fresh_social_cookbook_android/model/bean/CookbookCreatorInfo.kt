package com.dordavio.fresh_social_cookbook_android.model.bean

/**
 * 关注页底部“感兴趣的创作者”卡片的数据：即推荐创作者
 */
typealias CookbookCreatorInfo = RedisCreator
