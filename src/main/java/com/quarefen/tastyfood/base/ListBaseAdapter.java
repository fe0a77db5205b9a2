package com.quarefen.tastyfood.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter over a list of items, paged by its list page: the page sets the state of
 * the next page, and while there are items a last row says it (loading more, no more, failed).
 * Subclasses make the item rows in getRealView.
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {

    public static final int STATE_EMPTY_ITEM = 0;
    public static final int STATE_LOAD_MORE = 1;
    public static final int STATE_NO_MORE = 2;
    public static final int STATE_NO_DATA = 3;
    public static final int STATE_LESS_ONE_PAGE = 4;
    public static final int STATE_NETWORK_ERROR = 5;

    protected Context mContext;
    protected List<T> mDatas = new ArrayList<>();
    protected int state = STATE_LESS_ONE_PAGE;
    /** Set by adapters whose rows come in the server's display order (HomeInfoAdapter's floors); nothing here reorders. */
    protected boolean sort;

    protected abstract View getRealView(int position, View convertView, ViewGroup parent);

    /** The last row as last shown (null before it first shows); list pages test its position. */
    private TextView footerView;

    public View getFooterView() {
        return footerView;
    }

    /** The next page is being fetched: the last row says so. */
    public void setFooterViewLoading() {
        state = STATE_LOAD_MORE;
        if (footerView != null) {
            footerView.setText("正在加载…");
        }
    }

    /** The inflater of the list's context, for the subclasses' item rows. */
    protected LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private boolean showsFooter() {
        return !mDatas.isEmpty()
                && (state == STATE_LOAD_MORE || state == STATE_NO_MORE || state == STATE_NETWORK_ERROR);
    }

    public int getDataSize() {
        return mDatas.size();
    }

    @Override
    public int getCount() {
        return mDatas.size() + (showsFooter() ? 1 : 0);
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < mDatas.size() ? 0 : 1;
    }

    public List<T> getData() {
        return mDatas;
    }

    public void setData(List<T> data) {
        mDatas = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null && !data.isEmpty()) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        if (item != null) {
            mDatas.add(item);
            notifyDataSetChanged();
        }
    }

    public void removeItem(T item) {
        if (mDatas.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < mDatas.size()) {
            return getRealView(position, convertView, parent);
        }
        TextView footer = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        footerView = footer;
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        footer.setPadding(pad, pad, pad, pad);
        footer.setGravity(Gravity.CENTER);
        footer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setText(state == STATE_LOAD_MORE ? "正在加载…"
                : state == STATE_NO_MORE ? "没有更多数据了" : "加载失败，请重试");
        return footer;
    }
}
