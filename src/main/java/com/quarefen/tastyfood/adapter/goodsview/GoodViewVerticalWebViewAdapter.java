/*
 * Renders a product's full HTML description as a single row of a vlayout DelegateAdapter list. The
 * constructor stores the context, the goods data and the layout helper that onCreateLayoutHelper
 * hands back. onCreateViewHolder inflates a row whose web view the ViewHolder binds through
 * ButterKnife. onBindViewHolder wraps the description in a fixed HTML page, loads it into that web
 * view and then configures the view's settings.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.GoodViewProduct;
import com.quarefen.tastyfood.bean.GoodsView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class GoodViewVerticalWebViewAdapter extends DelegateAdapter.Adapter<GoodViewVerticalWebViewAdapter.ViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private GoodsView mGoodsView;

    public GoodViewVerticalWebViewAdapter(Context context, LayoutHelper layoutHelper, GoodsView goodsView) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mGoodsView = goodsView;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, even when mGoodsView is null; binding then leaves the
        // web view empty.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 101;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_goods_view_web_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Null goods data or missing product info leave the row unbound, so nothing is loaded and
        // none of the settings below are applied.
        if(mGoodsView == null){
            return;
        }
        GoodViewProduct goodViewProduct = mGoodsView.getProductInfo();
        if(goodViewProduct == null){
            return;
        }

        // The viewport meta tag turns off user scaling, and the style centres each image at a
        // fixed 360px width; the description HTML goes into the body as-is.
        String sourceCodes = "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">" +
                "<style>" +
                "img { display:block;width:360px; margin:0 auto;}" +
                "</style>" +
                "</head>" +
                "<body style=\"width:100%;padding:0px;margin:0px;\">" +
                goodViewProduct.getFullDescription() +
                "</body></html>";

        //通过传入源码客户加载
        WebView webview2 = holder.webview;
        // A null base URL and a null history URL make the page load straight from the string; the
        // same arguments are also passed to the analytics helper.
        webview2.loadDataWithBaseURL(null, sourceCodes, "text/html", "utf-8", null); SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webview2, null, sourceCodes, "text/html", "utf-8", null);


        holder.webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // Settings are applied after the load call. JavaScript is enabled, and pinch zoom and the
        // built-in zoom controls are turned off.
        WebSettings webSettings = holder.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        //设置是否支持变焦
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        //设置细节
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The later call wins, so the layout algorithm ends as SINGLE_COLUMN, with overview mode
        // turned on.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);


    }

    class ViewHolder extends RecyclerView.ViewHolder {

        WebView webview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
