/*
 * Each public method packs its arguments into a new key/value map through params and hands that
 * map to post, together with one of the model constants and a literal endpoint name that matches
 * the method's own name. post picks the token and builds one ApiRequest with POST_TYPE, then
 * starts it with executeDefault. Because the methods return nothing, the caller sees results only
 * through the ApiCallback it passes in. No field is written after class load, so calls share no
 * mutable state and may be made in any order; each call builds its own map and request.
 */
package com.quarefen.tastyfood.api;

import android.content.Context;

import com.quarefen.tastyfood.AppContext;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiRequest;

/**
 * The app's calls to its web API. Each method posts its arguments as a JSON body through
 * {@link ApiRequest} to {base}{cityFlag}/{model}/{apiName}, where model is one of the constants
 * below and apiName is the method's own name; the parsed "Data" of the answer goes to the
 * callback. Keys are the parameter names with a capital first letter; the access token travels
 * in the query (the caller's, else the logged-in one).
 */
public class ApiRequests {

    /**
     * Each of these constants is passed to post as the model argument and is not changed on the
     * way. The grouping does not follow the endpoint name strictly: CHECKOUT also carries
     * requestInvoiceInfo and requestSubscribePublic, APP carries requestCartCount, and MESSAGE
     * carries requestFlashSale. When moving an endpoint, check which constant its method actually
     * uses rather than going by its name.
     */
    public static final String ACCOUNT = "account";
    public static final String ADDRESS = "address";
    public static final String AFTERSALE = "aftersale";
    public static final String APP = "app";
    public static final String CARD = "card";
    public static final String CART = "cart";
    public static final String CATEGORY = "category";
    public static final String CHECKOUT = "checkout";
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
     * Trace: activateCoupon(ctx, cb, "g1", null, "C9") builds {CustomerGuid="g1", Code="C9"}. The
     * null accessToken makes post fall back to the logged-in token, and the request names model
     * "coupon" and endpoint "activateCoupon". Here customerGuid comes before accessToken in the
     * signature.
     */
    public static void activateCoupon(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object code) {
        post(context, callback, accessToken, COUPON, "activateCoupon", params("CustomerGuid", customerGuid, "Code", code));
    }

    /**
     * accessToken comes before customerGuid here, the reverse of activateCoupon. Both are typed
     * Object, so swapping them at a call site still compiles and sends the guid as the token.
     * Context is fixed to null for this request.
     */
    public static void addAccountCard(ApiCallback callback, Object accessToken, Object customerGuid, Object cardNum, Object password) {
        post(null, callback, accessToken, CARD, "addAccountCard", params("CustomerGuid", customerGuid, "CardNum", cardNum, "Password", password));
    }

    /**
     * Takes neither a token nor a customer guid, so post always uses the token AppContext holds at
     * call time. products is stored under "Products" as a single value of whatever type the caller
     * passes.
     */
    public static void addCartGoods(ApiCallback callback, Object products) {
        post(null, callback, null, CART, "addCartGoods", params("Products", products));
    }

    /**
     * Sends the same "Products" key as addCartGoods plus "MarkCode", to a separate endpoint name.
     * It is not addCartGoods with an optional key, so callers must pick the method explicitly.
     */
    public static void addCartGoodsWithSign(ApiCallback callback, Object products, Object markCode) {
        post(null, callback, null, CART, "addCartGoodsWithSign", params("Products", products, "MarkCode", markCode));
    }

    /**
     * Goes to PROMOTION rather than CART even though the endpoint name mentions the cart. Unlike
     * addPromotionProduct it sends no CustomerGuid and always relies on the logged-in token.
     */
    public static void addCartPromotionProduct(ApiCallback callback, Object promotionId, Object productId, Object quantity) {
        post(null, callback, null, PROMOTION, "addCartPromotionProduct", params("PromotionId", promotionId, "ProductId", productId, "Quantity", quantity));
    }

    /**
     * addCollect and addFav send the same two keys to the same PRODUCT model. They differ only in
     * endpoint name and in where accessToken sits in the signature: third here, fourth in addFav.
     */
    public static void addCollect(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object productVariantId) {
        post(context, callback, accessToken, PRODUCT, "addCollect", params("CustomerGuid", customerGuid, "ProductVariantId", productVariantId));
    }

    /**
     * removeFav takes the same arguments in the same order, so the two calls can be swapped by
     * name only. deleteCollect is the matching pair for addCollect.
     */
    public static void addFav(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object productVariantId) {
        post(context, callback, accessToken, PRODUCT, "addFav", params("CustomerGuid", customerGuid, "ProductVariantId", productVariantId));
    }

    /**
     * Sends the same three promotion keys as addCartPromotionProduct plus CustomerGuid, and uses
     * the caller's token when one is given instead of always using the logged-in one.
     */
    public static void addPromotionProduct(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object promotionId, Object productId, Object quantity) {
        post(context, callback, accessToken, PROMOTION, "addPromotionProduct", params("CustomerGuid", customerGuid, "PromotionId", promotionId, "ProductId", productId, "Quantity", quantity));
    }

    /**
     * Builds ten body keys. Compared with reapplyCard the only extra key is "City". A null
     * argument still becomes a key holding null, because params puts every pair it is given and
     * HashMap accepts null values.
     */
    public static void applyCard(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object addressId, Object areaId, Object fullAddress, Object phone, Object workStationId, Object value, Object shippingTime, Object city) {
        post(context, callback, accessToken, CARD, "applyCard", params("CustomerGuid", customerGuid, "AddressId", addressId, "AreaId", areaId, "FullAddress", fullAddress, "Phone", phone, "WorkStationId", workStationId, "Value", value, "ShippingTime", shippingTime, "City", city));
    }

    /**
     * All seventeen body keys are present on every call, filled or null, since params stores each
     * pair unconditionally. accessToken is the only argument kept out of the body; it goes to post
     * as the query token.
     */
    public static void applyInvoice(ApiCallback callback, Object accessToken, Object customerGuid, Object invoiceType, Object invoiceTitle, Object ids, Object receiverName, Object receiverPhone, Object address, Object deliveryType, Object qualificationId, Object textNum, Object companyAddress, Object companyPhone, Object bankAccount, Object bankOfDeposit, Object lastEmail, Object startDate, Object endDate) {
        post(null, callback, accessToken, INVOICE, "applyInvoice", params("CustomerGuid", customerGuid, "InvoiceType", invoiceType, "InvoiceTitle", invoiceTitle, "Ids", ids, "ReceiverName", receiverName, "ReceiverPhone", receiverPhone, "Address", address, "DeliveryType", deliveryType, "QualificationId", qualificationId, "TextNum", textNum, "CompanyAddress", companyAddress, "CompanyPhone", companyPhone, "BankAccount", bankAccount, "BankOfDeposit", bankOfDeposit, "LastEmail", lastEmail, "StartDate", startDate, "EndDate", endDate));
    }

    /**
     * Builds twelve body keys, including three image values that are stored exactly as passed. As
     * in applyInvoice, accessToken precedes customerGuid, and Context is fixed to null.
     */
    public static void applyQualification(ApiCallback callback, Object accessToken, Object customerGuid, Object companyName, Object companyAddress, Object companyPhone, Object bankAccount, Object bankOfDeposit, Object taxNumber, Object userName, Object userPhone, Object businessLicenseImage, Object powerOfAttorneyImage, Object taxRegistrationCertificateImage) {
        post(null, callback, accessToken, INVOICE, "applyQualification", params("CustomerGuid", customerGuid, "CompanyName", companyName, "CompanyAddress", companyAddress, "CompanyPhone", companyPhone, "BankAccount", bankAccount, "BankOfDeposit", bankOfDeposit, "TaxNumber", taxNumber, "UserName", userName, "UserPhone", userPhone, "BusinessLicenseImage", businessLicenseImage, "PowerOfAttorneyImage", powerOfAttorneyImage, "TaxRegistrationCertificateImage", taxRegistrationCertificateImage));
    }

    /**
     * The key "CityId2" is derived from the parameter name as it stands. Map keys are
     * case-sensitive strings, so any rename of a key here changes what the endpoint receives.
     */
    public static void applyReturnChangeV2(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object sosPvId, Object pics, Object comment, Object id, Object cityId2, Object type, Object shippingTime, Object name, Object currentNum, Object parentIndexes, Object value) {
        post(context, callback, accessToken, AFTERSALE, "applyReturnChangeV2", params("CustomerGuid", customerGuid, "SosPvId", sosPvId, "Pics", pics, "Comment", comment, "Id", id, "CityId2", cityId2, "Type", type, "ShippingTime", shippingTime, "Name", name, "CurrentNum", currentNum, "ParentIndexes", parentIndexes, "Value", value));
    }

    /**
     * bindChildCard and bindParentCard build identical bodies (CustomerGuid, CardNum, Pwd) with
     * the same argument order. The endpoint name is the only thing that separates them.
     */
    public static void bindChildCard(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object cardNum, Object pwd) {
        post(context, callback, accessToken, CARD, "bindChildCard", params("CustomerGuid", customerGuid, "CardNum", cardNum, "Pwd", pwd));
    }

    /**
     * The password travels under "Pwd" here but under "Password" in addAccountCard, so the two
     * card paths do not share key names even though both use the CARD model.
     */
    public static void bindParentCard(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object cardNum, Object pwd) {
        post(context, callback, accessToken, CARD, "bindParentCard", params("CustomerGuid", customerGuid, "CardNum", cardNum, "Pwd", pwd));
    }

    /**
     * Takes two tokens. accessToken goes to post and travels in the query, while accessToken2 goes
     * into the body under "AccessToken2". Swapping the two changes which value authorises the
     * call.
     */
    public static void bindThirdPartyAccount(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object requestTypeBind, Object accessToken2, Object openid) {
        post(context, callback, accessToken, ACCOUNT, "bindThirdPartyAccount", params("CustomerGuid", customerGuid, "RequestTypeBind", requestTypeBind, "AccessToken2", accessToken2, "Openid", openid));
    }

    /**
     * Carries no CustomerGuid, so the body names the account only by Phone. clientId is sent under
     * "ClientId", and the explicit token, if non-null, replaces the logged-in one.
     */
    public static void bindWechatUnionId(Context context, ApiCallback callback, Object phone, Object clientId, Object accessToken, Object openid) {
        post(context, callback, accessToken, ACCOUNT, "bindWechatUnionId", params("Phone", phone, "ClientId", clientId, "Openid", openid));
    }

    /**
     * Sends only CustomerGuid and Id under RECHARGE, the model that preSignAgreement and
     * signAgreement also use. None of the card details those two send are repeated here.
     */
    public static void cancelAgreement(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object id) {
        post(context, callback, accessToken, RECHARGE, "cancelAgreement", params("CustomerGuid", customerGuid, "Id", id));
    }

