package unnamed;

import com.quarefen.tastyfood.my.ChangePwdActivity;
import com.zalritor.api.CallBack;

/**
 * Answer of UserChangePassword for ChangePwdActivity: the screen's dialog says the password is
 * changed, and its button closes the screen.
 */
public class ChangePwdCallBack extends CallBack {

	private final ChangePwdActivity activity;

	public ChangePwdCallBack(ChangePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		activity.selectorDialog.setMyTitle("提示");
		activity.selectorDialog.setMyMessage("密码修改成功");
		activity.selectorDialog.setMyLeftVisibilityGone();
		activity.selectorDialog.setMyRightText("确定");
		activity.selectorDialog.setMybtnRightOnClickListener(v -> {
			activity.selectorDialog.dismiss();
			activity.finish();
		});
		activity.selectorDialog.show();
	}
}
