/*
 * Static wrappers that turn a call such as ActivateCoupon(cb, token, code) into an HTTP POST, each
 * one a single call to post. The wrapper passes post a model segment, its own name and a map of
 * its arguments built by params. post serializes that map with the shared Gson into the body, gets
 * the address from url and reports through the CallBack: first onStart, then onSuccess or
 * onFailure, then onComplete. url reads the current service city from AppContext on every call, so
 * a city change affects the next request without any state in this class. The only shared state is
 * the static client and gson, used by all requests.
 */
package com.quarefen.tastyfood.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.bean.ServiceCity;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The older layer's calls to the web API. Like ApiRequests, each method posts its arguments as a
 * JSON body to {base}{cityFlag}/{model}/{apiName} (base: the service city's WebApiUrl, else the
 * default API URL, through BaseUrlSetting), apiName being the method's own name. Keys are the
 * parameter names with a capital first letter; the access token travels in the query as
 * "accesstoken". The answer's {Error, Message, Data} envelope is unpacked: Error 0 hands Data to
 * onSuccess, any other code goes to onFailure with the Message.
 */
public class SHApiHelper {

    /**
     * Path segments for the {model} part of the URL. Several endpoints sit under a segment other
     * than their name suggests: the ExpStore calls are under CARD, GetHomeIndexFlashSale under
     * PROMOTION and UserFavoritesAddCart under CART. Check a call's own constant before moving or
     * copying it.
     */
    public static final String ACCOUNT = "account";
    public static final String ADDRESS = "address";
    public static final String AFTERSALE = "aftersale";
    public static final String APP = "app";
    public static final String CARD = "card";
    public static final String CART = "cart";
    public static final String CATEGORY = "category";
    public static final String COUPON = "coupon";
    public static final String FAVORITE = "favorite";
    public static final String FEEDBACK = "feedback";
    public static final String HOME = "home";
    public static final String INVOICE = "invoice";
    public static final String MEMBER = "member";
    public static final String MESSAGE = "message";
    public static final String ORDER = "order";
    public static final String PAYMENT = "payment";
    public static final String PAYPASSWORD = "paypassword";
    public static final String PICKUP = "pickup";
    public static final String PRODUCT = "product";
    public static final String PROMOTION = "promotion";
    public static final String RECHARGE = "recharge";
    public static final String REVIEW = "review";
    public static final String SEARCH = "search";

    /**
     * Resolved once, when the class is first loaded, from the property as it stood then. url
     * passes it through BaseUrlSetting.apply again on each call, so a property set or changed
     * later still reaches the request URL even though this constant keeps its load-time value.
     */
    public static final String DEFAULT_API_URL = BaseUrlSetting.apply("https://api.freshmart.example/");
    /**
     * City segment used when no service city is known or the known city has an empty flag.
     */
    public static final String DEFAULT_CITY_FLAG = "sz";

    /**
     * One client for every request in the class, so any setting applied to it, such as a timeout
     * or header, reaches all of them.
     */
    private static final AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Default Gson settings drop map entries whose value is null, so a null argument leaves its
     * key out of the body instead of sending JSON null.
     */
    private static final Gson gson = new Gson();

    /**
     * Shows the pattern every wrapper follows: the token goes to post, which puts it in the query,
     * and only the other arguments enter the body. Here that gives a POST to
     * {base}{city}/coupon/ActivateCoupon?accesstoken=… with the body {"Code": code}.
     */
    public static void ActivateCoupon(CallBack callBack, Object accessToken, Object code) {
        post(callBack, accessToken, COUPON, "ActivateCoupon", params("Code", code));
    }

    /**
     * The token is the third argument here, after the item id, not second as in most wrappers, so
     * positional callers must take care. Id, Value3 and PromotionId go into the body in that
     * order.
     */
    public static void AddToShoppingCartForPromotion(CallBack callBack, Object id, Object accessToken, Object value3, Object promotionId) {
        post(callBack, accessToken, CART, "AddToShoppingCartForPromotion", params("Id", id, "Value3", value3, "PromotionId", promotionId));
    }

    /**
     * Posts the amount, client IP and order id under the payment segment. Whatever the server puts
     * in Data reaches onSuccess as a string, so the caller parses any payment arguments itself.
     */
    public static void AliPayAppOrderNavtive(CallBack callBack, Object accessToken, Object orderAmount, Object ipAddress, Object orderId) {
        post(callBack, accessToken, PAYMENT, "AliPayAppOrderNavtive", params("OrderAmount", orderAmount, "IpAddress", ipAddress, "OrderId", orderId));
    }

    /**
     * Passes null as the token, so url adds no query string. Paging is the caller's job through
     * CurrentPage and PageSize, which come in that order here, the reverse of ExpStorePayRecords.
     */
    public static void BaiDuSearch(CallBack callBack, Object key, Object currentPage, Object pageSize) {
        post(callBack, null, SEARCH, "BaiDuSearch", params("Key", key, "CurrentPage", currentPage, "PageSize", pageSize));
    }

    /**
     * BandChildCard and BandParentCard send the same two keys, CardNumStr and PwdStr; only the
     * endpoint name at the end of the path differs.
     */
    public static void BandChildCard(CallBack callBack, Object accessToken, Object cardNumStr, Object pwdStr) {
        post(callBack, accessToken, CARD, "BandChildCard", params("CardNumStr", cardNumStr, "PwdStr", pwdStr));
    }

    public static void BandParentCard(CallBack callBack, Object accessToken, Object cardNumStr, Object pwdStr) {
        post(callBack, accessToken, CARD, "BandParentCard", params("CardNumStr", cardNumStr, "PwdStr", pwdStr));
    }

    /**
     * params() with no arguments still yields a map, and post serializes it, so the request
     * carries the JSON body {} rather than no body.
     */
    public static void CanAllCity(CallBack callBack) {
        post(callBack, null, APP, "CanAllCity", params());
    }

    /**
     * OtherCardRecharge posts the same two card keys plus Phone; this variant sends only the card
     * number and password.
     */
    public static void CardRecharge(CallBack callBack, Object accessToken, Object cardNumStr, Object cardPwdStr) {
        post(callBack, accessToken, CARD, "CardRecharge", params("CardNumStr", cardNumStr, "CardPwdStr", cardPwdStr));
    }

    /**
     * Sends the same Value2 and Value3 keys as GetRecommendGoods, but under the cart segment and
     * with a different endpoint name, so the two are not interchangeable.
     */
    public static void CartGetRecommendGoods(CallBack callBack, Object accessToken, Object value2, Object value3) {
        post(callBack, accessToken, CART, "CartGetRecommendGoods", params("Value2", value2, "Value3", value3));
    }

    public static void CartPromotionActivityChoose(CallBack callBack, Object accessToken, Object itemId, Object id, Object willSelectedAllGoodsIds) {
        post(callBack, accessToken, CART, "CartPromotionActivityChoose", params("ItemId", itemId, "Id", id, "WillSelectedAllGoodsIds", willSelectedAllGoodsIds));
    }

    /**
     * Passes null as the token, so the URL has no query string. The phone number and code travel
     * only in the body.
     */
    public static void CheckForgetPasswordCode(CallBack callBack, Object phoneNum, Object verification) {
        post(callBack, null, ACCOUNT, "CheckForgetPasswordCode", params("PhoneNum", phoneNum, "Verification", verification));
    }

