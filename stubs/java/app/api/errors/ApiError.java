// Stand-in for the VPN SDK's partner API error.
package app.api.errors;

public class ApiError extends Exception {
    public ApiError(String message) {
        super(message);
    }
}
