/*
 * An abstract helper that binds a GridView to an MSListViewAdapter and runs a paged load cycle.
 * Each Start method runs only while actionType is IDLE. It sets actionType, adjusts mOffset, calls
 * showProgress and then the subclass's asyncData, which fills mDataList. The matching Finish
 * method rebuilds or extends mLVIsList through matchGirdItem, notifies the adapter and sets
 * actionType back to IDLE. A Start without its Finish leaves every later Start ignored.
 */
package com.zalritor.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;

@SuppressWarnings({ "unused", "rawtypes" })
public abstract class MSGridView {
	private String tag = "MSGridView";
	public GridView mGridView;
	public Activity mActivity;
	public Context mContext;
	public MSListViewAdapter mAdapter;
	public ArrayList<Object> mDataList;
	// The adapter receives this list in ensureUi, so it is changed in place and never replaced.
	public ArrayList<MSListViewItem> mLVIsList;
	private boolean saveItemViews = false;
	public int mOffset = 0;
	public int mPerpage = 20;
	// Three states: 1 means more pages, -1 means none, and 0 lets isMorePage infer the answer from
	// the data size.
	public int hasMorePage = 0;
	public boolean shouldDisplayProgress = false;
	public static final int IDLE = 0;
	public static final int INIT = 1;
	public static final int REFRESH = 2;
	public static final int GETMORE = 3;
	public int actionType = IDLE;//0,闲置，1完全初始化，2刷新，3获取更多
	private int viewState = IDLE;
	
    // These static accessors reach the private tag and viewState fields.
    public static String getTag(MSGridView mslv) {
		return mslv.tag;
	}

	public static void setViewState(MSGridView mslv, int viewState) {
		mslv.viewState = viewState;
	}

	public static int getViewState(MSGridView mslv) {
		return mslv.viewState;
	}	
	
	public MSGridView(GridView gv,Activity a){		
		mGridView = gv;
		mActivity = a;
		mContext = mActivity.getBaseContext();
		ensureUi();
	}
	
	public void ensureUi(){
		mDataList = new ArrayList<Object>();
		mLVIsList = new ArrayList<MSListViewItem>();
		
		mAdapter = new MSListViewAdapter(this);
		mAdapter.setLVPsList(mLVIsList);
        
        if (mGridView != null) {
            mGridView.setAdapter(mAdapter);
        }	
	};
	
	// Clearing hasMorePage to 0 makes isMorePage infer from the size again.
	public void initGridViewStart(){
		if (actionType == IDLE) {
			actionType = INIT;
			mOffset = 0;
			hasMorePage = 0;
			showProgress();	
			asyncData();
		}
	}
	
	public void initGridViewFinish(){
		// Appends without clearing, so it expects an empty item list.
		for (int i = 0; i < mDataList.size(); i++) {
			mLVIsList.add(matchGirdItem(mDataList.get(i),i));
		}
		mAdapter.notifyDataSetChanged();
		actionType = IDLE;
	}
	
	public void refreshGridViewStart(){
		if (actionType == IDLE) {
			actionType = REFRESH;
			mOffset = 0;
			hasMorePage = 0;
			showProgress();	
			asyncData();
		}
	}
	
	public void refreshGridViewFinish(){
		// Cleared first so the items mirror the reloaded mDataList.
		mLVIsList.clear();
		for (int i = 0; i < mDataList.size(); i++) {
			mLVIsList.add(matchGirdItem(mDataList.get(i),i));
		}
		mAdapter.notifyDataSetChanged();
		
        if (mGridView != null) {
            mGridView.setSelection(0);
        }
		actionType = IDLE;
	}
	
	public void getmoreGridViewStart(){
		if (actionType == IDLE) {
			actionType = GETMORE;
			// For example, with 20 per page an offset of 0 becomes 20, and asyncData is expected
			// to append the next page so that the new records start at mOffset.
			mOffset += mPerpage;
			showProgress();	
			asyncData();
		}
	}
	
	public void getmoreGridViewFinish(){
		int size = mDataList.size();
		if (isMorePage()) {
			size = mDataList.size();
		}
		
		// With no further page, the last entry of mLVIsList is removed before appending, which
		// requires that list to be non-empty.
		if (!isMorePage()) {
			int loadingidx = mLVIsList.size()-1;			
			mLVIsList.remove(loadingidx);
		}
		// For example, an offset of 20 with 35 records adds items for indices 20 to 34, each
		// passed its own index.
		for (int i = mOffset; i < size; i++) {
			mLVIsList.add(matchGirdItem(mDataList.get(i),i));
		}
		mAdapter.notifyDataSetChanged();
		actionType = IDLE;
	}
	
	public void openEdit(){
		
	}
	
	public void closeEdit(){
		
	}
	
	// Empty hook for subclasses, called by every Start method.
	public void showProgress(){
		
	}
	
	public void dismissProgress(){
		
	}
	
	public boolean isMorePage() {
		if (hasMorePage == 1) {
			return true;
		}else if (hasMorePage == -1) {
			return false;
		}else{
			// For example, an offset of 20 with 20 per page needs at least 40 records; 35 returns
			// false.
			if (mDataList.size() < mOffset+mPerpage) {
				return false;
			}
			return true;
		}
		
	}

	public void setMorePage(boolean ismorepage) {
		if (ismorepage) {
			this.hasMorePage = 1;
		}else{
			this.hasMorePage = -1;
		}
	}
	
	public boolean isSaveItemViews() {
		return saveItemViews;
	}

	public void setSaveItemViews(boolean saveItemViews) {
		this.saveItemViews = saveItemViews;
		// The adapter gets the same setting.
		mAdapter.setSaveItemViews(saveItemViews);
	}
	
	public abstract void asyncData();
	
    public abstract MSListViewItem matchGirdItem(Object ob,int pos);
	
	public abstract void inGetView(View vv,int pos);
	
	DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
		@Override
		public void onCancel(DialogInterface dialog) {
		}
	};
}
