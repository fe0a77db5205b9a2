/*
 * Shows a pull-to-refresh list of events. Each Activities record becomes a row whose texts,
 * colours, status labels and tap handling depend on its status, and any other item becomes a
 * "查看更多…" footer. The constructor sizes the banner image to the screen and then starts the first
 * load. In asyncData the base list's actionType decides whether the page counter resets or
 * advances before the API call, and the result goes to listCallBack. ensureUi creates the two
 * click listeners that matchListItem attaches to rows, so it must run before rows are built.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.Activities;
import com.quarefen.tastyfood.utils.Validate;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.utils.RoundedTransformation;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;
import com.zalritor.widget.MSListViewParam;
import com.squareup.picasso.Picasso;

import unnamed.EventListTwoItemClickListener;
import unnamed.TabEventListCallBack;
import unnamed.TabEventMoreClickListener;

public class TabEventListViewTwo extends MSListView {
	
	private final String tag = "EventListView";
	private String keyword = "";
	private int pageIndex = 1;
	Activity activity;
	CallBack listCallBack;
	private OnClickListener itemClickListener, moreClickListener;
	private com.quarefen.tastyfood.MainApplication app;
	
	int itemHeight, designWidth = 300;
	DisplayMetrics metrics;

	public TabEventListViewTwo(PullToRefreshListView listControl, Activity activity) {
		super(listControl, activity);
		listCallBack = new TabEventListCallBack(this);
		app = ((FLActivity) activity).mApp;
		
		this.activity = activity;
		

		// 强制显示进度条
		shouldDisplayProgress = true;
		
		// Worked number for the scaling below: on a 1080px-wide screen with density 3, 112 * 1080
		// = 120960, divided by 300 in integer maths gives 403, and times 3.0 gives 1209 pixels.
		// The division truncates before the density is applied.
		itemHeight = 112;
		metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// scale the item height from the 300px design width to the screen width
		itemHeight = (int) (itemHeight * metrics.widthPixels / designWidth * metrics.density);
		
		// Called last, so itemHeight and metrics, which matchListItem reads, are already set when
		// loading starts.
		initListViewStart();
	}
	
	/**
	 * Static accessor that lets code outside this class read the private app field from a list
	 * instance.
	 */
	public static com.quarefen.tastyfood.MainApplication getApp(TabEventListViewTwo service) {
		return service.app;
	}

	/**
	 * Static setter for the private keyword. asyncData clears it again on action types 1 and 2.
	 */
	public static void setKeyword(TabEventListViewTwo service, String keyword) {
		service.keyword = keyword;
	}


	public void refresh() {
		refreshListViewStart();
	}


	/**
	 * The page size is set before super.ensureUi() runs, so that setup already sees 10000.
	 */
	public void ensureUi(){
		mPerpage = 10000;
		super.ensureUi();
		
		itemClickListener=new EventListTwoItemClickListener(this);
		moreClickListener = new TabEventMoreClickListener(this);
	}

	/**
	 * Inflates a new row on every call. The row's tag is its position, so a listener shared by all
	 * rows can tell which one was tapped.
	 */
	public MSListViewItem matchListItem(Object item, int pos) {
		MSListViewItem actionItem;
		if(item instanceof Activities){
			final Activities activity=(Activities) item;
			LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext()  
			        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row = inflater.inflate(R.layout.item_tab_event_two, null);
			row.setTag(Integer.valueOf(pos));
			
			ImageView image = (ImageView) row.findViewById(R.id.item_cart_image);
			// The banner takes the full width and the scaled itemHeight, with a side margin of 10
			// density-independent pixels (10 * density in pixels).
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, itemHeight);
			lp.setMargins((int)(10 * metrics.density), 0, (int)(10 * metrics.density), 0);
			image.setLayoutParams(lp);
			ImageView statusImage = (ImageView) row.findViewById(R.id.tab_event_status_image);
			
			LinearLayout nameLayout = ((LinearLayout) row.findViewById(R.id.tab_event_tag_no_activity));
			TextView title = ((TextView) row.findViewById(R.id.item_food_title));
			TextView description = ((TextView) row.findViewById(R.id.item_food_description));
			TextView time = ((TextView) row.findViewById(R.id.item_food_time));
			description.setText(activity.Description);
			// A null or empty description hides the view entirely, so it takes no space.
			if(activity.Description == null || activity.Description.equals("")) {
				description.setVisibility(View.GONE);
			}
			title.setText(activity.title);
			// If the begin time cannot be formatted, the exception is swallowed and the label
			// keeps its layout text, so the rest of the row still renders.
			try {
				time.setText(Validate.timeToString(String.valueOf(activity.begin_time)));
			} catch (Exception e) {
			}
			
			TextView statusText = (TextView) row.findViewById(R.id.tab_event_status_text);
			ImageView statusIcon = (ImageView) row.findViewById(R.id.tab_event_status_icon);
			// Only status 1 attaches itemClickListener, so only those rows respond to taps. Status
			// 2 shows the status image and hides the icon. Status 3 recolours the texts and shows
			// nameLayout. Any other status leaves the layout defaults.
			switch (activity.getStatus()) {
			case 1:
				statusText.setText("查看详情");
				
				row.setOnClickListener(itemClickListener);
				nameLayout.setVisibility(View.GONE);
				statusImage.setVisibility(View.GONE);
				break;
			case 2:
				statusText.setText("敬请期待");
				statusIcon.setVisibility(View.GONE);
				nameLayout.setVisibility(View.GONE);
				statusImage.setVisibility(View.VISIBLE);
				break;
			case 3:
				statusText.setText("活动结束");
				statusImage.setVisibility(View.GONE);
				title.setTextColor(this.activity.getResources().getColor(R.color.pup_list_text));
				statusText.setTextColor(this.activity.getResources().getColor(R.color.txt_common));
				description.setTextColor(this.activity.getResources().getColor(R.color.txt_common));
				time.setTextColor(this.activity.getResources().getColor(R.color.txt_common));
				statusIcon.setVisibility(View.GONE);
				nameLayout.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
			// The image is requested only for a non-null, non-empty URL. Otherwise the ImageView
			// keeps whatever its layout sets.
			if(activity.getImage()!=null&&!activity.getImage().equals("")){
				Picasso.with(mContext).load(activity.getImage()).transform(new RoundedTransformation(0, 0)).into(image);
			}
			
			actionItem=new MSListViewItem(pos, mActivity, row, null);
		}else{
			// Any item that is not an Activities becomes the load-more footer, which is wired to
			// moreClickListener.
			actionItem= new MSListViewItem(pos, mActivity, R.layout.msloadermoreview, moreClickListener);
			actionItem.add(new MSListViewParam(R.id.msloadmore_text, "查看更多…", true));
			
		}
		
		return actionItem;
	}


	/**
	 * Action types 1 and 2 clear keyword and set pageIndex back to 1. Type 3 advances it, for
	 * example from 1 to 2 on the first load-more. Any other type leaves both unchanged.
	 */
	public void asyncData() {
		
		showProgress();
		
		switch (actionType) {
		case 1:
			keyword = "";
			pageIndex = 1;
			break;
		case 2:
			keyword = "";
			pageIndex = 1;
			break;
		case 3:
			pageIndex++;
			break;
		}
		new Api(listCallBack, mActivity, shouldDisplayProgress).GetNewActives(640, pageIndex);

	}

}
