/*
 * Loads paged recommended-goods lists for one home tab. The first page of tab 0 comes from a
 * shared preload cache when one exists; every other page is requested over the network. Each
 * page's items go out through goodsList, and loadingStatus reports the state: 1 while loading or
 * when more pages remain, 3 when none remain, and 4 on failure. prePageIndex and currentPageIndex
 * together stop a second request for the same page until a response advances the index or a
 * failure rolls prePageIndex back. The companion's preLoading fills preLoadData and shared flags,
 * which a later tab-0 startLoadData consumes.
 */
package com.quarefen.tastyfood.main.home

import androidx.lifecycle.MutableLiveData
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.HomeRecommendState
import com.quarefen.tastyfood.api.MainRetrofitClient
import com.quarefen.tastyfood.bean.HomeRecommendBean
import com.quarefen.tastyfood.bean.kotlin.NewHomeGoods
import com.quarefen.tastyfood.util.LogUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiRequest
import unnamed.NetworkStateListener

/**
 * Desc    :首页推荐对应商品列表的加载工具
 */
//首页推荐新建列表并加载数据
class GoodsLoadUtil(val model: KtGoodsFragmentModel, val loadPosition: Int, val networkCallback: NetworkStateListener) {

    var loadingStatus : MutableLiveData<Int> = MutableLiveData() //LiveData 负责回调加载更多
    var goodsList : MutableLiveData<ArrayList<NewHomeGoods>> = MutableLiveData()//负责回调商品数据

    var prePageIndex = -1
    var currentPageIndex = 0
    var recommendCode :String?=null
    var actualPageNo = 0

    fun startLoadInitial() {
        LogUtil.d("hz","从头加载")
        // Acts only before any page has advanced the index, so repeated calls after the first page
        // loads do nothing.
        if(currentPageIndex==0)startLoadData(false)
    }

    /**
     * 根据最近一次加载的页码来判断是否
     * 1.是加载第一页数据
     * 2.是加载中间页
     * 3.是翻页为空来进行提示
     */
    fun startLoadData(isChangeOther :Boolean) {
        // Duplicate guard: after a final page (no next page) returns as page 2, currentPageIndex
        // stays 2 and prePageIndex is 2, so every later call returns here.
        if(prePageIndex==currentPageIndex)return
        prePageIndex=currentPageIndex
        if(currentPageIndex==0)   networkCallback.onNetworkStateChange(6)
        // The cache is used only for tab 0's first page when it holds items. A change-others call
        // always goes to the network instead.
        if (loadPosition == 0 && currentPageIndex == 0 && !preLoadData.isEmpty() && !isChangeOther) {
            if (loadPosition == 0) LogUtil.d("HomeRecommend", "从预加载中取数据")
            loadFromPreLoad()
            // The next network request then sends the page number reported by the preload response
            // as actualPageNo.
            actualPageNo = tabOnePageOneActualPageNo
        } else startLoadDataFromNet(isChangeOther)
    }


    /**
     * 从缓存中获取数据
     */
    private fun loadFromPreLoad() {
        networkCallback.onNetworkStateChange(3)
        recommendCode = markCode
        // The index advances only when the preload reported a next page. A single-page preload
        // therefore leaves the guard closed for further loads.
        if(gloableHasNextPage) {
            loadingStatus.postValue(1)
            // A copy is posted because preLoadData is cleared a few lines below.
            goodsList.postValue(ArrayList(preLoadData))
            currentPageIndex++
        }else {loadingStatus.postValue(3);goodsList.postValue(ArrayList(preLoadData))}
        // Clearing makes the cache one-shot, so later first-page loads on tab 0 go to the network.
        // The flag returns to its default of true.
        preLoadData.clear()
        gloableHasNextPage=true
    }

