package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.EvaluateTag;

import java.util.List;

/**
 * The tags offered when writing an evaluation, in a horizontal list: each row shows its text,
 * selected while the tag is picked. A null list counts as empty.
 */
public class EvaluateTagAdapter extends BaseAdapter {

    private Context context;
    private List<EvaluateTag> tags;

    public EvaluateTagAdapter(Context context, List<EvaluateTag> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EvaluateTag tag = tags.get(position);
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.listitem_evaluate_tag, parent, false);
        TextView txt = view.findViewById(R.id.txt_evaluate_tag);
        txt.setText(tag.getTag());
        txt.setSelected(tag.isSelected());
        return view;
    }
}
