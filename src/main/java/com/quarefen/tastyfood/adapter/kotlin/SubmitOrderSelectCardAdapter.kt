/*
 * Shows the cards a user can pay an order with in a RecyclerView: one header row, then one row per
 * OrderPayCardInfo. Rows and header are inflated here, card fields are bound into the row views,
 * and taps on the check mark, record icon, limit text or unavailable panel are passed to the
 * CardOperationListener given at construction. This adapter never changes isSelected itself. The
 * check mark only shows the entity's flag, so a new selection appears after the entity changes and
 * the row is bound again. The header only opens a help page in an in-app browser.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter
import com.quarefen.tastyfood.bean.OrderPayCardInfo
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner
import com.quarefen.tastyfood.util.DateUtil
import com.quarefen.tastyfood.util.StringUtils2
import com.dordavio.knight.Knight

import unnamed.IoLogBuilder
import unnamed.UrlConfig

class SubmitOrderSelectCardAdapter(callback: BaseGeneralRecyclerAdapter.Callback, listener:CardOperationListener) : BaseGeneralRecyclerAdapter<OrderPayCardInfo>(callback, 1), BaseRecyclerAdapter.OnLoadingHeaderCallBack {
    private val mListener=listener

    init {
        // Registers this adapter as its own header callback, so header rows are created and bound
        // by onCreateHeaderHolder and onBindHeaderHolder below.
        setOnLoadingHeaderCallBack(this)
    }

    override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
        val view: View =  LayoutInflater.from(mContext).inflate(R.layout.list_cell_account_card, parent, false)
        val viewHolder = ViewHolder(view)
        return viewHolder
    }
    override fun onBindDefaultViewHolder(
        viewHolder: RecyclerView.ViewHolder?,
        entity: OrderPayCardInfo?,
        position: Int
    ) {
        // A null holder or entity leaves the row untouched. No listeners are attached to it.
        if(viewHolder==null|| entity==null){
            return
        }
        val holder= viewHolder as ViewHolder
        try {
            holder.tvCardName.text=StringUtils2.safeText(entity.displayName)
            holder.tvLimitNames.text=StringUtils2.safeText(entity.limitDescription)
            // The converted end date is shown with a fixed expiry suffix appended.
            holder.tvEndTime.text=(DateUtil.isoSpacedToDate(entity.endTime))+"到期"
            val amount:String=StringUtils2.formatAmount(entity.activeMoney)
            // integer part and fractional part are shown in separate views
            val ss=amount.split(".")
            // For a formatted amount such as "12.50", the large view gets "12" and the small view
            // gets ".50". If there is no dot, neither view is written and both keep the text they
            // already had.
            if(ss.size>=2){
                holder.tvActiveMoney.text=ss[0]
                holder.tvActiveMoney1.text="."+ss[1]
            }

            // The usable branch hides llShow and restores the row background a recycled row may
            // have from an unusable card.
            if(entity.isCanUse){
                holder.ivCheck.visibility=View.VISIBLE
                holder.llShow.visibility=View.GONE
                holder.llAccountCardWhole.background=holder.defaultBackground
            }else{
                holder.ivCheck.visibility=View.GONE
                holder.llShow.visibility=View.VISIBLE
                holder.llAccountCardWhole.background= ContextCompat.getDrawable(
                    AppContext.getContext(),
                    R.mipmap.shopcard_list_bg_whole_unavailable
                )
            }

            // The check mark's selected state comes from the entity, so it stays correct when rows
            // are recycled.
            holder.ivCheck.isSelected=entity.isSelected

            // Listeners are replaced on every bind, so each one captures the entity and position
            // of the current bind rather than an earlier one.
            holder.ivCheck.setOnClickListener{
                mListener.onCheck(entity,position)
            }

            holder.ivRecord.setOnClickListener{
                mListener.onRecord(entity)
            }

            holder.tvLimitNames.setOnClickListener{
                mListener.onLimit(entity)
            }
        }catch (e: Exception) {
            // Any exception while binding is logged with this class and method as its scope. The
            // row can be left partly bound.
            Knight.captureEvent(
                IoLogBuilder()
                    .setScope("SubmitOrderSelectCardAdapter")
                    .setFormatted("onBindDefaultViewHolder")
            )
            e.printStackTrace()
        }

        // This is set outside the try, so the unavailable panel stays clickable even if binding
        // failed part way. Only the card id is passed on.
        holder.llShow.setOnClickListener{
            mListener.onLimitDetail(entity.cardId)
        }
    }


    override fun onCreateHeaderHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view:View= LayoutInflater.from(mContext).inflate(R.layout.header_account_cards_order_selected, parent, false)
        return HeaderViewHolder(view)
    }
    override fun onBindHeaderHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if(holder==null){
            return
        }
        holder as HeaderViewHolder
        holder.llAccountCardsHelp.setOnClickListener{
            // Opens a UrlConfig help link in the in-app browser, with a fixed page title.
            SHActionBrowserFragmentInner.show(
                mContext,
                UrlConfig.getLinkUrl(16),
                "粮票须知"
            )

        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val llAccountCardWhole:LinearLayout = itemView.findViewById(R.id.llAccountCardWhole)

        /**
         * Read once when the holder is created, before any bind. It is the layout's own
         * background, so usable rows can restore it after an unavailable card replaced it.
         */
        val defaultBackground = llAccountCardWhole.background

        val tvCardName:TextView = itemView.findViewById(R.id.tvCardName)

        val tvEndTime:TextView = itemView.findViewById(R.id.tvEndTime)

        val tvLimitNames:TextView = itemView.findViewById(R.id.tvLimitNames)

        val tvActiveMoney1:TextView = itemView.findViewById(R.id.tvActiveMoney1)

        val tvActiveMoney:TextView = itemView.findViewById(R.id.tvActiveMoney)

        val ivRecord:ImageView = itemView.findViewById(R.id.ivRecord)

        val llShow:LinearLayout = itemView.findViewById(R.id.ll_show)

        val ivCheck:ImageView = itemView.findViewById(R.id.ivCheck)
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val llAccountCardsHelp:LinearLayout = itemView.findViewById(R.id.llAccountCardsHelp)
    }

    /**
     * Receives every user action on a card row. The listener decides what selecting, viewing
     * records or viewing limits does.
     */
    interface CardOperationListener{
        fun onRecord(card:OrderPayCardInfo)
        fun onCheck(card:OrderPayCardInfo,position:Int)
        fun onLimit(card: OrderPayCardInfo)
        fun onLimitDetail(cardId:Int)
    }
}
