/*
 * Reads the row's address at tap time, not when the listener is made, and sends its id with the
 * list's token to DeleteAddress; the list's deleteCallBack gets the answer.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.UserAddressPeisongListView;
import com.quarefen.tastyfood.type.OrderAddressPeisong;

/** The delete button of the row at position in UserAddressPeisongListView: deletes that row's address. */
public class PeisongDeleteClickListener implements View.OnClickListener {

	private final UserAddressPeisongListView view;
	private final int position;

	public PeisongDeleteClickListener(UserAddressPeisongListView view, int position) {
		this.view = view;
		// The position is an index into the list's mDataList.
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		OrderAddressPeisong address = (OrderAddressPeisong) view.mDataList.get(position);
		new Api(view.deleteCallBack, view.mActivity, true).DeleteAddress(view.token, address.getId());
	}
}
