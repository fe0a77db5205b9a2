/*
 * Base fragment for a pull-to-refresh screen that loads one entity of type T from the network or
 * from a disk cache. initView wires the swipe layout and the error layout and normally starts
 * requestData. requestData chooses between readCacheData, which runs a CacheTask that reads and
 * converts a cached object, and sendRequestData, whose replies come back through a CallBack cloned
 * per request with its own queue index. A reply is parsed on a ParserTask, saved with
 * SaveCacheTask and reported to the success hook, and a network or parse failure falls back to the
 * cache. Subclasses supply the cache key prefix, readData, parseData and sendRequestData.
 */
package com.quarefen.tastyfood.base;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.cache.CacheManager;
import com.quarefen.tastyfood.ui.empty.EmptyLayout;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.TDevice;
import com.quarefen.tastyfood.util.TLog;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public abstract class BaseRefreshFragment<T extends Entity> extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument key that onCreate reads into mCatalog.
     */
    public static final String BUNDLE_KEY_CATALOG = "BUNDLE_KEY_CATALOG";
    @InjectView(R.id.swiperefreshlayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.linearlayout)
    protected LinearLayout mLinearLayout;
    @InjectView(R.id.error_layout)
    protected EmptyLayout mErrorLayout;
    /**
     * -1 means no saved state. onDestroyView stores the error layout's state here, and initView
     * reapplies it when the same fragment instance builds a new view.
     */
    protected int mStoreEmptyState = -1;
    protected int mCatalog = 1;
    /**
     * Loads in flight. getCallBack and readCacheData raise it; executeOnLoadFinish and the failure
     * paths lower it.
     */
    protected int requestQueueSize = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pull_refresh_linearlayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must run before initView, which dereferences mSwipeRefreshLayout and
        // mErrorLayout.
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
            // If arguments exist but lack the key, mCatalog becomes 0 rather than the field
            // default of 1.
            mCatalog = args.getInt(BUNDLE_KEY_CATALOG, 0);
        }
    }

    @Override
    public void initView(View view) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1,
                R.color.swiperefresh_color2, R.color.swiperefresh_color3,
                R.color.swiperefresh_color4);
        // Subclasses can turn pull-to-refresh off by overriding isSwipeRefreshEnable;
        // setSwipeRefreshLoadedState applies the same value again after each load.
        mSwipeRefreshLayout.setEnabled(isSwipeRefreshEnable());

        // Tapping the error layout retries as a forced refresh, so the cache is read only under
        // the conditions in isReadCacheData.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mState = 1;
                mErrorLayout.setErrorType(2);
                requestData(true);
            }
        });
        // The first load also passes refresh=true. Subclasses that return false from
        // requestDataIfViewCreated must start loading themselves.
        if (requestDataIfViewCreated()) {
            mErrorLayout.setErrorType(2);
            mState = 0;
            requestData(true);
        }

        // Runs after the initial request is issued, so a restored state replaces the error type 2
        // set just above.
        if (mStoreEmptyState != -1) {
            mErrorLayout.setErrorType(mStoreEmptyState);
        }
    }

    // =============================================================================
    // View执行
    @Override
    public void onDestroyView() {
        // Saved before the view is torn down so that initView can restore it for the next view of
        // this fragment.
        mStoreEmptyState = mErrorLayout.getErrorState();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the pending tasks' onPostExecute from running against a destroyed
        // fragment.
        cancelReadCacheTask();
        cancelParserTask();
        super.onDestroy();
    }

    /**
     * Only queue index 0 is used here; both the key and the cache decision refer to that index.
     */
    protected void requestData(boolean refresh) {
        String key = getCacheKey(0);
        if (isReadCacheData(refresh, 0)) {
            readCacheData(key, 0); // get cache data
        } else {
            sendRequestData();
        }
    }

    /**
     * True when offline, when a cache entry exists and refresh is false, or when one exists and is
     * not reported as failed. For example: online, refresh=true, cache present and not failed
     * gives true, so a pull-to-refresh still reads the cache. While online, only a missing or
     * failed entry goes to the network.
     */
    protected boolean isReadCacheData(boolean refresh, int queueIndex) {
        String key = getCacheKey(queueIndex);
        return !TDevice.hasInternet() ||
                (CacheManager.isExistDataCache(getActivity(), key) && !refresh)
                || (CacheManager.isExistDataCache(getActivity(), key) && !CacheManager
                .isCacheDataFailure(getActivity(), key));
    }

    /**
     * Builds prefix + "_" + index; for example, prefix "news" and index 0 give "news_0".
     * getCacheKeyPrefix must be overridden to return a non-null prefix, because the StringBuilder
     * constructor rejects a null string.
     */
    public String getCacheKey(int queueIndex) {
        return new StringBuilder(getCacheKeyPrefix()).append("_")
                .append(String.valueOf((queueIndex))).toString();
    }

    protected String getCacheKeyPrefix() {
        return null;
    }

    // =============================================================================
    // 读取Cache执行
    private void cancelReadCacheTask() {
        if (mCacheTask != null) {
            mCacheTask.cancel(true);
            mCacheTask = null;
        }
    }

    /**
     * Counts as one load in flight. The CacheTask's onPostExecute always ends in
     * executeOnLoadFinish, which balances this increment.
     */
    public void readCacheData(String cacheKey, int queueIndex) {
        requestQueueSize++;
        TLog.debug("ReadCacheData ", "readCacheData  start. . . . . . key :  " + cacheKey);
        mCacheTask = new CacheTask(getActivity(), queueIndex)
                .execute(cacheKey);
    }

    /**
     * Converts a cached object back to T. With the default null, every cache read ends in
     * executeOnLoadDataError.
     */
    protected T readData(Serializable seri) {
        return null;
    }

    /**
     * Reads the cache off the main thread. It holds the context weakly, so a pending read does not
     * keep the activity alive.
     */
    private class CacheTask extends AsyncTask<String, Void, T> {
        private final WeakReference<Context> mContext;
        private final int queueIndex;

        private CacheTask(Context context, int queueIndex) {
            this.queueIndex = queueIndex;
            mContext = new WeakReference<Context>(context);
        }

        @Override
        protected T doInBackground(String... params) {
            // params[0] is the single cache key passed to execute.
            Serializable seri = CacheManager.readObject(mContext.get(), params[0]);
            if (seri == null) {
                return null;
            } else {
                return readData(seri);
            }
        }

        @Override
        protected void onPostExecute(T data) {
            super.onPostExecute(data);
            // A null result covers both a missing entry and a readData that returns null.
            if (data != null) {
                executeOnLoadDataSuccess(data, queueIndex);
            } else {
                executeOnLoadDataError(null, queueIndex);
            }
            // Runs for both outcomes, so the spinner stops and the in-flight count drops.
            executeOnLoadFinish(queueIndex);
        }

    }

    // =============================================================================
    // 保存Cache执行
    private class SaveCacheTask extends AsyncTask<Void, Void, Void> {
        /**
         * Writes one parsed result to the cache under the given key, on a background thread.
         */
        private final WeakReference<Context> mContext;
        private final Serializable seri;
        private final String key;

        private SaveCacheTask(Context context, Serializable seri, String key) {
            mContext = new WeakReference<Context>(context);
            this.seri = seri;
            this.key = key;
        }

        @Override
        protected Void doInBackground(Void... params) {
            CacheManager.saveObject(mContext.get(), seri, key);
            return null;
        }
    }

    // =============================================================================
    // 根据请求结果保存Cache数据并且执行UI
    private AsyncTask<String, Void, T> mCacheTask;
    private ParserTask mParserTask;

    /**
     * Template callback. getCallBack clones it and sets queueIndex, so inside these methods each
     * request sees its own index.
     */
    protected CallBack mCallBack = new CallBack() {
        @Override
        public void startVirtualRequest() {
        }

        @Override
        public void onSuccess(String data) {
            TLog.debug("SHApi Response", "user onSuccess  queueIndex (" + queueIndex + "):    "
                    + data);
            // Records the refresh time per cache key, but only for subclasses that opt in through
            // needAutoRefresh.
            if (needAutoRefresh()) {
                AppContext.putToLastRefreshTime(getCacheKey(queueIndex), StringUtils.getCurTimeStr());
            }
            // Replies that arrive after the fragment is detached are not parsed.
            if (isAdded()) {
                onRefreshNetworkSuccess(queueIndex);
                synchronized (BaseListFragment.class) {
                    executeParserTask(data, queueIndex);
                }
            }
        }

        @Override
        public void onFailure(int code, String errormsg) {
            TLog.debug("SHApi Response", "user onFailure ——》    code:" + String.valueOf(code) + "      errormsg: " + errormsg);

            // The request's slot is released and then taken again at once by a cache read for the
            // same index, so the count holds steady until that read finishes.
            if (isAdded()) {
                requestQueueSize--;
                readCacheData(getCacheKey(queueIndex), queueIndex);
            }
        }
    };

    protected CallBack getCallBack() {
        // The post-increment gives the first request index 0 and raises the count. For example,
        // with requestQueueSize 0 the clone gets index 0 and the count becomes 1.
        return mCallBack.clone().setQueueIndex(requestQueueSize++);
    }

    protected synchronized void executeParserTask(String data, int queueIndex) {
        synchronized (ParserTask.class) {
            // Only the newest ParserTask is stored, so cancelParserTask reaches just that one.
            mParserTask = new ParserTask(data, queueIndex);
            mParserTask.execute();
        }
    }

    /**
     * Subclasses parse the reply here. A thrown exception makes ParserTask fall back to the cache,
     * while a null return is passed to executeOnLoadDataSuccess as is.
     */
    protected synchronized T parseData(String json, int queueIndex) throws Exception {
        return null;
    }

    /**
     * Subclasses issue the network request here. The base sends nothing, so while online without a
     * usable cache, requestData has no effect.
     */
    protected void sendRequestData() {

    }

    private synchronized void cancelParserTask() {
        if (mParserTask != null) {
            mParserTask.cancel(true);
            mParserTask = null;
        }
    }

    /**
     * Parses a network reply and writes the cache in doInBackground, then reports the result on
     * the main thread in onPostExecute.
     */
    class ParserTask extends AsyncTask<Void, Void, String> {

        private final String reponseData;
        private final int queueIndex;
        private T data;
        private boolean parserError;

        public ParserTask(String data, int index) {
            this.reponseData = data;
            queueIndex = index;
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                data = parseData(reponseData, queueIndex);
                // The cache is written only when parseData did not throw, under the key for this
                // reply's queue index.
                new SaveCacheTask(getActivity(), data, getCacheKey(queueIndex)).execute();
            } catch (Exception e) {
                e.printStackTrace();
                parserError = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A parse failure releases this request's slot and retries from the cache, the same
            // way onFailure does.
            if (parserError) {
                synchronized (BaseListFragment.class) {
                    requestQueueSize--;
                    readCacheData(getCacheKey(queueIndex), queueIndex);
                }
            } else {
                synchronized (BaseListFragment.class) {
                    executeOnLoadDataSuccess(data, queueIndex);
                    executeOnLoadFinish(queueIndex);
                }

            }
        }
    }

    /**
     * The base version only sets error type 4. This method and executeOnLoadDataError are where
     * subclasses receive each result by queue index.
     */
    protected synchronized void executeOnLoadDataSuccess(T data, int queueIndex) {
        mErrorLayout.setErrorType(4);
    }

    /**
     * With no cache entry for the index the layout gets type 1; otherwise it gets type 4, the same
     * type a success sets.
     */
    protected synchronized void executeOnLoadDataError(final String error, int queueIndex) {
        if (!CacheManager.isExistDataCache(getActivity(), getCacheKey(queueIndex))) {
            mErrorLayout.setErrorType(1);
        } else {
            mErrorLayout.setErrorType(4);
        }
    }

    /**
     * Swipe is restored to isSwipeRefreshEnable after every finished load, even while other loads
     * are still counted.
     */
    protected void executeOnLoadFinish(int queueIndex) {
        // Balances the increment made by getCallBack or readCacheData for this load.
        requestQueueSize--;
        setSwipeRefreshLoadedState();
    }

    // =============================================================================
    // 下拉刷新
    @Override
    public void onRefresh() {
        // The spinner is shown and swipe is disabled before the request is sent, so a second pull
        // cannot start until executeOnLoadFinish runs.
        setSwipeRefreshLoadingState();
        mState = 1;
        requestData(true);
    }

    private void setSwipeRefreshLoadingState() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
            // 防止多次重复刷新
            mSwipeRefreshLayout.setEnabled(false);
        }
    }

    private void setSwipeRefreshLoadedState() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(isSwipeRefreshEnable());
        }
    }

    /**
     * The default of true makes initView start the first load.
     */
    protected boolean requestDataIfViewCreated() {
        return true;
    }

    /**
     * @return if can Swipe Refresh
     */
    protected boolean isSwipeRefreshEnable() {
        return true;
    }

    /**
     * @return if NetworkSuccess need AutoRefresh
     */
    protected boolean needAutoRefresh() {
        // When this returns true, each network success stores the current time under that
        // request's cache key.
        return false;
    }

    /**
     * Empty hook, called on a network success just before parsing starts.
     */
    protected synchronized void onRefreshNetworkSuccess(int queueIndex) {
    }

}
