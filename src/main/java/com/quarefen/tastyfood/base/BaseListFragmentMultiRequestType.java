/*
 * Runs the same pull-to-refresh, paged and cached list as the single-request base, but spreads its
 * pages over a list of request types held in requestTypeList. Before each send, sendRequestData
 * picks the type to load: random picks first, then the first type in order that still has more.
 * After each success, executeOnLoadDataSuccess advances that type's page, marks it finished on a
 * short or empty page, and keeps the footer in load-more while any type has more. It then chains
 * the next page by itself until mCurrentPage reaches the number of types, so one refresh issues
 * several requests in a row. Response counting, the cache fallback and the spinner work as in the
 * single-request base.
 */
package com.quarefen.tastyfood.base;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.NetRequestType;
import com.quarefen.tastyfood.cache.CacheManager;
import com.quarefen.tastyfood.ui.empty.EmptyLayout;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.TDevice;
import com.quarefen.tastyfood.util.TLog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.Header;

public abstract class BaseListFragmentMultiRequestType<T extends Entity> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    protected ListBaseAdapter<T> mAdapter;
    @InjectView(R.id.swiperefreshlayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.error_layout)
    protected EmptyLayout mErrorLayout;
    @InjectView(R.id.listview)
    protected ListView mListView;
    @InjectView(R.id.llBottomWrapper)
    protected LinearLayout llBottomWrapper;
    @InjectView(R.id.llTopWrapper)
    protected LinearLayout llTopWrapper;
    protected int mStoreEmptyState = -1;
    protected int mCurrentPage = 0;
    protected int mCatalog = 1;
    public static final String BUNDLE_KEY_CATALOG = "BUNDLE_KEY_CATALOG";
    /**
     * Index into requestTypeList of the type whose result arrives next; executeOnLoadDataSuccess
     * reads the list at this index, so the list must hold at least one type by then.
     */
    protected int currentRequestTypeindex;
    /**
     * Open responses; raised by getCallBack and readCacheData, lowered by executeOnLoadFinish,
     * with failure paths lowering it just before the cache read raises it again.
     */
    protected int requestQueueSize = 0;
    protected boolean requestQueueAnyComplete = false;
    protected boolean isVirtualRequest = false;
    protected boolean isVirtualRefresh = false;
    // 请求数据的类型
    protected List<NetRequestType> requestTypeList = new ArrayList<NetRequestType>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pull_refresh_listview;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
        initView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            mCatalog = args.getInt(BUNDLE_KEY_CATALOG, 0);
        }
    }

    @Override
    public void initView(View view) {
        // Resets the type list before any listener can start a request.
        initRequestType();
        // 设置刷新时动画的颜色，可以设置4个
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);

        // 设置顶部/底部--间距
        ViewGroup.LayoutParams mLayoutParams = mSwipeRefreshLayout.getLayoutParams();
        if (mLayoutParams instanceof RelativeLayout.LayoutParams) {
            mLayoutParams = new RelativeLayout.LayoutParams(mSwipeRefreshLayout.getLayoutParams());
            ((RelativeLayout.LayoutParams) mLayoutParams).setMargins(0, AppContext.resources().getDimensionPixelSize(getListViewMarginTop()), 0, AppContext.resources().getDimensionPixelSize(getListViewMarginBottom()));
            mSwipeRefreshLayout.setLayoutParams(mLayoutParams);
        }

        mSwipeRefreshLayout.setEnabled(getSwipeRefreshLayoutEnable());

        // 错误--点击重新加载
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPage = 0;
                // Retry empties the type list and the index before sending page 0 again.
                initRequestType();
                mState = 1;
                mErrorLayout.setErrorType(2);
                requestData(true);
            }
        });

        // 点击事件
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);
        if (!showListViewDivider()) {
            mListView.setDividerHeight(0);
        }
        onListViewFound();
        // An adapter kept from an earlier view keeps its rows and is reattached without a request.
        if (mAdapter != null) {
            mListView.setAdapter(mAdapter);
            mErrorLayout.setErrorType(4);
        } else {
            mAdapter = getListAdapter();
            mListView.setAdapter(mAdapter);

            if (requestDataIfViewCreated()) {
                mErrorLayout.setErrorType(2);
                // 设置列表一开始的加载方式（刷新 or 下一页）
                mState = 0;
                requestData(false);
            } else {
                mErrorLayout.setErrorType(4);
            }
        }

        // A state saved by onDestroyView replaces the one chosen above.
        if (mStoreEmptyState != -1) {
            mErrorLayout.setErrorType(mStoreEmptyState);
        }
    }

    protected void onListViewFound() {

    }

    /**
     * Called from initView, onRefresh and the retry click; it leaves the list empty, so types must
     * be added before a load succeeds.
     */
    protected void initRequestType() {
        currentRequestTypeindex = 0;
        requestTypeList.clear();
    }

    @Override
    public void onDestroyView() {
        // Saved so the rebuilt view shows the same empty or error screen.
        mStoreEmptyState = mErrorLayout.getErrorState();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Only the latest cache read and parse are held, so these calls cancel just those.
        cancelReadCacheTask();
        cancelParserTask();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Ignored while mState is 1, so pulls during a chained refresh do nothing.
        if (mState == 1) {
            return;
        }
        if (isVirtualRefresh) {
            //有一个假的刷新动画不进行刷新
            setSwipeRefreshLoadedState();
        } else {
            mListView.setSelection(0);
            // 设置顶部正在刷新
            setSwipeRefreshLoadingState();
            mCurrentPage = 0;
            // The page and the type list both restart before the refresh request.
            initRequestType();
            mState = 1;
            requestData(true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // An empty adapter never starts a scroll load.
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }

        // mState 2 also covers the chained loads started by executeOnLoadDataSuccess, so scrolling
        // waits for them.
        if (mState == 2 || mState == 1) {
            return;
        }
        boolean scrollEnd = false;
        try {
            // End is reached only when the footer is the last visible row; any exception counts as
            // not at the end.
            if (view.getPositionForView(mAdapter.getFooterView()) == view.getLastVisiblePosition())
                scrollEnd = true;
        } catch (Exception e) {
            scrollEnd = false;
        }

        if (mState == 0 && scrollEnd) {
            // State 5 comes from executeOnLoadDataError, so a list in that state can load again on
            // reaching the end.
            if (mAdapter.getState() == 1 || mAdapter.getState() == 5) {
                mCurrentPage++;
                mState = 2;
                requestData(false);
                mAdapter.setFooterViewLoading();
            }
        }
    }

    protected boolean requestDataIfViewCreated() {
        return true;
    }


    /**
     * Runs on the ParserTask background thread; a null result, as the default gives, ends in the
     * cache fallback.
     */
    protected synchronized ListEntity<T> parseList(String respanse, int queueIndex) throws Exception {
        return null;
    }

    /**
     * Runs on the CacheTask background thread; a null result ends in executeOnLoadDataError.
     */
    protected ListEntity<T> readList(Serializable seri) {
        return null;
    }

    /**
     * Builds prefix_queueIndex_page. For example, prefix "feed", queue 2 and page 0 give
     * "feed_2_0".
     */
    public String getCacheKey(int queueIndex) {
        // The key ignores the request type, so it depends only on the queue index and
        // mCurrentPage.
        return new StringBuilder(getCacheKeyPrefix()).append("_").append(String.valueOf(queueIndex)).append("_").append(mCurrentPage).toString();
    }

    protected boolean needAutoRefresh() {
        return false;
    }

    /**
     * 手动请求网络
     *
     * @param isRefresh 是否是刷新
     */
    protected void requestData(boolean isRefresh) {
        // Lets the first page-0 result of the new round clear the adapter.
        requestQueueAnyComplete = false;
        sendRequestData();
    }

    /**
     * Examples: offline gives true; online at page 0 with a cache and isRefresh false gives true;
     * the same during a refresh gives false; page 2 with a cache that isCacheDataFailure reports
     * gives false.
     */
    protected boolean isReadCacheData(boolean isRefresh, int queueIndex) {
        String key = getCacheKey(queueIndex);
        // 是否存在缓存，但是不是下来刷新的情况，而且当前页面为 0
        // isRefresh = NO；isExistData = YES；mCurrentPage = 0
        boolean isExistAndRefresh = CacheManager.isExistDataCache(getActivity(), key)
                && !isRefresh && mCurrentPage == 0;
        // 是否存在缓存，并且在有效期，当前页面 ！= 0
        // isRefresh = ?；isExistAndIsExpire = NO；mCurrentPage = ?
        boolean isExistAndIsExpire = CacheManager.isExistDataCache(getActivity(), key) &&
                !CacheManager.isCacheDataFailure(getActivity(), key)
                && mCurrentPage != 0;
        return !TDevice.hasInternet() || isExistAndRefresh || isExistAndIsExpire;
    }

    private boolean onTimeRefresh() {
        String lastRefreshTime = AppContext.getLastRefreshTime(getCacheKey(0));
        String currTime = StringUtils.getCurTimeStr();
        long diff = StringUtils.calDateDifferent(lastRefreshTime, currTime);
        // True only when needAutoRefresh is on and queue 0's stored time is older than
        // getAutoRefreshTime.
        return needAutoRefresh() && diff > getAutoRefreshTime();
    }

    /**
     * 列表刷新时间
     *
     * @return
     */
    protected long getAutoRefreshTime() {
        // 60 * 60 * 12 = 43200, in the unit StringUtils.calDateDifferent returns.
        return 60 * 60 * 12;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onTimeRefresh()) {
            onRefresh();
        }
    }

    /**
     * 重写这个方法
     * 在这里实现下列内容、
     * 0.创建请求队列和是否是虚拟请求队列 isVirtualRequest = true;
     * 1.组织参数
     * 2.调用发送请求
     * 3.组织回调
     * <p>
     * 如果实现这个方法就不需要实现 readCacheData();
     */
    protected void sendRequestData() {
        // Overrides should call this first, so currentRequestTypeindex names the type to request
        // before parameters are built.
        calCurrentRequestTypeindex();
    }

    private void calCurrentRequestTypeindex() {
        // With no types the index is left unchanged.
        if (requestTypeList.size() == 0) {
            return;
        }
        Random rand = new Random();
        int result;
        // 最多随机尝试 10 次，找不到再顺序查找还有更多数据的请求类型
        for (int tryTime = 1; ; tryTime++) {
            result = rand.nextInt(requestTypeList.size());
            TLog.debug("tryTime", String.valueOf(tryTime));
            TLog.debug("tryTime", "345678" + String.valueOf(result));
            // Stops on the first pick whose type has more, or after the tenth pick whatever it
            // found.
            if (requestTypeList.get(result).isMore() || tryTime == 10) {
                break;
            }
        }
        // Example with three types where only index 2 has more: a random pick of 2 ends the search
        // at once; ten picks among 0 and 1 lead to the ordered scan, which also lands on 2.
        if (requestTypeList.get(result).isMore()) {
            currentRequestTypeindex = result;
            TLog.debug("tryTime", "currentRequestTypeindex      " + String.valueOf(currentRequestTypeindex));
            return;
        } else {
            // If no type has more, the index keeps its earlier value.
            for (int i = 0; i < requestTypeList.size(); i++) {
                if (requestTypeList.get(i).isMore()) {
                    currentRequestTypeindex = i;
                    TLog.debug("tryTime", "currentRequestTypeindex      " + String.valueOf(currentRequestTypeindex));
                    break;
                }
            }
        }
        TLog.debug("tryTime", "currentRequestTypeindex      " + String.valueOf(currentRequestTypeindex));
    }

    /**
     * 读取缓存数据
     */
    public void readCacheData(String cacheKey, int queueIndex) {
        // Counted before the task starts; CacheTask.onPostExecute always calls executeOnLoadFinish
        // to balance it.
        requestQueueSize++;
        TLog.debug("ReadCacheData ", "readCacheData  start. . . . . . key :  " + cacheKey);
        mCacheTask = new CacheTask(getActivity(), queueIndex).execute(cacheKey);
    }

    private AsyncTask<String, Void, ListEntity<T>> mCacheTask;

    private class CacheTask extends AsyncTask<String, Void, ListEntity<T>> {
        /**
         * Held weakly so a pending cache read does not keep the activity reachable.
         */
        private final WeakReference<Context> mContext;
        private final int queueIndex;

        private CacheTask(Context context, int queueIndex) {
            mContext = new WeakReference<Context>(context);
            this.queueIndex = queueIndex;
        }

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
                // Cached rows take the same success path as network rows, so they also advance the
                // current type and can chain the next page.
                executeOnLoadDataSuccess(list.getList(), queueIndex);
            } else {
                executeOnLoadDataError(null, queueIndex);
            }
            executeOnLoadFinish(queueIndex);
        }
    }

    private void cancelReadCacheTask() {
        if (mCacheTask != null) {
            mCacheTask.cancel(true);
            mCacheTask = null;
        }
    }


    protected CallBack mCallBack = new CallBack() {
        public void onSuccess(String content) {
            TLog.debug("SHApi Response", "user onSuccess  queueIndex (" + String.valueOf(queueIndex) + "):    " + content);
            // 设置下拉刷新完成
            setSwipeRefreshLoadedState();
            // Stored under this queue's page-0 key; onTimeRefresh reads only queue 0's entry.
            if (mCurrentPage == 0 && needAutoRefresh()) {
                AppContext.putToLastRefreshTime(getCacheKey(queueIndex), StringUtils.getCurTimeStr());
            }
            // A late response to a detached fragment drops the adapter; the next initView builds a
            // new one and requests again.
            if (isAdded()) {
                if (mState == 1) {
                    onRefreshNetworkSuccess(queueIndex);
                }
                synchronized (BaseListFragmentMultiRequestType.class) {
                    executeParserTask(content, queueIndex);
                }
            } else {
                mAdapter = null;
            }
        }

        @Override
        public void onFailure(int code, String errormsg) {
            TLog.debug("SHApi Response", "user onFailure ——》    code:" + String.valueOf(code) + "      errormsg: " + errormsg);
            if (isAdded()) {
                // Lowered here and raised again by readCacheData, so the request stays counted
                // once while the cache is read.
                requestQueueSize--;
                readCacheData(getCacheKey(queueIndex), queueIndex);
            }
            setSwipeRefreshLoadedState();
        }

        @Override
        public void startVirtualRequest() {
        }
    };


    protected CallBack getCallBack() {
        // Index is the counter before the increment: two calls give 0 and 1 and leave the count at
        // 2.
        return isVirtualRequest ? vCallBack.clone().setQueueIndex(requestQueueSize++) : mCallBack.clone().setQueueIndex(requestQueueSize++);
    }

    /**
     * 虚拟的callback
     */
    protected CallBack vCallBack = new CallBack() {

        @Override
        public void startVirtualRequest() {
            // Succeeds at once with an empty body, so parseList must build the list without one.
            onSuccess("");
        }

        @Override
        public void onSuccess(String content) {
            if (isAdded()) {
                if (mState == 1) {
                    onRefreshNetworkSuccess(queueIndex);
                }
                synchronized (BaseListFragmentMultiRequestType.class) {
                    executeParserTask(content, queueIndex);
                }
            }
        }

        @Override
        public void onFailure(int code, String errormsg) {
        }
    };

    /**
     * 获取列表数据
     */
    protected AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
            //刷新成功后，判断是否需要记录刷新时间
            if (mCurrentPage == 0 && needAutoRefresh()) {
                AppContext.putToLastRefreshTime(getCacheKey(0), StringUtils.getCurTimeStr());
            }

            if (isAdded()) {
                if (mState == 1) {
                    onRefreshNetworkSuccess(0);
                }
                synchronized (BaseListFragmentMultiRequestType.class) {
                    // The bytes are decoded with the platform default charset.
                    executeParserTask(new String(responseBytes), 0);
                }
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
            if (isAdded()) {
                // Falls back to queue 0's cached copy of the current page.
                readCacheData(getCacheKey(0), 0);
            }
        }
    };
    protected com.quarefen.tastyfood.bean.Result mResult;

    private ParserTask mParserTask;

    /**
     * Each call replaces mParserTask, so only the latest parse can be cancelled.
     */
    protected synchronized void executeParserTask(String respanse, int queueIndex) {
        synchronized (ParserTask.class) {
            mParserTask = new ParserTask(respanse, queueIndex);
            mParserTask.execute();
        }

    }

    private synchronized void cancelParserTask() {
        if (mParserTask != null) {
            mParserTask.cancel(true);
            mParserTask = null;
        }
    }

    class ParserTask extends AsyncTask<Void, Void, String> {

        private final String reponseData;
        private final int queueIndex;
        private boolean parserError;
        private List<T> list;

        public ParserTask(String data, int queueIndex) {
            this.reponseData = data;
            this.queueIndex = queueIndex;
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                // Saved under the current queue and page before the list is taken; a null result
                // or any exception sets parserError.
                ListEntity<T> data = parseList(reponseData, queueIndex);
                new SaveCacheTask(getActivity(), data, getCacheKey(queueIndex)).execute();
                list = data.getList();
            } catch (Exception e) {
                e.printStackTrace();
                parserError = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The cache read takes this response's place in the count: lowered here, raised again
            // by readCacheData.
            if (parserError) {
                synchronized (BaseListFragmentMultiRequestType.class) {
                    requestQueueSize--;
                    readCacheData(getCacheKey(queueIndex), queueIndex);
                }
            } else {
                synchronized (BaseListFragmentMultiRequestType.class) {
                    // executeOnLoadDataSuccess may send the next chained request before this
                    // response is counted out below; if sendRequestData takes its callback from
                    // getCallBack, the count rises first, so it does not reach 0 and mState stays
                    // 2 until the chain ends.
                    executeOnLoadDataSuccess(list, queueIndex);
                    executeOnLoadFinish(queueIndex);
                }
            }
        }
    }

    //保存数据的task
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

    protected abstract ListBaseAdapter<T> getListAdapter();

    protected synchronized void executeOnLoadDataSuccess(List<T> data, int queueIndex) {

        // A null list counts as an empty page.
        if (data == null) {
            data = new ArrayList<T>();
        }

        if (mResult != null && !mResult.OK()) {
            AppContext.showToast(mResult.getErrorMessage());
            AppContext.getInstance().Logout();
        }

        mErrorLayout.setErrorType(4);

        // Only the first page-0 result of a round clears old rows; later results append.
        if (mCurrentPage == 0 && !requestQueueAnyComplete) {
            mAdapter.clear();
        }
        requestQueueAnyComplete = true;
        // The type picked before this request moves on one page, whatever the result size.
        requestTypeList.get(currentRequestTypeindex).mCurrentPageInc();

        // Example with two types at page 0: type 0 returns 4 rows, below getPageSize 10, so it is
        // marked as having no more and the state would be 2, but type 1 still has more, so the
        // loop below sets 1 again.
        int adapterState = 1;
        // No rows at all, old or new, gives 0, unless the loop below finds a type with more.
        if ((mAdapter.getCount() + data.size()) == 0) {
            adapterState = 0;
        } else if (data.size() == 0 || (data.size() < getPageSize() && mCurrentPage == 0)) {
            adapterState = 2;
            requestTypeList.get(currentRequestTypeindex).setMore(false);
            mAdapter.notifyDataSetChanged();
        }
        for (int i = 0; i < requestTypeList.size(); i++) {
            if (requestTypeList.get(i).isMore()) {
                adapterState = 1;
                break;
            }
        }
        mAdapter.setState(adapterState);

        //处理返回数据
        mAdapter.addData(data);

        //判断等于是否为空
        TLog.debug("tag", mAdapter.getCount());
        // onNoData and the empty screen run when the adapter count is exactly 1.
        if (mAdapter.getCount() == 1) {
            onNoData();
            if (needShowEmptyNoData()) {
                mErrorLayout.setErrorType(3);
            } else {
                mAdapter.setState(0);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            onHasData();
        }
        // Example with three types: successes at pages 0, 1 and 2 each request the next page; at
        // page 3 the test 3 < 3 fails and the chain stops, so the first load sends four requests.
        if (mCurrentPage < requestTypeList.size()) {
            //请求下一页数据
            mState = 2;
            mCurrentPage++;
            requestData(false);
        }
    }

    protected void onNoData() {

    }

    protected void onHasData() {

    }

    protected boolean needShowEmptyNoData() {
        return true;
    }

    /**
     * 判断列表中是否已有相同 id 的实体
     *
     * @param list
     * @param enity
     * @return
     */
    protected synchronized boolean compareTo(List<? extends Entity> list, Entity enity) {
        // Linear scan by id; a null entity or an empty list gives false.
        int s = list.size();
        if (enity != null) {
            for (int i = 0; i < s; i++) {
                if (enity.getId() == list.get(i).getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    protected int getPageSize() {
        // A page-0 result shorter than this marks the current type as having no more.
        return 10;
    }

    /**
     * Hook run before parsing for each success while mState is 1; the default does nothing.
     */
    protected synchronized void onRefreshNetworkSuccess(int queueIndex) {

    }

    protected synchronized void executeOnLoadDataError(String error, int queueIndex) {
        // Page 0 with no cache shows error layout type 1; otherwise rows stay and adapter state 5
        // allows another load at the end of the list.
        if (mCurrentPage == 0 && !CacheManager.isExistDataCache(getActivity(), getCacheKey(queueIndex))) {
            mErrorLayout.setErrorType(1);
        } else {
            mErrorLayout.setErrorType(4);
            mAdapter.setState(5);
            mAdapter.notifyDataSetChanged();
        }
    }

    protected void executeOnLoadFinish(int queueIndex) {
        // Reaching 0 stops the spinner and returns mState to 0, which again allows pulls and
        // scroll loads.
        requestQueueSize--;
        if (requestQueueSize == 0) {
            setSwipeRefreshLoadedState();
            mState = 0;
            TLog.debug("SHApi Response", "-------------------------------------------------------------");
        }
    }

    /**
     * 让刷新动画显示
     */
    private void setSwipeRefreshLoadingState() {
        if (mSwipeRefreshLayout != null) {
            // The spinner shows only when pulling is allowed at all.
            mSwipeRefreshLayout.setRefreshing(getSwipeRefreshLayoutEnable());
            // 防止多次重复刷新
            mSwipeRefreshLayout.setEnabled(false);
        }
    }

    /**
     * 让刷新动画结束
     */
    private void setSwipeRefreshLoadedState() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            // Pulling is enabled again only if getSwipeRefreshLayoutEnable allows it.
            mSwipeRefreshLayout.setEnabled(getSwipeRefreshLayoutEnable());
        }
    }

    /**
     * Returns a dimension resource id; initView turns it into pixels.
     */
    public int getListViewMarginTop() {
        return R.dimen.space_0;
    }

    public int getListViewMarginBottom() {
        return R.dimen.space_0;
    }

    /**
     * 获取是否能够刷新
     *
     * @return
     */
    public boolean getSwipeRefreshLayoutEnable() {
        return true;
    }

    /**
     * 获取缓存的KEY
     *
     * @return
     */
    protected abstract String getCacheKeyPrefix();

    protected boolean showListViewDivider() {
        return true;
    }

    /**
     * Read by onRefresh: when true, a pull only stops the spinner.
     */
    public boolean isVirtualRefresh() {
        return isVirtualRefresh;
    }

    public void setVirtualRefresh(boolean isVirtualRefresh) {
        this.isVirtualRefresh = isVirtualRefresh;
    }
}
