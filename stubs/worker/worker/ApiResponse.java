// Stand-in for the bank-pay core's ApiResponse.
package worker;

public class ApiResponse {
    private final long code;
    private final String contentType;
    private final String body;
    private String header;

    public ApiResponse(long code, String contentType, String body, String header) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
        this.header = header;
    }

    public long getCode() {
        return code;
    }

    public String getContentType() {
        return contentType;
    }

    public String getBody() {
        return body;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
