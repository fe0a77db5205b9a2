/*
 * Shows SmallSubCategory entries in an adapter-backed view, each row holding a name and a picture.
 * For every call, getView inflates item_list_cell_category_sub_small and binds a new ViewHolder
 * through ButterKnife. It then sets the name and asks AppContext to load the picture by its id,
 * with default_goods as the placeholder.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SmallSubCategory;

import java.util.List;

public class SubCategoryItemAdapter extends BaseAdapter {
    protected Context mContext;
    protected List<SmallSubCategory> list;
    public SubCategoryItemAdapter(Context ctx, List<SmallSubCategory> list) {
        this.mContext = ctx;
        this.list = list;
    }


    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView are not reached for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View convertView2 = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_list_cell_category_sub_small, null);
        // The holder is built for each call and never stored on the view, so it only serves to
        // fill this one row.
        ViewHolder viewHolder = new ViewHolder(convertView2);
        SmallSubCategory item = list.get(position);
        viewHolder.tvTitel.setText(item.getName());
        // The picture id is passed together with the fixed value 200 and the placeholder resource.
        AppContext.displaySizedImageWithPlaceholder(viewHolder.ivIcon, item.getPictureId(),200,R.mipmap.default_goods,mContext);
        return convertView2;
    }

    /**
     * Static and with package-private fields, so SubCategoryItemAdapter$ViewHolder$$ViewBinder can
     * assign tvTitel and ivIcon without an outer instance.
     */
    static class ViewHolder {
        TextView tvTitel;
        ImageView ivIcon;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
