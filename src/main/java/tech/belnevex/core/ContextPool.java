/*
 * Keeps a process-wide registry that maps a context ID string to a wrapper around a worker
 * context, so that screens started with that ID in their extras can find the worker. Callers
 * register a worker with put, then look it up from a Bundle or an Activity, using the
 * "__ContextID" extra as the key. A lookup through get also stores the Bundle, and for an Activity
 * a weak reference to it, on the shared wrapper. remove and release drop the entry. All state is
 * one static HashMap, shared by every caller of sharedPool.
 */
package tech.belnevex.core;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import tech.belnevex.core.utils.MADPLogger;

import worker.Context;

public class ContextPool {

    /**
     * Created eagerly when the class loads, so sharedPool never returns null.
     */
    private static ContextPool pool = new ContextPool();

    /**
     * Static rather than per-instance, so every ContextPool object sees the same entries. Keys are
     * context IDs, and a second put with the same ID replaces the earlier wrapper.
     */
    private static final Map<String, MADContext> pools = new HashMap<>();

    public static ContextPool sharedPool() {
        return pool;
    }

    public Map<String, MADContext> getPools() {
        return pools;
    }

    /**
     * Wraps the worker in a new MADContext with no Bundle or Activity attached. Those are filled
     * in only by the get methods.
     */
    public void put(String contextId, worker.Context worker) {
        MADContext io = new MADContext(worker);
        pools.put(contextId, io);
    }

    /**
     * Returns null when the Bundle is null, has no "__ContextID" string, or the ID is not
     * registered. On a hit, the wrapper's stored Bundle is replaced by this one, so later getPath
     * and getParam calls read it.
     */
    public MADContext get(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String contextId = bundle.getString("__ContextID");
        if (contextId == null) {
            return null;
        }
        MADContext io = pools.get(contextId);
        if (io != null) {
            // Only the latest Bundle is kept, because all lookups of an ID share one wrapper.
            // Here, the wrapper's stored Activity is left as it was.
            io.mBundle = bundle;
            return io;
        }
        return null;
    }

