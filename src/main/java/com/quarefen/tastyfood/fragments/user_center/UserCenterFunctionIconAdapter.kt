/*
 * Binds each function icon's name and picture for the Me page. When the server gives no icon URL,
 * the bundled localIcon is set directly. Otherwise the URL is loaded with localIcon handed along.
 * Click handling stays with BaseRecyclerAdapter, created here in mode 0.
 */
package com.quarefen.tastyfood.fragments.user_center

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.bean.UserCenterIconInfo
import com.quarefen.tastyfood.databinding.LayoutItemUserCenterFunctionIconBinding

/**
 * The function icons of the Me page: icon and name each; the icon from the server, else the
 * bundled one; clicks go to the item click listener.
 */
class UserCenterFunctionIconAdapter(context: Context) : BaseRecyclerAdapter<UserCenterIconInfo>(context, 0) {

    override fun onCreateDefaultViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutItemUserCenterFunctionIconBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, item: UserCenterIconInfo?, position: Int) {
        // Returning early on a foreign holder or a null item keeps the casts below valid.
        if (holder !is ViewHolder || item == null) {
            return
        }
        holder.binding.tvName.text = item.iconName
        // A null or empty iconUrl goes straight to the resource. A non-empty one is loaded through
        // loadImageWithRes, which also receives localIcon, so each branch always gets the bundled
        // icon.
        if (item.iconUrl.isNullOrEmpty()) {
            holder.binding.ivIcon.setImageResource(item.localIcon)
        } else {
            AppContext.loadImageWithRes(holder.binding.ivIcon, item.iconUrl, item.localIcon)
        }
    }

    class ViewHolder(val binding: LayoutItemUserCenterFunctionIconBinding) : RecyclerView.ViewHolder(binding.root)
}
