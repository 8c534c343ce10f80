// Stand-in for the VPN SDK's partner API error answered by the server: its HTTP and result codes.
package app.api.errors;

import com.anchorfree.partner.api.ApiRequest;

public class ApiErrorResponse extends ApiError {
    public final ApiRequest request;
    public final int httpCode;
    public final String errorCode;

    public ApiErrorResponse(ApiRequest request, int httpCode, String errorCode, String message) {
        super(errorCode + ": " + message);
        this.request = request;
        this.httpCode = httpCode;
        this.errorCode = errorCode;
    }
}
