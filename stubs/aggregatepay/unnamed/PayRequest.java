// Stand-in for the pay request of the aggregated wallet pay SDK that com.torritix.paylibrary.UnionPayHelper
// drives (outside SDK, not served): the channel (transType) and the order data handed to the wallet app.
package unnamed;

public class PayRequest {
    public String transType;
    public String orderNo;
}
