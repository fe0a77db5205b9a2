package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.widget.BannerGoodsLayout;

/** The turning of BannerGoodsLayout's pages on the main thread: each message moves to the next page, after the last back to the first. */
public class BannerGoodsLayoutHandler extends Handler {

	private final BannerGoodsLayout layout;

	public BannerGoodsLayoutHandler(BannerGoodsLayout layout) {
		super(Looper.getMainLooper());
		this.layout = layout;
	}

	@Override
	public void handleMessage(Message msg) {
		ViewPager viewPager = BannerGoodsLayout.getViewPager(layout);
		PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
		if (adapter != null && adapter.getCount() > 1) {
			viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount(), true);
		}
	}
}
