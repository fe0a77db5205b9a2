/*
 * Renders one vlayout cell that shows a goods description HTML fragment in a com.tencent.smtt.sdk
 * WebView. The fragment is fixed at construction. Each bind wraps it in a full page and loads it
 * without a base URL. It reports the same load to the Sensors Data auto-track helper, then
 * configures the view's settings.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class GoodsDetailWebViewAdapter3 extends DelegateAdapter.Adapter<GoodsDetailWebViewAdapter3.ViewHolder> {

    private final Context mContext;
    private final LayoutHelper mLayoutHelper;
    private final String mData;

    public GoodsDetailWebViewAdapter3(final Context context, final LayoutHelper layoutHelper, final String data) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mData = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_goods_view_web_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null fragment leaves the WebView as it is, with no load and no settings applied.
        if (mData == null) {
            return;
        }
        // The viewport meta fixes the page to device width with no user scaling, and the style
        // sets every img to a centred block 360px wide.
        String data = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">" +
                "<style>img { display:block;width:360px; margin:0 auto;}</style>" +
                "</head><body style=\"width:100%;padding:0px;margin:0px;\">" + mData + "</body></html>";
        WebView webview = holder.webview;
        // With a null base URL, relative links in the fragment have no base to resolve against.
        webview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webview, null, data, "text/html", "utf-8", null);
        holder.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = holder.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // The second layout-algorithm call replaces the first, so SINGLE_COLUMN is the one in
        // force.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Fixed view type, distinct from the 105 and 106 of the other cells.
     */
    @Override
    public int getItemViewType(final int position) {
        return 107;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        WebView webview;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
