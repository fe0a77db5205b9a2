/*
 * Exposes order screens' server calls as LiveData: each request method launches a coroutine in
 * viewModelScope, awaits an OrderRepository call, maps the ApiResult entity to a UI model through
 * a mapper where one exists, and posts it to a private-by-convention MutableLiveData paired with a
 * read-only view. Some operations also fill a String error field or show a toast. A shared loading
 * dialog is reference-counted through showLoading and hideLoading, which need setContext to have
 * been called first; without a context both do nothing.
 */
package com.quarefen.tastyfood.mvvm.ui.order

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarefen.tastyfood.AppContext
import com.quarefen.tastyfood.bean.entity.OpenBoxEntity
import com.quarefen.tastyfood.bean.entity.OrderDetilEntity
import com.quarefen.tastyfood.bean.entity.OrderListEntity
import com.quarefen.tastyfood.bean.entity.PickByOtherEntity
import com.quarefen.tastyfood.bean.entity.RoundInfoEntity
import com.quarefen.tastyfood.bean.entity.WholePickupEntity
import com.quarefen.tastyfood.mvvm.data.remote.reponse.ApiResult
import com.quarefen.tastyfood.widget.WaitDialog
import kotlinx.coroutines.launch

class OrderViewModel : ViewModel() {

    /**
     * Only used to build the WaitDialog; while null, showLoading and hideLoading return without
     * touching the counter.
     */
    private var context: Context? = null

    @Synchronized
    fun setContext(context: Context) {
        // Identity comparison: a different Context drops the cached dialog so the next showLoading
        // builds one for the new Context, while passing the same instance keeps the existing
        // dialog.
        if (this.context !== context) _WaitDialog = null
        this.context = context
    }

    /**
     * Each result pairs a public MutableLiveData with a read-only LiveData view of the same
     * object; observers should use the view.
     */
    val _orderDetail = MutableLiveData<OrderDetailModel?>()
    val orderDetail: LiveData<OrderDetailModel?> = _orderDetail

    fun orderDetailRequest(orderId: Long?,orderGuid:String?) {
        viewModelScope.launch {
            // The when covers Success, Failure and Error; postValue is used because it may be
            // called from any thread and delivers on the main thread.
            when (val result:ApiResult<OrderDetilEntity> = mRepository.orderDetail(orderId,orderGuid)) {
                is ApiResult.Success ->{
                    val mapper = OrderMapper()
                    val model: OrderDetailModel? = mapper.map(result.value)
                    _orderDetail.postValue(model)
                }
                is ApiResult.Failure ->{
                    // Failure and Error both post null here, so observers cannot tell them apart.
                    _orderDetail.postValue(null)
                }
                is ApiResult.Error ->{
                    _orderDetail.postValue(null)
                }
            }
        }
    }

    val _orderList = MutableLiveData<List<OrderSectionsModel>?>()
    val orderList = _orderList as LiveData<List<OrderSectionsModel>?>
    /**
     * Updated only by a successful orderListRequest; it keeps its last value after failures and
     * after special.
     */
    var hasNextPage:Boolean? = false

    fun orderListRequest(pageIndex: Int?, pageSize: Int?, orderType: Int, history: Boolean?, pay: Boolean?, delivery: Boolean?) {
        viewModelScope.launch {
            when (val result:ApiResult<OrderListEntity> = mRepository.orderList(pageIndex, pageSize, orderType, history, pay, delivery)) {
                is ApiResult.Success ->{
                    val mapper = OrderListMapper()
                    // let simply passes the non-null entity to the mapper; the mapped list itself
                    // may be null.
                    val model: List<OrderSectionsModel>? = result.value.let { mapper.map(it) }
                    hasNextPage= result.value.hasNextPage
                    _orderList.postValue(model)
                }
                is ApiResult.Failure ->{

                    // Failure posts null while Error posts an empty list, letting an observer
                    // separate the two outcomes.
                    _orderList.postValue(null)
                }
                is ApiResult.Error ->{
                    _orderList.postValue(ArrayList())
                }
            }
        }
    }

    val _pickUpList = MutableLiveData<WholePickupEntity?>()
    val pickUpList = _pickUpList as LiveData<WholePickupEntity?>

    fun PickUpDetail(){
        viewModelScope.launch {
            when (val result:ApiResult<WholePickupEntity> = mRepository.pickUpDetail()) {
                is ApiResult.Success ->{
                    // The entity is posted as is, with no mapper in between.
                    _pickUpList.postValue(result.value)
                }
                is ApiResult.Failure ->{
                    _pickUpList.postValue(null)
                }
                is ApiResult.Error ->{
                    _pickUpList.postValue(null)
                }
            }
        }
    }

