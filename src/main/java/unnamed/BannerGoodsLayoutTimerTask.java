package unnamed;

import java.util.TimerTask;

import com.quarefen.tastyfood.widget.BannerGoodsLayout;

/** BannerGoodsLayout's timer tick: asks its handler for the next page. */
public class BannerGoodsLayoutTimerTask extends TimerTask {

	private final BannerGoodsLayout layout;

	public BannerGoodsLayoutTimerTask(BannerGoodsLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		layout.handler.sendEmptyMessage(0);
	}
}
