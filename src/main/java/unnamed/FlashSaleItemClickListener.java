/*
 * Opens the goods page of the flash-sale row whose list index the tapped view carries as its tag.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.list.GoodsTimeLimitListView;
import com.quarefen.tastyfood.type.HomeDiscount;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;

/** A tapped row of GoodsTimeLimitListView: opens the flash-sale good's page. */
public class FlashSaleItemClickListener implements View.OnClickListener {

	private final GoodsTimeLimitListView view;

	public FlashSaleItemClickListener(GoodsTimeLimitListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// The tag must be an Integer index into mDataList that points at a HomeDiscount, or the
		// casts throw.
		HomeDiscount discount = (HomeDiscount) view.mDataList.get((Integer) v.getTag());
		GoodsRouter.show(view.mActivity, discount.id, 0);
	}
}
