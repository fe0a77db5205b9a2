package unnamed;

import android.view.View;

import com.quarefen.tastyfood.widget.FLActivity;

/** The empty view of GoodsNearBrowseActivity (nothing browsed yet): back to the home tab to browse. */
public class GoodsNearBrowseEmptyListener implements View.OnClickListener {

	private final FLActivity activity;

	public GoodsNearBrowseEmptyListener(FLActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoMainActivity();
	}
}
