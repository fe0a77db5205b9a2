/*
 * Keeps BannerGoodsLayout's page indicator in step with its pager by passing each newly selected
 * position straight to the indicator's setCurrentPage.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.widget.BannerGoodsLayout;

/** A page of BannerGoodsLayout reached: marks the page's dot. */
public class BannerGoodsLayoutPageListener implements ViewPager.OnPageChangeListener {

	private final BannerGoodsLayout layout;

	public BannerGoodsLayoutPageListener(BannerGoodsLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onPageSelected(int position) {
		BannerGoodsLayout.getIndicator(layout).setCurrentPage(position);
	}

	/**
	 * Scroll progress and scroll state are ignored, so the dot moves only once a page is selected.
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
