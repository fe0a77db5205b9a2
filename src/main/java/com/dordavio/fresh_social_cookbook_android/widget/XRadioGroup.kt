/*
 * Keeps radio buttons at any depth under this layout mutually exclusive. After inflation, every
 * nested RadioButton gets an id and the shared child listener. When a button turns on, check sets
 * each button's state from the chosen id while a guard flag mutes the child listener, then stores
 * the id and notifies the group listener.
 */
package com.dordavio.fresh_social_cookbook_android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * 可以嵌套排版的单选组：子布局里任意层级的 RadioButton 互斥，选中变化时回调被选中的 id
 */
class XRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var checkedId = View.NO_ID
    private var listener: OnCheckedChangeListener? = null
    private var protectFromCheckedChange = false

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (protectFromCheckedChange || !isChecked) return@OnCheckedChangeListener
        check(button.id)
    }

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: XRadioGroup, checkedId: Int)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun getCheckedRadioButtonId(): Int = checkedId

    fun check(id: Int) {
        if (id == checkedId) return
        // The guard keeps the checking and unchecking below from re-entering check through
        // childListener.
        protectFromCheckedChange = true
        radioButtons(this).forEach { it.isChecked = it.id == id }
        protectFromCheckedChange = false
        checkedId = id
        listener?.onCheckedChanged(this, id)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        radioButtons(this).forEach {
            // Buttons without an id get a generated one, since check tells buttons apart only by
            // id. Only buttons present when inflation finishes get the listener.
            if (it.id == View.NO_ID) it.id = View.generateViewId()
            it.setOnCheckedChangeListener(childListener)
        }
    }

    private fun radioButtons(group: ViewGroup): List<RadioButton> {
        val out = ArrayList<RadioButton>()
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is RadioButton -> out.add(child)
                is ViewGroup -> out.addAll(radioButtons(child))
            }
        }
        return out
    }
}
