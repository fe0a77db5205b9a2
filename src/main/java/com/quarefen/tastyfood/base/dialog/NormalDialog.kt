/*
 * Dialog whose content is set from outside rather than by overrides: layoutRes, layoutView and
 * viewHandler return nothing, and the chaining setters hand a layout, view or handler to the base
 * dialog's view holder and handler. The two factories differ in whether show() is called before
 * returning.
 */
package com.quarefen.tastyfood.base.dialog

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager

/**
 * The simplest dialog - as you want as.
 */
class NormalDialog : BaseDialog<NormalDialog>() {

    override fun layoutRes(): Int {
        return 0
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener? {
        return null
    }

    companion object {

        /**
         * Shows the dialog before returning, unlike newInstance, so any setter called on its
         * result runs after show().
         */
        fun init(fragmentManager: FragmentManager): NormalDialog {
            val dialog = NormalDialog()
            dialog.show(fragmentManager)
            return dialog
        }

        /**
         * Not shown yet: the setters chain on the result, and show() ends the chain.
         */
        fun newInstance(fragmentManager: FragmentManager): NormalDialog {
            val dialog = NormalDialog()
            dialog.fragmentManager = fragmentManager
            return dialog
        }
    }


    fun setLayoutRes(@LayoutRes layoutRes: Int): NormalDialog {
        viewHolder().setLayoutRes(layoutRes)
        return this
    }


    fun setLayoutView(view: View): NormalDialog {
        viewHolder().setLayoutView(view)
        return this
    }


    fun setViewHandlerListener(viewHandlerListener: ViewHandlerListener): NormalDialog {
        attachHandler(viewHandlerListener)
        return this
    }

}
