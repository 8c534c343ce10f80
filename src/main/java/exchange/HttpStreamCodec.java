/*
 * Declares what a stream codec does for one HTTP exchange: write request headers and a request
 * body, flush, finish or cancel the request, and read response headers and a response body.
 */
package exchange;

import okio.Sink;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public interface HttpStreamCodec {
    public void cancel();

    public void finishRequest() throws IOException;

    public void flushRequest() throws IOException;

    public Sink createRequestBody(Request request, long contentLength);

    public ResponseBody openResponseBody(Response response) throws IOException;

    public Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    public void writeRequestHeaders(Request request) throws IOException;
}
