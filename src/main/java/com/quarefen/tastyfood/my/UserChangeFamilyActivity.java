/*
 * Lets the user pick a household size from six fixed options in a single-choice list, then sends
 * it with UpdatePeopleCount. The adapter shares the familyTypes list with this activity, so the
 * selection lives as flags on those items. refreshSelection re-marks every item by comparing its
 * title with selectedFamily, then notifies the adapter. Taps inside the list come back through
 * onAction(String) carrying the chosen title. The confirm button is enabled only when some item
 * matches.
 */
package com.quarefen.tastyfood.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.fragment.SingleSelectAction;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.list.SingleSelectTypeAdapter;
import com.quarefen.tastyfood.type.SingleSelectType;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChangeFamilyCallBack;

public class UserChangeFamilyActivity extends FLActivity implements View.OnClickListener, SingleSelectAction {

	private ImageButton backButton;
	private TextView confirmButton;
	private ListViewForScrollView familyListView;
	private SingleSelectTypeAdapter adapter;
	private String token;

	private final String logTag = "UserChangeFamilyActivity";
	CallBack apiCallBack5 = new ChangeFamilyCallBack(this);
	/**
	 * The adapter is built over this list in linkUiVar while it is still empty; ensureUi fills it
	 * afterwards, and notifyDataSetChanged in refreshSelection makes the rows appear.
	 */
	private List<SingleSelectType> familyTypes = new ArrayList<SingleSelectType>();
	private String selectedFamily = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = logTag;
		this.setContentView(R.layout.activity_user_change_family);
		this.token = this.mApp.getToken();
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
	}
	
	public static String getSelectedFamily(
			UserChangeFamilyActivity userChangeFamilyActivity) {
		return userChangeFamilyActivity.selectedFamily;
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.ib_back);
		confirmButton = (TextView) this.findViewById(R.id.tv_confirm);
		familyListView = (ListViewForScrollView) this.findViewById(R.id.list_family);

		adapter = new SingleSelectTypeAdapter(this, this, familyTypes);
		familyListView.setAdapter(adapter);
	}

	@Override
	public void bindListener() {
		this.backButton.setOnClickListener(this);
		this.confirmButton.setOnClickListener(this);
	}

	@Override
	public void ensureUi() {
		// Preselection is by exact title text; a null value or a title not among the six leaves
		// nothing selected and confirm disabled.
		this.selectedFamily = this.getIntent().getStringExtra("familyStr");
		// The numeric ids, 1 to 6, with 6 for more than five people, are what confirm sends to
		// UpdatePeopleCount.
		SingleSelectType typeOne = new SingleSelectType("1人", 1);
		SingleSelectType typeTwo = new SingleSelectType("2人", 2);
		SingleSelectType typeThree = new SingleSelectType("3人", 3);
		SingleSelectType typeFour = new SingleSelectType("4人", 4);
		SingleSelectType typeFive = new SingleSelectType("5人", 5);
		SingleSelectType typeSix = new SingleSelectType("5人以上", 6);
		
		this.familyTypes.add(typeOne);
		this.familyTypes.add(typeTwo);
		this.familyTypes.add(typeThree);
		this.familyTypes.add(typeFour);
		this.familyTypes.add(typeFive);
		this.familyTypes.add(typeSix);
		
		this.refreshSelection();
	}
	
	/**
	 * The six titles are distinct, so at most one item ends up selected.
	 */
	private void refreshSelection() {
		for (int i = 0; i < familyTypes.size(); i++) {
			if (this.familyTypes.get(i).getTitel().equals(selectedFamily)) {
				this.familyTypes.get(i).setSelected(true);
			} else {
				this.familyTypes.get(i).setSelected(false);
			}
		}

		boolean isValid = false;
		for (int i = 0; i < familyTypes.size(); i++) {
			if (this.familyTypes.get(i).isSelected()) {
				isValid = true;
				break;
			}
		}

		// Example: if familyStr is "3人", only the third item is flagged and confirm is enabled.
		this.confirmButton.setEnabled(isValid);
		adapter.notifyDataSetChanged();
	}

	public void updateSelected(String familyResult) {
		this.selectedFamily = familyResult;
		this.refreshSelection();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			this.finish();
			break;
		case R.id.tv_confirm:
			// Sends the id of the first selected item with failure tips turned off; if nothing is
			// selected, no request is made.
			for (int i = 0; i < familyTypes.size(); i++) {
				if (familyTypes.get(i).isSelected()) {
					new Api(apiCallBack5, this.mActivity, true).setIsShowFailTip(false).UpdatePeopleCount(this.token, familyTypes.get(i).getId());
					break;
				}
			}
			break;
		}

	}

	@Override
	public void onAction(int action) {

	}

	@Override
	public void onAction(String result) {
		this.selectedFamily = result;
		this.refreshSelection();
	}

}
