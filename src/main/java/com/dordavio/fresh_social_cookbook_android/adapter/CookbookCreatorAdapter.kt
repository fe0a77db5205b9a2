/*
 * Binds a Creators item into a list row through the shared binding adapter, then fills the
 * counters and the follow button by hand. A full bind in convert writes all three counts and the
 * follow state. A payload refresh in convertPayloads redraws only the follow button through
 * setFollow, so a changed follow flag can be pushed without rebinding the whole row.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.graphics.drawable.Drawable
import android.widget.CheckedTextView

import androidx.core.content.ContextCompat

import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.Creators

class CookbookCreatorAdapter(layoutResId: Int = R.layout.cookbook_recycle_list_item_creator) : CookbookBaseBindAdapter<Creators>(layoutResId, BR.creators){

    /**
     * Partial refresh: after the base class handles the payloads, only the follow button is
     * redrawn, and a null item skips even that.
     */
    override fun convertPayloads(helper: BindViewHolder, item: Creators?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        item?.let { setFollow(helper, it) }
    }
    override fun convert(helper: BindViewHolder, item: Creators) {
        super.convert(helper, item)
        // Taps on tv_follow go to the adapter's item-child click listener instead of the row
        // click, so whoever sets that listener owns the follow change.
        helper.addOnClickListener(R.id.tv_follow)

        setFollow(helper, item)
        // Each of the three counts falls back to 0 when null, so a null myCookbookCount renders
        // the same text as a count of 0.
        if (item.myCookbookCount == null){
            helper.setText(R.id.tv_mycookbookcount, mContext.getString(R.string.cookbook_format_creator, 0))
        }else{
            helper.setText(R.id.tv_mycookbookcount, mContext.getString(R.string.cookbook_format_creator, item.myCookbookCount))
        }
        if (item.fansCount == null){
            helper.setText(R.id.tv_fansCount, mContext.getString(R.string.cookbook_format_fans, 0))
        }else{
            helper.setText(R.id.tv_fansCount, mContext.getString(R.string.cookbook_format_fans, item.fansCount))
        }
        if (item.beFavoritedCount == null){
            helper.setText(R.id.tv_beFavoritedCount, mContext.getString(R.string.cookbook_format_collect,0))
        }else{
            helper.setText(R.id.tv_beFavoritedCount, mContext.getString(R.string.cookbook_format_collect, item.beFavoritedCount))
        }
    }

    /**
     * The button is checked only when followed is exactly 1, but the label splits on 0. With
     * followed 0 it shows the attention text and icon. Any other value checks followedMe: followed
     * 1 with followedMe 1 gives the mutual label, and followed 1 with followedMe 0 gives the plain
     * followed label.
     */
    private fun setFollow(holder: BindViewHolder, creators: Creators){
        var textView = holder.getView<CheckedTextView>(R.id.tv_follow)
        val drawable: Drawable? = ContextCompat.getDrawable(mContext, R.drawable.cookbook_follow_icon)
        val followMeDrawable: Drawable? = ContextCompat.getDrawable(mContext, R.drawable.cookbook_follow_me_icon)
        val followDrawable: Drawable? = ContextCompat.getDrawable(mContext, R.drawable.cookbook_followed_icon)
        textView.isChecked = creators.followed == 1
        if (creators.followed == 0){
            textView.text = mContext.resources.getString(R.string.cookbook_attention)
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }else{
            if (creators.followedMe == 1){
                textView.text = mContext.resources.getString(R.string.cookbook_mutual_followed)
                textView.setCompoundDrawablesWithIntrinsicBounds(followMeDrawable, null, null, null)
            }else{
                textView.text = mContext.resources.getString(R.string.cookbook_followed)
                textView.setCompoundDrawablesWithIntrinsicBounds(followDrawable, null, null, null)
            }
        }
    }

}
