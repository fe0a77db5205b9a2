/*
 * Requests the invoice configuration for a logged-in user and stores the parsed result through
 * AccountHelper, marked as loaded with setInfoOk(true). Nothing is requested when no user is
 * logged in, and failures are ignored.
 */
package com.quarefen.tastyfood.service;

import android.content.Context;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.InvoiceConfiguration;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;

import unnamed.AccountHelper;

public class InvoiceConfigFetcher {
    private Context context;

    public InvoiceConfigFetcher(Context context) {
        this.context = context;
    }

    public void fetchInvoiceConfig() {
        if (!AppContext.getInstance().isLoggedIn()) return;
        ApiRequests.requestInvoiceConfiguration(callback);
    }

    protected ApiCallback callback = new ApiCallback() {
        @Override
        public void onSuccess(String data) {
            // An empty response or one that parses to null is dropped, so the previously stored
            // configuration stays.
            if (!StringUtils2.isEmpty(data)) {
                InvoiceConfiguration infos = GsonUtils2.fromJson(InvoiceConfiguration.class, data);
                if (infos != null) {
                    infos.setInfoOk(true);
                    AccountHelper.updateInvoiceConfiguration(infos);
                }
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int status611) {
        }
    };
}
