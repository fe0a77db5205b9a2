/*
 * Starts the return-or-exchange form for one ordered good. The target screen is named by a
 * class-name string. The intent carries the good's ids, store method, workstation, business type,
 * weight, price, return ceiling, name and image, plus the current login token.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.list.UserOrderChangeOrReturnGoodsListView;
import com.quarefen.tastyfood.type.OrderDetialNewGoodChange;

/** "Apply" on a good of UserOrderChangeOrReturnGoodsListView: files a return or exchange for it. */
public class ApplyReturnClickListener implements View.OnClickListener {

	private final UserOrderChangeOrReturnGoodsListView view;
	private final OrderDetialNewGoodChange good;

	public ApplyReturnClickListener(UserOrderChangeOrReturnGoodsListView view, OrderDetialNewGoodChange good) {
		this.view = view;
		this.good = good;
	}

	@Override
	public void onClick(View v) {
		// The target is resolved by name at run time, so a renamed or moved activity fails only
		// when this button is tapped.
		Intent intent = new Intent().setClassName(view.mActivity,
				"com.quarefen.tastyfood.my.UserMakeOrderChangeOrReturnActivity");
		intent.putExtra("storeMethod", good.getStoreMethod());
		intent.putExtra("workstationId", good.getWorkstationId());
		intent.putExtra("OrderBusinessType", good.getOrderBusinessType());
		// The token is read at click time from the application, so the form gets the session
		// current at the tap.
		intent.putExtra("token", MainApplication.getInstance(view.mActivity.getApplication()).getToken());
		intent.putExtra("Id", good.getId());
		intent.putExtra("sospvId", good.getSospvId());
		intent.putExtra("pvId", good.getProductVariantId());
		intent.putExtra("sospvWeight", good.getSospvWeight());
		intent.putExtra("sospvPrice", good.getSospvPrice());
		intent.putExtra("maxReturnMoney", good.getMaxReturnMoney());
		intent.putExtra("ProductName", good.getProductName());
		intent.putExtra("image", good.getImage());
		view.mActivity.startActivity(intent);
	}
}
