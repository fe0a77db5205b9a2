/*
 * Wraps a dialog's root view and provides id-based helpers for setting text, loading an image URL,
 * attaching a vertical RecyclerView adapter and binding clicks. Every helper goes through
 * findView, which caches looked-up views by id behind weak references and looks a view up again
 * once its reference has been cleared. Each helper does nothing when the id is not found under the
 * root. Click bindings report to one OnItemClickListener stored on the holder.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

public class DialogViewHolder {

    private Context context;

    private View rootView;
    /**
     * Weak references let a cached view be collected; findView then falls back to findViewById.
     */
    private SparseArray<WeakReference<View>> viewCache;

    public DialogController.OnItemClickListener itemClickListener;

    public DialogViewHolder(Context context, int layoutId) {
        this.context = context;
        viewCache = new SparseArray<>();
        // Inflating with a null parent returns the layout's own root view without attaching it to
        // anything.
        rootView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public DialogViewHolder(Context context, View view) {
        this.context = context;
        viewCache = new SparseArray<>();
        rootView = view;
    }

    public void setText(@IdRes int resId, CharSequence text) {
        TextView tvTitle = findView(resId);
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    public void loadImage(@IdRes int resId, String url) {
        ImageView imageView = findView(resId);
        if (imageView != null) {
            // Shows R.mipmap.default_goods as the placeholder; fetching the URL is left to
            // AppContext.
            AppContext.loadImageWithPlaceholder(imageView, url, R.mipmap.default_goods, context);
        }
    }

    public void setAdapter(@IdRes int resId, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = findView(resId);
        if (recyclerView != null) {
            // Always installs a vertical, non-reversed LinearLayoutManager, replacing any earlier
            // manager on that RecyclerView.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        }
    }

    public void setOnClickListener(final int position, @IdRes int resId) {
        View view = findView(resId);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a listener set after binding still
                    // receives clicks; with none set, only the analytics call runs.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public View getRootView() {
        return rootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int viewId) {
        // A cache miss and a cleared reference both lead to a fresh lookup; a null result is not
        // cached, so a missing id is searched again on every call.
        WeakReference<View> weakReference = viewCache.get(viewId);
        View view = null;
        if (weakReference != null) {
            view = weakReference.get();
        }
        if (view == null) {
            view = rootView.findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, new WeakReference<>(view));
            }
        }
        // Unchecked cast: the caller's declared type is not verified here, so asking for the wrong
        // view type fails with ClassCastException at the caller's assignment.
        return (T) view;
    }

    public void setOnHomeDialogClickListener(DialogController.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
