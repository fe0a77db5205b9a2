/*
 * Builds one tab of a bottom tab bar as a RelativeLayout that holds a vertical icon-and-title
 * block and a small corner dot. On construction, and again on every setSelected or refreshIcon
 * call, checkImageComeFrom re-reads the indextabbar table. When that table holds exactly five rows
 * and the current time lies inside this tab's BeginTime–EndTime window, the tab shows the row's
 * Name and loads its URL or HoverURL icon through KJBitmap. Otherwise it shows titleResId and a
 * local drawable picked by tabIndex. A failed download sets isImgFromWebNever, and every later
 * check then returns local content; setCornerNumber, showCorner and hideCorner only drive the dot.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.db.DBHelper;
import com.quarefen.tastyfood.util.DateUtil;

import java.sql.Timestamp;

import org.kymjs.kjframe.KJBitmap;
import org.kymjs.kjframe.bitmap.BitmapCallBack;

public class BottomTab extends RelativeLayout {
	/**
	 * Id given to both the icon/title container and the corner container; no RelativeLayout rule
	 * in this class refers to it.
	 */
	private final static int ICON_TITLE = 1;

	private ImageView icon;
	private TextView title;
	private TextView corner;
	private int selected_color;
	private int unselected_color;
	int titleResId;	
	/**
	 * Position of the tab: values 1 to 5 choose the home, event, sort, cart and user drawables and
	 * also set how many rows checkImageComeFrom advances the cursor. Any other value leaves the
	 * icon untouched by the switch statements.
	 */
	private int tabIndex;
	/**
	 * Result of the latest checkImageComeFrom call; it picks Name, URL and HoverURL over
	 * titleResId and the local drawables.
	 */
	private boolean isImgFromWeb=false;
	// set once a web icon failed to load; the tab then sticks to local icons
	private boolean isImgFromWebNever=false;
	/**
	 * Last value passed to setSelected, kept so refreshIcon and its failure callbacks can redraw
	 * the same state.
	 */
	private boolean isSelected=false;
	/**
	 * Name, URL and HoverURL are copied from the matching indextabbar row and keep their previous
	 * values when a later check fails or finds a row count other than five.
	 */
	private String Name;
	private String URL;
	private String HoverURL;
	KJBitmap kjbitmap;
	private Context mContext;
	private DBHelper dbHelper;
	
	public BottomTab(Context context) {
		super(context);		
		this.mContext = context;
		kjbitmap = new KJBitmap();
		dbHelper = DBHelper.getInstance(mContext);
		init(context);
	}
	public BottomTab(Context context, int imgResId, int titleResId, int index) {
		super(context);
		kjbitmap = new KJBitmap();
		this.mContext = context;
		dbHelper = DBHelper.getInstance(mContext);
		// init already runs checkImageComeFrom while tabIndex and titleResId are still unset, so
		// the web-or-local decision that counts is made by the first setSelected or refreshIcon
		// call.
		init(context);		
		tabIndex = index;
		this.titleResId = titleResId;
		// Shows the local icon and title in the unselected colour until setSelected is called.
		setContent(imgResId, titleResId);
	}
	public BottomTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		kjbitmap = new KJBitmap();
		this.mContext = context;
		dbHelper = DBHelper.getInstance(mContext);
		init(context);		
	}
	public BottomTab(Context context, AttributeSet attrs ,int defStyle) {
		super(context,attrs,defStyle);
		kjbitmap = new KJBitmap();
		this.mContext = context;
		dbHelper = DBHelper.getInstance(mContext);
		init(context);		
	}

	/**
	 * Creates the child views with sizes scaled by screen density, then runs the first database
	 * check.
	 */
	private void init(Context context) {
		// get screen metrics		
		WindowManager wm=((WindowManager)context.getSystemService(Context.WINDOW_SERVICE));
		DisplayMetrics displayMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		selected_color = context.getResources().getColor(R.color.tab_selected);
		unselected_color = context.getResources().getColor(R.color.tab_unselected);

		LinearLayout linear = new LinearLayout(context);
		linear.setId(ICON_TITLE);
		linear.setOrientation(LinearLayout.VERTICAL);
		linear.setGravity(Gravity.CENTER);
		LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		param.addRule(RelativeLayout.CENTER_IN_PARENT);

		linear.setLayoutParams(param);

		// Add image
		icon = new ImageView(context);
		// 30 dp converted to pixels, e.g. density 2.0 gives 60 px. The same x also sizes the
		// corner container, so the dot sits in a box as wide as the icon.
		int x=(int) (30*displayMetrics.density);
		LayoutParams param_ico = new LayoutParams(x,x);
		icon.setLayoutParams(param_ico);
		linear.addView(icon);

		// Add text
		title = new TextView(context);
		title.setGravity(Gravity.CENTER);
		title.setTextColor(Color.WHITE);
		title.setTextSize(10f);
		linear.addView(title);
		
		//Add corner
		LinearLayout linearW = new LinearLayout(context);
		linearW.setId(ICON_TITLE);
		linearW.setOrientation(LinearLayout.VERTICAL);
		// RIGHT gravity pushes the dot to the right edge of that 30 dp box, which is centred
		// horizontally with a 2 dp top margin.
		linearW.setGravity(Gravity.RIGHT);
		LayoutParams paramW = new LayoutParams(x,x);
		paramW.addRule(RelativeLayout.CENTER_HORIZONTAL);
		paramW.topMargin=(int) (2*displayMetrics.density);
		linearW.setLayoutParams(paramW);
				
		corner =new TextView(context);
		corner.setBackgroundResource(R.drawable.dot_bg);
		corner.setTextColor(Color.WHITE);
		corner.setGravity(Gravity.CENTER);
		corner.setTextSize(10f);
		// A 4 dp dot, e.g. density 3.0 gives 12 px.
		int y=(int) (4*displayMetrics.density);
		LayoutParams param_corner = new LayoutParams(y,y);
		corner.setLayoutParams(param_corner);
		// Starts hidden; setCornerNumber or showCorner reveals it.
		corner.setVisibility(View.INVISIBLE);
		
		linearW.addView(corner);
		
		// add all
		addView(linear);
		addView(linearW);
		checkImageComeFrom(context);
	}
	
	/**
	 * Chooses web or local content for this tab and stores the chosen row's values in the Name,
	 * URL and HoverURL fields.
	 */
	private void checkImageComeFrom(Context context){
		
		//read database IndexTabBar
		Cursor c = null;
		try{
            String sql = "SELECT * FROM indextabbar order by DisplayOrder desc ;";  
            c = dbHelper.query(sql, null);  
            // Only a table of exactly five rows is used; any other count, including an empty
            // table, means local content.
            if(c.getCount()==5){
            	
            	// The cursor starts before the first row, so tabIndex moves land on row
            	// tabIndex-1. For example, tabIndex 3 makes three moves and reads the third row in
            	// descending DisplayOrder.
            	for(int i=0;i<tabIndex;i++){
            		c.moveToNext();
            	}
            	Name=c.getString(c.getColumnIndex("Name"));
            	URL=c.getString(c.getColumnIndex("URL"));
            	HoverURL=c.getString(c.getColumnIndex("HoverURL"));
            	String BeginTime=c.getString(c.getColumnIndex("BeginTime"));
            	String EndTime=c.getString(c.getColumnIndex("EndTime"));
            	
        		Timestamp BeginTimeT=DateUtil.toTimestamp(BeginTime);
            	Timestamp EndTimeT=DateUtil.toTimestamp(EndTime);
            	Timestamp CurrentT=DateUtil.toTimestamp(DateUtil.currentDateTime());
            	// Both bounds are exclusive: a current time equal to BeginTime or EndTime counts
            	// as outside the window.
            	if(BeginTimeT.compareTo(CurrentT)<0&&CurrentT.compareTo(EndTimeT)<0){
            		isImgFromWeb=true;
            	}else{
            		isImgFromWeb=false;
            	}
            }else{
            	isImgFromWeb=false;
            }
		}catch (Exception e) {
				// Any failure while reading, such as a missing column or a cursor still before its
				// first row, falls back to local content.
				e.printStackTrace();
				isImgFromWeb=false;
        }finally{
        	if(c!=null){
        		// Closed in finally so the cursor is released on every path, including after an
        		// exception.
        		c.close();
        	}
        }
		
		// Checked after the query, so an earlier download failure wins even over a row whose time
		// window is active.
		if(isImgFromWebNever!=false){
			isImgFromWeb=false;
		}
	}
	
	public void setContent(int imgResId, int titleResId) {
		icon.setImageResource(imgResId);
		title.setText(titleResId);
		title.setTextColor(unselected_color);

	}
	/**
	 * Set corner text
	 * @param text
	 */
	public void setCornerNumber(String text){
		corner.setText(text);
		corner.getLayoutParams();

		// The dot is shown first, then hidden again below unless the text parses as a nonzero
		// integer. For example, "3" stays visible, while "0", "abc" and null end invisible.
		if(corner.getVisibility() != View.VISIBLE){
			corner.setVisibility(View.VISIBLE);
		}

		try {
			if(Integer.parseInt(text) == 0 && corner.getVisibility() != View.INVISIBLE) {
				corner.setVisibility(View.INVISIBLE);
			}
		} catch(Exception e) {
			if(corner.getVisibility() != View.INVISIBLE) {
				corner.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * remove corner text
	 */
	public void hideCorner(){
		// Uses GONE rather than the INVISIBLE used by setCornerNumber; showCorner and
		// setCornerNumber both bring the dot back.
		corner.setVisibility(View.GONE);
	}
	/**
	 * show corner text
	 */
	public void showCorner(){
		if (corner.getVisibility() != View.VISIBLE) {
			corner.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		isSelected=selected;
		checkImageComeFrom(mContext);
		if (selected == true) {
			title.setTextColor(selected_color);
		} else {
			title.setTextColor(unselected_color);
		}
		//Set icon text depend on url source
		if (isImgFromWeb) {
			title.setText(Name);
		} else {
			title.setText(titleResId);
		}
		// set icon press state change
		if (isImgFromWeb) {
			if (selected == true) {
				// Selected tabs load HoverURL and unselected ones load URL, with transparent
				// drawables passed as KJBitmap's placeholder images.
				kjbitmap.displayWithDefWH(icon, HoverURL, new ColorDrawable(
						Color.TRANSPARENT), new ColorDrawable(
						Color.TRANSPARENT), new BitmapCallBack() {
					@Override
					public void onFailure(Exception exception) {
						// The callback reads the captured selected argument, so its fallback
						// drawable reflects the state at the time of this call even if the tab has
						// changed since.
						isImgFromWebNever=true;
						switch (tabIndex) {
						case 1:
							icon.setImageResource(selected ? R.drawable.tabbar_home_o
									: R.drawable.tabbar_home_n);
							break;
						case 2:
							icon.setImageResource(selected ? R.drawable.tabbar_event_o
									: R.drawable.tabbar_event_n);
							break;
						case 3:
							icon.setImageResource(selected ? R.drawable.tabbar_sort_o
									: R.drawable.tabbar_sort_n);
							break;
						case 4:
							icon.setImageResource(selected ? R.drawable.tabbar_cart_o
									: R.drawable.tabbar_cart_n);
							break;
						case 5:
							icon.setImageResource(selected ? R.drawable.tabbar_user_o
									: R.drawable.tabbar_user_n);
							break;
						}
					}
				});
			} else {
				kjbitmap.displayWithDefWH(icon, URL, new ColorDrawable(
						Color.TRANSPARENT), new ColorDrawable(
						Color.TRANSPARENT), new BitmapCallBack() {
					@Override
					public void onFailure(Exception exception) {
						isImgFromWebNever=true;
						switch (tabIndex) {
						case 1:
							icon.setImageResource(selected ? R.drawable.tabbar_home_o
									: R.drawable.tabbar_home_n);
							break;
						case 2:
							icon.setImageResource(selected ? R.drawable.tabbar_event_o
									: R.drawable.tabbar_event_n);
							break;
						case 3:
							icon.setImageResource(selected ? R.drawable.tabbar_sort_o
									: R.drawable.tabbar_sort_n);
							break;
						case 4:
							icon.setImageResource(selected ? R.drawable.tabbar_cart_o
									: R.drawable.tabbar_cart_n);
							break;
						case 5:
							icon.setImageResource(selected ? R.drawable.tabbar_user_o
									: R.drawable.tabbar_user_n);
							break;
						}
					}
				});
			}
		} else {
			// Local icons use the _o drawable when selected and the _n drawable when not; an index
			// outside 1–5 leaves the previous image.
			switch (tabIndex) {
			case 1:
				icon.setImageResource(selected ? R.drawable.tabbar_home_o
						: R.drawable.tabbar_home_n);
				break;
			case 2:
				icon.setImageResource(selected ? R.drawable.tabbar_event_o
						: R.drawable.tabbar_event_n);
				break;
			case 3:
				icon.setImageResource(selected ? R.drawable.tabbar_sort_o
						: R.drawable.tabbar_sort_n);
				break;
			case 4:
				icon.setImageResource(selected ? R.drawable.tabbar_cart_o
						: R.drawable.tabbar_cart_n);
				break;
			case 5:
				icon.setImageResource(selected ? R.drawable.tabbar_user_o
						: R.drawable.tabbar_user_n);
				break;
			}
		}
	}
	
	/**
	 * Redraws from the stored isSelected without calling View.setSelected, picking up any change
	 * in the table or the time window while keeping the selection state.
	 */
	public void refreshIcon(){
		checkImageComeFrom(mContext);

		if (isSelected == true) {
			title.setTextColor(selected_color);
		} else {
			title.setTextColor(unselected_color);
		}
		if (isImgFromWeb) {
			title.setText(Name);
		} else {
			title.setText(titleResId);
		}

		// set icon press state change
		if (isImgFromWeb) {
			if (isSelected == true) {
				kjbitmap.displayWithDefWH(icon, HoverURL, new ColorDrawable(
						Color.TRANSPARENT), new ColorDrawable(
						Color.TRANSPARENT), new BitmapCallBack() {
					@Override
					public void onFailure(Exception exception) {
						// Unlike the callbacks in setSelected, this reads the isSelected field
						// when the failure arrives, so a selection change made in between gets the
						// matching local drawable.
						isImgFromWebNever=true;
						switch (tabIndex) {
						case 1:
							icon.setImageResource(isSelected ? R.drawable.tabbar_home_o
									: R.drawable.tabbar_home_n);
							break;
						case 2:
							icon.setImageResource(isSelected ? R.drawable.tabbar_event_o
									: R.drawable.tabbar_event_n);
							break;
						case 3:
							icon.setImageResource(isSelected ? R.drawable.tabbar_sort_o
									: R.drawable.tabbar_sort_n);
							break;
						case 4:
							icon.setImageResource(isSelected ? R.drawable.tabbar_cart_o
									: R.drawable.tabbar_cart_n);
							break;
						case 5:
							icon.setImageResource(isSelected ? R.drawable.tabbar_user_o
									: R.drawable.tabbar_user_n);
							break;
						}
					}
				});
			} else {
				kjbitmap.displayWithDefWH(icon, URL, new ColorDrawable(
						Color.TRANSPARENT), new ColorDrawable(
						Color.TRANSPARENT), new BitmapCallBack() {
					@Override
					public void onFailure(Exception exception) {
						isImgFromWebNever=true;

						switch (tabIndex) {
						case 1:
							icon.setImageResource(isSelected ? R.drawable.tabbar_home_o
									: R.drawable.tabbar_home_n);
							break;
						case 2:
							icon.setImageResource(isSelected ? R.drawable.tabbar_event_o
									: R.drawable.tabbar_event_n);
							break;
						case 3:
							icon.setImageResource(isSelected ? R.drawable.tabbar_sort_o
									: R.drawable.tabbar_sort_n);
							break;
						case 4:
							icon.setImageResource(isSelected ? R.drawable.tabbar_cart_o
									: R.drawable.tabbar_cart_n);
							break;
						case 5:
							icon.setImageResource(isSelected ? R.drawable.tabbar_user_o
									: R.drawable.tabbar_user_n);
							break;
						}
					}
				});
			}
		} else {
			switch (tabIndex) {
			case 1:
				icon.setImageResource(isSelected ? R.drawable.tabbar_home_o
						: R.drawable.tabbar_home_n);
				break;
			case 2:
				icon.setImageResource(isSelected ? R.drawable.tabbar_event_o
						: R.drawable.tabbar_event_n);
				break;
			case 3:
				icon.setImageResource(isSelected ? R.drawable.tabbar_sort_o
						: R.drawable.tabbar_sort_n);
				break;
			case 4:
				icon.setImageResource(isSelected ? R.drawable.tabbar_cart_o
						: R.drawable.tabbar_cart_n);
				break;
			case 5:
				icon.setImageResource(isSelected ? R.drawable.tabbar_user_o
						: R.drawable.tabbar_user_n);
				break;
			}
		}
	}
}
