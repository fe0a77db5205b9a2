/*
 * Binds first-level category entries into a RecyclerView, with two looks chosen by the state flag:
 * state 1 sizes each item from the screen width, and any other value uses fixed dp sizes and a
 * full-width row. Item sizes are computed once at construction. Each bind then sets layout params,
 * the selection background, the name and the image, a click listener that forwards to FirstItem,
 * and Sensors analytics properties on llMain. The selection comes only from the model's selected
 * flag, which the adapter reads but never changes.
 */
package com.quarefen.tastyfood.mvvm.ui.category.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.mvvm.ui.category.FirstCategoryModel
import com.quarefen.tastyfood.util.ScreenshotUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.util.DensityUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.json.JSONException
import org.json.JSONObject

/**
 * firstItem receives the item clicks, state picks the layout mode and is passed back on every
 * click, and 0 goes to the base adapter's constructor.
 */
class FirstCategoryAdapter(context: Context, private val firstItem: FirstItem, private val state: Int?) :
    BaseRecyclerAdapter<FirstCategoryModel>(context, 0) {
    private val context = context
    interface FirstItem {
        fun firstClick(item: FirstCategoryModel?, position: Int, state: Int?)
    }
    /**
     * The usable width is the screen width minus 46dp; itemWidth below divides it, so a width of
     * 1100 px gives an itemWidth of 200 px.
     */
    val width = ScreenshotUtil.getScreenWidth(context) - DensityUtil.dpToPx(46F)
    // Item width is sized so that 5.5 items span the available width
    val itemWidth: Int? = (width / 5.5).toInt()
    /**
     * The background is 4dp narrower than the item and the image 10dp narrower, so in state 1 the
     * image sits inside its background.
     */
    val ivBgWidth = (itemWidth!! - DensityUtil.dpToPx(4f)).toInt()
    val ivWidth = (itemWidth!! - DensityUtil.dpToPx(10f)).toInt()
    /**
     * The parent is passed without attaching, so the XML root's layout params resolve against it.
     */
    override fun onCreateDefaultViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_category_first, parent, false))
    }

    /**
     * Holders of any other type are left untouched.
     */
    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, model: FirstCategoryModel?, position: Int) {
        if (holder is FirstCategoryAdapter.ViewHolder) {
            // In state 1 the item is itemWidth plus 2dp wide, the image is centred on ivCategoryBg
            // by all four sides, and the background is centred horizontally in llMain.
            if (state != null && state == 1){
                var params = ConstraintLayout.LayoutParams(ivBgWidth, ivBgWidth)
                var paramsImg = ConstraintLayout.LayoutParams(ivWidth, ivWidth)
                var paramsItem = ConstraintLayout.LayoutParams((itemWidth!! + DensityUtil.dpToPx(2f)).toInt(), ConstraintLayout.LayoutParams.WRAP_CONTENT)
                holder.llMain?.layoutParams = paramsItem
                paramsImg.leftToLeft = R.id.ivCategoryBg
                paramsImg.rightToRight = R.id.ivCategoryBg
                paramsImg.topToTop = R.id.ivCategoryBg
                paramsImg.bottomToBottom = R.id.ivCategoryBg
                holder.ivCategory?.layoutParams = paramsImg
                params.leftToLeft = R.id.llMain
                params.rightToRight = R.id.llMain
                holder.ivCategoryBg?.layoutParams = params
            }else{
                // In the other mode the background is 50dp and the image 54dp, and the margins of
                // 40 and 6 set below are raw pixels, not dp.
                var params = ConstraintLayout.LayoutParams(DensityUtil.dpToPx(50F).toInt(), DensityUtil.dpToPx(50F).toInt())
                var paramsImg = ConstraintLayout.LayoutParams(DensityUtil.dpToPx(54F).toInt(), DensityUtil.dpToPx(54F).toInt())
                var paramsItem = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                paramsItem.setMargins(0, 40, 0, 6)
                holder.llMain?.layoutParams = paramsItem
                paramsImg.leftToLeft = R.id.ivCategoryBg
                paramsImg.rightToRight = R.id.ivCategoryBg
                paramsImg.topToTop = R.id.ivCategoryBg
                paramsImg.bottomToBottom = R.id.ivCategoryBg
                holder.ivCategory?.layoutParams = paramsImg
                params.leftToLeft = R.id.llMain
                params.rightToRight = R.id.llMain
                holder.ivCategoryBg?.layoutParams = params
            }
            // selected!! throws if the model or its selected flag is null.
            if (state != null && state == 1){
                if (model?.selected!!) holder.ivCategoryBg?.setImageResource(R.mipmap.icon_firstcategory_select)
                else holder.ivCategoryBg?.setImageResource(R.mipmap.icon_firstcategory_no_select)
            }else{
                // In list mode an unselected background is made INVISIBLE, so it keeps its space
                // in the layout.
                if (model?.selected!!){
                    holder.ivCategoryBg?.visibility = View.VISIBLE
                    holder.ivCategoryBg?.setImageResource(R.mipmap.icon_firstcategory_list_select)
                }else{
                    holder.ivCategoryBg?.visibility = View.INVISIBLE
                }

            }
            holder.tvName?.text = model?.name
            // With no usable URL the image is loaded by pictureId at size 150, and a null
            // pictureId becomes 0.
            if (model?.pictureUrl == null || StringUtils2.isEmpty(model?.pictureUrl)) {
                AppContext.loadGoodsImageByCodeWithRes(holder.ivCategory, model?.pictureId ?: 0, 150, R.mipmap.default_goods, mContext)
            } else {
                // The {height} placeholder in the URL template is filled with 300.
                AppContext.loadImageWithPlaceholder(
                    holder.ivCategory,
                    model?.pictureUrl?.replace("{height}", "300"),
                    R.mipmap.default_goods,
                    mContext
                )
            }
            // Mirroring the flag on itemView lets state-based drawables in the layout follow the
            // selection.
            holder.itemView.isSelected = model?.selected!!
            holder.llMain?.setOnClickListener(object : View.OnClickListener, View.OnTouchListener {
                override fun onClick(view: View?) {
                    // The position is the one captured at bind time.
                    firstItem.firstClick(model, position, state)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return false
                }
            })
            // These properties tag llMain for Sensors tracking; if a put fails, the error is
            // printed and whatever was already added is still attached.
            val jsonObject = JSONObject()
            try {
                jsonObject.put("extra", "firstCategoryName=" + model?.name)
                jsonObject.put("componentId", "5")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            SensorsDataAPI.sharedInstance().setViewProperties(holder.llMain, jsonObject)
        }
    }

    /**
     * Each lookup is nullable, so a view missing from the layout leaves its field null and the ?.
     * calls on it do nothing.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView? = itemView.findViewById(R.id.tvName)
        val ivCategory: ImageView? = itemView.findViewById(R.id.ivCategory)
        val ivCategoryBg: ImageView? = itemView.findViewById(R.id.ivCategoryBg)
        val llMain: ConstraintLayout? = itemView.findViewById(R.id.llMain)
    }
}
