/*
 * Fetches the recharge activity list, caches it under "RechargeActivityList" and sets
 * hasRechargeActivity in the user statistics. Each failure path caches an empty list, so the cache
 * holds a list after any response.
 */
package com.quarefen.tastyfood.service;

import android.content.Context;

import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.RechargeActivityList;
import com.quarefen.tastyfood.cache.CacheManager;
import com.quarefen.tastyfood.util.GsonUtils2;

import java.util.ArrayList;

import unnamed.AccountHelper;

public class RechargeActivityFetcher {
    private Context context;

    public RechargeActivityFetcher(Context context) {
        this.context = context;
    }

    public void fetchRechargeActivity() {
        ApiRequests.requestRechargeActivity(callback, 1);
    }

    protected ApiCallback callback = new ApiCallback() {
        @Override
        public void onSuccess(String data) {
            try {
                // The raw response is wrapped as the value of SourceData to fit
                // RechargeActivityList; for example a body of [] is parsed from {SourceData:[]}.
                RechargeActivityList infos = GsonUtils2.fromJson(RechargeActivityList.class, "{SourceData:" + data + "}");
                if (infos == null || infos.getList() == null) {
                    CacheManager.save(context, "RechargeActivityList", new ArrayList<>());
                } else {
                    CacheManager.save(context, "RechargeActivityList", infos.getList());
                }
                // The flag is true only for a non-empty list; a null or empty list sets it false.
                if (infos != null && infos.getList() != null && !infos.getList().isEmpty()) {
                    AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().setHasRechargeActivity(true));
                } else {
                    AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().setHasRechargeActivity(false));
                }
            } catch (Exception e) {
                // A parse exception empties the cache but leaves the flag as it was, while
                // onFailure below also clears the flag.
                CacheManager.save(context, "RechargeActivityList", new ArrayList<>());
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int status611) {
            CacheManager.save(context, "RechargeActivityList", new ArrayList<>());
            AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().setHasRechargeActivity(false));
        }
    };
}
