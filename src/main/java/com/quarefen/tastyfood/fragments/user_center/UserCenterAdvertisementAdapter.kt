/*
 * Shows one advertisement picture per item by loading item.picture into the row's image through
 * AppContext.loadImage; nothing else of the item is bound. The adapter passes mode 0 to
 * BaseRecyclerAdapter, and click handling stays with the base class.
 */
package com.quarefen.tastyfood.fragments.user_center

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo
import com.quarefen.tastyfood.databinding.ItemUserCenterAdvertisementBinding

/**
 * The advertisement pictures of the Me page, one per item; clicks go to the item click listener.
 */
class UserCenterAdvertisementAdapter(context: Context) : BaseRecyclerAdapter<UserCenterAdvertisementInfo>(context, 0) {

    override fun onCreateDefaultViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with the adapter's mContext against parent, not attached, since RecyclerView
        // attaches the view.
        return ViewHolder(ItemUserCenterAdvertisementBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, item: UserCenterAdvertisementInfo?, position: Int) {
        // Holders of another type and null items are left untouched rather than failing.
        if (holder is ViewHolder && item != null) {
            AppContext.loadImage(holder.binding.ivAdvertisement, item.picture)
        }
    }

    class ViewHolder(val binding: ItemUserCenterAdvertisementBinding) : RecyclerView.ViewHolder(binding.root)
}
