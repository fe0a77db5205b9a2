/*
 * Builder subclasses supply only the container of target entries. The shared build stacks an
 * optional title, that container and an optional cancel line in a vertical layout at the bottom of
 * the window. Each entry is a centred label; a click passes the item's media and platform to
 * DordavioShare.share with the builder's listener, then closes the dialog if autoDismiss is on.
 * Setters return the concrete builder type, so chained calls keep subclass methods such as
 * setColumnCount available.
 */
package com.dordavio.share.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.sharesdk.framework.PlatformActionListener
import com.dordavio.share.DordavioShare
import com.dordavio.share.platform.SocializePlatform

/**
 * Bottom sheet of share targets, as a grid (BottomGridSheetBuilder) or a list
 * (BottomListSheetBuilder): an optional title line, one entry per target and a cancel line.
 * Picking a target shares its content to that platform.
 */
class ShareBottomSheetDialog private constructor(context: Context) : Dialog(context) {

    abstract class Builder<B : Builder<B>>(protected val context: Context) {
        protected var list: List<ShareBottomSheetItemModel> = emptyList()
        private var cancelText: String? = null
        private var canceledOnTouchOutside = true
        private var cancelable = true
        private var title: String? = null
        private var listener: PlatformActionListener? = null
        private var autoDismiss = true

        @Suppress("UNCHECKED_CAST")
        private fun self() = this as B

        fun setList(list: List<ShareBottomSheetItemModel>) = self().also { it.list = list }
        fun setCancelText(text: String?) = self().also { it.cancelText = text }
        fun setCanceledOnTouchOutside(value: Boolean) = self().also { it.canceledOnTouchOutside = value }
        fun setCancelable(value: Boolean) = self().also { it.cancelable = value }
        fun setTitle(title: String?) = self().also { it.title = title }
        fun setListener(listener: PlatformActionListener?) = self().also { it.listener = listener }
        fun setAutoDismiss(value: Boolean) = self().also { it.autoDismiss = value }

        /**
         * Called once per build, with the dialog so that entries can dismiss it. The list is read
         * at this point, so setList must come before build.
         */
        protected abstract fun targets(dialog: Dialog): ViewGroup

        protected fun entry(dialog: Dialog, item: ShareBottomSheetItemModel) = TextView(context).apply {
            text = label(item.platform)
            gravity = Gravity.CENTER
            // The padding is in raw pixels, not dp.
            setPadding(24, 24, 24, 24)
            setOnClickListener {
                DordavioShare.share(item.media, item.platform, listener)
                if (autoDismiss) dialog.dismiss()
            }
        }

        fun build(): ShareBottomSheetDialog {
            val dialog = ShareBottomSheetDialog(context)
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            // A null or empty title adds no header view.
            title?.takeIf { it.isNotEmpty() }?.let { root.addView(TextView(context).apply { text = it }) }
            root.addView(targets(dialog))
            // Without cancel text there is no cancel line. The dialog then closes through the back
            // key, an outside touch or a target click, as the flags allow.
            cancelText?.let { c ->
                root.addView(TextView(context).apply {
                    text = c
                    gravity = Gravity.CENTER
                    setPadding(24, 24, 24, 24)
                    setOnClickListener { dialog.dismiss() }
                })
            }
            dialog.setContentView(root)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog.window?.setGravity(Gravity.BOTTOM)
            return dialog
        }
    }

    class BottomGridSheetBuilder(context: Context) : Builder<BottomGridSheetBuilder>(context) {
        private var columnCount = 4

        /**
         * Counts below 1 become 1; for example, 0 gives a single column.
         */
        fun setColumnCount(count: Int) = also { columnCount = count.coerceAtLeast(1) }

        override fun targets(dialog: Dialog): ViewGroup = GridLayout(context).apply {
            columnCount = this@BottomGridSheetBuilder.columnCount
            list.forEach { addView(entry(dialog, it)) }
        }
    }

    class BottomListSheetBuilder(context: Context) : Builder<BottomListSheetBuilder>(context) {
        override fun targets(dialog: Dialog): ViewGroup = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            list.forEach { addView(entry(dialog, it)) }
        }
    }

    companion object {
        /**
         * The when covers every enum constant, so adding a platform without a label stops
         * compilation.
         */
        fun label(platform: SocializePlatform): String = when (platform) {
            SocializePlatform.WECHAT_SESSION -> "微信好友"
            SocializePlatform.WECHAT_MOMENTS -> "朋友圈"
            SocializePlatform.QQ_SESSION -> "QQ"
            SocializePlatform.QQ_ZONE -> "QQ空间"
            SocializePlatform.DOWNLOAD_IMAGE -> "保存图片"
            SocializePlatform.GENERATE_IMAGE -> "生成海报"
        }
    }
}
