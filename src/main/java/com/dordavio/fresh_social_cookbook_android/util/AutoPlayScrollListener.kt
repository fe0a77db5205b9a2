/*
 * Starts and pauses the list's videos in step with the scrolling of a RecyclerView. onScrolled
 * records the visible position range from a LinearLayoutManager, and onScrollStateChanged then
 * uses the stored visibleCount to walk the on-screen rows. When scrolling stops, a fully visible
 * player is started if its flag allows it and the device is on Wi-Fi, and its tag label is hidden.
 * While dragging or settling, all Jzvd videos are released and the label is shown again.
 * visibleCount is only written by onScrolled, so a state change before any scroll sees zero and
 * touches no row.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.graphics.Rect
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookFollowAdapter
import com.dordavio.fresh_social_cookbook_android.widget.video.CookbookVideoPlayer
import com.dordavio.fresh_social_cookbook_android.widget.video.ListVideoPlayer

class AutoPlayScrollListener : RecyclerView.OnScrollListener() {

    private var  firstVisibleItem:Int = 0
    private var  lastVisibleItem:Int = 0
    /**
     * Written in onScrolled and read in autoPlayVideo as the number of attached children to visit;
     * it keeps its last value when the layout manager is not linear.
     */
    private var  visibleCount:Int = 0

    private val TAG:String = "VideoPlayer"

    /**
     * Chooses which of the two actions autoPlayVideo applies to each fully visible player.
     */
    enum class VideoTagEnum  {
        TAG_AUTO_PLAY_VIDEO,
        TAG_PAUSE_VIDEO
    }


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The values 0, 1 and 2 are RecyclerView's idle, dragging and settling states; both moving
        // states pause, so playback only begins once the list comes to rest.
        when (newState) {
            0 -> {
                logd("停止滚动",TAG)
                autoPlayVideo(recyclerView, VideoTagEnum.TAG_AUTO_PLAY_VIDEO)
            }
            1 -> {
                logd("滚动中",TAG)
                autoPlayVideo(recyclerView, VideoTagEnum.TAG_PAUSE_VIDEO)
            }
            2 -> {
                logd("滚动中",TAG)
                autoPlayVideo(recyclerView, VideoTagEnum.TAG_PAUSE_VIDEO)
            }
        }
    }



    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        when (layoutManager) {
            is LinearLayoutManager -> {
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // This is the visible item count; positions 3 to 5 give 3. With no items both
                // positions are -1, giving 1, and getChildAt then returns null.
                visibleCount = lastVisibleItem - firstVisibleItem + 1
            }
        }
    }

    /**
     * Uses the child index 0 until visibleCount against the layout manager's attached views rather
     * than against adapter positions. Rows that are not FollowViewHolder, or have no video_player
     * view, are passed over.
     */
    private fun autoPlayVideo(view: RecyclerView,vte: VideoTagEnum) {
        when (val layoutManager = view.layoutManager) {
            null -> {
            }
            else -> {
                for (i in 0 until visibleCount) {
                    // Returns null when the index is past the attached child count, and such a
                    // slot is skipped.
                    val child = layoutManager.getChildAt(i)
                    if (null != child){
                        val childViewHolder = view.getChildViewHolder(child)
                        if (childViewHolder is CookbookFollowAdapter.FollowViewHolder){
                            val viewHolder: CookbookFollowAdapter.FollowViewHolder? = view.getChildViewHolder(child) as CookbookFollowAdapter.FollowViewHolder
                            // Only view types 1 and 2 are given the tv_cookbook_tag label; for any
                            // other type it stays null and the label steps do nothing.
                            val tipsView: TextView? = if( viewHolder!!.itemViewType == 1 || viewHolder.itemViewType == 2){
                                viewHolder.getView<TextView>(R.id.tv_cookbook_tag)
                            }else{
                                null
                            }
                            val videoView: JzvdStd? = viewHolder.getView<JzvdStd>(R.id.video_player)
                            when(videoView){
                                null -> {
                                }
                                else -> {
                                    val r = Rect()
                                    // The rectangle is filled in the player's own coordinates. A
                                    // 300-pixel player that is wholly on screen gives top 0 and
                                    // bottom 300, while one with 40 pixels cut off at the top
                                    // gives top 40 and is left alone.
                                    videoView.getLocalVisibleRect(r)
                                    val videoHeight = videoView.height
                                    // only act on players that are fully visible
                                    if (r.top == 0 && r.bottom == videoHeight) {
                                        when (vte) {
                                            VideoTagEnum.TAG_AUTO_PLAY_VIDEO -> {
                                                // the content description holds a numeric flag; 1 allows auto play
                                                videoView.contentDescription?.let { tag ->
                                                    val item = tag.toString().toInt()
                                                    val mContext = view.context
                                                    // Both conditions must hold; off Wi-Fi, or with any
                                                    // flag other than 1, the player is not started and
                                                    // its label stays as it was.
                                                    if (CookbookNetWorkUtils.isWifi(mContext) && item == 1) {
                                                        // Only these two player types are started; any other
                                                        // JzvdStd passes the check without playing.
                                                        if (videoView is CookbookVideoPlayer) {
                                                            videoView.startVideo()
                                                        }
                                                        if (videoView is ListVideoPlayer) {
                                                            videoView.startVideo()
                                                        }
                                                        when (tipsView) {
                                                            null -> {
                                                            }
                                                            else -> {
                                                                tipsView.visibility = View.GONE
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            VideoTagEnum.TAG_PAUSE_VIDEO -> {
                                                // The call is static and stops every Jzvd player,
                                                // not only this one, so it runs again for each fully
                                                // visible player found in the loop.
                                                Jzvd.releaseAllVideos()
                                                when (tipsView) {
                                                    null -> {
                                                    }
                                                    else -> {
                                                        // Restores the label that the auto-play branch hid
                                                        // when the video started.
                                                        tipsView.visibility = View.VISIBLE
                                                    }
                                                }
                                            }
                                            else -> {
                                            }

                                        }

                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}
