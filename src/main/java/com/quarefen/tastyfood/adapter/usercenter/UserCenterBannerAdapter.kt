/*
 * Shows all advertisements as a single item that holds a horizontal RecyclerView, and shows
 * nothing when dataSource is null or empty. Every bind builds a fresh
 * UserCenterAdvertisementAdapter and layout manager for that inner list.
 */
package com.quarefen.tastyfood.adapter.usercenter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.quarefen.tastyfood.base.adapter.BaseDelegateAdapter
import com.quarefen.tastyfood.bean.UserCenterAdvertisementInfo
import com.quarefen.tastyfood.databinding.LayoutUsercenterBannerBinding
import com.quarefen.tastyfood.fragments.user_center.UserCenterAdvertisementAdapter
import com.quarefen.tastyfood.router.RouterNavigator

/**
 * The Me page's advertisement row: the advertisements side by side in one horizontal list; a tap
 * opens the advertisement's route.
 */
class UserCenterBannerAdapter(val activity: Activity) :
    BaseDelegateAdapter<UserCenterAdvertisementInfo, UserCenterBannerAdapter.ViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()

    override fun getItemCount(): Int = if (dataSource.isNullOrEmpty()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutUsercenterBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This copy is taken at bind time, and the click handler looks items up in it, so later
        // changes to dataSource reach the inner list only on the next bind.
        val items = ArrayList(dataSource ?: emptyList<UserCenterAdvertisementInfo>())
        val adapter = UserCenterAdvertisementAdapter(activity)
        adapter.setOnItemClickListener { itemPosition, _, _ ->
            items.getOrNull(itemPosition)?.jumpValue?.let { RouterNavigator.navigate(activity, it) }
        }
        adapter.addAll(items)
        holder.binding.rvBanner.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        holder.binding.rvBanner.adapter = adapter
        // With an empty copy the row is hidden rather than left showing earlier advertisements.
        holder.binding.root.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    class ViewHolder(val binding: LayoutUsercenterBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
