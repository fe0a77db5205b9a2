/*
 * Shows a full-screen dialog that cannot be dismissed and whose only content is a background image
 * loaded with Glide from the URL given to the constructor. Construction inflates the layout,
 * starts the image load into ivBg, then sets the content view. show() afterwards stretches the
 * window over the whole screen with no padding and a transparent background. If the first load
 * fails, one more load of the same URL is posted to the UI thread, and both loads fall back to the
 * default_goods image on error.
 */
package com.quarefen.tastyfood.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quarefen.tastyfood.R

class MaintenanceDialog(private val mContext: Context,url:String) :
    Dialog(mContext, R.style.MaintenanceDialogStyle) {
    private val mRootView: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_maintenance, null)
    private val ivBg: ImageView = mRootView.findViewById(R.id.iv_bg)
    private val mUrl = url

    init {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setImage()
        setCanceledOnTouchOutside(false)
        setCancelable(false)//点击外部或返回键都不关闭Dialog
        setContentView(mRootView, params)
    }

    /**
     * Both listener callbacks return false, so Glide still puts the loaded drawable or the error
     * image into ivBg itself; the listener only adds the retry.
     */
    fun setImage(){
        try {
            Glide
                .with(mContext)
                .load(mUrl)
                .error(R.mipmap.default_goods)
                .listener(object :RequestListener<Drawable>{
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false;
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // 加载失败时在主线程重新加载一次
                        try {
                            // If mContext is not an Activity, the cast throws, the empty catch
                            // swallows it and no retry happens; the retry request has no listener,
                            // so it cannot trigger a further retry.
                            val activity = mContext as Activity
                            activity.runOnUiThread {
                                Glide
                                    .with(activity)
                                    .load(mUrl)
                                    .error(R.mipmap.default_goods)
                                    .into(ivBg)
                            }
                        }catch (e:java.lang.Exception){
                        }
                        return false;
                    }
                })
                .into(ivBg)
        }catch (e:java.lang.Exception){
        }
    }

    override fun show() {
        super.show()
        val dialogWindow = window
        val p = dialogWindow?.attributes
        p?.width = ViewGroup.LayoutParams.MATCH_PARENT
        p?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // This assignment replaces all existing window flags with FLAG_LAYOUT_IN_SCREEN rather
        // than adding to them.
        p?.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        dialogWindow?.attributes = p
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
