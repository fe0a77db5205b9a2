// Stand-in for Aliyun crop's folder list adapter: one text row per folder (name and file count);
// a tap goes to the app's listener.
package com.aliyun.crop.media;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GalleryDirAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<MediaDir> data = new ArrayList<>();
    private OnItemClickListener listener;

    public void setData(List<MediaDir> dirs) {
        data.clear();
        if (dirs != null) {
            data.addAll(dirs);
        }
        notifyDataSetChanged();
    }

    public MediaDir getItem(int position) {
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaDir dir = data.get(position);
        ((TextView) holder.itemView).setText(dir.dirName + " (" + dir.fileCount + ")");
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(this, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        boolean onItemClick(GalleryDirAdapter adapter, int position);
    }
}
