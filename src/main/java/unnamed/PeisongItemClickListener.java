package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserAddressPeisongListView;
import com.quarefen.tastyfood.type.OrderAddressPeisong;

/**
 * A row of UserAddressPeisongListView: when the list was opened to pick an address for an order, the row's address
 * goes back to the order (orderBusinessType 2, "address") and the address screen closes;
 * otherwise a tap on the row does nothing (its buttons act on it).
 */
public class PeisongItemClickListener implements View.OnClickListener {

	private final UserAddressPeisongListView view;
	private final OrderAddressPeisong address;

	public PeisongItemClickListener(UserAddressPeisongListView view, OrderAddressPeisong address) {
		this.view = view;
		this.address = address;
	}

	@Override
	public void onClick(View v) {
		if (!view.isSelectable) {
			return;
		}
		Intent data = new Intent();
		data.putExtra("orderBusinessType", 2);
		data.putExtra("address", address);
		view.managementActivity.setResult(Activity.RESULT_OK, data);
		view.managementActivity.finish();
	}
}
