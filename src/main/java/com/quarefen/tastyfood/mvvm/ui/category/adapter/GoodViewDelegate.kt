package com.quarefen.tastyfood.mvvm.ui.category.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.widget.tagtext.TagTextView

/**
 * The goods cell of the category page (item_view_category_good). Its image targets and click
 * listeners read the cell's holder and hand subscriptions to goodSubscrible.
 */
class GoodViewDelegate(val context: Context, val goodSubscrible: GoodSubscrible) {

    /** Switches the "notify when in stock" subscription of one product. */
    interface GoodSubscrible {
        fun change(productId: Int, productName: String?)
    }

    /** Scales a loaded icon to the given pixel size. */
    fun zoomImg(bm: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val matrix = Matrix()
        matrix.postScale(targetWidth.toFloat() / bm.width, targetHeight.toFloat() / bm.height)
        return Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val tvName: TagTextView = itemView.findViewById(R.id.tvName)
        val tvSubscriber: TextView = itemView.findViewById(R.id.tvSubscriber)

        /** Label icons loaded so far, in load order, and the count of finished and wanted loads. */
        val dataList = ArrayList<Bitmap>()
        var successSum = 0
        var totalSum = 0

        /** What the cell shows, for the click analytics. */
        var produceId = 0
        var price: String? = null
        var commodityRank = 0
        var commodityStatus: String? = null
        var bizType: String? = null
    }
}
