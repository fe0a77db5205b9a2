/*
 * Shows a grid of goods loaded from an API response. The constructors inflate widget_goods_hot and
 * add it as the only child. The callback field is handed to a request elsewhere, and on success
 * the parsed list is stored in goods and bound through bindGoods to a HotGoodsAdapter.
 * goodsAddAction should be set before the response arrives, because bindGoods passes its current
 * value to the adapter.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.HotGoodsAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.util.GsonUtils2;

import java.util.ArrayList;
import java.util.List;

import unnamed.GoodsCartView;

public class HotGoodsLayout extends LinearLayout {
    List<Goods> goods;
    private Context context;
    private NoScrollGridView gridView;
    private Activity activity;
    private GoodsCartView goodsAddAction;
    /**
     * -1 means no product has been set.
     */
    private int productId=-1;
    public HotGoodsLayout(Context context) {
        super(context);
        this.context = context;

        initView();
    }

    public HotGoodsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
    public void setmActivity(Activity activity) {
        this.activity = activity;
    }
    private void initView() {

        View root = View.inflate(context, R.layout.widget_goods_hot,null);
        gridView = (NoScrollGridView) root.findViewById(R.id.gridView);
        addView(root);
    }


    public void hide(){

        // Both branches end with the layout hidden, whatever productId holds.
        if(productId==-1){
            setVisibility(GONE);
        }else{
            List<Integer> notgoodsnum=new ArrayList<>();
            notgoodsnum.add(productId);
            setVisibility(GONE);
        }
    }

    protected ApiCallback callback = new ApiCallback() {
        @Override
        public void onSuccess(String json) {
            // The raw response is wrapped under a SourceData key before parsing, so GoodsList
            // reads its data from that field.
            GoodsList data = GsonUtils2.fromJson(GoodsList.class,"{SourceData:"+json+"}");
            // Null or empty data hides the layout, as does a failure.
            if (data !=null&&data.getList()!=null&&data.getList().size()>0){
                // Exceptions from trimming or binding are swallowed and leave the visibility as it
                // was.
                try {
                    //保持商品数量为偶数
                    if(data.getList().size()%2==1){
                        // An odd count drops the last item, so 5 goods become 4 and 1 becomes 0,
                        // which bindGoods then hides.
                        data.getList().remove(data.getList().size()-1);
                    }
                    goods = data.getList();

                    bindGoods();
                }catch (Exception e){
                }
            }else{
                setVisibility(GONE);
            }
        }

        @Override
        public void onFailure(int errorNum,String msg,int code) {
            setVisibility(GONE);
        }
    };
    private void bindGoods() {

        // Hides the layout when the list is null or empty.
        if (goods==null||goods.size()<=0){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
            // A new adapter is built on every successful response and replaces the previous one.
            gridView.setAdapter(new HotGoodsAdapter(context, goods, goodsAddAction));
        }
    }


    public GoodsCartView getmGoodsAddAction() {
        return goodsAddAction;
    }

    public void setmGoodsAddAction(GoodsCartView goodsAddAction) {
        this.goodsAddAction = goodsAddAction;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
