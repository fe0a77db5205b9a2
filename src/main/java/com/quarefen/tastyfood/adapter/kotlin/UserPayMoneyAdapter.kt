/*
 * Shows the recharge amounts of a list as selectable cells and tracks one selected amount plus a
 * custom amount typed by the user. The item whose money is -1 is the custom-amount cell; when it
 * is selected and hint mode is off, binding swaps its text view for an EditText, focuses it and
 * opens the keyboard. setSelectAmount, showHint and cell taps change the shared isSelected flags,
 * num and showHint, then rebind every row. Each bind of a selected item posts that item on
 * EventBus, and text typed while the last item is selected updates num and is reported through
 * PayOnLineListener.
 */
package com.quarefen.tastyfood.adapter.kotlin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.bean.PayMoneyItem
import com.quarefen.tastyfood.util.DensityUtil
import com.quarefen.tastyfood.util.StringUtils2
import org.greenrobot.eventbus.EventBus

class UserPayMoneyAdapter(
    var context: Activity,
    var list: List<PayMoneyItem>,
    var listener: PayOnLineListener
) :
    RecyclerView.Adapter<UserPayMoneyAdapter.ViewHolder>() {
    /**
     * Custom amount text shown in the -1 cell. Empty means no custom amount. It is written by
     * setSelectAmount when no preset matches and by the text watcher.
     */
    var num: String = ""
    /**
     * When true, the -1 cell never enters edit mode, and if num is empty its text view is drawn
     * unselected.
     */
    var showHint = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_cell_pay_select_money, parent, false)
        return ViewHolder(view)
    }

    /**
     * 设置选择的金额
     *
     * @param num
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectAmount(num: Int) {
        // Set to true once a preset's money equals num.
        var isNotExist = false
        for (tank in list) {
            tank.isSelected = false
            if (tank.money == num) {
                tank.isSelected = true
                isNotExist = true
            }
        }
        // No preset matched: for example, 37 with presets 10, 20 and 50 selects the last item and
        // stores "37" as the custom text. The list must be non-empty, or index -1 throws.
        if (!isNotExist) {
            list[list.size - 1].isSelected = true
            this.num = num.toString()
        }
        notifyDataSetChanged()
    }

    /**
     * 是否显示选中金额的提示
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showHint(isShow: Boolean) {
        showHint = isShow
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Holders are recycled, so every bind first resets the cell to text mode before deciding what
     * to show.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        if (bean != null) {
            holder.edMoney?.let {
                it.visibility = View.GONE
            }
            holder.tvMoney?.let {
                it.visibility = View.VISIBLE
            }
            if (bean.money == -1) {
                if (StringUtils2.isEmpty(num)) {
                    holder.tvMoney?.let {
                        it.text = "其他金额"
                    }
                    holder.edMoney?.let {
                        it.hint = "其他金额"
                    }
                } else {
                    // For example, num "37" gives "37元", with the 14dp size span covering only the
                    // final character.
                    val ssb = SpannableStringBuilder("${num}元")
                    val ass =
                        AbsoluteSizeSpan(DensityUtil.dp2px(14f).toInt())
                    ssb.setSpan(
                        ass,
                        ssb.length - 1,
                        ssb.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    holder.tvMoney?.let {
                        it.text = ssb
                    }
                    holder.edMoney?.let {
                        it.setText(num)
                    }
                }
                // Edit mode. It runs on every rebind while the -1 cell is selected, so focus, the
                // keyboard request and listener.pay repeat each time, even when num is empty.
                if (bean.isSelected && !showHint) {
                    holder.edMoney?.let {
                        it.visibility = View.VISIBLE
                    }
                    holder.edMoney?.let {
                        it.requestFocus()
                    }
                    holder.tvMoney?.let {
                        it.visibility = View.GONE
                    }
                    //弹出键盘
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard request is posted to the view's queue so it runs after this
                    // bind has made the EditText visible and focused.
                    holder.edMoney?.post {
                        inputMethodManager.showSoftInput(
                            holder.edMoney,
                            InputMethodManager.SHOW_FORCED
                        )
                    }
                    listener.pay(num)
                } else {
                    // Hides the keyboard for the whole activity on every bind of the -1 cell that
                    // is not in edit mode.
                    AppContext.getInstance().hideKeyboardForActivity(context)
                    holder.edMoney?.let {
                        it.visibility = View.GONE
                    }
                    holder.tvMoney?.let {
                        it.visibility = View.VISIBLE
                    }
                }
            } else {
                val ssb = SpannableStringBuilder(bean.money.toString() + "元")
                val ass =
                    AbsoluteSizeSpan(DensityUtil.dp2px(14f).toInt())
                ssb.setSpan(ass, ssb.length - 1, ssb.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                holder.tvMoney?.let {
                    it.text = ssb
                }
            }
            holder.tvMoney?.let {
                it.isSelected = bean.isSelected
            }
            // In hint mode with no custom amount, the -1 cell is shown unselected even if its flag
            // is set.
            if (StringUtils2.isEmpty(num) && showHint && bean.money == -1) {
                holder.tvMoney?.let {
                    it.isSelected = false
                }
            }
            // Posted on every bind, so each notifyDataSetChanged posts the selected item again.
            if (bean.isSelected) {
                EventBus.getDefault().post(bean)
            }
            if (bean.getmRechargeActivity() != null) {
                holder.txtHint?.let {
                    it.visibility = View.VISIBLE
                }
                // Activity type 1 shows "首", type 4 shows "赠", and any other type shows "礼".
                when (bean.getmRechargeActivity().getAcivityType()) {
                    1 -> {
                        holder.txtHint?.let {
                            it.text = "首"
                        }
                    }
                    4 -> {
                        holder.txtHint?.let {
                            it.text = "赠"
                        }
                    }
                    else -> {
                        holder.txtHint?.let {
                            it.text = "礼"
                        }
                    }
                }
            } else {
                holder.txtHint?.let {
                    it.visibility = View.GONE

                }
            }

            // Tapping selects the position captured at bind time, leaves hint mode, drops focus
            // from the EditText, hides the keyboard and rebinds all rows. Tapping the -1 cell
            // therefore reopens it in edit mode on that rebind.
            holder.tvMoney?.setOnClickListener { v ->
                for (tank in list) {
                    tank.isSelected = false
                }
                list[position].isSelected = true
                showHint = false
                holder.edMoney?.let {
                    it.parent?.clearChildFocus(holder.edMoney)
                }
                holder.edMoney?.let {
                    it.clearFocus()
                }
                holder.tvMoney?.let {
                    it.requestFocus()
                }
                AppContext.getInstance().hideKeyboardForActivity(context)
                notifyDataSetChanged()
            }

            // Detaches the watcher from the previous bind, so a recycled EditText does not gather
            // several watchers reporting the same edit.
            holder.watcher?.let { holder.edMoney?.removeTextChangedListener(it) }
            holder.watcher = object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    // Edits count only while the last item is selected. They update num and report
                    // the raw text, which may be empty.
                    if (list[list.size - 1].isSelected) {
                        num = editable.toString()
                        listener.pay(editable.toString())
                    }
                }
            }
            holder.edMoney?.addTextChangedListener(holder.watcher)

        }
    }

    /**
     * watcher keeps the listener currently attached to edMoney so the next bind can remove it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtHint: TextView? = itemView.findViewById(R.id.txtHint)
        var tvMoney: TextView? = itemView.findViewById(R.id.tvMoney)
        var edMoney: EditText? = itemView.findViewById(R.id.edMoney)
        var watcher: TextWatcher? = null
    }

    /**
     * Receives the amount string to pay, either num or the text just typed.
     */
    interface PayOnLineListener {
        fun pay(s: String)
    }

}
