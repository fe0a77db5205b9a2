/*
 * Paints a placeholder: a background drawable stretched over the whole bounds with a picture
 * centred on top. onBoundsChange does all layout, keeping the picture at its default 110 by 42 dp
 * when that fits inside the margins, otherwise shrinking it, ratio kept, to fill the tighter axis
 * minus both margins.
 */
package com.quarefen.tastyfood.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.quarefen.tastyfood.AppContext
import unnamed.DensityUtil

class DefaultPictureDrawable(var marginDp: Float = 17.5f) : Drawable() {

    private val paint = Paint();
    /**
     * Converted once at construction, so assigning marginDp later does not move the picture.
     */
    private val marginPx = DensityUtil.dpToPx(marginDp);
    private val defaultChildWidth = DensityUtil.dpToPx(110f)
    private val defaultChildHeight = DensityUtil.dpToPx(42f)
    private val pictureDrawable =
        AppContext.getInstance().resources?.getDrawable(com.quarefen.tastyfood.R.mipmap.ic_home_default_picture);
    private val bgDrawable =
        AppContext.getInstance().resources?.getDrawable(com.quarefen.tastyfood.R.drawable.bg_home_default_picture);

    override fun onBoundsChange(bounds: Rect?) {
        bounds ?: return;
        val boundsWidth = bounds.width()
        val boundsHeight = bounds.height()
        var childWidth: Int = defaultChildWidth;
        var childHeight: Int = defaultChildHeight;
        var childLeft = 0;
        var childTop = 0;
        //原始比例
        val nativeRatio = childHeight / childWidth.toFloat()

        val widthDiff = boundsWidth - childWidth - 2 * marginPx;
        val heightDiff = boundsHeight - childHeight - 2 * marginPx;
        // Worked case with margin 35 px, default 220 by 84 px and bounds 300 by 100: widthDiff is
        // 10 and heightDiff is -54, so the last branch runs, giving height 30, width 78, left 111
        // and top 35.
        if ((widthDiff >= 0) && (heightDiff >= 0)) {//没超出
            childWidth = defaultChildWidth;
            childHeight = defaultChildHeight
            childLeft = ((boundsWidth - defaultChildWidth) / 2f).toInt();
            childTop = ((boundsHeight - defaultChildHeight) / 2f).toInt();
        } else if ((widthDiff < 0) && ((heightDiff >= 0) || (widthDiff <= heightDiff))) {//宽度超出,或者宽高都超出,但宽度超出更多
            childWidth = boundsWidth - 2 * marginPx;
            childHeight = (childWidth * nativeRatio).toInt()
            childLeft = ((boundsWidth - childWidth) / 2f).toInt();
            childTop = ((boundsHeight - childHeight) / 2f).toInt();
        } else {//宽度没超出,或者宽高都超出,但高度超出更多
            childHeight = boundsHeight - 2 * marginPx;
            childWidth = (defaultChildWidth / defaultChildHeight.toFloat() * childHeight).toInt()
            childLeft = ((boundsWidth - childWidth) / 2f).toInt();
            childTop = ((boundsHeight - childHeight) / 2f).toInt();
        }
        val childRect = Rect();
        childRect.set(childLeft, childTop, childLeft + childWidth, childTop + childHeight)
        pictureDrawable?.bounds = childRect;
        val bgRect = Rect()
        bgRect.set(0, 0, boundsWidth, boundsHeight);
        bgDrawable?.bounds = bgRect;
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha;
        // mutate keeps the change off the drawables shared by other users of the same resource.
        bgDrawable?.mutate()?.alpha = alpha
        pictureDrawable?.mutate()?.alpha = alpha
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        return pictureDrawable?.opacity ?: -1;
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter;
        bgDrawable?.mutate()?.colorFilter = colorFilter
        pictureDrawable?.mutate()?.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // Background first so the picture paints over it; the children only have bounds once
        // onBoundsChange has run.
        bgDrawable?.draw(canvas);
        pictureDrawable?.draw(canvas)
    }

    override fun getIntrinsicHeight(): Int {
        return -1;
    }

    override fun getIntrinsicWidth(): Int {
        return -1;
    }

    /**
     * Runs after the property initializers, so pictureDrawable is already loaded; copies this
     * drawable's visibility, state and level into it.
     */
    init {
        pictureDrawable?.setVisible(isVisible, true)
        pictureDrawable?.state = state;
        pictureDrawable?.level = level;
    }
}
