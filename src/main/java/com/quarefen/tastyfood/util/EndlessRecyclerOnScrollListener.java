/*
 * Calls onLoadMore when a downward scroll comes to rest with the last item fully visible; the
 * layout manager must be a LinearLayoutManager, since it is cast to one.
 */
package com.quarefen.tastyfood.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private boolean scrolledDown = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // E.g. with 20 items, loading starts only if item 19 is completely shown when scrolling
        // stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && scrolledDown) {
            onLoadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Keeps only the direction of the latest scroll step, so a final upward nudge blocks the
        // load.
        scrolledDown = dy > 0;
    }

    public abstract void onLoadMore();
}
