package com.quarefen.tastyfood.widget.banner;

/**
 * banner indicator
 */
public interface BannerIndicator extends BannerView.BannerPageChangeListener {

    /**
     * 设置对应的banner
     * @param bannerView banner
     */
    void setBannerView(BannerView bannerView);

    /**
     * 设置indicator
     * @param item indicator的位置
     */
    void setCurrentItem(int item);

    /**
     * 重置成第一个
     */
    void resetToFirst();


    /**
     * 设置页面切换监听
     * @param listener 监听
     */
    void setOnViewChangeListener(BannerView.BannerPageChangeListener listener);

}
