// Stand-in for the VPN SDK's OkHttp transport: an OkHttpClient set up by the configurer; a POST
// sends the params as a form, a GET as the query; the answer is CallbackData(body, HTTP code).
package app.api;

import com.anchorfree.partner.api.ApiRequest;

import java.io.IOException;
import java.util.Map;

import app.api.errors.ApiError;
import app.model.CallbackData;
import callbacks.ApiCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientFactory implements ApiTransport {
    public final OkHttpClient client;

    public HttpClientFactory(Configurer configurer) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        configurer.configure(builder);
        this.client = builder.build();
    }

    @Override
    public void postRequest(String url, String method, Map<String, String> params, ApiCallback<CallbackData> callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                form.add(param.getKey(), param.getValue());
            }
        }
        send(new Request.Builder().url(url + method).post(form.build()).build(), callback);
    }

    @Override
    public void getRequest(String url, String method, Map<String, String> params, ApiCallback<CallbackData> callback) {
        HttpUrl.Builder query = HttpUrl.get(url + method).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                query.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        send(new Request.Builder().url(query.build()).build(), callback);
    }

    @Override
    public void reset() {
    }

    private void send(Request request, ApiCallback<CallbackData> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(new ApiError(e.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                callback.onSuccess(new ApiRequest(), new CallbackData(body, response.code()));
            }
        });
    }

    public interface Configurer {
        void configure(OkHttpClient.Builder builder);
    }
}
