package unnamed;

/** Told when the user has pulled a refresh layout far enough to reload its content. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
