package unnamed;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.goods.GoodsDetailActivityNew;
import com.zalritor.api.CallBack;

/**
 * Answer of a favourite-state request for GoodsDetailActivityNew (its favCallBack; the host sends
 * none itself): "true" or 1 when the good is in the favourites, and the icon shows it.
 */
public class FavStatusCallBack extends CallBack {

	private final GoodsDetailActivityNew activity;

	public FavStatusCallBack(GoodsDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		String answer = result.replace("\"", "").trim();
		activity.isFav = "true".equalsIgnoreCase(answer) || "1".equals(answer);
		showFav(activity);
	}

	/** The favourite icon as ensureUi draws it for the state given. */
	static void showFav(GoodsDetailActivityNew activity) {
		GoodsDetailActivityNew.getFavIcon(activity).setBackgroundDrawable(activity.getResources().getDrawable(
				activity.isFav ? R.drawable.ic_in_collection : R.drawable.ic_not_in_collection));
	}
}
