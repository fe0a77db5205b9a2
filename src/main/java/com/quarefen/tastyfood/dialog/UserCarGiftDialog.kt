/*
 * Offers cart gifts in a bottom dialog and reports the chosen one. The caller sets the packs with
 * setData and the listener with setOnSelectListener; both return the dialog for chaining.
 * convertView then flattens every pack's items into one list, shown by GiftAdapter on the single
 * page of a ViewPager. A tap on a row passes that gift to the listener and closes the dialog; the
 * close button only closes it.
 */
package com.quarefen.tastyfood.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.base.dialog.BaseDialog
import com.quarefen.tastyfood.base.dialog.ViewHandlerListener
import com.quarefen.tastyfood.base.dialog.ViewHolder
import com.quarefen.tastyfood.bean.CartPromotionActivityNew
import com.quarefen.tastyfood.bean.GiftAllBean
import com.quarefen.tastyfood.databinding.LayoutGiftListBinding
import com.quarefen.tastyfood.databinding.ListCarGiftBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Cart gift packs to choose from: every gift of every pack in one list; tapping one hands it to
 * the select listener and closes the dialog.
 */
class UserCarGiftDialog : BaseDialog<UserCarGiftDialog>() {

    /**
     * Read when convertView runs, so setData must come before the dialog's view is built; later
     * calls do not change a list already shown.
     */
    private var gifts: List<GiftAllBean> = emptyList()
    private var onSelectListener: ((CartPromotionActivityNew) -> Unit)? = null

    init {
        super.setGravity(Gravity.BOTTOM)
    }

    override fun layoutRes(): Int = R.layout.dialog_car_gift

    override fun layoutView(): View? = null

    override fun viewHandler(): ViewHandlerListener? {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                // The layout is the same one UserCarGiftGoodsDialog uses; here the back button is
                // hidden and only ivClose acts.
                holder.getView<View>(R.id.ivBack).visibility = View.GONE
                holder.getView<View>(R.id.ivClose).setOnClickListener { v ->
                    dialog.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                // Packs with null items add nothing: packs holding 2 items, null and 3 items give
                // one list of 5 rows, in pack order.
                val items = gifts.flatMap { it.items ?: emptyList() }
                holder.getView<ViewPager>(R.id.viewPager).adapter = object : PagerAdapter() {
                    // One page holds the whole list; the ViewPager only hosts it.
                    override fun getCount(): Int = 1

                    // instantiateItem returns the page's root view as its key, so a page matches
                    // its object by identity.
                    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

                    override fun instantiateItem(container: ViewGroup, position: Int): Any {
                        val page = LayoutGiftListBinding.inflate(LayoutInflater.from(container.context), container, false)
                        page.recyclerGift.layoutManager = LinearLayoutManager(container.context)
                        // The listener may be unset; the dialog closes on a tap either way.
                        page.recyclerGift.adapter = GiftAdapter(items) { gift ->
                            onSelectListener?.invoke(gift)
                            dialog.dismiss()
                        }
                        container.addView(page.root)
                        return page.root
                    }

                    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                        // The key is the root view added in instantiateItem, so the cast holds.
                        container.removeView(item as View)
                    }
                }
            }
        }
    }

    fun setData(gifts: List<GiftAllBean>): UserCarGiftDialog {
        this.gifts = gifts
        return this
    }

    fun setOnSelectListener(listener: (CartPromotionActivityNew) -> Unit): UserCarGiftDialog {
        onSelectListener = listener
        return this
    }


    private class GiftAdapter(
        private val items: List<CartPromotionActivityNew>,
        private val onSelect: (CartPromotionActivityNew) -> Unit
    ) : RecyclerView.Adapter<GiftAdapter.Holder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ListCarGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val gift = items[position]
            holder.binding.txtTitle.text = gift.title
            holder.binding.txtHint.text = gift.subTitle
            // The row's check mark follows the gift's isChecked flag as bound; a tap does not
            // change it here.
            holder.binding.ivCheck.isSelected = gift.isChecked
            holder.binding.root.setOnClickListener { v ->
                onSelect(gift)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        class Holder(val binding: ListCarGiftBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * Creates the dialog and hands fragmentManager to it through setFragmentManager.
         */
        fun with(fragmentManager: FragmentManager): UserCarGiftDialog {
            val dialog = UserCarGiftDialog()
            dialog.setFragmentManager(fragmentManager)
            return dialog
        }
    }
}
