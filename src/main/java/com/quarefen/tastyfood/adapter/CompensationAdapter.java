/*
 * Lists plain strings in a RecyclerView, one item_compensation row per string, with the text shown
 * in the row's tvName. BaseRecyclerAdapter holds the items and calls the create and bind hooks,
 * and ButterKnife fills tvName through the matching ViewBinder.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;

public class CompensationAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Kept so that each row is inflated from the same context that was passed to the base class.
     */
    private Context context;

    public CompensationAdapter(Context context, int width) {
        super(context, 0);
        this.context = context;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_compensation, parent, false));
        return holder;
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, String item, int position) {
        ((ViewHolder) holder).tvName.setText(item);
    }


    /**
     * tvName stays package-private so the ViewBinder can assign it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
