/*
 * Binds a mixed list of followed cookbook posts and topic posts into rows, picking one of several
 * layouts from each item's type id. Every row fills the author header, like, share and reply
 * counters and click targets. Cookbook rows also fill a video player, tags and a horizontal goods
 * strip. Topic rows fill one, two or three images or a single video. Each bind rebuilds an
 * exposure event on the holder, and attaching a row to the window starts a 2000 ms coroutine that
 * reports that event unless the row is detached first.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.quarefen.tastyfood.util.RoundedCornerTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dordavio.core.sensor.exposure.ExposureData
import com.dordavio.core.sensor.exposure.IExposure
import com.dordavio.core.sensor.exposure.bindLifecycle
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.adapter.space.CreatorSpaceItemDecoration
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookIngredientGoods
import com.dordavio.fresh_social_cookbook_android.model.bean.TopicPic
import com.dordavio.fresh_social_cookbook_android.router.CookbookRouterUri
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.util.CookbookNetWorkUtils
import com.dordavio.fresh_social_cookbook_android.util.ScreenUtil
import com.dordavio.fresh_social_cookbook_android.util.StringUtils
import com.dordavio.fresh_social_cookbook_android.util.TimestampUtils
import com.dordavio.fresh_social_cookbook_android.util.strToInt
import com.dordavio.fresh_social_cookbook_android.widget.ExpandableTextView
import com.dordavio.fresh_social_cookbook_android.widget.VideoOutlineProvider
import com.dordavio.fresh_social_cookbook_android.widget.video.CookbookVideoPlayer
import com.dordavio.fresh_social_cookbook_android.widget.video.ListVideoPlayer
import com.dordavio.router.RouterHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * Adapter over MultiItemEntity rows whose binding assumes every entity is a
 * CookbookHomeFollowCookbook; lifecycleOwner is passed to bindLifecycle for exposure jobs and to
 * each nested goods adapter.
 */
