// Stand-in for XPopup's BottomListPopupView (com.lxj.xpopup, not served): a dialog at the bottom
// of the screen listing entries; choosing one calls the OnSelectListener and closes it.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView {
    private final Dialog dialog;
    private final View implView;

    public BottomListPopupView(Context context, int bindLayoutId, final int bindItemLayoutId, CharSequence title,
                               final String[] data, final int[] iconIds, final int checkedPosition,
                               final OnSelectListener listener, boolean dismissOnTouchOutside) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        implView = LayoutInflater.from(context).inflate(bindLayoutId, null, false);
        RecyclerView list = find(implView, RecyclerView.class);
        TextView titleView = byName(implView, "tv_title");
        View cancel = byName(implView, "tv_cancel");
        if (cancel != null) cancel.setOnClickListener(v -> dialog.dismiss());
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        }
        if (list == null && implView instanceof ViewGroup) {
            list = new RecyclerView(context);
            ((ViewGroup) implView).addView(list, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View item = LayoutInflater.from(parent.getContext()).inflate(bindItemLayoutId, parent, false);
                    return new RecyclerView.ViewHolder(item) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    TextView text = byName(holder.itemView, "tv_text");
                    if (text == null) text = find(holder.itemView, TextView.class);
                    if (text != null) {
                        text.setText(data[position]);
                        if (position == checkedPosition) text.setTextColor(XPopup.getPrimaryColor());
                    }
                    ImageView icon = byName(holder.itemView, "iv_image");
                    if (icon != null) {
                        boolean hasIcon = iconIds != null && position < iconIds.length;
                        icon.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
                        if (hasIcon) icon.setImageResource(iconIds[position]);
                    }
                    holder.itemView.setOnClickListener(v -> {
                        int at = holder.getAdapterPosition();
                        if (at == RecyclerView.NO_POSITION) return;
                        if (listener != null) listener.onSelect(at, data[at]);
                        dialog.dismiss();
                    });
                }

                @Override
                public int getItemCount() {
                    return data == null ? 0 : data.length;
                }
            });
        }
        dialog.setContentView(implView);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The child with the given id name in the app's resources, if the layout has it. */
    @SuppressWarnings("unchecked")
    static <V extends View> V byName(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        return id == 0 ? null : (V) root.findViewById(id);
    }

    /** The first view of the given type, depth first, the root included. */
    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup && !(root instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public View getPopupImplView() {
        return implView;
    }

    public BottomListPopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
