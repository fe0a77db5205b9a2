/*
 * Lists recipe cards, each a rounded image with a name, in the horizontal strip of
 * GoodViewRecipeAdapter, and reports each card's exposure to analytics. Binding stores the
 * recipe's id, name and 1-based rank on the holder. Attaching the card posts a delayed Handler
 * message whose what is that id. Detaching removes messages with that id, so
 * SensorShowHelper.trackCookBookShow runs only for cards still attached when the delay ends.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.Recipe;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.util.StringUtils2;

public class GoodViewRecipeItemAdapter extends BaseRecyclerAdapter<Recipe> {


    private Context mContext;
    private boolean IsSendSensar = true;
    /**
     * The no-argument Handler constructor ties delivery to the Looper of the thread that creates
     * the adapter. msg.obj carries the holder, whose fields are read when the message arrives.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ViewHolder holder = (ViewHolder) msg.obj;
            SensorShowHelper helper = new SensorShowHelper();
            helper.trackCookBookShow(holder.cookBookNo, holder.cookBookName, holder.cookBookRank);
            // Also drops any other pending message with the same recipe id, e.g. from a second
            // card showing that recipe, so only one report goes out for that id.
            mHandler.removeMessages(holder.cookBookNo);
        }
    };

    public GoodViewRecipeItemAdapter(Context context) {
        super(context, 0);
        this.mContext = context;

    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_good_view_recipe, parent, false));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewHolder vh = (ViewHolder) holder;
        Message msg = mHandler.obtainMessage();
        msg.obj = holder;
        // Keying by recipe id lets onViewDetachedFromWindow cancel by id. Cards sharing an id
        // share that key.
        msg.what = vh.cookBookNo;
        IsSendSensar = true;
        // report the exposure once the item has stayed visible for two seconds
        mHandler.sendMessageDelayed(msg, 2000);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ViewHolder vh = (ViewHolder) holder;
        // Cancels the pending report if the card leaves the window before the delay ends. A card
        // that attaches again starts a new full delay.
        mHandler.removeMessages(vh.cookBookNo);
    }


    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Recipe entity, int position) {
        ViewHolder vh = (ViewHolder) holder;


        // Set here, before the card is attached, so onViewAttachedToWindow already finds this
        // recipe's id as its key. Rank is 1-based, e.g. position 0 reports rank 1.
        vh.cookBookRank = position + 1;
        vh.cookBookNo = entity.getId();
        // The name sent to analytics passes through safeString, while the visible title below uses
        // the raw name.
        vh.cookBookName = StringUtils2.safeString(entity.getName());
        AppContext.loadRoundedImage(vh.ivRecipe, entity.getPic(), R.mipmap.default_goods, mContext);
        vh.tvRecipe.setText(entity.getName());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        int cookBookNo;
        String cookBookName;
        int cookBookRank;
        TextView tvRecipe;
        ImageView ivRecipe;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
}
