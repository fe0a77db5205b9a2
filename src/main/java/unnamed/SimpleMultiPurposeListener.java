package unnamed;

import com.quarefen.tastyfood.widget.smartrefresh.constant.RefreshState;

/**
 * A refresh layout listener that does nothing until its user overrides what it wants: the
 * refresh, the load of the next page, or the change of the layout's state.
 */
public class SimpleMultiPurposeListener implements RefreshLoadListener {

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