    public static void CheckPayPassWordSmsCode(CallBack callBack, Object accessToken, Object verifyCode) {
        post(callBack, accessToken, PAYPASSWORD, "CheckPayPassWordSmsCode", params("VerifyCode", verifyCode));
    }

    public static void CheckPayPasswordInfo(CallBack callBack, Object accessToken, Object password) {
        post(callBack, accessToken, PAYPASSWORD, "CheckPayPasswordInfo", params("Password", password));
    }

    /**
     * CheckPaySafeInfo and ClearLockPayPassword post the same five keys in the same order and
     * differ only in the endpoint name.
     */
    public static void CheckPaySafeInfo(CallBack callBack, Object accessToken, Object oneResultStr, Object twoResultStr, Object emailCode, Object certificatetype, Object credentialsNum) {
        post(callBack, accessToken, PAYPASSWORD, "CheckPaySafeInfo", params("OneResultStr", oneResultStr, "TwoResultStr", twoResultStr, "EmailCode", emailCode, "Certificatetype", certificatetype, "CredentialsNum", credentialsNum));
    }

    public static void ClearLockPayPassword(CallBack callBack, Object accessToken, Object oneResultStr, Object twoResultStr, Object emailCode, Object certificatetype, Object credentialsNum) {
        post(callBack, accessToken, PAYPASSWORD, "ClearLockPayPassword", params("OneResultStr", oneResultStr, "TwoResultStr", twoResultStr, "EmailCode", emailCode, "Certificatetype", certificatetype, "CredentialsNum", credentialsNum));
    }

    public static void ClosePassword(CallBack callBack, Object accessToken, Object paypw) {
        post(callBack, accessToken, PAYPASSWORD, "ClosePassword", params("Paypw", paypw));
    }

    public static void CustomerIsExists(CallBack callBack, Object phoneNum) {
        post(callBack, null, ACCOUNT, "CustomerIsExists", params("PhoneNum", phoneNum));
    }

    public static void CustomerMessageIsRead(CallBack callBack, Object accessToken, Object itemId) {
        post(callBack, accessToken, MESSAGE, "CustomerMessageIsRead", params("ItemId", itemId));
    }

    /**
     * All four review identifiers and the text go in the body. The token goes only in the query,
     * even though CustomerId is also sent.
     */
    public static void CustomerReply(CallBack callBack, Object accessToken, Object customerId, Object commentId, Object orderProductReviewId, Object content) {
        post(callBack, accessToken, REVIEW, "CustomerReply", params("CustomerId", customerId, "CommentId", commentId, "OrderProductReviewId", orderProductReviewId, "Content", content));
    }

    /**
     * Unlike ExpStorePay, this takes no token and sends only OrderId, so the URL has no query
     * string.
     */
    public static void ExpStoreOrderInfo(CallBack callBack, Object orderId) {
        post(callBack, null, CARD, "ExpStoreOrderInfo", params("OrderId", orderId));
    }

    /**
     * Sign, CallBackUrl and Pwd are forwarded exactly as the caller gives them. Nothing in this
     * class computes or checks the signature.
     */
    public static void ExpStorePay(CallBack callBack, Object accessToken, Object orderId, Object amount, Object expStoreName, Object callBackUrl, Object sign, Object pwd) {
        post(callBack, accessToken, CARD, "ExpStorePay", params("OrderId", orderId, "Amount", amount, "ExpStoreName", expStoreName, "CallBackUrl", callBackUrl, "Sign", sign, "Pwd", pwd));
    }

    /**
     * The argument order is PageSize, then CurrentPage, and the body keys follow that order
     * because params keeps insertion order.
     */
    public static void ExpStorePayRecords(CallBack callBack, Object accessToken, Object pageSize, Object currentPage) {
        post(callBack, accessToken, CARD, "ExpStorePayRecords", params("PageSize", pageSize, "CurrentPage", currentPage));
    }

    public static void ExpStoreWorkStationList(CallBack callBack) {
        post(callBack, null, CARD, "ExpStoreWorkStationList", params());
    }

    /**
     * ForgetPasswordGetCode sends UserName, while CheckForgetPasswordCode sends PhoneNum. The two
     * steps of the flow use different keys for the user.
     */
    public static void ForgetPasswordGetCode(CallBack callBack, Object userName) {
        post(callBack, null, ACCOUNT, "ForgetPasswordGetCode", params("UserName", userName));
    }

    public static void GetActivityDetialGoodsList(CallBack callBack, Object id) {
        post(callBack, null, PROMOTION, "GetActivityDetialGoodsList", params("Id", id));
    }

    public static void GetAddressListById(CallBack callBack, Object editAddressId) {
        post(callBack, null, ADDRESS, "GetAddressListById", params("EditAddressId", editAddressId));
    }

    /**
     * Sends the key Cid, while GetAreaByCityId sends CityId and AddressType. The key text is part
     * of the request, so the two must not be merged.
     */
    public static void GetAllAreaByCityId(CallBack callBack, Object cid) {
        post(callBack, null, ADDRESS, "GetAllAreaByCityId", params("Cid", cid));
    }

    public static void GetAllOccupation(CallBack callBack) {
        post(callBack, null, MEMBER, "GetAllOccupation", params());
    }

    public static void GetAreaByCityId(CallBack callBack, Object cityId, Object addressType) {
        post(callBack, null, ADDRESS, "GetAreaByCityId", params("CityId", cityId, "AddressType", addressType));
    }

    /**
     * Keys such as SafequestiontwoResule and EmialCode are sent exactly as written. Renaming a
     * Java parameter leaves the body unchanged; editing the key string changes what the server
     * receives.
     */
    public static void GetBackPassword(CallBack callBack, Object accessToken, Object safequestiononeResult, Object safequestiontwoResule, Object emialCode, Object certificatetype, Object certificateCode, Object pwdNumtTemp) {
        post(callBack, accessToken, PAYPASSWORD, "GetBackPassword", params("SafequestiononeResult", safequestiononeResult, "SafequestiontwoResule", safequestiontwoResule, "EmialCode", emialCode, "Certificatetype", certificatetype, "CertificateCode", certificateCode, "PwdNumtTemp", pwdNumtTemp));
    }

    /**
     * Two overloads share this name and endpoint. Because all parameters are Object, a call with
     * three arguments after the callback binds here, with the order id before the token. The body
     * then holds only OrderId.
     */
    public static void GetCanRetrunChangeGoodsItem(CallBack callBack, Object orderId, Object accessToken) {
        post(callBack, accessToken, AFTERSALE, "GetCanRetrunChangeGoodsItem", params("OrderId", orderId));
    }

    /**
     * Overload posting CenterOrderId and CenterOrderProductId to the same
     * aftersale/GetCanRetrunChangeGoodsItem path. Which body the server gets depends only on how
     * many arguments the caller passes.
     */
    public static void GetCanRetrunChangeGoodsItem(CallBack callBack, Object accessToken, Object centerOrderId, Object centerOrderProductId) {
        post(callBack, accessToken, AFTERSALE, "GetCanRetrunChangeGoodsItem", params("CenterOrderId", centerOrderId, "CenterOrderProductId", centerOrderProductId));
    }

