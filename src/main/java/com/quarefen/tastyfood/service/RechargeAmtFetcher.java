/*
 * Fetches recharge amount options, caches them per service city under "RechargeAmtInfos" plus the
 * current city's flag, and sets hasRechargeActivity when any option carries activity info. The key
 * is built from ServiceCityHelper when the reply arrives, so it follows the city current at that
 * moment rather than at request time. This fetcher is marked @Deprecated, and
 * RechargeActivityFetcher writes the same hasRechargeActivity flag.
 */
package com.quarefen.tastyfood.service;

import android.content.Context;

import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.RechargeAmtInfos;
import com.quarefen.tastyfood.bean.RechargeAmtInfosList;
import com.quarefen.tastyfood.cache.CacheManager;
import com.quarefen.tastyfood.util.GsonUtils2;

import java.util.ArrayList;

import unnamed.AccountHelper;
import unnamed.ServiceCityHelper;

@Deprecated
public class RechargeAmtFetcher {
    private Context context;

    public RechargeAmtFetcher(Context context) {
        this.context = context;
    }

    public void fetchRechargeAmts() {
        ApiRequests.requestRechargeIndex(callback);
    }

    protected ApiCallback callback = new ApiCallback() {
        @Override
        public void onSuccess(String data) {
            try {
                RechargeAmtInfosList infos = GsonUtils2.fromJson(RechargeAmtInfosList.class, data);
                if (infos == null || infos.getList() == null) {
                    // A null result or null list caches an empty list and leaves the flag
                    // unchanged.
                    CacheManager.save(context, "RechargeAmtInfos" + ServiceCityHelper.getCurrentCity().getCityFlag(), new ArrayList<>());
                } else {
                    CacheManager.save(context, "RechargeAmtInfos" + ServiceCityHelper.getCurrentCity().getCityFlag(), infos.getList());
                    // The flag is cleared first, then set true by the first entry with activity
                    // info; for entries [none, info, none] the loop stops at the second entry with
                    // the flag true.
                    AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().setHasRechargeActivity(false));
                    for (RechargeAmtInfos info : infos.getList()) {
                        if (info.getActivityInfo() != null) {
                            AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().setHasRechargeActivity(true));
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // A parse exception empties the cache but keeps the flag; a request failure below
                // clears both.
                CacheManager.save(context, "RechargeAmtInfos" + ServiceCityHelper.getCurrentCity().getCityFlag(), new ArrayList<>());
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int status611) {
            CacheManager.save(context, "RechargeAmtInfos" + ServiceCityHelper.getCurrentCity().getCityFlag(), new ArrayList<>());
            AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().setHasRechargeActivity(false));
        }
    };
}
