/*
 * Fetches MaxMemberInfo for the logged-in user, sending the user GUID and access token from
 * AppContext, and stores the parsed object through AccountHelper. Nothing is requested when no
 * user is logged in. Parse or storage exceptions are swallowed and a failed request only logs, so
 * the stored info stays as it was in both cases.
 */
package com.quarefen.tastyfood.service;

import android.content.Context;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.MaxMemberInfo;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;

import unnamed.AccountHelper;

public class MaxMemberInfoFetcher {
    private Context context;

    public MaxMemberInfoFetcher(Context context) {
        this.context = context;
    }

    public void fetchMaxMemberInfo() {
        if (!AppContext.getInstance().isLoggedIn()) return;
        ApiRequests.requestMaxMemberInfo(context, callback,
                AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2());
    }

    protected ApiCallback callback = new ApiCallback() {
        @Override
        public void onSuccess(String data) {
            try {
                // Whatever fromJson returns, including null, is passed straight to
                // updateMaxMemberInfo.
                MaxMemberInfo infos = GsonUtils2.fromJson(MaxMemberInfo.class, data);
                AccountHelper.updateMaxMemberInfo(infos);
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int status611) {
            LogUtil.logError("","");
        }
    };
}
