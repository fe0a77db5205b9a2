/*
 * Shows pages of entities in a grid with pull-to-refresh, and loads more when the wrapping scroll
 * view reports its bottom border. A load starts in requestData, which either reads a cached page
 * or leaves sending to the subclass through sendRequestData and a CallBack from getCallBack.
 * Responses go to ParserTask, whose parsed list is cached and handed to executeOnLoadDataSuccess,
 * while failures fall back to CacheTask. requestQueueSize counts loads in flight, and only when it
 * returns to zero does executeOnLoadFinish end the refresh and reset mState to 0. Subclasses
 * supply the adapter, cache-key prefix, parsing and the request itself.
 */
package com.quarefen.tastyfood.base;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.cache.CacheManager;
import com.quarefen.tastyfood.interf.OnScrollViewBorderListener;
import com.quarefen.tastyfood.ui.empty.EmptyLayout;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.TDevice;
import com.quarefen.tastyfood.util.TLog;
import com.quarefen.tastyfood.widget.LoadingLayout;
import com.quarefen.tastyfood.widget.ScrollViewForGrid;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Acts as its own refresh, item-click and scroll-border listener, and initView registers it for
 * all three.
 */
public abstract class BaseGridFragment<T extends Entity> extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, OnScrollViewBorderListener {

    public final static String BUNDLE_KEY_CATALOG = "BUNDLE_KEY_CATALOG";
    @InjectView(R.id.llTopWrapper)
    protected LinearLayout llTopWrapper; // 你的界面额外需要填入的布局层
    @InjectView(R.id.error_layout)
    protected EmptyLayout mErrorLayout; //错误层
    @InjectView(R.id.swiperefreshlayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.llmgridviewW)
    protected LinearLayout llmgridviewW; //你的业务层
    @InjectView(R.id.scrollviewforgrid)
    protected ScrollViewForGrid mScrollViewForGrid; //Scroll View包Grid View层，防止嵌套后没效果
    @InjectView(R.id.mgridview)
    protected GridView mGridView;
    @InjectView(R.id.llStatus)
    protected LoadingLayout llStatus;//数据中层 （加载更多）
    @InjectView(R.id.llBottomWrapper)
    protected LinearLayout llBottomWrapper; // Grid View 外补的层
    /**
     * Only the latest parse task is kept, because executeParserTask overwrites it on each call.
     */
    private ParserTask mParserTask;
    private AsyncTask<String, Void, ListEntity<T>> mCacheTask;

    protected ListBaseAdapter<T> mAdapter;

    /**
     * -1 means nothing is saved. onDestroyView stores the error layout's state here, and initView
     * reapplies it to the next view.
     */
    protected int mStoreEmptyState = -1;
    protected com.quarefen.tastyfood.bean.Result mResult;

    protected int mCurrentPage = 0; //页码
    /**
     * onCreate overwrites this from the arguments, where a missing key gives 0, so 1 remains only
     * when the fragment has no arguments.
     */
    protected int mCatalog = 1; //加载标志

    /**
     * Raised by getCallBack and readCacheData and lowered by executeOnLoadFinish. The failure
     * paths also lower it just before re-entering readCacheData, so a fallback to cache leaves the
     * count unchanged.
     */
    protected int requestQueueSize = 0;

    /**
     * Cleared at the start of each requestData. The first load that succeeds on page 0 clears the
     * adapter and sets this, so later queues in the same load append instead of wiping earlier
     * results.
     */
    protected boolean requestQueueAnyComplete = false; //任何队列接完成 ，以免出错

    /**
     * When true, requestData skips the cache check and getCallBack hands out clones of vCallBack
     * instead of mCallBack.
     */
    protected boolean isVirtualRequest = false;

    /**
     * Handles a single response on queue 0. Unlike getCallBack, it does not raise requestQueueSize
     * itself.
     */
    protected AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
            // The time is recorded only for page 0 and only with auto-refresh on, so onTimeRefresh
            // measures from the last first-page load.
            if (mCurrentPage == 0 && needAutoRefresh()) {
                AppContext.putToLastRefreshTime(getCacheKey(0), StringUtils.getCurTimeStr());
            }
            if (isAdded()) {
                if (mState == 1) {
                    onRefreshNetworkSuccess(0);
                }
                synchronized (BaseListFragment.class) {
                    executeParserTask(new String(responseBytes), 0);
                }
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            if (isAdded()) {
                // Falls back to the cached copy of the current page for queue 0.
                readCacheData(getCacheKey(0), 0);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pull_refresh_gridview;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must run before initView, which dereferences the injected views.
        ButterKnife.inject(this, view);
        initView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCatalog = bundle.getInt(BUNDLE_KEY_CATALOG, 0);
        }
    }

