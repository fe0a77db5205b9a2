/*
 * Abstract callback pair for raw HTTP results: status, headers and body bytes on success, plus the
 * error on failure.
 */
package com.quarefen.tastyfood.interf;

import org.apache.http.Header;

public abstract class ApiCallBack {
    public abstract void onSuccess(int statusCode, Header[] headers,
                            byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers,
                            byte[] responseBody, Throwable error);
}
