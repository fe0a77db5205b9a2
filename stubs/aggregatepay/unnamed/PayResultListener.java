// Stand-in for the result listener of the aggregated wallet pay SDK (outside SDK, not served).
package unnamed;

public interface PayResultListener {
    void onResult(String code, String message);
}
