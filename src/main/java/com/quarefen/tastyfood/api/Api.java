/*
 * Builds the app's ASMX web-method requests and routes their answers. Each public PascalCase
 * method lays its arguments out as alternating names and values for request. request folds them
 * into a map, may show a CActivity progress dialog, and passes them to Client.get with a fresh
 * ApiResponseHandler. That inner handler reads this Api's fields only when the answer arrives: it
 * dismisses the dialog, unwraps the body through unwrap while dataFormatCheck holds, and hands the
 * text to the callback. On failure it shows a toast and calls onFailure instead. Setters called
 * after a request still change how its pending answer is handled.
 */
package com.quarefen.tastyfood.api;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zalritor.api.CallBack;
import com.zalritor.utils.NotificationsUtil;
import com.zalritor.widget.CActivity;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

/**
 * Requests of the oldest version: new Api(callBack, context), then one PascalCase call per web
 * method of the ASMX service, sent by Client.get as {"name": value, ...}. The answer's text (the
 * JSON inside the service's XML string) goes to the callback's onSuccess; a failed request goes to
 * onFailure and, unless setIsShowFailTip(false), shows a short message. A null callback sends the
 * request and ignores the answer.
 */
public class Api {

	/** The client kind sent with every request. */
	public static final String SOURCEFROM = "android";

	/** Baidu place search (web service of the map vendor). */
	static final String BAIDU_PLACE_URL = "http://api.map.baidu.com/place/v2/";

	/**
	 * This field may be null. setExtra, onSuccess and onFailure each check it before use, while
	 * the progress dialog and failure toast work without it.
	 */
	private final CallBack callBack;
	private final Context context;
	/**
	 * Only the toast depends on this flag. onFailure still reaches the callback when it is false.
	 */
	private boolean isShowFailTip = true;
	/**
	 * Set by the three-argument constructor, or forced true by setLoadingMessage. request and
	 * onFinish both test it together with the CActivity check.
	 */
	private boolean showProgress;
	private String loadingMessage = "加载中...";
	/**
	 * Defaults to true, so answers pass through unwrap unless a caller turns the check off.
	 */
	private boolean dataFormatCheck = true;
	/**
	 * When null, the toast shows the bare message. Otherwise the toast reads title, a full-width
	 * colon, then the message.
	 */
	private String errorTitle;

	public Api(CallBack callBack, Context context) {
		// Passing false means no dialog unless setLoadingMessage is called later.
		this(callBack, context, false);
	}

	/** With showProgress, a CActivity context shows its progress dialog until the answer comes. */
	public Api(CallBack callBack, Context context, boolean showProgress) {
		this.callBack = callBack;
		this.context = context;
		this.showProgress = showProgress;
	}

	/** Hands extra to the callback, to be read when the answer comes. */
	public void setExtra(Object extra) {
		// With a null callback the extra is dropped, since there is nothing to carry it to the
		// answer.
		if (callBack != null) {
			callBack.setExtra(extra);
		}
	}

	public Api setIsShowFailTip(boolean isShowFailTip) {
		// Returning this lets the setters chain before the request, e.g. new Api(cb,
		// ctx).setIsShowFailTip(false).GetHotWord().
		this.isShowFailTip = isShowFailTip;
		return this;
	}

	/** Without the check, the answer goes to the callback as it comes (not read as the service's XML). */
	public Api setDataFormatCheck(boolean dataFormatCheck) {
		this.dataFormatCheck = dataFormatCheck;
		return this;
	}

	/** Shows the progress dialog with message while the request runs. */
	public Api setLoadingMessage(String message) {
		this.loadingMessage = message;
		// Setting a message also turns the dialog on, even for an Api built with showProgress
		// false.
		this.showProgress = true;
		return this;
	}

	/** The failure tip starts with title. */
	public Api setErrorTitle(String title) {
		this.errorTitle = title;
		return this;
	}

