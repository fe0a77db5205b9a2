/*
 * Shows a list of fans with a follow button on each row. The button's state is redrawn both on
 * full binds and on payload-only partial updates. convert registers the button as a child click so
 * the host's listener handles follow taps. setFollow chooses the button's visibility, checked
 * state, label and icon from the fan's fields and the current user id.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.view.View
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookFans
import com.dordavio.fresh_social_cookbook_android.util.getUserId

class CookbookFansAdapter(layoutResId: Int = R.layout.cookbook_recycle_item_fans) :
    CookbookBaseBindAdapter<CookbookFans>(
        layoutResId,
        BR.fans
    ) {

    override fun convertPayloads(
        helper: BindViewHolder,
        item: CookbookFans?,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        // Payload updates skip convert, so the button is refreshed here. The type check also
        // leaves a null item untouched.
        if (item is CookbookFans) {
            setFollow(helper, item)
        }
    }

    override fun convert(helper: BindViewHolder, item: CookbookFans) {
        super.convert(helper, item)
        helper.addOnClickListener(R.id.tv_follow)
        setFollow(helper, item)
    }

    private fun setFollow(holder: BindViewHolder, fans: CookbookFans) {
        val tvFollow = holder.getView<CheckedTextView>(R.id.tv_follow)
        val userId = getUserId()
        // The button appears only for other users whose role is 2 or 3. The current user's own
        // row, and any other role, hide it.
        if (userId != fans.id && (fans.role == 2 || fans.role == 3)) {
            tvFollow.visibility = View.VISIBLE
        } else {
            tvFollow.visibility = View.GONE
        }

        val icon =
            ContextCompat.getDrawable(mContext, R.drawable.cookbook_follow_icon)
        val iconMe =
            ContextCompat.getDrawable(mContext, R.drawable.cookbook_follow_me_icon)
        val iconFollowed =
            ContextCompat.getDrawable(mContext, R.drawable.cookbook_followed_icon)
        // Checked only when followed is exactly 1. The label is chosen in order: not followed,
        // then mutual, then one-way. For example, followed=1 and followedMe=1 give a checked
        // button with the mutual label and the follow-me icon. followed=0 shows the follow label
        // whatever followedMe is.
        tvFollow.isChecked = fans.followed == 1
        if (fans.followed == 0) {
            tvFollow.text = mContext.resources.getString(R.string.cookbook_attention)
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        } else if (fans.followedMe == 1) {
            tvFollow.text = mContext.resources.getString(R.string.cookbook_mutual_followed)
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(iconMe, null, null, null)
        } else {
            tvFollow.text = mContext.resources.getString(R.string.cookbook_followed)
            tvFollow.setCompoundDrawablesWithIntrinsicBounds(iconFollowed, null, null, null)
        }
    }
}
