package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.TabMyCartListViewV3;
import com.quarefen.tastyfood.type.UserCartQuan;

/** A coupon's header in TabMyCartListViewV3: for activity type 1 (its header shows the arrow) the activity's goods open, as a group's header opens them; other headers do nothing. */
public class QuanClickListener implements View.OnClickListener {

	private final TabMyCartListViewV3 view;
	private final UserCartQuan quan;

	public QuanClickListener(TabMyCartListViewV3 view, UserCartQuan quan) {
		this.view = view;
		this.quan = quan;
	}

	@Override
	public void onClick(View v) {
		if (quan.getActivityType() == 1) {
			GroupClickListener.promotionGoods(view, quan.getId(), quan.getActivityTypeName(), quan.getTip(),
					quan.getColor(), quan.getActivityDescription());
		}
	}
}
