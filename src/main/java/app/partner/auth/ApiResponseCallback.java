/*
 * Turns a raw JSON callback into a typed one. The body is first parsed as a BaseResponse to read
 * its result code, and only on a success code is it parsed again into responseClass and handed to
 * the wrapped callback. Other codes and parse failures become ApiErrors routed through onFailure,
 * which logs and forwards them.
 */
package app.partner.auth;

import com.anchorfree.partner.api.ApiRequest;
import com.anchorfree.partner.api.response.BaseResponse;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.api.ApiClient;
import app.api.ApiClientImpl;
import callbacks.ApiCallback;
import app.api.errors.ApiError;
import app.api.errors.ApiErrorResponse;
import app.api.errors.UnauthorizedError;
import logging.Logger;
import app.model.CallbackData;

public class ApiResponseCallback<T> implements ApiCallback<CallbackData> {

    public static final Logger LOG = new Logger("NetworkCallback");
    /**
     * Result codes treated as success. The match is exact and case-sensitive.
     */
    public static final Set<String> SUCCESS_CODES = new HashSet<>(Arrays.asList("OK", "UNLIMITED"));

    public final Class<T> responseClass;
    public final ApiCallback<T> callback;
    public final ApiClient api;

    public ApiResponseCallback(ApiClient api, Class<T> responseClass, ApiCallback<T> callback) {
        this.api = api;
        this.callback = callback;
        this.responseClass = responseClass;
    }

    @Override
    public void onFailure(ApiError error) {
        LOG.error(error, "");
        callback.onFailure(error);
    }

    @Override
    public void onSuccess(ApiRequest request, CallbackData data) {
        String k = data.body;
        try {
            BaseResponse response = ((ApiClientImpl) api).parser.fromJson(k, BaseResponse.class);
            if (SUCCESS_CODES.contains(response.c())) {
                T resultResponse = ((ApiClientImpl) api).parser.fromJson(k, responseClass);
                callback.onSuccess(request, resultResponse);
            } else {
                ApiError er;
                // Both unauthorized spellings become one UnauthorizedError with code
                // NOT_AUTHORIZED, so callers only need to test that form.
                if ("UNAUTHORIZED".equals(response.c()) || "NOT_AUTHORIZED".equals(response.c())) {
                    er = new UnauthorizedError(request, "NOT_AUTHORIZED", "");
                } else {
                    er = new ApiErrorResponse(request, data.httpCode, response.c(), response.b());
                }
                onFailure(er);
            }
        } catch (Exception e) {
            // Any exception from either parse, or one thrown by callback.onSuccess, lands here. It
            // is reported with HTTP code 0 and the raw body in the message.
            LOG.error(e, "");
            onFailure(new ApiErrorResponse(request, 0, "PARSE_EXCEPTION", "Unable to parse: " + k));
        }
    }
}
