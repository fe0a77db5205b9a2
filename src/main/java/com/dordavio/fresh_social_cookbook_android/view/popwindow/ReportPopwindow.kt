/*
 * Shows a small report popup in one of two modes. The primary constructor inflates a data-bound
 * layout with the given icon and drops it below the anchor view at offset x, y. Tapping the icon
 * closes the popup, then calls the IDialogHandler given to setCallback. The one-argument
 * constructor swaps in a list of reason buttons, drops the anchor and centers the popup on the
 * activity's window, and the chosen reason is read back through content. showPopupWindow toggles
 * between showing and closing.
 */
package com.dordavio.fresh_social_cookbook_android.view.popwindow

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.databinding.ReportPopwindowBinding

/**
 * 投诉弹窗
 */
class ReportPopwindow(context: Context, view: View, resource: Int, x: Int, y: Int) :
    PopupWindow(context) {
    private var binding: ReportPopwindowBinding? = null
    private var onDismissListener: OnDismissListener? = null
    private var mView: View? = null
    private var handler: IDialogHandler? = null
    private var x = 0
    private var y = 0

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.report_popwindow,
            null,
            false
        )
        binding?.root?.let { setContentView(it) }
        contentView.setFocusableInTouchMode(true)
        binding!!.report.setImageResource(resource)
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
        setOutsideTouchable(true)
        setFocusable(true)
        setBackgroundDrawable(context.resources.getDrawable(R.color.cookbook_transparent))
        setAnimationStyle(R.style.mypopwindow_anim_style)
        mView = view
        this.x = x
        this.y = y
        initListener()
    }

    /**
     * 按原因举报的弹窗才有的四个原因按钮；content 是选中原因的文字，未选时为 null
     */
    lateinit var btScamming: RadioButton
    lateinit var btHarass: RadioButton
    lateinit var btPornography: RadioButton
    lateinit var btOtherReasons: RadioButton
    /**
     * Only readable after the one-argument constructor, because the lateinit buttons are unset
     * otherwise and reading them throws. It returns the text of the first checked button in this
     * order.
     */
    val content: String?
        get() = listOf(btScamming, btHarass, btPornography, btOtherReasons)
            .firstOrNull { it.isChecked }?.text?.toString()

    /**
     * 按原因举报的弹窗：内容换成原因列表，显示在页面中央；点一个原因即选中它
     */
    constructor(context: Context) : this(context, View(context), R.drawable.icon_report, 0, 0) {
        val reasons = LayoutInflater.from(context).inflate(R.layout.report_reason_popwindow, null)
        setContentView(reasons)
        btScamming = reasons.findViewById(R.id.bt_scamming)
        btHarass = reasons.findViewById(R.id.bt_harass)
        btPornography = reasons.findViewById(R.id.bt_pornography)
        btOtherReasons = reasons.findViewById(R.id.bt_other_reasons)
        // Clearing the anchor makes showPopupWindow center the popup instead of dropping it below
        // the placeholder view.
        mView = null
        // This runs after all property initializers, so the null initializer of centerParent below
        // does not undo it. A non-Activity context leaves it null.
        centerParent = (context as? Activity)?.window?.decorView
    }

    private var centerParent: View? = null

    val isPopupWindowShow: Boolean
        get() = isShowing

    fun showPopupWindow() {
        if (!isShowing) {
            // If both mView and centerParent are null, nothing is shown.
            mView?.let { showAsDropDown(it, x, y) } ?: centerParent?.let { showAtLocation(it, Gravity.CENTER, 0, 0) }
        } else {
            dismissPopup()
        }
    }

    fun dismissPopup() {
        if (null != onDismissListener) {
            onDismissListener!!.onDismiss()
        }
        super.dismiss()
    }

    interface IDialogHandler {
        fun onReport()
    }

    fun setCallback(handler: IDialogHandler) {
        this.handler = handler
    }

    private fun initListener() {
        binding!!.report.setOnClickListener(object : View.OnClickListener  {
            override fun onClick(v: View) {
                // Closes first, then notifies. setCallback must be called before the icon is
                // tapped, or the non-null assertion throws.
                dismissPopup()
                handler!!.onReport()
            }
        })
    }
}
