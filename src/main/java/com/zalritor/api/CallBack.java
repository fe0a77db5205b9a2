package com.zalritor.api;

/**
 * Callback of one com.quarefen.tastyfood.api.Api request: onSuccess gets the answer's text, onFailure
 * the reason when the request fails. An extra object set before the request (a view to update, a
 * picked bitmap) travels with the callback.
 */
public abstract class CallBack {

	private Object extra;

	public abstract void onSuccess(String result);

	public void onFailure(String message) {
	}

	public void setExtra(Object extra) {
		this.extra = extra;
	}

	public Object getExtra() {
		return extra;
	}
}
