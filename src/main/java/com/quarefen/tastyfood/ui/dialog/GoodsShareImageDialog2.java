package com.quarefen.tastyfood.ui.dialog;

import android.content.Context;

import com.quarefen.tastyfood.bean.GoodsDetail;

/**
 * The goods share dialog under the name the goods detail page opens.
 */
public class GoodsShareImageDialog2 extends GoodsDetailShareDialog {

    public GoodsShareImageDialog2(Context context, GoodsDetail goodsDetail, int productId, GoodShareListener listener) {
        super(context, goodsDetail, productId, listener);
    }

    public interface GoodShareListener extends ShareProgressCallback {
    }
}
