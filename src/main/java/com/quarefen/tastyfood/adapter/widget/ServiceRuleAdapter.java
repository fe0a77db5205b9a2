/*
 * Feeds an adapter-backed list with ServiceRule rows, each one a title plus a detail rendered from
 * HTML. getView ignores the passed convertView, inflates list_cell_service_rule_adapter anew, and
 * fills it from the rule at that position.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.ServiceRule;

import java.util.List;

public class ServiceRuleAdapter extends BaseAdapter {

    private Context context;
    private List<ServiceRule>list;

    public ServiceRuleAdapter(Context context, List<ServiceRule> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list never asks for an item or a view.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot, not a particular rule.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServiceRule coupon = list.get(position);
        convertView = LayoutInflater.from(context).inflate(R.layout.list_cell_service_rule_adapter, null);
        // The title id comes from com.dordavio.zui.R and the detail id from the app's R; if either
        // is absent from the layout, setText below throws.
        TextView tvTitle = (TextView)convertView.findViewById(com.dordavio.zui.R.id.tvTitle);
        TextView tvDetail = (TextView)convertView.findViewById(R.id.tvDetail);
        tvTitle.setText(coupon.getTitle());
        // Html.fromHtml parses the detail's markup, so tags in it become styled text rather than
        // literal characters.
        tvDetail.setText(Html.fromHtml(coupon.getDetail()));
        return convertView;
    }
}
