package unnamed;

/**
 * The H5 page addresses under the name the goods detail page uses: answered by {@link UrlConfig}.
 */
public class ApiUrls {

    private ApiUrls() {
    }

    /** The comments page of a product; the product id is appended. */
    public static String getCommentUrl() {
        return UrlConfig.getCommentUrl();
    }

    /** The base of the numbered H5 pages; the page number is appended. */
    public static String getH5BaseUrl() {
        return UrlConfig.getLinkBaseUrl();
    }
}