    /**
     * 直接从网络上拉取数据
     */
    private fun startLoadDataFromNet(isChangeOther :Boolean) {
        loadingStatus.postValue(1)
        if (loadPosition == 0) LogUtil.d("HomeRecommend","从网络加载数据页数："+currentPageIndex+"   (0为开始页)")
        MainRetrofitClient.service.getRecommendProduct(map = getRequestMap(currentPageIndex,model.modelId.toString()), refresh = isChangeOther, actualPageNo = actualPageNo)
                .enqueue(object  :Callback<HomeRecommendBean>{
                    override fun onFailure(call: Call<HomeRecommendBean>, t: Throwable) {
                        // Moving prePageIndex back by one reopens the guard for the same page. For
                        // example, failing page 3 sets it to 2, so a retry of page 3 can run.
                        prePageIndex= currentPageIndex-1
                        if(currentPageIndex==0) networkCallback.onNetworkStateChange(4)
                        loadingStatus.postValue(4)
                    }

                    override fun onResponse(call: Call<HomeRecommendBean>, response: Response<HomeRecommendBean>) {
                        // Non-successful HTTP responses take the failure path, so the rollback and
                        // status 4 apply to them as well.
                        if (!response.isSuccessful) { onFailure(call, Throwable(response.message())); return }
                        if (loadPosition == 0) HomeRecommendState.SessionHolder.getInstance().pageIndex=currentPageIndex
                        networkCallback.onNetworkStateChange(3)
                        val base = response.body()
                        base?.let {
                            body->
                            body.data?.let {
                                data->
                                markCode=data.recommendCode
                                recommendCode=data.recommendCode
                                actualPageNo=data.actualPageNo
                                if(!data.sourceData.isNullOrEmpty()) {
                                    preLoadHasNextPage = data.isHasNextPage
                                    if(data.isHasNextPage) {
                                        loadingStatus.postValue(1)
                                        goodsList.postValue(ArrayList(data.sourceData))
                                        currentPageIndex++
                                    }
                                    else {loadingStatus.postValue(3);goodsList.postValue(ArrayList(data.sourceData))}
                                    // Returning here skips the empty-result posts below.
                                    return
                                }
                            }
                        }
                        // Reached when the body, data or sourceData is null or empty. The list
                        // then ends with status 3 and an empty page.
                        if(currentPageIndex==0) networkCallback.onNetworkStateChange(1)
                        loadingStatus.postValue(3) //如果到了一开始没得直接返回没有更多数据
                        goodsList.postValue(ArrayList())
                    }
                })
    }

    //重置这个工具的状态
    fun clear() {
        // Posts nothing and leaves the cache alone; the next startLoadInitial requests page 0
        // again.
        currentPageIndex=0
        prePageIndex=-1
    }

    //从指定页码开始加载
    fun setCurrentIndex(index:Int) {
        currentPageIndex=index
        // Resetting to -1 lets the guard pass even when index equals the last requested page.
        prePageIndex=-1
        loadingStatus.postValue(1)
        startLoadData(false)
    }

    companion object {
        var markCode :String?=null
        var gloableHasNextPage = true //预加载时记录是否有下一页，从缓存中拿数据的时候用的
        var tabOnePageOneActualPageNo = 0
        /**
         * Replaced only when the preload response reports a positive changeButtonAmount.
         */
        var changeOthersTriggerCount = 20 //默认为20条显示值，当预加载返回一个刷新值的时候改变
        var preLoadHasNextPage = true

        /**
         * Shared by all instances. preLoading fills it, and the first tab-0 load empties it.
         */
        val preLoadData  : ArrayList<NewHomeGoods> = ArrayList()

        fun preLoading() {
            LogUtil.d("HomeRecommend","首页预加载第一页")
            HomeRecommendState.SessionHolder.getInstance().pageIndex = 0
            MainRetrofitClient.service.getRecommendProduct(map = getRequestMap(0), refresh = false, actualPageNo = 0)
                    .enqueue(object :Callback<HomeRecommendBean>{
                        // A failed preload leaves the cache and flags unchanged, so tab 0 falls
                        // back to the network.
                        override fun onFailure(call: Call<HomeRecommendBean>, t: Throwable) { }

                        override fun onResponse(call: Call<HomeRecommendBean>, response: Response<HomeRecommendBean>) {
                            response.body()?.let { body->
                                body.data?.let {
                                    if (it.changeButtonAmount > 0) changeOthersTriggerCount = it.changeButtonAmount
                                    markCode = it.recommendCode
                                    tabOnePageOneActualPageNo = it.actualPageNo
                                    // An empty result keeps the earlier cache contents, but the
                                    // flags below are still overwritten.
                                    if (!it.sourceData.isNullOrEmpty()) {
                                        preLoadData.clear()
                                        preLoadData.addAll(it.sourceData)
                                    }
                                    gloableHasNextPage = it.isHasNextPage
                                    preLoadHasNextPage=it.isHasNextPage
                                }

                            }
                        }
                    })
        }

        /**
         * Page size is fixed at 20, which matches changeOthersTriggerCount's default. A null
         * modelId is sent as an empty string.
         */
        fun getRequestMap(pageIndex: Int, modelId:String?=null) : HashMap<String,String> {
            val paramMap: HashMap<String, String> = HashMap(8)
            paramMap["PageIndex"]=pageIndex.toString()
            paramMap["PageSize"] = "20"
            paramMap["SourceType"] = "5"
            val cityGuid = ApiRequest.DEFAULT_CITY_FLAG
            paramMap["city"] = cityGuid
            paramMap["customerGuid"] = AppContext.getInstance().customerGuid
            paramMap["modelId"] = modelId ?: ""
            return paramMap
        }
    }
}
