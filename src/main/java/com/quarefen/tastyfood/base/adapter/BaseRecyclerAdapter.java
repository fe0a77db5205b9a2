/*
 * Keeps a list of items and maps RecyclerView adapter positions onto it, with one header row at
 * position 0 and one footer row at the last position when the mode asks for them. Each mutator
 * that notifies a single row or range adds headerCount() to the item index first, so the
 * animations land on the right rows. Row creation tries the header callback, then the footer
 * callback or the built-in FooterViewHolder, then the subclass's onCreateDefaultViewHolder, and
 * binding follows the holder's view type the same way. The default footer reads mState when bound,
 * so setState must notify it to redraw.
 */
package com.quarefen.tastyfood.base.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, with an optional header row (made by an
 * OnLoadingHeaderCallBack) and an optional footer row that shows the loading state of the next
 * page (or is made by an OnLoadingFooterCallBack). The mode given to the constructor says which
 * of the two it has: 0 none, 1 header, 2 footer, 3 both. Positions given to getItem and to the
 * item listeners are adapter positions, counting the header.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any other mode number behaves like NEITHER, because hasHeader tests only 1 and 3 and
     * hasFooter only 2 and 3.
     */
    public static final int NEITHER = 0;
    public static final int ONLY_HEADER = 1;
    public static final int ONLY_FOOTER = 2;
    public static final int BOTH_HEADER_FOOTER = 3;

    public static final int VIEW_TYPE_NORMAL = 0;
    /**
     * Negative, so they cannot collide with the non-negative types that a subclass gives its item
     * rows.
     */
    public static final int VIEW_TYPE_HEADER = -1;
    public static final int VIEW_TYPE_FOOTER = -2;

    /** Footer states. */
    public static final int STATE_NO_MORE = 1;
    /**
     * STATE_LOAD_MORE and STATE_LOADING both show the spinner, while STATE_HIDE and
     * STATE_REFRESHING hide the whole footer view (see FooterViewHolder.show).
     */
    public static final int STATE_LOAD_MORE = 2;
    public static final int STATE_INVALID_NETWORK = 3;
    public static final int STATE_HIDE = 5;
    public static final int STATE_REFRESHING = 6;
    public static final int STATE_LOAD_ERROR = 7;
    public static final int STATE_LOADING = 8;

    protected List<T> mItems;
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Starts hidden, so in a footer mode the footer row is counted but the default footer view
     * stays GONE until setState is called.
     */
    protected int mState = STATE_HIDE;
    private final int behaviorMode;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnLoadingHeaderCallBack onLoadingHeaderCallBack;
    private OnLoadingFooterCallBack onLoadingFooterCallBack;

    public BaseRecyclerAdapter(Context context, int mode) {
        mContext = context;
        // A null context leaves mInflater null, so subclasses that use mInflater need a context
        // here.
        mInflater = context == null ? null : LayoutInflater.from(context);
        behaviorMode = mode;
        mItems = new ArrayList<>();
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type);

    protected abstract void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    /** A layout for the footer row, with a ProgressBar pb_footer and a TextView tv_footer; 0 builds the plain one. */
    protected int getFooterLayoutRes() {
        return 0;
    }

    private boolean hasHeader() {
        return behaviorMode == ONLY_HEADER || behaviorMode == BOTH_HEADER_FOOTER;
    }

    private boolean hasFooter() {
        return behaviorMode == ONLY_FOOTER || behaviorMode == BOTH_HEADER_FOOTER;
    }

    private int headerCount() {
        return hasHeader() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER && onLoadingHeaderCallBack != null) {
            return onLoadingHeaderCallBack.onCreateHeaderHolder(parent);
        }
        if (viewType == VIEW_TYPE_FOOTER) {
            // A footer callback wins over a layout from getFooterLayoutRes, which in turn wins
            // over the footer built in code.
            return onLoadingFooterCallBack != null
                    ? onLoadingFooterCallBack.onCreateFooterHolder(parent)
                    : getFooterLayoutRes() != 0
                    ? new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(getFooterLayoutRes(), parent, false))
                    : new FooterViewHolder(parent.getContext());
        }
        final RecyclerView.ViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        // Click handling is attached once per holder at creation, not on each bind; a null holder
        // from the subclass gets none.
        if (holder != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so a row shifted by later inserts or removals reports
                    // where it is now, and NO_POSITION (a holder being removed or waiting for
                    // layout) is ignored. It is an adapter position, so with a header the first
                    // item reports 1.
                    int position = holder.getAdapterPosition();
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(position, holder.getItemId(), v);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition();
                    // Returning false leaves the long press unconsumed when nobody listens or the
                    // row has no position.
                    if (onItemLongClickListener == null || position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    onItemLongClickListener.onItemLongClick(position, holder.getItemId());
                    return true;
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the type the holder was created for rather than recomputing it from the
        // position.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_HEADER:
                if (onLoadingHeaderCallBack != null) {
                    onLoadingHeaderCallBack.onBindHeaderHolder(holder, position);
                }
                break;
            case VIEW_TYPE_FOOTER:
                // A footer inflated from getFooterLayoutRes is also a FooterViewHolder, so it is
                // redrawn from mState like the built-in one.
                if (onLoadingFooterCallBack != null) {
                    onLoadingFooterCallBack.onBindFooterHolder(holder, position);
                } else if (holder instanceof FooterViewHolder) {
                    ((FooterViewHolder) holder).show(mState);
                }
                break;
            default:
                // The position passed on is the adapter position, so a subclass that indexes
                // mItems itself must subtract the header; the item has already been resolved
                // through getItem.
                onBindDefaultViewHolder(holder, getItem(position), position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example in BOTH_HEADER_FOOTER with 3 items: the count is 5, position 0 is the header, 4
        // is the footer and 1 to 3 are items 0 to 2. With no items the count is 2, header at 0 and
        // footer at 1, and in ONLY_FOOTER the single row 0 is the footer.
        if (hasHeader() && position == 0) {
            return VIEW_TYPE_HEADER;
        }
        if (hasFooter() && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // The footer row is counted whenever the mode has one, even in STATE_HIDE, which only
        // makes its view GONE.
        return mItems.size() + headerCount() + (hasFooter() ? 1 : 0);
    }

    /** Number of items, without header and footer. */
    public int getCount() {
        return mItems.size();
    }

    public List<T> getItems() {
        return mItems;
    }

    /** The item at an adapter position, or null at the header, the footer or outside. */
    public T getItem(int position) {
        // Example with a header and 3 items: position 3 maps to index 2; position 0 gives -1 and
        // the footer at 4 gives 3, equal to the size, so both return null.
        int index = position - headerCount();
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    public void addAll(Collection<? extends T> items) {
        if (items != null && !items.isEmpty()) {
            // Computed before addAll: with a header and 3 items the new rows start at adapter
            // position 4, and the footer moves down behind them.
            int start = headerCount() + mItems.size();
            mItems.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    /** Puts items loaded above the first one (paging upward) in front of the list. */
    public void addTopItem(List<T> items) {
        if (items != null && !items.isEmpty()) {
            mItems.addAll(0, items);
            // Every existing row moves down by the size of the new batch, so the whole list is
            // refreshed instead of one range being notified.
            notifyDataSetChanged();
        }
    }

    public void addItem(T item) {
        if (item != null) {
            mItems.add(item);
            notifyItemInserted(headerCount() + mItems.size() - 1);
        }
    }

    /** Inserts at an item index (clamped to the list). */
    public void addItem(int index, T item) {
        if (item != null) {
            // Clamped to 0..size: with 3 items, index 10 appends at 3 and index -2 inserts at 0.
            int at = Math.max(0, Math.min(index, mItems.size()));
            mItems.add(at, item);
            notifyItemInserted(headerCount() + at);
        }
    }

    public void removeItem(T item) {
        // Only the first element that indexOf finds equal is removed; an item not in the list
        // notifies nothing.
        int index = mItems.indexOf(item);
        if (index >= 0) {
            mItems.remove(index);
            notifyItemRemoved(headerCount() + index);
        }
    }

    public void removeItem(int index) {
        // Takes an item index, not an adapter position; an index outside the list does nothing.
        if (index >= 0 && index < mItems.size()) {
            mItems.remove(index);
            notifyItemRemoved(headerCount() + index);
        }
    }

    /**
     * Rebinds one item changed in place; like removeItem(int), it takes an item index.
     */
    public void updateItem(int index) {
        if (index >= 0 && index < mItems.size()) {
            notifyItemChanged(headerCount() + index);
        }
    }

    public void resetItem(List<T> items) {
        mItems.clear();
        // A null list leaves the adapter empty and still refreshes.
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        // The one-argument form always redraws the footer; use setState(state, false) to store a
        // state without a redraw.
        setState(state, true);
    }

    /** Sets the footer state, redrawing the footer when update is true. */
    public void setState(int state, boolean update) {
        mState = state;
        // In a mode without a footer the state is only stored. The footer is the last adapter
        // position, so with a header and 3 items position 4 is rebound and FooterViewHolder.show
        // reads the new mState.
        if (update && hasFooter()) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setOnLoadingHeaderCallBack(OnLoadingHeaderCallBack callBack) {
        onLoadingHeaderCallBack = callBack;
    }

    public void setOnLoadingFooterCallBack(OnLoadingFooterCallBack callBack) {
        onLoadingFooterCallBack = callBack;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId, View view);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, long itemId);
    }

    public interface OnLoadingHeaderCallBack {
        RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent);

        void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position);
    }

    public interface OnLoadingFooterCallBack {
        RecyclerView.ViewHolder onCreateFooterHolder(ViewGroup parent);

        void onBindFooterHolder(RecyclerView.ViewHolder holder, int position);
    }

    /** The default footer: a spinner and a line saying what the next page is doing. */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progress;
        private final TextView text;

        FooterViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            // 12 dp converted to pixels: at density 2.0 that is 24 px, and the text gets half of
            // it, 12 px, on its start side.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(pad, pad, pad, pad);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            text = new TextView(context);
            text.setPadding(pad / 2, 0, 0, 0);
            layout.addView(progress);
            layout.addView(text);
        }

        FooterViewHolder(View view) {
            super(view);
            // A layout from getFooterLayoutRes has to contain both ids, because show() sets the
            // visibility of one and the text of the other.
            progress = view.findViewById(com.quarefen.tastyfood.R.id.pb_footer);
            text = view.findViewById(com.quarefen.tastyfood.R.id.tv_footer);
        }

        void show(int state) {
            itemView.setVisibility(state == STATE_HIDE || state == STATE_REFRESHING ? View.GONE : View.VISIBLE);
            // Only the two loading states show the spinner, and every state without its own case,
            // including LOADING, LOAD_MORE, HIDE and REFRESHING, gets the loading text.
            boolean loading = state == STATE_LOADING || state == STATE_LOAD_MORE;
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
            switch (state) {
                case STATE_NO_MORE:
                    text.setText("没有更多数据了");
                    break;
                case STATE_INVALID_NETWORK:
                    text.setText("网络异常，请检查网络后重试");
                    break;
                case STATE_LOAD_ERROR:
                    text.setText("加载失败");
                    break;
                default:
                    text.setText("正在加载…");
                    break;
            }
        }
    }
}
