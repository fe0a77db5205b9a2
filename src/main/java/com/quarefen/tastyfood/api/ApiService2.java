/*
 * Retrofit interface for GET calls that return raw response bodies: one takes any absolute URL,
 * and two fetch status JSON files resolved against the base URL that RetrofitHelper configures.
 */
package com.quarefen.tastyfood.api;

import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService2 {

    @GET
    Call<ResponseBody> fetchUrl(@Url String url);

    /**
     * Each call sends its encoding argument as the Content-Type header and its time argument as
     * the "time" query parameter.
     */
    @GET(value = "mall-site/api/serviceStatus.json")
    Call<ResponseBody> getServiceStatus(@Header(value = "Content-Type") String encoding, @Query(value = "time") String time);

    @GET(value = "mall-site/api/maintenanceInfo.json")
    Call<ResponseBody> getMaintenanceInfo(@Header(value = "Content-Type") String encoding, @Query(value = "time") String time);

}
