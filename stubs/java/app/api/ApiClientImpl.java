// Stand-in for the VPN SDK's API client: the JSON parser of the partner API's answers.
package app.api;

import com.google.gson.Gson;

public class ApiClientImpl implements ApiClient {
    public final Gson parser;

    public ApiClientImpl(Gson parser) {
        this.parser = parser;
    }
}
