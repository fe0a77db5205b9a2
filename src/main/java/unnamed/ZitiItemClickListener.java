package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserAddressZitiListView;
import com.quarefen.tastyfood.type.OrderAddressZiti;

/**
 * A row of UserAddressZitiListView: when the list was opened to pick an address for an order, the row's address
 * goes back to the order (orderBusinessType 1, "address") and the address screen closes;
 * otherwise a tap on the row does nothing (its buttons act on it).
 */
public class ZitiItemClickListener implements View.OnClickListener {

	private final UserAddressZitiListView view;
	private final OrderAddressZiti address;

	public ZitiItemClickListener(UserAddressZitiListView view, OrderAddressZiti address) {
		this.view = view;
		this.address = address;
	}

	@Override
	public void onClick(View v) {
		if (!view.isSelectable) {
			return;
		}
		Intent data = new Intent();
		data.putExtra("orderBusinessType", 1);
		data.putExtra("address", address);
		view.managementActivity.setResult(Activity.RESULT_OK, data);
		view.managementActivity.finish();
	}
}
