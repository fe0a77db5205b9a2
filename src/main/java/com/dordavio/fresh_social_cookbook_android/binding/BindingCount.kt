/*
 * Binding adapter that writes a like count into a TextView and picks its icon and colour from the
 * liked flag and the source type.
 */
package com.dordavio.fresh_social_cookbook_android.binding

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dordavio.fresh_social_cookbook_android.R

@BindingAdapter("like","liked", "source")
fun TextView.likeText(count: Int, liked:Int, source: Int) {

  var likeText: String = count.toString()

  // Caps the shown number. For example, 1000 shows "999+" and 999 shows "999".
  if (count >= 1000) {
          likeText = "999+"
       }else if (count==0) {
            // A zero count shows "赞" when source is 1 or less, and empty text otherwise.
            likeText = if (source<=1)//帖子评论数据，
                "赞"
            else
                ""
     }

        //获取TextView要显示的drawable
        var drawableTop: Drawable?=null
        var drawableTopSelect: Drawable? = null

        // Only source 1 and 2 choose an icon pair. Any other value leaves both drawables null, so
        // no icon is shown.
        if (source == 1) { //帖子

            drawableTop = ContextCompat.getDrawable(context, R.drawable.ic_toolbar_like)
            drawableTopSelect = ContextCompat.getDrawable(context, R.drawable.ic_toolbar_liked)

          } else if (source == 2) {
            drawableTop = ContextCompat.getDrawable(context, R.drawable.ic_love_normal)
            drawableTopSelect = ContextCompat.getDrawable(context, R.drawable.ic_love_press)
         }

        val textColor = ContextCompat.getColor(context, R.color.cookbook_tag_color)
        val textColorSelect = ContextCompat.getColor(context, R.color.cookbook_selected)


        drawableTop?.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
        //必须设置图片大小，否则不显示

        drawableTopSelect?.setBounds(
            0,
            0,
            drawableTopSelect.minimumWidth,
            drawableTopSelect.minimumHeight
         )

         // Any nonzero liked counts as liked. For example, liked=1 picks the selected icon and
         // cookbook_selected colour. The first slot of setCompoundDrawables is the left side.
         setCompoundDrawables(if (liked!=0) drawableTopSelect else drawableTop, null, null, null)
         setTextColor(if (liked!=0) textColorSelect else textColor)
         text = likeText
 }
