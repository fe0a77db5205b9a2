/*
 * Shows a grid of image paths. A non-empty path loads that image with a delete button, and an
 * empty path shows an add-picture icon with the delete button hidden. Each cell's tag is a map
 * holding its index under "index" and, under "boolean", whether it is the add placeholder. Code
 * that holds the cell view can read both from the tag. Deletes are reported by position through
 * PicDeleteInterface when one has been set.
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
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageShowAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mImagePaths = null;
    private int type = 0;
    private PicDeleteInterface mPicDeleteInterface;

    public ImageShowAdapter(Context context, List<String> paths, int type) {
        super();
        this.type = type;
        this.mContext = context;
        this.mImagePaths = paths;
    }

    public PicDeleteInterface getmPicDeleteInterface() {
        return mPicDeleteInterface;
    }

    public void setmPicDeleteInterface(PicDeleteInterface mPicDeleteInterface) {
        this.mPicDeleteInterface = mPicDeleteInterface;
    }

    @Override
    public int getCount() {
        // The paths list must be non-null. Empty strings count as items and become add-picture
        // cells.
        return mImagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return mImagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("index", position);
        // A new cell is inflated on every call and convertView is ignored, so the tag map and
        // listener always belong to this position.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_order_evaluate_image, null);
        ImageView picture = (ImageView) convertView.findViewById(R.id.ivGridViewItem);
        ImageView delete = (ImageView) convertView.findViewById(R.id.ivDelete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the cell is built. Nothing is reported while no
                // PicDeleteInterface has been set.
                if (mPicDeleteInterface != null) mPicDeleteInterface.delPic(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        picture.setEnabled(false);
        String path = mImagePaths.get(position);
        // StringUtils2.isEmpty chooses between a real image and the placeholder, and the tag's
        // "boolean" entry records that choice.
        if (!StringUtils2.isEmpty(path)) {
            AppContext.loadImageByPath(picture, path, R.mipmap.default_goods, mContext);
            param.put("boolean", false);
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
            if (type == 0) {
                picture.setImageResource(R.mipmap.comment_addpic_icon);
            } else {
                picture.setImageResource(R.mipmap.comment_addpic_icon);
            }
            param.put("boolean", true);
        }
        convertView.setTag(param);
        return convertView;
    }

    public interface PicDeleteInterface {
        void delPic(int position);
    }
}
