/*
 * Makes a row's address the default by sending its id and the list's token. The shared set-default
 * callback then reloads the list to show the new default.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.UserAddressZitiListView;
import com.quarefen.tastyfood.type.OrderAddressZiti;

/** The check box of a UserAddressZitiListView row: makes its address the default (address type 0). */
public class ZitiSetDefaultClickListener implements View.OnClickListener {

	private final UserAddressZitiListView view;
	private final OrderAddressZiti address;

	public ZitiSetDefaultClickListener(UserAddressZitiListView view, OrderAddressZiti address) {
		this.view = view;
		this.address = address;
	}

	@Override
	public void onClick(View v) {
		// An address already marked default sends no request, so tapping its box again does
		// nothing.
		if (address.isIsDefault()) {
			return;
		}
		new Api(view.setDefaultCallBack, view.mActivity, true).SetDefaultAddress(view.token, address.getId(), 0);
	}
}
