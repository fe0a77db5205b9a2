/*
 * Extends the AppCompat SearchView so that the keyboard's editor action always submits, even when
 * the query is empty. setOnQueryTextListener keeps the listener, looks up the inner text field and
 * installs its own editor action handler. On each editor action that handler logs a click with the
 * keyword to the analytics SDK, using the query hint when the query is blank, and then calls
 * onQueryTextSubmit.
 */
package com.quarefen.tastyfood.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class EmptySubmitSearchView extends SearchView {

	/**
	 * Inner text field; it is null until setOnQueryTextListener has run once.
	 */
	SearchAutoComplete searchText;

    /**
     * The most recent listener given to setOnQueryTextListener, handed back by
     * getOnQueryTextListener.
     */
    OnQueryTextListener queryListener;

    public EmptySubmitSearchView(Context context) {
        super(context);
    }

    public EmptySubmitSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptySubmitSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnQueryTextListener(final OnQueryTextListener listener) {
        // there is no notification when query text is submitted
        // thus we need to listen on editor action listener instead
        super.setOnQueryTextListener(listener);
        this.queryListener = listener;
        searchText = (SearchAutoComplete) findViewById(R.id.search_src_text);
        // This replaces any editor action listener SearchView had put on the field, so submission
        // from the keyboard goes only through this handler.
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (listener != null) {

					JSONObject info = new JSONObject();
					// Example: for a query of "  " the keyword trims to empty, so the hint is
					// logged, but onQueryTextSubmit still receives the untrimmed "  ".
					String keyWord=getQuery().toString().trim();
					if(TextUtils.isEmpty(keyWord)){
						keyWord=getQueryHint().toString().trim();
					}
					try {
						info.put("componentId",	"12");
						info.put("extra",	"keyWord="+keyWord);
						info.put("timestampNow",System.currentTimeMillis());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					SensorsDataAPI.sharedInstance().trackViewAppClick(v,info);
					listener.onQueryTextSubmit(getQuery().toString());
				}

				// Returns true for every action, even when no listener is set, so the action
				// counts as consumed.
				return true;
			}
		});
    }
    
    public OnQueryTextListener getOnQueryTextListener() {
    	return this.queryListener;
    }
    
}
