package unnamed;

import org.apache.http.Header;

/**
 * What ApiRequest does with one HTTP outcome of its request: the body on success, or the status
 * code (0 when no answer came) and error on failure.
 */
public interface HttpResponseCallback {

    void onSuccess(int statusCode, Header[] headers, byte[] bytes);

    void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable);
}
