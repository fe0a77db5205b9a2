/*
 * Builds HTTP requests for the shop's JSON API, sends them through the async HTTP client and turns
 * each reply into calls on an ApiCallback. A constructor takes the base URL and city flag from
 * AppContext's service city, or from static defaults when none is set, and passes them to one of
 * the configure methods. Those methods validate the inputs and store the path parts together with
 * one form of payload: serialized jsonBody, an unserialized jsonBodyMap, a paramsMap paired with a
 * bodyMap or bodyObject, or rawParams. The caller then invokes the execute variant that matches
 * that payload, which adds device, version, channel, station and login fields as GET parameters or
 * as a POST query string and then calls onStart. Replies pass through httpHandler to
 * resultHandler, which parses one of three envelope shapes and routes to onSuccess,
 * onFailureInternal and onComplete according to the silent and quietFailure flags.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.BaseUrlSetting;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dordavio.knight.Knight;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHeader;
import org.json.JSONObject;

public class ApiRequest {
    /**
     * These two values are the only ones accepted as requestMethod; each configure method throws
     * IllegalArgumentException for any other value, and each execute method switches on them.
     */
    public static final int GET_TYPE = 0;
    public static final int POST_TYPE = 1;
    public static final boolean DEBUG_MODE = true;

    public static final String PROTOCOL_URL = "https://wechat.freshmart.example/mart/#/sign/up/protocol";//协议
    /**
     * The server URLs below go through BaseUrlSetting, the one setting for the servers' base URL.
     */
    public static final String THK_BASE_URL = BaseUrlSetting.apply("https://promo.freshmart.example/");
    /**
     * These URLs are static and can be reassigned; fields derived from them copy the value once at
     * class initialisation, so MAINTENANCE keeps the original static URL even if STATIC_BASE_URL
     * changes later.
     */
    public static String STATIC_BASE_URL = BaseUrlSetting.apply("https://static.freshmart.example/");
    public static String API_BASE_URL = BaseUrlSetting.apply("https://api.freshmart.example/");
    public static String TEST_API_URL = BaseUrlSetting.apply("https://apitest.freshmart.example/");
    public static String DOMAIN = BaseUrlSetting.apply("https://api1.shop.example/");
    public static String MAINTENANCE = STATIC_BASE_URL;
    public static String CITYFLAG = "sz";

    /**
     * Fallback base URL used when no service city is set or a configure method gets an empty
     * baseUrl. It also labels failure reports. It takes API_BASE_URL's value at class load and
     * does not follow later changes to it.
     */
    public static String DEFAULT_API_URL = API_BASE_URL;
    /**
     * Passed as the version argument to configure and configureForm, which store it in domain; the
     * path segment that buildUrl uses comes from the city flag instead.
     */
    public static String API_VERSION = "v2";
    public static String DEFAULT_CITY_FLAG = "sz";

    /**
     * Sent as Source inside the JSON params when addBaseField is true, and as SourceType or
     * sourcetype in the common query fields added by the execute methods.
     */
    public static final int SOURCE_TYPE = 5;

    /**
     * Lazily filled caches shared by all instances; the getters at the end of the class fill them.
     */
    private static String appVersion;
    private static String osVersion;
    private static String deviceId;

    /**
     * Defaults to POST. A configure method overwrites it, and the raw-data constructor sets GET
     * directly.
     */
    private int requestType = POST_TYPE;//get方式或者post方式
    /**
     * When true, GET requests carry the standard device and login fields plus the payload, and
     * buildUrl always appends the path. When false, GET sends only rawParams, and buildUrl returns
     * baseUrl alone if version is empty.
     */
    private boolean useCommonParams = true;//是否使用公共参数
    /**
     * Query fields for executeWithMapBody and executeWithObjectBody; only configureWithMapBody and
     * configureWithObjectBody set it.
     */
    private Map<String, Object> paramsMap;//参数列表
    /**
     * Kept as a reference and serialized by Gson only when executeWithObjectBody sends it as the
     * POST body.
     */
    private Object bodyObject;//请求体
    /**
     * Serialized by Gson as the POST body in executeWithMapBody.
     */
    private Map<String, Object> bodyMap;//请求体
    private String baseUrl = null;//基本地址
    private String domain = null;
    /**
     * Path segment placed before model by buildUrl; the constructors fill it with the city flag,
     * for example sz.
     */
    private String version = null;
    private String model = null;//模块
    private String apiName = null;//真正的名字
    /**
     * Gson text of the params map, built once in configure or configureForm. execute,
     * executeDefault, executeRaw and executeWithProductId send it as the POST body or as the json
     * GET parameter.
     */
    private String jsonBody = null;//post使用后的json包
    /**
     * When false, parseResponse skips JSON parsing and passes the raw reply text to onSuccess as
     * its data.
     */
    private boolean parseJson = true;//规定json包中的格式
    /**
     * One Gson per request, used for jsonBody and for the bodies serialized at send time.
     */
    Gson gson = new Gson();

	/**
	 * Suppresses onFailureInternal for unparseable replies, for error -1001 and for transport
	 * failures; onComplete still fires in each case.
	 */
	private boolean silent = false;//是否静默模式
    /**
     * Suppresses onFailureInternal and the event report when the server answers with an error code
     * other than 0, 200 or -1001.
     */
    private boolean quietFailure = false;//发生错误时，是否静默

    /**
     * Sent as accesstoken by the methods that read this field. The recommend, param, suffix,
     * trigger-event and form variants, and the GET branches of the two body variants, read
     * AppContext's token instead.
     */
    private String accessToken = null;//指定使用token

    private boolean pendingFlag = false;

    /**
     * Sent entry by entry as GET parameters whenever useCommonParams is false; the field is
     * ignored otherwise.
     */
    private HashMap<String, Object> rawParams;//直接作为原始数据的参数

    /**
     * Passed to HttpApi.postJson for POST requests; only the constructors that take a Context set
     * it, so it stays null in all other cases.
     */
    private Context context;

    /**
     * Builds a request whose params map is serialized into jsonBody after Source, Os and Version
     * are added. Base URL and city flag come from the chosen service city, or from DEFAULT_API_URL
     * and DEFAULT_CITY_FLAG when none is chosen.
     */
    public ApiRequest(int requestMethod, ApiCallback callback, String model, String apiName, Map params) throws IllegalArgumentException {
        ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
        if (serviceCity == null) {
            configure(requestMethod, callback, DEFAULT_API_URL, API_VERSION, DEFAULT_CITY_FLAG, model, apiName, params, true, false, false);
        } else {
            configure(requestMethod, callback, serviceCity.getWebApiUrl(), API_VERSION, serviceCity.getCityFlag(), model, apiName, params, true, false, false);
        }
    }

    /**
     * Keeps params as query fields and bodyObject as the POST body; pair it with
     * executeWithObjectBody.
     */
    public ApiRequest(int requestMethod, ApiCallback callback, String model, String apiName, Map params, Object bodyObject) throws IllegalArgumentException {
        ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
        if (serviceCity == null) {
            configureWithObjectBody(requestMethod, callback, DEFAULT_API_URL, API_VERSION, DEFAULT_CITY_FLAG, model, apiName, params, bodyObject, true, false, false);
        } else {
            configureWithObjectBody(requestMethod, callback, serviceCity.getWebApiUrl(), API_VERSION, serviceCity.getCityFlag(), model, apiName, params, bodyObject, true, false, false);
        }
    }

    /**
     * Keeps params as query fields and bodyMap as the POST body; pair it with executeWithMapBody.
     */
    public ApiRequest(int requestMethod, ApiCallback callback, String model, String apiName, Map params, Map bodyMap) throws IllegalArgumentException {
        ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
        if (serviceCity == null) {
            configureWithMapBody(requestMethod, callback, DEFAULT_API_URL, API_VERSION, DEFAULT_CITY_FLAG, model, apiName, params, bodyMap, true, false, false);
        } else {
            configureWithMapBody(requestMethod, callback, serviceCity.getWebApiUrl(), API_VERSION, serviceCity.getCityFlag(), model, apiName, params, bodyMap, true, false, false);
        }
    }

    /**
     * With a service city, addSourceType picks the city's search API URL instead of its web API
     * URL. Without a service city the flag changes nothing and the default URL is used.
     */
    public ApiRequest(int requestMethod, ApiCallback callback, String model, String apiName, Map params, boolean addSourceType) throws IllegalArgumentException {
        ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
        if (serviceCity == null) {
            configure(requestMethod, callback, DEFAULT_API_URL, API_VERSION, DEFAULT_CITY_FLAG, model, apiName, params, true, false, false);
        } else {
            configure(requestMethod, callback, addSourceType ? serviceCity.getSearchApiUrl() : serviceCity.getWebApiUrl(), API_VERSION, serviceCity.getCityFlag(), model, apiName, params, true, false, false);
        }
    }

    /**
     * Without a service city the base URL is the promotion API. Here addSourceType decides whether
     * Source, Os and Version are passed to configureForm.
     */
    public ApiRequest(int requestMethod, ApiCallback callback, String model, String apiName, Map params, boolean addSourceType, boolean isForm) throws IllegalArgumentException {
        ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
        if (serviceCity == null) {
            configureForm(requestMethod, callback, BaseUrlSetting.apply("https://promo.freshmart.example:443/promotionactivity/api/"), API_VERSION, DEFAULT_CITY_FLAG, model, apiName, params, addSourceType, false, false);
        } else {
            configureForm(requestMethod, callback, serviceCity.getWebApiUrl(), API_VERSION, serviceCity.getCityFlag(), model, apiName, params, addSourceType, false, false);
        }
    }

    /**
     * Routes like the basic constructor but keeps the Context, which sendEntity hands to postJson
     * for POST requests.
     */
    public ApiRequest(Context context, int requestMethod, ApiCallback callback, String model, String apiName, Map params) throws IllegalArgumentException {
        this.context = context;
        ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
        if (serviceCity == null) {
            configure(requestMethod, callback, DEFAULT_API_URL, API_VERSION, DEFAULT_CITY_FLAG, model, apiName, params, true, false, false);
        } else {
            configure(requestMethod, callback, serviceCity.getWebApiUrl(), API_VERSION, serviceCity.getCityFlag(), model, apiName, params, true, false, false);
        }
    }

    /**
     * Always builds a GET request from explicit parts. The domain argument reaches configure as
     * its version parameter and version reaches it as cityFlag, so the version given here becomes
     * the path segment in buildUrl.
     */
    public ApiRequest(ApiCallback callback, String baseUrl, String domain, String version, String model, String apiName, Map params) throws IllegalArgumentException {
        configure(GET_TYPE, callback, baseUrl, domain, version, model, apiName, params, true, false, false);
    }

    /**
     * 直接提交原始数据
     */
    public ApiRequest(ApiCallback callback, String baseUrl, HashMap rawParams) throws IllegalArgumentException {
        // Raw-data form: common fields and JSON parsing are off, and the empty version makes
        // buildUrl return baseUrl unchanged. The request is therefore a plain GET of baseUrl with
        // rawParams as its query, and the reply text is passed through as data.
        this.useCommonParams = false;
        this.parseJson = false;
        this.requestType = GET_TYPE;

        this.callback = callback;
        this.baseUrl = baseUrl;
        this.rawParams = rawParams;
        this.version = "";
    }

    /**
     * rawParams serve twice: they are serialized into jsonBody without base fields, and they are
     * sent as plain GET parameters when useCommonParams is false.
     */
    public ApiRequest(String accessToken, int requestMethod, ApiCallback callback, String model, String apiName, HashMap rawParams, boolean useCommonParans) throws IllegalArgumentException {
        this.useCommonParams = useCommonParans;
        this.accessToken = accessToken;
        this.parseJson = true;
        this.rawParams = rawParams;

        ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
        if (serviceCity == null) {
            configure(requestMethod, callback, DEFAULT_API_URL, API_VERSION, DEFAULT_CITY_FLAG, model, apiName, rawParams, false, false, false);
        } else {
            configure(requestMethod, callback, serviceCity.getWebApiUrl(), API_VERSION, serviceCity.getCityFlag(), model, apiName, rawParams, false, false, false);
        }
    }

    /**
     * addSourceType acts as addBaseField only when a service city exists; without one, no base
     * fields are added.
     */
    public ApiRequest(String accessToken, int requestMethod, ApiCallback callback, String model, String apiName, HashMap rawParams, boolean useCommonParans, boolean addSourceType) throws IllegalArgumentException {
        this.useCommonParams = useCommonParans;
        this.accessToken = accessToken;
        this.parseJson = true;
        this.rawParams = rawParams;

        ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
        if (serviceCity == null) {
            configure(requestMethod, callback, DEFAULT_API_URL, API_VERSION, DEFAULT_CITY_FLAG, model, apiName, rawParams, false, false, false);
        } else {
            configure(requestMethod, callback, serviceCity.getWebApiUrl(), API_VERSION, serviceCity.getCityFlag(), model, apiName, rawParams, addSourceType, false, false);
        }
    }

    /**
     * Routes like the basic constructor, with a token that the jsonBody-based execute methods send
     * as accesstoken.
     */
    public ApiRequest(String accessToken, int requestMethod, ApiCallback callback, String model, String apiName, Map params) throws IllegalArgumentException {

        this.accessToken = accessToken;

        ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
        if (serviceCity == null) {
            configure(requestMethod, callback, DEFAULT_API_URL, API_VERSION, DEFAULT_CITY_FLAG, model, apiName, params, true, false, false);
        } else {
            configure(requestMethod, callback, serviceCity.getWebApiUrl(), API_VERSION, serviceCity.getCityFlag(), model, apiName, params, true, false, false);
        }
    }

    public ApiRequest(String accessToken, Context context, int requestMethod, ApiCallback callback, String model, String apiName, Map params) throws IllegalArgumentException {
        this.context = context;
        this.accessToken = accessToken;

        ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
        if (serviceCity == null) {
            configure(requestMethod, callback, DEFAULT_API_URL, API_VERSION, DEFAULT_CITY_FLAG, model, apiName, params, true, false, false);
        } else {
            configure(requestMethod, callback, serviceCity.getWebApiUrl(), API_VERSION, serviceCity.getCityFlag(), model, apiName, params, true, false, false);
        }
    }

    /**
     * addSourceType is passed as addBaseField, so it decides whether Source, Os and Version go
     * into the params map.
     */
    public ApiRequest(String accessToken, Context context, int requestMethod, ApiCallback callback, String model, String apiName, Map params, boolean addSourceType) throws IllegalArgumentException {
        this.context = context;
        this.accessToken = accessToken;

        ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
        if (serviceCity == null) {
            configure(requestMethod, callback, DEFAULT_API_URL, API_VERSION, DEFAULT_CITY_FLAG, model, apiName, params, addSourceType, false, false);
        } else {
            configure(requestMethod, callback, serviceCity.getWebApiUrl(), API_VERSION, serviceCity.getCityFlag(), model, apiName, params, addSourceType, false, false);
        }
    }

    /**
     * Optional second listener. resultHandler notifies it before it checks callback, so it is
     * notified even when callback is null.
     */
    private Callback2 listener;

    /**
     * onHeaders receives the response headers joined by Arrays.toString on each success;
     * onFailure2 is called on each transport failure.
     */
    public interface Callback2 {
        public void onHeaders(String header);

        public void onFailure2();
    }

    public ApiRequest(String accessToken, int requestMethod, ApiCallback callback, String model, String apiName, Map params, Callback2 listener) throws IllegalArgumentException {
        this.accessToken = accessToken;
        this.listener = listener;
        ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
        if (serviceCity == null) {
            configure(requestMethod, callback, DEFAULT_API_URL, API_VERSION, DEFAULT_CITY_FLAG, model, apiName, params, true, false, false);
        } else {
            configure(requestMethod, callback, serviceCity.getWebApiUrl(), API_VERSION, serviceCity.getCityFlag(), model, apiName, params, true, false, false);
        }
    }

    /**
     * Stores the map as jsonBodyMap without serializing it and without base fields. The recommend,
     * param, suffix, trigger-event and form execute methods read jsonBodyMap and need this setup.
     */
    public ApiRequest(boolean isThk, int requestMethod, ApiCallback callback, String model, String apiName, Map params, boolean isForm) throws IllegalArgumentException {
        ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
        if (serviceCity == null) {
            configureWithFlag(isThk, requestMethod, callback, DEFAULT_API_URL, API_VERSION, DEFAULT_CITY_FLAG, model, apiName, params, isForm, false, false);
        } else {
            configureWithFlag(isThk, requestMethod, callback, serviceCity.getWebApiUrl(), API_VERSION, serviceCity.getCityFlag(), model, apiName, params, isForm, false, false);
        }
    }

    /**
     * The given baseUrl applies only when a service city exists; otherwise the default API URL and
     * city flag are used.
     */
    public ApiRequest(boolean isThk, String baseUrl, int requestMethod, ApiCallback callback, String model, String apiName, Map params) throws IllegalArgumentException {
        ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
        if (serviceCity == null) {
            configure(requestMethod, callback, DEFAULT_API_URL, API_VERSION, DEFAULT_CITY_FLAG, model, apiName, params, true, false, false);
        } else {
            configure(requestMethod, callback, baseUrl, API_VERSION, serviceCity.getCityFlag(), model, apiName, params, true, false, false);
        }
    }

    /**
     * Delegates to the explicit-parts constructor, so the request is GET with DEFAULT_CITY_FLAG as
     * its path segment; for example, model cart and apiName add give DEFAULT_API_URL followed by
     * sz/cart/add.
     */
    public ApiRequest(ApiCallback callback, String model, String apiName, Map params) throws IllegalArgumentException {
        this(callback, DEFAULT_API_URL, API_VERSION, DEFAULT_CITY_FLAG, model, apiName, params);
    }

    /**
     * Validates and stores the request parts, then serializes params into jsonBody. The arguments
     * shift on storage: version goes into domain and cityFlag into version, so the segment
     * buildUrl uses is the city flag.
     */
    public void configure(int requestMethod, ApiCallback callback, String baseUrl, String version, String cityFlag, String model, String apiName, Map params, boolean addBaseField, boolean silent, boolean quietFailure) throws IllegalArgumentException {
        if (requestMethod != GET_TYPE && requestMethod != POST_TYPE) {
            throw new IllegalArgumentException("requestType 必须为GET 或者 POST");
        }

        // A bad method value throws first; then any null or empty part throws before any field is
        // assigned.
        if (StringUtils2.isEmpty(version) || StringUtils2.isEmpty(cityFlag) || StringUtils2.isEmpty(model) || StringUtils2.isEmpty(apiName)) {
            throw new IllegalArgumentException("domain,version,cityFlag,model,apiName   不能为空");
        }

        // Only the base URL has a fallback; an empty value for any other part throws above.
        if (StringUtils2.isEmpty(baseUrl)) {
            baseUrl = DEFAULT_API_URL;
        }

        this.requestType = requestMethod;
        this.callback = callback;

        this.baseUrl = baseUrl;

        this.domain = version;
        this.version = cityFlag;
        this.model = model;
        this.apiName = apiName;
        this.silent = silent;
        this.quietFailure = quietFailure;

        // This check runs after the fields are assigned, so a null map leaves the instance partly
        // configured when the exception escapes.
        if (params == null) {
            throw new IllegalArgumentException("params 不能为空");
        }
        // The keys are written into the caller's own map, which keeps them afterwards. For
        // example, {Id=3} becomes {Id=3, Source=5, Os=release string, Version=app version} before
        // serialization.
        if (addBaseField) {
            params.put("Source", SOURCE_TYPE);
            params.put("Os", getOsVersion());
            params.put("Version", getAppVersion());
        }

        // The map is serialized once here as a string, so later changes to the map do not reach
        // jsonBody.
        this.jsonBody = gson.toJson(params);
    }

    /**
     * 请求方式为post，使用body作为请求数据的形式时
     */
    public void configureWithMapBody(int requestMethod, ApiCallback callback, String baseUrl
            , String domain, String version, String model, String apiName, Map paramsMap, Map bodyMap
            , boolean addBaseField, boolean silent, boolean quietFailure) throws IllegalArgumentException {
        // Unlike configure, this method stores its domain and version arguments as they are. The
        // constructors pass API_VERSION as domain and the city flag as version, which gives the
        // same path as configure.
        if (requestMethod != GET_TYPE && requestMethod != POST_TYPE) {
            throw new IllegalArgumentException("requestType 必须为GET 或者 POST");
        }

        if (StringUtils2.isEmpty(domain) || StringUtils2.isEmpty(version) || StringUtils2.isEmpty(model) || StringUtils2.isEmpty(apiName)) {
            throw new IllegalArgumentException("domain,version,cityFlag,model,apiName   不能为空");
        }
        if (StringUtils2.isEmpty(baseUrl)) {
            baseUrl = DEFAULT_API_URL;
        }
        this.requestType = requestMethod;
        this.callback = callback;
        this.baseUrl = baseUrl;
        this.domain = domain;
        this.version = version;
        this.model = model;
        this.apiName = apiName;
        this.silent = silent;
        this.quietFailure = quietFailure;

        // A null paramsMap throws after the path fields are set. bodyMap is checked only after the
        // base fields have been written into paramsMap.
        if (paramsMap == null) {
            throw new IllegalArgumentException("params 不能为空");
        }
        this.paramsMap = paramsMap;
        if (addBaseField) {
            paramsMap.put("Source", SOURCE_TYPE);
            paramsMap.put("Os", getOsVersion());
            paramsMap.put("Version", getAppVersion());
        }

        if (bodyMap == null) {
            throw new IllegalArgumentException("params 不能为空");
        }
        // Kept as a map and serialized only when executeWithMapBody sends it.
        this.bodyMap = bodyMap;
    }

    public void configureWithObjectBody(int requestMethod, ApiCallback callback, String baseUrl
            , String domain, String version, String model, String apiName, Map paramsMap, Object bodyObject
            , boolean addBaseField, boolean silent, boolean quietFailure) throws IllegalArgumentException {
        // Same checks and field order as configureWithMapBody, but the body may be any object Gson
        // can serialize.
        if (requestMethod != GET_TYPE && requestMethod != POST_TYPE) {
            throw new IllegalArgumentException("requestType 必须为GET 或者 POST");
        }

        if (StringUtils2.isEmpty(domain) || StringUtils2.isEmpty(version) || StringUtils2.isEmpty(model) || StringUtils2.isEmpty(apiName)) {
            throw new IllegalArgumentException("domain,version,cityFlag,model,apiName   不能为空");
        }
        if (StringUtils2.isEmpty(baseUrl)) {
            baseUrl = DEFAULT_API_URL;
        }
        this.requestType = requestMethod;
        this.callback = callback;
        this.baseUrl = baseUrl;
        this.domain = domain;
        this.version = version;
        this.model = model;
        this.apiName = apiName;
        this.silent = silent;
        this.quietFailure = quietFailure;

        if (paramsMap == null) {
            throw new IllegalArgumentException("params 不能为空");
        }
        this.paramsMap = paramsMap;
        if (addBaseField) {
            paramsMap.put("Source", SOURCE_TYPE);
            paramsMap.put("Os", getOsVersion());
            paramsMap.put("Version", getAppVersion());
        }

        if (bodyObject == null) {
            throw new IllegalArgumentException("params 不能为空");
        }
        // The reference is stored and serialized at send time, so changes made to the object
        // before execute are included.
        this.bodyObject = bodyObject;
    }

    public void configureWithFlag(boolean isThk, int requestMethod, ApiCallback callback, String baseUrl, String domain, String version, String model, String apiName, Map jsonBodyMap, boolean isForm, boolean silent, boolean quietFailure) throws IllegalArgumentException {
        // Stores the map unserialized and adds no base fields; the execute variants that iterate
        // jsonBodyMap need this method to have run first.
        if (requestMethod != GET_TYPE && requestMethod != POST_TYPE) {
            throw new IllegalArgumentException("requestType 必须为GET 或者 POST");
        }

        if (StringUtils2.isEmpty(domain) || StringUtils2.isEmpty(version) || StringUtils2.isEmpty(model) || StringUtils2.isEmpty(apiName)) {
            throw new IllegalArgumentException("domain,version,cityFlag,model,apiName   不能为空");
        }
        if (StringUtils2.isEmpty(baseUrl)) {
            baseUrl = DEFAULT_API_URL;
        }
        this.requestType = requestMethod;
        this.callback = callback;
        this.baseUrl = baseUrl;
        this.domain = domain;
        this.version = version;
        this.model = model;
        this.apiName = apiName;
        this.silent = silent;
        this.quietFailure = quietFailure;

        if (jsonBodyMap == null) {
            throw new IllegalArgumentException("params 不能为空");
        }

        this.jsonBodyMap = jsonBodyMap;
    }

    public void configureForm(int requestMethod, ApiCallback callback, String baseUrl, String version, String cityFlag, String model, String apiName, Map jsonBodyMap, boolean addBaseField, boolean silent, boolean quietFailure) throws IllegalArgumentException {
        // Works like configure, storing version in domain and cityFlag in version; the map is
        // serialized into jsonBody without Source, Os or Version being added.
        if (requestMethod != GET_TYPE && requestMethod != POST_TYPE) {
            throw new IllegalArgumentException("requestType 必须为GET 或者 POST");
        }

        if (StringUtils2.isEmpty(version) || StringUtils2.isEmpty(cityFlag) || StringUtils2.isEmpty(model) || StringUtils2.isEmpty(apiName)) {
            throw new IllegalArgumentException("domain,version,cityFlag,model,apiName   不能为空");
        }
        if (StringUtils2.isEmpty(baseUrl)) {
            baseUrl = DEFAULT_API_URL;
        }
        this.requestType = requestMethod;
        this.callback = callback;
        this.baseUrl = baseUrl;
        this.domain = version;
        this.version = cityFlag;
        this.model = model;
        this.apiName = apiName;
        this.silent = silent;
        this.quietFailure = quietFailure;

        if (jsonBodyMap == null) {
            throw new IllegalArgumentException("params 不能为空");
        }

        this.jsonBody = gson.toJson(jsonBodyMap);
    }

    public void execute() {
        // Unlike the other variants, this method builds the path itself instead of calling
        // buildUrl: the promotion API base, then model, version and apiName in that order, so
        // baseUrl is not used. For example, model act, version sz and apiName list give
        // promotionactivity/api/act/sz/list.
        String url = BaseUrlSetting.apply("https://promo.freshmart.example:443/promotionactivity/api/") + this.model + "/" + this.version + "/" + this.apiName;
        switch (requestType) {
            case GET_TYPE:
                RequestParams param = new RequestParams();
                // With common fields on, the payload travels as a single json parameter holding
                // jsonBody. With them off, only rawParams are sent and jsonBody is ignored.
                if (useCommonParams) {
                    if (accessToken != null) {
                        param.put("accesstoken", accessToken);
                    }
                    if (AppContext.getInstance().isLoggedIn()) {
                        param.put("CustomerGuid", AppContext.getInstance().getCustomerGuid2());
                    }
                    param.put("SourceType", SOURCE_TYPE);
                    param.put("Os", getOsVersion());
                    param.put("Version", getAppVersion());
                    param.put("DeviceId", getDeviceId());
                    param.put("channelID",AppContext.getInstance().getChannelId());
                    param.put("json", this.jsonBody);
                } else if (rawParams != null) {
                    for (Map.Entry<String, Object> entry : rawParams.entrySet()) {
                        param.put(entry.getKey(), entry.getValue());
                    }

                }
                // The station ID is added in both cases, outside the common-field branch.
                if(StationHelper.INSTANCE.getServiceStation()!=null){
                    param.put("stationId",StationHelper.INSTANCE.getServiceStation().getId());
                }
                sendGet(url, param);
                break;
            case POST_TYPE:
                try {
                    // POST sends jsonBody as UTF-8 bytes, while the common fields go into the
                    // query string.
                    ByteArrayEntity entity = new ByteArrayEntity(jsonBody.getBytes("UTF-8"));
                    entity.setContentType(new BasicHeader("Content-Type", "application/json"));

                    String postUrl = url;
                    // The first field must open the query with a question mark. With no token the
                    // query starts ?SourceType=5&Os=, and with token t it starts
                    // ?accesstoken=t&SourceType=5. Values are appended as they are, without URL
                    // encoding.
                    if (accessToken != null) {
                        postUrl += "?accesstoken=" + accessToken;
                    }

                    postUrl += (accessToken == null ? "?" : "&") + "SourceType=" + SOURCE_TYPE;
                    postUrl += "&Os=" + getOsVersion();
                    postUrl += "&Version=" + getAppVersion();
                    postUrl += "&DeviceId=" + getDeviceId();
                    postUrl += "&channelID=" + AppContext.getInstance().getChannelId();
                    if(StationHelper.INSTANCE.getServiceStation()!=null){
                        postUrl +="&stationId="+ StationHelper.INSTANCE.getServiceStation().getId();
                    }
                    if (AppContext.getInstance().isLoggedIn()) {
                        postUrl += "&CustomerGuid=" + AppContext.getInstance().getCustomerGuid2();
                    }

                    sendEntity(postUrl, entity);
                    // Logs after sending. The separator and the body are added for the log only
                    // and are not part of the request URL.
                    logMessage("POST     " + postUrl + (accessToken == null ? "?" : "&") + jsonBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
        // onStart runs after the send call returns, for GET and POST alike, and is skipped when
        // callback is null.
        if (callback != null) callback.onStart();
    }

    public void executeWithRecommendCode(String recommendCode) {
        // Reads jsonBodyMap, so the request must come from configureWithFlag. The token comes from
        // AppContext rather than the accessToken field, and the field names are lower-case.
        String url = buildUrl();

        switch (requestType) {
            case GET_TYPE:
                RequestParams param = new RequestParams();
                if (useCommonParams) {
                    if (AppContext.getInstance().getAccessToken2() != null) {
                        param.put("accesstoken", AppContext.getInstance().getAccessToken2());
                    }
                    if (AppContext.getInstance().isLoggedIn()) {
                        param.put("customerguid", AppContext.getInstance().getCustomerGuid2());
                    }
                    param.put("sourcetype", SOURCE_TYPE);
                    param.put("os", getOsVersion());
                    param.put("version", getAppVersion());
                    param.put("deviceid", getDeviceId());
                    // Each map entry becomes its own GET parameter, keyed by the string form of
                    // its key.
                    Iterator iter = jsonBodyMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object key = entry.getKey();
                        Object val = entry.getValue();
                        param.put(key + "", val);
                    }
                } else if (rawParams != null) {
                    for (Map.Entry<String, Object> entry : rawParams.entrySet()) {
                        param.put(entry.getKey(), entry.getValue());
                    }
                }
                if(StationHelper.INSTANCE.getServiceStation() != null){
                    param.put("stationId", StationHelper.INSTANCE.getServiceStation().getId());
                }
                param.put("channelID",AppContext.getInstance().getChannelId());
                sendGet(url, param);
                break;
            case POST_TYPE:
                try {

                    String recommendBody;
                    // The body defaults to the whole map, but an entry named NORequest replaces it
                    // with that entry's value alone. For example, {NORequest={id=1}, page=2} sends
                    // {"id":1}.
                    recommendBody = gson.toJson(jsonBodyMap);

                    Iterator iter = jsonBodyMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object key = entry.getKey();
                        Object val = entry.getValue();
                        if (key.toString().equals("NORequest")) {
                            recommendBody = gson.toJson(val);
                        }
                    }


                    ByteArrayEntity entity = new ByteArrayEntity(recommendBody.getBytes("UTF-8"));
                    entity.setContentType(new BasicHeader("Content-Type", "application/json"));

                    String postUrl = url;
                    if (AppContext.getInstance().getAccessToken2() != null) {
                        postUrl += "?accesstoken=" + AppContext.getInstance().getAccessToken2();
                    }

                    postUrl += (AppContext.getInstance().getAccessToken2() == null ? "?" : "&") + "sourcetype=" + SOURCE_TYPE;
                    postUrl += "&os=" + getOsVersion();
                    postUrl += "&version=" + getAppVersion();
                    postUrl += "&deviceid=" + getDeviceId();
                    // recommendCode is appended without encoding.
                    postUrl += "&recommendCode=" + recommendCode;
                    postUrl += "&channelID=" + AppContext.getInstance().getChannelId();

                    if(StationHelper.INSTANCE.getServiceStation() != null){
                        postUrl +="&stationId="+ StationHelper.INSTANCE.getServiceStation().getId();
                    }

                    if (AppContext.getInstance().isLoggedIn()) {
                        postUrl += "&customerguid=" + AppContext.getInstance().getCustomerGuid2();
                    }

                    sendEntity(postUrl, entity);
                    // The log always puts a question mark before the body, whatever separator the
                    // URL used; this affects the log only.
                    logMessage("POST     " + postUrl + "?" + recommendBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
        if (callback != null) callback.onStart();
    }

    /**
     * Sends one extra name/value pair. On GET it is put before the map entries. On POST it is
     * appended to the query, its value URL-encoded.
     */
    public void executeWithParam(String name, String value) {
        // Same layout as executeWithRecommendCode, including the NORequest body rule and the use
        // of AppContext's token.
        String url = buildUrl();
        switch (requestType) {
            case GET_TYPE:
                RequestParams param = new RequestParams();
                if (useCommonParams) {
                    if (AppContext.getInstance().getAccessToken2() != null) {
                        param.put("accesstoken", AppContext.getInstance().getAccessToken2());
                    }
                    if (AppContext.getInstance().isLoggedIn()) {
                        param.put("customerguid", AppContext.getInstance().getCustomerGuid2());
                    }
                    param.put("sourcetype", SOURCE_TYPE);
                    param.put("os", getOsVersion());
                    param.put("version", getAppVersion());
                    param.put("deviceid", getDeviceId());
                    param.put(name, value);
                    Iterator iter = jsonBodyMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object key = entry.getKey();
                        Object val = entry.getValue();
                        param.put(key + "", val);
                    }
                } else if (rawParams != null) {
                    for (Map.Entry<String, Object> entry : rawParams.entrySet()) {
                        param.put(entry.getKey(), entry.getValue());
                    }
                }
                if(StationHelper.INSTANCE.getServiceStation() != null){
                    param.put("stationId", StationHelper.INSTANCE.getServiceStation().getId());
                }
                param.put("channelID",AppContext.getInstance().getChannelId());
                sendGet(url, param);
                break;
            case POST_TYPE:
                try {

                    String recommendBody;
                    recommendBody = gson.toJson(jsonBodyMap);

                    Iterator iter = jsonBodyMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object key = entry.getKey();
                        Object val = entry.getValue();
                        if (key.toString().equals("NORequest")) {
                            recommendBody = gson.toJson(val);
                        }
                    }


                    ByteArrayEntity entity = new ByteArrayEntity(recommendBody.getBytes("UTF-8"));
                    entity.setContentType(new BasicHeader("Content-Type", "application/json"));

                    String postUrl = url;
                    if (AppContext.getInstance().getAccessToken2() != null) {
                        postUrl += "?accesstoken=" + AppContext.getInstance().getAccessToken2();
                    }

                    postUrl += (AppContext.getInstance().getAccessToken2() == null ? "?" : "&") + "sourcetype=" + SOURCE_TYPE;
                    postUrl += "&os=" + getOsVersion();
                    postUrl += "&version=" + getAppVersion();
                    postUrl += "&deviceid=" + getDeviceId();
                    // Only this value is URL-encoded here. String.valueOf turns a null value into
                    // the text null.
                    postUrl += "&" + name + "=" + URLEncoder.encode(String.valueOf(value), "UTF-8");
                    postUrl += "&channelID=" + AppContext.getInstance().getChannelId();

                    if(StationHelper.INSTANCE.getServiceStation() != null){
                        postUrl +="&stationId="+ StationHelper.INSTANCE.getServiceStation().getId();
                    }


                    if (AppContext.getInstance().isLoggedIn()) {
                        postUrl += "&customerguid=" + AppContext.getInstance().getCustomerGuid2();
                    }

                    sendEntity(postUrl, entity);
                    logMessage("POST     " + postUrl + "?" + recommendBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
        if (callback != null) callback.onStart();
    }

    public void executeWithSuffix(String suffix) {
        // For POST, builds the same body and common query as executeWithRecommendCode from
        // jsonBodyMap.
        String url = buildUrl();

        switch (requestType) {
            case GET_TYPE:

                //TODO:尚未开发

                break;
            case POST_TYPE:
                try {

                    String recommendBody;
                    recommendBody = gson.toJson(jsonBodyMap);

                    Iterator iter = jsonBodyMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object key = entry.getKey();
                        Object val = entry.getValue();
                        if (key.toString().equals("NORequest")) {
                            recommendBody = gson.toJson(val);
                        }
                    }


                    ByteArrayEntity entity = new ByteArrayEntity(recommendBody.getBytes("UTF-8"));
                    entity.setContentType(new BasicHeader("Content-Type", "application/json"));

                    String postUrl = url;
                    if (AppContext.getInstance().getAccessToken2() != null) {
                        postUrl += "?accesstoken=" + AppContext.getInstance().getAccessToken2();
                    }

                    postUrl += (AppContext.getInstance().getAccessToken2() == null ? "?" : "&") + "sourcetype=" + SOURCE_TYPE;
                    postUrl += "&os=" + getOsVersion();
                    postUrl += "&version=" + getAppVersion();
                    postUrl += "&deviceid=" + getDeviceId();
                    postUrl += "&channelID=" + AppContext.getInstance().getChannelId();
                    if(StationHelper.INSTANCE.getServiceStation() != null){
                        postUrl +="&stationId="+ StationHelper.INSTANCE.getServiceStation().getId();
                    }

                    // The suffix is appended raw after the station field, so it must begin with &
                    // to form separate fields, for example &page=2.
                    postUrl +=suffix;

                    if (AppContext.getInstance().isLoggedIn()) {
                        postUrl += "&customerguid=" + AppContext.getInstance().getCustomerGuid2();
                    }

                    sendEntity(postUrl, entity);
                    logMessage("POST     " + postUrl + "?" + recommendBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
        if (callback != null) callback.onStart();
    }

    public void executeWithTriggerEvent() {
        String url = buildUrl();
        switch (requestType) {
            case GET_TYPE:
                RequestParams param = new RequestParams();
                if (useCommonParams) {
                    if (AppContext.getInstance().getAccessToken2() != null) {
                        param.put("accesstoken", AppContext.getInstance().getAccessToken2());
                    }
                    if (AppContext.getInstance().isLoggedIn()) {
                        param.put("customerguid", AppContext.getInstance().getCustomerGuid2());
                    }
                    param.put("sourcetype", SOURCE_TYPE);
                    param.put("os", getOsVersion());
                    param.put("version", getAppVersion());
                    param.put("deviceid", getDeviceId());
                    // platform is the fixed value 1300; the POST branch sends it too.
                    param.put("platform", 1300);
                    Iterator iter = jsonBodyMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object key = entry.getKey();
                        Object val = entry.getValue();
                        param.put(key + "", val);
                    }
                } else if (rawParams != null) {
                    for (Map.Entry<String, Object> entry : rawParams.entrySet()) {
                        param.put(entry.getKey(), entry.getValue());
                    }
                }
                if(StationHelper.INSTANCE.getServiceStation() != null){
                    param.put("stationId", StationHelper.INSTANCE.getServiceStation().getId());
                }
                param.put("channelID",AppContext.getInstance().getChannelId());
                sendGet(url, param);
                break;
            case POST_TYPE:
                try {

                    String recommendBody;
                    recommendBody = gson.toJson(jsonBodyMap);
                    // Empty by default, so the triggerevent query field is left out unless the map
                    // has that key. The entry stays in the map, and so in the JSON body, unless
                    // NORequest replaces the body.
                    String triggerevent = "";
                    Iterator iter = jsonBodyMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object key = entry.getKey();
                        Object val = entry.getValue();
                        if (key.toString().equals("NORequest")) {
                            recommendBody = gson.toJson(val);
                        }
                        if (key.toString().equals("triggerevent")) {
                            triggerevent = entry.getValue().toString();
                        }
                    }


                    ByteArrayEntity entity = new ByteArrayEntity(recommendBody.getBytes("UTF-8"));
                    entity.setContentType(new BasicHeader("Content-Type", "application/json"));

                    String postUrl = url;
                    if (AppContext.getInstance().getAccessToken2() != null) {
                        postUrl += "?accesstoken=" + AppContext.getInstance().getAccessToken2();
                    }

                    postUrl += (AppContext.getInstance().getAccessToken2() == null ? "?" : "&") + "sourcetype=" + SOURCE_TYPE;
                    postUrl += "&os=" + getOsVersion();
                    postUrl += "&version=" + getAppVersion();
                    postUrl += "&deviceid=" + getDeviceId();
                    postUrl += "&channelID=" + AppContext.getInstance().getChannelId();
                    postUrl += "&platform=1300";
                    if(StationHelper.INSTANCE.getServiceStation()!=null){
                        postUrl +="&stationId="+StationHelper.INSTANCE.getServiceStation().getId();
                    }
                    if (!TextUtils.isEmpty(triggerevent)) {
                        postUrl += "&triggerevent=" + triggerevent;
                    }

                    if (AppContext.getInstance().isLoggedIn()) {
                        postUrl += "&customerguid=" + AppContext.getInstance().getCustomerGuid2();
                    }

                    sendEntity(postUrl, entity);
                    logMessage("POST     " + postUrl + "?" + recommendBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
        if (callback != null) callback.onStart();
    }

    public void executeWithFormBody() {
        String url = buildUrl();

        switch (requestType) {
            case GET_TYPE:
                RequestParams params = new RequestParams();
                if (useCommonParams) {
                    if (AppContext.getInstance().getAccessToken2() != null) {
                        params.put("accesstoken", AppContext.getInstance().getAccessToken2());
                    }
                    if (AppContext.getInstance().isLoggedIn()) {
                        params.put("customerguid", AppContext.getInstance().getCustomerGuid2());
                    }
                    params.put("sourcetype", SOURCE_TYPE);
                    params.put("os", getOsVersion());
                    params.put("version", getAppVersion());
                    params.put("deviceid", getDeviceId());
                    Iterator iter = jsonBodyMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object key = entry.getKey();
                        Object val = entry.getValue();
                        params.put(key + "", val);
                    }
                } else if (rawParams != null) {
                    for (Map.Entry<String, Object> entry : rawParams.entrySet()) {
                        params.put(entry.getKey(), entry.getValue());
                    }
                }
                if(StationHelper.INSTANCE.getServiceStation() != null){
                    params.put("stationId", StationHelper.INSTANCE.getServiceStation().getId());
                }
                params.put("channelID",AppContext.getInstance().getChannelId());
                sendGet(url, params);
                break;
            case POST_TYPE:
                try {
                    String recommendBody;
                    // The body still carries the whole map as JSON; the pairs built below reach
                    // the server only through the query string.
                    recommendBody = gson.toJson(jsonBodyMap);

                    // Builds key=value pairs from jsonBodyMap with URL-encoded values in map
                    // iteration order; keys are not encoded. For example, {a=x y, b=1} gives
                    // a=x+y&b=1.
                    String param = "";
                    Iterator iter = jsonBodyMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        Object key = entry.getKey();
                        Object val = entry.getValue();
                        param += key.toString() + "=" + URLEncoder.encode(val.toString(), "UTF-8") + "&";
                    }

                    // drop the trailing '&'
                    if (!param.isEmpty()) {
                        param = param.substring(0, param.length() - 1);
                    }


                    ByteArrayEntity entity = new ByteArrayEntity(recommendBody.getBytes("UTF-8"));
                    entity.setContentType(new BasicHeader("Content-Type", "x-www-form-urlencoded"));

                    String postUrl = url;
                    if (AppContext.getInstance().getAccessToken2() != null) {
                        postUrl += "?accesstoken=" + AppContext.getInstance().getAccessToken2();
                    }

                    postUrl += (AppContext.getInstance().getAccessToken2() == null ? "?" : "&") + "sourcetype=" + SOURCE_TYPE;
                    postUrl += "&os=" + getOsVersion();
                    postUrl += "&version=" + getAppVersion();
                    postUrl += "&deviceid=" + getDeviceId();
                    postUrl += "&channelID=" + AppContext.getInstance().getChannelId();
                    if(StationHelper.INSTANCE.getServiceStation()!=null){
                        postUrl +="&stationId="+StationHelper.INSTANCE.getServiceStation().getId();
                    }
                    if (AppContext.getInstance().isLoggedIn()) {
                        postUrl += "&customerguid=" + AppContext.getInstance().getCustomerGuid2();
                    }

                    // The pairs are appended last, after customerguid; an empty map adds nothing.
                    if (!TextUtils.isEmpty(param)) {
                        postUrl += "&" + param;
                    }

                    sendEntity(postUrl, entity);
                    logMessage("POST     " + postUrl);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }

        if (callback != null) callback.onStart();
    }

    public void executeWithMapBody() {
        // The GET branch sends paramsMap as parameters and never sends bodyMap. The POST branch
        // sends bodyMap as the JSON body and paramsMap in the query.
        StringBuilder urlBuilder = new StringBuilder(buildUrl());
        switch (requestType) {
            case GET_TYPE:
                RequestParams params = new RequestParams();
                // The GET fields here are fixed and do not depend on useCommonParams; Os and
                // Version come only from paramsMap, where addBaseField may have put them.
                params.put("DeviceId", getDeviceId());
                params.put("SourceType", SOURCE_TYPE);
                params.put("channelID", AppContext.getInstance().getChannelId());
                if(StationHelper.INSTANCE.getServiceStation()!=null){
                    params.put("stationId", StationHelper.INSTANCE.getServiceStation().getId());
                }
                if (AppContext.getInstance().isLoggedIn()) {
                    params.put("CustomerGuid", AppContext.getInstance().getCustomerGuid2());
                }
                if (AppContext.getInstance().getAccessToken2() != null) {
                    params.put("accesstoken", AppContext.getInstance().getAccessToken2());
                }
                if (paramsMap != null) {
                    for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                        params.put(entry.getKey(), entry.getValue());
                    }
                }
                sendGet(urlBuilder.toString(), params);
                break;
            case POST_TYPE:
                String postBody;

                try {
                    postBody = gson.toJson(bodyMap);

                    ByteArrayEntity entity = new ByteArrayEntity(postBody.getBytes("UTF-8"));
                    entity.setContentType(new BasicHeader("Content-Type", "application/json"));

                    // POST uses the accessToken field, while the GET branch above uses
                    // AppContext's token.
                    if (accessToken != null) {
                        urlBuilder.append("?accesstoken=").append(accessToken);
                    }

                    urlBuilder.append(accessToken == null ? "?" : "&").append("SourceType=").append(SOURCE_TYPE);
                    urlBuilder.append("&DeviceId=").append(getDeviceId());
                    urlBuilder.append("&channelID=").append(AppContext.getInstance().getChannelId());
                    if(StationHelper.INSTANCE.getServiceStation()!=null){
                        urlBuilder.append("&stationId=").append(StationHelper.INSTANCE.getServiceStation().getId());
                    }
                    // configureWithMapBody rejects a null paramsMap, and this loop relies on that
                    // setup. Each value is URL-encoded; keys are not.
                    for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                        urlBuilder.append("&").append(entry.getKey()).append("=").append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                    }

                    if (AppContext.getInstance().isLoggedIn()) {
                        urlBuilder.append("&CustomerGuid=").append(AppContext.getInstance().getCustomerGuid2());
                    }

                    sendEntity(urlBuilder.toString(), entity);
                    logMessage("POST     " + urlBuilder + (accessToken == null ? "?" : "&") + postBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                break;
        }

        if (callback != null) callback.onStart();
    }

    public void executeWithObjectBody() {
        // Follows the same flow as executeWithMapBody, except that the POST body is bodyObject
        // serialized by Gson.
        StringBuilder urlBuilder = new StringBuilder(buildUrl());
        switch (requestType) {
            case GET_TYPE:
                RequestParams params = new RequestParams();
                params.put("DeviceId", getDeviceId());
                params.put("SourceType", SOURCE_TYPE);
                params.put("channelID", AppContext.getInstance().getChannelId());
                if(StationHelper.INSTANCE.getServiceStation()!=null){
                    params.put("stationId", StationHelper.INSTANCE.getServiceStation().getId());
                }
                if (AppContext.getInstance().isLoggedIn()) {
                    params.put("CustomerGuid", AppContext.getInstance().getCustomerGuid2());
                }
                if (AppContext.getInstance().getAccessToken2() != null) {
                    params.put("accesstoken", AppContext.getInstance().getAccessToken2());
                }
                if (paramsMap != null) {
                    for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                        params.put(entry.getKey(), entry.getValue());
                    }
                }
                sendGet(urlBuilder.toString(), params);
                break;
            case POST_TYPE:
                String postBody;

                try {
                    postBody = gson.toJson(bodyObject);

                    ByteArrayEntity entity = new ByteArrayEntity(postBody.getBytes("UTF-8"));
                    entity.setContentType(new BasicHeader("Content-Type", "application/json"));

                    if (accessToken != null) {
                        urlBuilder.append("?accesstoken=").append(accessToken);
                    }

                    urlBuilder.append(accessToken == null ? "?" : "&").append("SourceType=").append(SOURCE_TYPE);
                    urlBuilder.append("&DeviceId=").append(getDeviceId());
                    urlBuilder.append("&channelID=").append(AppContext.getInstance().getChannelId());
                    if(StationHelper.INSTANCE.getServiceStation()!=null){
                        urlBuilder.append("&stationId=").append(StationHelper.INSTANCE.getServiceStation().getId());
                    }
                    // paramsMap is non-null only if configureWithObjectBody has run; values are
                    // URL-encoded and keys are not.
                    for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                        urlBuilder.append("&").append(entry.getKey()).append("=").append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                    }

                    if (AppContext.getInstance().isLoggedIn()) {
                        urlBuilder.append("&CustomerGuid=").append(AppContext.getInstance().getCustomerGuid2());
                    }

                    sendEntity(urlBuilder.toString(), entity);
                    logMessage("POST     " + urlBuilder + (accessToken == null ? "?" : "&") + postBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                break;
        }

        if (callback != null) callback.onStart();
    }

    public void executeWithProductId(int productId) {
        // productId reaches only the POST query, as ProductId; the GET branch does not use it.
        String url = buildUrl();

        switch (requestType) {
            case GET_TYPE:
                RequestParams params = new RequestParams();
                if (useCommonParams) {
                    if (accessToken != null) {
                        params.put("accesstoken", accessToken);
                    }
                    if (AppContext.getInstance().isLoggedIn()) {
                        params.put("CustomerGuid", AppContext.getInstance().getCustomerGuid2());
                    }
                    params.put("SourceType", SOURCE_TYPE);
                    params.put("Os", getOsVersion());
                    params.put("Version", getAppVersion());
                    params.put("DeviceId", getDeviceId());
                    // Here stationId sits inside the common-field branch, so raw GET requests are
                    // sent without it.
                    if(StationHelper.INSTANCE.getServiceStation() != null){
                        params.put("stationId", StationHelper.INSTANCE.getServiceStation().getId());
                    }
                    params.put("json", jsonBody);
                } else if (rawParams != null) {
                    for (Map.Entry<String, Object> entry : rawParams.entrySet()) {
                        params.put(entry.getKey(), entry.getValue());
                    }
                }
                params.put("channelID",AppContext.getInstance().getChannelId());
                sendGet(url, params);
                break;
            case POST_TYPE:
                try {
                    ByteArrayEntity entity = new ByteArrayEntity(jsonBody.getBytes("UTF-8"));
                    entity.setContentType(new BasicHeader("Content-Type", "application/json"));

                    String postUrl = url;
                    if (accessToken != null) {
                        postUrl += "?accesstoken=" + accessToken;
                    }

                    postUrl += (accessToken == null ? "?" : "&") + "SourceType=" + SOURCE_TYPE;
                    postUrl += "&Os=" + getOsVersion();
                    postUrl += "&Version=" + getAppVersion();
                    postUrl += "&DeviceId=" + getDeviceId();
                    postUrl += "&ProductId=" + productId;
                    postUrl += "&channelID=" + AppContext.getInstance().getChannelId();
                    if(StationHelper.INSTANCE.getServiceStation()!=null){
                        postUrl += "&stationId="+StationHelper.INSTANCE.getServiceStation().getId();
                    }
                    if (AppContext.getInstance().isLoggedIn()) {
                        postUrl += "&CustomerGuid=" + AppContext.getInstance().getCustomerGuid2();
                    }

                    sendEntity(postUrl, entity);
                    logMessage("POST     " + postUrl + (accessToken == null ? "?" : "&") + jsonBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }

        if (callback != null) callback.onStart();
    }

    public void executeDefault() {
        // Uses buildUrl, so the path is baseUrl, the city-flag segment, model and apiName, unlike
        // execute's fixed promotion base. The fields and the jsonBody handling otherwise match
        // execute.
        String url = buildUrl();

        switch (requestType) {
            case GET_TYPE:
                RequestParams params = new RequestParams();
                if (useCommonParams) {
                    if (accessToken != null) {
                        params.put("accesstoken", accessToken);
                    }
                    if (AppContext.getInstance().isLoggedIn()) {
                        params.put("CustomerGuid", AppContext.getInstance().getCustomerGuid2());
                    }
                    params.put("SourceType", SOURCE_TYPE);
                    params.put("Os", getOsVersion());
                    params.put("Version", getAppVersion());
                    params.put("DeviceId", getDeviceId());
                    params.put("json", jsonBody);
                } else if (rawParams != null) {
                    for (Map.Entry<String, Object> entry : rawParams.entrySet()) {
                        params.put(entry.getKey(), entry.getValue());
                    }
                }
                if(StationHelper.INSTANCE.getServiceStation() != null){
                    params.put("stationId", StationHelper.INSTANCE.getServiceStation().getId());
                }
                params.put("channelID",AppContext.getInstance().getChannelId());
                sendGet(url, params);
                break;
            case POST_TYPE:
                try {
                    ByteArrayEntity entity = new ByteArrayEntity(jsonBody.getBytes("UTF-8"));
                    entity.setContentType(new BasicHeader("Content-Type", "application/json"));

                    String postUrl = url;
                    if (accessToken != null) {
                        postUrl += "?accesstoken=" + accessToken;
                    }

                    postUrl += (accessToken == null ? "?" : "&") + "SourceType=" + SOURCE_TYPE;
                    postUrl += "&Os=" + getOsVersion();
                    postUrl += "&Version=" + getAppVersion();
                    postUrl += "&DeviceId=" + getDeviceId();
                    postUrl += "&channelID=" + AppContext.getInstance().getChannelId();
                    if(StationHelper.INSTANCE.getServiceStation()!=null){
                        postUrl += "&stationId="+StationHelper.INSTANCE.getServiceStation().getId();
                    }
                    if (AppContext.getInstance().isLoggedIn()) {
                        postUrl += "&CustomerGuid=" + AppContext.getInstance().getCustomerGuid2();
                    }

                    sendEntity(postUrl, entity);
                    logMessage("POST     " + postUrl + (accessToken == null ? "?" : "&") + jsonBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }

        if (callback != null) callback.onStart();
    }

    public void executeRaw() {
        // Sends the same fields and body as executeDefault. With useCommonParams false and an
        // empty version, as the raw-data constructor sets them, buildUrl yields baseUrl alone and
        // GET carries only rawParams, station and channel.
        String url = buildUrl();

        switch (requestType) {
            case GET_TYPE:
                RequestParams params = new RequestParams();
                if (useCommonParams) {
                    if (accessToken != null) {
                        params.put("accesstoken", accessToken);
                    }
                    if (AppContext.getInstance().isLoggedIn()) {
                        params.put("CustomerGuid", AppContext.getInstance().getCustomerGuid2());
                    }
                    params.put("SourceType", SOURCE_TYPE);
                    params.put("Os", getOsVersion());
                    params.put("Version", getAppVersion());
                    params.put("DeviceId", getDeviceId());
                    params.put("json", jsonBody);
                } else if (rawParams != null) {
                    for (Map.Entry<String, Object> entry : rawParams.entrySet()) {
                        params.put(entry.getKey(), entry.getValue());
                    }
                }
                if(StationHelper.INSTANCE.getServiceStation() != null){
                    params.put("stationId", StationHelper.INSTANCE.getServiceStation().getId());
                }
                params.put("channelID",AppContext.getInstance().getChannelId());
                sendGet(url, params);
                break;
            case POST_TYPE:
                try {
                    ByteArrayEntity entity = new ByteArrayEntity(jsonBody.getBytes("UTF-8"));
                    entity.setContentType(new BasicHeader("Content-Type", "application/json"));

                    String postUrl = url;
                    if (accessToken != null) {
                        postUrl += "?accesstoken=" + accessToken;
                    }

                    postUrl += (accessToken == null ? "?" : "&") + "SourceType=" + SOURCE_TYPE;
                    postUrl += "&Os=" + getOsVersion();
                    postUrl += "&Version=" + getAppVersion();
                    postUrl += "&DeviceId=" + getDeviceId();
                    postUrl += "&channelID=" + AppContext.getInstance().getChannelId();
                    if(StationHelper.INSTANCE.getServiceStation()!=null){
                        postUrl += "&stationId="+StationHelper.INSTANCE.getServiceStation().getId();
                    }
                    if (AppContext.getInstance().isLoggedIn()) {
                        postUrl += "&CustomerGuid=" + AppContext.getInstance().getCustomerGuid2();
                    }

                    sendEntity(postUrl, entity);
                    logMessage("POST     " + postUrl + (accessToken == null ? "?" : "&") + jsonBody);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }

        if (callback != null) callback.onStart();
    }

    private void sendEntity(String postUrl, HttpEntity entity) {
        // The context is passed as it is and may be null. httpHandler receives the reply for both
        // send paths.
        HttpApi.postJson(context, postUrl, httpHandler, entity);
    }

    private void sendGet(String url, RequestParams params) {
        HttpApi.getSync(url, httpHandler, params);
        // The reassigned url only feeds the log line; the request has already gone out with the
        // bare URL and params.
        url = url + "?" + params.toString();
        logMessage("GET " + url);
    }

    /**
     * Turns a delivered reply into callback calls. Listener notifications come first and do not
     * depend on callback; with no callback, nothing else happens.
     */
    HttpResponseCallback resultHandler = new HttpResponseCallback() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
            LogUtil.logWithTag("SHApi", "Response framework onSuccess    " + new String(bytes));
            if (listener != null) {
                listener.onHeaders(Arrays.toString(headers));
            }
            if (callback == null) {
                return;
            }
            // A null result means the bytes matched none of the accepted JSON shapes, and it is
            // handled the same way as server error -1001.
            ApiResponse2 apiResponse = parseResponse(bytes);
            if (apiResponse == null || apiResponse.error == -1001) {
                if (silent) {
                    callback.onComplete();
                } else {
                    callback.onFailureInternal(-1001, "服务器出错，请稍后重试", -1);
                    callback.onComplete();
                }
            } else if (apiResponse.error == 0 || apiResponse.error == 200) {
                // Codes 0 and 200 both count as success, and parseResponse already maps the
                // code=200 shape to 0. If onSuccess throws, the exception is printed and
                // onComplete is skipped.
                try {
                    callback.onSuccess(apiResponse.data);
                    callback.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // For server-reported errors, quietFailure skips both the Knight report and
                // onFailureInternal.
                if (quietFailure) {
                    callback.onComplete();
                } else {
                    try {
                        // Outside debug builds the error is sent to Knight, labelled with
                        // DEFAULT_API_URL plus model and apiName. Any exception from reporting is
                        // caught, so the callback below still runs.
                        if (!AppSettings.debug) {
                            ApiLogBuilder builder = new ApiLogBuilder();
                            List<String> msgList = new ArrayList<>();
                            msgList.add(DEFAULT_API_URL + model + apiName);
                            msgList.add(GsonUtils2.toJson(apiResponse));
                            builder.setFormatted(DEFAULT_API_URL + model + apiName).setParams(msgList)
                                    .setScope("Main");
                            Knight.captureEvent(builder);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Passes -1 as the status here, whereas onFailure passes the HTTP status code.
                    callback.onFailureInternal(apiResponse.error, apiResponse.message, -1);
                    callback.onComplete();
                }
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
            LogUtil.d("StatusCode", String.valueOf(statusCode));
            if (listener != null) {
                listener.onFailure2();
            }

            if (callback == null) {
                return;
            }

            // Outside debug builds every transport failure is reported to Knight, even in silent
            // mode.
            try {
                if (!AppSettings.debug) {
                    ApiLogBuilder builder = new ApiLogBuilder();
                    List<String> msgList = new ArrayList<>();
                    msgList.add(DEFAULT_API_URL + model + apiName);
                    msgList.add("网络不可用");
                    builder.setFormatted(DEFAULT_API_URL + model + apiName).setParams(msgList)
                            .setScope("Main");
                    Knight.captureEvent(builder);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (silent) {
                    callback.onComplete();
                } else {
                    // Status 0 gives the check-your-network message and any other status the
                    // server-error message. For example, a 500 reply passes -1000, the
                    // server-error text and 500.
                    callback.onFailureInternal(-1000, statusCode == 0 ? "请检查您的网络是否可用" : "服务器出错，请稍后重试", statusCode);
                    callback.onComplete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Only configureWithFlag sets this; the execute variants that iterate it need that setup.
     */
    Map jsonBodyMap;

    /**
     * Adapts the HTTP client's handler to resultHandler. Each delivery runs while holding
     * resultHandler's lock, so success and failure handling for this request never interleave.
     */
    protected AsyncHttpResponseHandler httpHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
            synchronized (resultHandler) {
                resultHandler.onSuccess(statusCode, headers, bytes);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
            synchronized (resultHandler) {
                resultHandler.onFailure(statusCode, headers, bytes, throwable);
            }
        }

    };


    private String buildUrl() {
        if (useCommonParams) {
            return baseUrl + version + "/" + model + "/" + apiName;
        } else {
            if (TextUtils.isEmpty(version)) {
                return baseUrl;
            } else {
                return baseUrl + version + "/" + model + "/" + apiName;
            }
        }
    }

    /**
     * May be null. The handlers then return after notifying listener, and no execute method calls
     * onStart.
     */
    ApiCallback callback;

    /**
     * Tries three envelope shapes in order: Error/Message/Data, then code/msg/result, then
     * error/message/data. A missing Data alone yields empty data, but a missing Error or Message
     * moves on to the next shape. For example, {"code":"200","msg":"ok","result":"x"} fails the
     * first shape and gives error 0, message ok, data x. Bytes that are not a JSON object, or
     * match no shape, give null.
     */
    private ApiResponse2 parseResponse(byte[] bytes) {
        ApiResponse2 apiResponse = null;
        if (parseJson) {
            try {
                JSONObject response = new JSONObject(new String(bytes));
                apiResponse = new ApiResponse2();

                try {
                    apiResponse.setError(response.getInt("Error"));
                    apiResponse.setMessage(response.getString("Message"));
                    try {
                        apiResponse.setData(response.getString("Data"));
                    } catch (Exception e) {
                        apiResponse.setData("");
                    }
                } catch (Exception e) {

                    try {
                        // The second shape maps a code of 200 to error 0 and keeps any other code
                        // as the error value, for example 500.
                        if (Integer.parseInt(response.getString("code")) == 200) {
                            apiResponse.setError(0);
                        } else {
                            apiResponse.setError(Integer.parseInt(response.getString("code")));
                        }
                        apiResponse.setMessage(response.getString("msg"));
                        apiResponse.setData(response.getString("result"));
                    } catch (Exception e1) {
                        try {
                            apiResponse.setError(response.getInt("error"));
                            apiResponse.setMessage(response.getString("message"));
                            apiResponse.setData(response.getString("data"));
                        } catch (Exception e2) {
                            LogUtil.log(e2.getMessage());
                            apiResponse = null;
                        }
                    }

                }
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
                apiResponse = null;
            }
        } else {
            // Without JSON parsing every reply counts as success, and the whole body text becomes
            // the data.
            apiResponse = new ApiResponse2();
            apiResponse.setError(0);
            apiResponse.setMessage("");
            apiResponse.setData(new String(bytes));
        }
        return apiResponse;
    }

    public void logMessage(String msg) {
        LogUtil.d("SHApi", msg);
    }

    public boolean isCommonParams() {
        return useCommonParams;
    }

    /**
     * Affects both buildUrl and which GET fields the execute methods send, so it must be called
     * before execute.
     */
    public void setCommonParams(boolean commonParams) {
        useCommonParams = commonParams;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Returns this for chaining; it takes effect only in methods that call buildUrl, because
     * execute builds its own URL.
     */
    public ApiRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Changes the path segment placed before model; an empty value with common fields off makes
     * buildUrl return baseUrl alone.
     */
    public ApiRequest setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * Reads the device ID once and keeps it in the shared static field. A null or empty result is
     * not kept, so the next call reads it again.
     */
    public static String getDeviceId() {
        if (!StringUtils2.isEmpty(deviceId)) {
            return deviceId;
        }
        deviceId = DensityUtil.readDeviceId();
        return deviceId;
    }

    /**
     * Caches the app version the same way as the device ID; an empty result is read again on the
     * next call.
     */
    public static String getAppVersion() {
        if (!StringUtils2.isEmpty(appVersion)) {
            return appVersion;
        }
        appVersion = DensityUtil.readAppVersion();
        return appVersion;
    }

    /**
     * Caches Build.VERSION.RELEASE, the Android release string, which is sent as Os.
     */
    public static String getOsVersion() {
        if (!StringUtils2.isEmpty(osVersion)) {
            return osVersion;
        }
        osVersion = Build.VERSION.RELEASE;
        return osVersion;
    }

	public boolean isSilent() {
        return silent;
    }

    /**
     * Overrides the flag set during configuration, where each constructor passes false; returns
     * this for chaining.
     */
    public ApiRequest setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    public boolean isQuietFailure() {
        return quietFailure;
    }

    /**
     * Overrides the flag set during configuration, where each constructor passes false; returns
     * this for chaining.
     */
    public ApiRequest setQuietFailure(boolean quietFailure) {
        this.quietFailure = quietFailure;
        return this;
    }
}