    public static void GetCategories(CallBack callBack) {
        post(callBack, null, CATEGORY, "GetCategories", params());
    }

    public static void GetCategoriesByParentCategory(CallBack callBack, Object subCategoryId) {
        post(callBack, null, CATEGORY, "GetCategoriesByParentCategory", params("SubCategoryId", subCategoryId));
    }

    public static void GetChangeGoodsInfo(CallBack callBack, Object accessToken, Object currentPage) {
        post(callBack, accessToken, AFTERSALE, "GetChangeGoodsInfo", params("CurrentPage", currentPage));
    }

    public static void GetCityNameByLocation(CallBack callBack, Object value1) {
        post(callBack, null, APP, "GetCityNameByLocation", params("Value1", value1));
    }

    /**
     * Resolving the URL already needs a service city. With none set, url falls back to
     * DEFAULT_API_URL and DEFAULT_CITY_FLAG, so this call still goes out.
     */
    public static void GetCityServiceUrl(CallBack callBack) {
        post(callBack, null, APP, "GetCityServiceUrl", params());
    }

    public static void GetCustomerMessage(CallBack callBack, Object accessToken, Object pageSize, Object currentPage) {
        post(callBack, accessToken, MESSAGE, "GetCustomerMessage", params("PageSize", pageSize, "CurrentPage", currentPage));
    }

