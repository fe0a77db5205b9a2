package com.quarefen.tastyfood.adapter.goodsview2

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R

/**
 * The pictures of one comment in the goods page's comment floor, one per row of a horizontal list.
 */
class GoodsDetailCommentPicItemAdapter3 : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_comment_pic) {

    override fun convert(holder: BaseViewHolder, url: String) {
        AppContext.loadGoodsImage(holder.getView<ImageView>(R.id.ivPic), url, mContext)
    }
}
