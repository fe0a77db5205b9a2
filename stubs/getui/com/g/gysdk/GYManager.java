// Stand-in for Getui one-click login's GYManager. Sign-in is an outside service that is not here:
// pre-login and login always fail with "not available", so no pre-login result is ever valid and the
// app falls back to its SMS login. The auth page is never shown.
package com.g.gysdk;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.g.gysdk.cta.AuthPageListener;
import com.g.gysdk.cta.ELoginThemeConfig;

public class GYManager {
    public static final int CODE_NOT_AVAILABLE = -20200;
    private static final GYManager INSTANCE = new GYManager();
    private static final String NOT_AVAILABLE = "{\"errorCode\":-20200,\"errorMsg\":\"one-click login not available\"}";

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void ePreLogin(int timeout, GyCallBack callBack) {
        callBack.onFailed(new GYResponse(CODE_NOT_AVAILABLE, NOT_AVAILABLE, null));
    }

    public boolean isPreLoginResultValid() {
        return false;
    }

    public void eAccountLogin(ELoginThemeConfig config, GyCallBack callBack) {
        callBack.onFailed(new GYResponse(CODE_NOT_AVAILABLE, NOT_AVAILABLE, null));
    }

    public void setAuthPageListener(AuthPageListener listener) {
    }

    public void addRegisterViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void cancelELogin() {
    }

    public void finishAuthActivity() {
    }

    public void stopLoading() {
    }

    public boolean isPrivacyChecked() {
        return false;
    }
}
