/*
 * A ListView with an inflated header row at position 0 that drives a pull-to-refresh gesture from
 * its own scroll callbacks and touch events. refreshState moves through idle, pull, release and
 * refreshing: onScroll picks pull or release from where the header's edges sit while a finger
 * drags the list. On ACTION_UP, onTouchEvent either starts a refresh or hides the header by
 * selecting row 1. The refresh listener then does its work and must call onRefreshComplete, which
 * resets the header and scrolls it away again. The view registers itself as the list's scroll
 * listener and forwards every callback to the one set through setOnScrollListener.
 */
package com.zalritor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ms.R;

public class CListView_PullToRefresh extends ListView implements OnScrollListener {
	
	private final String tag = CListView_PullToRefresh.class.getSimpleName();
	private View headerView;
	private RotateAnimation flipToReleaseAnimation;
	private RotateAnimation flipToPullAnimation;
	private TextView headerText;
	private ImageView headerImage;
	private ProgressBar headerProgress;
	private TextView lastUpdatedText;
	private OnScrollListener scrollListener;
	/**
	 * Set when a fling reaches row 0, so that later fling callbacks keep snapping back to row 1;
	 * every touch event clears it, and so does the scroll state going idle.
	 */
	private boolean keepFirstItemSelected;
	/**
	 * scrollState is the last value from onScrollStateChanged. refreshState holds either a
	 * REFRESH_STATES or a TASK_STATES constant. headerPaddingTop is the layout's top padding,
	 * which resetHeaderPadding restores.
	 */
	private int scrollState,refreshState,headerPaddingTop,touchStartY;
	/**
	 * The header's natural measured height, used as the threshold in onScroll and onTouchEvent.
	 */
	private int headerHeight;
	private OnRefreshListener refreshListener;
    private LayoutInflater inflater;
    
	public CListView_PullToRefresh(Context context) {
		super(context);
		initView(context);
	}

	public CListView_PullToRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public CListView_PullToRefresh(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	private void initView(Context context) {
		// The arrow turns about its own centre from 0 to -180 degrees in 250 ms. fillAfter keeps
		// the final angle, so the arrow stays flipped until the reverse animation runs or
		// clearAnimation is called.
		flipToReleaseAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,0.5f);		
		flipToReleaseAnimation.setInterpolator(new LinearInterpolator());
		flipToReleaseAnimation.setDuration(250);
		flipToReleaseAnimation.setFillAfter(true);
		
		flipToPullAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,0.5f);
		flipToPullAnimation.setInterpolator(new LinearInterpolator());
		flipToPullAnimation.setDuration(250);
		flipToPullAnimation.setFillAfter(true);
		
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as the parent with attachToRoot false gives the root ListView-style layout
		// params, while addHeaderView does the actual attaching.
		headerView = (RelativeLayout) inflater.inflate(R.layout.pull_to_refresh_header, this, false);
		
		headerText = (TextView) headerView.findViewById(R.id.pull_to_refresh_text);
		headerImage = (ImageView) headerView.findViewById(R.id.pull_to_refresh_image);
		headerProgress = (ProgressBar) headerView.findViewById(R.id.pull_to_refresh_progress);
		
		lastUpdatedText = (TextView) headerView.findViewById(R.id.pull_to_refresh_updated_at);

		headerImage.setMinimumHeight(50);
		