class CookbookFollowAdapter(private val lifecycleOwner: LifecycleOwner,data: List<MultiItemEntity>? = null)
    : BaseMultiItemQuickAdapter<MultiItemEntity, CookbookFollowAdapter.FollowViewHolder>(data) {
    /**
     * View-type ids for topic layouts; cookbook rows use the bare ids 1 to 3 and plain topic rows
     * use 4, registered in init.
     */
    companion object {
        const val TYPE_TOPIC_SINGLE_IMAGE = 10
        const val TYPE_TOPIC_SINGLE_VIDEO = 11
        const val TYPE_TOPIC_TWO_IMAGE = 12
        const val TYPE_TOPIC_THREE_IMAGE = 13
    }
    /**
     * Cleared by the first bind through a video branch, so autoplay is tried at most once per
     * adapter instance, even if position 0 is bound again later.
     */
    private var firstPlayer = true
    /**
     * Corner radius and spacing in pixels for 12 dp, resolved lazily because mContext is only
     * usable once the adapter is attached.
     */
    private val radius by lazy {
        ScreenUtil.dip2px(mContext, 12f)
    }
    /**
     * One shared decoration instance, so convert can remove it and add it back on recycled lists
     * without stacking spacing.
     */
    private val horizontalDecoration: RecyclerView.ItemDecoration by lazy {
        CreatorSpaceItemDecoration(radius)
    }
    /**
     * Ids 1, 2 and 3 share one cookbook layout and so share one branch in convert.
     */
    init {
        addItemType(1, R.layout.cookbook_recycle_item_follow_cookbook)
        addItemType(2, R.layout.cookbook_recycle_item_follow_cookbook)
        addItemType(3, R.layout.cookbook_recycle_item_follow_cookbook)
        addItemType(4, R.layout.cookbook_recycle_item_follow_topic)
        addItemType(TYPE_TOPIC_SINGLE_IMAGE, R.layout.cookbook_recycle_item_follow_topic_single_image)
        addItemType(TYPE_TOPIC_SINGLE_VIDEO, R.layout.cookbook_recycle_item_follow_topic_single_video)
        addItemType(TYPE_TOPIC_TWO_IMAGE, R.layout.cookbook_recycle_item_follow_topic_two_image)
        addItemType(TYPE_TOPIC_THREE_IMAGE, R.layout.cookbook_recycle_item_follow_topic_three_image)
    }
    /**
     * Partial refreshes with payloads only redraw the like counter, leaving the video, images and
     * exposure data as they were bound.
     */
    override fun convertPayloads(helper: FollowViewHolder, item: MultiItemEntity?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        if (item is CookbookHomeFollowCookbook) {
            setLikeTextView(helper,item)
        }
    }

    /**
     * Fills a row in three steps: exposure properties, the view-type branch, then the shared
     * header and footer.
     */
    override fun convert(helper: FollowViewHolder, entity: MultiItemEntity) {
        // A non-cookbook entity makes this cast throw. The holder is recycled, so its exposure
        // properties are cleared first; otherwise keys such as contentTag from a previous item
        // would be reported for this one.
        val cookbook = entity as CookbookHomeFollowCookbook
        (helper.exposureData.properties as MutableMap<String, Any>).clear()
        helper.exposureData.eventName = "SNS_menuRank"
        helper.putExposureProperty("pageStoptime", 2)
        helper.putExposureProperty("prePosition", "社区首页-关注")
        helper.putExposureProperty("menuID",cookbook.cookbookDetail.id)
        helper.putExposureProperty("authorID", cookbook.cookbookDetail.author)
        helper.putExposureProperty("module", "0006")
        helper.putExposureProperty("page", 181)
        helper.putExposureProperty("pageType", "社区首页")
        helper.putExposureProperty("pageNameSNS", "内容社区首页关注")
        // contentType is added only when SensorsDataHelper maps the type to a non-null value.
        val contentType = SensorsDataHelper.getCookbookType(cookbook.cookbookDetail.type)
        if(contentType != null){
            helper.putExposureProperty("contentType", contentType)
        }
        helper.putExposureProperty("menuLike", cookbook.cookbookDetail.likeCount)
        // menuCollection is added only when collectionId is non-null.
        cookbook.cookbookDetail.collectionId?.toInt()?.let {
            helper.putExposureProperty("menuCollection", cookbook.cookbookDetail.collectionId)
        }
        // Types with no matching branch still get the header and footer below.
        when (helper.itemViewType) {
            4->{
                makeTextViewResizable(helper,cookbook)
            }
            TYPE_TOPIC_SINGLE_IMAGE->{
                makeTextViewResizable(helper,cookbook)
                val singleImageLayout = helper.getView<ImageView>(R.id.imageView)
                // Only the first picture is shown and sized; a non-null but empty list would make
                // it[0] throw.
                cookbook.topicPicList?.let {
                    singleImageViewLayoutParams(it[0], singleImageLayout)
                }
            }
            TYPE_TOPIC_SINGLE_VIDEO->{
                makeTextViewResizable(helper,cookbook)
                // When topicPicList is null the whole player setup is skipped, but the click ids
                // below are still registered.
                cookbook.topicPicList?.let {
                    val rlVideoPlayer = helper.getView<ListVideoPlayer>(R.id.video_player)
                    rlVideoPlayer.contentDescription = cookbook.cookbookDetail.coverFlag.toString()
                    singleVideoViewLayoutParams(cookbook, rlVideoPlayer)
                    // 视频区域缩略图
                    val options = RequestOptions().centerCrop().transform(RoundedCornerTransformation(12))
                    // Only coverFlag 1 gives the player a video source; the poster image is loaded
                    // in either case.
                    var videoUrl = if(cookbook.cookbookDetail.coverFlag == 1) cookbook.cookbookDetail.video else null
                    videoUrl?.let {
                        rlVideoPlayer.setUp(it,false)
                    }
                    Glide.with(mContext).load(cookbook.cookbookDetail.cover)
                        .apply(options)
                        .into(rlVideoPlayer.posterImageView)
                    // Autoplay needs all three: the row at layout position 0, a video cover, and
                    // the first video bind so far.
                    if (helper.layoutPosition == 0 && cookbook.cookbookDetail.coverFlag == 1 && firstPlayer){
                        // 如果是wifi才自动播放
                        if (CookbookNetWorkUtils.isWifi(mContext)){
                            rlVideoPlayer.startVideo()
                        }
                    }
                    firstPlayer = false
                }
                // Registers the player's poster, surface and start views so the host's child-click
                // listener can handle them.
                helper.addOnClickListener(cn.jzvd.R.id.poster)
                helper.addOnClickListener(R.id.surface_container)
                helper.addOnClickListener(R.id.start)
            }
            TYPE_TOPIC_TWO_IMAGE->{
                makeTextViewResizable(helper,cookbook)
                val twoImageContent = cookbook.topicPicList
                twoImageContent?.let {
                    val left = helper.getView<ImageView>(R.id.imageView1)
                    val right = helper.getView<ImageView>(R.id.imageView2)
                    // Two squares side by side: on a 1080 px screen at density 3, (1080 - 108) / 2
                    // gives 486 px each, with the left one keeping a 4 dp right margin.
                    val width = (screenWidth - ScreenUtil.dip2px(mContext, 36f))/2
                    val lpRight = LinearLayout.LayoutParams(width,width)
                    right.layoutParams = lpRight
                    val lpLeft = LinearLayout.LayoutParams(width,width)
                    lpLeft.setMargins(0,0, ScreenUtil.dip2px(mContext, 4f),0)
                    left.layoutParams = lpLeft
                    val options = RequestOptions().centerCrop().transform(GranularRoundedCorners(radius.toFloat(), 0f, 0f, radius.toFloat()))
                    val topicLayout = helper.getView<LinearLayout>(R.id.topic_layout)
                    // Clipping the container to VideoOutlineProvider rounds the outer corners of
                    // both images on API 21 and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        topicLayout.outlineProvider = VideoOutlineProvider(radius)
                        topicLayout.clipToOutline = true
                    }
                    // Needs at least two pictures; a shorter list throws
                    // IndexOutOfBoundsException.
                    Glide.with(mContext).load(it[0].coverUrl).centerCrop().placeholder(R.drawable.cookbook_square_placeholder_icon).error(R.drawable.cookbook_square_placeholder_icon).into(left)
                    Glide.with(mContext).load(it[1].coverUrl).centerCrop().placeholder(R.drawable.cookbook_square_placeholder_icon).error(R.drawable.cookbook_square_placeholder_icon).into(right)
                 }
             }
             TYPE_TOPIC_THREE_IMAGE->{
                makeTextViewResizable(helper,cookbook)
                 val threeImageContent = cookbook.topicPicList
                 threeImageContent?.let {
                     val tvImageCount = helper.getView<TextView>(R.id.tv_image_count)
                     val left = helper.getView<ImageView>(R.id.imageView1)
                     val middle = helper.getView<ImageView>(R.id.imageView2)
                     val right = helper.getView<ImageView>(R.id.imageView3)
                     // Three squares: on a 1080 px screen at density 3, (1080 - 120) / 3 gives 320
                     // px each. The first three pictures are required.
                     val width = (screenWidth - ScreenUtil.dip2px(mContext, 40f))/3
                     tvImageCount.text = threeImageContent.size.toString()
                     // The total count is shown only when there are more than three pictures, so
                     // only three are visible.
                     helper.setGone(R.id.tv_image_count,threeImageContent.size > 3)
                     val lpLeft = LinearLayout.LayoutParams(width,width)
                     lpLeft.setMargins(0,0, ScreenUtil.dip2px(mContext, 4f),0)
                     left.layoutParams = lpLeft
                     middle.layoutParams = lpLeft
                     val lpRight = LinearLayout.LayoutParams(width,width)
                     right.layoutParams = lpRight
                     Glide.with(mContext).load(threeImageContent[0].coverUrl).centerCrop().placeholder(R.drawable.cookbook_square_placeholder_icon).error(R.drawable.cookbook_square_placeholder_icon).into(left)
                     Glide.with(mContext).load(threeImageContent[1].coverUrl).centerCrop().placeholder(R.drawable.cookbook_square_placeholder_icon).error(R.drawable.cookbook_square_placeholder_icon).into(middle)
                     Glide.with(mContext).load(threeImageContent[2].coverUrl).centerCrop().placeholder(R.drawable.cookbook_square_placeholder_icon).error(R.drawable.cookbook_square_placeholder_icon).into(right)
                     val topicLayout = helper.getView<LinearLayout>(R.id.topic_layout)
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                         topicLayout.outlineProvider = VideoOutlineProvider(radius)
                         topicLayout.clipToOutline = true
                     }
                 }
             }
            // Cookbook rows: player, title, label, synopsis, tags and the goods strip.
            1, 2, 3->{
                val rlVideoPlayer = helper.getView<CookbookVideoPlayer>(R.id.video_player)
                rlVideoPlayer.contentDescription = cookbook.cookbookDetail.coverFlag.toString()
                var videoUrl = if(cookbook.cookbookDetail.coverFlag == 1) cookbook.cookbookDetail.video else null
                // Gives the player a 4:3 frame.
                rlVideoPlayer.widthRatio = 4.toInt()
                rlVideoPlayer.heightRatio = 3.toInt()
                rlVideoPlayer.setUp(videoUrl)
                Glide.with(mContext).load(cookbook.cookbookDetail.cover).into(rlVideoPlayer.posterImageView)
                // Same autoplay rule as the single-video topic branch.
                if (helper.layoutPosition == 0 && cookbook.cookbookDetail.coverFlag == 1 && firstPlayer){
                    // 如果是wifi才自动播放
                    if (CookbookNetWorkUtils.isWifi(mContext)){
                        rlVideoPlayer.startVideo()
                    }
                }
                // The cookbook layouts and the single-video topic branch both clear this flag.
                firstPlayer = false

                // A blank title hides the view, so no empty line is left in the row.
                val tvTitle = helper.getView<TextView>(R.id.tv_title)
                var title = ""
                title = cookbook.cookbookDetail.title
                if (title.isNotBlank()){
                    tvTitle.text = title
                    tvTitle.visibility = View.VISIBLE
                }else{
                    tvTitle.visibility = View.GONE
                }

                val marketingLabel = helper.getView<ImageView>(R.id.iv_marketing_label)
                val marketingUrl = cookbook.cookbookDetail.marketingLabel
                if (StringUtils.isNotBlank(marketingUrl)){
                    Glide.with(mContext).load(marketingUrl).centerCrop().into(marketingLabel)
                    marketingLabel.visibility = View.VISIBLE
                }else{
                    marketingLabel.visibility = View.GONE
                }

                val desc = cookbook.cookbookDetail.synopsis
                val descView = helper.getView<TextView>(R.id.tv_desc)
                descView.text = desc
                // The synopsis is hidden when blank.
                helper.setGone(R.id.tv_desc,StringUtils.isNotBlank(desc))

                val tagView1 = helper.getView<AppCompatTextView>(R.id.tv_tag1)
                val tagView2 = helper.getView<AppCompatTextView>(R.id.tv_tag2)
                val tagView3 = helper.getView<AppCompatTextView>(R.id.tv_tag3)
                // All three tag views are hidden first, so a recycled row never shows tags from a
                // previous item.
                tagView1.visibility = View.GONE
                tagView2.visibility = View.GONE
                tagView3.visibility = View.GONE
                var strTags:String
                // Null tags leave contentTag unset. A list of any size other than 1 to 3 shows no
                // tags and reports an empty contentTag.
                cookbook.cookbookTag?.let {
                    val sb = StringBuffer()
                    // Tag names are also joined with commas for exposure, e.g. two tags "a" and
                    // "b" give "a,b".
                    when(it.size){
                        1->{
                            tagView1.text = it[0].tagName
                            tagView1.visibility = View.VISIBLE
                            sb.append(it[0].tagName)
                        }
                        2->{
                            tagView1.text = it[0].tagName
                            tagView1.visibility = View.VISIBLE
                            tagView2.text = it[1].tagName
                            tagView2.visibility = View.VISIBLE
                            sb.append(it[0].tagName).append(",").append(it[1].tagName)
                        }
                        3->{
                            tagView1.text = it[0].tagName
                            tagView1.visibility = View.VISIBLE

                            tagView2.text = it[1].tagName
                            tagView2.visibility = View.VISIBLE

                            tagView3.text = it[2].tagName
                            tagView3.visibility = View.VISIBLE
                            sb.append(it[0].tagName).append(",").append(it[1].tagName).append(",").append(it[2].tagName)
                        }
                    }
                    strTags = sb.toString()
                    helper.putExposureProperty("contentTag", strTags)
                }
                val list = helper.getView<RecyclerView>(R.id.rv_list)
                // A new goods adapter is built on each bind, carrying the cookbook's author into
                // CookbookFollowCommodityAdapter.
                val commodityAdapter = CookbookFollowCommodityAdapter(lifecycleOwner,cookbook.cookbookDetail.author)
                commodityAdapter.setNewData(cookbook.cookbookIngredientGoods)
                list.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                list.adapter = commodityAdapter
                // Removing before adding keeps exactly one decoration on the recycled list.
                list.removeItemDecoration(horizontalDecoration)
                list.addItemDecoration(horizontalDecoration)
                // A null or empty goods list hides the strip.
                if (cookbook.cookbookIngredientGoods.isNullOrEmpty()){
                    list.visibility = View.GONE
                }else{
                    list.visibility = View.VISIBLE
                }

                // A goods click first reports a tracking event, then opens a product page through
                // the router.
                commodityAdapter.setOnItemClickListener { adapter, _, position ->
                    val item = adapter.data[position] as CookbookIngredientGoods
                    // 埋点
                    val map = HashMap<String, Any>()
                    map["prePosition"] = "社区首页-关注"
                    // Built as "1300-" + cookbookId + "-" + author, e.g. cookbookId 55 and author
                    // "a9" give "1300-55-a9".
                    map["markCode"] = "1300-" + item.cookbookId + "-" + cookbook.cookbookDetail.author
                    map["commodityID"] = item.ssuid
                    map["commodityName"] = item.name
                    // Unlisted goods always get the off-shelf status; listed goods are split by
                    // soldOut.
                    if (item.upperShelves) {
                        if (item.soldOut) {
                            map["commodityStatus"] = "售罄"
                        } else {
                            map["commodityStatus"] = "在售"
                        }
                    } else {
                        map["commodityStatus"] = "商品下架"
                    }
                    map["page"] = 181
                    map["pageType"] = "社区首页"
                    map["pageNameSNS"] = "内容社区首页关注"
                    SensorsDataHelper.track("SNS_clickCommodityDetail", map)
                    // ssuid is turned into an int with strToInt before being used as the router's
                    // productId.
                    val productId = item.ssuid.strToInt()
                    val params = HashMap<String, Any>()
                    params["productId"] = productId
                    RouterHelper.instance.jump(mContext, CookbookRouterUri.getRouterUri("1008", params))
                }

                helper.addOnClickListener(cn.jzvd.R.id.poster)
                helper.addOnClickListener(R.id.surface_container)
                helper.addOnClickListener(R.id.start)
            }
            else -> {
            }
        }

        val headPic = cookbook.cookbookDetail.headPic
        // A blank avatar URL skips loading and shows the default avatar.
        if(StringUtils.isNotBlank(headPic)) {
            Glide.with(mContext).load(headPic)
                    .placeholder(R.drawable.cookbook_default_avatar_icon)
                    .error(R.drawable.cookbook_default_avatar_icon)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(helper.getView(R.id.iv_avatar))
        } else {
            Glide.with(mContext).clear(helper.getView<ImageView>(R.id.iv_avatar))
            helper.setImageResource(R.id.iv_avatar, R.drawable.cookbook_default_avatar_icon)
        }
        helper.setText(R.id.tv_nickname, cookbook.cookbookDetail.nickname)
        val reviewTime = cookbook.cookbookDetail.reviewTime

        // handleDate formats reviewTime with its second argument false.
        helper.setText(R.id.tv_date, TimestampUtils.handleDate(reviewTime,false))

        //点赞
        setLikeTextView(helper,cookbook)

        val forwardCount = cookbook.cookbookDetail.forwardCount
        val replyCount = cookbook.cookbookDetail.replyCount
        // Zero or negative shows a fixed label instead of a number; above 1000 shows "999+".
        helper.setText(R.id.tv_share, when {
            forwardCount <= 0 -> "分享"
            forwardCount > 1000 -> "999+"
            else -> forwardCount.toString()
        })
        // Replies from 1 to 1000 show the number, anything higher shows "999+", zero or less shows
        // a fixed label.
        helper.setText(R.id.tv_reply, when {
            replyCount <= 0 -> "评论"
            replyCount in 1..1000 -> replyCount.toString()
            else -> "999+"
        }
        )
        // Header and footer views are registered for the host's child-click listener in every
        // layout.
        helper.addOnClickListener(R.id.iv_avatar)
        helper.addOnClickListener(R.id.tv_nickname)
        helper.addOnClickListener(R.id.tv_share)
        helper.addOnClickListener(R.id.tv_reply)
        helper.addOnClickListener(R.id.tv_like)
        helper.addOnClickListener(R.id.report)
    }

    /**
     * Used by every topic layout. It passes the synopsis, the width etvWidth and labelName to the
     * expandable text, which needs a known width because the row may not be measured yet.
     */
    private fun makeTextViewResizable(holder: FollowViewHolder,cookbook: CookbookHomeFollowCookbook){
        val synopsis = cookbook.cookbookDetail.synopsis
        val topic = cookbook.cookbookDetail.labelName
        holder.getView<ExpandableTextView>(R.id.synopsis).updateForRecyclerView(synopsis,etvWidth,topic)
    }

    /**
     * Shared by convert and convertPayloads, so a payload refresh and a full bind draw the same
     * counter.
     */
    private fun setLikeTextView(holder: FollowViewHolder,cookbook: CookbookHomeFollowCookbook){
        val view = holder.getView<TextView>(R.id.tv_like)
        val likeCount = cookbook.cookbookDetail.likeCount
        val liked = cookbook.cookbookDetail.liked
        // 1000 or more shows "999+" and 0 shows a fixed label; other values, negatives included,
        // show as numbers.
        val count = when {
            likeCount >= 1000 -> "999+"
            likeCount == 0 -> "赞"
            else -> likeCount.toString()
        }
        val context = view.context
        val likeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_toolbar_like)
        val likedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_toolbar_liked)
        val likeTextColor = ContextCompat.getColor(context, R.color.cookbook_tag_color)
        val likedTextColor = ContextCompat.getColor(context, R.color.cookbook_selected)
        // setCompoundDrawables uses the drawables' existing bounds, so they are set to the minimum
        // size first or the icon would not be drawn.
        likeDrawable?.setBounds(0, 0, likeDrawable.minimumWidth, likeDrawable.minimumHeight)
        likedDrawable?.setBounds(0, 0, likedDrawable.minimumWidth, likedDrawable.minimumHeight)
        // Any non-zero liked value picks the liked icon and colour.
        val drawable = if (liked != 0) likedDrawable else likeDrawable
        view.setCompoundDrawables(drawable, null, null, null)
        view.setTextColor(if (liked != 0) likedTextColor else likeTextColor)
        view.text = count
    }

    /**
     * Screen width in pixels, read once on first use.
     */
    private val screenWidth by lazy {
        ScreenUtil.screenWidth(mContext)
    }

    /**
     * Text width for the expandable synopsis: the screen minus 32 dp, e.g. 1080 - 96 = 984 px at
     * density 3.
     */
    private val etvWidth by lazy {
        ScreenUtil.screenWidth(mContext) - ScreenUtil.dip2px(mContext,32f)
    }

    /**
     * Sizes the view from the picture's own size, then loads the cover with 12-unit rounded
     * corners. Missing width or height counts as 0.
     */
    private fun singleImageViewLayoutParams(pic: TopicPic,view: ImageView){
        var width = pic.width ?:0
        var height = pic.height?:0
        val lp = view.layoutParams
        // Landscape, e.g. 1600x900 on a 1080 px screen: width 1080 / 1.33 gives 812, the height
        // 900 is under 1600 / 1.33, so height = 900 / (1600 / 812) gives 456.
        if (width > height) {
            lp.width = ((screenWidth/1.33).toInt())
            val ratio = width / lp.width.toFloat()
            // A picture taller than a 1.33 ratio is capped at width / 1.33.
            if (height > width/1.33){
                lp.height = (lp.width /1.33).toInt()
            }else{
                lp.height = (height / ratio).toInt()
            }

        } else {
            lp.width = ((screenWidth/2.24).toInt())
            val ratio = width / lp.width.toFloat()
            // With width and height both 0 the ratio is 0, so 0 / 0f is NaN and toInt() makes the
            // height 0.
            if (height > 1.77f*width){
                lp.height = (lp.width * 1.77f).toInt()
            }else{
                lp.height = (height / ratio).toInt()
            }
        }
        view.layoutParams = lp
        // 缩略图
        val options = RequestOptions().centerCrop().transform(RoundedCornerTransformation(12))
        Glide.with(mContext).load(pic.coverUrl)
                .apply(options)
                .into(view)
    }

    /**
     * Uses the same sizing rules as singleImageViewLayoutParams, taking coverWidth and coverHeight
     * and leaving image loading to the caller.
     */
    private fun singleVideoViewLayoutParams(cookbook: CookbookHomeFollowCookbook, rlVideoPlayer: ListVideoPlayer) {
        var width = cookbook.cookbookDetail.coverWidth ?:0
        var height = cookbook.cookbookDetail.coverHeight?:0
        val lp = rlVideoPlayer.layoutParams
        if (width > height) {
            lp.width = ((screenWidth/1.33).toInt())
            val ratio = width / lp.width.toFloat()
            if (height > width/1.33){
                lp.height = (lp.width /1.33).toInt()
            }else{
                lp.height = (height / ratio).toInt()
            }

        } else {
            lp.width = ((screenWidth/2.24).toInt())
            val ratio = width / lp.width.toFloat()
            if (height > 1.77f*width){
                lp.height = (lp.width * 1.77f).toInt()
            }else{
                lp.height = (height / ratio).toInt()
            }
        }
        rlVideoPlayer.layoutParams = lp
    }

    /**
     * Each attach starts a new 2000 ms coroutine that reports the holder's exposure event, and
     * binds that job to lifecycleOwner.
     */
    override fun onViewAttachedToWindow(holder: FollowViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.job = MainScope().launch {
            delay(2000)
            //上报埋点
            exposure(holder.exposureData)
        }
        holder.job.bindLifecycle(lifecycleOwner)
    }

    /**
     * Cancelling an unfinished job means a row shown for less than 2000 ms reports nothing. Detach
     * always follows an attach, so job is set by then.
     */
    override fun onViewDetachedFromWindow(holder: FollowViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder.job.isActive){
            holder.job.cancel()
        }
    }
    /**
     * Sends the event name and properties built in convert to SensorsDataHelper.track.
     */
    private fun exposure(exposureData: ExposureData){
        SensorsDataHelper.track(exposureData.eventName,exposureData.properties)
    }
    /**
     * Holder carrying the exposure event for its current item and the pending report job.
     */
    class FollowViewHolder(view: View): BaseViewHolder(view), IExposure{
        override val exposureData: ExposureData = ExposureData()
        /**
         * Assigned in onViewAttachedToWindow; reading it before the first attach throws.
         */
        lateinit var job: Job

        /**
         * Properties are treated as a mutable map, the same cast convert uses to clear them.
         */
        fun putExposureProperty(key:String, value: Any){
            (this.exposureData.properties as MutableMap<String, Any>).put(key, value)
        }
    }
}
