/*
 * Lists the goods a cart gift pack can give, in a bottom dialog built on the same layout as
 * UserCarGiftDialog. with keeps the fragment manager, setData keeps the goods, and show uses that
 * manager. convertView hands the goods to a GiftGoodListAdapter on the single page of a ViewPager.
 * Tapping a good opens its goods page through GoodsRouter.
 */
package com.quarefen.tastyfood.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.kotlin.GiftGoodListAdapter
import com.quarefen.tastyfood.base.dialog.BaseDialog
import com.quarefen.tastyfood.base.dialog.ViewHandlerListener
import com.quarefen.tastyfood.base.dialog.ViewHolder
import com.quarefen.tastyfood.bean.GiftGoodBean
import com.quarefen.tastyfood.databinding.LayoutGiftGoodListBinding
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * The goods a cart gift pack can give; tapping one opens its detail page.
 */
class UserCarGiftGoodsDialog : BaseDialog<UserCarGiftGoodsDialog>() {

    /**
     * Set only by with; show does nothing while it is null.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * Passed to the adapter when the page is created, so setData must come before the view is
     * built.
     */
    private var goods: ArrayList<GiftGoodBean> = ArrayList()

    init {
        super.setGravity(Gravity.BOTTOM)
    }

    override fun layoutRes(): Int = R.layout.dialog_car_gift

    override fun layoutView(): View? = null

    override fun viewHandler(): ViewHandlerListener? {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                holder.getView<View>(R.id.ivBack).visibility = View.GONE
                holder.getView<View>(R.id.ivClose).setOnClickListener { v ->
                    dialog.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                holder.getView<ViewPager>(R.id.viewPager).adapter = object : PagerAdapter() {
                    override fun getCount(): Int = 1

                    // The page's root view is its own key in the pager, matched by identity.
                    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

                    override fun instantiateItem(container: ViewGroup, position: Int): Any {
                        // Inflated without attaching: instantiateItem adds it to the container
                        // itself and returns it as the key that destroyItem removes.
                        val page = LayoutGiftGoodListBinding.inflate(LayoutInflater.from(container.context), container, false)
                        page.recyclerGood.layoutManager = LinearLayoutManager(container.context)
                        val adapter = GiftGoodListAdapter(container.context, object : GiftGoodListAdapter.OnItemClickListener {
                            override fun onClick(data: GiftGoodBean?) {
                                // A good without an ssuId, or a null row, opens nothing.
                                val productId = data?.ssuId ?: return
                                GoodsRouter.show(container.context, productId, 19)
                            }
                        })
                        adapter.updateList(goods)
                        page.recyclerGood.adapter = adapter
                        container.addView(page.root)
                        return page.root
                    }

                    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                        container.removeView(item as View)
                    }
                }
            }
        }
    }

    fun setData(goods: ArrayList<GiftGoodBean>): UserCarGiftGoodsDialog {
        this.goods = goods
        return this
    }

    /**
     * Overrides BaseDialog's show to use the manager kept by with; it returns the dialog whether
     * or not it was shown.
     */
    override fun show(): UserCarGiftGoodsDialog {
        fragmentManager?.let { show(it) }
        return this
    }

    companion object {
        fun with(fragmentManager: FragmentManager): UserCarGiftGoodsDialog {
            val dialog = UserCarGiftGoodsDialog()
            // Kept in this class's own field rather than passed to the base dialog; show reads it.
            dialog.fragmentManager = fragmentManager
            return dialog
        }
    }
}