	/** Sends method with the given name/value pairs. */
	private void request(String method, Object... namesAndValues) {
		Map<String, Object> params = new HashMap<String, Object>();
		// Pairs are read two at a time, and a trailing name with no value is dropped: ("a", 1,
		// "b") gives {a=1}. A repeated name keeps its later value, null values stay in the map,
		// and a non-String name throws ClassCastException on the cast.
		for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
			params.put((String) namesAndValues[i], namesAndValues[i + 1]);
		}
		// The dialog goes up before the request is sent, so it covers the whole time in flight.
		// Contexts that are not a CActivity simply get no dialog.
		if (showProgress && context instanceof CActivity) {
			((CActivity) context).showProgressDialog("", loadingMessage);
		}
		// Each call gets its own handler, so overlapping requests from one Api answer
		// independently but share its fields and callback.
		Client.get(null, method, params, new ApiResponseHandler());
	}

	/**
	 * The JSON text of an ASMX answer: the content of its XML string element, unescaped; an answer
	 * that is not XML is taken as it is.
	 */
	static String unwrap(String body) {
		// Trimming first lets a body with leading whitespace or a newline still be recognised as
		// XML.
		String text = body.trim();
		if (text.startsWith("<")) {
			int open = text.indexOf("<string");
			if (open >= 0) {
				// For example, "<string xmlns=\"x\">{&quot;a&quot;:1}</string>" gives a start just
				// after the first '>' and an end at the last closing tag, so the result is {"a":1}
				// after unescaping.
				int start = text.indexOf('>', open) + 1;
				int end = text.lastIndexOf("</string>");
				// A self-closing or empty element has no text between its tags, so it yields "".
				text = end > start ? text.substring(start, end) : "";
			}
			// "&amp;" is replaced last so that an escaped entity such as "&amp;lt;" becomes "&lt;"
			// and is not unescaped twice into "<". XML with no string element is still unescaped
			// as a whole.
			text = text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
					.replace("&apos;", "'").replace("&amp;", "&");
		}
		return text;
	}

	private class ApiResponseHandler extends AsyncHttpResponseHandler {

		@Override
		public void onFinish() {
			// This tests the same condition as request, so the dialog that request showed is
			// dismissed once the request ends, whether it succeeded or failed.
			if (showProgress && context instanceof CActivity) {
				((CActivity) context).dismissProgressDialog();
			}
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			if (callBack != null) {
				// A null body becomes "", which unwrap returns unchanged. The bytes are decoded
				// with the platform default charset.
				String body = responseBody == null ? "" : new String(responseBody);
				// A plain JSON body such as {"ok":1} does not start with "<", so it reaches the
				// callback unchanged whether or not the check is on.
				callBack.onSuccess(dataFormatCheck ? unwrap(body) : body);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			// The same message is used for every failure, whatever the status code, body or error.
			String message = "网络连接失败，请稍后再试";
			if (isShowFailTip && context != null) {
				NotificationsUtil.ToastMessage(context, errorTitle == null ? message : errorTitle + "：" + message);
			}
			if (callBack != null) {
				// The callback receives the message without errorTitle, so only the toast carries
				// the title.
				callBack.onFailure(message);
			}
		}
	}

	public void ActivateCoupon(Object token, Object code) {
		request("ActivateCoupon", "token", token, "code", code);
	}

	public void AddCartFromWishlists(Object token, Object ids) {
		request("AddCartFromWishlists", "token", token, "ids", ids);
	}

	public void AddFeedback(Object typeId, Object title, Object content) {
		request("AddFeedback", "typeId", typeId, "title", title, "content", content);
	}

	public void BandChildCard(Object token, Object cardNumber, Object cardPassword) {
		request("BandChildCard", "token", token, "cardNumber", cardNumber, "cardPassword", cardPassword);
	}

	public void BandParentCard(Object token, Object cardNumber, Object cardPassword) {
		request("BandParentCard", "token", token, "cardNumber", cardNumber, "cardPassword", cardPassword);
	}

	/**
	 * This search skips request entirely. It shows no progress dialog, uses snake_case keys and
	 * goes through Client.getBaiduSearch with BAIDU_PLACE_URL, yet its answer still runs through
	 * ApiResponseHandler and unwrap.
	 */
	public void BauDuSearch(Object keyword, Object region, Object ak, Object pageNum, Object pageSize, Object latitude, Object longitude) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("q", keyword);
		params.put("region", region);
		params.put("ak", ak);
		params.put("page_num", pageNum);
		params.put("page_size", pageSize);
		// Coordinates are joined by a comma: 31.2 and 121.5 give "31.2,121.5". A null coordinate
		// is concatenated as "null".
		params.put("location", latitude + "," + longitude);
		Client.getBaiduSearch(BAIDU_PLACE_URL, "search", params, new ApiResponseHandler());
	}

	/**
	 * Methods with no arguments send an empty parameter map.
	 */
	public void CanAllCity() {
		request("CanAllCity");
	}

	public void CartDelGoods(Object token, Object ids) {
		request("CartDelGoods", "token", token, "ids", ids);
	}

	public void CartFavAndDelGoods(Object token, Object ids) {
		request("CartFavAndDelGoods", "token", token, "ids", ids);
	}

	public void CartGoodsCheckChange(Object token, Object ids) {
		request("CartGoodsCheckChange", "token", token, "ids", ids);
	}

	public void CartPromotionActivityChoose(Object token, Object type, Object activityId, Object goodsIds) {
		request("CartPromotionActivityChoose", "token", token, "type", type, "activityId", activityId, "goodsIds", goodsIds);
	}

	/**
	 * Shares token, orderId, sospvId, pvId, reasonId, images and description with
	 * ReturnGoodsApply. It sends sospvPrice and shippingTime where that one sends maxReturnMoney.
	 */
	public void ChangeGoodsApply(Object token, Object orderId, Object sospvId, Object pvId, Object sospvPrice, Object shippingTime, Object reasonId, Object images, Object description) {
		request("ChangeGoodsApply", "token", token, "orderId", orderId, "sospvId", sospvId, "pvId", pvId, "sospvPrice", sospvPrice, "shippingTime", shippingTime, "reasonId", reasonId, "images", images, "description", description);
	}

	public void DeleteWishlists(Object token, Object ids) {
		request("DeleteWishlists", "token", token, "ids", ids);
	}

	public void FirstOpenStatistics(Object version) {
		request("FirstOpenStatistics", "version", version);
	}

	public void GetAccountDetailV2(Object token, Object lastTime, Object accountType) {
		request("GetAccountDetailV2", "token", token, "lastTime", lastTime, "accountType", accountType);
	}

	public void GetAllAreaByCityIdV2(Object cityId) {
		request("GetAllAreaByCityIdV2", "cityId", cityId);
	}

	public void GetAllOccupation() {
		request("GetAllOccupation");
	}

	public void GetAreaByCityId(Object cityId, Object addressType) {
		request("GetAreaByCityId", "cityId", cityId, "addressType", addressType);
	}

	public void GetCartCount(Object token) {
		request("GetCartCount", "token", token);
	}

	public void GetCartCountV2(Object token) {
		request("GetCartCountV2", "token", token);
	}

	public void GetCategories(Object imageWidth) {
		request("GetCategories", "imageWidth", imageWidth);
	}

	public void GetCategoriesByParentCategory2(Object categoryId) {
		request("GetCategoriesByParentCategory2", "categoryId", categoryId);
	}

	public void GetChangeGoodsDetailInfo(Object token, Object orderId) {
		request("GetChangeGoodsDetailInfo", "token", token, "orderId", orderId);
	}

	public void GetChangeGoodsInfo(Object token, Object pageIndex) {
		request("GetChangeGoodsInfo", "token", token, "pageIndex", pageIndex);
	}

	public void GetCityServiceUrl() {
		request("GetCityServiceUrl");
	}

	public void GetCustomerInfo(Object token) {
		request("GetCustomerInfo", "token", token);
	}

	public void GetCustomerMessage(Object token, Object pageSize, Object page) {
		request("GetCustomerMessage", "token", token, "pageSize", pageSize, "page", page);
	}

	public void GetDiscountCouponList(Object token, Object cursor, Object status) {
		request("GetDiscountCouponList", "token", token, "cursor", cursor, "status", status);
	}

	public void GetFeedbackType() {
		request("GetFeedbackType");
	}

	public void GetFlashSale() {
		request("GetFlashSale");
	}

	public void GetFlashSale2(Object saleTime) {
		request("GetFlashSale2", "saleTime", saleTime);
	}

	public void GetHotWord() {
		request("GetHotWord");
	}

	public void GetIndexBanner() {
		request("GetIndexBanner");
	}

	public void GetIndexFlashSale() {
		request("GetIndexFlashSale");
	}

	public void GetIndexFloor2() {
		request("GetIndexFloor2");
	}

	public void GetIndexIcon() {
		request("GetIndexIcon");
	}

	public void GetIndexStartupAdv() {
		request("GetIndexStartupAdv");
	}

	public void GetIndexTab() {
		request("GetIndexTab");
	}

	public void GetInvoiceType() {
		request("GetInvoiceType");
	}

	public void GetLastInvoiceInfo(Object token, Object invoiceType) {
		request("GetLastInvoiceInfo", "token", token, "invoiceType", invoiceType);
	}

	public void GetNewActives(Object imageWidth, Object pageIndex) {
		request("GetNewActives", "imageWidth", imageWidth, "pageIndex", pageIndex);
	}

	public void GetNewVersion() {
		request("GetNewVersion");
	}

	public void GetOpenInvoiceInfoAppreciationForPhoneV2(Object token) {
		request("GetOpenInvoiceInfoAppreciationForPhoneV2", "token", token);
	}

	public void GetOpenInvoiceInfoBusinessForPhoneV2(Object token) {
		request("GetOpenInvoiceInfoBusinessForPhoneV2", "token", token);
	}

	public void GetOrderDetailV2(Object token, Object orderId, Object imageWidth) {
		request("GetOrderDetailV2", "token", token, "orderId", orderId, "imageWidth", imageWidth);
	}

	public void GetOrderTrackDetail(Object token, Object orderId) {
		request("GetOrderTrackDetail", "token", token, "orderId", orderId);
	}

	public void GetOrderUnZiTiList(Object token) {
		request("GetOrderUnZiTiList", "token", token);
	}

	public void GetPointList(Object token, Object lastTime, Object type) {
		request("GetPointList", "token", token, "lastTime", lastTime, "type", type);
	}

	public void GetProductDetailV4(Object productId, Object token) {
		request("GetProductDetailV4", "productId", productId, "token", token);
	}

	public void GetProductFullDescription(Object productId) {
		request("GetProductFullDescription", "productId", productId);
	}

	public void GetProductTop5Tag(Object productId, Object token) {
		request("GetProductTop5Tag", "productId", productId, "token", token);
	}

	public void GetProductsPagedListByCategoryIdAndCondition(Object categoryId, Object page, Object imageWidth, Object condition) {
		request("GetProductsPagedListByCategoryIdAndCondition", "categoryId", categoryId, "page", page, "imageWidth", imageWidth, "condition", condition);
	}

	public void GetPromotionActivityDiscountResult(Object activityId, Object imageWidth) {
		request("GetPromotionActivityDiscountResult", "activityId", activityId, "imageWidth", imageWidth);
	}

	public void GetPromotionalActivityProductList(Object categoryId, Object page, Object imageWidth) {
		request("GetPromotionalActivityProductList", "categoryId", categoryId, "page", page, "imageWidth", imageWidth);
	}

	public void GetQCP_CustomerHouseById(Object addressId) {
		request("GetQCP_CustomerHouseById", "addressId", addressId);
	}

	public void GetRetrunChangeGoodsV2(Object orderNumber, Object orderId) {
		request("GetRetrunChangeGoodsV2", "orderNumber", orderNumber, "orderId", orderId);
	}

	public void GetReturnChangeGoodsReasonType() {
		request("GetReturnChangeGoodsReasonType");
	}

	public void GetReturnGoodsDetailInfo(Object token, Object orderId) {
		request("GetReturnGoodsDetailInfo", "token", token, "orderId", orderId);
	}

	public void GetReturnGoodsInfo(Object token, Object pageIndex) {
		request("GetReturnGoodsInfo", "token", token, "pageIndex", pageIndex);
	}

	public void GetReviewReflex(Object page, Object pageSize, Object goodsId) {
		request("GetReviewReflex", "page", page, "pageSize", pageSize, "goodsId", goodsId);
	}

	public void GetShippingTime(Object shippingCode, Object areaId, Object branchId, Object sourceId) {
		request("GetShippingTime", "shippingCode", shippingCode, "areaId", areaId, "branchId", branchId, "sourceId", sourceId);
	}

	public void GetUserInfo(Object token) {
		request("GetUserInfo", "token", token);
	}

	public void GetUserInfo2(Object token) {
		request("GetUserInfo2", "token", token);
	}

	public void GetUserOrderListAndroid(Object token, Object orderStatus, Object pageSize, Object keyword) {
		request("GetUserOrderListAndroid", "token", token, "orderStatus", orderStatus, "pageSize", pageSize, "keyword", keyword);
	}

	public void GetUserUnZiTiOrderListAndroid(Object token, Object statusFilter) {
		request("GetUserUnZiTiOrderListAndroid", "token", token, "statusFilter", statusFilter);
	}

	public void GetWXActiveDetail(Object imageWidth, Object activeId) {
		request("GetWXActiveDetail", "imageWidth", imageWidth, "activeId", activeId);
	}

	public void GetWXActiveProduct(Object imageWidth, Object activeId, Object bannerWidth) {
		request("GetWXActiveProduct", "imageWidth", imageWidth, "activeId", activeId, "bannerWidth", bannerWidth);
	}

	public void GetWXActives(Object imageWidth, Object cursor) {
		request("GetWXActives", "imageWidth", imageWidth, "cursor", cursor);
	}

	public void GetWishList(Object token, Object filter, Object imageWidth) {
		request("GetWishList", "token", token, "filter", filter, "imageWidth", imageWidth);
	}

	public void Get_AddressListById(Object addressId) {
		request("Get_AddressListById", "addressId", addressId);
	}

	/**
	 * Shares every name with Update_Address except editAddressId, which only the update sends.
	 */
	public void InsertNew_Address(Object token, Object addressName, Object subAreaId, Object areaId, Object cityId, Object provinceId, Object consignee, Object mobile, Object detail, Object defaultAddress) {
		request("InsertNew_Address", "token", token, "addressName", addressName, "subAreaId", subAreaId, "areaId", areaId, "cityId", cityId, "provinceId", provinceId, "consignee", consignee, "mobile", mobile, "detail", detail, "defaultAddress", defaultAddress);
	}

	/**
	 * Shares every name with UpdateQCP_CustomerHouseV3 except addressId, which only the update
	 * sends.
	 */
	public void InsertQCP_CustomerHouseV3(Object token, Object selectedName, Object storeId, Object areaId, Object cityId, Object provinceId, Object tel, Object simpleName, Object name, Object isDefault, Object address, Object latitude, Object longitude) {
		request("InsertQCP_CustomerHouseV3", "token", token, "selectedName", selectedName, "storeId", storeId, "areaId", areaId, "cityId", cityId, "provinceId", provinceId, "tel", tel, "simpleName", simpleName, "name", name, "isDefault", isDefault, "address", address, "latitude", latitude, "longitude", longitude);
	}

	public void LoadShoppingCart(Object token, Object imageWidth) {
		request("LoadShoppingCart", "token", token, "imageWidth", imageWidth);
	}

	/**
	 * The fourteen arguments become fourteen pairs, with sessionToken in place of the usual token.
	 * A HashMap keeps no order, so only the name each value is paired with matters, not its
	 * position in the call.
	 */
	public void MakeOrder(Object workStationId, Object sessionToken, Object shippingTime, Object couponId, Object pointUse, Object orderIds, Object safeToken, Object orderBusinessType, Object shippingAddressId, Object orderVersion, Object areaId, Object address, Object phone, Object contactPhone) {
		request("MakeOrder", "workStationId", workStationId, "sessionToken", sessionToken, "shippingTime", shippingTime, "couponId", couponId, "pointUse", pointUse, "orderIds", orderIds, "safeToken", safeToken, "orderBusinessType", orderBusinessType, "shippingAddressId", shippingAddressId, "orderVersion", orderVersion, "areaId", areaId, "address", address, "phone", phone, "contactPhone", contactPhone);
	}

	public void OpenCardApplyAddForPhone(Object token, Object recipientName, Object provinceId, Object cityId, Object areaId, Object subAreaId, Object recipientAddress, Object phone, Object mobile, Object remark) {
		request("OpenCardApplyAddForPhone", "token", token, "recipientName", recipientName, "provinceId", provinceId, "cityId", cityId, "areaId", areaId, "subAreaId", subAreaId, "recipientAddress", recipientAddress, "phone", phone, "mobile", mobile, "remark", remark);
	}

	/**
	 * Sends the same names as OpenInvoiceNormalForPhoneV2 plus attachmentUrl.
	 */
	public void OpenInvoiceAppreciationForPhoneV2(Object token, Object price, Object categoryId, Object title, Object receiverStr, Object phoneStr, Object remarkVar, Object companyAddress, Object companyPhone, Object taxNumber, Object bankOfDeposit, Object bankAccount, Object attachmentUrl, Object paymentType) {
		request("OpenInvoiceAppreciationForPhoneV2", "token", token, "price", price, "categoryId", categoryId, "title", title, "receiverStr", receiverStr, "phoneStr", phoneStr, "remarkVar", remarkVar, "companyAddress", companyAddress, "companyPhone", companyPhone, "taxNumber", taxNumber, "bankOfDeposit", bankOfDeposit, "bankAccount", bankAccount, "attachmentUrl", attachmentUrl, "paymentType", paymentType);
	}

	/**
	 * Drops the company address, phone, tax number and bank fields that the normal and
	 * appreciation invoice requests send.
	 */
	public void OpenInvoiceBusinessForPhoneV2(Object token, Object price, Object categoryId, Object title, Object receiverStr, Object phoneStr, Object remarkVar, Object paymentType) {
		request("OpenInvoiceBusinessForPhoneV2", "token", token, "price", price, "categoryId", categoryId, "title", title, "receiverStr", receiverStr, "phoneStr", phoneStr, "remarkVar", remarkVar, "paymentType", paymentType);
	}

	public void OpenInvoiceNormalForPhoneV2(Object token, Object price, Object categoryId, Object title, Object receiverStr, Object phoneStr, Object remarkVar, Object companyAddress, Object companyPhone, Object taxNumber, Object bankOfDeposit, Object bankAccount, Object paymentType) {
		request("OpenInvoiceNormalForPhoneV2", "token", token, "price", price, "categoryId", categoryId, "title", title, "receiverStr", receiverStr, "phoneStr", phoneStr, "remarkVar", remarkVar, "companyAddress", companyAddress, "companyPhone", companyPhone, "taxNumber", taxNumber, "bankOfDeposit", bankOfDeposit, "bankAccount", bankAccount, "paymentType", paymentType);
	}

	/**
	 * Sends the same seven names as OrderGET_StationListByIdAndKeyWord; only the method name
	 * differs.
	 */
	public void OrderGET_HouseListByIdAndKeyWord(Object regionId, Object areaId, Object keyword, Object pageIndex, Object pageSize, Object latitude, Object longitude) {
		request("OrderGET_HouseListByIdAndKeyWord", "regionId", regionId, "areaId", areaId, "keyword", keyword, "pageIndex", pageIndex, "pageSize", pageSize, "latitude", latitude, "longitude", longitude);
	}

	/**
	 * Sends latitude, longitude and radius, the same names as OrderGET_StationListByLatAndLng.
	 */
	public void OrderGET_HouseListByLatAndLng(Object latitude, Object longitude, Object radius) {
		request("OrderGET_HouseListByLatAndLng", "latitude", latitude, "longitude", longitude, "radius", radius);
	}

	public void OrderGET_StationListByIdAndKeyWord(Object regionId, Object areaId, Object keyword, Object pageIndex, Object pageSize, Object latitude, Object longitude) {
		request("OrderGET_StationListByIdAndKeyWord", "regionId", regionId, "areaId", areaId, "keyword", keyword, "pageIndex", pageIndex, "pageSize", pageSize, "latitude", latitude, "longitude", longitude);
	}

	public void OrderGET_StationListByLatAndLng(Object latitude, Object longitude, Object radius) {
		request("OrderGET_StationListByLatAndLng", "latitude", latitude, "longitude", longitude, "radius", radius);
	}

	public void OrderGetChoiceWhilePlaceOrderForPromotion(Object token, Object promotionId, Object sourceId, Object choiceParam) {
		request("OrderGetChoiceWhilePlaceOrderForPromotion", "token", token, "promotionId", promotionId, "sourceId", sourceId, "choiceParam", choiceParam);
	}

	public void OrderGetCoupon(Object token) {
		request("OrderGetCoupon", "token", token);
	}

	public void OrderGet_AllAddressListByCustomerId(Object token, Object customerId) {
		request("OrderGet_AllAddressListByCustomerId", "token", token, "customerId", customerId);
	}

	/**
	 * orderId comes before token here, which makes no difference to the map that is sent.
	 */
	public void OrderProductReview(Object orderId, Object token, Object productId, Object reviewContent, Object tags, Object rating, Object images) {
		request("OrderProductReview", "orderId", orderId, "token", token, "productId", productId, "reviewContent", reviewContent, "tags", tags, "rating", rating, "images", images);
	}

	public void OrderProductsAddtoShoppingCart(Object token, Object orderId) {
		request("OrderProductsAddtoShoppingCart", "token", token, "orderId", orderId);
	}

	public void PrepareCustomerCardInfo(Object token) {
		request("PrepareCustomerCardInfo", "token", token);
	}

	public void ReturnGoodsApply(Object token, Object orderId, Object sospvId, Object pvId, Object maxReturnMoney, Object reasonId, Object images, Object description) {
		request("ReturnGoodsApply", "token", token, "orderId", orderId, "sospvId", sospvId, "pvId", pvId, "maxReturnMoney", maxReturnMoney, "reasonId", reasonId, "images", images, "description", description);
	}

	public void SearchProductsByKeywordAndPaged(Object page, Object imageWidth, Object condition, Object keyword) {
		request("SearchProductsByKeywordAndPaged", "page", page, "imageWidth", imageWidth, "condition", condition, "keyword", keyword);
	}

	public void UpdateNickName(Object token, Object nickName) {
		request("UpdateNickName", "token", token, "nickName", nickName);
	}

	public void UpdateOccupationType(Object token, Object occupationId) {
		request("UpdateOccupationType", "token", token, "occupationId", occupationId);
	}

	public void UpdatePeopleCount(Object token, Object peopleCountId) {
		request("UpdatePeopleCount", "token", token, "peopleCountId", peopleCountId);
	}

	public void UpdateQCP_CustomerHouseV3(Object addressId, Object token, Object selectedName, Object storeId, Object areaId, Object cityId, Object provinceId, Object tel, Object simpleName, Object name, Object isDefault, Object address, Object latitude, Object longitude) {
		request("UpdateQCP_CustomerHouseV3", "addressId", addressId, "token", token, "selectedName", selectedName, "storeId", storeId, "areaId", areaId, "cityId", cityId, "provinceId", provinceId, "tel", tel, "simpleName", simpleName, "name", name, "isDefault", isDefault, "address", address, "latitude", latitude, "longitude", longitude);
	}

	public void UpdateSex(Object token, Object gender) {
		request("UpdateSex", "token", token, "gender", gender);
	}

	public void Update_Address(Object editAddressId, Object token, Object addressName, Object subAreaId, Object areaId, Object cityId, Object provinceId, Object consignee, Object mobile, Object detail, Object defaultAddress) {
		request("Update_Address", "editAddressId", editAddressId, "token", token, "addressName", addressName, "subAreaId", subAreaId, "areaId", areaId, "cityId", cityId, "provinceId", provinceId, "consignee", consignee, "mobile", mobile, "detail", detail, "defaultAddress", defaultAddress);
	}

	// Requests that no first-commit file names, inferred from their callers (README, Api scheme).

	public void AddToShoppingCart(Object token, Object productId, Object quantity) {
		request("AddToShoppingCart", "token", token, "productId", productId, "quantity", quantity);
	}

	public void AddToWishlist(Object token, Object productId) {
		request("AddToWishlist", "token", token, "productId", productId);
	}

	// Web methods of the oldest screens' missing listeners and callbacks (sign-in,
	// sign-up, password, address, order, profile and recharge screens). All but CardRecharge, which
	// PaymentActivity names, are inferred: no file of the first commit names them (README).

	public void Login(Object phone, Object password, Object longitude, Object latitude) {
		request("Login", "phone", phone, "password", password, "longitude", longitude, "latitude", latitude);
	}

	public void SendActiveCode(Object mobile) {
		request("SendActiveCode", "mobile", mobile);
	}

	public void Register(Object mobile, Object password, Object verifyCode) {
		request("Register", "mobile", mobile, "password", password, "verifyCode", verifyCode);
	}

	public void ForgetPasswordGetCode(Object mobile) {
		request("ForgetPasswordGetCode", "mobile", mobile);
	}

	public void CheckForgetPasswordCode(Object mobile, Object verifyCode) {
		request("CheckForgetPasswordCode", "mobile", mobile, "verifyCode", verifyCode);
	}

	public void ResetPassword(Object mobile, Object verifyCode, Object newPassword) {
		request("ResetPassword", "mobile", mobile, "verifyCode", verifyCode, "newPassword", newPassword);
	}

	public void UserChangePassword(Object token, Object oldPwd, Object newPwd) {
		request("UserChangePassword", "token", token, "oldPwd", oldPwd, "newPwd", newPwd);
	}

	public void DeleteAddress(Object token, Object addressId) {
		request("DeleteAddress", "token", token, "addressId", addressId);
	}

	public void SetDefaultAddress(Object token, Object addressId, Object addressType) {
		request("SetDefaultAddress", "token", token, "addressId", addressId, "addressType", addressType);
	}

	/**
	 * Both orderId and orderGuid go with the cancel request, each under its own name.
	 */
	public void UserCancelOrder(Object token, Object orderId, Object orderGuid) {
		request("UserCancelOrder", "token", token, "orderId", orderId, "orderGuid", orderGuid);
	}

	public void ConfirmReceipt(Object token, Object orderId) {
		request("ConfirmReceipt", "token", token, "orderId", orderId);
	}

	public void UpdateAvatar(Object token, Object image) {
		request("UpdateAvatar", "token", token, "image", image);
	}

	public void UpdateBirthday(Object token, Object birthday) {
		request("UpdateBirthday", "token", token, "birthday", birthday);
	}

	/**
	 * Sends six pairs. cityId, ip and phone are passed through as given, alongside the amount and
	 * payType.
	 */
	public void Recharge(Object token, Object amount, Object payType, Object cityId, Object ip, Object phone) {
		request("Recharge", "token", token, "amount", amount, "payType", payType, "cityId", cityId, "ip", ip, "phone", phone);
	}

	public void CardRecharge(Object token, Object cardNumStr, Object cardPwdStr) {
		request("CardRecharge", "token", token, "cardNumStr", cardNumStr, "cardPwdStr", cardPwdStr);
	}

	/**
	 * Sends the same names as CardRecharge plus phone.
	 */
	public void OtherCardRecharge(Object token, Object cardNumStr, Object cardPwdStr, Object phone) {
		request("OtherCardRecharge", "token", token, "cardNumStr", cardNumStr, "cardPwdStr", cardPwdStr, "phone", phone);
	}

	// Inferred too (README). GetDefaultOrderInfo is named by the checkout
	// (order/OrderMySubmit_QCPActivity); the others are named as the current layer names them
	// (SHApiHelper): the invoice type picker's amounts, and the special VAT apply screen's licence
	// photo (type name and Base64 bytes; the answer is its address).

	public void GetDefaultOrderInfo(Object token) {
		request("GetDefaultOrderInfo", "token", token);
	}

	public void UserGetPrepareInvoice(Object token) {
		request("UserGetPrepareInvoice", "token", token);
	}

	/**
	 * byteBinary goes into the map as the same object it was given; turning it into request text
	 * is up to Client.get.
	 */
	public void UpLoadImage(Object typeName, Object byteBinary) {
		request("UpLoadImage", "typeName", typeName, "byteBinary", byteBinary);
	}

	// Inferred too (README). The cart's recommendations go as the current layer names them
	// (SHApiHelper.CartGetRecommendGoods: how many, image width); a good's quantity in the cart is
	// named after the cart requests above (CartDelGoods, CartGoodsCheckChange).

	public void CartGetRecommendGoods(Object token, Object value2, Object value3) {
		// The keys "Value2" and "Value3" are sent capitalised exactly as written, unlike the
		// lowercase Java parameter names.
		request("CartGetRecommendGoods", "token", token, "Value2", value2, "Value3", value3);
	}

	public void CartGoodsQuantityChange(Object token, Object id, Object quantity) {
		// Sends a single id with its quantity, where the other cart requests send an ids value.
		request("CartGoodsQuantityChange", "token", token, "id", id, "quantity", quantity);
	}
}
