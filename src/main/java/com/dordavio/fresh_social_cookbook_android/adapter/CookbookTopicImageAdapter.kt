/*
 * Shows each TopicPic in a draggable adapter as a square tile three to a row. An item with a
 * non-blank coverUrl loads its image with Glide and shows the delete button. Any other item shows
 * a plus placeholder with no delete button.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.TopicPic
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil

class CookbookTopicImageAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.cookbook_recycle_item_post_image) :
    BaseItemDraggableAdapter<TopicPic, BaseViewHolder>(layoutResId, null) {
    override fun convert(helper: BaseViewHolder, item: TopicPic) {
        // Clicks on the delete icon go to the adapter's child-click listener rather than the item
        // click.
        helper.addOnClickListener(R.id.iv_delete)
        val imageView = helper.getView<ImageView>(R.id.iv_goods)
        ScreenUtil.dip2px(imageView.context, 8f)
        // For example, a 1080px-wide screen at density 3 loses 120px for the 40dp, leaving 960px,
        // so each tile is 320px square.
        val screenWidth = ScreenUtil.screenWidth(imageView.context) - ScreenUtil.dip2px(imageView.context, 40f)
        // three square images per row
        val size = screenWidth / 3
        val lp = imageView.layoutParams
        lp.width = size
        lp.height = size
        imageView.layoutParams = lp
        // A null or blank coverUrl falls into the placeholder branch. Both branches set the
        // visibility and content description, so a recycled view never keeps the other state.
        if (item.coverUrl?.isNotBlank() == true) {
            helper.itemView.contentDescription = ""
            helper.setVisible(R.id.iv_delete, true)
            Glide.with(imageView.context).load(item.coverUrl).centerCrop().into(imageView)
        } else {
            helper.setVisible(R.id.iv_delete, false)
            imageView.setImageResource(R.drawable.cookbook_ic_item_image_plus_placeholder)
            helper.itemView.contentDescription = "plus"
        }
    }
}
