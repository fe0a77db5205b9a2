/*
 * Deletes the address this row was built with. It sends the address id and the list's token
 * through a new Api, and the list's shared delete callback shows a toast and reloads the list.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.UserAddressZitiListView;
import com.quarefen.tastyfood.type.OrderAddressZiti;

/** The remove button of a UserAddressZitiListView row: deletes its address. */
public class ZitiRemoveClickListener implements View.OnClickListener {

	private final UserAddressZitiListView view;
	private final OrderAddressZiti address;

	public ZitiRemoveClickListener(UserAddressZitiListView view, OrderAddressZiti address) {
		this.view = view;
		this.address = address;
	}

	@Override
	public void onClick(View v) {
		new Api(view.deleteCallBack, view.mActivity, true).DeleteAddress(view.token, address.getId());
	}
}
