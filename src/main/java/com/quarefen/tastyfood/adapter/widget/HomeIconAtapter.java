/*
 * Adapts a list of HomeIconItem entries into icon-and-title cells for an AdapterView. getCount
 * treats a null list as empty. getView builds each cell: the icon comes either from a local
 * resource or from a URL with a placeholder, and the title colour comes from an optional hex
 * string set through setFontColor before the list draws.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeIconItem;
import com.quarefen.tastyfood.util.StringUtils2;

import java.util.List;

public class HomeIconAtapter extends BaseAdapter {

    protected List<HomeIconItem> list;
    private String FontColor;
    private Context context;

    public HomeIconAtapter(Context context, List<HomeIconItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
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
        // A new cell is inflated and bound on every call, and convertView is never reused, so no
        // view state carries over from one row to the next.
        View rootView = LayoutInflater.from(context).inflate(R.layout.list_cell_home_icon, null);
        ViewHolder vh = new ViewHolder(rootView);
        HomeIconItem item = list.get(position);
        if (item.isLocalInfo()) {
            vh.ivIcon.setImageResource(item.getImgResId());
        } else {
            AppContext.loadImageWithPlaceholder(vh.ivIcon, item.getURL(), R.mipmap.home_quick_btn_def, context);
        }
        vh.tvTitel.setText(item.getName());
        try {
            // FontColor is parsed as hex after any '#' is stripped, and the stripped form is
            // written back to the field. Example: "#FF6100" becomes "FF6100", which has length 6
            // and gives rgb(255, 97, 0). An eight-digit value takes its first two digits as alpha.
            // Other lengths leave the text colour as the layout set it. Non-hex digits throw
            // NumberFormatException, and the catch turns that into gray666.
            if (!StringUtils2.isEmpty(FontColor)) {
                FontColor = FontColor.replace("#", "");
                if (FontColor.length() == 6) {
                    vh.tvTitel.setTextColor(Color.rgb(Integer.valueOf(FontColor.substring(0, 2), 16), Integer.valueOf(FontColor.substring(2, 4), 16), Integer.valueOf(FontColor.substring(4, 6), 16)));
                } else if (FontColor.length() == 8) {
                    vh.tvTitel.setTextColor(Color.argb(Integer.valueOf(FontColor.substring(0, 2), 16), Integer.valueOf(FontColor.substring(2, 4), 16), Integer.valueOf(FontColor.substring(4, 6), 16), Integer.valueOf(FontColor.substring(6, 8), 16)));
                }
            } else {
                vh.tvTitel.setTextColor(AppContext.getAppResources().getColor(R.color.gray666));
            }
        } catch (Exception e) {
            vh.tvTitel.setTextColor(AppContext.getAppResources().getColor(R.color.gray666));
        }
        return rootView;
    }

    static class ViewHolder {
        TextView tvTitel;
        ImageView ivIcon;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public String getFontColor() {
        return FontColor;
    }

    public void setFontColor(String fontColor) {
        FontColor = fontColor;
    }
}