    /**
     * The body holds CustomerGuid alone. Apart from that key, the request is identified only by
     * its endpoint name and the token post resolves.
     */
    public static void cancelBaiduPushChannel(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, ACCOUNT, "cancelBaiduPushChannel", params("CustomerGuid", customerGuid));
    }

    /**
     * Sends both OrderId and OrderGuidId. deleteOrder sends the same two keys but without
     * CustomerGuid, without Context, and always with the logged-in token.
     */
    public static void cancelOrder(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object orderId, Object orderGuidId) {
        post(context, callback, accessToken, ORDER, "cancelOrder", params("CustomerGuid", customerGuid, "OrderId", orderId, "OrderGuidId", orderGuidId));
    }

    /**
     * Unlike reportLostCard, no PwdText is sent here, only CustomerGuid, to the same CARD model.
     */
    public static void cancelReportLostCard(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, CARD, "cancelReportLostCard", params("CustomerGuid", customerGuid));
    }

    /**
     * Sends "RequestTypeUnbind" where bindThirdPartyAccount sends "RequestTypeBind". This
     * signature puts accessToken before customerGuid, while bindThirdPartyAccount puts it after,
     * so the argument orders of the pair do not line up.
     */
    public static void cancelThirdPartyBind(ApiCallback callback, Object accessToken, Object customerGuid, Object requestTypeUnbind) {
        post(null, callback, accessToken, ACCOUNT, "cancelThirdPartyBind", params("CustomerGuid", customerGuid, "RequestTypeUnbind", requestTypeUnbind));
    }

    /**
     * Goes to PAYMENT with keys "OldPassword" and "NewPassword". setNewPayPassword sends a similar
     * pair to PAYPASSWORD as "OldPwd" and "NewPwd"; the keys are not interchangeable.
     */
    public static void changePassword(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object oldPassword, Object newPassword) {
        post(context, callback, accessToken, PAYMENT, "changePassword", params("CustomerGuid", customerGuid, "OldPassword", oldPassword, "NewPassword", newPassword));
    }

    /**
     * params() with no arguments skips the loop and returns an empty map, so the body has no keys.
     * requestVersionCheckInfo is a separate endpoint under the same MEMBER model.
     */
    public static void checkAppVersion(ApiCallback callback) {
        post(null, callback, null, MEMBER, "checkAppVersion", params());
    }

    /**
     * Sends only CustomerGuid and CompanyName to INVOICE. The context is null and accessToken
     * precedes customerGuid, as in applyQualification.
     */
    public static void checkCompanyName(ApiCallback callback, Object accessToken, Object customerGuid, Object companyName) {
        post(null, callback, accessToken, INVOICE, "checkCompanyName", params("CustomerGuid", customerGuid, "CompanyName", companyName));
    }

    /**
     * Sends Phone alongside CustomerGuid. The sibling check methods replace Phone with
     * CertificateNum, EmailCode, or the two answers.
     */
    public static void checkPayPassword(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object phone) {
        post(context, callback, accessToken, PAYPASSWORD, "checkPayPassword", params("CustomerGuid", customerGuid, "Phone", phone));
    }

    /**
     * Uses the key "CertificateNum", while getBackPayPasswordByCertificate uses
     * "CertificateTypeNum". The two spellings are distinct keys in the map.
     */
    public static void checkPayPasswordByCertificate(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object certificateNum) {
        post(context, callback, accessToken, PAYPASSWORD, "checkPayPasswordByCertificate", params("CustomerGuid", customerGuid, "CertificateNum", certificateNum));
    }

    /**
     * Same shape as checkPayPasswordByCertificate but with "EmailCode", and accessToken comes
     * before customerGuid here rather than after.
     */
    public static void checkPayPasswordByEmail(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object emailCode) {
        post(context, callback, accessToken, PAYPASSWORD, "checkPayPasswordByEmail", params("CustomerGuid", customerGuid, "EmailCode", emailCode));
    }

    /**
     * Same keys and argument order as clearLockPayPassword; only the endpoint name differs.
     * Calling one in place of the other would not be caught by the compiler.
     */
    public static void checkPayPasswordSafeInfo(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object answerOne, Object answerTwo) {
        post(context, callback, accessToken, PAYPASSWORD, "checkPayPasswordSafeInfo", params("CustomerGuid", customerGuid, "AnswerOne", answerOne, "AnswerTwo", answerTwo));
    }

    /**
     * Neither a guid nor an explicit token is passed; the body carries Phone and InputCode, and
     * the logged-in token, if any, rides in the query.
     */
    public static void checkSmsCode(ApiCallback callback, Object phone, Object inputCode) {
        post(null, callback, null, PAYPASSWORD, "checkSmsCode", params("Phone", phone, "InputCode", inputCode));
    }

    /**
     * Sends only "UserName". The token is still added by post even though the body names the user
     * directly.
     */
    public static void checkUserExists(ApiCallback callback, Object userName) {
        post(null, callback, null, ACCOUNT, "checkUserExists", params("UserName", userName));
    }

    /**
     * Empty body. Which history is cleared rests only on the logged-in token that post reads from
     * AppContext.
     */
    public static void clearBrowseHistory(ApiCallback callback) {
        post(null, callback, null, FAVORITE, "clearBrowseHistory", params());
    }

    /**
     * Answers travel as "AnswerOne" and "AnswerTwo", the same as checkPayPasswordSafeInfo.
     * getBackPayPasswordBySafeInfo uses different key names for the same kind of value.
     */
    public static void clearLockPayPassword(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object answerOne, Object answerTwo) {
        post(context, callback, accessToken, PAYPASSWORD, "clearLockPayPassword", params("CustomerGuid", customerGuid, "AnswerOne", answerOne, "AnswerTwo", answerTwo));
    }

    /**
     * Mirrors checkPayPasswordByCertificate with "CertificateNum", but here customerGuid comes
     * before accessToken.
     */
    public static void clearLockPayPasswordByCertificate(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object certificateNum) {
        post(context, callback, accessToken, PAYPASSWORD, "clearLockPayPasswordByCertificate", params("CustomerGuid", customerGuid, "CertificateNum", certificateNum));
    }

    /**
     * Mirrors checkPayPasswordByEmail with the same key and argument order; the endpoint name
     * alone differs.
     */
    public static void clearLockPayPasswordByEmail(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object emailCode) {
        post(context, callback, accessToken, PAYPASSWORD, "clearLockPayPasswordByEmail", params("CustomerGuid", customerGuid, "EmailCode", emailCode));
    }

    /**
     * Sends the password under "Pwd", not "Password" or "PayPass", which other methods in this
     * class use for their own passwords.
     */
    public static void closePayPassword(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object pwd) {
        post(context, callback, accessToken, PAYPASSWORD, "closePayPassword", params("CustomerGuid", customerGuid, "Pwd", pwd));
    }

    /**
     * Sends CustomerGuid and AddressId. saveAddress also takes an AddressId, together with station
     * and default flags.
     */
    public static void deleteAddress(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object addressId) {
        post(context, callback, accessToken, ADDRESS, "deleteAddress", params("CustomerGuid", customerGuid, "AddressId", addressId));
    }

    /**
     * cartGoodsIds is stored as one value under "CartGoodsIds", so its form (list or joined text)
     * is decided entirely by the caller.
     */
    public static void deleteCartGoods(ApiCallback callback, Object cartGoodsIds) {
        post(null, callback, null, CART, "deleteCartGoods", params("CartGoodsIds", cartGoodsIds));
    }

    /**
     * Pairs with addCollect: same keys, same argument order, a different endpoint name.
     */
    public static void deleteCollect(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object productVariantId) {
        post(context, callback, accessToken, PRODUCT, "deleteCollect", params("CustomerGuid", customerGuid, "ProductVariantId", productVariantId));
    }

    /**
     * Takes no token and no Context, so the logged-in token is always used, even though
     * cancelOrder lets the caller pass one.
     */
    public static void deleteOrder(ApiCallback callback, Object orderId, Object orderGuidId) {
        post(null, callback, null, ORDER, "deleteOrder", params("OrderId", orderId, "OrderGuidId", orderGuidId));
    }

    /**
     * Sends the record "Id" with CustomerGuid to INVOICE, following the same argument order as
     * checkCompanyName.
     */
    public static void deleteQualification(ApiCallback callback, Object accessToken, Object customerGuid, Object id) {
        post(null, callback, accessToken, INVOICE, "deleteQualification", params("CustomerGuid", customerGuid, "Id", id));
    }

    /**
     * checkedIds is sent as one value under "CheckedIds", unchanged, whatever collection or text
     * the caller builds.
     */
    public static void deleteWishLists(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object checkedIds) {
        post(context, callback, accessToken, FAVORITE, "deleteWishLists", params("CustomerGuid", customerGuid, "CheckedIds", checkedIds));
    }

    /**
     * Sends "Type" to HOME, as requestAdvertisement does. The two differ only by endpoint name.
     */
    public static void getAdvertisementBanners(ApiCallback callback, Object type) {
        post(null, callback, null, HOME, "getAdvertisementBanners", params("Type", type));
    }

    /**
     * This is one of three getBack methods that send "FirstPassword" with a different proof. This
     * one uses "CertificateTypeNum", unlike the "CertificateNum" of the check and clear methods.
     */
    public static void getBackPayPasswordByCertificate(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object certificateTypeNum, Object firstPassword) {
        post(context, callback, accessToken, PAYPASSWORD, "getBackPayPasswordByCertificate", params("CustomerGuid", customerGuid, "CertificateTypeNum", certificateTypeNum, "FirstPassword", firstPassword));
    }

    /**
     * Proof key is "EmailCode", the same as in checkPayPasswordByEmail, but here customerGuid
     * precedes accessToken.
     */
    public static void getBackPayPasswordByEmail(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object emailCode, Object firstPassword) {
        post(context, callback, accessToken, PAYPASSWORD, "getBackPayPasswordByEmail", params("CustomerGuid", customerGuid, "EmailCode", emailCode, "FirstPassword", firstPassword));
    }

    /**
     * Answers travel as "SafeQuestionOneAnswer" and "SafeQuestionTwoAnswer" here but as
     * "AnswerOne" and "AnswerTwo" elsewhere. Reusing one method's keys for another endpoint would
     * send names it does not use.
     */
    public static void getBackPayPasswordBySafeInfo(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object safeQuestionOneAnswer, Object safeQuestionTwoAnswer, Object firstPassword) {
        post(context, callback, accessToken, PAYPASSWORD, "getBackPayPasswordBySafeInfo", params("CustomerGuid", customerGuid, "SafeQuestionOneAnswer", safeQuestionOneAnswer, "SafeQuestionTwoAnswer", safeQuestionTwoAnswer, "FirstPassword", firstPassword));
    }

    /**
     * Empty body to CATEGORY; no Context is passed for this request.
     */
    public static void getCategoryRecommend(ApiCallback callback) {
        post(null, callback, null, CATEGORY, "getCategoryRecommend", params());
    }

    /**
     * Goes to CATEGORY, not SEARCH, although the other keyword requests use SEARCH.
     */
    public static void getDefaultSearchKeyword(ApiCallback callback) {
        post(null, callback, null, CATEGORY, "getDefaultSearchKeyword", params());
    }

    /**
     * Sends "AreaId" with CustomerGuid to CHECKOUT. makeOrder and requestSubmitOrder also carry an
     * AreaId.
     */
    public static void getDeliveryTimeSections(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object areaId) {
        post(context, callback, accessToken, CHECKOUT, "getDeliveryTimeSections", params("CustomerGuid", customerGuid, "AreaId", areaId));
    }

    /**
     * Goes to FEEDBACK with CustomerGuid only. requestSuggestionTypes has the same shape under the
     * same model with a different endpoint name.
     */
    public static void getFeedBackTypes(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, FEEDBACK, "getFeedBackTypes", params("CustomerGuid", customerGuid));
    }

    /**
     * Empty body. requestBigCategories and requestHomeFirstCategories are further no-argument
     * CATEGORY endpoints with their own names.
     */
    public static void getFirstCategoryList(ApiCallback callback) {
        post(null, callback, null, CATEGORY, "getFirstCategoryList", params());
    }

    /**
     * Sends ProductId only. The logged-in token still goes along, since post falls back on null.
     */
    public static void getGoodsView(ApiCallback callback, Object productId) {
        post(null, callback, null, PRODUCT, "getGoodsView", params("ProductId", productId));
    }

    /**
     * The callback comes before the context here, the reverse of most methods. Arguments are
     * positional, so callers must follow this order.
     */
    public static void getGrouponInfo(ApiCallback callback, Context context, Object productId) {
        post(context, callback, null, PRODUCT, "getGrouponInfo", params("ProductId", productId));
    }

    /**
     * getMaxMemberGuide and requestMaxMemberGuide are both empty-body MEMBER requests; the
     * endpoint name is all that tells them apart.
     */
    public static void getMaxMemberGuide(ApiCallback callback) {
        post(null, callback, null, MEMBER, "getMaxMemberGuide", params());
    }

    /**
     * Callback comes before context, as in getGrouponInfo, while the body is just ProductId.
     */
    public static void getProductComments(ApiCallback callback, Context context, Object productId) {
        post(context, callback, null, PRODUCT, "getProductComments", params("ProductId", productId));
    }

    /**
     * requestProductCouponInfo sends the same "ProductId" key to the same PRODUCT model under
     * another endpoint name.
     */
    public static void getProductCoupons(ApiCallback callback, Object productId) {
        post(null, callback, null, PRODUCT, "getProductCoupons", params("ProductId", productId));
    }

    /**
     * "Ids" holds whatever single value the caller passes; it is not split or checked here.
     */
    public static void getProductServices(ApiCallback callback, Object ids) {
        post(null, callback, null, PRODUCT, "getProductServices", params("Ids", ids));
    }

    /**
     * Sends paging keys with ProductId and RecommendCode to PRODUCT. requestRecommendGoods under
     * PAYMENT uses RecommendType and OrderGuid instead.
     */
    public static void getRecommendGoods(ApiCallback callback, Object pageIndex, Object pageSize, Object productId, Object recommendCode) {
        post(null, callback, null, PRODUCT, "getRecommendGoods", params("PageIndex", pageIndex, "PageSize", pageSize, "ProductId", productId, "RecommendCode", recommendCode));
    }

    /**
     * ProductId alone, with the logged-in token and no Context.
     */
    public static void getRelateSale(ApiCallback callback, Object productId) {
        post(null, callback, null, PRODUCT, "getRelateSale", params("ProductId", productId));
    }

    /**
     * Same three keys as requestSimilarProducts, but this one goes to PRODUCT and that one to
     * PROMOTION.
     */
    public static void getSimilarProducts(ApiCallback callback, Object productId, Object pageIndex, Object pageSize) {
        post(null, callback, null, PRODUCT, "getSimilarProducts", params("ProductId", productId, "PageIndex", pageIndex, "PageSize", pageSize));
    }

    /**
     * Sends "SpuId", the only method here that uses that key.
     */
    public static void getSpuGoods(ApiCallback callback, Object spuId) {
        post(null, callback, null, PRODUCT, "getSpuGoods", params("SpuId", spuId));
    }

    /**
     * Callback before context; getSubscribeStatus uses "ProductId" under PRODUCT, while
     * requestSubscribeState uses "GoodsId" under CATEGORY.
     */
    public static void getSubscribeStatus(ApiCallback callback, Context context, Object productId) {
        post(context, callback, null, PRODUCT, "getSubscribeStatus", params("ProductId", productId));
    }

    /**
     * Empty body to MEMBER. requestUserCenterAdv is a separate endpoint under the same model.
     */
    public static void getUserCenterAdvertisement(ApiCallback callback) {
        post(null, callback, null, MEMBER, "getUserCenterAdvertisement", params());
    }

    /**
     * Empty body to MEMBER, relying on the logged-in token.
     */
    public static void getUserCenterFunction(ApiCallback callback) {
        post(null, callback, null, MEMBER, "getUserCenterFunction", params());
    }

    /**
     * Sends "ProductId", while addFav and removeFav send "ProductVariantId"; the two ids are not
     * the same key.
     */
    public static void getUserFav(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object productId) {
        post(context, callback, accessToken, PRODUCT, "getUserFav", params("CustomerGuid", customerGuid, "ProductId", productId));
    }

    /**
     * Goes to MEMBER. requestUserInfo sends the same body to HOME under its own endpoint name, so
     * the two are separate requests.
     */
    public static void getUserInfo(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, MEMBER, "getUserInfo", params("CustomerGuid", customerGuid));
    }

    /**
     * Sends CustomerGuid to MEMBER. requestOrderNumber has the identical signature and body under
     * another endpoint name.
     */
    public static void getUserOrderInfo(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, MEMBER, "getUserOrderInfo", params("CustomerGuid", customerGuid));
    }

    /**
     * Empty body to ACCOUNT. requestImageCode is another empty ACCOUNT endpoint with a different
     * name.
     */
    public static void getVerificationGraph(ApiCallback callback) {
        post(null, callback, null, ACCOUNT, "getVerificationGraph", params());
    }

    /**
     * getWeChatAccessToken and requestWechatAccessToken both send "Code" to ACCOUNT and differ
     * only in endpoint name and capitalisation.
     */
    public static void getWeChatAccessToken(ApiCallback callback, Object code) {
        post(null, callback, null, ACCOUNT, "getWeChatAccessToken", params("Code", code));
    }

    /**
     * The Flag, UniqueId, OrderType and ProductSource keys recur in requestGroupCards,
     * requestGroupCoupons and requestShippingTimes. This one adds Slot and Time.
     */
    public static void loadProductPreparation(ApiCallback callback, Object flag, Object uniqueId, Object slot, Object time, Object orderType, Object productSource) {
        post(null, callback, null, CHECKOUT, "loadProductPreparation", params("Flag", flag, "UniqueId", uniqueId, "Slot", slot, "Time", time, "OrderType", orderType, "ProductSource", productSource));
    }

    /**
     * Builds eighteen body keys. Note "Shippingtime" with a lower-case t, which is not the
     * "ShippingTime" used by applyCard; the map treats the two as unrelated keys.
     */
    public static void makeOrder(ApiCallback callback, Object accessToken, Object customerGuid, Object value, Object workStationId, Object addressId, Object areaId, Object shippingtime, Object shippingAddress, Object phone, Object pwd, Object value2, Object userCouponId, Object value3, Object freight, Object serviceNo, Object onlyPayForFreight, Object date, Object foodCouponWrapper, Object toDouble) {
        post(null, callback, accessToken, CHECKOUT, "makeOrder", params("CustomerGuid", customerGuid, "Value", value, "WorkStationId", workStationId, "AddressId", addressId, "AreaId", areaId, "Shippingtime", shippingtime, "ShippingAddress", shippingAddress, "Phone", phone, "Pwd", pwd, "Value2", value2, "UserCouponId", userCouponId, "Value3", value3, "Freight", freight, "ServiceNo", serviceNo, "OnlyPayForFreight", onlyPayForFreight, "Date", date, "FoodCouponWrapper", foodCouponWrapper, "ToDouble", toDouble));
    }

    /**
     * Sends "Gyuid" and "Token" in the body. The Token key is separate from the query token that
     * post adds.
     */
    public static void oneClickLogin(ApiCallback callback, Object gyuid, Object token) {
        post(null, callback, null, ACCOUNT, "oneClickLogin", params("Gyuid", gyuid, "Token", token));
    }

    /**
     * The callback is the last argument here, after six values. Context is null, and the logged-in
     * token is used.
     */
    public static void openBoxV1(Object customerGuid, Object workStationId, Object password, Object cabinetId, Object boxIds, Object city, ApiCallback callback) {
        post(null, callback, null, PICKUP, "openBoxV1", params("CustomerGuid", customerGuid, "WorkStationId", workStationId, "Password", password, "CabinetId", cabinetId, "BoxIds", boxIds, "City", city));
    }

    /**
     * payBocWap1 and payBocWap2 build identical bodies (CustomerGuid, Value, PayAmount) and differ
     * only in endpoint name.
     */
    public static void payBocWap1(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object value, Object payAmount) {
        post(context, callback, accessToken, RECHARGE, "payBocWap1", params("CustomerGuid", customerGuid, "Value", value, "PayAmount", payAmount));
    }

    /**
     * Same keys as payBocWap1. requestBocWapRecharge sends "Amount" rather than "PayAmount" to the
     * same model.
     */
    public static void payBocWap2(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object value, Object payAmount) {
        post(context, callback, accessToken, RECHARGE, "payBocWap2", params("CustomerGuid", customerGuid, "Value", value, "PayAmount", payAmount));
    }

    /**
     * Has no token parameter, so post always uses the logged-in token. It identifies the user with
     * "CustomerId", not the "CustomerGuid" used almost everywhere else.
     */
    public static void payCmb(Context context, ApiCallback callback, Object customerId, Object phone, Object remark, Object orderGuid, Object orderId) {
        post(context, callback, null, PAYMENT, "payCmb", params("CustomerId", customerId, "Phone", phone, "Remark", remark, "OrderGuid", orderGuid, "OrderId", orderId));
    }

    /**
     * Goes to CARD, not PAYMENT. "Sign" and "CallBackUrl" are forwarded exactly as passed; nothing
     * here computes or checks them.
     */
    public static void payExpStore(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object orderId, Object amount, Object expStoreName, Object callBackUrl, Object sign, Object payPass) {
        post(context, callback, accessToken, CARD, "payExpStore", params("CustomerGuid", customerGuid, "OrderId", orderId, "Amount", amount, "ExpStoreName", expStoreName, "CallBackUrl", callBackUrl, "Sign", sign, "PayPass", payPass));
    }

    /**
     * Sends "OrderShortId" together with "OrderGuid". CustomerGuid is the last argument in this
     * signature, so positional calls must place it after payType.
     */
    public static void payUnionAcp(Context context, ApiCallback callback, Object accessToken, Object orderGuid, Object orderShortId, Object amount, Object value, Object payType, Object customerGuid) {
        post(context, callback, accessToken, PAYMENT, "payUnionAcp", params("OrderGuid", orderGuid, "OrderShortId", orderShortId, "Amount", amount, "Value", value, "PayType", payType, "CustomerGuid", customerGuid));
    }

    /**
     * Uses "Amount" where payWithBestApp and payBocWap use "PayAmount"; the key has to match the
     * endpoint.
     */
    public static void payWithAbcApp(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object value, Object amount) {
        post(context, callback, accessToken, RECHARGE, "payWithAbcApp", params("CustomerGuid", customerGuid, "Value", value, "Amount", amount));
    }

    /**
     * Sends both OrderId and OrderGuid under PAYMENT; payWithWechatApp uses "OrderGuidId" instead
     * of "OrderGuid".
     */
    public static void payWithAlipayApp(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object value, Object payAmount, Object orderId, Object orderGuid) {
        post(context, callback, accessToken, PAYMENT, "payWithAlipayApp", params("CustomerGuid", customerGuid, "Value", value, "PayAmount", payAmount, "OrderId", orderId, "OrderGuid", orderGuid));
    }

    /**
     * Same three keys as payBocWap1 under RECHARGE, to its own endpoint name.
     */
    public static void payWithBestApp(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object value, Object payAmount) {
        post(context, callback, accessToken, RECHARGE, "payWithBestApp", params("CustomerGuid", customerGuid, "Value", value, "PayAmount", payAmount));
    }

    /**
     * Adds the client address under "Ip". requestCcbRecharge sends a similar value under
     * "ClientIp".
     */
    public static void payWithCcbApp(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object value, Object payAmount, Object ip) {
        post(context, callback, accessToken, RECHARGE, "payWithCcbApp", params("CustomerGuid", customerGuid, "Value", value, "PayAmount", payAmount, "Ip", ip));
    }

    /**
     * Same keys and argument order as payWithCcbApp; the endpoint name is the only difference.
     */
    public static void payWithCcbWechat(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object value, Object payAmount, Object ip) {
        post(context, callback, accessToken, RECHARGE, "payWithCcbWechat", params("CustomerGuid", customerGuid, "Value", value, "PayAmount", payAmount, "Ip", ip));
    }

    /**
     * Uses "Amount" rather than "PayAmount", and goes to PAYMENT rather than RECHARGE.
     */
    public static void payWithUnionPayApp(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object value, Object amount) {
        post(context, callback, accessToken, PAYMENT, "payWithUnionPayApp", params("CustomerGuid", customerGuid, "Value", value, "Amount", amount));
    }

    /**
     * Sends nine values: CustomerGuid, Value, PayAmount, Ip, OrderId and OrderGuidId. OrderGuidId
     * is the key name here, not OrderGuid.
     */
    public static void payWithWechatApp(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object value, Object payAmount, Object ip, Object orderId, Object orderGuidId) {
        post(context, callback, accessToken, PAYMENT, "payWithWechatApp", params("CustomerGuid", customerGuid, "Value", value, "PayAmount", payAmount, "Ip", ip, "OrderId", orderId, "OrderGuidId", orderGuidId));
    }

    /**
     * Sends eight body keys. signAgreement sends the same eight plus "UniqueCode" and "Captcha".
     */
    public static void preSignAgreement(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object cardNo, Object mobileNo, Object custName, Object bankId, Object cardType, Object idNumber, Object expireDate) {
        post(context, callback, accessToken, RECHARGE, "preSignAgreement", params("CustomerGuid", customerGuid, "CardNo", cardNo, "MobileNo", mobileNo, "CustName", custName, "BankId", bankId, "CardType", cardType, "IdNumber", idNumber, "ExpireDate", expireDate));
    }

    /**
     * Sends Id, Captcha, Amount and Value to RECHARGE; customerGuid precedes accessToken.
     */
    public static void quickPay(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object id, Object captcha, Object amount, Object value) {
        post(context, callback, accessToken, RECHARGE, "quickPay", params("CustomerGuid", customerGuid, "Id", id, "Captcha", captcha, "Amount", amount, "Value", value));
    }

    /**
     * Same keys as applyCard except that "City" is absent, so the city is not sent on a reapply.
     */
    public static void reapplyCard(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object addressId, Object areaId, Object fullAddress, Object phone, Object workStationId, Object value, Object shippingTime) {
        post(context, callback, accessToken, CARD, "reapplyCard", params("CustomerGuid", customerGuid, "AddressId", addressId, "AreaId", areaId, "FullAddress", fullAddress, "Phone", phone, "WorkStationId", workStationId, "Value", value, "ShippingTime", shippingTime));
    }

    /**
     * Goes to PRODUCT with "CouponBatchId". receiveCouponByBatch goes to COUPON with
     * "BatchSafeId".
     */
    public static void receiveCoupon(ApiCallback callback, Object couponBatchId) {
        post(null, callback, null, PRODUCT, "receiveCoupon", params("CouponBatchId", couponBatchId));
    }

    /**
     * The callback is the last argument, after batchSafeId. No token parameter exists.
     */
    public static void receiveCouponByBatch(Object batchSafeId, ApiCallback callback) {
        post(null, callback, null, COUPON, "receiveCouponByBatch", params("BatchSafeId", batchSafeId));
    }

    /**
     * accessToken precedes customerGuid. The body carries CardNum, ActivationCode and Phone next
     * to CustomerGuid.
     */
    public static void rechargeCard(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object cardNum, Object activationCode, Object phone) {
        post(context, callback, accessToken, CARD, "rechargeCard", params("CustomerGuid", customerGuid, "CardNum", cardNum, "ActivationCode", activationCode, "Phone", phone));
    }

    /**
     * Sends "ServiceNo" and "Value". requestServiceRuleAgreed uses "ServiceRuleNo" instead, so the
     * number travels under a different key in each.
     */
    public static void recordServiceRuleAgreement(ApiCallback callback, Object customerGuid, Object accessToken, Object serviceNo, Object value) {
        post(null, callback, accessToken, CHECKOUT, "recordServiceRuleAgreement", params("CustomerGuid", customerGuid, "ServiceNo", serviceNo, "Value", value));
    }

    /**
     * Builds twelve body keys with no guid and no explicit token. "WorkstationId" has a lower-case
     * s, unlike "WorkStationId" elsewhere.
     */
    public static void registerPromotionSmsFull(ApiCallback callback, Object activityId, Object activityType, Object channel, Object isSms, Object jobNumber, Object password, Object phoneNum, Object value, Object registerMethod, Object registerType, Object captcha, Object workstationId) {
        post(null, callback, null, ACCOUNT, "registerPromotionSmsFull", params("ActivityId", activityId, "ActivityType", activityType, "Channel", channel, "IsSms", isSms, "JobNumber", jobNumber, "Password", password, "PhoneNum", phoneNum, "Value", value, "RegisterMethod", registerMethod, "RegisterType", registerType, "Captcha", captcha, "WorkstationId", workstationId));
    }

    /**
     * Counterpart of addFav with the same argument order and keys.
     */
    public static void removeFav(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object productVariantId) {
        post(context, callback, accessToken, PRODUCT, "removeFav", params("CustomerGuid", customerGuid, "ProductVariantId", productVariantId));
    }

    /**
     * deviceToken is only a body value under "DeviceToken"; the query token is always the
     * logged-in one because accessToken is null. The body has sixteen keys, including numbered
     * "Value" keys taken from parameter names.
     */
    public static void reportLoginDevice(Context context, Object deviceToken, ApiCallback callback, Object value, Object value2, Object customerGuid, Object cityFlag2, Object value3, Object deviceId, Object osVersion, Object appVersion, Object value4, Object lastValue, Object lastAmount, Object value5, Object value6, Object value7, Object value8) {
        post(context, callback, null, ACCOUNT, "reportLoginDevice", params("DeviceToken", deviceToken, "Value", value, "Value2", value2, "CustomerGuid", customerGuid, "CityFlag2", cityFlag2, "Value3", value3, "DeviceId", deviceId, "OsVersion", osVersion, "AppVersion", appVersion, "Value4", value4, "LastValue", lastValue, "LastAmount", lastAmount, "Value5", value5, "Value6", value6, "Value7", value7, "Value8", value8));
    }

    /**
     * Sends "PwdText" with CustomerGuid. cancelReportLostCard sends no password key.
     */
    public static void reportLostCard(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object pwdText) {
        post(context, callback, accessToken, CARD, "reportLostCard", params("CustomerGuid", customerGuid, "PwdText", pwdText));
    }

    /**
     * ProductId only; the context is null and the token is the logged-in one.
     */
    public static void reportProductView(ApiCallback callback, Object productId) {
        post(null, callback, null, PRODUCT, "reportProductView", params("ProductId", productId));
    }

    /**
     * Paging keys with "CardId" under CARD; customerGuid precedes accessToken.
     */
    public static void requestAccountCardTransactions(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object cardId, Object pageIndex, Object pageSize) {
        post(context, callback, accessToken, CARD, "requestAccountCardTransactions", params("CustomerGuid", customerGuid, "CardId", cardId, "PageIndex", pageIndex, "PageSize", pageSize));
    }

    /**
     * The single key "Card" is sent to CHECKOUT. requestOrderAccountCardsNotBuy sends "CardId"
     * with four more keys.
     */
    public static void requestAccountCardsNotBuy(ApiCallback callback, Object card) {
        post(null, callback, null, CHECKOUT, "requestAccountCardsNotBuy", params("Card", card));
    }

    /**
     * Sends paging plus "RequestCatalog", "SelectedYear" and "SelectedMonth" under RECHARGE.
     */
    public static void requestAccountRecords(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object pageIndex, Object pageSize, Object requestCatalog, Object selectedYear, Object selectedMonth) {
        post(context, callback, accessToken, RECHARGE, "requestAccountRecords", params("CustomerGuid", customerGuid, "PageIndex", pageIndex, "PageSize", pageSize, "RequestCatalog", requestCatalog, "SelectedYear", selectedYear, "SelectedMonth", selectedMonth));
    }

    /**
     * PromotionId with paging, sent to PROMOTION without a token argument.
     */
    public static void requestAddOnItems(ApiCallback callback, Object promotionId, Object pageIndex, Object pageSize) {
        post(null, callback, null, PROMOTION, "requestAddOnItems", params("PromotionId", promotionId, "PageIndex", pageIndex, "PageSize", pageSize));
    }

    /**
     * CustomerGuid only, to ADDRESS.
     */
    public static void requestAddressList(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, ADDRESS, "requestAddressList", params("CustomerGuid", customerGuid));
    }

    /**
     * Same "Type" key and HOME model as getAdvertisementBanners.
     */
    public static void requestAdvertisement(ApiCallback callback, Object type) {
        post(null, callback, null, HOME, "requestAdvertisement", params("Type", type));
    }

    /**
     * Same keys as cancelOrder, sent to ORDER under another endpoint name.
     */
    public static void requestAfterMakeOrder(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object orderId, Object orderGuidId) {
        post(context, callback, accessToken, ORDER, "requestAfterMakeOrder", params("CustomerGuid", customerGuid, "OrderId", orderId, "OrderGuidId", orderGuidId));
    }

    /**
     * Empty body to APP.
     */
    public static void requestAppDownloadData(ApiCallback callback) {
        post(null, callback, null, APP, "requestAppDownloadData", params());
    }

    /**
     * No token parameter, yet the body carries "StationCode" and "CustomerGuid".
     */
    public static void requestApplyCardInfo(Context context, ApiCallback callback, Object stationCode, Object customerGuid) {
        post(context, callback, null, CARD, "requestApplyCardInfo", params("StationCode", stationCode, "CustomerGuid", customerGuid));
    }

    /**
     * Uses "WorkstationId" and "CityFlag". requestWorkStationsV2 also sends "CityFlag", to
     * ADDRESS.
     */
    public static void requestApplyCardShippingTime(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object workstationId, Object cityFlag) {
        post(context, callback, accessToken, CHECKOUT, "requestApplyCardShippingTime", params("CustomerGuid", customerGuid, "WorkstationId", workstationId, "CityFlag", cityFlag));
    }

    /**
     * Sends "InputCode" and "Value" to PAYPASSWORD; accessToken precedes customerGuid.
     */
    public static void requestAuthSmsCode(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object inputCode, Object value) {
        post(context, callback, accessToken, PAYPASSWORD, "requestAuthSmsCode", params("CustomerGuid", customerGuid, "InputCode", inputCode, "Value", value));
    }

    /**
     * CustomerGuid only, to RECHARGE.
     */
    public static void requestBankCards(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, RECHARGE, "requestBankCards", params("CustomerGuid", customerGuid));
    }

    /**
     * CustomerGuid only, to MEMBER.
     */
    public static void requestBeginnerMissionTopUp(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, MEMBER, "requestBeginnerMissionTopUp", params("CustomerGuid", customerGuid));
    }

    /**
     * Empty body to CATEGORY.
     */
    public static void requestBigCategories(ApiCallback callback) {
        post(null, callback, null, CATEGORY, "requestBigCategories", params());
    }

    /**
     * Uses "Amount"; requestBocWapRecharge has the same body under another endpoint name.
     */
    public static void requestBocAppRecharge(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object value, Object amount) {
        post(context, callback, accessToken, RECHARGE, "requestBocAppRecharge", params("CustomerGuid", customerGuid, "Value", value, "Amount", amount));
    }

    /**
     * Same keys as requestBocAppRecharge.
     */
    public static void requestBocWapRecharge(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object value, Object amount) {
        post(context, callback, accessToken, RECHARGE, "requestBocWapRecharge", params("CustomerGuid", customerGuid, "Value", value, "Amount", amount));
    }

    /**
     * Sends only "PageIndex" with no page size, so the page length is not set by this call.
     */
    public static void requestBrowseHistory(ApiCallback callback, Object pageIndex) {
        post(null, callback, null, FAVORITE, "requestBrowseHistory", params("PageIndex", pageIndex));
    }

    /**
     * Sends "OrderGuid" to PAYMENT.
     */
    public static void requestCancelTip(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object orderGuid) {
        post(context, callback, accessToken, PAYMENT, "requestCancelTip", params("CustomerGuid", customerGuid, "OrderGuid", orderGuid));
    }

    /**
     * PromotionId only, under PROMOTION.
     */
    public static void requestCartActivityDetail(ApiCallback callback, Object promotionId) {
        post(null, callback, null, PROMOTION, "requestCartActivityDetail", params("PromotionId", promotionId));
    }

    /**
     * PromotionId only, under PROMOTION.
     */
    public static void requestCartCategories(ApiCallback callback, Object promotionId) {
        post(null, callback, null, PROMOTION, "requestCartCategories", params("PromotionId", promotionId));
    }

    /**
     * Goes to APP, not CART; accessToken precedes customerGuid.
     */
    public static void requestCartCount(Context context, ApiCallback callback, Object accessToken, Object customerGuid) {
        post(context, callback, accessToken, APP, "requestCartCount", params("CustomerGuid", customerGuid));
    }

    /**
     * Empty body to COUPON. requestCartForCoupon is an empty PROMOTION request.
     */
    public static void requestCartCouponInfo(ApiCallback callback) {
        post(null, callback, null, COUPON, "requestCartCouponInfo", params());
    }

    /**
     * Empty body to PROMOTION.
     */
    public static void requestCartForCoupon(ApiCallback callback) {
        post(null, callback, null, PROMOTION, "requestCartForCoupon", params());
    }

    /**
     * Same key and model as requestPromotionResult; the two differ only in endpoint name.
     */
    public static void requestCartPromotionResult(ApiCallback callback, Object promotionId) {
        post(null, callback, null, PROMOTION, "requestCartPromotionResult", params("PromotionId", promotionId));
    }

    /**
     * Sends category ids, "PageIndex" and "SortType", but no page size.
     */
    public static void requestCategoryProducts(ApiCallback callback, Object secondCategoryId, Object thirdCategoryId, Object pageIndex, Object sortType) {
        post(null, callback, null, CATEGORY, "requestCategoryProducts", params("SecondCategoryId", secondCategoryId, "ThirdCategoryId", thirdCategoryId, "PageIndex", pageIndex, "SortType", sortType));
    }

    /**
     * Sends "CategoryId" to PROMOTION, not CATEGORY.
     */
    public static void requestCategoryPurchaseDesc(ApiCallback callback, Object categoryId) {
        post(null, callback, null, PROMOTION, "requestCategoryPurchaseDesc", params("CategoryId", categoryId));
    }

    /**
     * Uses "ClientIp". payWithCcbApp uses "Ip" for its address value.
     */
    public static void requestCcbRecharge(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object value, Object amount, Object clientIp) {
        post(context, callback, accessToken, RECHARGE, "requestCcbRecharge", params("CustomerGuid", customerGuid, "Value", value, "Amount", amount, "ClientIp", clientIp));
    }

    /**
     * Same keys and order as requestCcbRecharge.
     */
    public static void requestCcbRechargeWx(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object value, Object amount, Object clientIp) {
        post(context, callback, accessToken, RECHARGE, "requestCcbRechargeWx", params("CustomerGuid", customerGuid, "Value", value, "Amount", amount, "ClientIp", clientIp));
    }

    /**
     * "WorkstationId" with ProductVariantId, sent to CHECKOUT.
     */
    public static void requestChangeGoodsShippingTime(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object workstationId, Object productVariantId) {
        post(context, callback, accessToken, CHECKOUT, "requestChangeGoodsShippingTime", params("CustomerGuid", customerGuid, "WorkstationId", workstationId, "ProductVariantId", productVariantId));
    }

    /**
     * Sends "Date" and "Slot" to CHECKOUT.
     */
    public static void requestCheckoutingProducts(ApiCallback callback, Object date, Object slot) {
        post(null, callback, null, CHECKOUT, "requestCheckoutingProducts", params("Date", date, "Slot", slot));
    }

    /**
     * Empty body to RECHARGE.
     */
    public static void requestClientIp(ApiCallback callback) {
        post(null, callback, null, RECHARGE, "requestClientIp", params());
    }

    /**
     * Sends "HomeId" to HOME.
     */
    public static void requestConfigFloor(ApiCallback callback, Object homeId) {
        post(null, callback, null, HOME, "requestConfigFloor", params("HomeId", homeId));
    }

    /**
     * Sends "Phone" alone to ACCOUNT.
     */
    public static void requestCountdown(ApiCallback callback, Object phone) {
        post(null, callback, null, ACCOUNT, "requestCountdown", params("Phone", phone));
    }

    /**
     * Sends "CouponId" to PROMOTION.
     */
    public static void requestCouponUseInfo(ApiCallback callback, Object couponId) {
        post(null, callback, null, PROMOTION, "requestCouponUseInfo", params("CouponId", couponId));
    }

    /**
     * accessToken is the last parameter here. The body keys are "Phone2" and "Value", named after
     * the parameters as they stand.
     */
    public static void requestCustomerBindState(Context context, ApiCallback callback, Object phone2, Object value, Object accessToken) {
        post(context, callback, accessToken, CHECKOUT, "requestCustomerBindState", params("Phone2", phone2, "Value", value));
    }

    /**
     * CustomerGuid only, to CARD.
     */
    public static void requestCustomerCardInfo(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, CARD, "requestCustomerCardInfo", params("CustomerGuid", customerGuid));
    }

    /**
     * Paging with CustomerGuid, sent to MEMBER.
     */
    public static void requestCustomerSuggestions(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object pageIndex, Object pageSize) {
        post(context, callback, accessToken, MEMBER, "requestCustomerSuggestions", params("CustomerGuid", customerGuid, "PageIndex", pageIndex, "PageSize", pageSize));
    }

    /**
     * Empty body to HOME.
     */
    public static void requestDefaultHome(ApiCallback callback) {
        post(null, callback, null, HOME, "requestDefaultHome", params());
    }

    /**
     * Sends "Products" with CustomerGuid to CHECKOUT. Context is null, and accessToken precedes
     * customerGuid.
     */
    public static void requestDefaultOrderV2(ApiCallback callback, Object accessToken, Object customerGuid, Object products) {
        post(null, callback, accessToken, CHECKOUT, "requestDefaultOrderV2", params("CustomerGuid", customerGuid, "Products", products));
    }

    /**
     * Uses "CatalogType". requestOtherDiscountCoupons uses "CouponCatalog" instead.
     */
    public static void requestDiscountCoupons(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object pageIndex, Object pageSize, Object catalogType) {
        post(context, callback, accessToken, COUPON, "requestDiscountCoupons", params("CustomerGuid", customerGuid, "PageIndex", pageIndex, "PageSize", pageSize, "CatalogType", catalogType));
    }

    /**
     * Sends "Email" to PAYPASSWORD. setPayPasswordEmail sends the same key with others.
     */
    public static void requestEmailCode(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object email) {
        post(context, callback, accessToken, PAYPASSWORD, "requestEmailCode", params("CustomerGuid", customerGuid, "Email", email));
    }

    /**
     * Empty body, but the caller's token is used when non-null.
     */
    public static void requestExpectReply(Context context, ApiCallback callback, Object accessToken) {
        post(context, callback, accessToken, AFTERSALE, "requestExpectReply", params());
    }

    /**
     * Sends "FirstCategoryId" to CATEGORY.
     */
    public static void requestFirstCategoryDetail(ApiCallback callback, Object firstCategoryId) {
        post(null, callback, null, CATEGORY, "requestFirstCategoryDetail", params("FirstCategoryId", firstCategoryId));
    }

    /**
     * Sends CustomerGuid to MEMBER; the context is null.
     */
    public static void requestFirstPageRule(ApiCallback callback, Object accessToken, Object customerGuid) {
        post(null, callback, accessToken, MEMBER, "requestFirstPageRule", params("CustomerGuid", customerGuid));
    }

    /**
     * Goes to MESSAGE, while requestFlashSaleProducts goes to HOME and requestFlashSaleTab to
     * PROMOTION.
     */
    public static void requestFlashSale(ApiCallback callback) {
        post(null, callback, null, MESSAGE, "requestFlashSale", params());
    }

    /**
     * Empty body to HOME.
     */
    public static void requestFlashSaleProducts(ApiCallback callback) {
        post(null, callback, null, HOME, "requestFlashSaleProducts", params());
    }

    /**
     * Sends "SelectedBatchTime" to PROMOTION.
     */
    public static void requestFlashSaleTab(ApiCallback callback, Object selectedBatchTime) {
        post(null, callback, null, PROMOTION, "requestFlashSaleTab", params("SelectedBatchTime", selectedBatchTime));
    }

    /**
     * The callback is the last argument. The body carries PromotionId to CART.
     */
    public static void requestGiftProducts(Object promotionId, ApiCallback callback) {
        post(null, callback, null, CART, "requestGiftProducts", params("PromotionId", promotionId));
    }

    /**
     * Empty body to CART.
     */
    public static void requestGiftPromotions(ApiCallback callback) {
        post(null, callback, null, CART, "requestGiftPromotions", params());
    }

    /**
     * Same four keys as requestGroupCoupons; the two differ only in endpoint name.
     */
    public static void requestGroupCards(ApiCallback callback, Object flag, Object uniqueId, Object orderType, Object productSource) {
        post(null, callback, null, CHECKOUT, "requestGroupCards", params("Flag", flag, "UniqueId", uniqueId, "OrderType", orderType, "ProductSource", productSource));
    }

    /**
     * Same as requestGroupCards.
     */
    public static void requestGroupCoupons(ApiCallback callback, Object flag, Object uniqueId, Object orderType, Object productSource) {
        post(null, callback, null, CHECKOUT, "requestGroupCoupons", params("Flag", flag, "UniqueId", uniqueId, "OrderType", orderType, "ProductSource", productSource));
    }

    /**
     * Empty body to CATEGORY.
     */
    public static void requestHomeFirstCategories(ApiCallback callback) {
        post(null, callback, null, CATEGORY, "requestHomeFirstCategories", params());
    }

    /**
     * Sends "FixedId" to HOME.
     */
    public static void requestHomeFixedSection(ApiCallback callback, Object fixedId) {
        post(null, callback, null, HOME, "requestHomeFixedSection", params("FixedId", fixedId));
    }

    /**
     * Empty body to CATEGORY.
     */
    public static void requestHotCategories(ApiCallback callback) {
        post(null, callback, null, CATEGORY, "requestHotCategories", params());
    }

    /**
     * Empty body to SEARCH.
     */
    public static void requestHotWordsAndRank(ApiCallback callback) {
        post(null, callback, null, SEARCH, "requestHotWordsAndRank", params());
    }

    /**
     * Empty body to ACCOUNT.
     */
    public static void requestImageCode(ApiCallback callback) {
        post(null, callback, null, ACCOUNT, "requestImageCode", params());
    }

    /**
     * Empty body to INVOICE.
     */
    public static void requestInvoiceConfiguration(ApiCallback callback) {
        post(null, callback, null, INVOICE, "requestInvoiceConfiguration", params());
    }

    /**
     * Sends "InvoiceType" with a date range. There is no token parameter, so the logged-in token
     * is used.
     */
    public static void requestInvoiceContent(ApiCallback callback, Object invoiceType, Object startDate, Object endDate) {
        post(null, callback, null, INVOICE, "requestInvoiceContent", params("InvoiceType", invoiceType, "StartDate", startDate, "EndDate", endDate));
    }

    /**
     * Sends "InvoiceId" with CustomerGuid; accessToken precedes customerGuid.
     */
    public static void requestInvoiceDetail(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object invoiceId) {
        post(context, callback, accessToken, INVOICE, "requestInvoiceDetail", params("CustomerGuid", customerGuid, "InvoiceId", invoiceId));
    }

    /**
     * Empty body, sent to CHECKOUT rather than INVOICE.
     */
    public static void requestInvoiceInfo(ApiCallback callback) {
        post(null, callback, null, CHECKOUT, "requestInvoiceInfo", params());
    }

    /**
     * Sends "StartDate" and "EndDate" to INVOICE.
     */
    public static void requestInvoiceInfoByDate(ApiCallback callback, Object startDate, Object endDate) {
        post(null, callback, null, INVOICE, "requestInvoiceInfoByDate", params("StartDate", startDate, "EndDate", endDate));
    }

    /**
     * Paging with CustomerGuid to INVOICE; customerGuid precedes accessToken.
     */
    public static void requestInvoiceRecords(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object pageIndex, Object pageSize) {
        post(context, callback, accessToken, INVOICE, "requestInvoiceRecords", params("CustomerGuid", customerGuid, "PageIndex", pageIndex, "PageSize", pageSize));
    }

    /**
     * Sends "RechargeActivityId" to RECHARGE.
     */
    public static void requestJoinRecords(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object rechargeActivityId) {
        post(context, callback, accessToken, RECHARGE, "requestJoinRecords", params("CustomerGuid", customerGuid, "RechargeActivityId", rechargeActivityId));
    }

    /**
     * Sends "CityId" to SEARCH.
     */
    public static void requestKeywordActivity(ApiCallback callback, Object cityId) {
        post(null, callback, null, SEARCH, "requestKeywordActivity", params("CityId", cityId));
    }

    /**
     * The key is "NewText", taken from the parameter name.
     */
    public static void requestKeywordSuggest(ApiCallback callback, Object newText) {
        post(null, callback, null, SEARCH, "requestKeywordSuggest", params("NewText", newText));
    }

    /**
     * Sends "CompanyInvoiceType" and "Value" to INVOICE.
     */
    public static void requestLastInvoiceInfo(ApiCallback callback, Object accessToken, Object customerGuid, Object companyInvoiceType, Object value) {
        post(null, callback, accessToken, INVOICE, "requestLastInvoiceInfo", params("CustomerGuid", customerGuid, "CompanyInvoiceType", companyInvoiceType, "Value", value));
    }

    /**
     * Sends "Longitude", "Latitude" and "CityName" to HOME. requestWorkStationsPage uses "Lat" and
     * "Lng" instead.
     */
    public static void requestLocateWorkStation(ApiCallback callback, Object longitude, Object latitude, Object cityName) {
        post(null, callback, null, HOME, "requestLocateWorkStation", params("Longitude", longitude, "Latitude", latitude, "CityName", cityName));
    }

    /**
     * Callback before context; the body carries "OrderGuid".
     */
    public static void requestLuckGiftDueTime(ApiCallback callback, Context context, Object orderGuid) {
        post(context, callback, null, CHECKOUT, "requestLuckGiftDueTime", params("OrderGuid", orderGuid));
    }

    /**
     * Same call shape as requestLuckGiftDueTime, with "OrderGuids".
     */
    public static void requestLuckGiftVisible(ApiCallback callback, Context context, Object orderGuids) {
        post(context, callback, null, CHECKOUT, "requestLuckGiftVisible", params("OrderGuids", orderGuids));
    }

    /**
     * Paging with CustomerGuid; requestUserOrderList adds "OrderType".
     */
    public static void requestMUserOrderList(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object pageIndex, Object pageSize) {
        post(context, callback, accessToken, ORDER, "requestMUserOrderList", params("CustomerGuid", customerGuid, "PageIndex", pageIndex, "PageSize", pageSize));
    }

    /**
     * Empty body to MEMBER.
     */
    public static void requestMaxMemberEnabled(ApiCallback callback) {
        post(null, callback, null, MEMBER, "requestMaxMemberEnabled", params());
    }

    /**
     * See getMaxMemberGuide; same model, different endpoint name.
     */
    public static void requestMaxMemberGuide(ApiCallback callback) {
        post(null, callback, null, MEMBER, "requestMaxMemberGuide", params());
    }

    /**
     * CustomerGuid only, to MEMBER.
     */
    public static void requestMaxMemberInfo(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, MEMBER, "requestMaxMemberInfo", params("CustomerGuid", customerGuid));
    }

    /**
     * Empty body, sent to RECHARGE rather than APP, the model requestServiceCities uses.
     */
    public static void requestMemberCities(ApiCallback callback) {
        post(null, callback, null, RECHARGE, "requestMemberCities", params());
    }

    /**
     * CustomerGuid only, to MESSAGE.
     */
    public static void requestMessageCategories(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, MESSAGE, "requestMessageCategories", params("CustomerGuid", customerGuid));
    }

    /**
     * Sends "CategoryId" with CustomerGuid to MESSAGE.
     */
    public static void requestMessagesByCategory(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object categoryId) {
        post(context, callback, accessToken, MESSAGE, "requestMessagesByCategory", params("CustomerGuid", customerGuid, "CategoryId", categoryId));
    }

    /**
     * Sends "WorkStationId" with CustomerGuid; the context is null.
     */
    public static void requestMinFreight(ApiCallback callback, Object accessToken, Object customerGuid, Object workStationId) {
        post(null, callback, accessToken, CHECKOUT, "requestMinFreight", params("CustomerGuid", customerGuid, "WorkStationId", workStationId));
    }

    /**
     * Same five keys as requestShippingTimes, to another endpoint name.
     */
    public static void requestNearbyOrderPre(ApiCallback callback, Object flag, Object uniqueId, Object workStationId, Object orderType, Object productSource) {
        post(null, callback, null, CHECKOUT, "requestNearbyOrderPre", params("Flag", flag, "UniqueId", uniqueId, "WorkStationId", workStationId, "OrderType", orderType, "ProductSource", productSource));
    }

    /**
     * Uses "WorkStationId" under CHECKOUT. requestWorkStationInfo sends the same values to ADDRESS
     * with "WorkstationId".
     */
    public static void requestNearbyWorkStations(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object workStationId, Object latitude, Object longitude, Object city) {
        post(context, callback, accessToken, CHECKOUT, "requestNearbyWorkStations", params("CustomerGuid", customerGuid, "WorkStationId", workStationId, "Latitude", latitude, "Longitude", longitude, "City", city));
    }

    /**
     * Empty body to HOME.
     */
    public static void requestNewPopupInfo(ApiCallback callback) {
        post(null, callback, null, HOME, "requestNewPopupInfo", params());
    }

    /**
     * Empty body to MEMBER.
     */
    public static void requestOccupations(ApiCallback callback) {
        post(null, callback, null, MEMBER, "requestOccupations", params());
    }

    /**
     * Sends only "TradeNo", with no CustomerGuid; the caller's token is used when given.
     */
    public static void requestOnlinePayStatus(Context context, ApiCallback callback, Object accessToken, Object tradeNo) {
        post(context, callback, accessToken, PAYMENT, "requestOnlinePayStatus", params("TradeNo", tradeNo));
    }

    /**
     * The callback is last. The body carries "CommandGuid" with station and city.
     */
    public static void requestOpenResponse(Object customerGuid, Object workStationId, Object commandGuid, Object city, ApiCallback callback) {
        post(null, callback, null, PICKUP, "requestOpenResponse", params("CustomerGuid", customerGuid, "WorkStationId", workStationId, "CommandGuid", commandGuid, "City", city));
    }

    /**
     * CustomerGuid only, to CHECKOUT.
     */
    public static void requestOrderAccountCards(ApiCallback callback, Object accessToken, Object customerGuid) {
        post(null, callback, accessToken, CHECKOUT, "requestOrderAccountCards", params("CustomerGuid", customerGuid));
    }

    /**
     * Adds "CardId" to the Flag, UniqueId, OrderType and ProductSource set.
     */
    public static void requestOrderAccountCardsNotBuy(ApiCallback callback, Object flag, Object uniqueId, Object cardId, Object orderType, Object productSource) {
        post(null, callback, null, CHECKOUT, "requestOrderAccountCardsNotBuy", params("Flag", flag, "UniqueId", uniqueId, "CardId", cardId, "OrderType", orderType, "ProductSource", productSource));
    }

    /**
     * Sends "OrderGuid" and "TotalPayMoney"; there is no token parameter.
     */
    public static void requestOrderCanPay(ApiCallback callback, Object orderGuid, Object totalPayMoney) {
        post(null, callback, null, PAYMENT, "requestOrderCanPay", params("OrderGuid", orderGuid, "TotalPayMoney", totalPayMoney));
    }

    /**
     * Goes to REVIEW, not AFTERSALE or ORDER.
     */
    public static void requestOrderCanReturnChange(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object orderId) {
        post(context, callback, accessToken, REVIEW, "requestOrderCanReturnChange", params("CustomerGuid", customerGuid, "OrderId", orderId));
    }

    /**
     * Sends "WorkStationId" with CustomerGuid to CHECKOUT.
     */
    public static void requestOrderCoupons(ApiCallback callback, Object accessToken, Object customerGuid, Object workStationId) {
        post(null, callback, accessToken, CHECKOUT, "requestOrderCoupons", params("CustomerGuid", customerGuid, "WorkStationId", workStationId));
    }

    /**
     * Goes to PAYMENT, not ORDER, with OrderId and OrderGuid.
     */
    public static void requestOrderDetail(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object orderId, Object orderGuid) {
        post(context, callback, accessToken, PAYMENT, "requestOrderDetail", params("CustomerGuid", customerGuid, "OrderId", orderId, "OrderGuid", orderGuid));
    }

    /**
     * Same body as getUserOrderInfo under MEMBER.
     */
    public static void requestOrderNumber(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, MEMBER, "requestOrderNumber", params("CustomerGuid", customerGuid));
    }

    /**
     * Sends "OrderGuid" and "CodeList" to PAYMENT.
     */
    public static void requestOrderPayInfo(ApiCallback callback, Object orderGuid, Object codeList) {
        post(null, callback, null, PAYMENT, "requestOrderPayInfo", params("OrderGuid", orderGuid, "CodeList", codeList));
    }

    /**
     * Sends "WorkstationId" with CustomerGuid to CHECKOUT.
     */
    public static void requestOrderShippingTime(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object workstationId) {
        post(context, callback, accessToken, CHECKOUT, "requestOrderShippingTime", params("CustomerGuid", customerGuid, "WorkstationId", workstationId));
    }

    /**
     * Sends "TimeGuideKey" to CHECKOUT.
     */
    public static void requestOrderTip(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object timeGuideKey) {
        post(context, callback, accessToken, CHECKOUT, "requestOrderTip", params("CustomerGuid", customerGuid, "TimeGuideKey", timeGuideKey));
    }

    /**
     * Sends "OrderId" to ORDER.
     */
    public static void requestOrderTrace(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object orderId) {
        post(context, callback, accessToken, ORDER, "requestOrderTrace", params("CustomerGuid", customerGuid, "OrderId", orderId));
    }

    /**
     * Same keys as requestOrderCanReturnChange under REVIEW.
     */
    public static void requestOrderUnReviewProducts(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object orderId) {
        post(context, callback, accessToken, REVIEW, "requestOrderUnReviewProducts", params("CustomerGuid", customerGuid, "OrderId", orderId));
    }

    /**
     * Sends "CouponCatalog" with paging to COUPON.
     */
    public static void requestOtherDiscountCoupons(ApiCallback callback, Object pageIndex, Object pageSize, Object couponCatalog) {
        post(null, callback, null, COUPON, "requestOtherDiscountCoupons", params("PageIndex", pageIndex, "PageSize", pageSize, "CouponCatalog", couponCatalog));
    }

    /**
     * Sends "Value" to RECHARGE.
     */
    public static void requestPayChannelNew(ApiCallback callback, Object value) {
        post(null, callback, null, RECHARGE, "requestPayChannelNew", params("Value", value));
    }

    /**
     * Sends "UserPwd" to CARD.
     */
    public static void requestPayCode(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object userPwd) {
        post(context, callback, accessToken, CARD, "requestPayCode", params("CustomerGuid", customerGuid, "UserPwd", userPwd));
    }

    /**
     * Sends "PayCodeValue" to CARD; accessToken precedes customerGuid.
     */
    public static void requestPayCodeResult(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object payCodeValue) {
        post(context, callback, accessToken, CARD, "requestPayCodeResult", params("CustomerGuid", customerGuid, "PayCodeValue", payCodeValue));
    }

    /**
     * CustomerGuid only, to MEMBER.
     */
    public static void requestPayPasswordInfo(Context context, ApiCallback callback, Object accessToken, Object customerGuid) {
        post(context, callback, accessToken, MEMBER, "requestPayPasswordInfo", params("CustomerGuid", customerGuid));
    }

    /**
     * accessToken is the second parameter, ahead of the callback. The body has "DeviceModel", four
     * numbered Value keys and CustomerGuid.
     */
    public static void requestPayPrecheck(Context context, Object accessToken, ApiCallback callback, Object deviceModel, Object value, Object value2, Object value3, Object value4, Object customerGuid) {
        post(context, callback, accessToken, CHECKOUT, "requestPayPrecheck", params("DeviceModel", deviceModel, "Value", value, "Value2", value2, "Value3", value3, "Value4", value4, "CustomerGuid", customerGuid));
    }

    /**
     * Sends "Id" to RECHARGE.
     */
    public static void requestPaySmsCode(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object id) {
        post(context, callback, accessToken, RECHARGE, "requestPaySmsCode", params("CustomerGuid", customerGuid, "Id", id));
    }

    /**
     * Empty body to RECHARGE.
     */
    public static void requestPayTypes(ApiCallback callback) {
        post(null, callback, null, RECHARGE, "requestPayTypes", params());
    }

    /**
     * Empty body to MEMBER, relying on the logged-in token.
     */
    public static void requestPersonalInfo(ApiCallback callback) {
        post(null, callback, null, MEMBER, "requestPersonalInfo", params());
    }

    /**
     * The key "OrderGuidsLins" is used exactly as the parameter name gives it.
     */
    public static void requestPicByOther(ApiCallback callback, Object orderGuidsLins) {
        post(null, callback, null, PICKUP, "requestPicByOther", params("OrderGuidsLins", orderGuidsLins));
    }

    /**
     * Sends "RequestCatalog" with paging to COUPON.
     */
    public static void requestPointList(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object pageIndex, Object pageSize, Object requestCatalog) {
        post(context, callback, accessToken, COUPON, "requestPointList", params("CustomerGuid", customerGuid, "PageIndex", pageIndex, "PageSize", pageSize, "RequestCatalog", requestCatalog));
    }

    /**
     * Empty body to COUPON.
     */
    public static void requestPointRuleUrl(ApiCallback callback) {
        post(null, callback, null, COUPON, "requestPointRuleUrl", params());
    }

    /**
     * customerGuid precedes accessToken; the context is null.
     */
    public static void requestPopUpInfo(ApiCallback callback, Object customerGuid, Object accessToken) {
        post(null, callback, accessToken, RECHARGE, "requestPopUpInfo", params("CustomerGuid", customerGuid));
    }

    /**
     * Empty body to APP.
     */
    public static void requestPrivacyPolicy(ApiCallback callback) {
        post(null, callback, null, APP, "requestPrivacyPolicy", params());
    }

    /**
     * ProductId only, to PRODUCT.
     */
    public static void requestProductCouponInfo(ApiCallback callback, Object productId) {
        post(null, callback, null, PRODUCT, "requestProductCouponInfo", params("ProductId", productId));
    }

    /**
     * requestProductPic and requestProductPicWithQr share the body and differ only by endpoint
     * name.
     */
    public static void requestProductPic(ApiCallback callback, Object productId) {
        post(null, callback, null, PRODUCT, "requestProductPic", params("ProductId", productId));
    }

    /**
     * See requestProductPic.
     */
    public static void requestProductPicWithQr(ApiCallback callback, Object productId) {
        post(null, callback, null, PRODUCT, "requestProductPicWithQr", params("ProductId", productId));
    }

    /**
     * Sends "ProductSourceIds" to ORDER.
     */
    public static void requestProductSources(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object productSourceIds) {
        post(context, callback, accessToken, ORDER, "requestProductSources", params("CustomerGuid", customerGuid, "ProductSourceIds", productSourceIds));
    }

    /**
     * CustomerGuid only, to MEMBER.
     */
    public static void requestProfileInfo(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, MEMBER, "requestProfileInfo", params("CustomerGuid", customerGuid));
    }

    /**
     * Same key and model as requestCartPromotionResult.
     */
    public static void requestPromotionResult(ApiCallback callback, Object promotionId) {
        post(null, callback, null, PROMOTION, "requestPromotionResult", params("PromotionId", promotionId));
    }

    /**
     * CustomerGuid only, to INVOICE.
     */
    public static void requestQualificationRecords(ApiCallback callback, Object accessToken, Object customerGuid) {
        post(null, callback, accessToken, INVOICE, "requestQualificationRecords", params("CustomerGuid", customerGuid));
    }

    /**
     * Sends "Value" to RECHARGE.
     */
    public static void requestRechargeActivity(ApiCallback callback, Object value) {
        post(null, callback, null, RECHARGE, "requestRechargeActivity", params("Value", value));
    }

    /**
     * Empty body to RECHARGE.
     */
    public static void requestRechargeIndex(ApiCallback callback) {
        post(null, callback, null, RECHARGE, "requestRechargeIndex", params());
    }

    /**
     * Sends both "ProductId" and "ProductIds" with paging to HOME.
     */
    public static void requestRecommendFloor(ApiCallback callback, Object pageIndex, Object pageSize, Object productId, Object productIds) {
        post(null, callback, null, HOME, "requestRecommendFloor", params("PageIndex", pageIndex, "PageSize", pageSize, "ProductId", productId, "ProductIds", productIds));
    }

    /**
     * Goes to PAYMENT, not PRODUCT, and uses "RecommendType" and "OrderGuid".
     */
    public static void requestRecommendGoods(ApiCallback callback, Object pageIndex, Object pageSize, Object recommendType, Object orderGuid) {
        post(null, callback, null, PAYMENT, "requestRecommendGoods", params("PageIndex", pageIndex, "PageSize", pageSize, "RecommendType", recommendType, "OrderGuid", orderGuid));
    }

    /**
     * Sends "Id" to PAYMENT.
     */
    public static void requestRedPacketInfo(ApiCallback callback, Object id) {
        post(null, callback, null, PAYMENT, "requestRedPacketInfo", params("Id", id));
    }

    /**
     * Sends "ReviewId" with paging to PRODUCT.
     */
    public static void requestReflexes(ApiCallback callback, Object reviewId, Object pageIndex, Object pageSize) {
        post(null, callback, null, PRODUCT, "requestReflexes", params("ReviewId", reviewId, "PageIndex", pageIndex, "PageSize", pageSize));
    }

    /**
     * Callback before context; paging only.
     */
    public static void requestRegularPurchaseList(ApiCallback callback, Context context, Object pageIndex, Object pageSize) {
        post(context, callback, null, ORDER, "requestRegularPurchaseList", params("PageIndex", pageIndex, "PageSize", pageSize));
    }

    /**
     * The callback is last, after OrderIds, ShipTime and ShipTimeSlot.
     */
    public static void requestRemoteOpenInfo(Object orderIds, Object shipTime, Object shipTimeSlot, ApiCallback callback) {
        post(null, callback, null, PICKUP, "requestRemoteOpenInfo", params("OrderIds", orderIds, "ShipTime", shipTime, "ShipTimeSlot", shipTimeSlot));
    }

    /**
     * Same shape as requestPayPrecheck, with "ScreenInfo" in place of "DeviceModel".
     */
    public static void requestReportLocation(Context context, Object accessToken, ApiCallback callback, Object screenInfo, Object value, Object value2, Object value3, Object value4, Object customerGuid) {
        post(context, callback, accessToken, CHECKOUT, "requestReportLocation", params("ScreenInfo", screenInfo, "Value", value, "Value2", value2, "Value3", value3, "Value4", value4, "CustomerGuid", customerGuid));
    }

    /**
     * Paging with CustomerGuid to AFTERSALE.
     */
    public static void requestReturnChangeGoods(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object pageIndex, Object pageSize) {
        post(context, callback, accessToken, AFTERSALE, "requestReturnChangeGoods", params("CustomerGuid", customerGuid, "PageIndex", pageIndex, "PageSize", pageSize));
    }

    /**
     * Sends "TypeId" to AFTERSALE.
     */
    public static void requestReturnChangeGoodsDetail(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object typeId) {
        post(context, callback, accessToken, AFTERSALE, "requestReturnChangeGoodsDetail", params("CustomerGuid", customerGuid, "TypeId", typeId));
    }

    /**
     * Sends "Value" to AFTERSALE; accessToken precedes customerGuid.
     */
    public static void requestReturnReasonTypes(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object value) {
        post(context, callback, accessToken, AFTERSALE, "requestReturnReasonTypes", params("CustomerGuid", customerGuid, "Value", value));
    }

    /**
     * ProductId only, to PRODUCT.
     */
    public static void requestReviewAggregates(ApiCallback callback, Object productId) {
        post(null, callback, null, PRODUCT, "requestReviewAggregates", params("ProductId", productId));
    }

    /**
     * Sends "Id" to REVIEW.
     */
    public static void requestReviewInfo(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object id) {
        post(context, callback, accessToken, REVIEW, "requestReviewInfo", params("CustomerGuid", customerGuid, "Id", id));
    }

    /**
     * Goes to PRODUCT, while requestReviewTagAggregates goes to REVIEW.
     */
    public static void requestReviewSummary(ApiCallback callback, Object productId) {
        post(null, callback, null, PRODUCT, "requestReviewSummary", params("ProductId", productId));
    }

    /**
     * ProductId only, to REVIEW.
     */
    public static void requestReviewTagAggregates(ApiCallback callback, Object productId) {
        post(null, callback, null, REVIEW, "requestReviewTagAggregates", params("ProductId", productId));
    }

    /**
     * CustomerGuid only, to REVIEW.
     */
    public static void requestReviewedProducts(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, REVIEW, "requestReviewedProducts", params("CustomerGuid", customerGuid));
    }

    /**
     * pageSize comes before pageIndex in this signature, the reverse of the other paged methods. A
     * positional call copied from a neighbour would swap the two values.
     */
    public static void requestReviews(ApiCallback callback, Object productId, Object pageSize, Object pageIndex, Object commentTypeIndex) {
        post(null, callback, null, PRODUCT, "requestReviews", params("ProductId", productId, "PageSize", pageSize, "PageIndex", pageIndex, "CommentTypeIndex", commentTypeIndex));
    }

    /**
     * Sends "OrderGuidId" to ORDER.
     */
    public static void requestRoundInfo(ApiCallback callback, Object orderGuidId) {
        post(null, callback, null, ORDER, "requestRoundInfo", params("OrderGuidId", orderGuidId));
    }

    /**
     * Sends "Keyword" and "ExcludeItems" to SEARCH.
     */
    public static void requestSearchProducts(ApiCallback callback, Object keyword, Object excludeItems) {
        post(null, callback, null, SEARCH, "requestSearchProducts", params("Keyword", keyword, "ExcludeItems", excludeItems));
    }

    /**
     * Sends "SecondCategoryId" to CATEGORY.
     */
    public static void requestSecondCategoryDetail(ApiCallback callback, Object secondCategoryId) {
        post(null, callback, null, CATEGORY, "requestSecondCategoryDetail", params("SecondCategoryId", secondCategoryId));
    }

    /**
     * Empty body to APP.
     */
    public static void requestServiceCities(ApiCallback callback) {
        post(null, callback, null, APP, "requestServiceCities", params());
    }

    /**
     * Uses "ServiceRuleNo"; recordServiceRuleAgreement uses "ServiceNo".
     */
    public static void requestServiceRuleAgreed(ApiCallback callback, Object accessToken, Object customerGuid, Object serviceRuleNo) {
        post(null, callback, accessToken, CHECKOUT, "requestServiceRuleAgreed", params("CustomerGuid", customerGuid, "ServiceRuleNo", serviceRuleNo));
    }

    /**
     * Sends "ServiceNo" to CHECKOUT.
     */
    public static void requestServiceRuleDetail(ApiCallback callback, Object serviceNo) {
        post(null, callback, null, CHECKOUT, "requestServiceRuleDetail", params("ServiceNo", serviceNo));
    }

    /**
     * Same keys as requestNearbyOrderPre.
     */
    public static void requestShippingTimes(ApiCallback callback, Object flag, Object uniqueId, Object workStationId, Object orderType, Object productSource) {
        post(null, callback, null, CHECKOUT, "requestShippingTimes", params("Flag", flag, "UniqueId", uniqueId, "WorkStationId", workStationId, "OrderType", orderType, "ProductSource", productSource));
    }

    /**
     * Empty body to HOME.
     */
    public static void requestShortcutIcons(ApiCallback callback) {
        post(null, callback, null, HOME, "requestShortcutIcons", params());
    }

    /**
     * Same keys as getSimilarProducts, sent to PROMOTION.
     */
    public static void requestSimilarProducts(ApiCallback callback, Object productId, Object pageIndex, Object pageSize) {
        post(null, callback, null, PROMOTION, "requestSimilarProducts", params("ProductId", productId, "PageIndex", pageIndex, "PageSize", pageSize));
    }

    /**
     * accessToken is last. The body sends "Ids" with CustomerGuid to CART.
     */
    public static void requestSimilarProductsForProducts(Context context, ApiCallback callback, Object ids, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, CART, "requestSimilarProductsForProducts", params("Ids", ids, "CustomerGuid", customerGuid));
    }

    /**
     * The key is "FloodId", taken from the parameter name.
     */
    public static void requestSlipFloorProducts(ApiCallback callback, Object floodId, Object pageIndex) {
        post(null, callback, null, PROMOTION, "requestSlipFloorProducts", params("FloodId", floodId, "PageIndex", pageIndex));
    }

    /**
     * Sends "VerifyMessage" and "Phone" to ACCOUNT.
     */
    public static void requestSmsCodeV2(ApiCallback callback, Object verifyMessage, Object phone) {
        post(null, callback, null, ACCOUNT, "requestSmsCodeV2", params("VerifyMessage", verifyMessage, "Phone", phone));
    }

    /**
     * Sends "CategoryId" to CATEGORY.
     */
    public static void requestSubCategories(ApiCallback callback, Object categoryId) {
        post(null, callback, null, CATEGORY, "requestSubCategories", params("CategoryId", categoryId));
    }

    /**
     * Builds eighteen body keys. Like makeOrder it uses "Shippingtime", but it sends "Password"
     * where makeOrder sends "Pwd".
     */
    public static void requestSubmitOrder(ApiCallback callback, Object accessToken, Object customerGuid, Object orderType, Object workStationId, Object addressId, Object areaId, Object shippingtime, Object shippingAddress, Object phone, Object password, Object isFrozenOrder, Object couponId, Object points, Object freightAmount, Object serviceNo, Object isFreightCoupon, Object date, Object selectedAccountCards, Object balanceAmount) {
        post(null, callback, accessToken, CHECKOUT, "requestSubmitOrder", params("CustomerGuid", customerGuid, "OrderType", orderType, "WorkStationId", workStationId, "AddressId", addressId, "AreaId", areaId, "Shippingtime", shippingtime, "ShippingAddress", shippingAddress, "Phone", phone, "Password", password, "IsFrozenOrder", isFrozenOrder, "CouponId", couponId, "Points", points, "FreightAmount", freightAmount, "ServiceNo", serviceNo, "IsFreightCoupon", isFreightCoupon, "Date", date, "SelectedAccountCards", selectedAccountCards, "BalanceAmount", balanceAmount));
    }

    /**
     * Empty body, callback before context.
     */
    public static void requestSubscribePublic(ApiCallback callback, Context context) {
        post(context, callback, null, CHECKOUT, "requestSubscribePublic", params());
    }

    /**
     * Sends "GoodsId" to CATEGORY; callback before context.
     */
    public static void requestSubscribeState(ApiCallback callback, Context context, Object goodsId) {
        post(context, callback, null, CATEGORY, "requestSubscribeState", params("GoodsId", goodsId));
    }

    /**
     * CustomerGuid only, to FEEDBACK.
     */
    public static void requestSuggestionTypes(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, FEEDBACK, "requestSuggestionTypes", params("CustomerGuid", customerGuid));
    }

    /**
     * Empty body to MEMBER.
     */
    public static void requestUnCommentCount(ApiCallback callback) {
        post(null, callback, null, MEMBER, "requestUnCommentCount", params());
    }

    /**
     * Sends "OrderId" to ORDER.
     */
    public static void requestUnReturnChangeProducts(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object orderId) {
        post(context, callback, accessToken, ORDER, "requestUnReturnChangeProducts", params("CustomerGuid", customerGuid, "OrderId", orderId));
    }

    /**
     * CustomerGuid only, to REVIEW.
     */
    public static void requestUnReviewProducts(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, REVIEW, "requestUnReviewProducts", params("CustomerGuid", customerGuid));
    }

    /**
     * Amount comes first after the token in this signature; the body carries seven keys.
     */
    public static void requestUnifiedOrder(Context context, ApiCallback callback, Object accessToken, Object amount, Object customerGuid, Object orderId, Object orderGuid, Object payTypeId, Object value, Object value2) {
        post(context, callback, accessToken, PAYMENT, "requestUnifiedOrder", params("Amount", amount, "CustomerGuid", customerGuid, "OrderId", orderId, "OrderGuid", orderGuid, "PayTypeId", payTypeId, "Value", value, "Value2", value2));
    }

    /**
     * Same keys as requestUnifiedOrder plus "AppId".
     */
    public static void requestUnifiedOrderWithAppId(Context context, ApiCallback callback, Object accessToken, Object amount, Object customerGuid, Object orderId, Object orderGuid, Object payTypeId, Object value, Object value2, Object appId) {
        post(context, callback, accessToken, PAYMENT, "requestUnifiedOrderWithAppId", params("Amount", amount, "CustomerGuid", customerGuid, "OrderId", orderId, "OrderGuid", orderGuid, "PayTypeId", payTypeId, "Value", value, "Value2", value2, "AppId", appId));
    }

    /**
     * Uses "SelectFlag" where the CHECKOUT methods use "Flag".
     */
    public static void requestUserAddressesByType(Context context, ApiCallback callback, Object selectFlag, Object uniqueId, Object orderType, Object productSource) {
        post(context, callback, null, ADDRESS, "requestUserAddressesByType", params("SelectFlag", selectFlag, "UniqueId", uniqueId, "OrderType", orderType, "ProductSource", productSource));
    }

    /**
     * CustomerGuid only, to ACCOUNT.
     */
    public static void requestUserBindList(ApiCallback callback, Object accessToken, Object customerGuid) {
        post(null, callback, accessToken, ACCOUNT, "requestUserBindList", params("CustomerGuid", customerGuid));
    }

    /**
     * Empty body to MEMBER.
     */
    public static void requestUserCenterAdv(ApiCallback callback) {
        post(null, callback, null, MEMBER, "requestUserCenterAdv", params());
    }

    /**
     * Goes to HOME; getUserInfo sends the same body to MEMBER.
     */
    public static void requestUserInfo(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, HOME, "requestUserInfo", params("CustomerGuid", customerGuid));
    }

    /**
     * Adds "OrderType" to the paging keys of requestMUserOrderList.
     */
    public static void requestUserOrderList(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object pageIndex, Object pageSize, Object orderType) {
        post(context, callback, accessToken, ORDER, "requestUserOrderList", params("CustomerGuid", customerGuid, "PageIndex", pageIndex, "PageSize", pageSize, "OrderType", orderType));
    }

    /**
     * Empty body to APP.
     */
    public static void requestUserType(ApiCallback callback) {
        post(null, callback, null, APP, "requestUserType", params());
    }

    /**
     * Empty body to MEMBER.
     */
    public static void requestVersionCheckInfo(ApiCallback callback) {
        post(null, callback, null, MEMBER, "requestVersionCheckInfo", params());
    }

    /**
     * See getWeChatAccessToken; same key and model, different endpoint name.
     */
    public static void requestWechatAccessToken(ApiCallback callback, Object code) {
        post(null, callback, null, ACCOUNT, "requestWechatAccessToken", params("Code", code));
    }

    /**
     * Empty body, callback before context.
     */
    public static void requestWechatCouponEligibility(ApiCallback callback, Context context) {
        post(context, callback, null, CHECKOUT, "requestWechatCouponEligibility", params());
    }

    /**
     * Paging with CustomerGuid to FAVORITE.
     */
    public static void requestWishListPage(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object pageIndex, Object pageSize) {
        post(context, callback, accessToken, FAVORITE, "requestWishListPage", params("CustomerGuid", customerGuid, "PageIndex", pageIndex, "PageSize", pageSize));
    }

    /**
     * Uses "WorkstationId" with coordinates under ADDRESS; the context is null.
     */
    public static void requestWorkStationInfo(ApiCallback callback, Object accessToken, Object customerGuid, Object workstationId, Object latitude, Object longitude, Object city) {
        post(null, callback, accessToken, ADDRESS, "requestWorkStationInfo", params("CustomerGuid", customerGuid, "WorkstationId", workstationId, "Latitude", latitude, "Longitude", longitude, "City", city));
    }

    /**
     * Uses "Lat" and "Lng", not "Latitude" and "Longitude".
     */
    public static void requestWorkStationsPage(ApiCallback callback, Object cityCode, Object keyword, Object lat, Object lng, Object pageIndex, Object pageSize) {
        post(null, callback, null, ADDRESS, "requestWorkStationsPage", params("CityCode", cityCode, "Keyword", keyword, "Lat", lat, "Lng", lng, "PageIndex", pageIndex, "PageSize", pageSize));
    }

    /**
     * Sends "CityFlag" to ADDRESS.
     */
    public static void requestWorkStationsV2(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object cityFlag) {
        post(context, callback, accessToken, ADDRESS, "requestWorkStationsV2", params("CustomerGuid", customerGuid, "CityFlag", cityFlag));
    }

    /**
     * Sends "ActivityId" to PROMOTION.
     */
    public static void requestWxActivityDetail(ApiCallback callback, Object activityId) {
        post(null, callback, null, PROMOTION, "requestWxActivityDetail", params("ActivityId", activityId));
    }

    /**
     * Sends "Captcha", "PhoneNum" and "Pwd"; there is no token parameter.
     */
    public static void resetPassword(ApiCallback callback, Object captcha, Object phoneNum, Object pwd) {
        post(null, callback, null, ACCOUNT, "resetPassword", params("Captcha", captcha, "PhoneNum", phoneNum, "Pwd", pwd));
    }

    /**
     * Sends six keys, including "IsDefault" and "City".
     */
    public static void saveAddress(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object workStationId, Object isDefault, Object addressId, Object city) {
        post(context, callback, accessToken, ADDRESS, "saveAddress", params("CustomerGuid", customerGuid, "WorkStationId", workStationId, "IsDefault", isDefault, "AddressId", addressId, "City", city));
    }

    /**
     * CustomerGuid only, to RECHARGE.
     */
    public static void savePopUpRecord(Context context, ApiCallback callback, Object customerGuid, Object accessToken) {
        post(context, callback, accessToken, RECHARGE, "savePopUpRecord", params("CustomerGuid", customerGuid));
    }

    /**
     * Sends seven keys, including "TabClick", to PROMOTION.
     */
    public static void searchCoupons(ApiCallback callback, Object searchKeyword, Object batchId, Object pageIndex, Object pageSize, Object sortType, Object sortDirection, Object tabClick) {
        post(null, callback, null, PROMOTION, "searchCoupons", params("SearchKeyword", searchKeyword, "BatchId", batchId, "PageIndex", pageIndex, "PageSize", pageSize, "SortType", sortType, "SortDirection", sortDirection, "TabClick", tabClick));
    }

    /**
     * Goes to CATEGORY; searchProductsByKeyword goes to SEARCH.
     */
    public static void searchProducts(ApiCallback callback, Object subCategoryIds, Object pageIndex, Object pageSize, Object sortType, Object sortOrder, Object groupIds, Object priceRange, Object suggestKeyword, Object productGroupIds) {
        post(null, callback, null, CATEGORY, "searchProducts", params("SubCategoryIds", subCategoryIds, "PageIndex", pageIndex, "PageSize", pageSize, "SortType", sortType, "SortOrder", sortOrder, "GroupIds", groupIds, "PriceRange", priceRange, "SuggestKeyword", suggestKeyword, "ProductGroupIds", productGroupIds));
    }

    /**
     * Sends nine keys to SEARCH.
     */
    public static void searchProductsByKeyword(ApiCallback callback, Object searchKey, Object pageIndex, Object pageSize, Object sortType, Object orderDirectionType, Object searchType, Object mode, Object brandId, Object categoryId) {
        post(null, callback, null, SEARCH, "searchProductsByKeyword", params("SearchKey", searchKey, "PageIndex", pageIndex, "PageSize", pageSize, "SortType", sortType, "OrderDirectionType", orderDirectionType, "SearchType", searchType, "Mode", mode, "BrandId", brandId, "CategoryId", categoryId));
    }

    /**
     * Sends fourteen keys, including "MinPrice" and "MaxPrice".
     */
    public static void searchProductsWithFilters(ApiCallback callback, Object categoryList, Object pageIndex, Object pageSize, Object sortType, Object orderDirectionType, Object value, Object value2, Object searchKey, Object goodsData, Object minPrice, Object maxPrice, Object brandList, Object brandId, Object categoryId) {
        post(null, callback, null, SEARCH, "searchProductsWithFilters", params("CategoryList", categoryList, "PageIndex", pageIndex, "PageSize", pageSize, "SortType", sortType, "OrderDirectionType", orderDirectionType, "Value", value, "Value2", value2, "SearchKey", searchKey, "GoodsData", goodsData, "MinPrice", minPrice, "MaxPrice", maxPrice, "BrandList", brandList, "BrandId", brandId, "CategoryId", categoryId));
    }

    /**
     * Sends nine keys to PROMOTION, with "SortMode".
     */
    public static void searchProductsWithPromotion(ApiCallback callback, Object selectedCategoryIds, Object pageIndex, Object pageSize, Object sortType, Object sortMode, Object value, Object searchKeyword, Object value2, Object promotionId) {
        post(null, callback, null, PROMOTION, "searchProductsWithPromotion", params("SelectedCategoryIds", selectedCategoryIds, "PageIndex", pageIndex, "PageSize", pageSize, "SortType", sortType, "SortMode", sortMode, "Value", value, "SearchKeyword", searchKeyword, "Value2", value2, "PromotionId", promotionId));
    }

    /**
     * Sends "CartGoodsId" and "PromotionId" to CART.
     */
    public static void selectActivity(ApiCallback callback, Object cartGoodsId, Object promotionId) {
        post(null, callback, null, CART, "selectActivity", params("CartGoodsId", cartGoodsId, "PromotionId", promotionId));
    }

    /**
     * Sends "CartGoods" as one value to CART.
     */
    public static void selectCartGoods(ApiCallback callback, Object cartGoods) {
        post(null, callback, null, CART, "selectCartGoods", params("CartGoods", cartGoods));
    }

    /**
     * Sends "SelectGift" and "PromotionId" to CART.
     */
    public static void selectGiftGoods(ApiCallback callback, Object selectGift, Object promotionId) {
        post(null, callback, null, CART, "selectGiftGoods", params("SelectGift", selectGift, "PromotionId", promotionId));
    }

    /**
     * Sends "SelectedVariantIds" with CustomerGuid and PromotionId.
     */
    public static void selectPromotionGoods(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object promotionId, Object selectedVariantIds) {
        post(context, callback, accessToken, PROMOTION, "selectPromotionGoods", params("CustomerGuid", customerGuid, "PromotionId", promotionId, "SelectedVariantIds", selectedVariantIds));
    }

    /**
     * Same keys as selectPromotionGoods plus "IsChose", "ActivityNum" and "IsRefresh".
     */
    public static void selectPromotionGoodsWithOption(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object promotionId, Object selectedVariantIds, Object isChose, Object activityNum, Object isRefresh) {
        post(context, callback, accessToken, PROMOTION, "selectPromotionGoodsWithOption", params("CustomerGuid", customerGuid, "PromotionId", promotionId, "SelectedVariantIds", selectedVariantIds, "IsChose", isChose, "ActivityNum", activityNum, "IsRefresh", isRefresh));
    }

    /**
     * Goes to PROMOTION, unlike selectGiftGoods, which goes to CART.
     */
    public static void selectRewardGoods(ApiCallback callback, Object selectRewardRequest, Object promotionId) {
        post(null, callback, null, PROMOTION, "selectRewardGoods", params("SelectRewardRequest", selectRewardRequest, "PromotionId", promotionId));
    }

    /**
     * Sends "InvoiceType" and "LastEmail" to INVOICE.
     */
    public static void sendEInvoiceLink(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object invoiceType, Object lastEmail) {
        post(context, callback, accessToken, INVOICE, "sendEInvoiceLink", params("CustomerGuid", customerGuid, "InvoiceType", invoiceType, "LastEmail", lastEmail));
    }

    /**
     * clientId is a body value, and the query token is the logged-in one. The body carries sixteen
     * keys.
     */
    public static void sendLogV2(Context context, Object clientId, ApiCallback callback, Object value, Object value2, Object clientVersion, Object clientChannel, Object value3, Object deviceId, Object osVersion, Object appVersionName, Object value4, Object lastValue, Object lastAmount, Object value5, Object value6, Object value7, Object value8) {
        post(context, callback, null, ACCOUNT, "sendLogV2", params("ClientId", clientId, "Value", value, "Value2", value2, "ClientVersion", clientVersion, "ClientChannel", clientChannel, "Value3", value3, "DeviceId", deviceId, "OsVersion", osVersion, "AppVersionName", appVersionName, "Value4", value4, "LastValue", lastValue, "LastAmount", lastAmount, "Value5", value5, "Value6", value6, "Value7", value7, "Value8", value8));
    }

    /**
     * Sends "Email" to INVOICE; the context is null.
     */
    public static void sendPowerOfAttorneyLink(ApiCallback callback, Object accessToken, Object customerGuid, Object email) {
        post(null, callback, accessToken, INVOICE, "sendPowerOfAttorneyLink", params("CustomerGuid", customerGuid, "Email", email));
    }

    /**
     * Unlike the other CART methods, it takes a guid and a token.
     */
    public static void setCartGoodsQuantity(ApiCallback callback, Object customerGuid, Object accessToken, Object cartGoodsId, Object quantity) {
        post(null, callback, accessToken, CART, "setCartGoodsQuantity", params("CustomerGuid", customerGuid, "CartGoodsId", cartGoodsId, "Quantity", quantity));
    }

    /**
     * Sends "OldPwd" and "NewPwd" to PAYPASSWORD.
     */
    public static void setNewPayPassword(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object oldPwd, Object newPwd) {
        post(context, callback, accessToken, PAYPASSWORD, "setNewPayPassword", params("CustomerGuid", customerGuid, "OldPwd", oldPwd, "NewPwd", newPwd));
    }

    /**
     * Sends "VerifyCode" and "FirstPassword".
     */
    public static void setPayPassword(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object verifyCode, Object firstPassword) {
        post(context, callback, accessToken, PAYPASSWORD, "setPayPassword", params("CustomerGuid", customerGuid, "VerifyCode", verifyCode, "FirstPassword", firstPassword));
    }

    /**
     * Sends "VerifyCodeType", "Des" and "VerifyCode".
     */
    public static void setPayPasswordCertificate(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object verifyCodeType, Object des, Object verifyCode) {
        post(context, callback, accessToken, PAYPASSWORD, "setPayPasswordCertificate", params("CustomerGuid", customerGuid, "VerifyCodeType", verifyCodeType, "Des", des, "VerifyCode", verifyCode));
    }

    /**
     * Sends "VerifyCode", "Email" and "Captcha".
     */
    public static void setPayPasswordEmail(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object verifyCode, Object email, Object captcha) {
        post(context, callback, accessToken, PAYPASSWORD, "setPayPasswordEmail", params("CustomerGuid", customerGuid, "VerifyCode", verifyCode, "Email", email, "Captcha", captcha));
    }

    /**
     * Sends both answers with "Name" and "Name2".
     */
    public static void setPayPasswordSafeQuestion(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object verifyCode, Object name, Object answerOne, Object name2, Object answerTwo) {
        post(context, callback, accessToken, PAYPASSWORD, "setPayPasswordSafeQuestion", params("CustomerGuid", customerGuid, "VerifyCode", verifyCode, "Name", name, "AnswerOne", answerOne, "Name2", name2, "AnswerTwo", answerTwo));
    }

    /**
     * Sends preSignAgreement's eight keys plus "UniqueCode" and "Captcha".
     */
    public static void signAgreement(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object cardNo, Object mobileNo, Object custName, Object bankId, Object cardType, Object idNumber, Object expireDate, Object uniqueCode, Object captcha) {
        post(context, callback, accessToken, RECHARGE, "signAgreement", params("CustomerGuid", customerGuid, "CardNo", cardNo, "MobileNo", mobileNo, "CustName", custName, "BankId", bankId, "CardType", cardType, "IdNumber", idNumber, "ExpireDate", expireDate, "UniqueCode", uniqueCode, "Captcha", captcha));
    }

    /**
     * Sends "Phone" and "Password"; there is no token parameter.
     */
    public static void signInByPassword(Context context, ApiCallback callback, Object phone, Object password) {
        post(context, callback, null, ACCOUNT, "signInByPassword", params("Phone", phone, "Password", password));
    }

    /**
     * Sends "Openid"; the caller's token is used when non-null.
     */
    public static void signInByWechatUnionId(Context context, ApiCallback callback, Object accessToken, Object openid) {
        post(context, callback, accessToken, ACCOUNT, "signInByWechatUnionId", params("Openid", openid));
    }

    /**
     * Empty body with context; only the logged-in token is sent.
     */
    public static void signOut(Context context, ApiCallback callback) {
        post(context, callback, null, ACCOUNT, "signOut", params());
    }

    /**
     * Sends "Code", "Password", "Phone" and "RegisterType".
     */
    public static void signUpBySmsCode(Context context, ApiCallback callback, Object code, Object password, Object phone, Object registerType) {
        post(context, callback, null, ACCOUNT, "signUpBySmsCode", params("Code", code, "Password", password, "Phone", phone, "RegisterType", registerType));
    }

    /**
     * Sends "Id", "Content" and "Value" to FEEDBACK.
     */
    public static void submitFeedBack(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object id, Object content, Object value) {
        post(context, callback, accessToken, FEEDBACK, "submitFeedBack", params("CustomerGuid", customerGuid, "Id", id, "Content", content, "Value", value));
    }

    /**
     * The key is "Ss", taken from the parameter name.
     */
    public static void submitReflex(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object reviewId, Object ss) {
        post(context, callback, accessToken, PRODUCT, "submitReflex", params("CustomerGuid", customerGuid, "ReviewId", reviewId, "Ss", ss));
    }

    /**
     * Sends seven keys, including "Pics" and "SelectedTags".
     */
    public static void submitReview(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object orderId, Object productVariantId, Object commentScore, Object commentText, Object pics, Object selectedTags) {
        post(context, callback, accessToken, REVIEW, "submitReview", params("CustomerGuid", customerGuid, "OrderId", orderId, "ProductVariantId", productVariantId, "CommentScore", commentScore, "CommentText", commentText, "Pics", pics, "SelectedTags", selectedTags));
    }

    /**
     * Goes to PRODUCT with "ProductId"; subscribeProduct goes to CATEGORY with "GoodsId".
     */
    public static void subscribeArrival(ApiCallback callback, Context context, Object productId) {
        post(context, callback, null, PRODUCT, "subscribeArrival", params("ProductId", productId));
    }

    /**
     * Callback before context.
     */
    public static void subscribeProduct(ApiCallback callback, Context context, Object goodsId) {
        post(context, callback, null, CATEGORY, "subscribeProduct", params("GoodsId", goodsId));
    }

    /**
     * Sends "Date" to MEMBER.
     */
    public static void updateProfileBirthday(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object date) {
        post(context, callback, accessToken, MEMBER, "updateProfileBirthday", params("CustomerGuid", customerGuid, "Date", date));
    }

    /**
     * The key is "FamilyBeanId".
     */
    public static void updateProfileFace(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object familyBeanId) {
        post(context, callback, accessToken, MEMBER, "updateProfileFace", params("CustomerGuid", customerGuid, "FamilyBeanId", familyBeanId));
    }

    /**
     * Sends "NickName" to MEMBER.
     */
    public static void updateProfileNickName(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object nickName) {
        post(context, callback, accessToken, MEMBER, "updateProfileNickName", params("CustomerGuid", customerGuid, "NickName", nickName));
    }

    /**
     * The key is "WorkBeanId".
     */
    public static void updateProfileOccupation(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object workBeanId) {
        post(context, callback, accessToken, MEMBER, "updateProfileOccupation", params("CustomerGuid", customerGuid, "WorkBeanId", workBeanId));
    }

    /**
     * The value is sent under the plain "Value" key.
     */
    public static void updateProfileSex(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object value) {
        post(context, callback, accessToken, MEMBER, "updateProfileSex", params("CustomerGuid", customerGuid, "Value", value));
    }

    /**
     * Sends "StationDetailAddress" to ADDRESS.
     */
    public static void updateStationDetailAddress(Context context, ApiCallback callback, Object customerGuid, Object accessToken, Object stationDetailAddress) {
        post(context, callback, accessToken, ADDRESS, "updateStationDetailAddress", params("CustomerGuid", customerGuid, "StationDetailAddress", stationDetailAddress));
    }

    /**
     * Unlike reportLoginDevice, this method takes a query token, drops "DeviceToken" from the
     * body, and sends "DeviceModel" where reportLoginDevice sends "AppVersion".
     */
    public static void uploadDeviceInfo(Context context, Object accessToken, ApiCallback callback, Object value, Object value2, Object customerGuid, Object cityFlag2, Object value3, Object deviceId, Object osVersion, Object deviceModel, Object value4, Object lastValue, Object lastAmount, Object value5, Object value6, Object value7, Object value8) {
        post(context, callback, accessToken, ACCOUNT, "uploadDeviceInfo", params("Value", value, "Value2", value2, "CustomerGuid", customerGuid, "CityFlag2", cityFlag2, "Value3", value3, "DeviceId", deviceId, "OsVersion", osVersion, "DeviceModel", deviceModel, "Value4", value4, "LastValue", lastValue, "LastAmount", lastAmount, "Value5", value5, "Value6", value6, "Value7", value7, "Value8", value8));
    }

    /**
     * uploadImage and uploadPicture build the same body but go to FEEDBACK and AFTERSALE
     * respectively.
     */
    public static void uploadImage(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object encodedImage, Object value) {
        post(context, callback, accessToken, FEEDBACK, "uploadImage", params("CustomerGuid", customerGuid, "EncodedImage", encodedImage, "Value", value));
    }

    /**
     * See uploadImage.
     */
    public static void uploadPicture(Context context, ApiCallback callback, Object accessToken, Object customerGuid, Object encodedImage, Object value) {
        post(context, callback, accessToken, AFTERSALE, "uploadPicture", params("CustomerGuid", customerGuid, "EncodedImage", encodedImage, "Value", value));
    }

    /**
     * Sends "VerificationCode", "UserName" and "Type" to ACCOUNT.
     */
    public static void verifyGraphCode(ApiCallback callback, Object verificationCode, Object userName, Object type) {
        post(null, callback, null, ACCOUNT, "verifyGraphCode", params("VerificationCode", verificationCode, "UserName", userName, "Type", type));
    }
    /**
     * Reads the arguments as alternating key and value. For example, params("A", 1, "B", 2) puts
     * A→1 at i=0 and B→2 at i=2, then stops at i=4. The count must be even: an odd count throws
     * ArrayIndexOutOfBoundsException when reading index i+1. A non-String key throws
     * ClassCastException.
     */
    private static Map<String, Object> params(Object... keysAndValues) {
        // A new map on every call means one request's body cannot leak into another's. HashMap
        // keeps no insertion order, so the argument order in the caller does not fix any key
        // order.
        Map<String, Object> params = new HashMap<>();
        // Steps by two so that i always lands on a key and i+1 on its value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // A repeated key keeps the later value; for example, params("A", 1, "A", 2) ends as
            // A→2. Null values are kept under their key.
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    /**
     * Every public method funnels here, so this is the single place where the token, the model and
     * the endpoint name are joined into an ApiRequest.
     */
    private static void post(Context context, ApiCallback callback, Object accessToken, String model, String apiName, Map<String, Object> params) {
        // Only null falls back to AppContext's getAccessToken2; any other object is turned into
        // text with String.valueOf. For example, an Integer 12345 becomes "12345".
        String token = accessToken != null ? String.valueOf(accessToken) : AppContext.getInstance().getAccessToken2();
        // Builds one request with POST_TYPE and starts it at once with executeDefault, passing
        // context and callback through unchanged, even when context is null.
        new ApiRequest(token, context, ApiRequest.POST_TYPE, callback, model, apiName, params).executeDefault();
    }
}
