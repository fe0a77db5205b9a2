/*
 * Binds hint strings to item_asr_hint rows, either setting the text directly or, when isAnimate is
 * true, running a staggered slide-in fade per row. Each pending animation is a Runnable stored as
 * the TextView's tag. Rebinding a recycled holder removes the old one, and tag checks let only the
 * latest binding act.
 */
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
            (tv.getTag(R.id.tv) as? Runnable)?.let { tv.removeCallbacks(it) }
            // Kept hidden until the delayed slide-in starts; the text is set up front.
            tv.text = item
            tv.visibility = View.GONE

            val slideIn = object : Runnable {
                override fun run() {
                if (tv.getTag(R.id.tv) !== this) return
                tv.visibility = View.VISIBLE
                ViewAnimator.animate(tv)
                    .dp()
                    .translationX(holder.itemView.width / 2 * -1f, 0f)
                    .alpha(0f, 1f)
                    .duration(300)
                    .onStop {
                        // This re-check stops a stale animation from overwriting a row that has
                        // since been rebound to another item.
                        if (tv.getTag(R.id.tv) === this) {
                            tv.visibility = View.VISIBLE
                            holder.setText(R.id.tv, item)
                        }
                    }
                    .start()
                }
            }
            tv.setTag(R.id.tv, slideIn)
            // The delay grows by 50 ms per position: row 0 starts at 200 ms, and row 4 at 400 ms.
            tv.postDelayed(slideIn, 200 + holder.layoutPosition * 50L)
        } else {
            tv.text = item
        }
    }

}
