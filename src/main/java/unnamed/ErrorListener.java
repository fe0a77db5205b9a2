package unnamed;

/**
 * Told when a web page fails to load (the web view clients of UrlRouter call it).
 */
public interface ErrorListener {

    void onError();
}
