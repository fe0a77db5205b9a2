package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.TabUserCartListViewV3;
import com.quarefen.tastyfood.type.UserCartQuan;

/** A coupon's header in TabUserCartListViewV3: for the activity types whose header shows the arrow (1 and 3) the activity's goods open, as a group's header opens them; other headers do nothing. */
public class QuanItemClickListener implements View.OnClickListener {

	private final TabUserCartListViewV3 view;
	private final UserCartQuan quan;

	public QuanItemClickListener(TabUserCartListViewV3 view, UserCartQuan quan) {
		this.view = view;
		this.quan = quan;
	}

	@Override
	public void onClick(View v) {
		if (quan.getActivityType() == 1 || quan.getActivityType() == 3) {
			GroupHeaderClickListener.promotionGoods(view, quan.getId(), quan.getActivityTypeName(), quan.getTip(),
					quan.getColor(), quan.getActivityDescription());
		}
	}
}
