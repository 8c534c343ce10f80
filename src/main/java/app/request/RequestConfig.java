package app.request;

/**
 * The request settings UriHelper.newPayload requires.
 */
public class RequestConfig {
}
