/*
 * Sends the delete request for one row's address. The answer goes to the list's deleteCallBack, so
 * this listener neither changes the rows nor reloads them itself.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.UserAddressPeisongListView;
import com.quarefen.tastyfood.type.OrderAddressPeisong;

/** The remove button of a UserAddressPeisongListView row: deletes its address. */
public class PeisongRemoveClickListener implements View.OnClickListener {

	private final UserAddressPeisongListView view;
	private final OrderAddressPeisong address;

	public PeisongRemoveClickListener(UserAddressPeisongListView view, OrderAddressPeisong address) {
		this.view = view;
		this.address = address;
	}

	@Override
	public void onClick(View v) {
		// The address id comes from the address captured when the row was bound, and it is sent
		// with the list's token.
		new Api(view.deleteCallBack, view.mActivity, true).DeleteAddress(view.token, address.getId());
	}
}
