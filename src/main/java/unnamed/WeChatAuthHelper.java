package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Asks the WeChat app to authorize a login. The request only leaves the app here; WeChat answers
 * later with a code, which the login pages get as a WeiXinLoginCode event and trade for a token.
 * The callback says whether the request could be sent: failure means WeChat is not installed or
 * refused the request.
 */
public class WeChatAuthHelper {

	public abstract static class LoginCallback {
		public abstract void onSuccess();

		public abstract void onFailed();
	}

	private final Context context;
	private String appId;

	private WeChatAuthHelper(Context context) {
		this.context = context;
	}

	public static WeChatAuthHelper with(Context context) {
		return new WeChatAuthHelper(context);
	}

	public static WeChatAuthHelper from(Context context) {
		return with(context);
	}

	public static WeChatAuthHelper getInstance(Context context) {
		return with(context);
	}

	public WeChatAuthHelper setAppId(String appId) {
		this.appId = appId;
		return this;
	}

	public WeChatAuthHelper registerApp(String appId) {
		return setAppId(appId);
	}

	/** Sends the authorization request and reports whether it went out. */
	public void login(LoginCallback callback) {
		boolean sent = false;
		if (context != null) {
			IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
			if (api.isWXAppInstalled()) {
				api.registerApp(appId);
				SendAuth.Req req = new SendAuth.Req();
				req.scope = "snsapi_userinfo";
				req.state = "login";
				sent = api.sendReq(req);
			}
		}
		if (callback != null) {
			if (sent) {
				callback.onSuccess();
			} else {
				callback.onFailed();
			}
		}
	}

	public void loginWithCallback(LoginCallback callback) {
		login(callback);
	}

	/** The one-click login page's form: setting the callback sends the request. */
	public void setLoginCallback(LoginCallback callback) {
		login(callback);
	}
}
