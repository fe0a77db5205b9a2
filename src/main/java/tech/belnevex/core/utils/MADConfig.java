package tech.belnevex.core.utils;

/**
 * Engine-wide settings.
 */
public final class MADConfig {

    /**
     * Whether the worker serves local resources through its port service.
     */
    public static boolean usePortService = false;

    /**
     * When set, images on 127.0.0.1 go through OkHttp like any other host instead of the local loader.
     */
    public static boolean skipLocalLoader = false;

    private MADConfig() {
    }

    /**
     * How the engine starts its worker.
     */
    public enum LaunchModel {
        SYNC, ASYNC
    }
}
