package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserAddressZitiListView;
import com.quarefen.tastyfood.my.AddressMapActivity;
import com.quarefen.tastyfood.type.OrderAddressZiti;

/**
 * Editing an address of UserAddressZitiListView. The list makes it in ensureUi but hangs it on no view, so its
 * host tells only its name: it opens the edit page for the address that the clicked view carries
 * as its tag, and does nothing for a view without one.
 */
public class ZitiEditClickListener implements View.OnClickListener {

	private final UserAddressZitiListView view;

	public ZitiEditClickListener(UserAddressZitiListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (!(v.getTag() instanceof OrderAddressZiti)) {
			return;
		}
		Intent intent = new Intent(view.mActivity, AddressMapActivity.class);
		intent.putExtra("type", "0");
		intent.putExtra("isEdit", "0");
		intent.putExtra("isFromMy", "0");
		intent.putExtra("editAddressId", ((OrderAddressZiti) v.getTag()).getId());
		view.mActivity.startActivity(intent);
	}
}
