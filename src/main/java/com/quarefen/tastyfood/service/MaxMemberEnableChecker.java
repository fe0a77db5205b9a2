/*
 * Asks the server whether MaxMember is enabled and stores the answer as a MaxMemberIsEnable in
 * AccountHelper. Only the exact text "true" stores true; empty or other text, an exception or a
 * failed request store false. Every outcome then posts CodeValue(211) on the default EventBus so
 * subscribers can reread the flag.
 */
package com.quarefen.tastyfood.service;

import android.content.Context;

import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.MaxMemberIsEnable;
import com.quarefen.tastyfood.util.StringUtils2;

import unnamed.AccountHelper;
import unnamed.CodeValue;

public class MaxMemberEnableChecker {
    private Context context;

    public MaxMemberEnableChecker(Context context) {
        this.context = context;
    }

    public void fetchMaxMemberEnable() {
        ApiRequests.requestMaxMemberEnabled(callback);
    }

    protected ApiCallback callback = new ApiCallback() {
        @Override
        public void onSuccess(String data) {
            try {
                // equals is case-sensitive, so a body of "True" or a quoted "\"true\"" stores
                // false.
                if (!StringUtils2.isEmpty(data) && data.equals("true")){
                    AccountHelper.updateMaxMemberIsEnable(new MaxMemberIsEnable(true));
                }else{
                    AccountHelper.updateMaxMemberIsEnable(new MaxMemberIsEnable(false));
                }
            } catch (Exception e) {
                AccountHelper.updateMaxMemberIsEnable(new MaxMemberIsEnable(false));
            }

            org.greenrobot.eventbus.EventBus.getDefault().post(new CodeValue(211));
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int status611) {
            AccountHelper.updateMaxMemberIsEnable(new MaxMemberIsEnable(false));
            org.greenrobot.eventbus.EventBus.getDefault().post(new CodeValue(211));
        }
    };
}
