/*
 * Deletes one pickup-station address, picked by its position in the list's data. The request goes
 * through the list's shared delete callback, which shows a toast and reloads the list.
 */
package unnamed;

import android.view.View;

import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.UserAddressZitiListView;
import com.quarefen.tastyfood.type.OrderAddressZiti;

/** The delete button of the row at position in UserAddressZitiListView: deletes that row's address. */
public class ZitiDeleteClickListener implements View.OnClickListener {

	private final UserAddressZitiListView view;
	private final int position;

	public ZitiDeleteClickListener(UserAddressZitiListView view, int position) {
		this.view = view;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The position is read only when the button is clicked, so it names whichever address is
		// at that index at that moment.
		OrderAddressZiti address = (OrderAddressZiti) view.mDataList.get(position);
		new Api(view.deleteCallBack, view.mActivity, true).DeleteAddress(view.token, address.getId());
	}
}
