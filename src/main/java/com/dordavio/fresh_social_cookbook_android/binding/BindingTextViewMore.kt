package com.dordavio.fresh_social_cookbook_android.binding

import android.graphics.Color
import androidx.databinding.BindingAdapter
import com.dordavio.fresh_social_cookbook_android.widget.AutoTextView

/**
 * Both attributes must be bound. Only the tag may be null.
 */
@BindingAdapter(value = ["app:text", "app:tag"])
fun textViewTagMore(textView: AutoTextView, synopsis: String, tag: String?) {
    // With a non-blank tag, label is set before text. With a null or blank tag, label is cleared
    // before text, so no label from an earlier binding remains.
    if (!tag.isNullOrBlank()) {
        textView.forbidFold = true // 不允许折叠/展开
        textView.foldLine = 3 // 行号
        textView.ellipsize = "..."
        textView.unfoldText = "查看全文" // 展开内容
        textView.foldColor = Color.parseColor("#00AD17")
        textView.label = tag
        textView.text = synopsis
    }else {
        textView.label = ""
        textView.text = synopsis
        textView.forbidFold = true // 不允许折叠/展开
        textView.foldLine = 3 // 行号
        textView.ellipsize = "..."
        textView.unfoldText = "查看全文" // 展开内容
        textView.foldColor = Color.parseColor("#00AD17")

    }
}
