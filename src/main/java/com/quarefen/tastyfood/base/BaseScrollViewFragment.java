/*
 * Base fragment that loads one entity of type T from the network only and shows it in a scrolling
 * layout with top and bottom wrappers. initView sets the content margins and the error layout's
 * retry click, and it calls requestData only when a subclass returns true from
 * requestDataIfViewCreated. Each reply arrives through a clone of mCallBack carrying its own queue
 * index. A success is parsed on a ParserTask and reported to a success or error hook, and every
 * finished request lowers requestQueueSize. isAnySuccessdView, reset by each requestData, decides
 * whether a failure shows an error state.
 */
package com.quarefen.tastyfood.base;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.ui.empty.EmptyLayout;
import com.quarefen.tastyfood.util.TLog;

public class BaseScrollViewFragment<T extends Entity> extends BaseFragment {

    public static final String BUNDLE_KEY_CATALOG = "BUNDLE_KEY_CATALOG";
    @InjectView(R.id.llBottomWrapper)
    protected LinearLayout llBottomWrapper;
    @InjectView(R.id.llTopWrapper)
    protected LinearLayout llTopWrapper;
    @InjectView(R.id.linearlayout)
    protected LinearLayout mLinearLayout;
    @InjectView(R.id.error_layout)
    protected EmptyLayout mErrorLayout;
    /**
     * Requests in flight. getCallBack raises it and executeOnLoadFinish lowers it, once per
     * request.
     */
    protected int requestQueueSize = 0;
    /**
     * True once any load has succeeded since the last requestData. While it is true, later
     * failures show type 4 instead of type 3.
     */
    protected boolean isAnySuccessdView = false;
    protected int mCatalog = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scrollview_linearlayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by super is not used; the layout inflated below is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
        initView(view);
    }

    /**
     * 初始化变量
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mCatalog = args.getInt(BUNDLE_KEY_CATALOG, 0);
        }
    }

    @Override
    public void initView(View view) {


        // The LayoutParams are rebuilt for the parent type, keeping the original size and adding
        // top and bottom margins. The margins are pixel sizes of the dimension ids from
        // getListViewMarginTop and getListViewMarginBottom, which both default to space_0. Any
        // parent other than RelativeLayout gets FrameLayout params.
        if (mLinearLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(mLinearLayout.getLayoutParams());
            mLayoutParams.setMargins(0, AppContext.resources().getDimensionPixelSize(getListViewMarginTop()), 0, AppContext.resources().getDimensionPixelSize(getListViewMarginBottom()));
            mLinearLayout.setLayoutParams(mLayoutParams);
        } else {
            FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(mLinearLayout.getLayoutParams());
            mLayoutParams.setMargins(0, AppContext.resources().getDimensionPixelSize(getListViewMarginTop()), 0, AppContext.resources().getDimensionPixelSize(getListViewMarginBottom()));
            mLinearLayout.setLayoutParams(mLayoutParams);
        }
        // A retry goes through requestData, which clears isAnySuccessdView before sending again.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrorLayout.setErrorType(2);
                requestData();
            }
        });
        // requestDataIfViewCreated is false by default, so unless a subclass overrides it, the
        // layout shows type 4 and nothing is requested.
        if (requestDataIfViewCreated()) {
            mErrorLayout.setErrorType(2);
            requestData();
        } else {
            mErrorLayout.setErrorType(4);
        }
    }

    @Override
    public void onDestroy() {
        cancelParserTask();
        super.onDestroy();
    }

    /**
     * Clears the success flag first, so errors in this round show type 3 until some request
     * succeeds.
     */
    protected void requestData() {
        isAnySuccessdView = false;
        sendRequestData();
    }

    /**
     * Empty by default. getCallBack is what counts a request in requestQueueSize.
     */
    protected void sendRequestData() {

    }

    // =============================================================================
    // 根据请求结果执行UI
    private AsyncTask<String, Void, T> mCacheTask;
    private ParserTask mParserTask;

    protected CallBack mCallBack = new CallBack() {
        @Override
        public void startVirtualRequest() {

        }

        @Override
        public void onSuccess(String data) {
            // When the fragment is detached, parsing is skipped and onDetachAdded, an empty hook
            // on this callback, runs instead.
            if (isAdded()) {
                onRefreshNetworkSuccess(queueIndex);
                synchronized (BaseListFragment.class) {
                    executeParserTask(data, queueIndex);
                }
            } else {
                onDetachAdded();
            }
        }

        protected void onDetachAdded() {
        }

        // There is no cache fallback: the failure is reported and the request is counted as
        // finished at once.
        @Override
        public void onFailure(int code, String error) {
            TLog.debug("SHApi Response", "user onFailure ——》    code:" + String.valueOf(code) + "      errormsg: " + error);
            executeOnLoadDataError(error, queueIndex);
            executeOnLoadFinish(queueIndex);
        }
    };

    protected synchronized T parseData(String json, int queueIndex) throws Exception {
        return null;
    }

    protected CallBack getCallBack() {
        // For example, two requests sent back to back get indices 0 and 1, and the count becomes
        // 2.
        return mCallBack.clone().setQueueIndex(requestQueueSize++);
    }

    /**
     * Each call replaces mParserTask, and onDestroy cancels only the task stored there.
     */
    protected synchronized void executeParserTask(String data, int queueIndex) {
        synchronized (ParserTask.class) {
            mParserTask = new ParserTask(data, queueIndex);
            mParserTask.execute();
        }
    }

    private synchronized void cancelParserTask() {
        if (mParserTask != null) {
            mParserTask.cancel(true);
            mParserTask = null;
        }
    }

    /**
     * Parses a reply off the main thread and reports on it; nothing is written to a cache.
     */
    class ParserTask extends AsyncTask<Void, Void, String> {

        private final String reponseData;
        private final int queueIndex;
        private T data;
        private boolean parserError;

        public ParserTask(String data, int index) {
            reponseData = data;
            queueIndex = index;
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                data = parseData(reponseData, queueIndex);
            } catch (Exception e) {
                e.printStackTrace();
                parserError = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A thrown exception and a null parse result both end as an error with the same
            // message, followed by executeOnLoadFinish.
            if (parserError) {
                executeOnLoadDataError("系统错误", queueIndex);
                executeOnLoadFinish(queueIndex);
            } else {
                synchronized (BaseListFragment.class) {
                    if (data == null) {
                        executeOnLoadDataError("系统错误", queueIndex);
                    } else {
                        executeOnLoadDataSuccess(data, queueIndex);
                    }
                    executeOnLoadFinish(queueIndex);
                }
            }
        }
    }

    /**
     * Marks that something loaded, so later failures in this round keep type 4.
     */
    protected synchronized void executeOnLoadDataSuccess(T data, int queueIndex) {
        isAnySuccessdView = true;
        mErrorLayout.setErrorType(4);
    }

    protected synchronized void executeOnLoadDataError(final String error, int queueIndex) {
        if (isAnySuccessdView) {
            mErrorLayout.setErrorType(4);
        } else {
            mErrorLayout.setErrorType(3);
        }
    }

    /**
     * Only lowers the count; this layout has no swipe state to restore.
     */
    protected void executeOnLoadFinish(int queueIndex) {
        requestQueueSize--;
    }

    protected synchronized void onRefreshNetworkSuccess(int queueIndex) {
    }

    /**
     * Returns a dimension resource id, not pixels; initView converts it with
     * getDimensionPixelSize.
     */
    public int getListViewMarginTop() {
        return R.dimen.space_0;
    }

    public int getListViewMarginBottom() {
        return R.dimen.space_0;
    }

    protected boolean requestDataIfViewCreated() {
        return false;
    }

}
