/*
 * Opens an image viewer when a web page asks to preview pictures. The JSON payload is parsed for a
 * start position and a list of paths, which are passed as extras to PhotoViewActivity. The call
 * does nothing unless data is non-null and the context is the cookbook web view activity, and the
 * callback is never answered.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.handlers

import android.content.Context
import android.content.Intent
import com.dordavio.fresh_social_cookbook_android.util.loge
import com.dordavio.fresh_social_cookbook_android.view.PhotoViewActivity
import com.dordavio.fresh_social_cookbook_android.view.web.CookbookWebViewActivity
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeHandler
import com.dordavio.fresh_social_cookbook_android.view.web.core.CallBackFunction

import org.json.JSONObject

class ImagePreviewBridgeHandler : BridgeHandler() {

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {

        if (data != null && context is CookbookWebViewActivity) {
            try {
                val dataObj = JSONObject(data)
                // optInt yields 0 when position is missing, so the viewer starts at the first
                // path.
                val position = dataObj.optInt("position")
                val paths = ArrayList<String>()
                val pathArray = dataObj.optJSONArray("paths")
                // A missing paths array leaves the list empty, but the viewer is still started.
                pathArray?.let {
                    for (i in 0 until it.length()) {
                        // A non-string element fails this cast, which is caught below, so nothing
                        // opens.
                        val path = it[i] as String
                        paths.add(path)
                    }
                }

                val intent = Intent(context, PhotoViewActivity::class.java)
                intent.putExtra("paths", paths)
                intent.putExtra("currentPosition", position)
                intent.putExtra("touch", true)
                context.startActivity(intent)
            } catch (e: Exception) {
                loge("ImagePreview error")
            }
        }


    }
}
