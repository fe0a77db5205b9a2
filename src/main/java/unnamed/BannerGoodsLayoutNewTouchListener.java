package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.quarefen.tastyfood.widget.BannerGoodsLayoutNew;

/** While a finger is on BannerGoodsLayoutNew's pager the pages stop turning; they turn again when it is lifted. */
public class BannerGoodsLayoutNewTouchListener implements View.OnTouchListener {

	private final BannerGoodsLayoutNew layout;

	public BannerGoodsLayoutNewTouchListener(BannerGoodsLayoutNew layout) {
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
			if (BannerGoodsLayoutNew.getViewPager(layout).getAdapter() != null
					&& BannerGoodsLayoutNew.getViewPager(layout).getAdapter().getCount() > 1) {
				layout.reload();
			}
			break;
		default:
			break;
		}
		return false;
	}
}
