package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.quarefen.tastyfood.widget.BannerGoodsLayout;

/** While a finger is on BannerGoodsLayout's pager the pages stop turning; they turn again when it is lifted. */
public class BannerGoodsLayoutTouchListener implements View.OnTouchListener {

	private final BannerGoodsLayout layout;

	public BannerGoodsLayoutTouchListener(BannerGoodsLayout layout) {
		this.layout = layout;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			layout.pause();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (BannerGoodsLayout.getViewPager(layout).getAdapter() != null
					&& BannerGoodsLayout.getViewPager(layout).getAdapter().getCount() > 1) {
				layout.reload();
			}
			break;
		default:
			break;
		}
		return false;
	}
}
