/*
 * Generic base for fragments that load one entity and show the state in an EmptyLayout.
 * onCreateView inflates a fixed layout, binds it, runs initData to build the ApiCallback, then
 * runs initView, which posts the first reload. A success is parsed with parseEntity and passed to
 * handleEntity. Subclasses supply parsing, handling and reload, and the EmptyLayout error type is
 * driven through the values 1, 2 and 4.
 */
package com.quarefen.tastyfood.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.knight.Knight;

import unnamed.IoLogBuilder;

public abstract class BaseRequestFragment<T extends Entity> extends BaseFragment2 implements RecyclerRefreshLayout.OnRefreshListener {

    protected EmptyLayout emptyLayout;

    protected RecyclerRefreshLayout refreshLayout;

    protected ApiCallback requestCallback;

    /**
     * This field is static, so every instance of every subclass shares one tag, and the last
     * setter wins.
     */
    public static String requestTag;

    public void setRequestTag(String mRequestTag)
    {
        requestTag = mRequestTag;

    }

    public String getRequestTag()
    {
        return requestTag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_base_request, container, false);

        ButterKnife.bind(this, view);

        // initData must come before initView, because initView posts a reload that may use
        // requestCallback.
        initData();

        initView(view);

        return view;
    }

    @Override
    public void initData() {

        super.initData();
        requestCallback = new ApiCallback() {

            @Override
            public void onSuccess(String result) {

                try {

                    // The callback's queueIndex is passed in as which.
                    T entity = parseEntity(result, queueIndex);

                    if (entity != null) {
                        handleEntity(entity);
                        // After a successful hand-off the layout is set to error type 4. A null
                        // entity or any exception instead goes through onFailure with code 4200,
                        // which sets type 1. onRequestFinished runs after either path.
                        showEmpty();
                    } else {
                        onFailure(4200, "", 200);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    IoLogBuilder builder = new IoLogBuilder();
                    builder.setScope("BaseRequestFragment").setFormatted("initData");
                    Knight.captureEvent(builder);

                    onFailure(4200, "", 200);
                }
                onRequestFinished();
            }

            @Override
            public void onFailure(int errorCode, String strMsg, int failureCause) {

                showError(errorCode, strMsg);
            }

            @Override
            public void startVirtualRequest() {

                // A virtual request pushes an empty string through onSuccess, so parseEntity must
                // either handle "" or end up in the failure path.
                onSuccess("");
            }

            @Override
            public void onStart() {

                super.onStart();
                onRequestStart();
            }

            @Override
            public void onComplete() {

                super.onComplete();
                onRequestComplete();
            }
        };
    }
    protected ApiCallback getRequestCallback() {
        return requestCallback;
    }

    @Override
    public void initView(View view) {
        // emptyLayout is used without a null check below, so the layout must contain it.
        // refreshLayout is optional.
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_layout);
        refreshLayout = (RecyclerRefreshLayout) view.findViewById(R.id.refresh_layout);

        if (refreshLayout != null) {
            refreshLayout.setEnabled(isRefreshEnabled());
            refreshLayout.setSuperRefreshLayoutListener(this);
            refreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                    R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        }

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // A tap sets error type 2 unless it is already set, then reloads.
                if (emptyLayout.getErrorState() != 2) {
                    emptyLayout.setErrorType(2);
                }
                reload();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Posted so it runs after the view has been attached. Retry enabled leads to type 2 and a
        // reload; disabled leads to type 4 with no load.
        emptyLayout.post(new Runnable() {

            @Override
            public void run() {

                if (isRetryEnabled()) {
                    emptyLayout.setErrorType(2);
                    reload();
                } else {
                    emptyLayout.setErrorType(4);
                }

            }
        });
    }
    /**
     * Lets subclasses rerun the same initial check that initView posts.
     */
    protected void checkInitialState()
    {
        emptyLayout.post(new Runnable() {

            @Override
            public void run() {

                if (isRetryEnabled()) {
                    emptyLayout.setErrorType(2);
                    reload();
                } else {
                    emptyLayout.setErrorType(4);
                }

            }
        });
    }

    @Override
    public void onRefreshing() {
        // A pull-to-refresh ends up in reload. onLoadMore does nothing here.
        onRefresh();
    }

    public void onRefresh() {

        reload();
    }

    @Override
    public void onLoadMore() {

    }

    protected void reload() {

    }

    /**
     * The error code and message are ignored here. Override this to show them.
     */
    protected void showError(int errorCode, String strMsg) {

        emptyLayout.setErrorType(1);
    }

    protected void showEmpty() {
        emptyLayout.setErrorType(4);
    }

    protected abstract T parseEntity(String src, int which) throws Exception;

    protected abstract void handleEntity(T entity);

    protected void onRequestStart() {

    }

    protected void onRequestComplete() {

    }

    protected void onRequestFinished() {

    }

    protected boolean isRetryEnabled() {

        return true;
    }

    /**
     * Pull-to-refresh is off unless a subclass returns true. initView reads this only once.
     */
    protected boolean isRefreshEnabled() {
        return false;
    }

}
