package unnamed;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.quarefen.tastyfood.tab.TabUserCenterNewActivity;

/** Pull-down of TabUserCenterNewActivity's page: the user's data are asked for again (ensureUi); UserCenterInfoCallBack ends the refresh. */
public class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {

	private final TabUserCenterNewActivity activity;

	public PullRefreshListener(TabUserCenterNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
		TabUserCenterNewActivity.setRefreshCount(activity, 0);
		activity.ensureUi();
		if (!activity.mApp.isLogged()) {
			activity.refreshScrollView.onRefreshComplete();
		}
	}
}
