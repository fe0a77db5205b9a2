package com.quarefen.tastyfood.adapter.kotlin

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * The cabinet box numbers of an order row: one text cell per string of the list.
 */
class StringAdapter(
    private val context: Context,
    private val items: List<String>?
) : BaseAdapter() {

    override fun getCount(): Int = items?.size ?: 0

    override fun getItem(position: Int): Any? = items?.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val textView = convertView as? TextView ?: TextView(context)
        textView.text = items?.getOrNull(position)
        return textView
    }
}
