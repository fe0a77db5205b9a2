/*
 * Two fixed endpoint string constants that differ only in the project query value.
 */
package unnamed;

public class SensorsUrls {
    public final static String PRODUCTION_URL = "https://tracking.example:8106/sa?project=production";
    public final static String DEFAULT_URL = "https://tracking.example:8106/sa?project=default";
}
