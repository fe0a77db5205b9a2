/*
 * Mutable holder for a reply's error code, message and data string, with a getter and a setter for
 * each field.
 */
package unnamed;

public class ApiResponse2 {
    /**
     * Starts at -1001, so a reply whose error is never set reads as that value rather than 0.
     */
    public int error = -1001;
    public String message;
    public String data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SHResponse{" +
                "Error=" + error +
                ", Message='" + message + '\'' +
                ", Data='" + data + '\'' +
                '}';
    }
}