    val _deleteOrder = MutableLiveData<Boolean?>()
    val deleteOrder = _deleteOrder as LiveData<Boolean?>
    /**
     * Written only on the Error branch, so after a Failure it still holds the previous message;
     * read it when deleteOrder emits false.
     */
    var deleteError:String? = ""
    fun deleteOrder(orderId: Long?,orderGuid: String?) {
        viewModelScope.launch {
            // Every branch below calls hideLoading, so each deleteOrder adds exactly one count and
            // removes it again.
            showLoading()
            when (val result:ApiResult<Any> = mRepository.deleteOrder(orderId,orderGuid)) {
                is ApiResult.Success ->{
                    hideLoading()
                    _deleteOrder.postValue(true)
                }
                is ApiResult.Failure ->{
                    hideLoading()
                    _deleteOrder.postValue(false)
                }
                is ApiResult.Error ->{
                    hideLoading()
                    _deleteOrder.postValue(false)
                    deleteError = result.message
                }
            }
        }
    }

    val _orderShape = MutableLiveData<PickByOtherModel?>()
    val orderShape = _orderShape as LiveData<PickByOtherModel?>
    fun picByOther(orderIds:List<Long> ,shipTimeSlot:String?,shipTime:String?,id:Int) {
        viewModelScope.launch {
            showLoading()
            when (val result:ApiResult<PickByOtherEntity> = mRepository.picByother(orderIds,shipTimeSlot,shipTime,id)) {
                is ApiResult.Success ->{
                    hideLoading()
                    val mapper = PickByOtherMapper()
                    val model: PickByOtherModel? =  mapper.map(result.value)
                    _orderShape.postValue(model)
                }
                is ApiResult.Failure ->{
                    hideLoading()
                    _orderShape.postValue(null)
                }
                is ApiResult.Error ->{
                    hideLoading()
                    // Error only shows a toast and posts nothing, so orderShape observers get no
                    // emission for this case.
                    AppContext.showToast(result.message)
                }
            }
        }
    }

    val _takeOut = MutableLiveData<Boolean?>()
    val takeOut = _takeOut as LiveData<Boolean?>
    var takeOutError:String? = ""
    fun takeOut(packageNos: ArrayList<String>) {
        // Called on the caller's thread before the coroutine starts, so the dialog appears before
        // the request runs.
        showLoading()
        viewModelScope.launch {
            when (val result:ApiResult<Any> = mRepository.takeOut(packageNos)) {
                is ApiResult.Success ->{
                    hideLoading()
                    // Success shows a fixed toast before posting true; Error toasts the server
                    // message instead.
                    AppContext.showToast("取货成功")
                    _takeOut.postValue(true)
                }
                is ApiResult.Failure ->{
                    hideLoading()
                    _takeOut.postValue(false)
                }
                is ApiResult.Error ->{
                    hideLoading()
                    _takeOut.postValue(false)
                    takeOutError = result.message
                    AppContext.showToast(takeOutError)
                }
            }
        }
    }

    /**
     * Writes into the same orderList stream as orderListRequest with the same null versus
     * empty-list rule, but leaves hasNextPage unchanged.
     */
    fun special(orderCity:String,orderIds: ArrayList<Long>) {
        viewModelScope.launch {
            when (val result:ApiResult<OrderListEntity> = mRepository.special(orderCity, orderIds)) {
                is ApiResult.Success ->{
                    val mapper = OrderListMapper()
                    val model: List<OrderSectionsModel>? = result.value.let { mapper.map(it) }
                    _orderList.postValue(model)
                }
                is ApiResult.Failure ->{
                    _orderList.postValue(null)
                }
                is ApiResult.Error ->{
                    _orderList.postValue(ArrayList())
                }
            }
        }
    }


    /**
     * Number of showLoading calls not yet matched by hideLoading; the dialog stays up while it is
     * above zero.
     */
    private var allLoadingNumber = 0//记录请求的个数
    private var _WaitDialog: WaitDialog? = null

    @Synchronized
    fun showLoading() {
        /* 做加载动画*/
        context?.let {
            // Incremented only when a context exists, matching the early return in hideLoading so
            // the count stays balanced.
            allLoadingNumber++
            if (allLoadingNumber == 1) {
                if (_WaitDialog != null)
                    _WaitDialog?.show()
                else {
                    _WaitDialog = WaitDialog(it)
                    _WaitDialog?.show()
                }
            }
        }
    }

