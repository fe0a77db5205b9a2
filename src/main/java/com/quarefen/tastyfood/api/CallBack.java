/*
 * Base for request callbacks: subclasses implement onSuccess and onFailure, while onStart and
 * onComplete show and hide a wait dialog around the request. The dialog is either given directly
 * or, when a BaseFragment is given, fetched from that fragment in onStart, so the fragment should
 * be attached to its activity then. Setting _isVisible to false suppresses both showing and
 * hiding. queueIndex holds one of the REQUEST_QUEUE values, set through setQueueIndex.
 */
package com.quarefen.tastyfood.api;

import com.quarefen.tastyfood.base.BaseFragment;
import com.quarefen.tastyfood.ui.dialog.DialogControl;

public abstract class CallBack implements Cloneable{
	
	

	
	/**
	 * 返回码 1-成功
	 * */
	public static final int RESPONSE_SUCCESS=0x01;
	
	
	/** 客户端离线错误码*/
	public static final int CLIENT_OFF_LINE=0x1004;
	
	/** 客户端系统错误码*/
	public static final int CLIENT_SYS_ERROR=0x1005;
	
	/** 服务端系统-数据格式错误码*/
	public static final int SERVER_SYS_ERROR_FORMAT=0x1068;
	
	public static final int REQUEST_QUEUE_ZERO=0x0;
	/**队列一*/
	public static final int REQUEST_QUEUE_ONE=0x1;
	/**队列二*/
	public static final int REQUEST_QUEUE_TWO=0x2;
	/***队列三*/
	public static final int REQUEST_QUEUE_THREE=0x3;
	
	public static final int REQUEST_QUEUE_FOUR=0x4;
	
	public static final int REQUEST_QUEUE_FIVE=0x5;
	
	public static final int REQUEST_QUEUE_SIX=0x6;
	
	public static final int REQUEST_QUEUE_SEVEN=0x7;
	
	protected int queueIndex=0;
	private DialogControl _waitDialog;
	private BaseFragment _baseFragment;
	private boolean _isVisible=true;
	public CallBack(){}
	
	public CallBack(BaseFragment base){
	      this._baseFragment=base;
	}
	
	public CallBack(BaseFragment base, boolean isVisible){
	      this._baseFragment=base;
	      this._isVisible = isVisible;
	}
	
	public CallBack(DialogControl loading){
	      this._waitDialog=loading;
	}
	
	public CallBack(DialogControl loading,boolean isVisible){
	      this._waitDialog=loading;
	      this._isVisible = isVisible;
	}
	
	/**
	 * 功能：请求开始时显示等待框
	 * */
	public void onStart(){
		if(_baseFragment!=null){
			// A fragment's dialog replaces any set earlier and is null when its activity is not a
			// DialogControl, in which case nothing is shown.
			_waitDialog=_baseFragment.getDialogControl();
		}
		if(_isVisible&&null!=_waitDialog)
		{
			_waitDialog.showWaitDialog();			
		}
		return ;
	}
	
	public abstract void onSuccess(String request);
	
	public abstract void onFailure(int errorNo,String message);
	/**
	 * 功能：请求结束时隐藏等待框
	 * */
	public void onComplete(){
		// Uses the dialog resolved in onStart, so for a fragment-based callback onStart must run
		// first or there is nothing to hide.
		if(_isVisible&&null!=_waitDialog)
		{
			_waitDialog.hideWaitDialog();			
		}
		return ;
	}
	
	public CallBack setQueueIndex(int index){
		this.queueIndex = index;
		return this;
	}
	
	public void  startVirtualRequest(){
		return ;
	}

	@Override
	public CallBack clone()  {
		try {
			return (CallBack) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

	public DialogControl get_waitDialog() {
		return _waitDialog;
	}

	public void set_waitDialog(DialogControl _waitDialog) {
		this._waitDialog = _waitDialog;
	}

	public boolean is_isVisible() {
		return _isVisible;
	}

	public void set_isVisible(boolean _isVisible) {
		this._isVisible = _isVisible;
	}


	
}
