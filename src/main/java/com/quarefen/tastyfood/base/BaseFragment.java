/*
 * Base fragment that logs each lifecycle step, reports page start, page end and session time to
 * Umeng analytics on resume and pause, and routes wait-dialog, action-bar and broadcast calls to
 * the host activity. Dialog helpers act only when the activity implements DialogControl and
 * otherwise do nothing or return null; action-bar helpers act only when it is a BaseActivity.
 * mState holds one of the STATE values for pull-down refresh and load-more. initView, initData,
 * getLayoutId, onBackPressed, onClick and the tab callbacks do nothing here and are meant for
 * subclasses to override.
 */
package com.quarefen.tastyfood.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.interf.BaseFragmentInterface;
import com.quarefen.tastyfood.ui.dialog.DialogControl;
import com.quarefen.tastyfood.ui.dialog.WaitDialog;
import com.quarefen.tastyfood.util.TLog;
import com.quarefen.tastyfood.widget.PagerSlidingTabStrip;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class BaseFragment extends Fragment implements View.OnClickListener,BaseFragmentInterface,PagerSlidingTabStrip.OnPagerChangeLis,PagerSlidingTabStrip.OnPagerTabViewClickLis{

	/**
	 * BaseFragment's simple name unless a subclass reassigns it; used as the log prefix and as the
	 * analytics page name.
	 */
	protected String TAG = BaseFragment.class.getSimpleName();
	
	protected LayoutInflater mInflater;
	//pull down refresh, load more
	public static final int STATE_NONE = 0;
	public static final int STATE_REFRESH = 1;
	public static final int STATE_LOADMORE = 2;
	public static final int STATE_NOMORE = 3;
	public static final int STATE_PRESSNONE = 4;// pull up, prevent repeat request
	
	public int mState = STATE_NONE;
	
	public AppContext getApplication() {
        // Fails with a null activity before attach or after detach, and the cast fails if the
        // application is not an AppContext.
        return (AppContext) this.getActivity().getApplication();
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each fragment creation clears AppContext's finish-on-resume and refresh-on-resume flags.
		AppContext.getInstance().setFinishOnResume(false);
        AppContext.getInstance().setRefreshOnResume(false);
        // Only a strip set through setmPagerStrip before onCreate gets these listeners; one set
        // later is not hooked up here.
        if(mPagerStrip!=null){
        	mPagerStrip.setOnPagerChange(this);
        	mPagerStrip.setOnPagerTabViewClickLis(this);
        }
        TLog.lifecycle("lifecycle", TAG+"       onCreate");
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Kept for inflateView, which therefore must not be called before onCreateView.
		mInflater = inflater;
        
		// Fragment's default view, so subclasses that show content supply it by overriding this
		// method.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		TLog.lifecycle("lifecycle", TAG+"       onCreateView");
		return view;
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		TLog.lifecycle("lifecycle", TAG+"       onViewCreated");
		
	}
	
	@Override
	public void initView(final View view) {
	}

	@Override
	public void initData() {
		
	}
	@Override
	public void onStart() {
		super.onStart();
        TLog.lifecycle("lifecycle", TAG+"       onStart");
	}
	
	@Override
	public void onResume() {
		super.onResume();
        TLog.lifecycle("lifecycle", TAG+"       onResume");
        MobclickAgent.onPageStart(TAG); //统计页面
        MobclickAgent.onResume(getActivity());          //统计时长
	}
	@Override
	public void onPause() {
		TLog.lifecycle("lifecycle", TAG+"       onPause");
		super.onPause();
		MobclickAgent.onPageEnd(TAG); // 保证 onPageEnd 在 MobclickAgent.onPause 之前调用
	     MobclickAgent.onPause(getActivity());
	}
	@Override
	public void onStop() {
		super.onStop();
		TLog.lifecycle("lifecycle", TAG+"       onStop");
	}
	
	
	@Override
	public void onDestroyView() {
		TLog.lifecycle("lifecycle", TAG+"       onDestroyView");
		super.onDestroyView();
	}
	@Override
	public void onDestroy() {
		TLog.lifecycle("lifecycle", TAG+"       onDestroy");
		super.onDestroy();
		
	}
	
	/**
     * 获取布局id(layoutId)
     */
	protected int getLayoutId() {
		// 0 stands for no layout.
		return 0;
	}

	protected View inflateView(int resId) {
		// A null root means the layout_ attributes of the inflated root element are ignored.
		return this.mInflater.inflate(resId, null);
	}
	
	 public boolean onBackPressed() {
        	// False means the back press is not consumed, so the caller goes on with its default
        	// handling.
        	return false;
    }
	 protected void hideWaitDialog() {
	        Activity act = getActivity();
	        if (act instanceof DialogControl) {
	            ((DialogControl) act).hideWaitDialog();
	        }
	 }
	protected WaitDialog showWaitDialog() {

	        // Uses the R.string.loading text; returns null when the activity has no DialogControl.
	        return showWaitDialog(R.string.loading);
	    }
	protected WaitDialog showWaitDialog(int resid) {

	        Activity act = getActivity();
	        if (act instanceof DialogControl) {
	            return ((DialogControl) act).showWaitDialog(resid);
	        }
	        return null;
	}
	
	public DialogControl getDialogControl(){
		// CallBack.onStart takes its wait dialog from here, so a null result there means no dialog
		// is shown.
		return getActivity() instanceof DialogControl ? ((DialogControl) getActivity()):null;
	}
	protected WaitDialog showWaitDialog(String resid) {

	        Activity act = getActivity();
	        if (act instanceof DialogControl) {
	            return ((DialogControl) act).showWaitDialog(resid);
	        }
	        return null;
	    }
	
	@Override
	public void onClick(View v) {
		
	}
	/**
	 * 关闭页面，等同于按返回键
	 */
	public void finish() {
		// Same as pressing back in the host activity; throws if the fragment is detached.
		this.getActivity().onBackPressed();
	}
	
	public void unregisterReceiver(BroadcastReceiver receiver){
		// Receivers go through the activity, so one registered here must be unregistered through
		// the same activity.
		getActivity().unregisterReceiver(receiver);
	}
	
	public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter){
		getActivity().registerReceiver(receiver, filter);
	}
	
	public void sendBroadcast(Intent intent){
		getActivity().sendBroadcast(intent);
	}
	public void set_isTranslucent(boolean _isTranslucent) {
		if(getActivity() instanceof BaseActivity)
		((BaseActivity) getActivity()).set_isTranslucent(_isTranslucent);
	}
	/**
	 * Tab strip whose page-change and tab-click events are routed to onChanged and
	 * OnPagerTabViewClick once hooked up in onCreate.
	 */
	protected PagerSlidingTabStrip mPagerStrip;
	public PagerSlidingTabStrip getmPagerStrip() {
		return mPagerStrip;
	}
	public void setmPagerStrip(PagerSlidingTabStrip mPagerStrip) {
		this.mPagerStrip = mPagerStrip;
	}
	@Override
	public void onChanged(int page, List<View> tabViews) {
		
	}
	@Override
	public void OnPagerTabViewClick(int selectIndex, List<View> tabViews) {
		
	}
	/**
	 * 将视图放入ActionBar右侧区域并设置点击监听
	 */
	protected void setActionBarRightIconAndListener(View v , View.OnClickListener l){
		try {
			if(v!=null&&l!=null){
				if(getActivity() instanceof BaseActivity){
					BaseActivity mBaseActivity = (BaseActivity) getActivity();
					LinearLayout actionBarRW = mBaseActivity.getActionBarRW();
					actionBarRW.removeAllViews();
					actionBarRW.addView(v);
					actionBarRW.setOnClickListener(l);
				}
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Like setActionBarRightIconAndListener but leaves whatever click listener the area already
	 * has.
	 */
	protected void setActionBarRightIcon(View v){
		try {
			if(v!=null){
				if(getActivity() instanceof BaseActivity){
					BaseActivity mBaseActivity = (BaseActivity) getActivity();
					LinearLayout actionBarRW = mBaseActivity.getActionBarRW();
					actionBarRW.removeAllViews();
					actionBarRW.addView(v); 
				}
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Has no effect unless the host is a BaseActivity; exceptions are swallowed.
	 */
	protected void setActionBarTitle(String title){
		try {
			if(getActivity() instanceof BaseActivity){
				BaseActivity mBaseActivity = (BaseActivity) getActivity();
				mBaseActivity.setActionBarTitle(title);
			}
		} catch (Exception e) {
		}
	}

}
