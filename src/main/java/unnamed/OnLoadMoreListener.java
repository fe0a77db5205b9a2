package unnamed;

/** Told when a refresh layout is pulled up far enough to load the next page. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
