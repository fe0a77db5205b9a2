/*
 * Shows a bottom-anchored, single-choice list dialog built from a JSON list and reports the tapped
 * row to a listener. newInstance stores the JSON and the starting index in the arguments, which
 * onViewCreated reads back, parses and hands to the adapter. onCreateView pins the window to the
 * bottom, and onStart sizes it to full width and 334 dp with a transparent background. clickPos
 * holds the checked row between taps, so the click handler can clear the old mark before setting
 * the new one.
 */
package com.quarefen.tastyfood.widget.dialogfragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quarefen.tastyfood.R
import com.quarefen.tastyfood.adapter.kotlin.ExpectReplyAdapter
import com.quarefen.tastyfood.bean.ExpectReplybean
import com.quarefen.tastyfood.databinding.PopCorTypeBinding
import com.quarefen.tastyfood.util.GsonUtils2
import com.quarefen.tastyfood.util.LogUtil
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil

class OrderCorRTypeDialog : DialogFragment() {
    private lateinit var mBinding: PopCorTypeBinding
    var expectAdapter: ExpectReplyAdapter? = null
    /**
     * Index of the row whose checkState is true, and the row the click handler unchecks on the
     * next tap.
     */
    var clickPos = 0
    private var data = ""

    interface DialogListener {
        fun onClick(item: ExpectReplybean, pos: Int)
    }

    /**
     * When null, taps still move the check mark, but nothing is reported.
     */
    var dialogListener: DialogListener? = null
    fun setListener(mDialogListener: DialogListener) {
        dialogListener = mDialogListener
    }

    companion object factory {
        /**
         * The keys "data" and "pos" written here are the ones onViewCreated reads.
         */
        fun newInstance(data: String, pos: Int): OrderCorRTypeDialog {
            val dialog = OrderCorRTypeDialog()
            val bundle = Bundle()
            bundle.putString("data", data)
            bundle.putInt("pos", pos)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = PopCorTypeBinding.inflate(inflater, container, false)


        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.apply {
                val params = attributes
                params.gravity = Gravity.BOTTOM
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes = params
            }
        }
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because setStyle only takes effect before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.fragment_dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window!!.apply {
                /******************* 设置全屏  */
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                // Height is fixed at 334 dp, converted to pixels for the current screen.
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtil.dip2px(context, 334f)
                )
                // A transparent background lets the layout's own background and shape show.
                setBackgroundDrawable(ColorDrawable(0))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        data = arguments?.getString("data") ?: ""
        clickPos = arguments?.getInt("pos") ?: 0
        expectAdapter = ExpectReplyAdapter()
        mBinding.recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding!!.recycler.adapter = expectAdapter
        expectAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, pos ->
            if (view.id == R.id.check_state) {
                // Clearing the previous row first keeps exactly one row checked. For example, with
                // clickPos 2 and row 0 tapped, row 2 becomes false, row 0 true, and clickPos
                // becomes 0. Tapping the checked row sets it false and then true again.
                expectAdapter?.getItem(clickPos)?.checkState = false
                expectAdapter?.getItem(pos)?.checkState = true
                clickPos = pos
                // A full refresh redraws both the old and the new row.
                expectAdapter?.notifyDataSetChanged()
                expectAdapter?.getItem(pos)?.let {
                    dialogListener?.onClick(
                        it,
                        pos
                    )
                }
            }
        })
        LogUtil.d("ly", data)
        val list = GsonUtils2.fromJsonToList(data, ExpectReplybean::class.java)
        if (list.size > 0) {
            // A starting index past the end falls back to the first row, so pos 5 with 3 items
            // checks row 0. An empty list checks nothing and leaves clickPos unchanged.
            if (clickPos >= list.size) {
                clickPos = 0
            }
            list[clickPos].checkState = true
        }
        expectAdapter?.setNewData(list)
        mBinding!!.ivClose.setOnClickListener { view ->
            dismiss()
        }
    }
}
