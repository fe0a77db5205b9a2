/*
 * Backs a category browsing screen: each fetch method launches a coroutine in viewModelScope,
 * calls a suspend method on the shared CategoryRepository, maps the ApiResult payload through a
 * mapper and posts the result to a LiveData that the UI observes. The first-, second- and
 * third-level category fetches each mark one entry of the mapped list as selected and publish it
 * as the current item. The first two levels also push the selected id and name into
 * CategoryFragment's static setters. Goods fetched by third category or by multiple conditions
 * both land in the same good LiveData and update the shared paging flags. A request counter lets
 * overlapping requests share one WaitDialog, which is built from whatever Context setContext last
 * stored.
 */
package com.quarefen.tastyfood.mvvm.ui.category

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarefen.tastyfood.mvvm.data.remote.reponse.ApiResult
import com.quarefen.tastyfood.util.SingleLiveEvent
import com.quarefen.tastyfood.widget.WaitDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CategoryViewModel : ViewModel() {
    /**
     * Used only to construct the WaitDialog in showLoading, and null until setContext runs.
     */
    private var context: Context? = null

    fun setContext(context: Context) {
        // The identity check (!==) keeps the cached dialog when the same Context is passed again.
        // A different Context drops it, so the next showLoading builds a new WaitDialog on the new
        // Context instead of reusing the one made on the old Context.
        if (this.context !== context) _WaitDialog = null
        this.context = context
    }

    /**
     * Shares its name with the fetchMultiCondition function, which Kotlin allows. It is set true
     * when that request starts and false in each of its result branches, so it reads true only
     * while the request is in flight.
     */
    var fetchMultiCondition = false

    /**
     * 获取是否有下一页
     */
    var hasNextPage = false
        get() = field

    /**
     * 获取是否有上一页
     */
    var hasPreviousPage = false
        get() = field

    /**
     * 是否是刷新上
     */
    var isRefreshUp = false
        get() = field

    //region 一级分类

    val _firstCategory = MutableLiveData<List<FirstCategoryModel>>()
    /**
     * Observers receive the mapped first-level list after the chosen entry has already been
     * flagged as selected.
     */
    val firstCategory: LiveData<List<FirstCategoryModel>> = _firstCategory

    /**
     * A position of -1 keeps the first entry as current. Any other value indexes the mapped list
     * directly; for example, position 2 selects the third entry.
     */
    fun fetchFirstCategoryData(position: Int) {
        viewModelScope.launch {
            when (val apiResult = mRepository.fetchFirstCategory()) {
                is ApiResult.Success -> {
                    // Clearing the flag on success lets an observer drop an error state that an
                    // earlier failed call raised.
                    _failure.postValue(false)
                    val mapper = FirstCategoryMapper()
                    val mFirstCategory = mapper.map(apiResult.value)
                    var mCurrentFirstCategory =
                        if (mFirstCategory.isNullOrEmpty()) null else mFirstCategory.first()
                    if (position != -1)
                        mCurrentFirstCategory = mFirstCategory[position]
                    // The fragment's id and name are reset to 0 and "" before a selection is
                    // applied. With an empty list, these reset values stay in place and no earlier
                    // selection carries over.
                    CategoryFragment.setFirstCategoryId(0)
                    CategoryFragment.setFirstCategoryName("")
                    if (mCurrentFirstCategory != null) {
                        // The current item is the same object held in the list, so the list posted
                        // below also shows it as selected.
                        mCurrentFirstCategory.isSelected = true
                        _currentFirstCategory.postValue(mCurrentFirstCategory)
                        CategoryFragment.setFirstCategoryId(mCurrentFirstCategory.id)
                        CategoryFragment.setFirstCategoryName(mCurrentFirstCategory.name!!)
                    }
                    _firstCategory.postValue(mFirstCategory)
                }
                is ApiResult.Failure -> {
                    // Failure and Error both only raise the flag, and firstCategory keeps its
                    // previous value.
                    _failure.postValue(true)

                }
                is ApiResult.Error -> {
                    _failure.postValue(true)
                }
            }
        }
    }

    internal val _currentFirstCategory = MutableLiveData<FirstCategoryModel>()
    val currentFirstCategory: LiveData<FirstCategoryModel> = _currentFirstCategory

    //endregion

    //region 二级分类
    val _secondCategory = MutableLiveData<List<SecondCategoryModel>>()
    val secondCategory: LiveData<List<SecondCategoryModel>> = _secondCategory
    fun fetchSecondCategoryData(firstCategoryId: Int?) {
        // A null id returns before showLoading, so the counter is never raised without a matching
        // hideLoading.
        if (firstCategoryId == null) return
        // Each result branch below calls hideLoading exactly once, which balances this call.
        showLoading()
        viewModelScope.launch {
            when (val apiResult = mRepository.fetchSecondCategory(firstCategoryId)) {
                is ApiResult.Success -> {
                    val mapper = SecondCategoryMapper()
                    val mSecondCategory = mapper.map(apiResult.value)
                    val mCurrentSecondCategory =
                        if (mSecondCategory.isNullOrEmpty()) null else mSecondCategory.first()
                    // Same reset-then-apply order as the first level: with an empty list, the
                    // fragment ends up with id 0 and an empty name.
                    CategoryFragment.setSecondCategoryId(0)
                    CategoryFragment.setSecondCategoryName("")
                    if (mCurrentSecondCategory != null) {
                        mCurrentSecondCategory.isSelected = true
                        _currentSecondCategory.postValue(mCurrentSecondCategory)
                        CategoryFragment.setSecondCategoryId(mCurrentSecondCategory.id!!)
                        CategoryFragment.setSecondCategoryName(mCurrentSecondCategory.name!!)
                    }
                    _secondCategory.postValue(mSecondCategory)
                    hideLoading()
                }
                is ApiResult.Failure -> {
                    // Observers see null here for Failure, but an empty list for Error.
                    _secondCategory.postValue(null)
                    hideLoading()
                }
                is ApiResult.Error -> {
                    _secondCategory.postValue(ArrayList())
                    hideLoading()
                }
            }
        }
    }

    /**
     * The id of the current second-level item is read back by fetchGoodWithThirdCategory as its
     * second-category argument.
     */
    internal val _currentSecondCategory = SingleLiveEvent<SecondCategoryModel>()
    val currentSecondCategory: LiveData<SecondCategoryModel> = _currentSecondCategory

    //endregion

    //region 三级分类
    val _thirdCategory = MutableLiveData<List<ThirdCategoryModel>>()
    val thirdCategory: LiveData<List<ThirdCategoryModel>> = _thirdCategory
    fun fetchThirdCategoryData(secondCategoryId: Int?) {
        if (secondCategoryId == null) return
        showLoading()
        viewModelScope.launch {
            when (val apiResult = mRepository.fetchThirdCategory(secondCategoryId)) {
                is ApiResult.Success -> {
                    val mapper = ThirdCategoryMapper()
                    val mThirdCategory = mapper.map(apiResult.value)
                    val mCurrentThirdCategory =
                        if (mThirdCategory.isNullOrEmpty()) null else mThirdCategory.first()
                    // Unlike the other two levels, an empty third-level list still posts a value
                    // (null), so observers of currentThirdCategory are told there is no selection.
                    if (mCurrentThirdCategory != null) {
                        mCurrentThirdCategory.isSelected = true
                        _currentThirdCategory.postValue(mCurrentThirdCategory)
                    } else {
                        _currentThirdCategory.postValue(null)
                    }
                    _thirdCategory.postValue(mThirdCategory)
                    hideLoading()
                }
                is ApiResult.Failure -> {
                    // As with the second level, Failure posts null and Error posts an empty list.
                    _thirdCategory.postValue(null)
                    hideLoading()
                }
                is ApiResult.Error -> {
                    _thirdCategory.postValue(ArrayList())
                    hideLoading()
                }
            }
        }
    }

    internal val _currentThirdCategory = SingleLiveEvent<ThirdCategoryModel>()
    val currentThirdCategory: LiveData<ThirdCategoryModel> = _currentThirdCategory

    //endregion

    //region 三级商品
    val _good = MutableLiveData<List<GoodModel>>()
    val good: LiveData<List<GoodModel>> = _good

    /**
     * Set true when the goods request starts and reset to false in every result branch.
     */
    var thirdCategoryGood = false

    /**
     * When isLoading is false, both showLoading and hideLoading are skipped, so the counter stays
     * balanced for requests that run without the dialog.
     */
    fun fetchGoodWithThirdCategory(
        sortType: Int,
        orderDirectionType: Int,
        offset: Int,
        thirdCategoryId: Int,
        direction: Int,
        isLoading: Boolean//是否显示加载框
    ) {
        if (isLoading) showLoading()
        thirdCategoryGood = true
        CategoryFragment.setIsLoadingClientOver(false)
        viewModelScope.launch {
            // The second-category id comes from _currentSecondCategory.value and is null if no
            // second-level item has been posted yet.
            when (val apiResult = mRepository.fetchGoodWithThirdCategory(
                _currentSecondCategory.value?.id,
                thirdCategoryId,
                sortType,
                orderDirectionType,
                offset,
                direction
            )) {
                is ApiResult.Success -> {
                    thirdCategoryGood = false
                    val mapper = ThirdCategoryGoodMapper()
                    val mThirdCategoryGood = mapper.map(apiResult.value)
                    // While isRefreshUp is true, hasNextPage keeps its value and only
                    // hasPreviousPage is updated from the response.
                    if (!isRefreshUp) hasNextPage = apiResult.value.hasNextPage!!
                    hasPreviousPage = apiResult.value.hasPreviousPage!!
                    // Both goods fetches post to _good, so observers keep whichever response
                    // arrives last.
                    _good.postValue(mThirdCategoryGood)
                    if (isLoading) hideLoading()
                }
                is ApiResult.Failure -> {
                    thirdCategoryGood = false
                    _good.postValue(ArrayList())
                    if (isLoading) hideLoading()
                }
                is ApiResult.Error -> {
                    thirdCategoryGood = false
                    _good.postValue(ArrayList())
                    if (isLoading) hideLoading()
                }
            }
        }
    }

    //endregion

    //region 广告轮播
    private val _advertisementBanner = MutableLiveData<List<AdvertisementBannerModel>>()
    val advertisementBanner: LiveData<List<AdvertisementBannerModel>> = _advertisementBanner
    /**
     * Only a Success result posts a value. Any other result leaves advertisementBanner unchanged.
     */
    fun fetchAdvertisementBanner() {
        viewModelScope.launch {
            when (val apiResult = mRepository.fetchAdvertisementBanner()) {
                is ApiResult.Success -> {
                    val mapper = AdvertisementBannerMapper()
                    val mAdvertisementBanner = mapper.map(apiResult.value)
                    _advertisementBanner.postValue(mAdvertisementBanner)

                }
                is ApiResult.Failure -> {

                }
            }
        }
    }
    //endregion

    fun fetchMultiCondition(
        id: Int?,
        pageIndex: Int?,
        sortType: Int?,
        orderDirectionType: Int?,
        isLoading: Boolean
    ) {
        // A null id returns before the dialog or the in-flight flag is touched.
        if (id == null) return
        if (isLoading) showLoading()
        fetchMultiCondition = true
        CategoryFragment.setIsLoadingClientOver(false)
        // The single id is wrapped in a list because the repository call takes a list of category
        // ids.
        val categoryId = ArrayList<Int>()
        categoryId.add(id)
        viewModelScope.launch {
            when (val apiResult =
                mRepository.fetchMultiCodition(categoryId, pageIndex, sortType, orderDirectionType)) {
                is ApiResult.Success -> {
                    fetchMultiCondition = false
                    val mapper = ThirdCategoryCapGoodMapper()
                    val mThirdCategoryGood = mapper.map(apiResult.value)
                    // Unlike the third-category fetch, both paging flags are overwritten here
                    // whatever the value of isRefreshUp.
                    hasNextPage = apiResult.value.hasNextPage!!
                    hasPreviousPage = apiResult.value.hasPreviousPage!!
                    _good.postValue(mThirdCategoryGood)
                    if (isLoading) hideLoading()
                }
                is ApiResult.Failure -> {
                    _good.postValue(ArrayList())
                    fetchMultiCondition = false
                    if (isLoading) hideLoading()
                }
                is ApiResult.Error -> {
                    _good.postValue(ArrayList())
                    fetchMultiCondition = false
                    if (isLoading) hideLoading()
                }
            }
        }
    }

    //region 商品复购订阅周期
    private val _goodSubscribe = MutableLiveData<GoodSubscribeModel>()
    val goodSubscribe: LiveData<GoodSubscribeModel> = _goodSubscribe
    fun customerSubscribeProduct(productId: Int) {
        // The single product id is wrapped in a list for selectSubscribeProduct. Only Success
        // posts a value.
        val productIds = ArrayList<Int>()
        productIds.add(productId)
        viewModelScope.launch {
            when (val apiResult = mRepository.selectSubscribeProduct(productIds)) {
                is ApiResult.Success -> {
                    val mapper = GoodSubscribeMapper()
                    val goodSubscribe = mapper.map(apiResult.value)
                    _goodSubscribe.postValue(goodSubscribe)
                }
                is ApiResult.Failure -> {

                }
            }
        }
    }
    //endregion

    //region 正在进行的加载请求计数
    private var allLoadingNumber = 0
    //endregion
    private var _WaitDialog: WaitDialog? = null
    /**
     * The dialog is shown only when the count goes from 0 to 1. For example, with two overlapping
     * requests the first call sets the count to 1 and shows the dialog, and the second sets it to
     * 2 and does nothing more.
     */
    private fun showLoading() {
        allLoadingNumber++
        if (allLoadingNumber == 1) {
            if(_WaitDialog !=null)
                _WaitDialog?.show()
            else{
                // The dialog is created on first use from the stored context and reused until
                // setContext supplies a different Context.
                _WaitDialog = WaitDialog(context)
                _WaitDialog?.show()
            }

        }
    }

    /**
     * Once the count drops to 1 or below, a check runs after 300 ms and dismisses the dialog only
     * if the count has reached 0 by then. Trace with two requests: the first finish takes the
     * count from 2 to 1, and its delayed check sees 1 and does nothing; the second finish takes it
     * to 0, and that check dismisses the dialog. A request that starts within the 300 ms window
     * keeps the dialog up.
     */
    private fun hideLoading() {
        allLoadingNumber--
        if (allLoadingNumber <= 1)
            viewModelScope.launch {
                try {
                    delay(300)
                    if (allLoadingNumber <= 0) {
                        // Clamps a negative count back to 0, so the next showLoading again reaches
                        // 1 and shows the dialog.
                        allLoadingNumber = 0
                        if (_WaitDialog != null)
                            if (_WaitDialog!!.isShowing)
                                _WaitDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * Only fetchFirstCategoryData writes this flag.
     */
    val _failure = MutableLiveData<Boolean>()
    val failure: LiveData<Boolean> = _failure

    /**
     * All fetch methods in this class go through this one repository instance, created with the
     * ViewModel.
     */
    private val mRepository = CategoryRepository()

//region 改变复购周期
    var changeSubscribe: Boolean? = false
    private val _changeGoodSubscribe = MutableLiveData<ChangeSubscribeModel>()
    val changeGoodSubscribe: LiveData<ChangeSubscribeModel> = _changeGoodSubscribe
    /**
     * Every outcome fills the same ChangeSubscribeModel with ssuId set to productId. Success
     * stores the response's toString() in data, while Failure and Error store a message, and
     * changeSubscribe records whether the call succeeded.
     */
    fun customerChangeSubscribeProduct(productId: Int) {
        showLoading()
        viewModelScope.launch {
            val changeSubscribeModel = ChangeSubscribeModel()
            when (val apiResult = mRepository.changeSubscribeProduct(productId)) {
                is ApiResult.Success -> {
                    changeSubscribe = true
                    changeSubscribeModel.ssuId = productId
                    changeSubscribeModel.data = apiResult.value.toString()
                    hideLoading()
                }

                is ApiResult.Failure -> {
                    //失败  消息带过去
                    changeSubscribe = false
                    changeSubscribeModel.ssuId = productId
                    changeSubscribeModel.message = apiResult.throwable.message
                    hideLoading()

                }
                is ApiResult.Error -> {
                    changeSubscribe = false
                    changeSubscribeModel.ssuId = productId
                    changeSubscribeModel.message = apiResult.message
                    hideLoading()
                }
            }
            // The model is posted once, after the when block, so observers get exactly one result
            // per call whatever the outcome.
            _changeGoodSubscribe.postValue(changeSubscribeModel)
        }
    }
    //endregion

    //region 默认关键词
    private val _keyword = MutableLiveData<DefaultKeywordModel>()
    val keyword: LiveData<DefaultKeywordModel> = _keyword

    /**
     * 获取默认关键词
     */
    fun fetchDefaultKeyword() {
        // Only a Success result posts a keyword. Any other result leaves keyword unchanged.
        viewModelScope.launch {
            when (val apiResult = mRepository.getDefaultKeyword()) {
                is ApiResult.Success -> {
                    val mapper = DefaultKeywordMapper()
                    val productBanners = mapper.map(apiResult.value)
                    _keyword.postValue(productBanners)
                }
            }
        }
    }
    //endregion
}
