package com.quarefen.tastyfood.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quarefen.tastyfood.R
import com.github.florent37.viewanimator.ViewAnimator

class ASRHintAdapter(data: MutableList<String>?, val isAnimate: Boolean) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_asr_hint, data) {

    override fun convert(holder: BaseViewHolder, item: String?) {
        val tv = holder.getView<TextView>(R.id.tv)

        if (isAnimate) {
            // Kept hidden until the slide-in finishes; the text is also set only then.
            tv.visibility = View.GONE

            tv.postDelayed({
                ViewAnimator.animate(tv)
                    .a()
                    .translationX(holder.itemView.width / 2 * -1f, 0f)
                    .alpha(0f, 1f)
                    .duration(300)
                    .onStop {
                        tv.visibility = View.VISIBLE
                        holder.setText(R.id.tv, item)
                    }
                    .start()
            }, 200 + holder.layoutPosition * 50L)
        } else {
            tv.text = item
        }
    }

}
