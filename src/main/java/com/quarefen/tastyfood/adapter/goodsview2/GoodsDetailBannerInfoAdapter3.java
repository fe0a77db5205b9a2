/*
 * Renders a single-row block for a goods detail page whose square header holds a ViewPager with an
 * optional video page followed by one page per product picture, plus a segment tab for switching
 * between video and pictures, a page counter and a video duration label. onBindViewHolder prepares
 * the picture list and then calls setTabLayout and setBanner. setBanner builds PagerInfo entries,
 * pads them into a looping list, installs a BaseViewPagerAdapter and adds a page change listener.
 * That listener keeps the tabs, counter and overlays in step with the current page and posts
 * CodeValue events on EventBus. The last bound holder is kept in mViewHolder, which SetTimeGOne,
 * SetTimeVis and changeTabMargin act on.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.flyco.tablayout.SegmentTabLayout;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.GoodsBanner;
import com.quarefen.tastyfood.bean.GoodsDetail;
import com.quarefen.tastyfood.fragments.GoodViewBannerFragment2;
import com.quarefen.tastyfood.fragments.GoodViewViedioFragment;
import com.quarefen.tastyfood.fragments.GoodViewViedioFragment2;
import com.quarefen.tastyfood.util.DimenUtils;
import com.quarefen.tastyfood.util.StringUtils2;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CodeValue;
import unnamed.ProductNavigator;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class GoodsDetailBannerInfoAdapter3 extends DelegateAdapter.Adapter<GoodsDetailBannerInfoAdapter3.BannerViewHolder>  {




    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private ProductNavigator mClickListener;
    private FragmentManager fragmentManager;
    private GoodsDetail.Banner mData;

     private BannerViewHolder mViewHolder;
     private BaseViewPagerAdapter adapter;
     public static boolean mIsClickSubHeadLink = false;
     /**
      * Shared by all instances: each bind sets it to the picture or the video label and ImageClick
      * reads it, so it reflects the most recently bound banner and is null before any bind.
      */
     private static String type;
    private boolean IsClickLookPageVideo = false; //跳转到视频页面的时候 不需要作滚动滑动
    /**
     * isLeft and lastValue track the swipe direction from successive onPageScrolled pixel offsets;
     * pageState lets CodeValue(244) fire once per drag.
     */
    boolean isLeft = true;
    int lastValue = -1;
    int pageState = 0;
     ViewPager mViewPager;


    /**
     * Attaches analytics properties to the given view through the Sensors Data SDK: fixed
     * business, module, router and component ids, the current static type and a timestamp taken at
     * call time.
     */
    public static void ImageClick(ImageView rl, int num){
        JSONObject arguments = new JSONObject();
        try {
            arguments.put("businessId", 3);
            arguments.put("moduleId", 4);
            arguments.put("routerId", 5);
            arguments.put("extra", "type="+type);
            arguments.put("componentId", "17");
            arguments.put("timestampNow", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(rl, arguments);
    }

    /**
     * Only stores its arguments; mData may be null, and binding then draws nothing.
     */
    public GoodsDetailBannerInfoAdapter3(Context context,
                                         LayoutHelper layoutHelper, FragmentManager fragmentManager,
                                         ProductNavigator clickListener, GoodsDetail.Banner mData) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mClickListener = clickListener;
        this.fragmentManager = fragmentManager;
        this.mData = mData;


    }



    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_goods_detail_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, final int position) {
        // Without banner data nothing is drawn, and mViewHolder keeps any earlier holder or stays
        // null.
        if (mData == null) return;
        mViewHolder = holder;
        holder.viewpager.setTag(position);
        mViewPager = holder.viewpager;
        //设置高度
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The header is made square by setting its height to the screen width, so a 1080 px wide
        // screen gives a 1080 px tall pager.
        int width = wm.getDefaultDisplay().getWidth();
        int height = width; //按照正方形截取
        ViewGroup.LayoutParams headerViewParams = holder.headerViewW.getLayoutParams();
        headerViewParams.height = height;
        holder.headerViewW.setLayoutParams(headerViewParams);

       if (TextUtils.isEmpty(mData.getVideoUrl())){
           type = "图片";
       } else{
           type = "视频";
       }

        List<String> picassUrls = mData.getPictures();
        List<GoodsBanner> listPicss = new ArrayList<>();
        if (picassUrls != null){ //图片集

            for (int i = 0; i < picassUrls.size(); i++){
                String picassUrl = picassUrls.get(i);
                // Any {height} placeholder in a picture URL is filled with 720; a null picture
                // list leaves the gallery empty.
                listPicss.add(new GoodsBanner(picassUrl.replace("{height}","720")));
            }
        }

        //轮播图视频  (上面导航的部分)
        setTabLayout(holder, mData);

        //设置轮播图
        setBanner(holder, mData, listPicss);


    }






    /**
     * Hides the duration label and lifts the tab by 47 dp; it needs a prior bind because
     * mViewHolder is dereferenced without a check.
     */
    public void SetTimeGOne(){
        mViewHolder.tvVideoDuration.setVisibility(View.GONE);
        changeTabMargin(true);
    }

    /**
     * Reverses SetTimeGOne by resetting the tab margin to zero and showing the duration label; it
     * also needs a prior bind.
     */
    public void SetTimeVis(){
        changeTabMargin(false);
        mViewHolder.tvVideoDuration.setVisibility(View.VISIBLE);
    }





    /**
     * 设置Tab图片，视频tab
     * @param holder
     * @param mData
     */
    private void setTabLayout(final GoodsDetailBannerInfoAdapter3.BannerViewHolder holder, GoodsDetail.Banner mData) {

        // Tabs exist only when there is a video: tab 0 is the video and tab 1 is the pictures.
        if (!TextUtils.isEmpty(mData.getVideoUrl())) {

            holder.tabLayoutMedia.setTabData(new String[]{"视频", "图片"});
            holder.tabLayoutMedia.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Tab positions are offset by one because pager position 0 holds the looping
                    // copy: tab 0 goes to page 1, the video, and tab 1 goes to page 2, the first
                    // picture.
                    holder.viewpager.setCurrentItem(position + 1);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        } else {
            // Without a video the tab is hidden and no listener is attached.
            holder.tabLayoutMedia.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the tab's bottom margin to 47 dp when true and to 0 when false, and returns quietly if
     * nothing has been bound yet. The cast requires the tab's parent in the layout to be a
     * RelativeLayout.
     */
    public void changeTabMargin(boolean isClickLookPageVideo){
        if (mViewHolder != null){
            if (mViewHolder.tabLayoutMedia != null){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewHolder.tabLayoutMedia.getLayoutParams();

                if(isClickLookPageVideo){
                    params.bottomMargin = DimenUtils.dpToPx(mContext, 47);
                    mViewHolder.tabLayoutMedia.setLayoutParams(params);
                }else{
                    params.bottomMargin = DimenUtils.dpToPx(mContext, 0);
                    mViewHolder.tabLayoutMedia.setLayoutParams(params);
                }

            }
        }

    }



    /**
     * 设置轮播图
     *
     */
    private void setBanner(final GoodsDetailBannerInfoAdapter3.BannerViewHolder holder,
                           GoodsDetail.Banner mData, final List<GoodsBanner> goodsImgGalleries) {

        Gson gson = new Gson();
        final boolean hasVedio = !TextUtils.isEmpty(mData.getVideoUrl());
        List<PagerInfo> pagerInfos = new ArrayList<>();



        // With pictures only, the counter starts at the first picture, for example "1" and "/3"
        // for three pictures.
        if (TextUtils.isEmpty(mData.getVideoUrl())) {
            holder.tvAllndex.setText("/" + goodsImgGalleries.size());
            holder.tvCurrentIndex.setText("1");

            holder.layoutPageIndicator.setVisibility(View.VISIBLE);

            holder.tvVideoDuration.setVisibility(View.GONE);
        } else { //有视频
            holder.tvVideoDuration.setVisibility(View.VISIBLE);

            holder.layoutPageIndicator.setVisibility(View.GONE);
            Class<?> varClass = GoodViewViedioFragment2.class;
            // The video page gets its URL in the banner slot, the duration truncated to an int in
            // the position slot and the cover picture URL in the image slot.
            Bundle bundle = getBundle(mData.getVideoUrl(), (int) mData.getVideoDuration(), mData.getVideoPictureUrl() ,"",0);
            pagerInfos.add(new PagerInfo("", varClass, bundle));
        }

        for (int i = 0; i < goodsImgGalleries.size(); i++) {

            // Every picture page receives the whole gallery as JSON plus its own index, with a
            // flag of 1 when a video page precedes it and 0 otherwise.
            String GoodbannersString = gson.toJson(goodsImgGalleries);

            String isimage = "0";
            if (hasVedio) {//有视频
                isimage = "1";
            }

            Class<?> varClass = GoodViewBannerFragment2.class;
            Bundle bundle = getBundle(GoodbannersString, i ,isimage,"",0);
            pagerInfos.add(new PagerInfo("", varClass, bundle));
        }

        // With more than one page the list is padded into a loop: a copy of the last page is put
        // in front and the first page is appended, saved beforehand so the insert does not shift
        // it. For a video with two pictures, [V, P0, P1] becomes [P1, V, P0, P1, V] with count 5,
        // and the real pages sit at positions 1 to 3.
        if (pagerInfos.size() > 1) {
            // 首尾各补一页，用于循环滑动
            PagerInfo pagerInfo = pagerInfos.get(0);
            pagerInfos.add(0, pagerInfos.get(pagerInfos.size() - 1));
            pagerInfos.add(pagerInfo);
        }

        adapter = new BaseViewPagerAdapter(fragmentManager, pagerInfos);
        holder.viewpager.setAdapter(adapter);


        // An offscreen limit of count minus one keeps every page alive at once, padded copies
        // included.
        holder.viewpager.setOffscreenPageLimit(pagerInfos.size() - 1);
        // 有视频时显示视频时长
        if (hasVedio) {
            holder.tvVideoDuration.setVisibility(View.VISIBLE);
            // The stored duration is multiplied by 1000 before it is formatted.
            holder.tvVideoDuration.setText(StringUtils2.formatDuration((long) (mData.getVideoDuration() * 1000)));
        }

        // Clearing first stops a rebind from stacking a second listener on the same pager.
        holder.viewpager.clearOnPageChangeListeners();
        holder.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

                if (positionOffset != 0.0){
                    // A nonzero offset means a swipe is in progress: rising pixel offsets set
                    // isLeft, while falling or equal ones clear it. lastValue is updated even at
                    // offset 0.
                    if (lastValue >= positionOffsetPixels) { //往右滑动
                        isLeft = false;
                    }else if (lastValue < positionOffsetPixels) {   //往左滑动
                        isLeft = true;
                    }
                }
                lastValue = positionOffsetPixels;

                // CodeValue(244) is posted once, and pageState then blocks repeats until a new
                // drag resets it in onPageScrollStateChanged.
                if (pageState == 0){

                    if(pageState == 0){
                        pageState ++;
                        EventBus.getDefault().post(new CodeValue(244));
                    }

                }

                // Once a swipe settles on a padded copy, the pager jumps without animation to the
                // real page that copy mirrors. With count 5, position 0 goes to 3 and position 4
                // goes to 1.
                if (adapter.getCount() > 1 && positionOffset == 0.0) {
                    if (position == 0) {
                        holder.viewpager.setCurrentItem(adapter.getCount() - 2, false);

                    } else if (position == adapter.getCount() - 1) {
                        holder.viewpager.setCurrentItem(1, false);
                    }

                }

            }

            @Override
            public void onPageSelected(final int i) {

                if (!hasVedio) { // 仅图片
                    //页面显示
                    setPageNumOnlyPic(holder, i, goodsImgGalleries.size());

                    holder.layoutPageIndicator.setVisibility(View.VISIBLE);

                }else {

                    if(IsClickLookPageVideo){ //跳转到视频
                        IsClickLookPageVideo = false;
                        if( i == 0) {
                            if(!GoodViewViedioFragment.isErrorShown){

                                holder.tvVideoDuration.setVisibility(View.GONE);
                                if (GoodViewViedioFragment.isStopped){
                                mViewHolder.ImageMarginHeight.setVisibility(View.GONE);
                                }else {
                                    mViewHolder.ImageMarginHeight.setVisibility(View.VISIBLE);
                                }
                                EventBus.getDefault().post(new CodeValue(241));

                            }else {

                                EventBus.getDefault().post(new CodeValue(241));
                            }

                        }else{
                            EventBus.getDefault().post(new CodeValue(227));
                            mViewHolder.ImageMarginHeight.setVisibility(View.GONE);

                            holder.tvVideoDuration.setVisibility(View.GONE);

                        }

                    }else{

                        // This reads as i == 1 || (isLeft && i == 2): page 1 is the video, and
                        // page 2 counts only when it is reached by moving toward higher positions.
                        if( i == 1 || isLeft && i ==2) {
                            holder.ImageMarginHeight.setVisibility(View.GONE);


                            if (i == 1) {
                                // On the video page the overlays follow the video fragment's
                                // static flags: when stopped the duration shows, when playing the
                                // ImageMarginHeight view shows, and an error hides both.
                                // CodeValue(226) is posted only when no error is shown.
                                if (!GoodViewViedioFragment.isErrorShown) {
                                    if (GoodViewViedioFragment.isStopped){
                                        holder.ImageMarginHeight.setVisibility(View.GONE);
                                        holder.tvVideoDuration.setVisibility(View.VISIBLE);

                                    }else{
                                        holder.ImageMarginHeight.setVisibility(View.VISIBLE);
                                        holder.tvVideoDuration.setVisibility(View.GONE);

                                    }
                                }else{
                                    holder.ImageMarginHeight.setVisibility(View.GONE);

                                    holder.tvVideoDuration.setVisibility(View.GONE);

                                }

                                if (!GoodViewViedioFragment.isErrorShown) { //没显示错误提示
                                    EventBus.getDefault().post(new CodeValue(226));
                                }
                            } else {
                                // Moving forward off the video hides the duration and posts
                                // CodeValue(227) unless an error is shown.
                                holder.tvVideoDuration.setVisibility(View.GONE);
                                if (!GoodViewViedioFragment.isErrorShown){
                                    EventBus.getDefault().post(new CodeValue(227));
                                }
                            }
                        } else {
                            holder.ImageMarginHeight.setVisibility(View.GONE);

                        }

                    }


                    if (hasVedio) { // 有视频
                        int index = 0;
                        // Both video entries of the padded list count as the video: position 1 and
                        // the trailing copy at count minus 1, for example 1 and 4 when count is 5.
                        if (i == 1 || i == adapter.getCount() - 1) {
                            index = 1;
                        }

                        // 1 ^ index maps the video to tab 0 and pictures to tab 1, matching the
                        // order set in setTabLayout.
                        holder.tabLayoutMedia.setCurrentTab(1 ^ index);


                        // These lines decide the final visibility of the duration label and
                        // counter, overriding what the branches above set for tvVideoDuration.
                        holder.tvVideoDuration.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
                        holder.layoutPageIndicator.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
                        setPageNumWithVideo(holder, i, goodsImgGalleries.size());

                        // On any picture page CodeValue(500) is posted and the tab returns to a
                        // zero bottom margin.
                        if (index == 0) {
                            EventBus.getDefault().post(new CodeValue(500));
                            changeTabMargin(false);

                        }

                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if(!IsClickLookPageVideo){

                     // ViewPager state 1 is dragging, which re-arms the one-off 244 post; state 2
                     // is settling, which posts CodeValue(245).
                     if( i == 1){ //静止 -> 滚动
                         pageState = 0;
                     }else if (i == 2){ //滚动 -> 抬起
                         EventBus.getDefault().post(new CodeValue(245));

                     }

                }

            }

        });


        if (pagerInfos.size() > 1) {
            // Starts on the first real page, past the leading copy.
            holder.viewpager.setCurrentItem(1);
        }

    }


    /**
     * 设置轮播图和视频集合的页码
     *
     * @param holder
     * @param i
     * @param picCount
     */
    private void setPageNumWithVideo(final GoodsDetailBannerInfoAdapter3.BannerViewHolder holder, int i, int picCount) {

        // Maps a padded position to a picture number: position 0 is the copy of the last picture,
        // so it shows picCount, and other positions drop one for the video page. With two
        // pictures, positions 0, 2 and 3 show 2, 1 and 2.
        if (i == 0) {
            i = picCount;
        } else {
            i--;
        }

        holder.tvCurrentIndex.setText(String.valueOf(i));
        holder.tvAllndex.setText("/" + picCount);
    }


    /**
     * 设置轮播图集合的页码
     *
     * @param holder
     * @param i
     * @param picCount
     */
    private void setPageNumOnlyPic(GoodsDetailBannerInfoAdapter3.BannerViewHolder holder, int i, int picCount) {

        // Position 0 is the copy of the last picture, and a position past picCount is the trailing
        // copy of the first. With three pictures and count 5, positions 0, 1, 3 and 4 show 3, 1, 3
        // and 1.
        i = i == 0 ? picCount : i;

        if (i > picCount) {
            i = 1;
        }

        holder.tvCurrentIndex.setText(String.valueOf(i));
        holder.tvAllndex.setText("/" + picCount);
    }


    public class BaseViewPagerAdapter extends FragmentStatePagerAdapter {

        private List<PagerInfo> mInfoList = new ArrayList<>();

        private Fragment mCurFragment;

        public BaseViewPagerAdapter(FragmentManager fm, List<PagerInfo> infoList) {

            // With this behavior only the primary fragment reaches the resumed state; the others
            // stay at most started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mInfoList = infoList;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Records the fragment the pager treats as current so getCurFragment can return it;
            // the field stays null until the pager first sets a primary item.
            super.setPrimaryItem(container, position, object);
            if (object instanceof Fragment) {
                mCurFragment = (Fragment) object;
            }
        }

        public Fragment getCurFragment() {
            return mCurFragment;
        }

        @Override
        public Fragment getItem(int position) {
            PagerInfo info = mInfoList.get(position);
            // Each call builds a new fragment from the stored class name and arguments, using the
            // outer adapter's context. The two padded entries share their PagerInfo and Bundle
            // with the pages they copy.
            return Fragment.instantiate(mContext, info.fragmentClass.getName(), info.args);
        }



        @Override
        public int getCount() {
            return mInfoList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mInfoList.get(position).title;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

    }

    /**
     * Describes one pager page: the fragment class to instantiate, its argument Bundle and a
     * title, which setBanner always leaves empty.
     */
    public static class PagerInfo {
        private Class<?> fragmentClass;
        private Bundle args;
        private String title;

        public PagerInfo(String title, Class<?> fragmentClass, Bundle args) {
            this.title = title;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }




    /**
     * Packs the five values under fixed keys. The slots are reused, so their meaning depends on
     * the caller as set out in setBanner, and the last two are always empty and 0 in the calls
     * made here.
     */
    private Bundle getBundle(String banners, int position,String isimage,String feeNUm ,int imagePositon) {
        Bundle bundle = new Bundle();
        bundle.putString("GoodsViewBannerOrVedio",banners);
        bundle.putInt("GoodsViewBannerPostion",position);
        bundle.putString("GoodsViewImage",isimage);
        bundle.putString("GoodsproductName",feeNUm);
        bundle.putInt("GoodscommodityID",imagePositon);

        return bundle;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {

        // Returns the helper supplied at construction, so the caller decides how vlayout places
        // this block.
        return mLayoutHelper;
    }




    public void ImageHeightMargin(int Postion){



    }


    @Override
    public int getItemCount() {
        // The block is always exactly one row, the banner.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type, so this adapter's single row always uses BannerViewHolder.
        return 100;
    }


    /**
     * Fields are package-private so the generated ViewBinder can assign them; ButterKnife.bind in
     * the constructor fills all eight and fails if any required id is missing from the layout.
     */
    protected static class BannerViewHolder extends RecyclerView.ViewHolder {




        View ImageMarginHeight;
        TextView tvVideoDuration;
        ViewPager viewpager;
        RelativeLayout headerViewW;
        LinearLayout layoutPageIndicator;
        TextView tvCurrentIndex;
        TextView tvAllndex;
        SegmentTabLayout tabLayoutMedia;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
