package unnamed;

/** Told when a refresh layout is pulled down to reload or pulled up to load the next page. */
public interface RefreshLoadListener extends OnRefreshListener, OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
