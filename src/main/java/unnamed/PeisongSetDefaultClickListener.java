/*
 * Asks the server to make one row's address the default. The answer goes to the list's
 * setDefaultCallBack, not to this listener.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.UserAddressPeisongListView;
import com.quarefen.tastyfood.type.OrderAddressPeisong;

/** The check box of a UserAddressPeisongListView row: makes its address the default (address type 1). */
public class PeisongSetDefaultClickListener implements View.OnClickListener {

	private final UserAddressPeisongListView view;
	private final OrderAddressPeisong address;

	public PeisongSetDefaultClickListener(UserAddressPeisongListView view, OrderAddressPeisong address) {
		this.view = view;
		this.address = address;
	}

	@Override
	public void onClick(View v) {
		// An address already marked as default sends no request, so tapping its box again does
		// nothing.
		if (address.isIsDefault()) {
			return;
		}
		new Api(view.setDefaultCallBack, view.mActivity, true).SetDefaultAddress(view.token, address.getId(), 1);
	}
}
