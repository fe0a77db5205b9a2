package unnamed;

import java.util.Map;

/**
 * The outcome of an Alipay payment, read from the map that the Alipay SDK's PayTask returns
 * (keys resultStatus, result and memo); resultStatus 9000 is paid, 8000 awaits confirmation.
 */
public class PayResult {
    private String resultStatus;
    private String resultMessage;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        resultMessage = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getMemo() {
        return memo;
    }
}
