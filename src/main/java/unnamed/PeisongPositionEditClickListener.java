/*
 * Opens AddPeisongAddressActivityV225 to edit the address at a fixed row position, with the
 * address looked up in the list's data only when the button is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserAddressPeisongListView;
import com.quarefen.tastyfood.my.AddPeisongAddressActivityV225;
import com.quarefen.tastyfood.type.OrderAddressPeisong;

/** The edit button of the row at position in UserAddressPeisongListView: opens that address's edit page. */
public class PeisongPositionEditClickListener implements View.OnClickListener {

	private final UserAddressPeisongListView view;
	private final int position;

	public PeisongPositionEditClickListener(UserAddressPeisongListView view, int position) {
		this.view = view;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The address is read at tap time, so if the list changed after the row was built,
		// whatever now sits at position is edited, and a position past the end throws.
		OrderAddressPeisong address = (OrderAddressPeisong) view.mDataList.get(position);
		Intent intent = new Intent(view.mActivity, AddPeisongAddressActivityV225.class);
		intent.putExtra("isEdit", "0");
		intent.putExtra("isFromMy", "0");
		intent.putExtra("editAddressId", address.getId());
		view.mActivity.startActivity(intent);
	}
}
