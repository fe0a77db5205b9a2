package com.quarefen.tastyfood.widget.smartrefresh.constant;

/** States a refresh layout reports to its header while the user pulls. */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
