/*
 * Binding adapters that show a TextView only when the tag list holds a tag whose parentTagName
 * contains "菜谱类型", showing that tag's tagName; the two-attribute variant also requires
 * cookbookType to be 1.
 */
package com.dordavio.fresh_social_cookbook_android.code.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag

@BindingAdapter("cookbookTag")
fun setCookbookTag(view: TextView, tagList: List<CookbookTag>?) {
    // Hidden first, so a null list or no matching tag leaves the view GONE; with several matches
    // the last one's text wins.
    view.visibility = View.GONE
    tagList?.forEach {
        if (it.parentTagName.contains("菜谱类型")) {
            view.visibility = View.VISIBLE
            view.text = it.tagName
        }
    }
}

@BindingAdapter("cookbookType", "cookbookTag")
fun setCookbookTag(view: TextView, cookbookType: Int, tagList: List<CookbookTag>?) {
    view.visibility = View.GONE
    // Any other cookbookType keeps the view hidden whatever the tags hold.
    if(cookbookType == 1) {
        tagList?.forEach {
            if (it.parentTagName.contains("菜谱类型")) {
                view.visibility = View.VISIBLE
                view.text = it.tagName
            }
        }
    }
}
