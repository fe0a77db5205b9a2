package unnamed;

import android.view.View;

import com.quarefen.tastyfood.event.EventViewActivity;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

/**
 * Answer of GetCartCountV2 for EventViewActivity (the number of goods in the cart): the count
 * shows on the cart icon's label, which hides while the cart is empty.
 */
public class EventViewCartCountCallBack extends CallBack {

	private final EventViewActivity activity;

	public EventViewCartCountCallBack(EventViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		int count = MsStringUtils.str2int(result.replace("\"", ""));
		activity.mApp.setCartEmpty(count <= 0);
		activity.tvCarCount.setText(String.valueOf(count));
		activity.tvCarCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
	}
}
