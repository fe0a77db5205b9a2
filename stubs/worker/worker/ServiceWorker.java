// Stand-in for the bank-pay core's ServiceWorker. The bank's servers and stage (mini-app) packages are
// not here: stages never launch, no repository refreshes (1 = failed), server calls answer 503, and
// no payment result is ever written, so nothing is paid. The secure and session stores really keep
// what is put in them.
package worker;

public class ServiceWorker {
    public static final long SERVICE_UNAVAILABLE = 503;

    private final Environ environ;
    private CustomEncryptioner encryptioner;

    ServiceWorker(Environ environ) {
        this.environ = environ;
    }

    /** The context of one stage run, created by the core for the event that starts it. */
    public Context getContext(String contextId) {
        return new Context(this, environ);
    }

    public void startup() {
    }

    public void willSleep() {
    }

    public void willWakeup() {
    }

    public String getAuthToken() {
        return Store.token;
    }

    public String getDNS(String domain) {
        return "0.0.0.0";
    }

    public String getMappedUrl(String url) {
        return url;
    }

    public void launchStage(String stageId) {
    }

    public long refreshCentral() {
        return 1;
    }

    public long refreshRepo(String repo) {
        return 1;
    }

    public String proxyGetAddress() {
        return environ.getEnv("httpProxy");
    }

    public String proxyGetHost() {
        String address = proxyGetAddress();
        int colon = address.lastIndexOf(':');
        return colon < 0 ? address : address.substring(0, colon);
    }

    public long proxyGetPort() {
        String address = proxyGetAddress();
        int colon = address.lastIndexOf(':');
        try {
            return colon < 0 ? 0 : Long.parseLong(address.substring(colon + 1));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String secureGetString(String key) {
        return Store.get(Store.SECURE, key);
    }

    public void secureSetString(String key, String value) {
        Store.put(Store.SECURE, key, value);
    }

    public String sessionGetString(String key) {
        return Store.get(Store.SESSION, key);
    }

    public void sessionSetString(String key, String value) {
        Store.put(Store.SESSION, key, value);
    }

    public void registryCustomEncryption(CustomEncryptioner encryptioner, long type) {
        this.encryptioner = encryptioner;
    }

    public long cancelCustomEncryption() {
        encryptioner = null;
        return 0;
    }

    public ApiResponse resourceApi(String url, String method, String body, String header, boolean needRedirect) {
        return new ApiResponse(SERVICE_UNAVAILABLE, "text/plain", "", "");
    }
}
