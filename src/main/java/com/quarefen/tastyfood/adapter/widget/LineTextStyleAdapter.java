/*
 * Lists LineTextStyle entries as single text rows. When start or end is non-zero, StyledText
 * colours that range red. If styling throws, the row shows the plain string instead.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.LineTextStyle;
import com.quarefen.tastyfood.util.StyledText;

import java.util.List;

public class LineTextStyleAdapter extends BaseAdapter {

    private Activity context;
    private List<LineTextStyle> list;


    public LineTextStyleAdapter(Activity context, List<LineTextStyle> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // getItemId returns 0 and getItem returns null for every row, so callers must index the
        // list themselves to find an entry.
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_cell_line_text_style, null);
        TextView tvTitel = (TextView) view.findViewById(R.id.tvTitel);
        // start and end both at zero means no highlight. Any other pair goes to
        // setForegroundColor.
        if (list.get(position).getEnd() == 0 && list.get(position).getStart() == 0) {
            tvTitel.setText(list.get(position).getStr());
        } else {
            try {
                StyledText st = new StyledText();
                st.setText(list.get(position).getStr());
                st.setForegroundColor(Color.RED, list.get(position).getStart(), list.get(position).getEnd());
                tvTitel.setText(st.getText());
            } catch (Exception e) {
                tvTitel.setText(list.get(position).getStr());
            }
        }

        return view;
    }
}
