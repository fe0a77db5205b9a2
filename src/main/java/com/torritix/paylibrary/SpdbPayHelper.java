/*
 * Wraps the Engine library as a lazily created singleton. init starts the environment
 * asynchronously, and only when its finish callback runs does initialized become true and the
 * payResult route get registered. Login is launched by building a stage string, and the payment
 * outcome is read back from the Engine session under payResultData.
 */
package com.torritix.paylibrary;

import android.app.Application;

import tech.belnevex.core.Engine;
import tech.belnevex.core.Router;

public class SpdbPayHelper {
    private static final String TAG = "SPDBPayHelper";

    /**
     * Stays false until Engine calls doInitFinish; init returning does not set it.
     */
    public static boolean initialized = false;

    private static SpdbPayHelper instance = null;

    private SpdbPayHelper() {
    }

    public static SpdbPayHelper getInstance() {
        if (null == instance) {
            instance = new SpdbPayHelper();
        }
        return instance;
    }


    public void init(Application application) {
        Engine.initEnvironment(application, true, new Engine.InitEnvCallback() {
            @Override
            public void doInitFinish() {


                initialized = true;
                //注册路由
                registerPayResultModule();
            }

            @Override
            public void initializationed() {

            }

        });

    }

    public void launchLogin(String appKey, String data) {
        String appName = "main";
        String appEntrance = "login";

        StringBuffer sb = new StringBuffer();
        // Produces main.login?Plain=<data>&Signature=<appKey>, with data and appKey appended
        // exactly as given.
        sb.append(appName)
                .append(".")
                .append(appEntrance)
                .append("?")
                .append("Plain=").append(data)
                .append("&").append("Signature=").append(appKey);

        Engine.launchStage(sb.toString());
    }

    public void registerPayResultModule() {
        Engine.registerModule("payResult", new Router.RouterCallback() {
            @Override
            public void run(Router.RouteContext rc) {


            }
        });
    }

    public String getAuthToken() {
        return Engine.getAuthToken();
    }

    public String getPayResultData() {
        String data = Engine.sessionGetString("payResultData");
        return data;
    }

    /**
     * 浦发支付结果是否成功判断。
     *
     * @return result
     */

    public boolean isPaySuccessful() {
        boolean isSuccessful = false;

        String info = getPayResultData();
        // A null result, or one without the RespCode=00 substring, counts as failure; the check
        // matches that substring anywhere in the data.
        if (null != info && info.contains("RespCode=00")) {
            isSuccessful = true;
        }
        return isSuccessful;

    }

    public interface PaymentListener {
        void onPaymentDone();
    }
}
