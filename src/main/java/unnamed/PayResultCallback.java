package unnamed;

import java.util.Map;

/**
 * The cashier desk's receiver of a CCB bank payment's outcome (the cashier fragment hands its host
 * activity to the bank's pay platform): the bank's response fields, or an error code.
 */
public interface PayResultCallback {

    void onPayCallback(Map<String, String> paramMap);

    void onPayFailure(String sErrorCode);
}
