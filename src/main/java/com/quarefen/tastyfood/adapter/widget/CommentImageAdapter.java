/*
 * Turns a list of image URL strings into cells that each show a thumbnail. getView inflates
 * list_cell_good_comment_image and rewrites the URL into its thumbnail form when it contains "..".
 * It then loads the result through AppContext, using a default goods placeholder.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  商品图片列表
 */
public class CommentImageAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> list;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or null; a null list makes
     * getCount return 0.
     */
    public CommentImageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = (ArrayList<String>) list;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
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

        View view = LayoutInflater.from(context).inflate(R.layout.list_cell_good_comment_image, null);
        ImageView ivIcon = (ImageView) view.findViewById(com.dordavio.share.R.id.ivIcon);
        String imageUrl = list.get(position);
        String littleImgUrl = list.get(position);
        try {
            // replace ".." with "._160x160." to request the thumbnail
            int indexOf = imageUrl.indexOf("..");
            // Only a ".." after the first character is rewritten: "img/a..jpg" becomes
            // "img/a._160x160.jpg". A URL without "..", or one that starts with it, is used
            // unchanged.
            if (indexOf > 0) {
                String before = imageUrl.substring(0, indexOf);
                String last = imageUrl.substring(indexOf + 2, imageUrl.length());
                littleImgUrl = before + "._160x160." + last;
            }
        } catch (Exception e) {
            // Any failure while building the thumbnail URL falls back to the full URL, so the cell
            // still gets an image.
            littleImgUrl = list.get(position);
        }
        AppContext.loadImageWithPlaceholder(ivIcon, littleImgUrl, R.mipmap.default_goods, context);

        return view;
    }
}
