/*
 * Binds GoodsData rows and, after the base binding, sets the unit label and a styled price.
 * getPrice picks one of the item's money fields from priceName, the item's maxMark, the stored
 * user's maxMark and standard, then formats it. convert prefixes the currency string and shrinks
 * the symbol and the decimal part.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.CookbookApplication
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.bean.GoodsData
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils
import java.text.DecimalFormat

/**
 *  商品adapter
 */
class CookbookGoodsAdapter @JvmOverloads constructor(layoutResId:Int = R.layout.cookbook_recycle_item_goods): CookbookBaseBindAdapter<GoodsData>(layoutResId, BR.vm) {
    override fun convert(helper: BindViewHolder, item: GoodsData) {
        super.convert(helper, item)
        // Only an explicit false uses the fixed per-500g label; any other value shows the item's
        // own unit.
        when(item.standard){
            false -> helper.setText(R.id.tv_product_unit, "/500克")
            else -> helper.setText(R.id.tv_product_unit, "/${item.unit}")
        }

        val builder = mContext.getString(R.string.cookbook_china_money) + getPrice(item)
        val builderSpannable = SpannableString(builder)
        // DecimalFormat uses the default locale's decimal separator, so spans are added only when
        // it produced a dot. The first character shrinks to 70% and everything from the dot on
        // shrinks to 80%.
        if (builder.contains(".")){
            builderSpannable.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builderSpannable.setSpan(RelativeSizeSpan(0.8f), builder.indexOf("."), builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        helper.setText(R.id.tv_price, builderSpannable)
    }

    private fun getPrice(data: GoodsData):String{
        // "#.00" always keeps two decimals and drops a leading zero, e.g. 12.5 becomes "12.50" and
        // 0.5 becomes ".50".
        val df = DecimalFormat("#.00")
        val userInfo = CookbookPreferenceUtils(CookbookApplication.instance).userInfo
        // Member prices (maxUnitPeriodMoney or maxPeriodMoney, chosen by standard) apply only when
        // both the item and the stored user have maxMark. Otherwise this priceName falls back to
        // defaultMoney, while a null or other priceName uses unitPeriodMoney or periodMoney.
        return if (data.priceName?:"" == "食行价") {
            if (data.maxMark){
                //是否是会员
                if (userInfo.maxMark)  {
                    data.run {
                        when(standard) {
                            true -> df.format(maxUnitPeriodMoney)
                            else -> df.format(maxPeriodMoney)
                        }
                    }
                }else df.format(data.defaultMoney) //食行价
            }else df.format(data.defaultMoney) //普通食行价
        }else{
            if (data.maxMark){
                //是否是会员
                if (userInfo.maxMark) {
                    data.run {
                        when(standard) {
                            true ->  df.format(maxUnitPeriodMoney)
                            else -> df.format(maxPeriodMoney)
                        }
                    }
                }else data.run {
                    when(standard) {
                        true -> df.format(unitPeriodMoney)
                        else -> df.format(periodMoney)
                    }
                } //期现价(单位)
            }else data.run {
                when(standard) {
                    true -> df.format(unitPeriodMoney)
                    else -> df.format(periodMoney)
                }
            }  //普通期现价(单位)
        }
    }
}
