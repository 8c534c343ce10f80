/*
 * Sends an HTTP request through the chain's codec and builds the response from what comes back.
 * Headers go first, and a body is written only when the method permits one and the request has
 * one. With an Expect: 100-continue header, the body is written only after the server agrees to
 * receive it. The response is stamped with the request, handshake and send and receive times, and
 * a 100 status is skipped by reading the next headers before the body is attached. A Connection:
 * close header on either side stops new streams on the allocation.
 */
package exchange;

import okio.Buffer;
import okio.ForwardingSink;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.Util;

import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.StreamAllocation;

import okhttp3.internal.http.HttpCodec;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;

public final class ServerExchangeInterceptor
implements Interceptor {
    /**
     * When true, a 101 response gets an empty body instead of one opened from the codec.
     */
    public final boolean webSocket;

    public ServerExchangeInterceptor(boolean bl) {
        this.webSocket = bl;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain)chain;
        HttpCodec httpCodec = realChain.httpStream();
        StreamAllocation streamAllocation = realChain.streamAllocation();
        RealConnection connection = (RealConnection) realChain.connection();
        Request request = realChain.request();
        // Taken before any header is written, so the send time covers the whole request.
        long sentRequestMillis = System.currentTimeMillis();
        httpCodec.writeRequestHeaders(request);
        Response.Builder builder;
        if (HttpMethod.permitsRequestBody(request.method()) && request.body() != null) {
            // With "Expect: 100-continue" the server answers before the body is sent.
            if ("100-continue".equalsIgnoreCase(request.headers().get("Expect"))) {
                httpCodec.flushRequest();
                // A null builder here means the server replied 100 Continue, so the body is
                // written below.
                builder = httpCodec.readResponseHeaders(true);
            } else {
                builder = null;
            }
            if (builder == null) {
                long contentLength = request.body().contentLength();
                CountingSink countingSink = new CountingSink(httpCodec.createRequestBody(request, contentLength));
                BufferedSink bufferedSink = Okio.buffer(countingSink);
                request.body().writeTo(bufferedSink);
                // Closing flushes the buffered bytes into the codec's sink.
                bufferedSink.close();
            } else if (!connection.isMultiplexed()) {
                // The server answered before the body was sent, so no new streams are allowed on a
                // connection that is not multiplexed.
                streamAllocation.noNewStreams();
            }
        } else {
            builder = null;
        }
        httpCodec.finishRequest();
        if (builder == null) {
            builder = httpCodec.readResponseHeaders(false);
        }
        builder.request(request);
        builder.handshake(streamAllocation.connection().handshake());
        builder.sentRequestAtMillis(sentRequestMillis);
        builder.receivedResponseAtMillis(System.currentTimeMillis());
        Response response = builder.build();
        int n2 = response.code();
        // A 100 status that reaches this point is interim; the next headers hold the real response
        // and replace it.
        if (n2 == 100) {
            Response.Builder continueBuilder = httpCodec.readResponseHeaders(false);
            continueBuilder.request(request);
            continueBuilder.handshake(streamAllocation.connection().handshake());
            continueBuilder.sentRequestAtMillis(sentRequestMillis);
            continueBuilder.receivedResponseAtMillis(System.currentTimeMillis());
            response = continueBuilder.build();
            n2 = response.code();
        }
        Response result;
        if (this.webSocket && n2 == 101) {
            Response.Builder resultBuilder = response.newBuilder();
            resultBuilder.body(Util.EMPTY_RESPONSE);
            result = resultBuilder.build();
        } else {
            Response.Builder resultBuilder = response.newBuilder();
            resultBuilder.body(httpCodec.openResponseBody(response));
            result = resultBuilder.build();
        }
        if ("close".equalsIgnoreCase(result.request().headers().get("Connection")) || "close".equalsIgnoreCase(result.headers().get("Connection"))) {
            streamAllocation.noNewStreams();
        }
        // 204 and 205 carry no body, so a 204 with a Content-Length of 12, for example, throws.
        if ((n2 == HttpURLConnection.HTTP_NO_CONTENT || n2 == HttpURLConnection.HTTP_RESET) && result.body().contentLength() > 0L) {
            throw new ProtocolException("HTTP " + n2 + " had non-zero Content-Length: " + result.body().contentLength());
        }
        return result;
    }

    // Counts the bytes passed through to the wrapped sink.
    public static final class CountingSink
    extends ForwardingSink {
        /**
         * Added after the wrapped write returns, so a write that throws is not counted.
         */
        public long bytesWritten;

        public CountingSink(Sink sink) {
            super(sink);
        }

        @Override
        public void write(Buffer buffer, long l2) throws IOException {
            super.write(buffer, l2);
            this.bytesWritten += l2;
        }
    }

}
