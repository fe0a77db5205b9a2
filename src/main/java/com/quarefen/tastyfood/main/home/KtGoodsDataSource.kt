/*
 * Feeds a Paging list with recommended goods fetched page by page, keyed by a zero-based page
 * index. loadInitial requests page 0, and loadAfter requests whatever key the previous result
 * handed back, so the index advances 0, 1, 2 until a response reports no next page. Both loads
 * build their query from getRequestMap, which reads modelId from the shared model. Both also
 * mirror progress into loadingStatus for observers. loadBefore does nothing, so paging runs
 * forward only.
 */
package com.quarefen.tastyfood.main.home

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.api.MainRetrofitClient
import com.quarefen.tastyfood.bean.HomeRecommendBean
import com.quarefen.tastyfood.bean.kotlin.NewHomeGoods

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.ApiRequest

class KtGoodsDataSource(val model: KtGoodsFragmentModel) :
    PageKeyedDataSource<Int, NewHomeGoods>() {

    /**
     * Both fields are overwritten by every loadAfter call and hold only the most recent request.
     */
    private var loadParams: LoadParams<Int>? = null
    private var mCallBack: LoadCallback<Int, NewHomeGoods>? = null

    // 1 = loading / more pages, 2 = error, 3 = last page
    var loadingStatus: MutableLiveData<Int> = MutableLiveData()

    /**
     * Left empty, so no page is ever prepended.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NewHomeGoods>
    ) {

    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, NewHomeGoods>
    ) {
        // Posted before the request is sent, so observers see the loading state while the call is
        // in flight.
        loadingStatus.postValue(1)
        MainRetrofitClient.service.getRecommendProduct(
            map = getRequestMap(0),
            refresh = false,
            actualPageNo = 0
        )
            .enqueue(object : Callback<HomeRecommendBean> {
                // On failure only the status changes; callback.onResult is never called.
                override fun onFailure(call: Call<HomeRecommendBean>, t: Throwable) {
                    loadingStatus.postValue(2)
                }

                override fun onResponse(
                    call: Call<HomeRecommendBean>,
                    response: Response<HomeRecommendBean>
                ) {
                    val homeRecommendBean = response.body()

                    val recommendItem = homeRecommendBean?.data
                    if (recommendItem != null) {
                        recommendItem.sourceData?.let {
                            if (it.isNotEmpty()) {
                                // The key handed back here decides whether loadAfter will ever
                                // run.
                                if (recommendItem.isHasNextPage()) {
                                    //取当前页+下一页的index
                                    loadingStatus.postValue(1)
                                    // A null previous key means nothing comes before page 0, and
                                    // next key 1 makes the first loadAfter request page index 1.
                                    callback.onResult(it, null, 1)
                                } else {
                                    loadingStatus.postValue(3)
                                    // A null next key tells the paging library there are no more
                                    // pages, so loadAfter is not called.
                                    callback.onResult(it, null, null)
                                }
                                // Returning here skips the error status posted below.
                                return
                            }
                        }
                    }
                    // Reached when the body, its data or sourceData is null, or when sourceData is
                    // empty.
                    loadingStatus.postValue(2)
                }
            })
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NewHomeGoods>
    ) {
        loadParams = params
        mCallBack = callback
        loadingStatus.postValue(1)
        // params.key is the page index that the previous result returned as its next key.
        MainRetrofitClient.service.getRecommendProduct(
            map = getRequestMap(params.key),
            refresh = false,
            actualPageNo = 0
        )
            .enqueue(object : Callback<HomeRecommendBean> {
                override fun onFailure(call: Call<HomeRecommendBean>, t: Throwable) {
                    loadingStatus.postValue(2)
                }

                override fun onResponse(
                    call: Call<HomeRecommendBean>,
                    response: Response<HomeRecommendBean>
                ) {
                    val homeRecommendBean = response.body()

                    val recommendItem = homeRecommendBean?.data
                    if (recommendItem != null) {
                        recommendItem.sourceData?.let {
                            if (it.isNotEmpty()) {
                                if (recommendItem.isHasNextPage) {
                                    //取当前页+下一页的index
                                    loadingStatus.postValue(1)
                                    // For example, if key 3 loaded and more pages exist, the next
                                    // loadAfter requests page 4.
                                    callback.onResult(it, params.key + 1)
                                } else {
                                    loadingStatus.postValue(3)
                                    callback.onResult(it, null)
                                }
                                return
                            }
                        }
                    }

                    // Here a null body or an empty page is reported as the last page (3), not as
                    // an error, and onResult is not called.
                    loadingStatus.postValue(3)
                }
            })
    }

    /**
     * The map is rebuilt on each call, so customerGuid, the city flag and modelId are read fresh
     * for every page; every page asks for 20 items.
     */
    private fun getRequestMap(pageIndex: Int): HashMap<String, String> {
        return HashMap<String, String>(8).apply {
            put("PageIndex", pageIndex.toString())
            put("PageSize", "20")
            put("SourceType", "5")
            put("city", ApiRequest.CITYFLAG)
            put("customerGuid", AppContext.getInstance().customerGuid)
            put("modelId", model.modelId.toString())
        }
    }

    /**
     * refresh is always set, and ActualPageNo is added only when it is nonzero: (true, 0) gives
     * {refresh=true}, while (false, 2) also adds ActualPageNo=2.
     */
    private fun getNewParams(
        isChangeOthers: Boolean,
        actualPageNo: Int
    ): MutableMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        map["refresh"] = isChangeOthers
        if (actualPageNo != 0) {
            map["ActualPageNo"] = actualPageNo
        }

        return map
    }


}
