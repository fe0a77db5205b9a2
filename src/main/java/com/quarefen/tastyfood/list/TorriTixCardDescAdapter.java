/*
 * Renders TorriTixCardDescType entries as text rows, colouring part of an entry red when the entry
 * gives a range. getView inflates a fresh row on each call and uses Handler_TextStyle to build the
 * styled text.
 */
package com.quarefen.tastyfood.list;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.type.TorriTixCardDescType;
import com.quarefen.tastyfood.utils.Handler_TextStyle;

import java.util.List;

public class TorriTixCardDescAdapter extends BaseAdapter {

    private Activity activity;
    private List<TorriTixCardDescType> descList;

    public TorriTixCardDescAdapter(Activity mActivity, List<TorriTixCardDescType> list) {
        this.activity = mActivity;
        this.descList = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null. getItem returns null and getItemId returns 0 for every
        // position.
        return descList.size();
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
        View view = LayoutInflater.from(activity).inflate(R.layout.user_register_agreement_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tip_view);

        // Only start and end both being 0 means plain text. For example, start 0 with end 5 still
        // goes through the red styling path.
        if (descList.get(position).getEnd() == 0 && descList.get(position).getStart() == 0) {
            // 起始和结束位置都为0时不用设置颜色，直接设置文本
            textView.setText(descList.get(position).getStr());
        } else {
            // Any exception thrown while building the styled text is caught, and the plain string
            // is shown instead.
            try {
                // 否则给其设值颜色
                Handler_TextStyle style = new Handler_TextStyle();
                style.setString(descList.get(position).getStr());
                // Marks the range from start to end of the string with Color.RED before the
                // spannable is put on the TextView.
                style.setForegroundColor(Color.RED, descList.get(position).getStart(), descList.get(position)
                        .getEnd());
                textView.setText(style.getSpannableString());
            } catch (Exception e) {
                textView.setText(descList.get(position).getStr());
            }
        }
        return view;
    }

}
