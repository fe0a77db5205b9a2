/*
 * Binds NearStationInfo rows for NearStationFragment. It reads the fragment's arguments on every
 * bind, so the selected mark follows whatever current station id the fragment holds at that time.
 * Optional texts go through showText, which hides a view whose text is null or empty. The tag
 * strip is rebuilt on each bind from three flags plus the station's own tags. The base adapter
 * runs in ONLY_FOOTER mode.
 */
package com.quarefen.tastyfood.fragments.near_station

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.bean.kotlin.NearStationInfo
import com.quarefen.tastyfood.databinding.LayoutItemNearStationBinding
import com.quarefen.tastyfood.util.DensityUtil

/**
 * Rows of NearStationFragment: the station's name, address and distance, its tags, its pick-up
 * time tip, and a mark on the station the order uses now (the fragment's current station id).
 */
class NearStationAdapter(private val fragment: NearStationFragment) :
    BaseRecyclerAdapter<NearStationInfo>(fragment.context, ONLY_FOOTER) {

    override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutItemNearStationBinding.inflate(LayoutInflater.from(parent!!.context), parent, false))
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, item: NearStationInfo?, position: Int) {
        val binding = (holder as? ViewHolder)?.binding ?: return
        if (item == null) return
        // Without arguments the id is 0; only a station whose id equals it gets the check mark.
        val currentStationId = fragment.arguments?.getInt(NearStationFragment.BUNDLE_KEY_CURRENT_STATION_ID) ?: 0
        showText(binding.tvTitle, item.title)
        binding.tvStationName.text = item.name ?: ""
        binding.tvStationAddress.text = item.address ?: ""
        showText(binding.tvDistance, item.distance)
        showText(binding.tvTimeTip, item.timeTip)
        binding.ivLocation.visibility = if (item.lately) View.VISIBLE else View.GONE
        binding.ivSelected.visibility = if (item.id == currentStationId) View.VISIBLE else View.GONE
        // Recycled rows still hold the previous station's tags, so the strip is emptied before it
        // is filled again.
        binding.flexBoxLayoutTagSet.removeAllViews()
        // The same tag words as the station picker's rows.
        val tags = ArrayList<String>()
        // Tags appear in a fixed order: freeze box, shop, next day, then the server's tags. A
        // station with a freeze box, next-day pick-up and stationTags ["x"] shows 冻, 次日自提, x.
        if (item.hasFreezeBox) tags.add("冻")
        if (item.isShop) tags.add("社区店")
        if (item.isNextDay) tags.add("次日自提")
        item.stationTags?.let { tags.addAll(it) }
        tags.forEach { addTag(binding.flexBoxLayoutTagSet, it) }
        binding.flexBoxLayoutTagSet.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun showText(view: TextView, text: String?) {
        view.text = text ?: ""
        // Null and "" both hide the view, while any other text, even a blank space, shows it.
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun addTag(layout: FlexboxLayout, text: String) {
        val tag = TextView(layout.context)
        tag.text = text
        tag.textSize = 10f
        // There are 2dp of padding on each side, and a 4dp margin above and to the right separates
        // tags within and between flex lines.
        tag.setPadding(DensityUtil.dp2px(2f), 0, DensityUtil.dp2px(2f), 0)
        val params = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, DensityUtil.dp2px(4f), DensityUtil.dp2px(4f), 0)
        layout.addView(tag, params)
    }

    class ViewHolder(val binding: LayoutItemNearStationBinding) : RecyclerView.ViewHolder(binding.root)
}
