/*
 * Shows a list of images as full-screen ViewPager pages. An optional continue button sends the
 * list back to the caller, and an optional tap closes the screen. initData reads the intent extras
 * and inflates one page view per path into views. It then attaches the adapter, which serves those
 * prebuilt views by position, so views must be filled before the adapter is set. While paging, the
 * page-change listener updates currentPosition and rewrites the title counter, and the touch
 * listener shares the timing and movement fields below.
 */
package com.dordavio.fresh_social_cookbook_android.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseActivity
import com.dordavio.fresh_social_cookbook_android.util.BitmapUtils
import com.dordavio.fresh_social_cookbook_android.util.PathUtils

import kotlin.math.abs

class PhotoViewActivity : CookbookBaseActivity() {

    private var currentPosition: Int = 0
    private var paths = arrayListOf<String>()
    /**
     * Mode 0 hides the continue button, mode 1 uses the longer preview title, and any other value
     * keeps the button but shows the short counter.
     */
    private var mode = 0
    private var touch = false
    /**
     * The time of the last ACTION_DOWN, used to measure how long a touch lasted.
     */
    private var currentMS: Long = 0
    /**
     * The last sampled touch position, which is updated on every move so each step is measured
     * from the previous one.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * The total travel on each axis since the last ACTION_DOWN.
     */
    private var moveX: Float = 0f
    private var moveY: Float = 0f
    /**
     * Holds one inflated page per entry in paths, in the same order. Adapter position n reads
     * views[n] directly.
     */
    private var views = ArrayList<View>()

    override fun getLayoutResId(): Int {
        return R.layout.cookbook_activity_photo_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.cookbook_title_black)
        }
    }

    override fun initView() {
        findViewById<ImageView>(R.id.icBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvContinue).setOnClickListener {
            val intent = Intent()
            intent.putStringArrayListExtra("resultMultiSelect", paths)
            // The result carries paths under resultMultiSelect with result code 411. The list is
            // the one received from the intent, plus any cameraUri entry.
            setResult(411, intent)
            finish()
        }
    }

    override fun initData() {
        if (intent.hasExtra("currentPosition"))
            currentPosition = intent.getIntExtra("currentPosition", currentPosition)

        if (intent.hasExtra("mode"))
            mode = intent.getIntExtra("mode", mode)

        if (intent.hasExtra("paths")) {
            // Replaces paths rather than appending to it, then appends one view for each entry.
            paths = intent?.getStringArrayListExtra("paths") ?: arrayListOf()
            showPathImage()
        }

        if (intent.hasExtra("cameraUri")) {
            // The camera entry goes after any received paths. views is cleared and rebuilt from
            // the whole list, so page n stays paired with paths[n]. If both extras are present,
            // the first build is discarded.
            paths.add(intent.getStringExtra("cameraUri") ?: "")
            views.clear()
            showPathImage()
        }

        if (intent.hasExtra("touch"))
            touch = intent.getBooleanExtra("touch", touch)

        if (mode == 0) {
            findViewById<TextView>(R.id.tvContinue).visibility = View.GONE
        }

        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(pageChangeListener)
        findViewById<ViewPager>(R.id.viewPager).currentItem = currentPosition

        // 添加触摸事件
        if (touch) {
            findViewById<ViewPager>(R.id.viewPager).setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        currentMS = System.currentTimeMillis()
                        downX = event.x
                        downY = event.y

                        moveX = 0F
                        moveY = 0F
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Each step adds its absolute distance, so back-and-forth motion adds up
                        // instead of cancelling. Moving 6px right then 6px left gives moveX = 12,
                        // which no longer counts as a tap.
                        moveX += abs(event.x - downX)
                        moveY += abs(event.y - downY)
                        downX = event.x
                        downY = event.y
                    }
                    MotionEvent.ACTION_UP -> {
                        var moveMS = System.currentTimeMillis() - currentMS
                        // A tap is less than 10px of travel on each axis and less than 200ms
                        // between down and up. Returning true consumes that up event.
                        if ((moveX < 10 && moveY < 10) && moveMS < 200) {
                            finish()
                            return@setOnTouchListener true
                        }
                    }
                    else -> {
                    }
                }
                // Returning false leaves every other event to the ViewPager, so swiping still
                // works when touch is enabled.
                false
            }
        }
    }

    // 适配器
    private val pagerAdapter = object : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page is keyed by its own view, as returned from instantiateItem.
            return view == `object`
        }

        override fun getCount(): Int {
            return (views.size)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Pages are prebuilt and reused rather than created here, so destroyItem only detaches
            // them from the container.
            val view: View = views.get(position)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view: View = views.get(position)
            container.removeView(view)
        }
    }

    // OnPageChangeListener回调
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // This runs during drags, and position is the leftmost visible page. When dragging
            // from the second page toward the third with five pages, the title stays 2/5 until the
            // third page settles.
            currentPosition = position
            if (mode == 1) {
                findViewById<TextView>(R.id.tvTitle).text = "预览图片（${currentPosition + 1}/${views.size}）"
            } else {
                findViewById<TextView>(R.id.tvTitle).text = "${currentPosition + 1}/${views.size}"
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageSelected(position: Int) {
        }
    }

    private fun showCameraImage(path: String) {
        val uri = Uri.parse(path)
        var resultBitmap: Bitmap? = null
        when (uri.scheme) {
            null, "file" -> {
                resultBitmap = BitmapFactory.decodeFile(path)
            }
            "content" -> {
                val options = BitmapFactory.Options()
                var stream = contentResolver.openInputStream(Uri.parse(path))
                resultBitmap = BitmapFactory.decodeStream(stream, null, options)
                stream?.close()
            }
        }

        if (resultBitmap != null) {
            val imagePath = PathUtils.getPath(this, uri)
            if (!imagePath.isNullOrBlank()) {
                val degree: Float = BitmapUtils.getRotateDegree(imagePath)
                resultBitmap = BitmapUtils.rotateImageView(degree, resultBitmap)
            }

            val view: View = View.inflate(this, R.layout.cookbook_viewpager_image, null)
            val iv_image = view.findViewById<ImageView>(R.id.imageView)

            views.add(view)
            Glide.with(iv_image.context).load(resultBitmap).centerInside().into(iv_image)
        }
    }

    private fun showPathImage() {
        // Appends to views without clearing it, so callers that rebuild must clear views first.
        // Glide loads each image asynchronously, scaled to fit inside the view.
        for (path: String in paths) {
            val view: View = View.inflate(this, R.layout.cookbook_viewpager_image, null)
            val iv_image = view.findViewById<ImageView>(R.id.imageView)

            Glide.with(iv_image.context).load(path).centerInside().into(iv_image)

            views.add(view)
        }
    }
}
