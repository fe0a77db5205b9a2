package unnamed;

import android.content.Intent;
import android.view.View;

import com.quarefen.tastyfood.list.UserAddressPeisongListView;
import com.quarefen.tastyfood.my.AddPeisongAddressActivityV225;
import com.quarefen.tastyfood.type.OrderAddressPeisong;

/**
 * Editing an address of UserAddressPeisongListView. The list makes it in ensureUi but hangs it on no view, so its
 * host tells only its name: it opens the edit page for the address that the clicked view carries
 * as its tag, and does nothing for a view without one.
 */
public class PeisongEditClickListener implements View.OnClickListener {

	private final UserAddressPeisongListView view;

	public PeisongEditClickListener(UserAddressPeisongListView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (!(v.getTag() instanceof OrderAddressPeisong)) {
			return;
		}
		Intent intent = new Intent(view.mActivity, AddPeisongAddressActivityV225.class);
		intent.putExtra("isEdit", "0");
		intent.putExtra("isFromMy", "0");
		intent.putExtra("editAddressId", ((OrderAddressPeisong) v.getTag()).getId());
		view.mActivity.startActivity(intent);
	}
}
