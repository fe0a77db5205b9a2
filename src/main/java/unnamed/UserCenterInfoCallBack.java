package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarefen.tastyfood.tab.TabUserCenterNewActivity;
import com.quarefen.tastyfood.type.UserInfoNew;
import com.squareup.picasso.Picasso;
import com.zalritor.api.CallBack;
import com.zalritor.utils.MsStringUtils;

/**
 * Answer of GetUserInfo2 for TabUserCenterNewActivity: the user's account is kept and shows: avatar, nickname,
 * points, grade with its progress (graderatio, in percent), favourites, the order counts of the
 * four order rows (to ship, to pick up, to receive, to evaluate: the orderType 0-3 that each row
 * opens), balance and frozen amount. A pull-down refresh ends here.
 */
public class UserCenterInfoCallBack extends CallBack {

	private final TabUserCenterNewActivity activity;

	public UserCenterInfoCallBack(TabUserCenterNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		UserInfoNew info = new Gson().fromJson(result, UserInfoNew.class);
		TabUserCenterNewActivity.setUserInfo(activity, info);
		if (!TextUtils.isEmpty(info.getAvatar())) {
			Picasso.with(activity).load(info.getAvatar()).into(TabUserCenterNewActivity.getAvatarImage(activity));
		}
		TabUserCenterNewActivity.getNicknameText(activity).setText(info.getNickname());
		TabUserCenterNewActivity.getPointsText(activity).setText(info.getIntegration());
		TabUserCenterNewActivity.getIntegrationText(activity).setText(info.getIntegration());
		TabUserCenterNewActivity.getGradeText(activity).setText(info.getGradename());
		TabUserCenterNewActivity.getLevelProgressBar(activity).setProgress((int) MsStringUtils.str2double(info.getGraderatio()));
		TabUserCenterNewActivity.getFavCountText(activity).setText(info.getCollect());
		TabUserCenterNewActivity.getAllOrdersText(activity).setText(info.getOrderunship());
		TabUserCenterNewActivity.getUnZitiOrdersText(activity).setText(info.getOrderunziti());
		TabUserCenterNewActivity.getPendingReceiveText(activity).setText(info.getOrderunreceive());
		TabUserCenterNewActivity.getReturnOrdersText(activity).setText(info.getOrderunevaluate());
		TabUserCenterNewActivity.getBalanceValueText(activity).setText(info.getBalance());
		TabUserCenterNewActivity.getFreezeValueText(activity).setText(info.getFreeze());
		activity.refreshScrollView.onRefreshComplete();
	}

	@Override
	public void onFailure(String message) {
		activity.refreshScrollView.onRefreshComplete();
	}
}