    @Synchronized
    fun hideLoading() {
        /* 关闭加载动画*/
       context?: return
        allLoadingNumber--
        if (allLoadingNumber <= 1) {
            Thread { try {
                // The delay lets a showLoading arriving within 300 ms raise the count again so the
                // dialog is not closed and reopened between back-to-back requests.
                Thread.sleep(300)
                // The count is re-read under the same lock as showLoading, since it may have
                // changed during the sleep.
                synchronized(this@OrderViewModel) {
                if (allLoadingNumber <= 0) {
                    // Clamped so extra hideLoading calls cannot leave the count negative for the
                    // next showLoading.
                    allLoadingNumber = 0
                    if (_WaitDialog != null)
                        if (_WaitDialog!!.isShowing)
                            _WaitDialog!!.dismiss()
                }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } }.start()
        }
    }

    val _hasGetCoupon = MutableLiveData<Boolean?>()
    val hasGetCoupon = _hasGetCoupon as LiveData<Boolean?>
    fun wechatCustomerCanReceiveCouponFromOrder(type:Int){
        viewModelScope.launch {
            when (val result:ApiResult<Boolean> = mRepository.wechatCustomerCanReceiveCouponFromOrder(type)) {
                is ApiResult.Success ->{
                    // The server's Boolean is posted as is; both failure kinds post false.
                    _hasGetCoupon.postValue(result.value)
                }
                is ApiResult.Failure ->{
                    _hasGetCoupon.postValue(false)
                }
                is ApiResult.Error ->{
                    _hasGetCoupon.postValue(false)
                }
            }
        }
    }

    val _cancelOrder = MutableLiveData<Boolean?>()
    val cancelOrder = _cancelOrder as LiveData<Boolean?>
    var cancelError:String? = ""
    fun cancelOrder(orderId:Long?,orderGuid:String?){
        viewModelScope.launch {
            when (val result:ApiResult<Any> = mRepository.cancelOrder(orderId,orderGuid)) {
                is ApiResult.Success ->{
                    _cancelOrder.postValue(true)
                }
                is ApiResult.Failure ->{
                    _cancelOrder.postValue(false)
                }
                is ApiResult.Error ->{
                    _cancelOrder.postValue(false)
                    // Like deleteError, only replaced on Error; a Failure keeps the old message.
                    cancelError = result.message

                }
            }
        }
    }

    val _confirmReceive = MutableLiveData<Boolean?>()
    val confirmReceive = _confirmReceive as LiveData<Boolean?>
    var confirmReceiveError:String? = ""
    fun confirmReceive(orderId:Long?,orderGuid:String?){
        viewModelScope.launch {
            when (val result:ApiResult<Any> = mRepository.confirmReceive(orderId,orderGuid)) {
                is ApiResult.Success ->{
                    _confirmReceive.postValue(true)
                }
                is ApiResult.Failure ->{
                    _confirmReceive.postValue(false)
                }
                is ApiResult.Error ->{
                    _confirmReceive.postValue(false)
                    confirmReceiveError = result.message
                }
            }
        }
    }

    val _roundInfo = MutableLiveData<RoundInfoModel?>()
    val roundInfo = _roundInfo as LiveData<RoundInfoModel?>

    fun getRoundInfo(orderGuid:String?){
        viewModelScope.launch {
            // Success posts the mapped model and Failure posts null; Error posts nothing, so
            // observers see no emission.
            when (val result:ApiResult<RoundInfoEntity> = mRepository.getRoundInfo(orderGuid)) {
                is ApiResult.Success ->{
                    val mapper = RoundInfoMapper()
                    val model: RoundInfoModel? =  mapper.map(result.value)
                    _roundInfo.postValue(model)
                }
                is ApiResult.Failure ->{
                    _roundInfo.postValue(null)
                }
                is ApiResult.Error ->{
                }
            }
        }
    }

    val _openBox = MutableLiveData<OpenBoxModel?>()
    val openBox = _openBox as LiveData<OpenBoxModel?>
    fun openBox(customerGuid: String?,workstationId:Int,longitude:Double,latitude:Double,type:Int,city:String){
        viewModelScope.launch {
            when (val result:ApiResult<OpenBoxEntity> = mRepository.openBox(customerGuid,workstationId,longitude,latitude,type,city)) {
                is ApiResult.Success ->{
                    // Each branch decrements the loading counter though this method never
                    // increments it, so the matching showLoading is expected from the caller.
                    hideLoading()
                    val mapper = OpenBoxMapper()
                    val model: OpenBoxModel? =  mapper.map(result.value)
                    _openBox.postValue(model)
                }
                is ApiResult.Failure ->{
                    hideLoading()
                    _openBox.postValue(null)
                }
                is ApiResult.Error ->{
                    hideLoading()
                }
            }
        }
    }


    /**
     * Declared last, so it is initialized after the LiveData fields; it is only read inside
     * coroutines launched by methods called after construction.
     */
    private val mRepository: OrderRepository = OrderRepository()

}
