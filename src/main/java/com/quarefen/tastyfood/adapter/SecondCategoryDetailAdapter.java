/*
 * Renders second-level categories in a recycler list where the selected row is bold, larger and
 * marked, and passes clicks on. Each bind copies the item's selected flag onto the row and the
 * name and sizes the text from that flag. It shows an icon tag only for short names that have an
 * icon. It also sets a click listener that attaches analytics properties to the view, notifies
 * OnCategoryDetailClickListener if one is set, and then records the click.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.CategoryDetail;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SecondCategoryDetailAdapter extends BaseRecyclerAdapter<CategoryDetail> {

    private Context context;
    private OnCategoryDetailClickListener mListener;

    public SecondCategoryDetailAdapter(Context context) {
        super(context, 0);
        this.context = context;
    }

    /**
     * The listener may be left null; clicks are then still tracked but not passed on.
     */
    public void setItemClickListener(OnCategoryDetailClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_cell_main_category,
                parent, false));

    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final CategoryDetail item, final int position) {
        ViewHolder vHolder = (ViewHolder) holder;
        // A null item returns before any view is touched, so a recycled row keeps whatever an
        // earlier bind put there.
        if (item == null) {
            return;
        }
        TextPaint tp = vHolder.name.getPaint();
        vHolder.name.setText(item.getName());
        vHolder.llMain.setSelected(item.isSelected());
        vHolder.name.setSelected(item.isSelected());
        // Reads back the state just copied from the item. Both branches run because the paint and
        // the text size persist on recycled views: selected gives bold at 15dip, unselected gives
        // plain text at 13dip.
        if (vHolder.name.isSelected()) {
            tp.setFakeBoldText(true);
            vHolder.name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else {
            tp.setFakeBoldText(false);
            vHolder.name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }

        // INVISIBLE, unlike GONE, keeps the marker's space in the layout when the row is
        // unselected.
        vHolder.vIcon.setVisibility(item.isSelected()?View.VISIBLE:View.INVISIBLE);

        // The tag needs a non-empty icon and a name whose StringUtils2.getLength is at most 8. A
        // name measuring 9 hides the tag even when an icon is present.
        if (!TextUtils.isEmpty(item.getIcon())&&StringUtils2.getLength(item.getName())<=8) {
            vHolder.specialTag.setVisibility(View.VISIBLE);
            AppContext.loadImageDefault(vHolder.specialTag, item.getIcon());
        } else {
            vHolder.specialTag.setVisibility(View.GONE);
        }

        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("businessId","1");
                    jsonObject.put("moduleId","1");
                    jsonObject.put("routerId","2");
                    jsonObject.put("extra","secondCategoryName="+item.getName());
                    jsonObject.put("componentId","8");
                    jsonObject.put("timestampNow",System.currentTimeMillis());
                }catch (JSONException e){
                    e.printStackTrace();
                }
                // The properties are attached before trackViewOnClick runs at the end of the
                // method, so they are on the view when the click is recorded. A JSONException only
                // prints its stack trace.
                SensorsDataAPI.sharedInstance().setViewProperties(v,jsonObject);

                if (mListener != null)
                    mListener.onItemClicked(v, position);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout llMain;
        TextView name;
        View vIcon;
        ImageView specialTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCategoryDetailClickListener {
        void onItemClicked(View view, int position);
    }
}
