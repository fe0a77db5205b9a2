package com.quarefen.tastyfood.api;

import okhttp3.ResponseBody;

import retrofit2.Call;

import unnamed.HeaderParam;
import unnamed.HttpGet;
import unnamed.QueryParam;
import unnamed.UrlParam;

public interface ApiService2 {

    @HttpGet
    Call<ResponseBody> fetchUrl(@UrlParam String url);

    /**
     * The caller supplies both the time query value and the Content-Type header value.
     */
    @HttpGet(value = "mall-site/api/serviceStatus.json")
    Call<ResponseBody> getServiceStatus(@HeaderParam(value = "Content-Type") String encoding, @QueryParam(value = "time") String time);

}