    public static void GetCustomerPayPassword(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, PAYPASSWORD, "GetCustomerPayPassword", params());
    }

    /**
     * GetEPayArgs, GetOutTradeNO and GetUnionPayTn each send just Amountint, under the same
     * payment segment.
     */
    public static void GetEPayArgs(CallBack callBack, Object accessToken, Object amountint) {
        post(callBack, accessToken, PAYMENT, "GetEPayArgs", params("Amountint", amountint));
    }

    public static void GetExpStorePayCode(CallBack callBack, Object accessToken, Object pwd) {
        post(callBack, accessToken, CARD, "GetExpStorePayCode", params("Pwd", pwd));
    }

    public static void GetExpStorePayCodePayResult(CallBack callBack, Object codeStrOriginal) {
        post(callBack, null, CARD, "GetExpStorePayCodePayResult", params("CodeStrOriginal", codeStrOriginal));
    }

    public static void GetFeedbackType(CallBack callBack) {
        post(callBack, null, FEEDBACK, "GetFeedbackType", params());
    }

    public static void GetFlashSale(CallBack callBack, Object saleTime) {
        post(callBack, null, PROMOTION, "GetFlashSale", params("SaleTime", saleTime));
    }

    public static void GetFoodRestrictionInfo(Context context, CallBack callBack, Object accessToken, Object foodRestrictionParam) {
        post(callBack, accessToken, PRODUCT, "GetFoodRestrictionInfo", params("FoodRestrictionParam", foodRestrictionParam));
    }

    public static void GetFoodRestrictionToken(CallBack callBack) {
        post(callBack, null, PRODUCT, "GetFoodRestrictionToken", params());
    }

    /**
     * The order id comes before the token here. A List passed as pictureList or selectTags is
     * serialized by Gson as a JSON array inside the body.
     */
    public static void GetGododsEvaluateTags(CallBack callBack, Object orderId, Object accessToken, Object mGoodsId, Object desctiption, Object selectTags, Object score, Object pictureList) {
        post(callBack, accessToken, REVIEW, "GetGododsEvaluateTags", params("OrderId", orderId, "MGoodsId", mGoodsId, "Desctiption", desctiption, "SelectTags", selectTags, "Score", score, "PictureList", pictureList));
    }

    /**
     * The token is the last argument, after the paging and comment type.
     */
    public static void GetGoodsCommentList(CallBack callBack, Object goodsId, Object pageSize, Object currentPage, Object commentType, Object accessToken) {
        post(callBack, accessToken, REVIEW, "GetGoodsCommentList", params("GoodsId", goodsId, "PageSize", pageSize, "CurrentPage", currentPage, "CommentType", commentType));
    }

    public static void GetGoodsCommentOnBlock(CallBack callBack, Object goodsId) {
        post(callBack, null, REVIEW, "GetGoodsCommentOnBlock", params("GoodsId", goodsId));
    }

    public static void GetGoodsCommentReflexList(CallBack callBack, Object orderProductReviewId, Object currentPage) {
        post(callBack, null, REVIEW, "GetGoodsCommentReflexList", params("OrderProductReviewId", orderProductReviewId, "CurrentPage", currentPage));
    }

    public static void GetGoodsCommentTotalPoint(CallBack callBack, Object goodsId) {
        post(callBack, null, REVIEW, "GetGoodsCommentTotalPoint", params("GoodsId", goodsId));
    }

    public static void GetGoodsEvaluateTags(CallBack callBack, Object accessToken, Object mGoodsId) {
        post(callBack, accessToken, REVIEW, "GetGoodsEvaluateTags", params("MGoodsId", mGoodsId));
    }

    public static void GetGoodsFullDescription(CallBack callBack, Object goodsId) {
        post(callBack, null, PRODUCT, "GetGoodsFullDescription", params("GoodsId", goodsId));
    }

    /**
     * Sends the key Categary, spelled as written, under the product segment. GetGoodsListByKeyWord
     * sends KeyWord under search instead.
     */
    public static void GetGoodsList(CallBack callBack, Object categary, Object currentPage, Object type) {
        post(callBack, null, PRODUCT, "GetGoodsList", params("Categary", categary, "CurrentPage", currentPage, "Type", type));
    }

    public static void GetGoodsListByKeyWord(CallBack callBack, Object keyWord, Object currentPage, Object type) {
        post(callBack, null, SEARCH, "GetGoodsListByKeyWord", params("KeyWord", keyWord, "CurrentPage", currentPage, "Type", type));
    }

    /**
     * The goods id precedes the token. A null token gives a URL with no query string, so the same
     * wrapper serves anonymous and logged-in views.
     */
    public static void GetGoodsView(CallBack callBack, Object goodsId, Object accessToken) {
        post(callBack, accessToken, PRODUCT, "GetGoodsView", params("GoodsId", goodsId));
    }

    public static void GetHomeIndexBanner(CallBack callBack) {
        post(callBack, null, HOME, "GetHomeIndexBanner", params());
    }

    /**
     * Despite the home-index name, this posts under the promotion segment, unlike the other
     * GetHomeIndex calls, which use home.
     */
    public static void GetHomeIndexFlashSale(CallBack callBack) {
        post(callBack, null, PROMOTION, "GetHomeIndexFlashSale", params());
    }

    public static void GetHomeIndexFloor(CallBack callBack) {
        post(callBack, null, HOME, "GetHomeIndexFloor", params());
    }

    public static void GetHomeIndexIcon(CallBack callBack) {
        post(callBack, null, HOME, "GetHomeIndexIcon", params());
    }

    public static void GetHotWord(CallBack callBack) {
        post(callBack, null, SEARCH, "GetHotWord", params());
    }

    public static void GetImageCode(CallBack callBack) {
        post(callBack, null, ACCOUNT, "GetImageCode", params());
    }

    public static void GetIndexStartupAdv(CallBack callBack) {
        post(callBack, null, HOME, "GetIndexStartupAdv", params());
    }

    public static void GetIndexTab(CallBack callBack) {
        post(callBack, null, HOME, "GetIndexTab", params());
    }

    public static void GetInvoiceType(CallBack callBack) {
        post(callBack, null, INVOICE, "GetInvoiceType", params());
    }

    /**
     * Coordinates are sent as whatever objects the caller gives. A Double becomes a JSON number
     * and a String becomes a JSON string, so the caller picks the form the server expects.
     */
    public static void GetNeigWorkStations(CallBack callBack, Object accessToken, Object workStationId, Object longitude, Object latitude) {
        post(callBack, accessToken, PICKUP, "GetNeigWorkStations", params("WorkStationId", workStationId, "Longitude", longitude, "Latitude", latitude));
    }

    public static void GetNewActives(CallBack callBack, Object value1, Object currentPage) {
        post(callBack, null, PROMOTION, "GetNewActives", params("Value1", value1, "CurrentPage", currentPage));
    }

    public static void GetNewVersion(CallBack callBack) {
        post(callBack, null, APP, "GetNewVersion", params());
    }

    public static void GetOrderReviewV2(CallBack callBack, Object accessToken, Object mGoodsId) {
        post(callBack, accessToken, REVIEW, "GetOrderReviewV2", params("MGoodsId", mGoodsId));
    }

    public static void GetOrderTrackDetail(CallBack callBack, Object accessToken, Object id) {
        post(callBack, accessToken, ORDER, "GetOrderTrackDetail", params("Id", id));
    }

    public static void GetOutTradeNO(CallBack callBack, Object accessToken, Object amountint) {
        post(callBack, accessToken, PAYMENT, "GetOutTradeNO", params("Amountint", amountint));
    }

    public static void GetPromotionActivityDiscountResult(CallBack callBack, Object id, Object value2) {
        post(callBack, null, PROMOTION, "GetPromotionActivityDiscountResult", params("Id", id, "Value2", value2));
    }

    public static void GetPromotionalActivityProductList(CallBack callBack, Object promotionId, Object currentPage, Object value3) {
        post(callBack, null, PROMOTION, "GetPromotionalActivityProductList", params("PromotionId", promotionId, "CurrentPage", currentPage, "Value3", value3));
    }

    public static void GetRecommendGoods(CallBack callBack, Object accessToken, Object value2, Object value3) {
        post(callBack, accessToken, PRODUCT, "GetRecommendGoods", params("Value2", value2, "Value3", value3));
    }

    public static void GetReturnChangeGoodsReasonType(CallBack callBack) {
        post(callBack, null, AFTERSALE, "GetReturnChangeGoodsReasonType", params());
    }

    public static void GetReturnChangeShippingTime(CallBack callBack, Object accessToken, Object storeMethod, Object workStationId, Object orderBusinessType) {
        post(callBack, accessToken, AFTERSALE, "GetReturnChangeShippingTime", params("StoreMethod", storeMethod, "WorkStationId", workStationId, "OrderBusinessType", orderBusinessType));
    }

    public static void GetReturnGoodsInfo(CallBack callBack, Object accessToken, Object currentPage) {
        post(callBack, accessToken, AFTERSALE, "GetReturnGoodsInfo", params("CurrentPage", currentPage));
    }

    public static void GetReviewedProductInfos(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, REVIEW, "GetReviewedProductInfos", params());
    }

    public static void GetServerStatus(CallBack callBack) {
        post(callBack, null, APP, "GetServerStatus", params());
    }

    public static void GetSmsCode(CallBack callBack, Object verification, Object phoneNum) {
        post(callBack, null, ACCOUNT, "GetSmsCode", params("Verification", verification, "PhoneNum", phoneNum));
    }

    /**
     * Seven body keys in argument order. Keyword has a lowercase w here, unlike KeyWord in
     * GetGoodsListByKeyWord.
     */
    public static void GetStationListByIdAndKeyWord(CallBack callBack, Object cityId, Object districtId, Object keyword, Object currentPage, Object pageSize, Object value6, Object value7) {
        post(callBack, null, PICKUP, "GetStationListByIdAndKeyWord", params("CityId", cityId, "DistrictId", districtId, "Keyword", keyword, "CurrentPage", currentPage, "PageSize", pageSize, "Value6", value6, "Value7", value7));
    }

    public static void GetUnCanRetrunChangeGoods(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, AFTERSALE, "GetUnCanRetrunChangeGoods", params());
    }

    public static void GetUnReviewProductInfos(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, REVIEW, "GetUnReviewProductInfos", params());
    }

    public static void GetUnionPayTn(CallBack callBack, Object accessToken, Object amountint) {
        post(callBack, accessToken, PAYMENT, "GetUnionPayTn", params("Amountint", amountint));
    }

    public static void GetUserBalanceList(CallBack callBack, Object accessToken, Object type, Object time) {
        post(callBack, accessToken, MEMBER, "GetUserBalanceList", params("Type", type, "Time", time));
    }

    public static void GetUserCartList(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, CART, "GetUserCartList", params());
    }

    public static void GetUserCouponList(CallBack callBack, Object accessToken, Object type, Object time) {
        post(callBack, accessToken, COUPON, "GetUserCouponList", params("Type", type, "Time", time));
    }

    /**
     * OrderIds is sent as given: a String stays a JSON string and a collection becomes a JSON
     * array.
     */
    public static void GetUserOrderInvolveList(CallBack callBack, Object accessToken, Object orderIds) {
        post(callBack, accessToken, ORDER, "GetUserOrderInvolveList", params("OrderIds", orderIds));
    }

    public static void GetUserOrderList(CallBack callBack, Object accessToken, Object type, Object orderType, Object time) {
        post(callBack, accessToken, ORDER, "GetUserOrderList", params("Type", type, "OrderType", orderType, "Time", time));
    }

    public static void GetUserOrderUnzitiList(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, ORDER, "GetUserOrderUnzitiList", params());
    }

    public static void GetUserPointList(CallBack callBack, Object accessToken, Object type, Object time) {
        post(callBack, accessToken, MEMBER, "GetUserPointList", params("Type", type, "Time", time));
    }

    public static void GetUseridAndChannalidForBaidu(CallBack callBack, Object accessToken, Object userId, Object channelId) {
        post(callBack, accessToken, APP, "GetUseridAndChannalidForBaidu", params("UserId", userId, "ChannelId", channelId));
    }

    public static void GetWXActiveDetail(CallBack callBack, Object id) {
        post(callBack, null, PROMOTION, "GetWXActiveDetail", params("Id", id));
    }

    /**
     * GetWeiXinTn and GetWeiXinTnNavtive post identical keys, Amountint and Ip, and differ only in
     * the endpoint name.
     */
    public static void GetWeiXinTn(CallBack callBack, Object accessToken, Object amountint, Object ip) {
        post(callBack, accessToken, PAYMENT, "GetWeiXinTn", params("Amountint", amountint, "Ip", ip));
    }

    public static void GetWeiXinTnNavtive(CallBack callBack, Object accessToken, Object amountint, Object ip) {
        post(callBack, accessToken, PAYMENT, "GetWeiXinTnNavtive", params("Amountint", amountint, "Ip", ip));
    }

    public static void GetWeiXinTnOrderNavtive(CallBack callBack, Object accessToken, Object orderAmount, Object ipAddress, Object orderId) {
        post(callBack, accessToken, PAYMENT, "GetWeiXinTnOrderNavtive", params("OrderAmount", orderAmount, "IpAddress", ipAddress, "OrderId", orderId));
    }

    /**
     * Twelve body keys follow the parameter order. UpdateQCP_CustomerHouse sends the same keys
     * after an extra leading EditAddressId.
     */
    public static void InsertQCP_CustomerHouse(CallBack callBack, Object accessToken, Object selectedName, Object sid, Object areaid, Object cityid, Object proid, Object tel, Object simple, Object name, Object isDefault, Object address, Object comfirmLatitude, Object comfirmLongitude) {
        post(callBack, accessToken, ADDRESS, "InsertQCP_CustomerHouse", params("SelectedName", selectedName, "Sid", sid, "Areaid", areaid, "Cityid", cityid, "Proid", proid, "Tel", tel, "Simple", simple, "Name", name, "IsDefault", isDefault, "Address", address, "ComfirmLatitude", comfirmLatitude, "ComfirmLongitude", comfirmLongitude));
    }

    /**
     * The token is the last argument. The six values before it form the body in order, from
     * VersionName to Value6.
     */
    public static void LogStatistics(CallBack callBack, Object versionName, Object value2, Object value3, Object value4, Object value5, Object value6, Object accessToken) {
        post(callBack, accessToken, APP, "LogStatistics", params("VersionName", versionName, "Value2", value2, "Value3", value3, "Value4", value4, "Value5", value5, "Value6", value6));
    }

    /**
     * The work station id comes before the token. The payment Password and SafeToken travel in the
     * JSON body, while the token goes in the query like everywhere else.
     */
    public static void MakeOrderV2(CallBack callBack, Object workStationId, Object accessToken, Object value3, Object couponId, Object pointUse, Object safeToken, Object orderBusinessType, Object shippingAddressId, Object receiveAreaId, Object receiveAddress, Object receivePhone, Object receiveName, Object password, Object isPrintReceipt) {
        post(callBack, accessToken, ORDER, "MakeOrderV2", params("WorkStationId", workStationId, "Value3", value3, "CouponId", couponId, "PointUse", pointUse, "SafeToken", safeToken, "OrderBusinessType", orderBusinessType, "ShippingAddressId", shippingAddressId, "ReceiveAreaId", receiveAreaId, "ReceiveAddress", receiveAddress, "ReceivePhone", receivePhone, "ReceiveName", receiveName, "Password", password, "IsPrintReceipt", isPrintReceipt));
    }

    public static void OpenCardApplyV2(CallBack callBack, Object accessToken, Object shippingAddressId, Object orderBusinessType, Object workStationId, Object shippingTime, Object receiveAreaId, Object receiveAddress, Object phone) {
        post(callBack, accessToken, CARD, "OpenCardApplyV2", params("ShippingAddressId", shippingAddressId, "OrderBusinessType", orderBusinessType, "WorkStationId", workStationId, "ShippingTime", shippingTime, "ReceiveAreaId", receiveAreaId, "ReceiveAddress", receiveAddress, "Phone", phone));
    }

    /**
     * The appreciation variant adds the company, tax, bank and AttachmentUrl keys on top of the
     * seven business-invoice keys.
     */
    public static void OpenInvoiceAppreciationForPhone(CallBack callBack, Object accessToken, Object price, Object categoryId, Object title, Object receiverStr, Object phoneStr, Object addressStr, Object companyAddress, Object companyPhone, Object taxNumber, Object bankOfDeposit, Object bankAccount, Object attachmentUrl, Object shippingType) {
        post(callBack, accessToken, INVOICE, "OpenInvoiceAppreciationForPhone", params("Price", price, "CategoryId", categoryId, "Title", title, "ReceiverStr", receiverStr, "PhoneStr", phoneStr, "AddressStr", addressStr, "CompanyAddress", companyAddress, "CompanyPhone", companyPhone, "TaxNumber", taxNumber, "BankOfDeposit", bankOfDeposit, "BankAccount", bankAccount, "AttachmentUrl", attachmentUrl, "ShippingType", shippingType));
    }

    /**
     * The shorter OpenInvoiceBusinessForPhone overload sends seven keys. The fourteen-argument
     * overload below posts to the same path with the company and bank keys added.
     */
    public static void OpenInvoiceBusinessForPhone(CallBack callBack, Object accessToken, Object price, Object categoryId, Object title, Object receiverStr, Object phoneStr, Object addressStr, Object shippingType) {
        post(callBack, accessToken, INVOICE, "OpenInvoiceBusinessForPhone", params("Price", price, "CategoryId", categoryId, "Title", title, "ReceiverStr", receiverStr, "PhoneStr", phoneStr, "AddressStr", addressStr, "ShippingType", shippingType));
    }

    /**
     * Fourteen-argument overload of the same endpoint. Overload resolution by argument count
     * decides which body is sent.
     */
    public static void OpenInvoiceBusinessForPhone(CallBack callBack, Object accessToken, Object price, Object categoryId, Object title, Object receiverStr, Object phoneStr, Object addressStr, Object companyAddress, Object companyPhone, Object taxNumber, Object bankOfDeposit, Object bankAccount, Object shippingType) {
        post(callBack, accessToken, INVOICE, "OpenInvoiceBusinessForPhone", params("Price", price, "CategoryId", categoryId, "Title", title, "ReceiverStr", receiverStr, "PhoneStr", phoneStr, "AddressStr", addressStr, "CompanyAddress", companyAddress, "CompanyPhone", companyPhone, "TaxNumber", taxNumber, "BankOfDeposit", bankOfDeposit, "BankAccount", bankAccount, "ShippingType", shippingType));
    }

    public static void OpenPassword(CallBack callBack, Object accessToken, Object pwdNumtTemp) {
        post(callBack, accessToken, PAYPASSWORD, "OpenPassword", params("PwdNumtTemp", pwdNumtTemp));
    }

    public static void OrderGetChoiceWhilePlaceOrderForCardApply(CallBack callBack, Object accessToken, Object workStationId) {
        post(callBack, accessToken, CARD, "OrderGetChoiceWhilePlaceOrderForCardApply", params("WorkStationId", workStationId));
    }

    public static void OrderGetCoupon(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, COUPON, "OrderGetCoupon", params());
    }

    public static void OtherCardRecharge(CallBack callBack, Object accessToken, Object cardNumStr, Object cardPwdStr, Object phone) {
        post(callBack, accessToken, CARD, "OtherCardRecharge", params("CardNumStr", cardNumStr, "CardPwdStr", cardPwdStr, "Phone", phone));
    }

    public static void PrepareCustomerCardInfo(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, CARD, "PrepareCustomerCardInfo", params());
    }

    /**
     * Passes null as the token, so the URL has no query string. The first value goes out under the
     * key Data, next to PhoneNum and Pwd.
     */
    public static void ResetPassword(CallBack callBack, Object data, Object phoneNum, Object pwd) {
        post(callBack, null, ACCOUNT, "ResetPassword", params("Data", data, "PhoneNum", phoneNum, "Pwd", pwd));
    }

    public static void SendActiveCode(CallBack callBack, Object userName) {
        post(callBack, null, PROMOTION, "SendActiveCode", params("UserName", userName));
    }

    public static void SendPayPasswordEmail(CallBack callBack, Object accessToken, Object email) {
        post(callBack, accessToken, PAYPASSWORD, "SendPayPasswordEmail", params("Email", email));
    }

    public static void SendPayPasswordPhoneCode(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, PAYPASSWORD, "SendPayPasswordPhoneCode", params());
    }

    /**
     * Sends fourteen body keys. Some are the generic Value4, Value5 and Value8, so the meaning of
     * each position comes from the caller, not from this method.
     */
    public static void SetCustomerPayPassword(CallBack callBack, Object accessToken, Object emial, Object emialCode, Object value4, Object value5, Object certificatetype, Object certificateCode, Object value8, Object safequestionone, Object safequestiontwo, Object safequestiononeResult, Object safequestiontwoResule, Object verifyCode, Object pwdNumtTemp) {
        post(callBack, accessToken, PAYPASSWORD, "SetCustomerPayPassword", params("Emial", emial, "EmialCode", emialCode, "Value4", value4, "Value5", value5, "Certificatetype", certificatetype, "CertificateCode", certificateCode, "Value8", value8, "Safequestionone", safequestionone, "Safequestiontwo", safequestiontwo, "SafequestiononeResult", safequestiononeResult, "SafequestiontwoResule", safequestiontwoResule, "VerifyCode", verifyCode, "PwdNumtTemp", pwdNumtTemp));
    }

    /**
     * The key SMSCodeKey comes from upper-casing the first letter of sMSCodeKey; the other letters
     * are kept as they are.
     */
    public static void SetCustomerPayPasswordSafeQus(CallBack callBack, Object accessToken, Object sMSCodeKey, Object value3, Object email, Object verifyCode, Object value6, Object des, Object code, Object value9, Object name, Object name11, Object oneResultStr, Object twoResultStr) {
        post(callBack, accessToken, PAYPASSWORD, "SetCustomerPayPasswordSafeQus", params("SMSCodeKey", sMSCodeKey, "Value3", value3, "Email", email, "VerifyCode", verifyCode, "Value6", value6, "Des", des, "Code", code, "Value9", value9, "Name", name, "Name11", name11, "OneResultStr", oneResultStr, "TwoResultStr", twoResultStr));
    }

    public static void SetNewPayPassword(CallBack callBack, Object accessToken, Object pwdNumtTemp, Object oldPwd) {
        post(callBack, accessToken, PAYPASSWORD, "SetNewPayPassword", params("PwdNumtTemp", pwdNumtTemp, "OldPwd", oldPwd));
    }

    /**
     * Passes null as the token. If byteBinary is a byte array, Gson writes it as a JSON array of
     * numbers, not as a Base64 string.
     */
    public static void UpLoadImage(CallBack callBack, Object typeName, Object byteBinary) {
        post(callBack, null, APP, "UpLoadImage", params("TypeName", typeName, "ByteBinary", byteBinary));
    }

    /**
     * The edit id comes first and the token second. EditAddressId then heads the body before the
     * twelve address keys.
     */
    public static void UpdateQCP_CustomerHouse(CallBack callBack, Object editAddressId, Object accessToken, Object selectedName, Object sid, Object areaid, Object cityid, Object proid, Object tel, Object simple, Object name, Object isDefault, Object address, Object comfirmLatitude, Object comfirmLongitude) {
        post(callBack, accessToken, ADDRESS, "UpdateQCP_CustomerHouse", params("EditAddressId", editAddressId, "SelectedName", selectedName, "Sid", sid, "Areaid", areaid, "Cityid", cityid, "Proid", proid, "Tel", tel, "Simple", simple, "Name", name, "IsDefault", isDefault, "Address", address, "ComfirmLatitude", comfirmLatitude, "ComfirmLongitude", comfirmLongitude));
    }

    public static void UseGetLastInvoiceInfo(CallBack callBack, Object accessToken, Object value2) {
        post(callBack, accessToken, INVOICE, "UseGetLastInvoiceInfo", params("Value2", value2));
    }

    public static void UseGetOpenInvoiceInfoAppreciationForPhone(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, INVOICE, "UseGetOpenInvoiceInfoAppreciationForPhone", params());
    }

    public static void UserAddFeedback(CallBack callBack, Object mSingleSelectorId, Object content, Object phone) {
        post(callBack, null, FEEDBACK, "UserAddFeedback", params("MSingleSelectorId", mSingleSelectorId, "Content", content, "Phone", phone));
    }

    public static void UserAddGoodsFromWishlist(CallBack callBack, Object goodsId, Object accessToken) {
        post(callBack, accessToken, FAVORITE, "UserAddGoodsFromWishlist", params("GoodsId", goodsId));
    }

    public static void UserCancelOrder(CallBack callBack, Object accessToken, Object id, Object orderGuid) {
        post(callBack, accessToken, ORDER, "UserCancelOrder", params("Id", id, "OrderGuid", orderGuid));
    }

    /**
     * UserCartGood2Fav, UserCartGoodDelete and UserDeleteFavorites send their id lists under the
     * distinct keys Ids1, Ids and IdsD.
     */
    public static void UserCartGood2Fav(CallBack callBack, Object accessToken, Object ids1) {
        post(callBack, accessToken, CART, "UserCartGood2Fav", params("Ids1", ids1));
    }

    public static void UserCartGoodDelete(CallBack callBack, Object accessToken, Object ids) {
        post(callBack, accessToken, CART, "UserCartGoodDelete", params("Ids", ids));
    }

    public static void UserCartGoodsCheckChange(CallBack callBack, Object accessToken, Object listNotCanBuy) {
        post(callBack, accessToken, CART, "UserCartGoodsCheckChange", params("ListNotCanBuy", listNotCanBuy));
    }

    public static void UserCartGoodsQuantityChange(CallBack callBack, Object accessToken, Object itemId, Object value3) {
        post(callBack, accessToken, CART, "UserCartGoodsQuantityChange", params("ItemId", itemId, "Value3", value3));
    }

    /**
     * Eight body keys, including the literal Desctiption. The return variant below sends
     * MaxReturnMoney where this one sends SospvPrice and ShippingTime.
     */
    public static void UserChangeGoodsApply(CallBack callBack, Object accessToken, Object sourceOrderId, Object sourceSOSPVId, Object productVariantId, Object sospvPrice, Object shippingTime, Object mSingleSelectorId, Object images, Object desctiption) {
        post(callBack, accessToken, AFTERSALE, "UserChangeGoodsApply", params("SourceOrderId", sourceOrderId, "SourceSOSPVId", sourceSOSPVId, "ProductVariantId", productVariantId, "SospvPrice", sospvPrice, "ShippingTime", shippingTime, "MSingleSelectorId", mSingleSelectorId, "Images", images, "Desctiption", desctiption));
    }

    public static void UserChangePassword(CallBack callBack, Object accessToken, Object oldPwd, Object newPwd) {
        post(callBack, accessToken, ACCOUNT, "UserChangePassword", params("OldPwd", oldPwd, "NewPwd", newPwd));
    }

    public static void UserCustomerSign(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, MEMBER, "UserCustomerSign", params());
    }

    public static void UserDeleteFavorites(CallBack callBack, Object accessToken, Object idsD) {
        post(callBack, accessToken, FAVORITE, "UserDeleteFavorites", params("IdsD", idsD));
    }

    public static void UserDeleteGoodsFromWishlist(CallBack callBack, Object goodsId, Object accessToken) {
        post(callBack, accessToken, FAVORITE, "UserDeleteGoodsFromWishlist", params("GoodsId", goodsId));
    }

    /**
     * Posts under the cart segment, not favorite, though it starts from favorites.
     */
    public static void UserFavoritesAddCart(CallBack callBack, Object accessToken, Object ids) {
        post(callBack, accessToken, CART, "UserFavoritesAddCart", params("Ids", ids));
    }

    public static void UserGetAddressList(CallBack callBack, Object accessToken, Object addressType) {
        post(callBack, accessToken, ADDRESS, "UserGetAddressList", params("AddressType", addressType));
    }

    public static void UserGetCartCount(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, CART, "UserGetCartCount", params());
    }

    public static void UserGetChangeGoodsDetailInfo(CallBack callBack, Object accessToken, Object id) {
        post(callBack, accessToken, AFTERSALE, "UserGetChangeGoodsDetailInfo", params("Id", id));
    }

    public static void UserGetDefaultOrderInfo(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, ORDER, "UserGetDefaultOrderInfo", params());
    }

    public static void UserGetFavorites(CallBack callBack, Object accessToken, Object time, Object value3) {
        post(callBack, accessToken, FAVORITE, "UserGetFavorites", params("Time", time, "Value3", value3));
    }

    public static void UserGetOpenInvoiceInfoBusinessForPhone(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, INVOICE, "UserGetOpenInvoiceInfoBusinessForPhone", params());
    }

    public static void UserGetOrderDetail(CallBack callBack, Object accessToken, Object id) {
        post(callBack, accessToken, ORDER, "UserGetOrderDetail", params("Id", id));
    }

    public static void UserGetOrderDisCouponList(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, COUPON, "UserGetOrderDisCouponList", params());
    }

    public static void UserGetOrderRorCGoods(CallBack callBack, Object accessToken, Object id) {
        post(callBack, accessToken, AFTERSALE, "UserGetOrderRorCGoods", params("Id", id));
    }

    public static void UserGetOrderTimeList(CallBack callBack, Object accessToken, Object workStationId, Object orderBusinessType) {
        post(callBack, accessToken, ORDER, "UserGetOrderTimeList", params("WorkStationId", workStationId, "OrderBusinessType", orderBusinessType));
    }

    public static void UserGetPrepareInvoice(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, INVOICE, "UserGetPrepareInvoice", params());
    }

    public static void UserGetQCP_CustomerHouseById(CallBack callBack, Object editAddressId) {
        post(callBack, null, ADDRESS, "UserGetQCP_CustomerHouseById", params("EditAddressId", editAddressId));
    }

    public static void UserGetReturnGoodsDetailInfo(CallBack callBack, Object accessToken, Object id) {
        post(callBack, accessToken, AFTERSALE, "UserGetReturnGoodsDetailInfo", params("Id", id));
    }

    /**
     * The item id precedes the token. Value3 carries the second body value as given.
     */
    public static void UserGoodsAddToCart(CallBack callBack, Object id, Object accessToken, Object value3) {
        post(callBack, accessToken, CART, "UserGoodsAddToCart", params("Id", id, "Value3", value3));
    }

    /**
     * UserInsertNewAddress and UserUpdateAddress use generic ValueN keys for several fields, where
     * the QCP_CustomerHouse pair uses named keys.
     */
    public static void UserInsertNewAddress(CallBack callBack, Object accessToken, Object value2, Object sid, Object areaid, Object cityid, Object proid, Object value7, Object value8, Object value9, Object isDefault) {
        post(callBack, accessToken, ADDRESS, "UserInsertNewAddress", params("Value2", value2, "Sid", sid, "Areaid", areaid, "Cityid", cityid, "Proid", proid, "Value7", value7, "Value8", value8, "Value9", value9, "IsDefault", isDefault));
    }

    public static void UserOrderBuyAgain(CallBack callBack, Object accessToken, Object id) {
        post(callBack, accessToken, ORDER, "UserOrderBuyAgain", params("Id", id));
    }

    public static void UserOrderComplete(CallBack callBack, Object accessToken, Object id) {
        post(callBack, accessToken, ORDER, "UserOrderComplete", params("Id", id));
    }

    public static void UserReturnGoodsApply(CallBack callBack, Object accessToken, Object sourceOrderId, Object sourceSOSPVId, Object productVariantId, Object maxReturnMoney, Object mSingleSelectorId, Object images, Object desctiption) {
        post(callBack, accessToken, AFTERSALE, "UserReturnGoodsApply", params("SourceOrderId", sourceOrderId, "SourceSOSPVId", sourceSOSPVId, "ProductVariantId", productVariantId, "MaxReturnMoney", maxReturnMoney, "MSingleSelectorId", mSingleSelectorId, "Images", images, "Desctiption", desctiption));
    }

    public static void UserTodayIsSign(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, MEMBER, "UserTodayIsSign", params());
    }

    public static void UserUpdateAddress(CallBack callBack, Object editAddressId, Object accessToken, Object value3, Object sid, Object areaid, Object cityid, Object proid, Object value8, Object value9, Object value10, Object isDefault) {
        post(callBack, accessToken, ADDRESS, "UserUpdateAddress", params("EditAddressId", editAddressId, "Value3", value3, "Sid", sid, "Areaid", areaid, "Cityid", cityid, "Proid", proid, "Value8", value8, "Value9", value9, "Value10", value10, "IsDefault", isDefault));
    }

    public static void UserUpdateBirthday(CallBack callBack, Object accessToken, Object date) {
        post(callBack, accessToken, MEMBER, "UserUpdateBirthday", params("Date", date));
    }

    public static void UserUpdateFace(CallBack callBack, Object accessToken, Object data) {
        post(callBack, accessToken, MEMBER, "UserUpdateFace", params("Data", data));
    }

    public static void UserUpdateNickName(CallBack callBack, Object accessToken, Object nickNameStr) {
        post(callBack, accessToken, MEMBER, "UserUpdateNickName", params("NickNameStr", nickNameStr));
    }

    public static void UserUpdateOccupationType(CallBack callBack, Object accessToken, Object mSingleSelectorId) {
        post(callBack, accessToken, MEMBER, "UserUpdateOccupationType", params("MSingleSelectorId", mSingleSelectorId));
    }

    public static void UserUpdatePeopleCount(CallBack callBack, Object accessToken, Object mSingleSelectorId) {
        post(callBack, accessToken, MEMBER, "UserUpdatePeopleCount", params("MSingleSelectorId", mSingleSelectorId));
    }

    public static void UserUpdateSex(CallBack callBack, Object accessToken, Object sex) {
        post(callBack, accessToken, MEMBER, "UserUpdateSex", params("Sex", sex));
    }

    /**
     * getCustomerInfo and getUserInfo keep a lowercase first letter in the path, since apiName is
     * passed exactly as written.
     */
    public static void getCustomerInfo(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, MEMBER, "getCustomerInfo", params());
    }

    public static void getUserInfo(CallBack callBack, Object accessToken) {
        post(callBack, accessToken, MEMBER, "getUserInfo", params());
    }

    /**
     * Passes null as the token, so the URL has no query string. The credentials go only in the
     * body, as Username and Password.
     */
    public static void login(CallBack callBack, Object username, Object password) {
        post(callBack, null, ACCOUNT, "login", params("Username", username, "Password", password));
    }

    /**
     * Both Phone and Phone3 are sent. They are two separate body entries, filled from the first
     * and third arguments.
     */
    public static void register(CallBack callBack, Object phone, Object pwd, Object phone3, Object captcha, Object value5) {
        post(callBack, null, ACCOUNT, "register", params("Phone", phone, "Pwd", pwd, "Phone3", phone3, "Captcha", captcha, "Value5", value5));
    }

    /**
     * requestCategoryProducts and searchProducts post under the category segment with lowercase
     * endpoint names.
     */
    public static void requestCategoryProducts(CallBack callBack, Object secondCategoryId, Object thirdCategoryId, Object pageIndex, Object sortType) {
        post(callBack, null, CATEGORY, "requestCategoryProducts", params("SecondCategoryId", secondCategoryId, "ThirdCategoryId", thirdCategoryId, "PageIndex", pageIndex, "SortType", sortType));
    }

    public static void searchProducts(CallBack callBack, Object subCategoryIds, Object pageIndex, Object pageSize, Object sortType) {
        post(callBack, null, CATEGORY, "searchProducts", params("SubCategoryIds", subCategoryIds, "PageIndex", pageIndex, "PageSize", pageSize, "SortType", sortType));
    }

    /**
     * Builds the body map from alternating key and value arguments. A LinkedHashMap keeps the JSON
     * fields in argument order.
     */
    private static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        // The bound i + 1 < length pairs the arguments two by two and drops an odd trailing one.
        // For example, params("A", 1, "B") yields {A=1}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // Each key position must hold a String, or the cast throws ClassCastException. A
            // repeated key overwrites the earlier value but keeps the earlier position in the map.
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String url(String model, String apiName, Object accessToken) {
        // Tolerates AppContext not being created yet, as well as a missing city; both fall back to
        // the defaults below.
        ServiceCity city = AppContext.getInstance() == null ? null : AppContext.getInstance().getServiceCity();
        // The city's WebApiUrl is used as the city returns it. Only the default goes through
        // BaseUrlSetting here, which picks up the property as it stands at call time.
        String base = city == null || TextUtils.isEmpty(city.getWebApiUrl()) ? BaseUrlSetting.apply(DEFAULT_API_URL) : city.getWebApiUrl();
        // The city flag falls back on its own, so a city with a URL but an empty flag still gets
        // the sz segment.
        String cityFlag = city == null || TextUtils.isEmpty(city.getCityFlag()) ? DEFAULT_CITY_FLAG : city.getCityFlag();
        // Adds a slash only when the base lacks one, so base URLs with and without a trailing
        // slash give the same address.
        String url = (base.endsWith("/") ? base : base + "/") + cityFlag + "/" + model + "/" + apiName;
        // A null token gives no query string at all. Any other object is turned into text by
        // String.valueOf and percent-encoded with Uri.encode, so spaces and reserved characters
        // cannot break the query.
        return accessToken == null ? url : url + "?accesstoken=" + android.net.Uri.encode(String.valueOf(accessToken));
    }

    /**
     * Shared transport for all wrappers. It calls onStart, sends the serialized params and then
     * turns either the envelope or the transport error into onSuccess or onFailure, followed by
     * onComplete.
     */
    private static void post(final CallBack callBack, Object accessToken, String model, String apiName, Map<String, Object> params) {
        if (callBack != null) {
            // Runs on the calling thread before the request is handed to the client, so a caller
            // can show progress right away.
            callBack.onStart();
        }
        // The body is encoded as UTF-8 so non-ASCII text, such as names or addresses, is sent
        // intact.
        StringEntity body = new StringEntity(gson.toJson(params), "UTF-8");
        // No Context is given to the client. The anonymous handler holds the callBack until the
        // response or failure arrives.
        client.post(null, url(model, apiName, accessToken), body, "application/json", new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String response) {
                // With no callback there is nothing to report, so the response is dropped and
                // neither onSuccess nor onComplete runs.
                if (callBack == null) {
                    return;
                }
                try {
                    // A body that is not a JSON object makes getAsJsonObject throw. That exception
                    // is caught below and reported as a format error.
                    JsonObject envelope = JsonParser.parseString(response).getAsJsonObject();
                    // A reply without an Error field takes the value of
                    // CallBack.SERVER_SYS_ERROR_FORMAT and is then compared with 0 like any other
                    // code. A non-numeric Error throws and ends in the catch.
                    int error = envelope.has("Error") ? envelope.get("Error").getAsInt() : CallBack.SERVER_SYS_ERROR_FORMAT;
                    JsonElement data = envelope.get("Data");
                    if (error == 0) {
                        // Data is handed on as text. JSON null or a missing Data gives null, "abc"
                        // gives abc without quotes, 5 gives "5", and {"Id":3} gives the compact
                        // string {"Id":3}.
                        callBack.onSuccess(data == null || data.isJsonNull() ? null
                                : data.isJsonPrimitive() ? data.getAsString() : data.toString());
                    } else {
                        // For example, {"Error":2,"Message":"x"} leads to onFailure(2, "x"). A
                        // missing or null Message leads to onFailure with a null text.
                        JsonElement message = envelope.get("Message");
                        callBack.onFailure(error, message == null || message.isJsonNull() ? null : message.getAsString());
                    }
                } catch (RuntimeException e) {
                    // The try also encloses the callbacks. A RuntimeException thrown inside
                    // onSuccess or onFailure is therefore reported through onFailure with
                    // SERVER_SYS_ERROR_FORMAT and the exception's message.
                    callBack.onFailure(CallBack.SERVER_SYS_ERROR_FORMAT, e.getMessage());
                }
                // Reached after either the success or the failure branch, including after the
                // catch, so callers can release their UI state in onComplete.
                callBack.onComplete();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // With no callback, an HTTP or network failure is dropped without any report.
                if (callBack == null) {
                    return;
                }
                // Status 0 means no HTTP response arrived and maps to CLIENT_OFF_LINE. A real
                // status such as 500 maps to CLIENT_SYS_ERROR and never reaches the envelope
                // parsing. The text is the throwable's message, or the response body when there is
                // no throwable.
                callBack.onFailure(statusCode == 0 ? CallBack.CLIENT_OFF_LINE : CallBack.CLIENT_SYS_ERROR,
                        throwable == null ? response : throwable.getMessage());
                // Called after onFailure on the transport-failure path too, so the caller sees one
                // onComplete for each request that has a callback.
                callBack.onComplete();
            }
        });
    }
}
