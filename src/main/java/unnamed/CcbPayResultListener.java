package unnamed;

import java.util.Map;

/**
 * Receives the outcome of a CCB bank payment (CCBPayHelper hands one to the bank's pay platform):
 * the bank's response fields, or a failure message.
 */
public interface CcbPayResultListener {

    void onSuccess(Map<String, String> responseMap);

    void onFailed(String msg);
}
