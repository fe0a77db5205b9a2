/*
 * Binding adapter that parses a "yyyy-MM-dd'T'HH:mm:ss" string and shows
 * TimestampUtils.handleDate's text for it.
 */
package com.dordavio.fresh_social_cookbook_android.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dordavio.fresh_social_cookbook_android.util.TimestampUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter(value = ["app:messageTimeFormat"])
fun timeFormat(textView: TextView, time: String) {
    var createTimeDate: Date? = null
    // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
    // calls.
    var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA)
    try {
        createTimeDate = simpleDateFormat.parse(time)
        textView.text = if (createTimeDate != null) TimestampUtils.handleDate(createTimeDate, true) else ""
    } catch (e: Exception) {
        // Any parse failure clears the text instead of throwing.
        textView.text = ""
    }
}
