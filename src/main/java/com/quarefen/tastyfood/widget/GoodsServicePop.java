package com.quarefen.tastyfood.widget;

import android.content.Context;

import com.quarefen.tastyfood.bean.GoodsDetail;

import java.util.List;

/**
 * The goods detail services popup (ServiceInfoPopup) under the name the goods detail page opens.
 */
public class GoodsServicePop extends ServiceInfoPopup {

    public GoodsServicePop(Context context, List<GoodsDetail.ServiceAndSpu.ServiceInfo> serviceInfos) {
        super(context, serviceInfos);
    }
}
