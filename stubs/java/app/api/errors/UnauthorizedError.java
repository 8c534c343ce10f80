// Stand-in for the VPN SDK's partner API error for a missing or unknown access token.
package app.api.errors;

import com.anchorfree.partner.api.ApiRequest;

public class UnauthorizedError extends ApiErrorResponse {
    public UnauthorizedError(ApiRequest request, String errorCode, String message) {
        super(request, 401, errorCode, message);
    }
}