    @Override
    public void initView(View view) {

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1,
                R.color.swiperefresh_color2, R.color.swiperefresh_color3,
                R.color.swiperefresh_color4);

        // The swipe layout's current params are copied into RelativeLayout params so that the four
        // margin dimens from the overridable getters can be applied.
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(mSwipeRefreshLayout
                .getLayoutParams());
        mLayoutParams.setMargins(
                AppContext.resources().getDimensionPixelSize(getListViewMarginLeft()),
                AppContext.resources().getDimensionPixelSize(getListViewMarginTop()),
                AppContext.resources().getDimensionPixelSize(getListViewMarginRight()),
                AppContext.resources().getDimensionPixelSize(getListViewMarginBottom()));
        mSwipeRefreshLayout.setLayoutParams(mLayoutParams);
        mSwipeRefreshLayout.setEnabled(getSwipeRefreshLayoutEnable());

        // Tapping the error layout restarts from page 0 as a refresh, showing error type 2 while
        // it loads.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mCurrentPage = 0;
                mState = 1;
                mErrorLayout.setErrorType(2);
                requestData(true);
            }
        });

        mGridView.setOnItemClickListener(this);
        mScrollViewForGrid.setOnBorderListener(this);

        // An adapter that survived an earlier view is reattached without a new request. Only the
        // first view creates the adapter and, if requestDataIfViewCreated allows, starts a load in
        // state 0.
        if (mAdapter != null) {
            mGridView.setAdapter(mAdapter);
            mErrorLayout.setErrorType(4);
        } else {
            mAdapter = getListAdapter();
            mGridView.setAdapter(mAdapter);
            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(2);
                mState = 0;
                requestData(true);
            } else {
                mErrorLayout.setErrorType(4);
            }
        }
        // This runs last, so a state saved by onDestroyView overrides the types set above.
        if (mStoreEmptyState != -1) {
            mErrorLayout.setErrorType(mStoreEmptyState);
        }
    }

    @Override
    public void onDestroyView() {
        // Saved before the view goes away so the next initView can restore it.
        mStoreEmptyState = mErrorLayout.getErrorState();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Both background tasks are cancelled so their results are not applied after the fragment
        // is destroyed.
        cancelReadCacheTask();
        cancelParserTask();
        super.onDestroy();
    }


    @Override
    public void onRefresh() {
        // While a refresh (state 1) runs, further pull gestures are ignored.
        if (mState == 1) {
            return;
        }
        mGridView.setSelection(0);//如有可能，你可以将它放在你自己的业务里边在重新加载时将gridview内容滚到顶部
        setSwipeRefreshLoadingState(); //（显示刷新）
        mCurrentPage = 0;
        mState = 1;
        requestData(true);
    }

    protected boolean requestDataIfViewCreated() {
        return true;
    }

    /**
     * Subclasses override this to turn a response into a ListEntity. With this default of null,
     * ParserTask's getList call throws and the task takes the cache fallback path.
     */
    protected synchronized ListEntity<T> parseList(String responsestr, int queueIndex) throws Exception {
        return null;
    }

    /**
     * Turns an object read from the cache back into a ListEntity. Returning null makes CacheTask
     * report a load error.
     */
    protected ListEntity<T> readList(Serializable seri) {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //    获取cell的数据，并处理
    }


    /**
     * Combines prefix, queue index and current page. For example, prefix "food", queue 1 and page
     * 2 give "food_1_2", so each page of each queue has its own cache entry and refresh time.
     */
    public String getCacheKey(int queueIndex) {
        return new StringBuilder(getCacheKeyPrefix()).append("_").append(String.valueOf(queueIndex)).append("_")
                .append(mCurrentPage).toString();
    }


    protected boolean needAutoRefresh() {
        return false;
    }

    protected void requestData(boolean refresh) {
        requestQueueAnyComplete = false;
        // Real requests may be served from cache for queue 0, while virtual ones always go to
        // sendRequestData.
        if (!isVirtualRequest) {
            String key = getCacheKey(0);
            if (isReadCacheData(refresh, 0)) {
                readCacheData(key, 0);
            } else {
                sendRequestData();
            }
        } else {
            sendRequestData();
        }
    }

    /**
     * Cache is used when offline, on page 0 for a non-refresh load with a cache entry, or on later
     * pages when an entry exists that CacheManager does not mark as failed. For example, online on
     * page 0 with refresh true gives false, so the network is used even when a cache entry exists.
     */
    protected boolean isReadCacheData(boolean refresh, int queueIndex) {
        String key = getCacheKey(queueIndex);
        return !TDevice.hasInternet() || (CacheManager.isExistDataCache(getActivity(), key)
                && !refresh && mCurrentPage == 0)
                || (CacheManager.isExistDataCache(getActivity(), key)
                && !CacheManager.isCacheDataFailure(getActivity(), key) && mCurrentPage != 0);
    }

    /**
     * True only when auto-refresh is on and the difference from StringUtils.calDateDifferent
     * exceeds getAutoRefreshTime, and onResume then starts a refresh.
     */
    private boolean onTimeRefresh() {
        String lastRefreshTime = AppContext.getLastRefreshTime(getCacheKey(0));
        String currTime = StringUtils.getCurTimeStr();
        long diff = StringUtils.calDateDifferent(lastRefreshTime, currTime);
        return needAutoRefresh() && diff > getAutoRefreshTime();
    }

    protected long getAutoRefreshTime() {
        // 60 * 60 * 12 = 43200, in whatever unit calDateDifferent returns.
        return 60 * 60 * 12L;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onTimeRefresh()) {
            onRefresh();
        }
    }

    /**
     * Does nothing here; a subclass sends its request from this method. A callback taken from
     * getCallBack raises requestQueueSize, which the parse or cache path later lowers.
     */
    protected void sendRequestData() {

    }

    public void readCacheData(String cacheKey, int queueIndex) {

        // Counted as a load of its own. CacheTask's onPostExecute always ends in
        // executeOnLoadFinish, which undoes this increment.
        requestQueueSize++;
        TLog.debug("ReadCacheData ", "readCacheData  start. . . . . . key :  " + cacheKey);
        mCacheTask = new CacheTask(getActivity(), queueIndex)
                .execute(cacheKey);
    }

    private void cancelReadCacheTask() {
        if (mCacheTask != null) {
            mCacheTask.cancel(true);
            mCacheTask = null;
        }
    }

    protected CallBack getCallBack() {
        // Clones the chosen template and gives the clone the current count as its index before
        // raising the count. After an idle state, the first request gets index 0, the next gets 1,
        // and so on.
        return isVirtualRequest ? vCallBack.clone().setQueueIndex(requestQueueSize++)
                : mCallBack.clone().setQueueIndex(requestQueueSize++);
    }


    //真实请求
    protected CallBack mCallBack = new CallBack() {
        @Override
        public void onSuccess(String t) {
            TLog.debug("SHApi Response", "user onSuccess  queueIndex (" + queueIndex + "):    " + t);
            // The refresh time is stored under this queue's own key, while onTimeRefresh reads
            // only queue 0's key.
            if (mCurrentPage == 0 && needAutoRefresh()) {
                AppContext.putToLastRefreshTime(getCacheKey(queueIndex), StringUtils.getCurTimeStr());
            }
            if (isAdded()) {
                if (mState == 1) {
                    onRefreshNetworkSuccess(queueIndex);
                }
                synchronized (BaseListFragment.class) {
                    executeParserTask(t, queueIndex);
                }
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            TLog.debug("SHApi Response", "user onFailure ——》    code:" + String.valueOf(errorNo) + "      errormsg: " + strMsg);
            if (isAdded()) {
                // The count is lowered first because readCacheData raises it again, which leaves
                // this queue counted once.
                requestQueueSize--;
                readCacheData(getCacheKey(queueIndex), queueIndex);
            }
        }

        @Override
        public void startVirtualRequest() {
        }


    };


    //虚请求
    protected CallBack vCallBack = new CallBack() {
        @Override
        public void onSuccess(String t) {
            if (isAdded()) {
                if (mState == 1) {
                    onRefreshNetworkSuccess(queueIndex);
                }
                synchronized (BaseListFragment.class) {
                    executeParserTask(t, queueIndex);
                }
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
        }

        @Override
        public void startVirtualRequest() {
            // A virtual request feeds an empty string through the normal success path, so
            // parseList receives "".
            onSuccess("");
        }
    };

    /**
     * Reads one cached page off the main thread and reports it as a success or an error on the
     * main thread. The context is held weakly so the task does not keep the activity alive.
     */
    private class CacheTask extends AsyncTask<String, Void, ListEntity<T>> {
        private final WeakReference<Context> mContext;
        private final int queueIndex;

        private CacheTask(Context context, int queInd) {
            this.queueIndex = queInd;
            mContext = new WeakReference<Context>(context);
        }

        @SuppressWarnings("unchecked")
        @Override
        protected ListEntity<T> doInBackground(String... params) {
            Serializable seri = CacheManager.readObject(mContext.get(), params[0]);
            if (seri == null) {
                return null;
            } else {
                return readList(seri);
            }
        }

        @Override
        protected void onPostExecute(ListEntity<T> list) {
            super.onPostExecute(list);
            if (list != null) {
                executeOnLoadDataSuccess(list.getList(), queueIndex);
            } else {
                executeOnLoadDataError(null, queueIndex);
            }
            // Runs for hits and misses alike, so each readCacheData is matched by one decrement.
            executeOnLoadFinish(queueIndex);
        }
    }


    protected synchronized void executeOnLoadDataSuccess(List<T> data, int queueIndex) {
        if (data == null) {
            data = new ArrayList<T>();
        }
        // A non-OK mResult shows its message and logs the user out, and the data is still applied
        // afterwards.
        if (mResult != null && !mResult.OK()) {
            AppContext.showToast(mResult.getErrorMessage());
            AppContext.getInstance().Logout();
        }
        mErrorLayout.setErrorType(4);
        // Only the first queue to succeed on page 0 clears the adapter, so old pages are replaced
        // once per load.
        if (mCurrentPage == 0 && !requestQueueAnyComplete) {
            mAdapter.clear();
        }
        requestQueueAnyComplete = true;
        int adapterState;
        // Nothing in the adapter or the data gives 0. New data that fills a page, or arrives past
        // page 0, gives 1, which lets onBottom fetch the next page. Anything else gives 2. With a
        // page size of 10 on page 0, 10 items give 1, 4 items give 2, and none with an empty
        // adapter gives 0.
        if (mAdapter.getCount() + data.size() == 0) {
            adapterState = 0;
        } else if (data.size() != 0 && (data.size() >= getPageSize() || mCurrentPage != 0)) {
            adapterState = 1;
        } else {
            adapterState = 2;
            mAdapter.notifyDataSetChanged();
            llStatus.setType(2);
        }
        mAdapter.setState(adapterState);
        mAdapter.addData(data);
        // An empty grid shows error type 3, or, when a subclass turns that off, an adapter in
        // state 0.
        if (mAdapter.getCount() == 0) {
            if (needShowEmptyNoData()) {
                mErrorLayout.setErrorType(3);
            } else {
                mAdapter.setState(0);
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    protected boolean needShowEmptyNoData() {
        return true;
    }

    /**
     * True if any element has the same id as the entity, and a null entity gives false.
     */
    protected synchronized boolean compareTo(List<? extends Entity> data, Entity enity) {
        int s = data.size();
        if (enity != null) {
            for (int i = 0; i < s; i++) {
                if (enity.getId() == data.get(i).getId()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * The threshold at which a first page counts as full, so that onBottom may load more.
     */
    protected int getPageSize() {
        return 10;
    }

    protected synchronized void onRefreshNetworkSuccess(int queueIndex) {

    }

    protected synchronized void executeOnLoadDataError(String error, int queueIndex) {
        // On page 0 with no cache for this key, the error layout takes over as type 1. Otherwise
        // the current items stay, and adapter state 5 makes the next onBottom retry the same page.
        if (mCurrentPage == 0 && !CacheManager.isExistDataCache(getActivity(), getCacheKey(queueIndex))) {
            mErrorLayout.setErrorType(1);
        } else {
            mErrorLayout.setErrorType(4);
            mAdapter.setState(5);
            mAdapter.notifyDataSetChanged();
        }

    }

    protected void executeOnLoadFinish(int queueIndex) {
        // Only the last load in flight ends the refresh, so parallel queues keep the spinner up
        // until all of them finish.
        requestQueueSize--;
        if (requestQueueSize == 0) {
            setSwipeRefreshLoadedState(); //（取消刷新）
            mState = 0;
            TLog.debug("SHApi Response", "-------------------------------------------------------------");
        }
    }

    private void setSwipeRefreshLoadingState() {
        if (mSwipeRefreshLayout != null) {
            // The spinner shows only if the subclass enables the swipe layout, and pulling stays
            // disabled until setSwipeRefreshLoadedState.
            mSwipeRefreshLayout.setRefreshing(getSwipeRefreshLayoutEnable());
            // Prevent multiple requests.
            mSwipeRefreshLayout.setEnabled(false);
        }
    }

    private void setSwipeRefreshLoadedState() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(getSwipeRefreshLayoutEnable());
        }
    }

    /**
     * Each call starts a fresh ParserTask and replaces the reference held in mParserTask.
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
     * Parses one response and caches the result in the background, then applies the list on the
     * main thread or falls back to the cache.
     */
    class ParserTask extends AsyncTask<Void, Void, String> {

        private final String reponseData;
        private boolean parserError;
        private List<T> list;
        private final int queueIndex;

        public ParserTask(String data, int qureIndex) {
            this.reponseData = data;
            this.queueIndex = qureIndex;
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                ListEntity<T> data = parseList(reponseData, queueIndex);
                list = data.getList();
                // The parsed result is then written to this queue's and page's cache key.
                new SaveCacheTask(getActivity(), data, getCacheKey(queueIndex)).execute();
            } catch (Exception e) {
                e.printStackTrace();
                parserError = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A parse failure reads the cache for the same queue and page, lowering the count
            // first to offset the increment in readCacheData.
            if (parserError) {
                synchronized (BaseListFragment.class) {
                    requestQueueSize--;
                    readCacheData(getCacheKey(queueIndex), queueIndex);
                }
            } else {
                synchronized (BaseListFragment.class) {
                    executeOnLoadDataSuccess(list, queueIndex);
                    executeOnLoadFinish(queueIndex);
                }
            }
        }
    }

    /**
     * Writes a parsed ListEntity through CacheManager under the given key, holding the context
     * weakly.
     */
    private class SaveCacheTask extends AsyncTask<Void, Void, Void> {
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


    /**
     * These return dimen resource ids rather than pixels, and initView resolves them.
     */
    public int getListViewMarginTop() {
        return R.dimen.space_0;
    }

    public int getListViewMarginBottom() {
        return R.dimen.space_0;
    }

    public int getListViewMarginLeft() {
        return R.dimen.space_0;
    }

    public int getListViewMarginRight() {
        return R.dimen.space_0;
    }

    /**
     * Decides both whether pulling is allowed and whether setSwipeRefreshLoadingState shows the
     * spinner.
     */
    public boolean getSwipeRefreshLayoutEnable() {
        return true;
    }


    @Override
    public void onBottom() {
        // The border is ignored while the adapter is missing or empty, or while a refresh (1) or
        // load-more (2) is in progress.
        if (mAdapter == null || mAdapter.getCount() == 0 || mState == 2
                || mState == 1) {
            return;
        }

        if (mAdapter.getState() == 1 || mAdapter
                .getState() == 5) {
            // On state 1 the page advances before requestData, so the cache key and the request
            // use the new page. State 5 retries the same page.
            if (mAdapter.getState() == 1) {
                mCurrentPage++;
            }
            llStatus.setType(1);
            mState = 2;
            requestData(true);
        } else {
            // Any other adapter state, such as 2 after a short page, only sets the status footer
            // to type 2 without loading.
            llStatus.setType(2);
        }

    }

    @Override
    public void onTop() {

    }


    /**
     * Called from initView only when no adapter exists yet.
     */
    protected abstract ListBaseAdapter<T> getListAdapter();

    /**
     * Starts every cache key and refresh-time key that this fragment uses.
     */
    protected abstract String getCacheKeyPrefix();

}
