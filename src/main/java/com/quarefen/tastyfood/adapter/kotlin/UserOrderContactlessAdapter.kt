/*
 * Renders a list of box entries as timeline rows, each with a type label, dot, connecting line,
 * cabinet name, serial text, an open button and a hint, followed by one footer with a password and
 * a notice. The host passes in the opened-cabinet map and the password through initOpenStatus and
 * setPassword. It learns of open-button taps through ClickListener, which gets the row's position.
 * The footer text is built with the top-level setSpannableText helper.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.BaseApplication
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.bean.UserOrder
import com.quarefen.tastyfood.util.StringUtils2
import com.quarefen.tastyfood.widget.tooglebutton.rebound.ui.DensityUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UserOrderContactlessAdapter(callback: BaseGeneralRecyclerAdapter.Callback, val listener: ClickListener)
    : BaseGeneralRecyclerAdapter<UserOrder.OrderBoxInfo.PhoneBoxInfos>(callback, 2), BaseRecyclerAdapter.OnLoadingFooterCallBack {
    /**
     * Cabinet ids whose hint is shown; only the keys are read, so any value, even false, counts as
     * shown.
     */
    private var hasOpen: HashMap<Int, Boolean> = HashMap()
    private var password: String = ""

    init {
        // Registers this adapter as its own footer callback, so onCreateFooterHolder and
        // onBindFooterHolder below supply the footer row.
        setOnLoadingFooterCallBack(this)
    }

    /**
     * Keeps the caller's map itself rather than a copy, so later changes to it show up on rows
     * bound afterwards.
     */
    fun initOpenStatus(map: HashMap<Int, Boolean>) {
        hasOpen = map
    }

    /**
     * Read only when the footer is bound, so it must be set before that bind, or the footer
     * rebound, to appear.
     */
    fun setPassword(password: String) {
        this.password = password
    }


    override fun onCreateDefaultViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(BaseApplication.context())
                .inflate(R.layout.item_user_order_contactless, parent, false)
        return ViewHolder(view)
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder?, item: UserOrder.OrderBoxInfo.PhoneBoxInfos?, position: Int) {
        holder as ViewHolder
        item?.let {
            // Row 0 always shows its label and dot and hides the top line. Later rows show the top
            // line, and show the label and dot only when typeName is not empty. For typeNames A,
            // empty, B the rows read: A with no line, line only, then line and B.
            if (position == 0) {
                holder.type?.text = it.typeName
                holder.type?.visibility = View.VISIBLE
                holder.trackDot?.visibility = View.VISIBLE
                holder.lineTop?.visibility = View.INVISIBLE
            } else {
                holder.lineTop?.visibility = View.VISIBLE
                if (StringUtils2.isEmpty(it.typeName)) {
                    holder.type?.text = ""
                    // INVISIBLE keeps the hidden views' space in the layout, unlike GONE.
                    holder.type?.visibility = View.INVISIBLE
                    holder.trackDot?.visibility = View.INVISIBLE
                } else {
                    holder.type?.text = it.typeName
                    holder.type?.visibility = View.VISIBLE
                    holder.trackDot?.visibility = View.VISIBLE
                }
            }
            holder.open?.visibility = View.VISIBLE
            if (hasOpen.containsKey(it.cabinetId)) {
                holder.hint?.visibility = View.VISIBLE
            } else {
                holder.hint?.visibility = View.INVISIBLE
            }
            holder.cabinet?.text = it.cabinetName.toString()
            holder.serial?.text = it.cabinetNumberName
            // The listener gets the position captured at this bind, and the tapped view is then
            // handed to the tracking helper.
            holder.open?.setOnClickListener { view ->
                listener.ClickOpen(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }


    /**
     * Each lookup is nullable, so a view id missing from the row layout leaves its field null, and
     * binding skips it through safe calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val type: TextView? = itemView?.findViewById(R.id.txt_type)
        val cabinet: TextView? = itemView?.findViewById(R.id.txt_cabinet)
        val trackDot: ImageView? = itemView?.findViewById(R.id.img_track_dot)
        val lineTop: View? = itemView?.findViewById(R.id.view_line_top)
        val open: TextView? = itemView?.findViewById(R.id.txt_open)
        val hint: TextView? = itemView?.findViewById(R.id.txt_hint)
        val serial: TextView? = itemView?.findViewById(R.id.txt_serial)
    }

    //***************footer
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Non-null field: if the footer layout lacks txt_pwd, building this holder throws.
         */
        var pwd: TextView = itemView.findViewById(R.id.txt_pwd)
    }


    override fun onCreateFooterHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.fragment_user_order_contactless_footer, parent, false)
        return FooterViewHolder(view)
    }

    override fun onBindFooterHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        holder as FooterViewHolder
        // Pieces appear in call order: the fixed prompt keeps the TextView's default style, then
        // the password in red at 17dp, then the notice at 14dp.
        var spannableString = SpannableStringBuilder("温馨提示：\n1.若开箱失败，您可使用开箱密码: ")
        spannableString = setSpannableText(spannableString, password, DensityUtils2.dpToPx(17f, mContext.resources), mContext.resources.getColor(R.color.red))
        spannableString = setSpannableText(spannableString, "\n2.无接触开箱会远程帮您打开取菜冰箱，请确保在站点内使用，否则会有商品丢失的风险~", DensityUtils2.dpToPx(14f, mContext.resources), mContext.resources.getColor(R.color.color_242424))
        holder.pwd.text = spannableString
    }


    interface ClickListener {
        fun ClickOpen(position: Int)
    }
}
