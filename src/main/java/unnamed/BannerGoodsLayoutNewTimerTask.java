package unnamed;

import java.util.TimerTask;

import com.quarefen.tastyfood.widget.BannerGoodsLayoutNew;

/** BannerGoodsLayoutNew's timer tick: asks its handler for the next page. */
public class BannerGoodsLayoutNewTimerTask extends TimerTask {

	private final BannerGoodsLayoutNew layout;

	public BannerGoodsLayoutNewTimerTask(BannerGoodsLayoutNew layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		layout.handler.sendEmptyMessage(0);
	}
}
