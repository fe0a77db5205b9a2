/*
 * Builds a styled confirmation dialog from one layout. The Builder stores a title, a message, an
 * optional custom view, up to two button labels with click listeners, and size fractions. create()
 * inflates the layout, fills or hides each part, wires the button clicks and sizes the window
 * relative to the screen. Setters may be called in any order, but create() comes last, and each
 * call to it builds a new dialog from the current values.
 */
package com.dordavio.fresh_social_cookbook_android.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil

/**
 * 新建通用 dialog
 */
class CookbookCommonDialog constructor(
    context: Context,
    themeResId: Int
) : Dialog(
    context, themeResId
) {

    /**
     * Each setter returns the same Builder so calls can be chained; values set after create() only
     * affect later create() calls.
     */
    class Builder(private val context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var color = 0;
        private var positiveButtonTextColor: Int? = null
        private var positiveButtonContent: String? = null
        private var positiveButtonListener: DialogInterface.OnClickListener? = null
        private var negativeButtonContent: String? = null
        private var negativeButtonListener: DialogInterface.OnClickListener? = null
        private var contentView: View? = null
        /**
         * Fractions of the screen width and height; 0 means no value was given.
         */
        private var withOffSize = 0f
        private var heightOffSize = 0f
        /**
         * Both default to false, so unless they are set the dialog ignores outside taps and the
         * back key.
         */
        private var cancel: Boolean = false
        private var cancelable: Boolean = false
        private var showNegativeButton = false
        private var imageId = 0

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setTitle(title: Int): Builder {
            this.title = context.getText(title) as String
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setMessage(message: Int): Builder {
            this.message = context.getText(message) as String
            return this
        }

        fun setMessageColor(color: Int): Builder {
            this.color = color
            return this
        }

        fun setImageHeader(imageId: Int): Builder {
            this.imageId = imageId
            return this
        }

        fun setPositiveButton(
            text: String, listener: DialogInterface.OnClickListener
        ): Builder {
            this.positiveButtonContent = text
            this.positiveButtonListener = listener
            return this
        }

        /**
         * Unlike the String overload, this one also sets the button text color, which defaults to
         * cookbook_delete_color and is resolved right away through the context.
         */
        fun setPositiveButton(
            textId: Int,
            listener: DialogInterface.OnClickListener,
            textColor: Int = R.color.cookbook_delete_color,
        ): Builder {
            this.positiveButtonContent = context.getText(textId) as String
            this.positiveButtonListener = listener
            positiveButtonTextColor = ContextCompat.getColor(context, textColor)
            return this
        }

        fun setNegativeButton(
            text: String, listener: DialogInterface.OnClickListener?
        ): Builder {
            this.negativeButtonContent = text
            this.negativeButtonListener = listener
            return this
        }

        fun setNegativeButton(
            isShow: Boolean
        ): Builder {
            this.showNegativeButton = isShow
            return this
        }

        fun setNegativeButton(
            textId: Int, listener: DialogInterface.OnClickListener?
        ): Builder {
            this.negativeButtonContent = context.getText(textId) as String
            this.negativeButtonListener = listener
            return this
        }

        fun setContentView(v: View): Builder {
            contentView = v
            return this
        }

        fun setWith(v: Float): Builder {
            this.withOffSize = v
            return this
        }

        /**
         * Stores the fraction of screen height that create() applies to the window height; 0
         * leaves the height unchanged.
         */
        fun setContentView(v: Float): Builder {
            this.heightOffSize = v
            return this
        }

        fun setCancelable(v: Boolean): Builder {
            this.cancelable = v
            return this
        }

        fun setCanceledOnTouchOutside(v: Boolean): Builder {
            this.cancel = v
            return this
        }

        fun create(): CookbookCommonDialog {
            val dialog = CookbookCommonDialog(
                context, R.style.CookbookDialogStyle
            )
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            //get the custom dialog layout
            val layout = inflater.inflate(R.layout.cookbook_common_dialog, null)
            //set dialog content
            dialog.addContentView(
                layout, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // A null or empty title hides the title view with GONE, so it takes no space.
            if (!TextUtils.isEmpty(title)) {
                (layout.findViewById<View>(R.id.title) as TextView).text = title
            } else {
                (layout.findViewById<View>(R.id.title) as TextView).visibility = View.GONE
            }

            // With no message and no custom view, the message text becomes INVISIBLE and keeps its
            // space; with a custom view it keeps its layout state, and the view is added into
            // content_layout.
            if (!TextUtils.isEmpty(message)) {
                (layout.findViewById<View>(R.id.content_txt) as TextView).text = message
            } else if (contentView == null) {
                (layout.findViewById<View>(R.id.content_txt) as TextView).visibility = View.INVISIBLE
            }
            contentView?.let { layout.findViewById<ViewGroup>(R.id.content_layout).addView(it) }

            if (!TextUtils.isEmpty(positiveButtonContent)) {
                (layout.findViewById<View>(R.id.continue_txt) as TextView).text =
                    positiveButtonContent
                // Without a listener the positive button gets no click handler;
                // dialog.findViewById finds the text only because addContentView has already
                // attached the layout.
                if (positiveButtonListener != null) {
                    (dialog.findViewById(R.id.continue_txt) as TextView).setOnClickListener {
                        positiveButtonListener!!.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                    }
                }
            } else {
                (layout.findViewById<View>(R.id.continue_txt) as TextView).visibility = View.GONE
                // The divider is hidden whenever either button is missing.
                layout.findViewById<View>(R.id.line).visibility = View.GONE
            }

            // Only the resource-id overload sets this, so a label set by String keeps the layout's
            // color.
            positiveButtonTextColor?.let {
                (layout.findViewById<View>(R.id.continue_txt) as TextView).setTextColor(it)
            }

            // Without a listener, tapping the negative button dismisses the dialog; with one, the
            // handler set below replaces this one, so the listener alone decides whether the
            // dialog closes.
            if (!TextUtils.isEmpty(negativeButtonContent)) {
                (layout.findViewById<View>(R.id.close_txt) as TextView).text =
                    negativeButtonContent
                (layout.findViewById<View>(R.id.close_txt) as TextView).setOnClickListener {
                    if (negativeButtonListener != null) {
                        negativeButtonListener!!.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                    } else {
                        dialog.dismiss()
                    }
                }
                if (negativeButtonListener != null) {
                    (layout.findViewById<View>(R.id.close_txt) as TextView).setOnClickListener {
                        negativeButtonListener!!.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                    }
                }
            } else {
                (layout.findViewById<View>(R.id.close_txt) as TextView).visibility = View.GONE
                layout.findViewById<View>(R.id.line).visibility = View.GONE
            }
            dialog.setContentView(layout)
            dialog.setCanceledOnTouchOutside(cancel)
            dialog.setCancelable(cancelable)

            val window = dialog.window
            if (window != null) {
                val screenWidth = ScreenUtil.screenWidth(dialog.context)
                val screenHeight = ScreenUtil.screenHeight(dialog.context)
                //更改尺寸
                val layoutParams: WindowManager.LayoutParams = window.attributes
                // Width defaults to 77% of the screen: on a 1080 px wide screen that is 1080 ×
                // 0.77 = 831.6, truncated to 831, while setWith(0.9f) would give 972.
                if (withOffSize != 0f) {
                    layoutParams.width = (screenWidth * withOffSize).toInt()
                } else {
                    layoutParams.width = (screenWidth * 0.77).toInt()
                }

                // Height changes only when a fraction was given, for example 0.5 of 1920 gives
                // 960; otherwise the window keeps its default height.
                if (heightOffSize != 0f) {
                    layoutParams.height = (screenHeight * heightOffSize).toInt()
                }
                // Assigning the attributes back is what applies the new size to the window.
                window.attributes = layoutParams
            }
            return dialog
        }
    }
}
