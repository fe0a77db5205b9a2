/*
 * Popup sliding in from the bottom that lists work stations through WorkStationsAdapter. It also
 * shows an optional reminder line, a close icon and an OK button whose action the caller supplies.
 * The constructor inflates view_workstations, binds its views and fills the list. It hides the
 * reminder area when the text is empty, then sizes the window to full width and content height.
 * settvOkListener must be called after construction, since okView is only bound there.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.WorkStationsAdapter;
import com.quarefen.tastyfood.bean.SHStation;

import java.util.List;

import org.kymjs.kjframe.utils.StringUtils;

public class WorkStationsPop extends PopupWindow{

	private TextView okView;

	private TextView reminderText;


	private LinearLayout reminderLayout;

	private ImageView closeButton;

	private ListViewForScrollView stationList;

	private WorkStationsAdapter adapter;
	
	private View contentView;
	
	private Activity activity;

	/**
	 * Kept for reference; the list contents themselves come from the adapter built from it.
	 */
	private List<SHStation> stations=null;

	public WorkStationsPop(Activity activity,List<SHStation> stations,String reminder){
		super(activity);
		this.activity=activity;
		this.stations=stations;
		// The constructor later sets this back to true, so the final state allows outside touches.
		this.setOutsideTouchable(false);

		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		
		// Inflated without a parent, so root layout params in the XML are not applied.
		contentView = inflater.inflate(
				R.layout.view_workstations, null);

		okView=(TextView)contentView.findViewById(R.id.ok_view);

		reminderText=(TextView)contentView.findViewById(R.id.text_reminder);

		reminderLayout=(LinearLayout)contentView.findViewById(R.id.layout_reminder);

		closeButton=(ImageView)contentView.findViewById(R.id.image_close);

		stationList=(ListViewForScrollView)contentView.findViewById(R.id.list_view);

		adapter=new WorkStationsAdapter(activity,stations);

		stationList.setAdapter(adapter);

		// A null or empty reminder hides the whole reminder row; otherwise the text is shown with
		// a fixed prefix.
		if(StringUtils.isEmpty(reminder)){
			reminderLayout.setVisibility(View.GONE);
		}else{
			reminderText.setText("站点提醒："+reminder);
		}

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dismiss();
			}
		});



		// AnimBottom is the enter and exit animation style for the window.
		this.setAnimationStyle(R.style.AnimBottom);
		int w = activity.getWindowManager().getDefaultDisplay().getWidth();
		int h = activity.getWindowManager().getDefaultDisplay().getHeight();
		this.setContentView(contentView);
		this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		// Focusable lets the popup take key events, including back, while it is shown.
		this.setFocusable(true);
		this.setOutsideTouchable(true);

		// 0000000000 is an octal literal equal to 0, a fully transparent color; a non-null
		// background lets outside touches and back dismiss the popup on older Android versions.
		this.setBackgroundDrawable(new ColorDrawable(0000000000));
	}

	public void settvOkListener(View.OnClickListener onClickListener){
		// Each call replaces the previous OK listener; dismissing is left to the caller's
		// listener.
		okView.setOnClickListener(onClickListener);
	}

}
