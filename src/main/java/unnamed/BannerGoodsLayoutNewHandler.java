package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.widget.BannerGoodsLayoutNew;

/** The turning of BannerGoodsLayoutNew's pages on the main thread: each message moves to the next page, after the last back to the first. */
public class BannerGoodsLayoutNewHandler extends Handler {

	private final BannerGoodsLayoutNew layout;

	public BannerGoodsLayoutNewHandler(BannerGoodsLayoutNew layout) {
		super(Looper.getMainLooper());
		this.layout = layout;
	}

	@Override
	public void handleMessage(Message msg) {
		ViewPager viewPager = BannerGoodsLayoutNew.getViewPager(layout);
		PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
		if (adapter != null && adapter.getCount() > 1) {
			viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount(), true);
		}
	}
}
