/*
 * Binds CookbookMessage rows and registers avatar and follow clicks. It builds a reply line from
 * the receiver nickname and referenced content, then sets the follow button from mFollowStatus, a
 * map keyed by sender user id. Follow state is read at bind time, so changes to the map show only
 * once rows are rebound.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessageFollowStatus
import com.dordavio.fresh_social_cookbook_android.util.MessageInteractEnum

/**
 *  互动适配器
 */
class CookbookInteractiveAdapter @JvmOverloads constructor(layoutResId:Int = R.layout.cookbook_item_interactive): CookbookBaseBindAdapter<CookbookMessage>(layoutResId, BR.msg) {

    var mFollowStatus = HashMap<Int, CookbookMessageFollowStatus>()

    override fun convert(helper: BindViewHolder, item: CookbookMessage) {
        super.convert(helper, item)
        helper.addOnClickListener(R.id.iv_avatar)
        helper.addOnClickListener(R.id.tv_follow)
        val replyView = helper.getView<TextView>(R.id.tv_reply)
        // Cleared first because rows are recycled; when nickname or referInfo is null the line
        // stays empty instead of showing an earlier message.
        replyView.text = ""

        item.param.receiverNickname?.let {name ->
            item.param.referInfo?.let {content ->
                val context = when(item.param.messageType){
                    4 -> "发表了"
                    else -> ""
                }

                // E.g. name "Ann", messageType 4 and content "hi" give "Ann：发表了hi". Both spans
                // cover indices 0 to 3, so only the name gets the colour and bold style.
                val replyBuilder = SpannableStringBuilder(name + "：" + context + content)
                replyBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#242424")),
                    0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                replyBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                replyView.text = replyBuilder
            }
        }

        val followStatus = mFollowStatus[item.param.senderUserId]

        val followCheckedView = helper.getView<CheckedTextView>(R.id.tv_follow)
        // The button is visible only for USER_CONCERN messages, but its state below is still set
        // whenever a status exists for the sender.
        followCheckedView.visibility = if (item.param.messageType == MessageInteractEnum.USER_CONCERN.code){
            View.VISIBLE
        }else{
            View.GONE
        }
        followStatus?.let {status ->
            val mFollowIcon = ContextCompat.getDrawable(mContext, R.drawable.cookbook_follow_icon)
            val mMutualFollowIcon = ContextCompat.getDrawable(mContext, R.drawable.cookbook_follow_me_icon)
            val mFollowedIcon = ContextCompat.getDrawable(mContext, R.drawable.cookbook_followed_icon)

            // Checked only when followed is 1. The label checks followed == 0 first and then
            // followedMe, so a followed sender who follows back shows the mutual label.
            followCheckedView.isChecked = (status.followed==1)

            //关注状态 1：已关注，0：未关注
            if(status.followed == 0 ){
                followCheckedView.text = mContext.resources.getString(R.string.cookbook_attention)
                followCheckedView.setCompoundDrawablesWithIntrinsicBounds(mFollowIcon, null, null, null)
            } else if (status.followedMe == 1) {
                followCheckedView.text = mContext.resources.getString(R.string.cookbook_mutual_followed)
                followCheckedView.setCompoundDrawablesWithIntrinsicBounds(mMutualFollowIcon, null, null, null)
            } else {
                followCheckedView.text = mContext.resources.getString(R.string.cookbook_followed)
                followCheckedView.setCompoundDrawablesWithIntrinsicBounds(mFollowedIcon, null, null, null)
            }
        }
    }
}
