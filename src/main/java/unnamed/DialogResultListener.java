/*
 * One confirm callback carrying two flags, a message and an id.
 */
package unnamed;

public interface DialogResultListener {
    void onConfirm(boolean showCameraManually, boolean shouldContinue, String message, String callId);
}
