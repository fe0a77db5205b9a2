/*
 * Shows the occupations fetched from the server and lets the user pick one to save. ensureUi takes
 * the current choice from the "professionrStr" extra and requests the full list. The list
 * callback, built with this activity, can reach the shared list through getProfessions and reapply
 * the choice through refreshProfessionState. applySelection flags the entry whose title equals
 * selectedProfession, enables confirm only when an entry is flagged, and redraws the adapter that
 * shares the same list. updateSelected feeds a new pick through the same path, and confirm sends
 * the first flagged entry's id with the token.
 */
package com.quarefen.tastyfood.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.list.ProfessionTypeAdapter;
import com.quarefen.tastyfood.type.SingleSelectType;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProfessionListCallBack;
import unnamed.ProfessionUpdateCallBack;

public class UserChangeProfessionActivity extends FLActivity implements View.OnClickListener
{
	private final String className = "UserChangeProfessionActivity";
	private String       token;
	/**
	 * The adapter is built on this exact list instance, so entries must be changed in place and
	 * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
	 * old one.
	 */
	private List<SingleSelectType> professions = new ArrayList<SingleSelectType>();
	private ProfessionTypeAdapter professionAdapter;
	private String selectedProfession = "";

	private ImageButton backButton;
	private TextView confirmButton;
	private ListViewForScrollView professionList;

	CallBack	listCallBack = new ProfessionListCallBack(this);

	// 供回调类访问职业列表和当前选中的职业
	public static List<SingleSelectType> getProfessions(UserChangeProfessionActivity activity)
	{
		return activity.professions;
	}

	public static String getSelectedProfession(UserChangeProfessionActivity activity)
	{
		return activity.selectedProfession;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TAG = className;
		setContentView(2130903093);

		token = mApp.getToken();

		linkUiVar();
		bindListener();
		ensureUi();
	}
	@Override
	public void linkUiVar()
	{
		backButton = (ImageButton) findViewById(R.id.backButton);
		confirmButton = (TextView) findViewById(R.id.textView_save);
		// Confirm starts disabled; only applySelection re-enables it, once some entry matches.
		confirmButton.setEnabled(false);
		professionList = (ListViewForScrollView) findViewById(R.id.professionList);
		professionAdapter = new ProfessionTypeAdapter(this, professions);
		professionList.setAdapter(professionAdapter);
	}
	@Override
	public void bindListener()
	{
		backButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	@Override
	public void ensureUi()
	{
		// If the extra is missing this is null, equals(null) is false for every title, and so
		// nothing gets flagged.
		selectedProfession = this.getIntent().getStringExtra("professionrStr");
		new Api(listCallBack, mActivity, true).GetAllOccupation();
	}
	public static void refreshProfessionState(UserChangeProfessionActivity activity) {
		activity.applySelection();
	}
	
	private void applySelection() {
		// Example: titles [Cook, Driver, Clerk] with selectedProfession "Driver" flag only Driver.
		// Duplicate titles would all be flagged.
		for (int i = 0; i < professions.size(); i++) {
			if (professions.get(i).getTitel().equals(selectedProfession)) {
				professions.get(i).setSelected(true);
			}else {
				professions.get(i).setSelected(false);
			}
		}

		// A second pass decides whether confirm is usable, based on the flags set above.
		boolean isHaveSelect = false;
		for (int i = 0; i < professions.size(); i++) {
			if (professions.get(i).isSelected()) {

				isHaveSelect = true;
				break;
			}
		}
		
		confirmButton.setEnabled(isHaveSelect);
		
		professionAdapter.notifyDataSetChanged();
	}
	
	public void updateSelected(String profession) {
		selectedProfession = profession;
		applySelection();
	}
	
	CallBack	updateCallBack = new ProfessionUpdateCallBack(this);
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.backButton:
				this.finish();
				break;
			case R.id.textView_save:
				// Only the first flagged entry is sent. If none is flagged, the click does
				// nothing.
				for (int i = 0; i < professions.size(); i++)
				{
					if (professions.get(i).isSelected())
					{
						new Api(updateCallBack, mActivity, true).setIsShowFailTip(false).UpdateOccupationType(token, professions.get(i).getId());
						break;
					}
				}
				break;
		}
	}

}