		headerView.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Consumes clicks on the header
			}
		});
		
		// Recorded before any pull changes the padding, so later resets return to the layout
		// value.
		headerPaddingTop = headerView.getPaddingTop(); 
		refreshState = REFRESH_STATES.IDLE;
		
		// The header becomes adapter position 0, so setSelection(1) elsewhere means the first data
		// row, which scrolls the header above the top.
		addHeaderView(headerView);

		// Goes to super because the overridden setOnScrollListener only stores the outside
		// listener.
		super.setOnScrollListener(this);
		
		// Measure the header to know its full height
	    View child = headerView;
	    ViewGroup.LayoutParams p = child.getLayoutParams();
	    if (p == null) {
			p = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
	    }		 
	    // A parent spec of 0 means UNSPECIFIED with size 0, so the list's own width, not yet
	    // known, does not limit the measurement.
	    int childWidthSpec = ViewGroup.getChildMeasureSpec(0,0, p.width);
	    int lpHeight = p.height;
	    int childHeightSpec;
	    // A positive fixed height is measured exactly; wrap_content and match_parent are negative
	    // constants, so they measure unbounded and the content decides the height.
	    if (lpHeight > 0) {
	        childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);	        
	    } else {
	        childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
	    }	    
	    child.measure(childWidthSpec, childHeightSpec);
	    
	    // For example, a 60 px header makes onScroll switch to release once the header's bottom
	    // reaches 80.
	    headerHeight = headerView.getMeasuredHeight();
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Opens the list with the header already scrolled out of view.
		setSelection(1);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// A new adapter would otherwise show the header at the top.
		setSelection(1);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		scrollListener = l;
	}
	
	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		refreshListener = onRefreshListener;
	}
	
	public void setLastUpdated(CharSequence lastUpdated) {
		if (lastUpdated != null) {
			lastUpdatedText.setVisibility(View.VISIBLE);
			lastUpdatedText.setText(lastUpdated);
		} else {
			lastUpdatedText.setVisibility(View.GONE);
		}
	}
	
    @Override
    public boolean onTouchEvent(MotionEvent event) {
		int y = (int) event.getY();
		// Any touch ends the fling snapping started in onScroll.
		keepFirstItemSelected = false; 
		switch (event.getAction()) {		
		case MotionEvent.ACTION_DOWN:
			touchStartY = y;
			break;
		case MotionEvent.ACTION_UP:			
			if (!isVerticalScrollBarEnabled()) {
				setVerticalScrollBarEnabled(true);
			}			
			// The header only matters while row 0 is on screen and no refresh is running.
			if (getFirstVisiblePosition() == 0 && refreshState != TASK_STATES.REFRESHING) {
				// A refresh starts only if onScroll already reached the release state and the
				// header is fully shown, or its top is not above the list's top.
				if ((headerView.getBottom() >= headerHeight  || headerView.getTop() >= 0) && refreshState == REFRESH_STATES.RELEASE_TO_REFRESH) {
					// Release to refresh
					refreshState = TASK_STATES.REFRESHING;
					prepareForRefresh();
					onRefresh();
				} else if (headerView.getBottom() < headerHeight || headerView.getTop() <= 0) {
					resetHeaderState();
					setSelection(1);
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
				// While in the release state, moves that carry history set the top padding to 40
				// px, stretching the header; resetHeaderPadding undoes this.
				if (event.getHistorySize() > 0) {
					if (refreshState == REFRESH_STATES.RELEASE_TO_REFRESH) {
						int mPadding = 40;
						headerView.setPadding(headerView.getPaddingLeft(), mPadding, headerView.getPaddingRight(), headerView.getPaddingBottom());
					}
				}				
			break;
		default:
			break;
		}
		// Every event still reaches ListView, so normal scrolling continues.
		return super.onTouchEvent(event);
    }
    
	private void resetHeaderPadding() {
		headerView.setPadding(headerView.getPaddingLeft(), headerPaddingTop, headerView.getPaddingRight(), headerView.getPaddingBottom());
	}
	
	private void resetHeaderState() {
		// Calls made while idle change nothing, so repeated calls from onScroll are harmless.
		if (refreshState != REFRESH_STATES.IDLE) {
			refreshState = REFRESH_STATES.IDLE;
			resetHeaderPadding();
			headerText.setText(R.string.pull_to_refresh_pull_label);
			headerImage.setImageResource(R.drawable.ic_pulltorefresh_arrow);
			// Drops the fillAfter rotation so the arrow starts upright on the next pull.
			headerImage.clearAnimation();
			headerImage.setVisibility(View.GONE);
			headerProgress.setVisibility(View.GONE);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Only finger-drag scrolling updates the arrow and text; a running refresh freezes the
		// header.
		if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL  && refreshState != TASK_STATES.REFRESHING) {
			if (firstVisibleItem == 0) {
				headerImage.setVisibility(View.VISIBLE);
				// Comparing against the current state keeps the flip animation from restarting on
				// every scroll callback while the header stays past the threshold.
				if ((headerView.getBottom() >= headerHeight + 20 || headerView.getTop() >= 0) && refreshState != REFRESH_STATES.RELEASE_TO_REFRESH) {
					headerText.setText(R.string.pull_to_refresh_release_label);
					headerImage.clearAnimation();
					headerImage.startAnimation(flipToReleaseAnimation);
					refreshState = REFRESH_STATES.RELEASE_TO_REFRESH;
				} else if ((headerView.getBottom() < headerHeight + 20 ) && refreshState != REFRESH_STATES.PULL_TO_REFRESH) {
					headerText.setText(R.string.pull_to_refresh_pull_label);
					// The arrow only turns back when coming from the release state; coming from
					// idle it was never rotated.
					if (refreshState != REFRESH_STATES.IDLE) {						
						headerImage.clearAnimation();
						headerImage.startAnimation(flipToPullAnimation);
					}
					refreshState = REFRESH_STATES.PULL_TO_REFRESH;
				}
			} else {
				headerImage.setVisibility(View.GONE);
				resetHeaderState();
			}
		} else if (scrollState == OnScrollListener.SCROLL_STATE_FLING && firstVisibleItem == 0 && refreshState != TASK_STATES.REFRESHING) {
			setSelection(1);
			keepFirstItemSelected = true;
		} else if (keepFirstItemSelected && scrollState == OnScrollListener.SCROLL_STATE_FLING) {
			setSelection(1);
		}
		if (scrollListener != null)  scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState = scrollState;
		if (this.scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			keepFirstItemSelected = false;
		}
		if (scrollListener != null) scrollListener.onScrollStateChanged(view, scrollState);
	}

	/**
	 * Public, so a caller can show the refreshing look without a gesture. It does not call the
	 * listener, and the REFRESHING state blocks gesture handling until onRefreshComplete.
	 */
	public void prepareForRefresh() {		
		resetHeaderPadding();
		headerImage.setVisibility(View.GONE);
		// The drawable is cleared here; resetHeaderState puts the arrow image back.
		headerImage.setImageDrawable(null);		
		headerProgress.setVisibility(View.VISIBLE);	
		// Set refreshing text
		headerText.setText(R.string.pull_to_refresh_refreshing_label);
		refreshState = TASK_STATES.REFRESHING;
	}
	
	public void onRefresh() {
		// With no listener nothing happens, and the header stays in the refreshing state until
		// onRefreshComplete is called.
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}
	
	public void onRefreshComplete(CharSequence lastUpdated) {
		setLastUpdated(lastUpdated);
		onRefreshComplete();
	}
	
	public void onRefreshComplete() {
		// REFRESHING differs from IDLE, so this always resets the header here.
		resetHeaderState();
		// If refresh view is visible when loading completes, scroll down to
		// the next item.
		if (headerView.getBottom() > 0) {
			invalidateViews();
			setSelection(1);
		}		
	}
	
	/**
	 * The value 4 lies outside the 1 to 3 range of REFRESH_STATES, so one int field can hold
	 * either set of constants.
	 */
	private interface TASK_STATES {		
		final int REFRESHING = 4;		
	}
	
	private interface REFRESH_STATES {
		final int IDLE = 1;
		final int PULL_TO_REFRESH = 2;
		final int RELEASE_TO_REFRESH = 3;
	}
	
	/**
	 * Called from onTouchEvent on the touch-event thread when the user releases past the
	 * threshold; the implementation must later call onRefreshComplete.
	 */
	public interface OnRefreshListener {		
		public void onRefresh();
	}
	
}