    /**
     * Same lookup as get(Activity), but it attaches nothing to the wrapper. This lets a caller
     * read the entry without replacing the Bundle or Activity that an earlier get stored.
     */
    public MADContext getRefrenceContext(Activity activity) {
        if (activity == null) {
            return null;
        }
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle == null) {
            return null;
        }
        String contextId = bundle.getString("__ContextID");
        if (contextId == null) {
            return null;
        }
        return pools.get(contextId);
    }

    /**
     * Reads the ID from the Activity's launch Intent extras. On a hit, it attaches the Activity
     * and those extras to the shared wrapper before returning it.
     */
    public MADContext get(Activity activity) {
        if (activity == null) {
            return null;
        }
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle == null) {
            return null;
        }
        String contextId = bundle.getString("__ContextID");
        if (contextId == null) {
            return null;
        }
        MADContext context = pools.get(contextId);
        if (context == null) {
            return null;
        }
        // A weak reference, so the pool does not keep a destroyed Activity in memory. The finish
        // method checks get() for null before using it.
        context.mActivity = new WeakReference<>(activity);
        context.mBundle = bundle;
        return context;
    }

    /**
     * 移除Activity对应的上下文
     */
    public void remove(Activity activity) {
        if (activity == null) {
            return;
        }
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        String contextId = bundle.getString("__ContextID");
        if (contextId == null) {
            return;
        }
        // The Bundle and Activity are cleared on the wrapper itself, because other code may still
        // hold that object after the map entry is gone.
        MADContext context = pools.get(contextId);
        if (context != null) {
            context.mActivity = null;
            context.mBundle = null;
        }
        // Runs even when no wrapper was found. Removing a missing key is a no-op for HashMap.
        pools.remove(contextId);
        MADPLogger.d("ContextPool--[remove]--activity:" + activity);
    }

    /**
     * 查找Activity对应的ContextID
     */
    public String findContextIDforActivity(Activity activity) {
        // Unlike the other Activity lookups, this one has no null check on the Activity. It
        // returns null only when the Intent carries no extras or no "__ContextID".
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle == null) {
            return null;
        }
        return bundle.getString("__ContextID");
    }

    /**
     * Removes by ID without clearing the Bundle or Activity on the wrapper, unlike
     * remove(Activity).
     */
    public void release(String contextID) {
        pools.remove(contextID);
    }


    /**
     * Inner class, not static, so instances exist only through a ContextPool object, as put
     * creates them. Apart from the path, parameter and finish handling, each method forwards its
     * arguments and result unchanged to rawContext.
     */
    public class MADContext {
        public worker.Context rawContext;
        public Bundle mBundle;
        public WeakReference<? extends Activity> mActivity;

        public MADContext() {

        }

        public MADContext(worker.Context rawContext) {
            this.rawContext = rawContext;
        }

        /**
         * Returns "" when no Bundle is attached yet. It returns null when a Bundle is attached but
         * has no "__Path" string.
         */
        public String getPath() {
            return mBundle != null ? mBundle.getString("__Path") : "";
        }

        /**
         * Values from the attached Bundle win over the worker's own. For example, if the Bundle
         * holds key "id" as "7", the worker is never asked for "id". A missing key, or no Bundle
         * at all, falls through to rawContext.getParam.
         */
        public String getParam(String key) {
            if (mBundle != null) {
                String so = mBundle.getString(key);
                if (so != null) {
                    return so;
                }
            }
            return rawContext.getParam(key);
        }

        public String getExtra() {
            return rawContext.getExtra();
        }

        public void next() {
            rawContext.next();
        }

        /**
         * The worker is finished first. The attached screen is closed only if a weak reference was
         * set by get(Activity) and the Activity has not yet been collected.
         */
        public void finish() {
            rawContext.finish();
            if (mActivity != null && mActivity.get() != null) {
                mActivity.get().finish();
            }
        }

        public void launchStage(String value) {
            rawContext.launchStage(value);
        }

        public void replaceStage(String value) {
            rawContext.replaceStage(value);
        }

        public String secureGetString(String key) {
            return rawContext.secureGetString(key);
        }

        public void secureSetString(String key, String value) {
            rawContext.secureSetString(key, value);
        }

        public String sessionGetString(String key) {
            return rawContext.sessionGetString(key);
        }

        public void sessionSetString(String key, String value) {
            rawContext.sessionSetString(key, value);
        }

        /**
         * The long results of the token, refresh, stage, QR and gray calls come straight from the
         * worker. This class gives those codes no meaning of its own.
         */
        public long setToken(String tokenString) {
            return rawContext.setToken(tokenString);
        }

        public void clearToken() {
            rawContext.clearToken();
        }

        public long checkToken() {
            return rawContext.checkToken();
        }

        public String getTokenClaimString(String claim) {
            return rawContext.getTokenClaimString(claim);
        }

        public String getTokenClaimKeys() {
            return rawContext.getTokenClaimKeys();
        }

        public String getTimestamp() {
            return rawContext.getTimestamp();
        }

        public void setTimestamp(String timestamp) {
            rawContext.setTimestamp(timestamp);
        }

        public String envGet(String key) {
            return rawContext.envGet(key);
        }

        public String hashSHA256(String input) {
            return rawContext.hashSHA256(input);
        }

        public String getMappedFileUrl(String url) {
            return rawContext.getMappedFileUrl(url);
        }

        public long handleQRCode(String url) {
            return rawContext.handleQRCode(url);
        }

        public void shutdown() {
            rawContext.shutdown();
        }

        public String deviceSignature() {
            return rawContext.deviceSignature();
        }

        public long refreshRepo(String repo) {

            return rawContext.refreshRepo(repo);
        }

        public long refreshCentral() {
            return rawContext.refreshCentral();
        }

        public long isStageAvailable(String stageID) {
            return rawContext.isStageAvailable(stageID);
        }

        public String getMappedUrl(String url) {
            return rawContext.getMappedUrl(url);
        }

        public String getRegistryString(String name) {
            return rawContext.getRegistryString(name);
        }

        public String getEnvKeys() {
            return rawContext.getEnvKeys();
        }

        public void switchEnv(String flag) {
            rawContext.switchEnv(flag);
        }

        public String proxyGetAddress() {
            return rawContext.proxyGetAddress();
        }

        public String proxyGetHost() {
            return rawContext.proxyGetHost();
        }

        public long proxyGetPort() {
            return rawContext.proxyGetPort();
        }

        public void recordEvent(String eventID, String value) {
            rawContext.recordEvent(eventID, value);
        }

        public long handleGray(String url) {
            return rawContext.handleGray(url);
        }

        public long cancelCustomEncryption() {
            return rawContext.cancelCustomEncryption();
        }

        /**
         * The return value is handed to the worker only. Unlike finish, this method does not close
         * the attached Activity.
         */
        public void finishWithReturnValue(String s) {
            rawContext.finishWithReturnValue(s);
        }

        public String getReturnValue() {
            return rawContext.getReturnValue();
        }
    }
}
