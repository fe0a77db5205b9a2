/*
 * Only page selection is acted on; scroll offsets and scroll-state changes are ignored. The dots
 * and counter therefore change once per newly selected page, not during a drag.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.widget.BannerGoodsLayoutNew;

/** A page of BannerGoodsLayoutNew reached: marks the page's dot and shows "current/total" in the counter. */
public class BannerGoodsLayoutNewPageListener implements ViewPager.OnPageChangeListener {

	private final BannerGoodsLayoutNew layout;

	public BannerGoodsLayoutNewPageListener(BannerGoodsLayoutNew layout) {
		this.layout = layout;
	}

	@Override
	public void onPageSelected(int position) {
		BannerGoodsLayoutNew.getIndicator(layout).setCurrentPage(position);
		// Position is zero-based, so position 0 with pageCount 5 shows 1/5. pageCount is read on
		// each selection, so it must be set before pages change.
		BannerGoodsLayoutNew.getCountText(layout).setText((position + 1) + "/" + layout.pageCount);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
