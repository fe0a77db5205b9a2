/*
 * Shows SingleSelectType entries as rows with a title and a radio icon that follows each entry's
 * isSelected flag. Each row's click area gets a SingleSelectClickListener built from this adapter
 * and the row's position. action is public and stays null unless the constructor is given one.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.fragment.SingleSelectAction;
import com.quarefen.tastyfood.type.SingleSelectType;

import java.util.List;

import unnamed.SingleSelectClickListener;

public class SingleSelectTypeAdapter extends BaseAdapter {

    private List<SingleSelectType> items;
    private Activity activity;

    public SingleSelectAction action = null;

    /**
     * Returns the adapter's own list reference, so changes made through it show up the next time
     * getView builds a row.
     */
    public static List getItems(SingleSelectTypeAdapter myAdapter) {
        return myAdapter.items;
    }

    public SingleSelectTypeAdapter(SingleSelectAction action, Activity activity, List<SingleSelectType> items) {
        this.activity = activity;
        this.action = action;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The list must be non-null. getItem returns null and getItemId returns 0 for every
        // position.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.single_select_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tip_view);
        textView.setText(items.get(position).getTitel());
        ImageView image = (ImageView) view.findViewById(R.id.imageView1);

        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.singe_select_click);

        // The row shows radio_icon2 when the entry is selected and radio_icon otherwise; the flag
        // is read each time a row is built.
        if (items.get(position).isSelected()) {
            image.setImageResource(R.drawable.radio_icon2);
        } else {
            image.setImageResource(R.drawable.radio_icon);
        }
        layout.setOnClickListener(new SingleSelectClickListener(this, position));
        return view;
    }
}
